package com.synevia.app.efwapp.model.chat;

/**
 * One entry of AutoReplyListModel's list.
 */
public class AutoReplyModel {
}
