/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The look of a chat screen; an app's advice overrides these defaults. The chat
 * screen asks it for bubble backgrounds, image masks, the title view, the view above the input,
 * and tells it when the screen is created and destroyed and after each row is filled.
 */
package com.alibaba.mobileim.aop.custom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.mobileim.aop.BaseAdvice;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;

public class IMChattingPageUI extends BaseAdvice {
    public IMChattingPageUI(Pointcut pointcut) {
        super(pointcut);
    }

    /** The operation advice of the same chat screen. */
    public IMChattingPageOperateion getIMChattingOperation() {
        return pointcut.operation;
    }

    public int getLeftImageMsgBackgroundResId() {
        return -1;
    }

    public int getLeftTextMsgBackgroundResId() {
        return -1;
    }

    public int getLeftGeoMsgBackgroundResId(YWConversation conversation) {
        return -1;
    }

    public int getLeftCustomMsgBackgroundResId(YWConversation conversation) {
        return -1;
    }

    public int getRightImageMsgBackgroundResId() {
        return -1;
    }

    public int getRightTextMsgBackgroundResId() {
        return -1;
    }

    public int getRightGeoMsgBackgroundResId(YWConversation conversation) {
        return -1;
    }

    public int getRightCustomMsgBackgroundResId(YWConversation conversation) {
        return -1;
    }

    public boolean needRoundChattingImage() {
        return false;
    }

    public float getRoundRadiusDps() {
        return 0;
    }

    public int getChattingBackgroundResId() {
        return 0;
    }

    public Bitmap processBitmapOfLeftImageMsg(Bitmap input) {
        return input;
    }

    public Bitmap processBitmapOfRightImageMsg(Bitmap input) {
        return input;
    }

    public boolean needHideTitleView(Fragment fragment, YWConversation conversation) {
        return false;
    }

    /** The title view; null keeps the SDK's own title. */
    public View getCustomTitleView(Fragment fragment, Context context, LayoutInflater inflater, YWConversation conversation) {
        return null;
    }

    public boolean onImagePreviewTitleButtonClick(Fragment fragment, YWMessage message) {
        return true;
    }

    public String getImageSavePath(Fragment fragment, YWMessage message) {
        return null;
    }

    public int getDefaultHeadImageResId() {
        return 0;
    }

    public boolean isNeedRoundRectHead() {
        return false;
    }

    public int getRoundRectRadius() {
        return 0;
    }

    public boolean isUseChattingCustomViewAdvice(Fragment fragment, Intent intent) {
        return false;
    }

    /** The view put above the input when isUseChattingCustomViewAdvice says so. */
    public View getChattingFragmentCustomViewAdvice(Fragment fragment, Intent intent) {
        return null;
    }

    public void modifyRightItemParentViewAfterSetValue(YWMessage message, RelativeLayout parentView, Fragment fragment,
                                                       YWConversation conversation) {
    }

    public void modifyLeftItemParentViewAfterSetValue(YWMessage message, RelativeLayout parentView, Fragment fragment,
                                                      YWConversation conversation) {
    }

    public void onActivityCreated(Bundle savedInstanceState, Fragment fragment, YWConversation conversation) {
    }

    public void onDestroy(Fragment fragment, YWConversation conversation) {
    }

    public void onDestory() {
    }
}
