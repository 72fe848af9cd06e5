/*
 * Lists appointment time slots, each row showing a name, an intro and a checkable layout whose
 * state mirrors the model's checked flag. A tap on the layout informs the select listener, flips
 * the model, then refreshes every row with notifyDataSetChanged so onBindViewHolder can recolor
 * them. multiSelect, fixed at construction, decides whether other slots are cleared when one is
 * checked. The constructor keeps the given list itself, so the caller's models see the same
 * checked flags.
 */
package com.synevia.app.efwapp.ui.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ItemAppointBinding;
import com.synevia.app.efwapp.model.esf.AppointTimeModel;

import java.util.List;

public class AppointAdapter extends RecyclerView.Adapter<AppointAdapter.AppointViewHolder> {
    private List<AppointTimeModel> items;
    private Context context;
    private boolean multiSelect;
    private AppointSelectListener listener;

    public AppointAdapter(Context context, boolean holiday, List<AppointTimeModel> items, boolean multiSelect, AppointSelectListener listener) {
        this.listener = listener;
        this.multiSelect = multiSelect;
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(AppointViewHolder holder, int position) {
        ItemAppointBinding binding = holder.getBinding();
        AppointTimeModel model = this.items.get(position);

        binding.secondText.setText(model.getName());
        binding.firstText.setText(model.getIntro());

        // Sets the layout state from the model, then reads it back to pick colors. A checked row
        // uses the theme color for both texts; an unchecked row uses black for the name and light
        // gray for the intro.
        binding.checkableLayout.setChecked(items.get(position).isChecked());

        if (binding.checkableLayout.isChecked()) {
            binding.secondText.setTextColor(context.getResources().getColor(R.color.app_color_theme));
            binding.firstText.setTextColor(context.getResources().getColor(R.color.app_color_theme));
        } else {
            binding.secondText.setTextColor(context.getResources().getColor(io.rong.imkit.R.color.app_color_black));
            binding.firstText.setTextColor(context.getResources().getColor(R.color.app_color_lightgray));
        }

        binding.executePendingBindings();
    }

    @Override
    public AppointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAppointBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_appoint, parent, false);
        return new AppointViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class AppointViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemAppointBinding binding;

        public AppointViewHolder(ItemAppointBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Only the checkable layout gets this handler, so taps elsewhere on the row are not
            // handled here.
            binding.checkableLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.checkableLayout:
                    int pos = getAdapterPosition();
                    // A holder tapped while its row is being removed or laid out has no adapter
                    // position, and the tap is then ignored.
                    if (pos == RecyclerView.NO_POSITION) {
                        break;
                    }
                    boolean checked = items.get(pos).isChecked();

                    // When multiSelect is true, each tap toggles only this slot and leaves the
                    // others as they are, so several slots can end up checked.
                    if (multiSelect) {
                        if (checked) {
                            // The listener hears of the change before the model flag is updated,
                            // so during the callback it still sees the old checked state.
                            if (listener != null) {
                                listener.onItemDeselected(items.get(pos));
                            }

                            binding.checkableLayout.setChecked(false);
                            items.get(pos).setChecked(false);
                        } else {
                            if (listener != null) {
                                listener.onItemSelected(items.get(pos));
                            }

                            binding.checkableLayout.setChecked(true);
                            items.get(pos).setChecked(true);
                        }

                        // Refreshes all rows so their colors follow the models.
                        notifyDataSetChanged();
                    } else {
                        // In single-select mode, tapping the checked slot unchecks it and leaves
                        // no slot checked.
                        if (checked) {
                            if (listener != null) {
                                listener.onItemDeselected(items.get(pos));
                            }

                            binding.checkableLayout.setChecked(false);
                            items.get(pos).setChecked(false);
                        } else {
                            if (listener != null) {
                                listener.onItemSelected(items.get(pos));
                            }

                            // Clears every slot before checking the tapped one. With slots A, B, C
                            // and B checked, tapping C calls onItemSelected(C) and leaves only C
                            // checked. B's deselection is not reported to the listener.
                            for (AppointTimeModel model : items) {
                                model.setChecked(false);
                            }

                            binding.checkableLayout.setChecked(true);
                            items.get(pos).setChecked(true);
                        }

                        notifyDataSetChanged();
                    }
                    break;
            }
        }

        public ItemAppointBinding getBinding() {
            return binding;
        }
    }

    public interface AppointSelectListener {
        void onItemDeselected(AppointTimeModel model);

        void onItemSelected(AppointTimeModel model);
    }
}
