/*
 * Shows a page with the fragment_blank layout and no behaviour of its own; HomeFragment places it
 * as the fourth page of its house pager.
 */
package com.synevia.app.efwapp.ui.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.FragmentBlankBinding;
import com.synevia.app.efwapp.ui.fragment.base.BaseFragment;

public class BlankFragment extends BaseFragment {

    private FragmentBlankBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attach leaves adding the root to container to the fragment manager,
        // which does so with the returned view; attaching here would add it twice.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_blank, container, false);
        return binding.getRoot();
    }
}
