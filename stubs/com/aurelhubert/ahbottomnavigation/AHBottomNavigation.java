// Stand-in for AHBottomNavigation (not served here): a bar of tabs (icon over title, with an
// optional badge). Tapping a tab, or setCurrentItem, tells the listener, which switches the page;
// the tab shows as selected (accent colour) unless the listener answers false.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub extends LinearLayout and lays tabs out side by side, whereas the library's bar extends
 * FrameLayout.
 */
public class AHBottomNavigation extends LinearLayout {

    public interface OnTabSelectedListener {
        /** wasSelected: the tab was already the current one. False keeps the previous tab selected. */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    /**
     * Accent and inactive colours are fixed in this stub, whereas the library lets callers set
     * them, for example with setAccentColor and setInactiveColor.
     */
    private static final int ACCENT = Color.rgb(63, 142, 245);
    private static final int INACTIVE = Color.rgb(140, 140, 140);
    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<TextView> badges = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int current = -1;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public void addItem(AHBottomNavigationItem item) {
        final int position = items.size();
        items.add(item);
        float dp = getResources().getDisplayMetrics().density;
        FrameLayout tab = new FrameLayout(getContext());
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(VERTICAL);
        content.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(item.getDrawableRes());
        content.addView(icon, new LayoutParams((int) (24 * dp), (int) (24 * dp)));
        TextView title = new TextView(getContext());
        title.setText(item.getTitle());
        title.setTextSize(12);
        content.addView(title);
        tab.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        TextView badge = new TextView(getContext());
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(10);
        badge.setGravity(Gravity.CENTER);
        badge.setPadding((int) (4 * dp), 0, (int) (4 * dp), 0);
        GradientDrawable round = new GradientDrawable();
        round.setColor(Color.RED);
        round.setCornerRadius(8 * dp);
        badge.setBackground(round);
        badge.setVisibility(GONE);
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                (int) (16 * dp), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        badgeParams.leftMargin = (int) (16 * dp);
        badgeParams.topMargin = (int) (2 * dp);
        tab.addView(badge, badgeParams);
        badges.add(badge);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(position);
            }
        });
        addView(tab, new LayoutParams(0, (int) (56 * dp), 1));
        if (current < 0) {
            current = 0;
        }
        paintTabs();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /** Tells the listener and, unless it answers false, selects the tab. */
    public void setCurrentItem(int position) {
        // An out-of-range position is dropped silently in this stub, whereas the library logs a
        // warning before returning.
        if (position < 0 || position >= items.size()) {
            return;
        }
        if (listener == null || listener.onTabSelected(position, position == current)) {
            current = position;
            paintTabs();
        }
    }

    public void removeAllItems() {
        items.clear();
        badges.clear();
        removeAllViews();
        current = -1;
    }

    public int getCurrentItem() {
        return current;
    }

    /** Shows text as the tab's badge; null or "" hides it. */
    public void setNotification(String text, int position) {
        if (position < 0 || position >= badges.size()) {
            return;
        }
        badges.get(position).setText(text);
        badges.get(position).setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    private void paintTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout content = (LinearLayout) ((FrameLayout) getChildAt(i)).getChildAt(0);
            int color = i == current ? ACCENT : INACTIVE;
            ((ImageView) content.getChildAt(0)).setColorFilter(color);
            ((TextView) content.getChildAt(1)).setTextColor(color);
        }
    }
}
