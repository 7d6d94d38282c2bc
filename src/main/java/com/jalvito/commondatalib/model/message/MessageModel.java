/*
 * Flat holder for one message-list entry, with message id, title, type, content, read and received
 * flags, timestamps and image data.
 */
package com.jalvito.commondatalib.model.message;

/**
 * 消息列表
 */

public class MessageModel {
    private static final String SUB_TYPE_KEY = "subType";

    public int msg_ID;
    public int tps_SRC_ID;
    public String msg_TITLE;
    public String msg_TYPE;
    public String msg_CONTENT;
    public String msg_CONTENT_TYPE;
    public int opr_ID;
    public String opr_TIME;
    public String create_TIME;
    public String is_READ;
    public String is_RECEIVED;
    public String img_TYPE;
    public String img_URLS;
    public int prsnl_ID;

}
