// Stand-in for SmartRefreshLayout's OnRefreshListener (the served artifact is built on the old
// support library, so it is not on the build's class path): told when the user pulls to refresh.
package com.scwang.smart.refresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
