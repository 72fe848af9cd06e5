package com.bumptech.glide.request.transition;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * 将资源（{@code R}）过渡显示到视图上的接口。
 */
public interface Transition<R> {

    /**
     * 通过{@link ViewAdapter}将资源过渡到视图上。
     *
     * @param data    要显示到视图上的资源
     * @param adapter 用于与视图交互的适配器
     */
    boolean transition(R data, ViewAdapter adapter);

    /**
     * 允许转换与视图交互的接口
     */
    interface ViewAdapter {
        /**
         * 获取视图中当前的Drawable
         *
         * @return 视图的Drawable，如果未设置则为null
         */
        @Nullable
        Drawable getCurrentDrawable();

        /**
         * 为视图设置{@link Drawable}
         *
         * @param drawable 要在视图中显示的Drawable
         */
        void setDrawable(Drawable drawable);

    }

}
