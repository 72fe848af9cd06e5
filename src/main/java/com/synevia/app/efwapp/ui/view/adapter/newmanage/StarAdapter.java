/*
 * Shows a fixed number of identical star images in a RecyclerView: the count passed to the
 * constructor is returned as the item count, and each row is an inflated item_star layout with
 * nothing bound per position.
 */
package com.synevia.app.efwapp.ui.view.adapter.newmanage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;

public class StarAdapter extends RecyclerView.Adapter<StarAdapter.StarViewHolder> {
    private Context context;
    private int itemCount;
    /**
     * NewHouseListAdapter passes the item's star class here, so a value of 4 yields four stars;
     * the count never changes after construction, so a new count needs a new adapter.
     */
    public StarAdapter(Context context, int itemCount) {
        this.context=context;
        this.itemCount = itemCount;
    }

    @Override
    public StarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_star,parent,false);
        return new StarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StarViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    class StarViewHolder extends RecyclerView.ViewHolder{
        private ImageView imageView;
        public StarViewHolder(View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.image_star);
        }
    }
}
