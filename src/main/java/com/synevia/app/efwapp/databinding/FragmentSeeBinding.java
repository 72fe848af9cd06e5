package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Viewings tab of an owned house: the two counters and the paged list. The fragment reads its
 * views by id, so the binding holds none.
 */
public abstract class FragmentSeeBinding extends ViewDataBinding {
    protected FragmentSeeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
