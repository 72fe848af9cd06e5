/*
 * Wraps a list of AutoReplyModel entries; the list is null until setList is called.
 */
package com.synevia.app.efwapp.model.chat;

import java.util.List;

public class AutoReplyListModel {
    private List<AutoReplyModel> list;

    public List<AutoReplyModel> getList() {
        return list;
    }

    public void setList(List<AutoReplyModel> list) {
        this.list = list;
    }
}
