// Stand-in for SmartTable's Column (not served here): a table column with its title and the field
// of the row objects it shows (read by name), an optional text format and cell drawer, and a
// minimum cell size (px).
package com.bin.david.form.data.column;

import com.bin.david.form.data.format.IFormat;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.format.draw.TextDrawFormat;

import java.lang.reflect.Field;

public class Column<T> {
    private final String columnName;
    private final String fieldName;
    private final IFormat<T> format;
    private IDrawFormat<T> drawFormat = new TextDrawFormat<>();
    private int minWidth;
    private int minHeight;

    public Column(String columnName, String fieldName) {
        this(columnName, fieldName, null);
    }

    public Column(String columnName, String fieldName, IFormat<T> format) {
        this.columnName = columnName;
        this.fieldName = fieldName;
        this.format = format;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setDrawFormat(IDrawFormat<T> drawFormat) {
        this.drawFormat = drawFormat;
    }

    public IDrawFormat<T> getDrawFormat() {
        return drawFormat;
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    public int getMinHeight() {
        return minHeight;
    }

    /** The value of this column's field in row (looked up in the row's class and its parents). */
    @SuppressWarnings("unchecked")
    public T getValue(Object row) {
        for (Class<?> c = row == null ? null : row.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return (T) field.get(row);
            } catch (NoSuchFieldException e) {
                // look in the parent class
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    /** The text of a value: the format's, else the value as text ("" for none). */
    public String format(T value) {
        if (format != null) {
            return format.format(value);
        }
        return value == null ? "" : String.valueOf(value);
    }
}
