/*
 * Shows the 驻案规则 section of a project detail that a caller passes in through bindDetail, together
 * with the names from its zhuanan list joined by commas. It loads nothing itself, and bindDetail
 * needs onCreateView to have created the binding.
 */
package com.synevia.app.efwapp.ui.fragment.newmanage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.FragmentNewManageRuleBinding;
import com.synevia.app.efwapp.model.newmanager.ManageDetailModel;
import com.synevia.app.efwapp.ui.fragment.base.BaseFragment;

import java.util.List;

/**
 * 驻案规则
 */
public class NewManageRuleFragment extends BaseFragment {

    private FragmentNewManageRuleBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_manage_rule, container, false);
        return binding.getRoot();
    }

    /**
     * Joins by putting a comma before each name and then dropping the first character: names A and
     * B give ",A,B", then "A,B". A null or empty list leaves the rule text empty.
     */
    public void bindDetail(ManageDetailModel detailModel) {
        binding.setDetailModel(detailModel);
        String name = "";
        List<ManageDetailModel.ZhuanAn> zhuanans = detailModel.getZhuanan();
        if (zhuanans != null && zhuanans.size() > 0) {
            for (ManageDetailModel.ZhuanAn zhuanAn : zhuanans) {
                name += "," + zhuanAn.getRealname();
            }
            name = name.substring(1);
        }
        binding.setRuleText(name);
    }
}
