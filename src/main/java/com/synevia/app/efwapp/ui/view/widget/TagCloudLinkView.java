/*
 * Keeps tags in a list and builds one rounded pill view per tag only when drawTags runs, so
 * addTag, and changes made through getTags, show nothing until then. Measuring and layout walk the
 * children in the same order with the same wrap rule, so the rows onLayout places match the height
 * onMeasure reported. Each pill captures its tag and index when it is built. Deleting a tag
 * redraws every pill, so the indexes close up.
 */
package com.synevia.app.efwapp.ui.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synevia.app.efwapp.model.base.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * A cloud of tags laid out in rows that wrap. Tags are collected with addTag and shown by
 * drawTags. Tapping a tag reports it to the select listener; when a delete listener is set, every
 * tag carries a "×" that removes it and reports it to that listener.
 */
public class TagCloudLinkView extends ViewGroup {

    public interface TagSelectListener {
        void onTagSelected(Tag tag, int position);
    }

    public interface TagDeleteListener {
        void onTagDeleted(Tag tag, int position);
    }

    /**
     * This is the live list that getTags returns, and callers that change it must call drawTags to
     * update the views.
     */
    private final List<Tag> tags = new ArrayList<>();
    private TagSelectListener selectListener;
    private TagDeleteListener deleteListener;
    /**
     * Gap in pixels between tags on a row and between rows, 8dp.
     */
    private final int spacing;

    public TagCloudLinkView(Context context) {
        this(context, null);
    }

    public TagCloudLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(8);
    }

    public void setOnTagSelectListener(TagSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnTagDeleteListener(TagDeleteListener listener) {
        this.deleteListener = listener;
    }

    /**
     * Only stores the tag; no view exists for it until drawTags runs.
     */
    public void addTag(Tag tag) {
        tags.add(tag);
    }

    public List<Tag> getTags() {
        return tags;
    }

    /** Removes every tag and its view. */
    public void clearTags() {
        tags.clear();
        removeAllViews();
    }

    /** Rebuilds the views from the current tags. */
    public void drawTags() {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            addView(newTagView(tags.get(i), i));
        }
    }

    /**
     * The delete listener is read here, so setting one after drawTags adds no × until the next
     * drawTags. The select listener is read at click time and may be set at any point.
     */
    private View newTagView(final Tag tag, final int position) {
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(LinearLayout.HORIZONTAL);
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setPadding(dp(10), dp(4), dp(10), dp(4));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F2F2F2"));
        background.setCornerRadius(dp(12));
        item.setBackground(background);

        TextView text = new TextView(getContext());
        text.setText(tag.getText());
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        text.setTextColor(Color.parseColor("#333333"));
        text.setSingleLine(true);
        item.addView(text);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.onTagSelected(tag, position);
                }
            }
        });

        if (deleteListener != null) {
            TextView delete = new TextView(getContext());
            delete.setText("×");
            delete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            delete.setTextColor(Color.parseColor("#999999"));
            delete.setPadding(dp(6), 0, 0, 0);
            item.addView(delete);
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // List.remove drops the first equal tag, and redrawing renumbers the remaining
                    // pills. The listener then gets the old index: deleting index 1 of three
                    // reports 1, and the former index 2 becomes 1.
                    tags.remove(tag);
                    drawTags();
                    deleteListener.onTagDeleted(tag, position);
                }
            });
        }
        return item;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit every tag stays on one row. Math.max keeps the child limit from
        // going negative when padding exceeds the given width.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int childSpec = MeasureSpec.makeMeasureSpec(Math.max(maxWidth, 0),
                widthMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
        int lineWidth = 0, lineHeight = 0, usedWidth = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each tag is measured no wider than a row, with unconstrained height.
            child.measure(childSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A tag that would overflow starts a new row unless the current row is empty, so an
            // over-wide tag sits alone on its row. With maxWidth 300, spacing 24 and widths 120,
            // 120, 100, the first row holds 120, then 120+24+120=264, and the last tag wraps at
            // 264+24+100=388, giving usedWidth 264.
            if (lineWidth > 0 && lineWidth + spacing + w > maxWidth) {
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? spacing : 0) + w;
            lineHeight = Math.max(lineHeight, h);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // Adds the last row, which the loop never closes, plus the vertical padding. With no
        // children the height is only the padding.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same test as in onMeasure: x already includes the previous tag's trailing spacing,
            // so x + w > maxRight matches lineWidth + spacing + w > maxWidth.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
