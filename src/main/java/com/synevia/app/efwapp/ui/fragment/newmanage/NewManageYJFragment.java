/*
 * Shows the 营建 section of a project detail through data binding. It loads nothing itself: a caller
 * passes the model to bindDetail, which must come after onCreateView because the binding is
 * created there.
 */
package com.synevia.app.efwapp.ui.fragment.newmanage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.FragmentNewManageYjBinding;
import com.synevia.app.efwapp.model.newmanager.ManageDetailModel;
import com.synevia.app.efwapp.ui.fragment.base.BaseFragment;

/**
 * 营建
 *
 */
public class NewManageYJFragment extends BaseFragment {

    private FragmentNewManageYjBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_manage_yj, container, false);
        return binding.getRoot();
    }

    public void bindDetail(ManageDetailModel detailModel) {
        // The model goes straight to the layout, so the layout's binding expressions decide how
        // missing fields are shown.
        binding.setManageDetail(detailModel);
    }

}
