/*
 * Shows a list of BaseDataModel items in an AlertDialog backed by a RecyclerView. Tapping a row
 * first reports to the select listener, then to the item-click listener, then closes the dialog.
 * With more than 16 items, a search box filters rows on each keystroke, and the keyboard is hidden
 * on dismiss. A null item list shows a toast instead of the dialog.
 */
package com.synevia.app.efwapp.ui.view.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.base.BaseDataModel;
import com.synevia.app.efwapp.ui.view.adapter.AlertDialogListAdapter;
import com.synevia.app.efwapp.ui.view.widget.decoration.VerticalDividerDecoration;
import com.synevia.app.efwapp.utils.PinyinUtils;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public final class ListPickerDialog {
    /**
     * The list given to the constructor, handed to the adapter and used as the unfiltered source.
     */
    private List<BaseDataModel> items;
    private String title;
    private Context context;
    private AlertDialog dialog;
    private int selectedIndex;

    /**
     * hostView and extraTag are only passed through to DialogSelectListener.
     */
    private String extraTag;
    private TextView hostView;
    private DialogItemClickListener itemClickListener;
    private DialogSelectListener selectListener;

    public ListPickerDialog(Activity context, List<BaseDataModel> items, String title) {
        this.context = context;
        this.items = items;
        this.title = title;
    }

    /**
     * An empty filter restores the full list. Otherwise an item matches if its name contains the
     * filter ignoring case, or if PinyinUtils' string for the name starts with it. Example: "ab"
     * matches "CAB" by substring.
     */
    private void filterItems(AlertDialogListAdapter adapter, String filterString) {
        List<BaseDataModel> tmpList = new ArrayList<>();
        if (TextUtils.isEmpty(filterString)) {
            tmpList = items;
        } else {
            tmpList.clear();
            for (BaseDataModel bean : items) {
                String name = bean.getName();
                if (name.toUpperCase().contains(filterString.toUpperCase()) || PinyinUtils.getInstance().getPinyin(name).toUpperCase().startsWith(filterString.toUpperCase())) {
                    tmpList.add(bean);
                }
            }
        }
        // The adapter gets a new list on each call.
        adapter.setItems(tmpList);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void show() {
        if (items != null) {
            View view = LayoutInflater.from(context).inflate(2131492991, null);
            RecyclerView listView = view.findViewById(R.id.data_listview);
            // The adapter receives the same list for both arguments.
            AlertDialogListAdapter dialogListAdapter = new AlertDialogListAdapter(items, items);
            listView.setLayoutManager(new LinearLayoutManager(context));
            // skipEdges false, so every row, including the first and last, reserves the divider
            // pixel.
            listView.addItemDecoration(new VerticalDividerDecoration(context, false));
            listView.setAdapter(dialogListAdapter);
            dialogListAdapter.setOnItemClickListener(new AlertDialogListAdapter.ItemSelectListener() {
                @Override
                public void onItemSelected(String name, String id) {
                    if (selectListener != null) {
                        // The dialog field is assigned by builder.show() below, before any row can
                        // be clicked.
                        selectListener.onItemSelected(name, id, getSelectedIndex(), hostView, extraTag);
                    }
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(name, id);
                    }
                    dialog.dismiss();
                }
            });

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setView(view);
            // A null listener still dismisses the dialog, because AlertDialog buttons close it by
            // default.
            builder.setNegativeButton(2131820640, null);

            // The search UI appears only above 16 items: 16 items get none, 17 get it.
            if (16 < items.size()) {
                View editLayout = view.findViewById(R.id.edit_layout);
                editLayout.setVisibility(View.VISIBLE);
                View searchBtn = view.findViewById(R.id.search_btn);
                searchBtn.setVisibility(View.VISIBLE);
                EditText dialog_inputEditView = view.findViewById(R.id.dialog_input);
                dialog_inputEditView.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Filters after each edit, so deleting all text restores the full list.
                        filterItems(dialogListAdapter, s.toString());
                    }
                });
                // Registered only when the search box exists, to hide the keyboard it may have
                // opened.
                builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        InputMethodManager imm = (InputMethodManager) dialog_inputEditView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(dialog_inputEditView.getWindowToken(), 0);
                    }
                });
            }

            // builder.show() creates and shows the dialog; the reference is kept so a row click
            // can dismiss it.
            dialog = builder.show();
        } else {
            // Only a null list reaches here; an empty list still shows an empty dialog.
            ToastUtils.showResToast(2131821411);
        }
    }

    public void setOnDialogItemClickListener(DialogItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Same as the Activity constructor; an Activity argument picks that overload instead.
     */
    public ListPickerDialog(Context context, List<BaseDataModel> items, String title) {
        this.context = context;
        this.items = items;
        this.title = title;
    }

    /**
     * Receives the clicked row's name and id.
     */
    public interface DialogItemClickListener {
        public void onItemClick(String name, String code);
    }

    /**
     * Receives the clicked row's data plus the selected index, host TextView and extra tag.
     */
    public interface DialogSelectListener {
        public void onItemSelected(String name, String id, int index, TextView view, String extraTag);
    }
}
