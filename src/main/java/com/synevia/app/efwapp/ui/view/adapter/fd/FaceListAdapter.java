/*
 * Shows FaceListModel records as rows with a target description, a time line and a status badge.
 * Each bind builds the target text by hand, shortens the start and end timestamps when both have
 * the expected length, and styles the badge from face_status. Only a tap on nameText, not the
 * whole row, passes the record to itemClickListener.
 */
package com.synevia.app.efwapp.ui.view.adapter.fd;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.databinding.ItemFaceListBinding;
import com.synevia.app.efwapp.model.fd.FaceListModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.utils.CommonUtils;

public class FaceListAdapter extends BaseListAdapter<FaceListModel, FaceListAdapter.FaceViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull FaceViewHolder holder, int position) {
        final ItemFaceListBinding _binding = holder.getBinding();
        final FaceListModel faceModel = items.get(position);
        // Hands the model to the layout's binding variable; the fields set below are filled in
        // directly.
        _binding.setFaceList(faceModel);

        // Builds "[type] estate building号-room室". For example, is_sell 0 with hd_name "A",
        // build_name "3" and room_name "101" gives "[售房] A 3号-101室"; any other is_sell value gives
        // "租房".
        StringBuilder str = new StringBuilder();
        str.append("[");
        str.append(faceModel.getIs_sell() == 0 ? "售房" : "租房");
        str.append("] ");
        str.append(faceModel.getHd_name());
        str.append(" ");
        str.append(faceModel.getBuild_name());
        str.append("号-");
        str.append(faceModel.getRoom_name());
        str.append("室");
        _binding.targetText.setText(str.toString());

        // The shortened form applies only when both timestamps are exactly 19 characters long.
        if (faceModel.getFace_date_start().length() == 19 && faceModel.getFace_date_end().length() == 19) {
            // For strings in the yyyy-MM-dd HH:mm:ss form, the first 16 characters of the start
            // (date plus HH:mm) are joined with "-" to characters 11 to 15 of the end (its HH:mm).
            _binding.usernameView.setShowLabelValue(faceModel.getFace_date_start().substring(0, 16) +"-"+
                    faceModel.getFace_date_end().substring(11, 16));
        } else {
            // In every other case the single face_date value is shown, passed through
            // CommonUtils.defaultIfBlank.
            _binding.usernameView.setShowLabelValue(CommonUtils.defaultIfBlank(faceModel.getFace_date()));
        }

        // Colours come from App.getAppContext() rather than a stored context. Status 1 is green, 2
        // is orange, and 0 or any unknown value is red.
        switch (faceModel.getFace_status()) {
            case 1:
                _binding.statusText.setText("通过");
                _binding.statusText.setBackground(App.getAppContext().getResources().getDrawable(R.drawable.bg_green_round));
                _binding.statusText.setTextColor(App.getAppContext().getResources().getColor(R.color.colorGreen));
                break;
            case 2:
                _binding.statusText.setText("驳回");
                _binding.statusText.setBackground(App.getAppContext().getResources().getDrawable(R.drawable.bg_orange_round));
                _binding.statusText.setTextColor(App.getAppContext().getResources().getColor(R.color.colorOrange2));
                break;
            case 0:
            default:
                _binding.statusText.setText("待审");
                _binding.statusText.setBackground(App.getAppContext().getResources().getDrawable(R.drawable.bg_red_round));
                _binding.statusText.setTextColor(App.getAppContext().getResources().getColor(R.color.colorRed));
                break;
        }

        // The listener is attached to nameText alone, so taps elsewhere on the row are not
        // reported.
        _binding.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FaceListAdapter.this.itemClickListener != null) {
                    FaceListAdapter.this.itemClickListener.onItemClick(faceModel);
                }
            }
        });

        _binding.executePendingBindings();
    }

    @NonNull
    @Override
    public FaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemFaceListBinding _binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_face_list, parent, false);

        FaceViewHolder holder = new FaceViewHolder(_binding);

        return holder;
    }

    /**
     * Wraps the row binding so every bind reuses the views inflated here.
     */
    public class FaceViewHolder extends RecyclerView.ViewHolder {
        private ItemFaceListBinding binding;
        public FaceViewHolder(ItemFaceListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemFaceListBinding getBinding() {
            return binding;
        }
    }
}
