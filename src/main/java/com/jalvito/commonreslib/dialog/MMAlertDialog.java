/*
 * Builds configured dialogs that are not yet shown; the caller must still call show(). There are
 * two bases: a bottom-anchored sheet and a rounded card without a title. The other factories start
 * from one of these, fill in the texts, and wire the buttons. Confirming buttons dismiss the
 * dialog first and then pass the result to the caller's listener, skipping the listener when it is
 * null. Dialogs with an input field raise the soft keyboard, either in an on-show callback or
 * through a delayed post.
 */
package com.jalvito.commonreslib.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.commodity.SkuCustom;
import com.jalvito.commonreslib.R;
import com.jalvito.commonreslib.dialog.adapter.ChooseColorAdapter;
import com.jalvito.commonreslib.dialog.adapter.ChooseSizeAdapter;
import com.jalvito.commonreslib.dialog.interfaces.OnSkuSelectListener;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.util.InputMethodUtils;

import java.util.List;

public class MMAlertDialog {
    /**
     * @param layoutId 加载布局ID
     * @return 创建一个从底部弹出的一个dialog
     */

    public static Dialog createBottomDialog(Context context, int layoutId) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(layoutId, null);// 得到加载view
        // A very large minimum width makes the inflated view ask for more than any screen offers,
        // so the sheet spans the window's full width.
        v.setMinimumWidth(10000);// 设置宽度

        // Anchored to the bottom with gravity BOTTOM and closable by tapping outside. Callers such
        // as createSkuDialog look up their views through this dialog after it returns.
        Dialog dialog = new Dialog(context, R.style.MMTheme_DataSheet);// 创建自定义样式dialog
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);// 设置窗口外可点击取消
        dialog.setContentView(v);

        return dialog;
    }

    public static Dialog createCardDialog(Context context, int layoutId) {
        // Uses the default theme, with the rounded-corner shape as the window background.
        Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(
                context.getResources().getDrawable(R.drawable.shape_dialog_corner));
        dialog.setCanceledOnTouchOutside(true);
        // Must precede setContentView on the next line, because a window rejects feature requests
        // once its content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        return dialog;
    }


    public static Dialog createConfirmDialog(Context context, String promptText, String imgUrl,
                                             View.OnClickListener listener) {
        //图片
        DisplayImageOptions options = ImageLoaderHelper.setClipperOptions(R.drawable.icon_default_shangpin);
        // The URL is normalised before loading. The options show the default product icon in place
        // of the image.
        imgUrl = UrlUtils.toHttpUrl(imgUrl);

        final Dialog dialog = new Dialog(context, R.style.IsDelDialog);// 创建自定义样式dialog

        View v = LayoutInflater.from(context).inflate(R.layout.send_title_dialog, null);
        TextView contentTv = (TextView) v.findViewById(R.id.dialog_content_tv);
        ImageView contentImg = (ImageView) v.findViewById(R.id.dialog_content_img);
        contentTv.setText(promptText);
        ImageLoaderHelper.displayImageSafely(imgUrl, contentImg, options);

        Button success = (Button) v.findViewById(R.id.success);
        Button fail = (Button) v.findViewById(R.id.fail);
        success.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Dismisses before calling the listener, which receives the confirm button itself
                // as its view. The other button only dismisses.
                dialog.dismiss();
                if (null != listener) {
                    listener.onClick(v);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        fail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        dialog.setCanceledOnTouchOutside(true);// 设置窗口外可点击取消
        dialog.setContentView(v);

        return dialog;
    }

    public static Dialog createInfoDialog(Context context, CharSequence title, CharSequence dec, CharSequence num) {
        final Dialog dialog = createCardDialog(context, R.layout.dialog_show_info);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_dialog_title);
        TextView tvDec = (TextView) dialog.findViewById(R.id.tv_dialog_dec);
        TextView tvNum = (TextView) dialog.findViewById(R.id.tv_dialog_num);

        // A null text removes its view (GONE) so the card collapses around it. An empty string is
        // not null and still takes space. For example, title "Notice", dec null and num "3" gives
        // a card with two rows.
        if (title != null) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        if (dec != null) {
            tvDec.setText(dec);
        } else {
            tvDec.setVisibility(View.GONE);
        }
        if (num != null) {
            tvNum.setText(num);
        } else {
            tvNum.setVisibility(View.GONE);
        }
        return dialog;
    }

    /**
     * No factory here calls this type; callers' code may implement it.
     */
    public interface DialogOnItemClickListener {
        void onItemClickListener(View v, int index);
    }

    /**
     * From the add-group dialog, index is always 0 and inputtext is the trimmed entry, which may
     * be empty.
     */
    public interface DialogOnItemClickListener2 {
        void onItemClickListener(View v, int index, String inputtext);
    }

    /**
     * 新建分组对话框
     */
    public static Dialog createAddGroupDialog(Context context, final DialogOnItemClickListener2 listener) {

        // Empty strings count as absent for TextUtils.isEmpty, so the layout's own title, subtitle
        // and empty field stay as they are.
        return createAddGroupDialogWithText(context, "", "", "", listener);
    }

    /**
     * 新建分组对话框，可设置标题、副标题和默认输入
     */
    public static Dialog createAddGroupDialogWithText(Context context, String title, String subtitle, String inputtext, final DialogOnItemClickListener2 listener) {
        final Dialog dialog = createCardDialog(context, R.layout.dialog_add_new_group);
        TextView dialogCancel = (TextView) dialog.findViewById(R.id.dialog_cancel);
        TextView dialogEnsure = (TextView) dialog.findViewById(R.id.dialog_ensure);
        TextView titleName = (TextView) dialog.findViewById(R.id.tv_dialog_title_first);
        TextView tvJoinCase = (TextView) dialog.findViewById(R.id.tv_dialog_title_second);
        final EditText inputal = (EditText) dialog.findViewById(R.id.et_add_group);
        final InputMethodManager inputMgr = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!TextUtils.isEmpty(title)) {
            titleName.setText(title);
        }
        if (!TextUtils.isEmpty(inputtext)) {
            inputal.setText(inputtext);
            // Moves the cursor to the end of the preset text. For "Friends" the cursor lands at 7.
            inputal.setSelection(inputtext.length());
        }

        if (!TextUtils.isEmpty(subtitle)) {
            tvJoinCase.setText(subtitle);
        }
        dialogCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        dialogEnsure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The text is read before dismissing, and it is delivered even when empty, unlike
                // the set-value dialog.
                String inputal1 = inputal.getText().toString().trim();
                dialog.dismiss();
                if (listener != null) {
                    listener.onItemClickListener(v, 0, inputal1);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // The keyboard is requested only once the dialog is on screen, which gives the input field
        // a window to attach to.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                inputMgr.showSoftInput(inputal, 1);
            }
        });
        return dialog;
    }

    public static Dialog createSetValueDialog(Context context, String title, String subtitle, String hint, final DialogOnSetValClickListener listener) {
        final Dialog dialog = createCardDialog(context, R.layout.dialog_settargetval);
        TextView dialogCancel = (TextView) dialog.findViewById(R.id.dialog_cancel);
        TextView dialogEnsure = (TextView) dialog.findViewById(R.id.dialog_ensure);
        TextView titleName = (TextView) dialog.findViewById(R.id.tv_setval_titlename);
        TextView showTime = (TextView) dialog.findViewById(R.id.tv_setval_timetext);
        final EditText inputal = (EditText) dialog.findViewById(R.id.et_setval_inputal);
        // context must be a BaseActivity or null, otherwise this cast throws. The null check only
        // guards the null case.
        final BaseActivity activity = (BaseActivity) context;
        if (activity != null) {
            // new Handler() uses the calling thread's Looper, so this factory must run on a Looper
            // thread such as the UI thread. The 200 ms delay starts counting now, not when show()
            // is called.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodUtils.showSoftInput(activity, inputal);
                }
            }, 200);
        }
        // An empty hint keeps the layout's own hint, but title and subtitle are always set, even
        // when null.
        if (!TextUtils.isEmpty(hint)) {
            inputal.setHint(hint);
        }
        titleName.setText(title);
        showTime.setText(subtitle);
        dialogCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        dialogEnsure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (activity != null) {
                    InputMethodUtils.hideSoftInputFromWindow(activity, inputal);
                }
                String scheduleimprovementEt_content = inputal.getText().toString().trim();
                // Whitespace-only input trims to empty, so the dialog stays open and the listener
                // is not called. The trace exit runs before the return so it stays paired with the
                // enter call. For example, "  42 " delivers "42".
                if (TextUtils.isEmpty(scheduleimprovementEt_content)) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                dialog.dismiss();
                if (listener != null) {
                    listener.onSetVal(scheduleimprovementEt_content);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return dialog;
    }

    /**
     * Receives the trimmed, non-empty text that was typed into the dialog.
     */
    public interface DialogOnSetValClickListener {
        void onSetVal(String data);
    }

    public static Dialog createSkuDialog(final Context context, final List<String> colors, final List<String> sizes,
                                         String imgUrl, String defaultUrl,
                                         List<SkuCustom> sdata, final DialogOnSkuSelectListener listener) {
        final Dialog dialog = createBottomDialog(context, R.layout.choose_sku_dialog);
        DisplayImageOptions options = ImageLoaderHelper.setClipperOptions(R.drawable.icon_default_shangpin);
        TextView commit = (TextView) dialog.findViewById(R.id.tv_commit);// 确定
        ImageView cancel = (ImageView) dialog.findViewById(R.id.tv_cancel);// 取消
        ImageView iv_prod = (ImageView) dialog.findViewById(R.id.iv_prod);
        final TextView tv_sku = (TextView) dialog.findViewById(R.id.tv_sku);
        GridView gv_color = (GridView) dialog.findViewById(R.id.gv_color);
        GridView gv_size = (GridView) dialog.findViewById(R.id.gv_size);
        // One-element arrays let the anonymous listeners below overwrite the current choice while
        // still capturing final variables. colors and sizes must each contain at least one entry,
        // or get(0) throws.
        final String selectColor[] = new String[]{colors.get(0)};
        final String selectSize[] = new String[]{sizes.get(0)};
        // The label shows the current choice as color/size, for example "选中规格：红/M" for color 红 and
        // size M, and both callbacks below redraw it.
        tv_sku.setText(String.format("选中规格：%s/%s", selectColor[0], selectSize[0]));
        // When imgUrl is empty, defaultUrl is shown instead.
        if (!TextUtils.isEmpty(imgUrl))
            ImageLoaderHelper.displayImageSafely(UrlUtils.toHttpUrl(imgUrl), iv_prod, options);
        else
            ImageLoaderHelper.displayImageSafely(UrlUtils.toHttpUrl(defaultUrl), iv_prod, options);
        final ChooseSizeAdapter sizeadapter = new ChooseSizeAdapter(context, colors.get(0), dialog, sizes, 500, sdata, new OnSkuSelectListener() {
            @Override
            public void onSkuSelect(String size) {
                selectSize[0] = size;
                tv_sku.setText(String.format("选中规格：%s/%s", selectColor[0], selectSize[0]));
            }

        });
        final ChooseColorAdapter coloradapter = new ChooseColorAdapter(context, dialog, colors, 0, new OnSkuSelectListener() {
            @Override
            public void onSkuSelect(String color) {
                selectColor[0] = color;
                tv_sku.setText(String.format("选中规格：%s/%s", selectColor[0], selectSize[0]));
            }
        });
        // The size adapter is also registered as a listener on the colour adapter, so colour picks
        // reach it as well as updating the label.
        coloradapter.addOnSkuSelectListener(sizeadapter);
        gv_color.setAdapter(coloradapter);
        gv_size.setAdapter(sizeadapter);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The result comes from the adapters' own selection, not from the label arrays
                // above. The dialog closes either way, but the listener is called only when both
                // values are non-empty.
                String color = coloradapter.getSelectItem();
                String size = sizeadapter.getSelectItem();
                dialog.dismiss();
                if (listener != null && !TextUtils.isEmpty(color) && !TextUtils.isEmpty(size)) {
                    listener.onSkuSelect(color, size);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        dialog.setCanceledOnTouchOutside(true);// 设置窗口外可点击取消
        return dialog;
    }

    /**
     * Receives the colour and size selected in the two grids, both non-empty.
     */
    public interface DialogOnSkuSelectListener {
        void onSkuSelect(String color, String size);
    }

    /**
     * 带输入框的联系人列表对话框
     */
    public static Dialog createContactListDialog(Context context, String title, String subtitle, String hint, final DialogOnSetValClickListener listener) {
        final Dialog dialog = createCardDialog(context, R.layout.dialog_new_contact_list);
        TextView dialogCancel = (TextView) dialog.findViewById(R.id.dialog_cancel);
        TextView dialogEnsure = (TextView) dialog.findViewById(R.id.dialog_ensure);
        TextView titleName = (TextView) dialog.findViewById(R.id.tv_setval_titlename);
        TextView showTime = (TextView) dialog.findViewById(R.id.tv_setval_timetext);
        final EditText inputal = (EditText) dialog.findViewById(R.id.et_setval_inputal);
        // Unlike the set-value dialog, any Activity is accepted here. context must still be an
        // Activity or null, otherwise the cast throws.
        final Activity activity = (Activity) context;
        if (activity != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodUtils.showSoftInput(activity, inputal);
                }
            }, 200);
        }
        titleName.setText(title);
        showTime.setText(subtitle);
        // The hint is set even when it is empty or null, so the layout's own hint is always
        // replaced.
        inputal.setHint(hint);
        dialogCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        dialogEnsure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (activity != null) {
                    InputMethodUtils.hideSoftInputFromWindow(activity, inputal);
                }
                String scheduleimprovementEt_content = inputal.getText().toString().trim();
                // As in the set-value dialog, an empty trimmed entry keeps the dialog open and the
                // listener is not called.
                if (TextUtils.isEmpty(scheduleimprovementEt_content)) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                dialog.dismiss();
                if (listener != null) {
                    listener.onSetVal(scheduleimprovementEt_content);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return dialog;
    }

}
