/*
 * Binds assessment agent entries from the inherited items list into data-bound rows, loading a
 * round avatar and a grade badge with Glide. Each bind wires the first image to report the entry,
 * the fourth image to report its bound number, and the whole row to the inherited item click
 * listener. Each handler captures the entry for that position. Listeners are null-checked at click
 * time, so clicks before setOnClickListener are dropped.
 */
package com.synevia.app.efwapp.ui.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.databinding.ItemAssessAgentBinding;
import com.synevia.app.efwapp.model.AssessModel;

public class AssessAgentAdapter extends BaseListAdapter<AssessModel.AssessAgents, RecyclerView.ViewHolder> {
    private AssessAgentClickListener clickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAssessAgentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_assess_agent, parent, false);
        return new AgentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        AgentViewHolder viewHolder = (AgentViewHolder) holder;
        ItemAssessAgentBinding binding = viewHolder.getBinding();
        final AssessModel.AssessAgents assessAgent = items.get(position);
        binding.setAssessAgent(assessAgent);
        // Crops the avatar to a circle and shows the default head image while it loads.
        RequestOptions options = new RequestOptions().circleCrop().placeholder(R.mipmap.default_touxiang);
        // The application context ties these loads to no activity; Glide still swaps requests on a
        // recycled target view.
        Glide.with(App.getAppContext())
                .load(assessAgent.getTouxiang())
                .apply(options)
                .into(binding.thirdImage);

        // Places the grade in the badge file name, so grade 2 requests tb2.png. This load uses
        // Glide's default options.
        Glide.with(App.getAppContext())
                .load("http://agents.example/images/grade/tb" + assessAgent.getGrade() + ".png")
                .into(binding.secondImage);

        // Replaced on every bind since holders are recycled, so each handler refers to the entry
        // now shown.
        binding.firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onAgentClick(assessAgent);
                }
            }
        });

        binding.fourthImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onPhoneClick(assessAgent.getBindnum());
                }
            }
        });

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(assessAgent);
                }
            }
        });

        // Applies the binding immediately so the row holds its data before layout.
        binding.executePendingBindings();
    }

    public void setOnClickListener(AssessAgentClickListener listener) {
        clickListener = listener;
    }

    public class AgentViewHolder extends RecyclerView.ViewHolder {
        ItemAssessAgentBinding binding;

        public AgentViewHolder(ItemAssessAgentBinding itemView) {
            super(itemView.getRoot());

            this.binding = itemView;
        }

        public ItemAssessAgentBinding getBinding() {
            return binding;
        }
    }

    public interface AssessAgentClickListener {
        void onAgentClick(AssessModel.AssessAgents assessAgent);
        void onPhoneClick(String phone);
    }
}
