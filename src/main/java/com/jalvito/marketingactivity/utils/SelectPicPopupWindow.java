/*
 * Builds a full-width popup from item_selectpicpopupwindow with three options that the caller
 * handles and a fourth that only closes it. The constructor inflates the layout and gives the
 * caller's single listener to the first three text views. It then sets the size, focus and a
 * translucent background, and adds a touch listener that dismisses the popup on a release above
 * the options panel. The shared listener tells the options apart by the clicked view.
 */
package com.jalvito.marketingactivity.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.marketingactivity.R;

public class SelectPicPopupWindow extends PopupWindow {

    private TextView item_selectpicpopupwindow_tv1, item_selectpicpopupwindow_tv2, item_selectpicpopupwindow_tv3, item_selectpicpopupwindow_tv4;
    /**
     * Root of the inflated layout. It is both the popup's content and the view whose touches
     * decide when to dismiss.
     */
    private View mMenuView;

    public SelectPicPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.item_selectpicpopupwindow, null);

        item_selectpicpopupwindow_tv1 = (TextView) mMenuView.findViewById(R.id.item_selectpicpopupwindow_tv1);
        item_selectpicpopupwindow_tv2 = (TextView) mMenuView.findViewById(R.id.item_selectpicpopupwindow_tv2);
        item_selectpicpopupwindow_tv3 = (TextView) mMenuView.findViewById(R.id.item_selectpicpopupwindow_tv3);
        item_selectpicpopupwindow_tv4 = (TextView) mMenuView.findViewById(R.id.item_selectpicpopupwindow_tv4);

        item_selectpicpopupwindow_tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two tracing calls wrap the click, and dismiss runs between them.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // 设置按钮监听
        item_selectpicpopupwindow_tv1.setOnClickListener(itemsOnClick);
        item_selectpicpopupwindow_tv2.setOnClickListener(itemsOnClick);
        item_selectpicpopupwindow_tv3.setOnClickListener(itemsOnClick);
        // 设置SelectPicPopupWindow的View
        this.setContentView(mMenuView);
        // 设置SelectPicPopupWindow的View
        this.setContentView(mMenuView);
        // 设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(-1342177280);
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The panel's top is measured in mMenuView's own coordinates, the same frame as
                // event.getY. A release at y 120 against a top of 300 therefore lies in the dimmed
                // area above the panel and closes the popup.
                int height = mMenuView.findViewById(R.id.item_selectpicpopupwindow_linearlayout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch that reaches the root view, whether or not
                // it dismissed the popup.
                return true;
            }
        });

    }
}
