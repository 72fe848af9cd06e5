/*
 * Display side of search: shows a result list and, through ToastView, warnings and errors.
 */
package com.synevia.app.efwapp.presenter.home;

import com.synevia.app.efwapp.model.SearchModel;
import com.synevia.app.efwapp.presenter.base.ToastView;

import java.util.List;

public interface SearchView extends ToastView{
    /**
     * 展示搜索结果
     * @param results
     */
    void showSearchResults(List<SearchModel> results);
}
