/*
 * Countdown text view: start() loads the countdown length and schedules a Timer that ticks once a
 * second. Each tick posts to the UI thread, lowers the count and shows it through a formatted
 * string resource. At zero the timer stops, the view becomes clickable again and the stop text is
 * shown. The view is unclickable while counting, and detaching it cancels the timer.
 */
package com.synevia.app.efwapp.ui.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.synevia.app.efwapp.R;

import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("AppCompatCustomView")
public class TimeTextView extends TextView {

    private TimerTask timerTask;
    private int remainingSeconds;
    private Timer timer;
    private String stopText;
    private boolean complete;
    /**
     * Static, so a value set through any instance sets the length for every instance started
     * afterwards.
     */
    private static int timeMax = 60;

    public TimeTextView(Context context) {
        this(context, null);
    }

    private void startTimer() {
        // Only start() clears complete, and stopTimer sets it, so if it is true nothing is
        // scheduled.
        if (!complete) {
            setClickable(false);
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // 每秒在主线程刷新一次倒计时文字
                    post(new Runnable() {
                        @Override
                        public void run() {
                            // Runs inside post, so the count is only changed on the UI thread.
                            remainingSeconds--;
                            setText(String.format(getContext().getResources().getString(R.string.retry), remainingSeconds));
                            if (remainingSeconds == 0) {
                                stopTimer();
                                // If no stop text was set, a built-in default is stored and shown
                                // from then on.
                                if (TextUtils.isEmpty(stopText)) {
                                    stopText = "获取验证码";
                                }
                                setText(stopText);
                            }
                        }
                    });
                }
            };
            timer = new Timer();
            // A delay of 0 runs the first tick at once, so with timeMax 60 the first text shows 59
            // and zero comes on the sixtieth tick, about 59 seconds later.
            timer.schedule(timerTask, 0, 1000);
        }
    }

    private void stopTimer() {
        setClickable(true);
        complete = true;
        if (timer != null) {
            timer.cancel();
        }
        timerTask = null;
    }

    public void start() {
        complete = false;
        remainingSeconds = timeMax;
        startTimer();
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getStopText() {
        return stopText;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here stops ticks that would otherwise keep posting text to a view that is no
        // longer attached.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setStopText(String stopText) {
        this.stopText = stopText;
    }

    /**
     * Takes effect only at the next start(); a running countdown keeps its current remaining
     * count.
     */
    public void setTIME_MAX(int TIME_MAX) {
        TimeTextView.timeMax = TIME_MAX;
    }
}
