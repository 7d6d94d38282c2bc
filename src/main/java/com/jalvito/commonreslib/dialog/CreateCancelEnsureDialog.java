/*
 * Static helpers build a rounded, title-less Android dialog from a layout and fill a two-title,
 * two-button confirm layout. createDialog handles the window setup. The two builders then look up
 * the title, button and divider views, show only the parts that have text, and hide dividers next
 * to missing parts. Text sizes and colors come from static defaults read from application
 * resources when the class loads, and only createCancelEnsureDialog applies them. Both buttons
 * dismiss the dialog before any callback runs.
 */
package com.jalvito.commonreslib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.baseactivity.BaseApplication;
import com.jalvito.commonreslib.R;

/**
 * Dialog 通用Dialog
 */
public class CreateCancelEnsureDialog {

    /**
     *默认字体大小
     */
    private static float titleFirstTextSize = 18;
    /**
     *默认字体大小
     */
    private static float titleSecondTextSize = 18;
    /**
     *默认取消按钮字体大小
     */
    private static float cancelTextSize = 16;
    /**
     *默认确定按钮字体大小
     */
    private static float ensureTextSize = 16;
    /**
     * 默认主题字体色
     */
    private static int titleFirstTextColor = ContextCompat.getColor(BaseApplication.getInstance().getApplicationContext(), R.color.text_black);

    /**
     * 默认主题副字体色
     */
    private static int titleSecondTextColor = ContextCompat.getColor(BaseApplication.getInstance().getApplicationContext(), R.color.text_black);
    /**
     * 默认取消字体色
     */
    private static int cancelTextColor = ContextCompat.getColor(BaseApplication.getInstance().getApplicationContext(), R.color.blue_light);

    /**
     * 默认确定字体色
     */
    private static int ensureTextColor = ContextCompat.getColor(BaseApplication.getInstance().getApplicationContext(), R.color.blue_light);

    /**
     * 默认线的颜色
     */
    private static int dividerLineColor = ContextCompat.getColor(BaseApplication.getInstance().getApplicationContext(), R.color.background_gray);
    /**
     * Color for the vertical divider between the buttons. Like the other color defaults, it is
     * resolved once at class load through BaseApplication.getInstance(), so the application
     * instance must be ready before this class is first used.
     */
    private static int dividerLineYNColor = ContextCompat.getColor(BaseApplication.getInstance().getApplicationContext(), R.color.background_gray);


    /**
     * 创建一个对话框, 如果需要自定义内容在此基础上设置
     */
    public static Dialog createDialog(Context context, int layoutID) {
        Dialog dialog = new Dialog(context);
        Window window = dialog.getWindow();
        // Replaces the window background with the rounded-corner shape drawable.
        window.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_dialog_corner));
        dialog.setCanceledOnTouchOutside(true);
        // Must run before setContentView, because Android rejects window feature requests after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutID);
        return dialog;
    }

    public static Dialog createCancelEnsureDialog(Context context, String titleFirst, String titleSecond, String strLeft, String strRight,
                                                  final DialogOnItemClickListener clickListener) {
        final Dialog dialog = createDialog(context, R.layout.dialog_cancel_ensure);
        TextView dialog_cancel = (TextView) dialog.findViewById(R.id.dialog_cancel);
        TextView dialog_ensure = (TextView) dialog.findViewById(R.id.dialog_ensure);
        TextView txt_first = (TextView) dialog.findViewById(R.id.tv_dialog_title_first);
        TextView txt_second = (TextView) dialog.findViewById(R.id.tv_dialog_title_second);
        View view = dialog.findViewById(R.id.view_devileline);                 //横向分割线
        View viewV = dialog.findViewById(R.id.view_devilelineYN);            //竖向分割线
        // Styling comes from the static defaults. TextView.setTextSize(float) reads the sizes as
        // scaled pixels (sp).
        txt_first.setTextSize(titleFirstTextSize);
        txt_first.setTextColor(titleFirstTextColor);
        txt_second.setTextSize(titleSecondTextSize);
        txt_second.setTextColor(titleSecondTextColor);
        dialog_cancel.setTextSize(cancelTextSize);
        dialog_cancel.setTextColor(cancelTextColor);
        dialog_ensure.setTextSize(ensureTextSize);
        dialog_ensure.setTextColor(ensureTextColor);
        view.setBackgroundColor(dividerLineColor);
        viewV.setBackgroundColor(dividerLineYNColor);
        // The horizontal divider hides when both titles are empty, both buttons are empty, or the
        // left button and second title are both empty. Example: titles ("Delete?", null) with
        // buttons ("Cancel", "OK") trip no rule and keep the layout's divider. Buttons (null,
        // "OK") with no second title hide both dividers, the vertical one because a button is
        // missing.
        if (TextUtils.isEmpty(titleFirst) && TextUtils.isEmpty(titleSecond)) {
            view.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(strLeft) && TextUtils.isEmpty(strRight)) {
            view.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(strLeft) && TextUtils.isEmpty(titleSecond)) {
            view.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(strLeft) || TextUtils.isEmpty(strRight)) {
            viewV.setVisibility(View.GONE);
        }
        // Null and empty strings both count as missing here, so those views keep whatever
        // visibility their layout gives them.
        if (!TextUtils.isEmpty(titleFirst)) {
            txt_first.setText(titleFirst);
            txt_first.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(titleSecond)) {
            txt_second.setText(titleSecond);
            txt_second.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(strLeft)) {
            dialog_cancel.setText(strLeft);
            dialog_cancel.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(strRight)) {
            dialog_ensure.setText(strRight);
            dialog_ensure.setVisibility(View.VISIBLE);
        }
        // Cancel only dismisses and never calls the listener, so the listener hears only the
        // confirm button.
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Dismisses first, then reports index 0 to the listener when one is given.
        dialog_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.dismiss();
                if (clickListener != null)
                    clickListener.onItemClickListener(v, 0);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return dialog;
    }

    /**
     * 使用 MMAlertDialog 的回调, 取消按钮回调 1, 确定按钮回调 0
     */
    public static Dialog createCancelEnsureDialogForMM(Context context, String titleFirst, String titleSecond, String strLeft, String strRight,
                                                       final MMAlertDialog.DialogOnItemClickListener clickListener) {
        // Unlike createCancelEnsureDialog, this variant applies no default sizes or colors and
        // tests only for null. An empty string counts as present, so "" shows an empty button and
        // keeps the dividers beside it.
        final Dialog dialog = createDialog(context, R.layout.dialog_cancel_ensure);
        TextView dialog_cancel = (TextView) dialog.findViewById(R.id.dialog_cancel);
        TextView dialog_ensure = (TextView) dialog.findViewById(R.id.dialog_ensure);
        TextView txt_first = (TextView) dialog.findViewById(R.id.tv_dialog_title_first);
        TextView txt_second = (TextView) dialog.findViewById(R.id.tv_dialog_title_second);
        View view = dialog.findViewById(R.id.view_devileline);                 //横向分割线
        View viewV = dialog.findViewById(R.id.view_devilelineYN);              //竖向分割线
        if (null == titleFirst && null == titleSecond) {
            view.setVisibility(View.GONE);
        }
        if (null == strLeft && null == strRight) {
            view.setVisibility(View.GONE);
        }
        // Hides the divider when the left button and the second title are both null.
        if (null == strLeft && null == titleSecond) {
            view.setVisibility(View.GONE);
        }
        if (null == strLeft || null == strRight) {
            viewV.setVisibility(View.GONE);
        }
        if (null != titleFirst) {
            txt_first.setText(titleFirst);
            txt_first.setVisibility(View.VISIBLE);
        }
        if (null != titleSecond) {
            txt_second.setText(titleSecond);
            txt_second.setVisibility(View.VISIBLE);
        }
        if (null != strLeft) {
            dialog_cancel.setText(strLeft);
            dialog_cancel.setVisibility(View.VISIBLE);
        }
        if (null != strRight) {
            dialog_ensure.setText(strRight);
            dialog_ensure.setVisibility(View.VISIBLE);
        }
        // Cancel reports 1 here, whereas the plain variant never calls back on cancel.
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.dismiss();
                if (clickListener != null)
                    clickListener.onItemClickListener(v, 1);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        dialog_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.dismiss();
                if (clickListener != null)
                    clickListener.onItemClickListener(v, 0);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return dialog;
    }

    /**
     * Callback for createCancelEnsureDialog: v is the clicked button, and index is 0 because
     * confirm is the only button that calls it.
     */
    public interface DialogOnItemClickListener {
        public void onItemClickListener(View v, int index);
    }
}
