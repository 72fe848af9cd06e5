// Stand-in for the IM kit's io.rong.imkit.widget.AsyncImageView (not served): an image view that loads a
// portrait from its URI (through Glide) and shows a plain grey square until then or without one.
package io.rong.imkit.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class AsyncImageView extends ImageView {

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAvatar(Uri uri) {
        ColorDrawable placeholder = new ColorDrawable(0xFFB0BEC5);
        if (uri == null) {
            setImageDrawable(placeholder);
        } else {
            Glide.with(getContext().getApplicationContext()).load(uri).placeholder(placeholder).into(this);
        }
    }
}
