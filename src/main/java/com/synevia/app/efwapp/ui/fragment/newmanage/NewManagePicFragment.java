/*
 * Shows a project's images as a vertical stack of item views. It makes no request of its own: a
 * caller hands it the image list through showImages, which rebuilds the stack. onCreateView must
 * have run first, because showImages uses the binding and the loading helper created there.
 */
package com.synevia.app.efwapp.ui.fragment.newmanage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.FragmentPicBinding;
import com.synevia.app.efwapp.databinding.ItemManagePicBinding;
import com.synevia.app.efwapp.model.newmanager.ManageDetailModel;
import com.synevia.app.efwapp.ui.fragment.base.BaseFragment;
import com.synevia.mylibraries.loading.LoadingHelper;

import java.util.List;

/**
 * 图片
 */
public class NewManagePicFragment extends BaseFragment {

    private FragmentPicBinding binding;
    private LoadingHelper stateView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pic, container, false);
        stateView = new LoadingHelper(binding.stateLayout);
        return binding.getRoot();
    }

    public void showImages(List<ManageDetailModel.ManageImg> manageImgs) {
        // A null or empty list shows the empty state and does not remove images added by an
        // earlier call.
        if (manageImgs == null || manageImgs.size() == 0) {
            stateView.showEmpty();
            return;
        }
        // Earlier children are removed first, so calling this again replaces the images instead of
        // appending to them.
        binding.picContainer.removeAllViews();
        for (int i = 0; i < manageImgs.size(); i++) {
            // Each image row is inflated with no parent; addView then attaches it to the
            // container.
            ItemManagePicBinding binding_image = DataBindingUtil.inflate(LayoutInflater.from
                    (getActivity()), R.layout.item_manage_pic, null, false);
            binding_image.setManageImg(manageImgs.get(i));
            binding.picContainer.addView(binding_image.getRoot());
        }
    }

}
