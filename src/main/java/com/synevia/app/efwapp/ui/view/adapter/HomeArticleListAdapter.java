/*
 * Shows a list of ArticleListModel items as rows that each hold a Glide-loaded image and a title.
 * The constructor keeps the given list itself, so getItemCount and binding read whatever it holds
 * at call time, and a caller that changes it must notify the adapter. A row click forwards that
 * row's model to the ArticleClickListener set through setOnItemClickListener. Clicks made before
 * any listener is set do nothing.
 */
package com.synevia.app.efwapp.ui.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.model.news.ArticleListModel;

import io.rong.imkit.R;

import java.util.List;

public class HomeArticleListAdapter extends RecyclerView.Adapter<HomeArticleListAdapter.ArticleViewHolder> {
    private List<ArticleListModel> articles;
    private LayoutInflater inflater;
    private Context context;

    private ArticleClickListener itemClickListener;

    public HomeArticleListAdapter(Context context, List<ArticleListModel> articles) {
        this.context = context;
        this.articles = articles;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleViewHolder holder, int position) {
        // A new RequestOptions is built on every bind, and it only sets the placeholder drawable
        // that is shown until the image arrives.
        RequestOptions options = new RequestOptions()
                .placeholder(2131623944);
        com.bumptech.glide.Glide.with(context).load(articles.get(position).getImg()).apply(options).into(holder.image);
        holder.title.setText(articles.get(position).getTitle());

        // Setting the listener again on each bind replaces the one from the row's previous use, so
        // a recycled row reports the article it was last bound with.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null) {
                    itemClickListener.onItemClick(articles.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public ArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(2131493101, parent, false);
        ArticleViewHolder holder = new ArticleViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    class ArticleViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView title;

        public ArticleViewHolder(@NonNull View itemView) {
            super(itemView);
            // The image view is found by a numeric id, while the title uses tv_title from the
            // imported R class. Both ids must exist in the inflated row.
            image = itemView.findViewById(2131296858);
            title = itemView.findViewById(R.id.tv_title);
        }
    }

    public void setOnItemClickListener(ArticleClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface ArticleClickListener{
        void onItemClick(ArticleListModel model);
    }
}
