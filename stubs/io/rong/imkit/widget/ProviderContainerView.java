// Stand-in for the IM kit's io.rong.imkit.widget.ProviderContainerView (not served): the frame in a row
// that holds the view a provider made, reused while the row shows items of the same provider.
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import io.rong.imkit.widget.provider.IContainerItemProvider;

public class ProviderContainerView extends FrameLayout {
    private IContainerItemProvider<?> current;

    public ProviderContainerView(Context context) {
        super(context);
    }

    public ProviderContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The provider's view in this frame, made by the provider when the frame held another's. */
    public View inflate(IContainerItemProvider<?> provider) {
        if (provider != current || getChildCount() == 0) {
            removeAllViews();
            addView(provider.newView(getContext(), this));
            current = provider;
        }
        return getChildAt(0);
    }
}
