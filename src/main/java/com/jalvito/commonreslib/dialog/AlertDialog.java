/*
 * A title-less Android dialog whose title, message and up to two buttons are filled in through
 * chained setters that each return the dialog. The constructor inflates the layout and binds the
 * view fields, so the setters work right after create or the constructor. Empty text leaves a view
 * as the layout defines it, but a button's click handler is bound even then. The divider between
 * the buttons appears once both buttons are visible.
 */
package com.jalvito.commonreslib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.commonreslib.R2;
import com.jalvito.commonreslib.R;

public class AlertDialog extends Dialog {

    public static AlertDialog create(Context context) {
        // Builds the dialog with the IsDelDialog style from R.
        return new AlertDialog(context, R.style.IsDelDialog);
    }

    public AlertDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    /**
     * Order matters here. Android rejects a window feature request made after setContentView.
     * ButterKnife.bind needs the layout already set to find the annotated views, and until it runs
     * they stay null.
     */
    private void initView() {

        setCanceledOnTouchOutside(true);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.alert_dialog);
        ButterKnife.bind(this);
    }

    /**
     * Bound in initView and left package-visible, so AlertDialog_ViewBinding can assign them
     * directly.
     */
    @BindView(R2.id.dialog_title_tv)
    TextView dialog_title_tv;
    @BindView(R2.id.dialog_content_tv)
    TextView dialog_content_tv;
    @BindView(R2.id.bg_line)
    View bg_line;
    @BindView(R2.id.cancel_button)
    Button cancel_button;
    @BindView(R2.id.ok_button)
    Button ok_button;

    public AlertDialog setTitleText(int resId) {
        return setTitleText(getContext().getString(resId));
    }

    /**
     * A null or empty title is ignored. Setting a title and then passing "" keeps the first title.
     */
    public AlertDialog setTitleText(String title) {
        if (!TextUtils.isEmpty(title)) {
            dialog_title_tv.setText(title);
            dialog_title_tv.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public AlertDialog setContentText(int resId) {
        return setContentText(getContext().getString(resId));
    }

    public AlertDialog setContentText(String content) {
        if (!TextUtils.isEmpty(content)) {
            dialog_content_tv.setText(content);
            dialog_content_tv.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public AlertDialog setCancelButton(int resId, final AlertDialogClick click) {
        return setCancelButton(getContext().getString(resId), click);
    }

    /**
     * Text is applied only when non-empty, but the listener is always rebound, so
     * setCancelButton("", cb) changes the handler of a button that may stay hidden.
     */
    public AlertDialog setCancelButton(String cancelText, final AlertDialogClick click) {
        if (!TextUtils.isEmpty(cancelText)) {
            cancel_button.setText(cancelText);
            cancel_button.setVisibility(View.VISIBLE);
            updateDividerVisibility();
        }
        return bindCancelClick(click);
    }

    public AlertDialog setCancelButton(int resId) {
        return setCancelButton(resId, null);
    }

    /**
     * With a null callback the button just dismisses. With a callback, dismissing is left to the
     * callback, which receives this dialog.
     */
    private AlertDialog bindCancelClick(final AlertDialogClick click) {
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (click != null) click.onClick(AlertDialog.this);
                else AlertDialog.this.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return this;
    }

    public AlertDialog setOkButton(int resId, final AlertDialogClick click) {
        return setOkButton(getContext().getString(resId), click);
    }

    public AlertDialog setOkButton(String okText, final AlertDialogClick click) {
        if (!TextUtils.isEmpty(okText)) {
            ok_button.setText(okText);
            ok_button.setVisibility(View.VISIBLE);
            updateDividerVisibility();
        }
        return bindOkClick(click);
    }

    /**
     * Any value other than VISIBLE becomes GONE, so INVISIBLE collapses the button. The divider is
     * not updated.
     */
    public AlertDialog setOkButtonVisibility(int visibility){
        ok_button.setVisibility(visibility==View.VISIBLE?View.VISIBLE:View.GONE);
        return this;
    }

    private AlertDialog bindOkClick(final AlertDialogClick click) {
        ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (click != null) click.onClick(AlertDialog.this);
                else AlertDialog.this.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return this;
    }

    public interface AlertDialogClick {
        void onClick(AlertDialog dialog);
    }

    /**
     * Only ever turns bg_line on, when both buttons are visible. It never hides it again.
     */
    private void updateDividerVisibility() {
        if (cancel_button.getVisibility() == View.VISIBLE && ok_button.getVisibility() == View.VISIBLE) {
            bg_line.setVisibility(View.VISIBLE);
        }
    }
}
