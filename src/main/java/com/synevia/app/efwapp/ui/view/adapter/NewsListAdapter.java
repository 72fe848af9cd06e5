package com.synevia.app.efwapp.ui.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.load.o.q;
import com.bumptech.glide.load.q.d.z;
import com.bumptech.glide.p.g_2;
import com.bumptech.glide.p.h_2;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.databinding.ItemNewsBinding;
import com.synevia.app.efwapp.model.news.ArticleListModel;

/**
 * News article list; the picture shows only once its image has loaded.
 */
public class NewsListAdapter extends BaseListAdapter<ArticleListModel, NewsListAdapter.NewsViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        ItemNewsBinding binding = holder.getBinding();
        ArticleListModel model = items.get(position);
        binding.setArticle(model);

        h_2 options = new h_2()
                .a0(2131623944)
                .a(h_2.o0(new z(5)));//圆角

        // Hidden before each load, so a recycled row never shows the previous article's picture
        // while loading or after a failure.
        binding.picture.setVisibility(View.GONE);
        // Uses the application context, not the row's.
        c_2.t(App.getAppContext())
                .k(model.getImg())
                .a(options)
                .B0(new g_2<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable q e, Object model, com.bumptech.glide.p.l.h_2<Drawable> target, boolean isFirstResource) {
                        binding.picture.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.p.l.h_2<Drawable> target, com.bumptech.glide.load.a dataSource, boolean isFirstResource) {
                        // Shown only after a successful load; an article whose image fails keeps
                        // no picture area.
                        binding.picture.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .z0(binding.picture);

        // Captures the bound model, so the tap reports this article even if positions shift.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(model);
                }
            }
        });
        // Applies setArticle now, so the row is drawn with this article's data.
        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNewsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131493124, parent, false);
        return new NewsViewHolder(binding);
    }


    public class NewsViewHolder extends RecyclerView.ViewHolder {
        private ItemNewsBinding binding;

        public NewsViewHolder(@NonNull ItemNewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemNewsBinding getBinding() {
            return binding;
        }
    }
}
