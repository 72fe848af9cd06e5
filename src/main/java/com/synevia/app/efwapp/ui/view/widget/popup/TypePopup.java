/*
 * Wrap-content popup that lists four fixed listing types in a vertical RecyclerView with dividers.
 * Each tapped entry goes straight to the caller's listener. The popup neither positions nor closes
 * itself, so the caller handles showing and dismissing it.
 */
package com.synevia.app.efwapp.ui.view.widget.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.me.BaseItemModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseItemListPopupWindowAdapter;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.widget.decoration.VerticalDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class TypePopup extends PopupWindow {
    private View contentView;

    public TypePopup(Activity activity, BaseListAdapter.OnItemClickListener<BaseItemModel> listener) {
        contentView = LayoutInflater.from(activity).inflate(R.layout.popup_layout_type, null);
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        this.setContentView(contentView);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_type);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new VerticalDividerDecoration(activity,false));
        List<BaseItemModel> targetList = new ArrayList<BaseItemModel>();
        // All four entries carry the value "0", so the listener has to tell them apart by name or
        // position.
        targetList.add(new BaseItemModel("二手房","0",""));
        targetList.add(new BaseItemModel("租房","0",""));
        targetList.add(new BaseItemModel("新房","0",""));
        targetList.add(new BaseItemModel("小区","0",""));
        // The adapter builds the rows, and the caller's listener is handed straight to it, so taps
        // reach the caller without passing through this class.
        BaseListAdapter<BaseItemModel, BaseItemListPopupWindowAdapter.BaseDataListPopupWindowViewHolder> adapter = new BaseItemListPopupWindowAdapter();
        adapter.addItems(targetList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(listener);

    }
}
