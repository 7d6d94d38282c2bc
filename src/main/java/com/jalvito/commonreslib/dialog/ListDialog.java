/*
 * Shows a list of text rows in a full-width dialog pinned to the bottom of the screen, and reports
 * the tapped row's index to a ListDialogListener. The constructor sets up the window, inflates the
 * content, binds views with ButterKnife and builds one row per non-empty item before any setter
 * can run. An optional header row is created the first time a header setter needs it and is placed
 * above the items. The rows and the cancel view all send clicks to the one onClick, which reads
 * the position from the clicked view's tag.
 */
package com.jalvito.commonreslib.dialog;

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
import com.jalvito.commonreslib.R;

@NBSInstrumented
public class ListDialog extends Dialog implements View.OnClickListener {
    /**
     * Source texts. A row's position is its index in this array, even when empty entries before it
     * were skipped.
     */
    protected CharSequence[] items;
    protected ListDialogListener listener;
    protected Context context;

    /**
     * Header row, created on first use, so at most one header is ever added.
     */
    private View itemView;
    // tv_cancel_image
    @BindView(2131493416)
    TextView tvCancelImage;
    // layout_list
    @BindView(2131493159)
    LinearLayout layoutList;
    private boolean dismissOnClick = true;

    public static ListDialog create(Context context, String[] items, ListDialogListener listener) {
        return new ListDialog(context, items, listener);
    }

    public ListDialog(Context context, CharSequence[] items, ListDialogListener listener) {
        this(context, R.style.MMTheme_DataSheet, items, listener);
    }

    public ListDialog(Context context, int theme, CharSequence[] items, ListDialogListener listener) {
        super(context, theme);
        this.items = items;
        this.listener = listener;
        this.context = context;
        initView();
    }

    private void initView() {
        // Must come before setContentView below, because a window rejects feature requests once
        // its content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Clearing the decor padding, together with MATCH_PARENT width and BOTTOM gravity, lets
        // the content reach both screen edges at the bottom.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.popup_animation_updown);  //在底部显示对话框的动画
        setContentView(R.layout.dialog_list);
        // Binding looks up views in the content set just above, and the bound fields are used on
        // the next lines.
        ButterKnife.bind(this);
        tvCancelImage.setOnClickListener(this);
        // Tag -1 marks the cancel view, so the listener receives position -1 when cancel is
        // tapped.
        tvCancelImage.setTag(-1);
        populateItems();
    }

    /**
     * Null or empty text neither changes the header nor creates it, whereas the size and colour
     * setters always create the header row.
     */
    public ListDialog setHeaderText(String header) {
        if (!TextUtils.isEmpty(header))
            getHeaderTextView().setText(header);
        return this;
    }

    public ListDialog setHeaderTextSize(int sizSp) {
        getHeaderTextView().setTextSize(sizSp);
        return this;
    }

    public ListDialog setHeaderTextColor(int color) {
        getHeaderTextView().setTextColor(color);
        return this;
    }

    private View getHeaderView() {
        if (itemView == null) {
            itemView = View.inflate(context, R.layout.dialog_list_item, null);
            // Index 0 puts the header above the item rows. Its TextView gets no tag and no click
            // listener, so tapping it does nothing.
            layoutList.addView(itemView, 0);
        }
        return itemView;
    }

    private TextView getHeaderTextView() {
        return (TextView) getHeaderView().findViewById(R.id.tv_name);
    }

    private void populateItems() {
        if (items != null) {
            layoutList.removeAllViews();
            for (int i = 0, size = items.length; i < size; i++) {
                CharSequence itemStr = items[i];
                // Null or empty entries get no row but keep their index. For {"A", "", "C"} the
                // rows are tagged 0 and 2.
                if (!TextUtils.isEmpty(itemStr)) {
                    View itemView = View.inflate(context, R.layout.dialog_list_item, null);
                    TextView tvName = (TextView) itemView.findViewById(R.id.tv_name);
                    // Only text that contains "<br>" is parsed as HTML. Any other text, including
                    // text with other tags, is shown literally.
                    if (itemStr.toString().contains("<br>"))
                        tvName.setText(Html.fromHtml(itemStr.toString()));
                    else
                        tvName.setText(itemStr);
                    tvName.setTag(i);
                    tvName.setOnClickListener(this);
                    layoutList.addView(itemView);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (dismissOnClick) {
            dismiss();
        }
        // The tag is an Integer autoboxed in populateItems or initView, and it is unboxed here.
        int position = (int) v.getTag();
        listener.onClick(position);
        NBSEventTraceEngine.onClickEventExit();
    }

    public interface ListDialogListener {
        public void onClick(int position);
    }

}
