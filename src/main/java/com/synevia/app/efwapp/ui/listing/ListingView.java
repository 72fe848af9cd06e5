/*
 * Listing screen contract with no members of its own beyond DataView and ToastView.
 */
package com.synevia.app.efwapp.ui.listing;

import com.synevia.app.efwapp.presenter.base.DataView;
import com.synevia.app.efwapp.presenter.base.ToastView;

public interface ListingView<T> extends DataView<T>,ToastView{


}
