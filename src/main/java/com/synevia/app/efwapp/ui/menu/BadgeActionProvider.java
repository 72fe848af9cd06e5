/*
 * Supplies a toolbar action view, inflated from a layout, made of an icon and a badge text and
 * sized as a 48dp square. Clicks on the whole view go through an inner forwarder to the listener
 * given to setOnClickListener. Because the forwarder reads the field at click time, the listener
 * may be set before or after the view is created.
 */
package com.synevia.app.efwapp.ui.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ActionProvider;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.utils.CommonUtils;

public class BadgeActionProvider extends ActionProvider {
    private ImageView iconView;
    private TextView badgeView;
    private View.OnClickListener clickListener;

    @Override
    public View onCreateActionView() {
        // Converts dp to pixels so the square keeps the same physical size on each screen density.
        int btnHeight = CommonUtils.dpToPx(48.0F);
        ViewGroup.LayoutParams rParams = new ViewGroup.LayoutParams(btnHeight, btnHeight);

        // Inflate the action view to be shown on the action bar.
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflating with no parent drops the layout root's own size attributes, which is why
        // explicit params are set next.
        View badgeLayout = layoutInflater.inflate(R.layout.toolbar_badage_layout, null, false);
        badgeLayout.setLayoutParams(rParams);
        // Looked up once and held in fields. Both stay null until the action view has been
        // created.
        iconView = badgeLayout.findViewById(R.id.toolbar_icon);
        badgeView = badgeLayout.findViewById(R.id.badge);

        badgeLayout.setOnClickListener(new ClickForwarder());
        return badgeLayout;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    private class ClickForwarder implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // When no listener is set, a click does nothing.
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        }
    }

    protected BadgeActionProvider() {
        super(null);
    }

    public BadgeActionProvider(Context context) {
        super(context);
    }
}
