/*
 * Shows a full-width sheet anchored to the bottom of the screen with camera, album and cancel
 * rows, and hands the tapped choice to callbacks supplied by the caller. The listeners come from
 * the constructor or the setters and are read only when a row is tapped, so they can be swapped at
 * any time before then. Each callback receives this dialog as a DialogInterface, and the dialog
 * closes itself right after that callback returns.
 */
package com.synevia.app.efwapp.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.synevia.app.efwapp.R;

/**
 *  拍照选择对话框
 */
public class PhotoChoiceDialog extends Dialog {
    /**
     * Either listener may be null, and a null listener makes its row do nothing when tapped.
     */
    private OnCameraListener cameraListener;
    private OnAlbumListener albumListener;

    public PhotoChoiceDialog(Context context, OnCameraListener cameraListener, OnAlbumListener albumListener) {
        super(context);
        this.cameraListener = cameraListener;
        this.albumListener = albumListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493474);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        getWindow().getAttributes().windowAnimations = 2131886930;
        // The transparent background removes the default window frame, and the full display width
        // written back through setAttributes lets the sheet stretch from edge to edge.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth();
        getWindow().setAttributes(lp);
        TextView tvCancel = findViewById(R.id.tv_select_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This calls cancel() rather than dismiss(), so any OnCancelListener on the dialog
                // is also notified.
                cancel();
            }
        });
        TextView tvCamera = findViewById(R.id.tv_select_camera);
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed only after a listener has run, so with no listener set
                // the tap leaves the dialog open.
                if (null != cameraListener) {
                    cameraListener.onCameraSelected(PhotoChoiceDialog.this);
                    dismiss();
                }
            }
        });
        TextView tvAlbum = findViewById(R.id.tv_select_album);
        tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != albumListener) {
                    albumListener.onAlbumSelected(PhotoChoiceDialog.this);
                    dismiss();
                }
            }
        });
    }

    public void setOnAlbumListener(OnAlbumListener listener) {
        albumListener = listener;
    }

    public void setOnCameraListener(OnCameraListener listener) {
        cameraListener = listener;
    }

    public interface OnCameraListener {
        void onCameraSelected(DialogInterface dialog);
    }

    public interface OnAlbumListener {
        void onAlbumSelected(DialogInterface dialog);
    }
}
