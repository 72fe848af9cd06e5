/*
 * Draws a sticky group header over a RecyclerView that uses a GridLayoutManager. After the items
 * are drawn, onDrawOver takes the first visible position and looks at the tags of the next three
 * items. If the group is about to change and the first visible single-span item's bottom is above
 * the header height, it shifts the canvas up so the outgoing header is pushed off. drawHeader then
 * inflates, measures, lays out and paints a header with that item's title. The static lastTag,
 * shared by all instances, records the most recent first-visible tag.
 */
package com.synevia.app.efwapp.ui.view.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.model.RightBean;

import io.rong.imkit.R;

import java.util.List;

/**
 * RecycleView 分组悬浮依赖
 */
public final class ItemHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Header height in pixels, from 30dp (e.g. 90px at density 3.0). It is the exact height for
     * fixed-height headers and the push threshold.
     */
    private int headerHeight;
    private List<RightBean> data;
    private LayoutInflater inflater;
    /**
     * Static, so every instance reads and overwrites the same value; starts as "0".
     */
    public static String lastTag = "0";

    public ItemHeaderDecoration(Context context, List<RightBean> data) {
        super();
        this.data = data;
        Paint titlePaint = new Paint();
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,30, context.getResources().getDisplayMetrics());
        titlePaint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
        titlePaint.setAntiAlias(true);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With no data nothing is drawn.
        if (data == null || data.size() == 0) {
            return;
        }
        //获取当前位置
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        // The span lookup only exists on GridLayoutManager, so the cast above requires that
        // manager.
        GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
        // GridLayoutManager extends LinearLayoutManager, so this second cast gives the same
        // object.
        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
        //判断是否是新组
        int position = manager.findFirstVisibleItemPosition();
        // Despite its name, this holds how many spans the first visible item occupies; 1 means a
        // single cell.
        int groupPosition = lookup.getSpanSize(position);
        String fistVisibleItemPositiion = data.get(position).getTag();
        // This child's top and bottom decide how far the header is pushed.
        View child = parent.findViewHolderForLayoutPosition(position).itemView;

        //判断是否即将进行切换（需要下一个itemBean已经进来了）
        boolean flag = false;    //默认不需要动画
        // The group continues if the next three items share the first visible item's tag. This
        // reads position+1 to +3; items past the end of data count as the same group.
        if (sameTag(position, 1) && sameTag(position, 2) && sameTag(position, 3)) {
            flag = false;
        } else {
            fistVisibleItemPositiion = data.get(position).getTag();
            String childBottom = String.valueOf(child.getHeight() + child.getTop());
            // Example: headerHeight 90, child top -40, height 100 gives bottom 60 < 90, so the
            // canvas moves by 60 - 90 = -30 and the header is drawn 30px higher.
            if (groupPosition == 1 && (child.getHeight() + child.getTop() < headerHeight)) {
                // The save is paired with the restore below only when flag is set, so the
                // translation does not leak into later drawing.
                c.save();//save一下
                flag = true;
                c.translate(0, child.getHeight() + child.getTop() - headerHeight);
            }
        }
        // The header is rebuilt and drawn on every pass, using the first visible item's title.
        drawHeader(parent, position, c);
        //最后还原
        if (flag) c.restore();

        // TextUtils.equals treats two nulls as equal, so lastTag is written only on a real change.
        if (!TextUtils.equals(fistVisibleItemPositiion, lastTag)) {
            lastTag = fistVisibleItemPositiion;
            Integer.valueOf(fistVisibleItemPositiion);
        }
    }

    /**
     * Positions past the end count as the same group. Example: size 10, position 8, offset 2 gives
     * 10 >= 10, so true.
     */
    private boolean sameTag(int position, int offset) {
        return position + offset >= data.size()
                || TextUtils.equals(data.get(position).getTag(), data.get(position + offset).getTag());
    }

    private void drawHeader(RecyclerView parent, int position, Canvas c) {
        // Inflated with parent only to get RecyclerView layout params; it is never attached, only
        // painted onto the canvas.
        View header = inflater.inflate(2131493151, parent, false);
        TextView textView = header.findViewById(R.id.tv_title);
        textView.setText(data.get(position).getTitleName());

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) header.getLayoutParams();
        // If no params came from inflation, falls back to full width and wrapped height.
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            header.setLayoutParams(layoutParams);
        }

        header.setLayoutParams(layoutParams);
        int widthSpec;
        int heightSpec;

        // MATCH_PARENT takes the parent's inner width exactly, WRAP_CONTENT at most that width,
        // and a fixed width exactly.
        if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            //匹配父容器width，精确EXACTLY
            widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
        } else if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT){
            widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.AT_MOST);
        } else {
            widthSpec = View.MeasureSpec.makeMeasureSpec(layoutParams.width, View.MeasureSpec.EXACTLY);
        }

        if (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom(), View.MeasureSpec.EXACTLY);
        } else if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom(), View.MeasureSpec.AT_MOST);
        } else {
            // A fixed height is replaced by headerHeight rather than the value in the params.
            heightSpec = View.MeasureSpec.makeMeasureSpec(headerHeight, View.MeasureSpec.EXACTLY);
        }

        // Measuring must come before layout, which reads getMeasuredWidth/Height.
        header.measure(widthSpec, heightSpec);
        //调用　layout 回调　view 中的 onLayout()，位置（左内边距,上内边距）-（加上 header 最终宽度，header 最终高度）
        header.layout(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getPaddingLeft() + header.getMeasuredWidth(), parent.getPaddingTop() + header.getMeasuredHeight());
        // View.draw paints at the canvas's current origin, so the translation applied in
        // onDrawOver moves the header.
        header.draw(c);
    }
}
