/*
 * Builds a full-width share popup from item_sharepopupwindow with two share images and a cancel
 * text. The constructor inflates the layout, wires the three views and sets the size, focus and a
 * translucent background. It also adds a touch listener that dismisses the popup on a release
 * above the share panel. For the two images, the caller's listener is what finally runs.
 */
package com.jalvito.marketingactivity.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.marketingactivity.R;

public class SharePopupWindow extends PopupWindow {

    private ImageView item_sharepopupwindow_guke;
    private ImageView item_sharepopupwindow_friend;
    private TextView item_sharepopupwindow_quxiao;
    private View mMenuView;

    public SharePopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.item_sharepopupwindow, null);

        item_sharepopupwindow_guke = (ImageView) mMenuView.findViewById(R.id.item_sharepopupwindow_guke);
        item_sharepopupwindow_friend = (ImageView) mMenuView.findViewById(R.id.item_sharepopupwindow_friend);
        item_sharepopupwindow_quxiao = (TextView) mMenuView.findViewById(R.id.item_sharepopupwindow_quxiao);

        // Cancel is the only view that keeps its own dismiss listener.
        item_sharepopupwindow_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tracing calls wrap the click, and dismiss runs between them.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        item_sharepopupwindow_guke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        item_sharepopupwindow_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // 设置按钮监听
        item_sharepopupwindow_guke.setOnClickListener(itemsOnClick);
        // Like the guke call above, this replaces the listener set earlier, because a view holds
        // one click listener. For both images only itemsOnClick runs, so the caller decides
        // whether to dismiss.
        item_sharepopupwindow_friend.setOnClickListener(itemsOnClick);
        // 设置SharePopupWindow的View
        this.setContentView(mMenuView);
        // 设置SharePopupWindow的View
        this.setContentView(mMenuView);
        // 设置SharePopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置SharePopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置SharePopupWindow弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(-1342177280);
        // 设置SharePopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The panel's top and event.getY share mMenuView's coordinates. A release at y 80
                // with the panel starting at 250 falls in the dimmed area above it and closes the
                // popup.
                int height = mMenuView.findViewById(R.id.item_sharepopupwindow_linearlayout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Every touch that reaches the root view is consumed, whether or not it dismissed
                // the popup.
                return true;
            }
        });

    }
}
