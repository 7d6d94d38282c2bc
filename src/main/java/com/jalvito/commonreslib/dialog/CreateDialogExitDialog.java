/*
 * Static helpers build bottom-anchored sheet dialogs for share menus from MenuItem lists.
 * createBottomSheetDialog inflates a layout into a wide dialog with bottom gravity. The grid
 * builders fill a GridView through InfoShareAdapter. The list builder inflates one icon-and-label
 * cell per item into two horizontal rows. Every item tap and the cancel view dismiss the dialog
 * first, then route the tap to a caller's listener with the position or to the item's own
 * onClickListener.
 */
package com.jalvito.commonreslib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.commonreslib.R;
import com.jalvito.commonreslib.dialog.adapter.InfoShareAdapter;
import com.jalvito.commonreslib.dialog.model.MenuItem;

import java.util.List;

public class CreateDialogExitDialog {

    /**
     * 创建一个对话框, 如果需要自定义内容在此基础上设置
     */
    public static Dialog createBottomSheetDialog(Context context, int layoutID) {
        // Inflating with a null parent drops the root's XML layout params, so the dialog's content
        // frame decides its size.
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = li.inflate(layoutID, null);
        // A minimum width far beyond any screen makes the content ask for more than the window can
        // give, so it is laid out at the widest size the window allows.
        view.setMinimumWidth(10000);
        Dialog dialog = new Dialog(context, R.style.MMTheme_DataSheet);
        Window w = dialog.getWindow();
        // Edits the window's own attribute object in place, anchors it to the bottom edge, and
        // hands it back through onWindowAttributesChanged.
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0;
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * 分享
     */
    public static Dialog createShareGridDialog(Context context, List<MenuItem> listData,
                                               final MMAlertDialog.DialogOnItemClickListener searchClickListener) {
        // After dismissing, the listener gets the tapped cell view and its grid position. Without
        // a listener, a tap only dismisses.
        final Dialog dialog = createBottomSheetDialog(context, R.layout.share_dialog_addimage);
        View textView = dialog.findViewById(R.id.tv_cancel_image);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        GridView gridView = (GridView) dialog.findViewById(R.id.gridView_share);
        InfoShareAdapter shareAdapter = new InfoShareAdapter(listData, context);
        gridView.setAdapter(shareAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                dialog.dismiss();
                if (null != searchClickListener) {
                    searchClickListener.onItemClickListener(view, position);
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        return dialog;
    }

    /**
     * listData is read again in the click handler through listData.get(position), which relies on
     * grid positions matching listData indexes. The list must not change while the sheet is open.
     * A null item, or one without an onClickListener, just dismisses.
     */
    public static Dialog createShareGridDialog(Context context, final List<MenuItem> listData) {
        final Dialog dialog = createBottomSheetDialog(context, R.layout.share_dialog_addimage);
        View textView = dialog.findViewById(R.id.tv_cancel_image);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        GridView gridView = (GridView) dialog.findViewById(R.id.gridView_share);
        InfoShareAdapter shareAdapter = new InfoShareAdapter(listData, context);
        gridView.setAdapter(shareAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                dialog.dismiss();
                MenuItem item = listData.get(position);
                if (null != item && null != item.onClickListener) {
                    item.onClickListener.onClick(view);
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        return dialog;
    }

    /**
     * 分享2
     */
    public static Dialog createShareListDialog(Context context, List<MenuItem> listData_01, List<MenuItem> listData_02, int width) {
        // Both lists must be non-null, because the for-each loops throw on null. An empty list
        // leaves its row empty.
        final Dialog dialog = createBottomSheetDialog(context, R.layout.share_dialog_list);
        View textView = dialog.findViewById(R.id.tv_cancel_image);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        LinearLayout listView_01 = (LinearLayout) dialog.findViewById(R.id.hor_listview_01);
        LinearLayout listView_02 = (LinearLayout) dialog.findViewById(R.id.hor_listview_02);
        for (MenuItem mShare : listData_01) {
            // Each item gets its own inflated cell of the given fixed width. The MenuItem is
            // stored as the view's tag so the click handler can read it back from the tapped view.
            View view = LayoutInflater.from(context).inflate(R.layout.info_share_adapter, null);
            ImageView imageView2 = (ImageView) view.findViewById(R.id.share_pic);
            TextView textView_1 = (TextView) view.findViewById(R.id.text_share);
            imageView2.setImageResource(mShare.iconId);
            textView_1.setText(mShare.appName);
            view.setTag(mShare);
            view.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    dialog.dismiss();
                    MenuItem item = (MenuItem) v.getTag();
                    if (null != item && null != item.onClickListener) {
                        item.onClickListener.onClick(v);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            listView_01.addView(view);
        }
        // The second row repeats the first row's cell building, adding into listView_02.
        for (MenuItem mShare : listData_02) {
            View view = LayoutInflater.from(context).inflate(R.layout.info_share_adapter, null);
            ImageView imageView2 = (ImageView) view.findViewById(R.id.share_pic);
            TextView textView_1 = (TextView) view.findViewById(R.id.text_share);
            imageView2.setImageResource(mShare.iconId);
            textView_1.setText(mShare.appName);
            view.setTag(mShare);
            view.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    dialog.dismiss();
                    MenuItem item = (MenuItem) v.getTag();
                    if (null != item && null != item.onClickListener) {
                        item.onClickListener.onClick(v);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            listView_02.addView(view);
        }
        return dialog;
    }


    /** The same as {@link #createShareListDialog}. */
    public static Dialog create(Context context, List<MenuItem> listData_01, List<MenuItem> listData_02, int width) {
        return createShareListDialog(context, listData_01, listData_02, width);
    }

    /**
     * Same shape as the listener in CreateCancelEnsureDialog. The share builders here take
     * MMAlertDialog's listener instead.
     */
    public interface DialogOnItemClickListener {
        public void onItemClickListener(View v, int index);
    }
}
