/*
 * Binds agent models from the inherited items list into data-bound rows, loading an avatar and a
 * grade badge with Glide. Each bind attaches three click handlers that capture that row's agent.
 * The first image reports the agent, the fourth image reports the agent's bound number, and the
 * row itself goes to the inherited item click listener. Both listeners are checked for null at
 * click time.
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
import com.synevia.app.efwapp.databinding.ItemAgentBinding;
import com.synevia.app.efwapp.model.esf.AgentModel;

public class AgentAdapter extends BaseListAdapter<AgentModel, RecyclerView.ViewHolder> {
    private AgentClickListener clickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAgentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_agent, parent, false);
        return new AgentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        AgentViewHolder viewHolder = (AgentViewHolder) holder;
        ItemAgentBinding binding = viewHolder.getBinding();
        final AgentModel agent = items.get(position);
        binding.setAgent(agent);
        // Crops the avatar to a circle and shows the default head image while it loads.
        RequestOptions options = new RequestOptions().circleCrop().placeholder(R.mipmap.default_touxiang);
        // Loads are tied to the application context, so they are not cancelled along with an
        // activity. Glide still replaces an earlier request on the same target view when a row is
        // recycled.
        Glide.with(App.getAppContext())
                .load(agent.getTouxiang())
                .apply(options)
                .into(binding.thirdImage);

        // Builds the badge file name from the grade, so grade 3 requests tb3.png. It is loaded as
        // a bitmap with no animation or transformation, so it shows as downloaded.
        Glide.with(App.getAppContext())
                .asBitmap()
                .load("http://agents.example/images/grade/tb" + agent.getGrade() + ".png")
                .apply(new RequestOptions().dontAnimate().dontTransform())
                .into(binding.secondImage);

        // Listeners are replaced on every bind because holders are recycled, and each one captures
        // the agent for the current position.
        binding.firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onAgentClick(agent);
                }
            }
        });
        binding.fourthImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onPhoneClick(agent.getBindnum());
                }
            }
        });
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(agent);
                }
            }
        });

        // Applies the binding at once so the row has its data before it is measured and drawn.
        binding.executePendingBindings();
    }

    public void setOnClickListener(AgentClickListener listener) {
        clickListener = listener;
    }

    public class AgentViewHolder extends RecyclerView.ViewHolder {
        ItemAgentBinding binding;

        public AgentViewHolder(ItemAgentBinding itemView) {
            super(itemView.getRoot());

            this.binding = itemView;
        }

        public ItemAgentBinding getBinding() {
            return binding;
        }
    }

    public interface AgentClickListener {
        void onAgentClick(AgentModel agent);
        void onPhoneClick(String phone);
    }
}
