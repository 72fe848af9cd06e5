// Stand-in for SmartTable's SmartTable view (not served here): draws a TableData as a grid: the
// table name, column letters and row numbers (each if the config shows it), the column titles on
// their background, then one row per object with each column's cell drawn by its draw format.
// Columns are as wide as their widest cell (at least their minimum) and share any spare width;
// a table larger than the view scrolls by dragging (vertically only when allowed).
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.draw.TextDrawFormat;
import com.bin.david.form.data.table.TableData;

import java.util.List;

public class SmartTable<T> extends View {
    private final TableConfig config = new TableConfig();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextDrawFormat<Object> textFormat = new TextDrawFormat<>();
    private final GestureDetector gestures;
    private final int hPad, vPad;
    private TableData<T> tableData;
    private boolean canVerticalScroll = true;
    private int[] colWidths = new int[0];
    private int[] rowHeights = new int[0];
    private int tableTitleH, xSeqH, colTitleH, ySeqW, contentW, contentH;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        hPad = (int) (8 * density);
        vPad = (int) (6 * density);
        // Only finger-drag scrolling is handled in this stub: there is no fling after the finger
        // lifts and no pinch zoom, both of which SmartTable's own view supports.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                int maxX = Math.max(0, contentW - getWidth());
                int maxY = canVerticalScroll ? Math.max(0, contentH - getHeight()) : 0;
                scrollTo((int) Math.max(0, Math.min(maxX, getScrollX() + dx)),
                        (int) Math.max(0, Math.min(maxY, getScrollY() + dy)));
                return true;
            }
        });
    }

    public TableConfig getConfig() {
        return config;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        scrollTo(0, 0);
        requestLayout();
        invalidate();
    }

    public void setCanVerticalScroll(boolean canVerticalScroll) {
        this.canVerticalScroll = canVerticalScroll;
    }

    private int textHeight() {
        return textFormat.measureHeight("", paint);
    }

    @SuppressWarnings("unchecked")
    private void computeSizes() {
        if (tableData == null) {
            colWidths = new int[0];
            rowHeights = new int[0];
            contentW = contentH = 0;
            return;
        }
        List<Column> columns = tableData.getColumns();
        List<T> rows = tableData.getRows();
        colWidths = new int[columns.size()];
        rowHeights = new int[rows.size()];
        config.getColumnTitleStyle().fillPaint(paint);
        colTitleH = textHeight() + 2 * config.getColumnTitleVerticalPadding();
        for (int c = 0; c < columns.size(); c++) {
            colWidths[c] = Math.max(columns.get(c).getMinWidth(),
                    (int) paint.measureText(columns.get(c).getColumnName()) + 2 * hPad);
        }
        config.getContentStyle().fillPaint(paint);
        for (int c = 0; c < columns.size(); c++) {
            Column column = columns.get(c);
            for (int r = 0; r < rows.size(); r++) {
                String text = column.format(column.getValue(rows.get(r)));
                colWidths[c] = Math.max(colWidths[c], column.getDrawFormat().measureWidth(text, paint) + 2 * hPad);
                rowHeights[r] = Math.max(rowHeights[r], Math.max(column.getMinHeight(),
                        column.getDrawFormat().measureHeight(text, paint) + 2 * vPad));
            }
        }
        xSeqH = config.isShowXSequence() ? textHeight() + 2 * vPad : 0;
        ySeqW = config.isShowYSequence() ? (int) paint.measureText(String.valueOf(rows.size())) + 2 * hPad : 0;
        tableTitleH = config.isShowTableTitle() ? textHeight() + 2 * vPad : 0;
        contentW = ySeqW;
        for (int w : colWidths) {
            contentW += w;
        }
        contentH = tableTitleH + xSeqH + colTitleH;
        for (int h : rowHeights) {
            contentH += h;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        computeSizes();
        setMeasuredDimension(resolveSize(contentW, widthMeasureSpec), resolveSize(contentH, heightMeasureSpec));
    }

    private static String letters(int index) {
        String s = "";
        for (int i = index + 1; i > 0; i = (i - 1) / 26) {
            s = (char) ('A' + (i - 1) % 26) + s;
        }
        return s;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tableData == null) {
            return;
        }
        computeSizes();
        List<Column> columns = tableData.getColumns();
        List<T> rows = tableData.getRows();
        int extra = columns.isEmpty() ? 0 : Math.max(0, getWidth() - contentW) / columns.size();
        int width = Math.max(contentW, getWidth());
        Rect rect = new Rect();
        int y = 0;
        if (tableTitleH > 0) {
            config.getColumnTitleStyle().fillPaint(paint);
            rect.set(0, 0, width, tableTitleH);
            textFormat.draw(canvas, rect, null, tableData.getTableName() == null ? "" : tableData.getTableName(), 0, paint);
            y += tableTitleH;
        }
        if (xSeqH > 0) {
            int x = ySeqW;
            for (int c = 0; c < columns.size(); c++) {
                rect.set(x, y, x + colWidths[c] + extra, y + xSeqH);
                cell(canvas, rect, letters(c), Color.rgb(245, 245, 245));
                x = rect.right;
            }
            y += xSeqH;
        }
        int x = ySeqW;
        for (int c = 0; c < columns.size(); c++) {
            rect.set(x, y, x + colWidths[c] + extra, y + colTitleH);
            if (config.getColumnTitleBackground() != null) {
                config.getColumnTitleBackground().drawBackground(canvas, rect, paint);
            }
            config.getColumnTitleStyle().fillPaint(paint);
            textFormat.draw(canvas, rect, null, columns.get(c).getColumnName(), c, paint);
            border(canvas, rect);
            x = rect.right;
        }
        y += colTitleH;
        for (int r = 0; r < rows.size(); r++) {
            if (ySeqW > 0) {
                rect.set(0, y, ySeqW, y + rowHeights[r]);
                cell(canvas, rect, String.valueOf(r + 1), Color.rgb(245, 245, 245));
            }
            x = ySeqW;
            for (int c = 0; c < columns.size(); c++) {
                Column column = columns.get(c);
                Object value = column.getValue(rows.get(r));
                rect.set(x, y, x + colWidths[c] + extra, y + rowHeights[r]);
                config.getContentStyle().fillPaint(paint);
                column.getDrawFormat().draw(canvas, rect, value, column.format(value), r, paint);
                border(canvas, rect);
                x = rect.right;
            }
            y += rowHeights[r];
        }
    }

    private void cell(Canvas canvas, Rect rect, String text, int background) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(background);
        canvas.drawRect(rect, paint);
        config.getContentStyle().fillPaint(paint);
        textFormat.draw(canvas, rect, null, text, 0, paint);
        border(canvas, rect);
    }

    private void border(Canvas canvas, Rect rect) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.rgb(220, 220, 220));
        canvas.drawRect(rect, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean scrollable = contentW > getWidth() || (canVerticalScroll && contentH > getHeight());
        return scrollable && gestures.onTouchEvent(event);
    }
}
