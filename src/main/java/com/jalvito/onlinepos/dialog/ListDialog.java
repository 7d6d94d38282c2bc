/*
 * Shows a list of text choices as a full-width panel that slides up from the bottom of the screen,
 * with a separate cancel entry. The constructor configures the window, binds the views and builds
 * one row per non-empty item, so the dialog is ready once constructed. A tap closes the dialog and
 * then hands the tapped view's index to the listener.
 */
package com.jalvito.onlinepos.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.onlinepos.R;
import com.jalvito.onlinepos.R2;

/**
 * 选择弹窗
 */

@NBSInstrumented
public class ListDialog extends Dialog implements View.OnClickListener {
    /**
     * Choices to show; null leaves the list empty, and an empty string gets no row but still keeps
     * its index.
     */
    protected String[] items;
    @BindView(R2.id.layout_list)
    LinearLayout layoutList;
    @BindView(R2.id.tv_cancel_image)
    TextView tvCancelImage;

    protected Context context;
    /**
     * When true, a tap closes the dialog before the listener is told.
     */
    private boolean dismissOnClick = true;

    protected ListDialogListener listener;

    public ListDialog(Context context, String[] items, ListDialogListener listener) {
        this(context, R.style.MMTheme_DataSheet, items, listener);
    }

    public ListDialog(Context context, int themeResId, String[] items, ListDialogListener listener) {
        super(context, themeResId);
        this.items = items;
        this.listener = listener;
        this.context = context;
        initWindow();
    }

    public static ListDialog newInstance(Context context, String[] items, ListDialogListener listener) {
        return new ListDialog(context, items, listener);
    }

    private void initWindow() {
        // Must come before setContentView below, since Android rejects feature requests once
        // window content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        // Clearing the decor padding lets the panel span the full screen width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.popup_animation_updown); // 添加动画
        setContentView(R.layout.dialog_list);
        // Binding has to follow setContentView so the annotated fields can find their views.
        ButterKnife.bind(this);
        tvCancelImage.setOnClickListener(this);
        // Tag -1 marks cancel, so the listener receives -1 when cancel is tapped.
        tvCancelImage.setTag(-1);
        fillList();
    }

    private void fillList() {
        if (items != null) {
            // Removes existing rows so filling again replaces the list instead of adding to it.
            layoutList.removeAllViews();
            // Each row's tag is its index in items, not its row number: for {"A", "", "B"} the
            // empty entry gets no row and B reports 2.
            for (int i = 0, size = items.length; i < size; i++) {
                String item = items[i];
                if (TextUtils.isEmpty(item))
                    continue;

                View view = View.inflate(context, R.layout.dialog_list_item, null);
                TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                // Only text containing <br> is parsed as HTML; any other text, including other
                // tags, is shown as written.
                if (item.contains("<br>")) {
                    tvName.setText(Html.fromHtml(item));
                } else {
                    tvName.setText(item);
                }
                tvName.setTag(i);
                tvName.setOnClickListener(this);
                layoutList.addView(view);
            }
        }
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if (dismissOnClick) {
            dismiss();
        }
        // Both the rows and cancel carry an Integer tag, so this cast yields either an item index
        // or -1.
        int position = (int) view.getTag();
        listener.onClick(position);
        NBSEventTraceEngine.onClickEventExit();
    }

    public interface ListDialogListener {
        void onClick(int position);
    }

}
