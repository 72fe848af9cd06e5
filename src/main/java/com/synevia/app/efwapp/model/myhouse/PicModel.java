/*
 * Holds one picture record as text fields plus an isHxt flag. Its only constructor takes a
 * file_path argument, which may still be null. Every other field starts as null or false until its
 * setter runs.
 */
package com.synevia.app.efwapp.model.myhouse;

public class PicModel {
    private boolean isHxt;//是否是户型图

    private String create_time;
    private String create_user_id;
    private String file_path;
    private String file_type;
    /**
     * height and width are text, not numbers, so callers parse them before sizing anything.
     */
    private String height;
    /**
     * is_delete is stored as text and is not checked anywhere in this class.
     */
    private String is_delete;
    private String name;
    private String remarks;
    /**
     * sort_index is text, so comparing it directly compares characters and "10" sorts before "9".
     */
    private String sort_index;
    private String width;

    /**
     * Sets only file_path, so isHxt stays false until setHxt is called.
     */
    public PicModel(String file_path) {
        this.file_path = file_path;

    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCreate_user_id() {
        return create_user_id;
    }

    public String getFile_path() {
        return file_path;
    }

    public String getFile_type() {
        return file_type;
    }

    public String getHeight() {
        return height;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public String getName() {
        return name;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSort_index() {
        return sort_index;
    }

    public String getWidth() {
        return width;
    }

    /**
     * Follows the isHxt/setHxt pattern, so the getter name matches the field name.
     */
    public boolean isHxt() {
        return isHxt;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCreate_user_id(String create_user_id) {
        this.create_user_id = create_user_id;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHxt(boolean hxt) {
        isHxt = hxt;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSort_index(String sort_index) {
        this.sort_index = sort_index;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
