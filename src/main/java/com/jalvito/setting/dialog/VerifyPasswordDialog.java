/*
 * Shows a rounded dialog with no title, holding a password field and cancel and confirm buttons.
 * Each button click goes to an optional listener, which tells the buttons apart by the clicked
 * view. The views are looked up in onCreate, so they exist only after the dialog is first shown.
 */
package com.jalvito.setting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.setting.R2;

/**
 * @desc 验证密码
 */
@NBSInstrumented
public class VerifyPasswordDialog extends Dialog implements View.OnClickListener {

    private VerifyPasswordListener listener;
    private Context context;
    private EditText passwordEdit;
    private TextView cancelButton;
    private TextView ensureButton;

    public VerifyPasswordDialog(Context context, boolean cancelable,
                                VerifyPasswordListener listener) {
        // The cancelable flag sets whether the back key cancels the dialog; no cancel listener is
        // attached.
        super(context, cancelable, (DialogInterface.OnCancelListener) null);
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R2.layout.dialog_verifypassword);
        getWindow().setBackgroundDrawable(context.getResources().getDrawable(R2.drawable.shape_dialog_corner));
        passwordEdit = (EditText) this.findViewById(R2.id.et_originPass);
        cancelButton = (TextView) this.findViewById(R2.id.tv_cancel);
        ensureButton = (TextView) this.findViewById(R2.id.tv_ensure);

        cancelButton.setOnClickListener(this);
        ensureButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // A null listener is allowed: clicks are still traced but then do nothing, and the dialog
        // stays open.
        if (listener != null) listener.onClick(v);

        NBSEventTraceEngine.onClickEventExit();
    }


    public interface VerifyPasswordListener {
        void onClick(View v);
    }
}
