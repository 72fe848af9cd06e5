/*
 * Shows AlertDialogs through one lazily created instance. Each public method turns string resource
 * ids or plain text into arguments for showDialog, which does all the building and showing.
 * showMessage and showTextMessage go through showMessageDialog, which adds a single OK button.
 * showConfirmDialog passes both a positive and a negative button. Dialogs are not kept or
 * returned, so callers cannot dismiss them later.
 */
package com.synevia.app.efwapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.synevia.app.efwapp.R;

/**
 * 弹窗展示
 */

public class DialogUtils {

    private static DialogUtils instance;

    private DialogUtils() {

    }

    /**
     * Double-checked locking: the outer check avoids taking the lock once the instance exists, and
     * the inner check stops two threads that both passed the outer check from each creating one.
     */
    public static DialogUtils getInstance() {
        if (instance == null) {
            synchronized (DialogUtils.class) {
                if (instance == null) {
                    instance = new DialogUtils();
                }
            }
        }
        return instance;
    }

    /**
     * The text is resolved with context.getString before showDialog runs, so context must be
     * non-null on this path.
     */
    public void showMessage(final Context context, @StringRes int resId) {
        showMessageDialog(context, context.getString(resId), null);
    }

    /**
     * Builds a confirm dialog with no title; either listener may be null, and the button then just
     * dismisses the dialog.
     */
    public void showConfirmDialog(final Context context, @StringRes int resId,  @StringRes int resIdPos, final DialogInterface.OnClickListener okListener, @StringRes int noId, DialogInterface.OnClickListener cancelListener) {
        showDialog(context,null,context.getString(resId),context.getString(resIdPos),okListener,context.getString(noId),cancelListener,true
        );
    }
    public void showTextMessage(final Context context, String text) {
        showMessageDialog(context, text, null);
    }

    public void showMessageDialog(final Context context, String message, final DialogInterface.OnClickListener listener) {
        // A null listener still gives a working OK button, because AlertDialog buttons dismiss the
        // dialog after any click.
        showDialog(context, null, message, context.getString(R.string.ok), listener, null, null, true);

    }


    /**
     * Returns without showing anything if the context is null or is an Activity that is finishing,
     * since a dialog cannot be attached to a window that is going away.
     */
    public void showDialog(final Context context, String title, String message, String positive, final DialogInterface.OnClickListener okListener, String negative, final DialogInterface.OnClickListener cancelListener, boolean cancelable) {
        if(context==null) {
            return;
        }

        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // An empty or null button label leaves that button out, so passing no labels gives a
        // dialog that can only be closed by cancelling.
        if (!TextUtils.isEmpty(positive)) {
            builder.setPositiveButton(positive, okListener);
        }
        if (!TextUtils.isEmpty(negative)) {
            builder.setNegativeButton(negative, cancelListener);
        }
        // The message is set even when null or empty, unlike the title and buttons.
        builder.setMessage(message).setCancelable(cancelable);

        builder.show();
    }

}
