/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. One item of the chat's reply bar: its id, icon, label, click and whether it
 * is hidden. Ids 6001 (album), 6002 (camera) and 6003 (short video) are the SDK's own.
 */
package com.alibaba.mobileim.aop.model;

import android.view.View;

public class ReplyBarItem {
    private int itemId;
    private int itemImageRes;
    private String itemLabel;
    private View.OnClickListener onClickListener;
    private boolean needHide;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getItemImageRes() {
        return itemImageRes;
    }

    public void setItemImageRes(int itemImageRes) {
        this.itemImageRes = itemImageRes;
    }

    public String getItemLabel() {
        return itemLabel;
    }

    public void setItemLabel(String itemLabel) {
        this.itemLabel = itemLabel;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClicklistener(View.OnClickListener listener) {
        this.onClickListener = listener;
    }

    public boolean isNeedHide() {
        return needHide;
    }

    public void setNeedHide(boolean needHide) {
        this.needHide = needHide;
    }
}
