/*
 * Lists GuideListModel items as title-only rows and follows the same pattern as the article list.
 * The constructor keeps the given list by reference, and getItemCount reads its current size. A
 * click on a row passes that row's model to the GuideClickListener, if one has been set through
 * setOnItemClickListener.
 */
package com.synevia.app.efwapp.ui.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.model.GuideListModel;

import io.rong.imkit.R;

import java.util.List;

public class HomeGuideListAdapter extends RecyclerView.Adapter<HomeGuideListAdapter.GuideViewHolder>{

    private List<GuideListModel> guides;
    private LayoutInflater inflater;

    private GuideClickListener itemClickListener;

    /**
     * The context is only used here to get the inflater and is not kept.
     */
    public HomeGuideListAdapter(Context context, List<GuideListModel> guides) {
        this.guides = guides;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull GuideViewHolder holder, int position) {
        holder.title.setText(guides.get(position).getTitle());

        // Setting the listener again on each bind makes a recycled row report the guide at its new
        // position. When no listener is set, the click is ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null) {
                    itemClickListener.onItemClick(guides.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public GuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(2131493100, parent, false);
        GuideViewHolder holder = new GuideViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return guides.size();
    }

    class GuideViewHolder extends RecyclerView.ViewHolder {
        private TextView title;

        public GuideViewHolder(@NonNull View itemView) {
            super(itemView);
            // The title view is looked up once and cached in the holder, so binding does not
            // repeat the findViewById call.
            title = itemView.findViewById(R.id.tv_title);
        }
    }

    public void setOnItemClickListener(GuideClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface GuideClickListener{
        void onItemClick(GuideListModel model);
    }
}
