// Stand-in for SmartRefreshLayout's OnLoadMoreListener (the served artifact is built on the old
// support library, so it is not on the build's class path): told when more is to be loaded.
package com.scwang.smart.refresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
