// Stand-in for SmartTable's TableConfig (not served here): what the table shows (title, column
// letters, row numbers) and how its column titles and cells look.
package com.bin.david.form.core;

import android.graphics.Color;

import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;

public class TableConfig {
    private boolean showTableTitle = true;
    private boolean showXSequence = true;
    private boolean showYSequence = true;
    private BaseBackgroundFormat columnTitleBackground;
    private FontStyle columnTitleStyle = new FontStyle(28, Color.DKGRAY);
    private FontStyle contentStyle = new FontStyle(28, Color.DKGRAY);
    private int columnTitleVerticalPadding = 20;

    /** The table name above the table. */
    public void setShowTableTitle(boolean show) {
        this.showTableTitle = show;
    }

    public boolean isShowTableTitle() {
        return showTableTitle;
    }

    /** A row of column letters (A, B, ...) above the column titles. */
    public void setShowXSequence(boolean show) {
        this.showXSequence = show;
    }

    public boolean isShowXSequence() {
        return showXSequence;
    }

    /** A column of row numbers (1, 2, ...) left of the table. */
    public void setShowYSequence(boolean show) {
        this.showYSequence = show;
    }

    public boolean isShowYSequence() {
        return showYSequence;
    }

    public void setColumnTitleBackground(BaseBackgroundFormat background) {
        this.columnTitleBackground = background;
    }

    public BaseBackgroundFormat getColumnTitleBackground() {
        return columnTitleBackground;
    }

    public void setColumnTitleStyle(FontStyle style) {
        this.columnTitleStyle = style;
    }

    public FontStyle getColumnTitleStyle() {
        return columnTitleStyle;
    }

    /** Space (px) above and below a column title. */
    public void setColumnTitleVerticalPadding(int padding) {
        this.columnTitleVerticalPadding = padding;
    }

    public int getColumnTitleVerticalPadding() {
        return columnTitleVerticalPadding;
    }

    public void setContentStyle(FontStyle style) {
        this.contentStyle = style;
    }

    public FontStyle getContentStyle() {
        return contentStyle;
    }
}
