// Stand-in for Android-PickerView's OptionsPickerView (not served here): show() opens, at the
// bottom of the screen, one list per option column (each as tall as the visible count), the
// current choices ticked; "确定" hands the ticked indices to the listener and keeps them as the
// choices for the next show, "取消" closes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final int itemVisibleCount;
    private final List<List<T>> columns = new ArrayList<>();
    private final int[] selected = new int[3];

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int itemVisibleCount) {
        this.context = context;
        this.listener = listener;
        this.itemVisibleCount = Math.max(1, itemVisibleCount);
    }

    /** Up to three independent columns; a null list is no column. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        columns.clear();
        for (List<T> options : Arrays.asList(options1, options2, options3)) {
            if (options != null) {
                columns.add(options);
            }
        }
    }

    public void setSelectOptions(int option1, int option2) {
        selected[0] = option1;
        selected[1] = option2;
    }

    public void show() {
        // This stub always opens its own Dialog pinned to the bottom of the window, whereas
        // Android-PickerView by default adds its picker to the activity's decor view and uses a
        // Dialog only when set to show as one.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        Button confirm = new Button(context);
        confirm.setText("确定");
        bar.addView(cancel);
        bar.addView(new LinearLayout(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout lists = new LinearLayout(context);
        final List<ListView> views = new ArrayList<>();
        for (int c = 0; c < columns.size(); c++) {
            // Each option column is a plain single-choice ListView in this stub, not the scrolling
            // wheel that Android-PickerView draws, so the choice is made by tapping a row rather
            // than by turning a wheel.
            ListView list = new ListView(context);
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, columns.get(c)));
            int index = Math.max(0, Math.min(selected[c], columns.get(c).size() - 1));
            list.setItemChecked(index, true);
            list.setSelection(Math.max(0, index - itemVisibleCount / 2));
            lists.addView(list, new LinearLayout.LayoutParams(0, (int) (itemVisibleCount * 48 * dp), 1));
            views.add(list);
        }
        root.addView(lists);

        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            int[] chosen = {-1, -1, -1};
            for (int c = 0; c < views.size(); c++) {
                chosen[c] = views.get(c).getCheckedItemPosition();
                selected[c] = chosen[c];
            }
            dialog.dismiss();
            listener.onOptionsSelect(chosen[0], chosen[1], chosen[2], v);
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
