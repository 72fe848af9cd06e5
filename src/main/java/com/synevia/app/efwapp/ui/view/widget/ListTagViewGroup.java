/*
 * A horizontal row holding a fixed number of tag views, each inflated from a data-binding layout
 * during construction. The number comes from a styleable integer read first in the constructor.
 * That many bindings are kept in creation order so that setNewDataList can later fill them by
 * index. If fewer strings than tags are given, the surplus tags are hidden, and any extra strings
 * are ignored.
 */
package com.synevia.app.efwapp.ui.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ItemNewHouseListTagBinding;
import com.synevia.app.efwapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ListTagViewGroup extends LinearLayout {

    /**
     * Holds one binding per tag in the order the tags were added, so index i here matches child i.
     */
    private List<ItemNewHouseListTagBinding> bindings = new ArrayList<>();

    private int count;

    public ListTagViewGroup(Context context) {
        this(context, null);
    }

    public ListTagViewGroup(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ListTagViewGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ListTagViewGroup);

        // Defaults to 0, which gives an empty row in which setNewDataList changes nothing.
        count = a.getInteger(1, 0);

        // read but not used
        a.getInt(2, -1);
        a.getResourceId(0, 2130903042);

        a.recycle();
        // Must run after count is read, since addItems creates exactly count tags.
        addItems(context);
    }

    private View createItemView(Context context) {
        ItemNewHouseListTagBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.item_new_house_list_tag, this, false);
        bindings.add(binding);
        return binding.getRoot();
    }

    private void addItems(Context context) {
        setOrientation(HORIZONTAL);
        // A single params object is shared by every tag, giving each one centred gravity and a 5
        // dp right margin.
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        params.rightMargin = CommonUtils.dpToPx(5);
        for (int i = 0; i < count; i++) {
            // The cast requires the inflated layout's root view to be a TextView.
            TextView textView = (TextView) createItemView(context);
            textView.setLayoutParams(params);
            addView(textView);
        }
    }

    public void setNewDataList(List<String> textList) {
        // textList must not be null, since its size is read straight away.
        int valueCount = textList.size();
        for (int i = 0; i < count; i++) {
            ItemNewHouseListTagBinding binding = bindings.get(i);
            // With count 3 and two strings, tags 0 and 1 show the strings and tag 2 becomes GONE.
            // With five strings, only the first three are shown.
            if (i < valueCount) {
                binding.setTagText(textList.get(i));
                binding.getRoot().setVisibility(VISIBLE);
            } else {
                binding.getRoot().setVisibility(GONE);
            }
        }
    }
}
