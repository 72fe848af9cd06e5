/*
 * Requests listing data, each from a parameter map passed straight to a repository.
 */
package com.synevia.app.efwapp.ui.listing;

import java.util.Map;

public interface ListingPresenter {

    void requestFirstPage(Map<String, Object> param);

    void requestDetail(Map param);

    void requestExtra(Map param);

    void requestSummary(Map param);
}
