/*
 * Binds ArticleListModel items into data-bound news rows and forwards a row click's model to the
 * inherited itemClickListener. The picture view is hidden at the start of each bind and shown only
 * once Glide reports the image ready. A failed load keeps it hidden, so such rows show text only.
 * Glide gets the application context, so loads follow the application lifecycle rather than that
 * of a screen.
 */
package com.synevia.app.efwapp.ui.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.databinding.ItemNewsBinding;
import com.synevia.app.efwapp.model.news.ArticleListModel;

public class NewsListAdapter extends BaseListAdapter<ArticleListModel, NewsListAdapter.NewsViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        ItemNewsBinding binding = holder.getBinding();
        ArticleListModel model = items.get(position);
        binding.setArticle(model);

        RequestOptions options = new RequestOptions()
                .placeholder(2131623944)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)));//圆角

        // Hiding first matters for recycled rows. Without it, a row whose earlier image was shown
        // would keep the picture view visible while a new load is pending or after it fails.
        binding.picture.setVisibility(View.GONE);
        Glide.with(App.getAppContext())
                .load(model.getImg())
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                        binding.picture.setVisibility(View.GONE);
                        // Returning false lets Glide go on with its normal failure handling for
                        // the target, while true would stop Glide from updating the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        // Glide still sets the drawable on the view itself, because this callback
                        // returns false.
                        binding.picture.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(binding.picture);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(model);
                }
            }
        });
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
