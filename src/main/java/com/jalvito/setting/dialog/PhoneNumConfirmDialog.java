/*
 * Shows a rounded confirmation dialog with no title and with cancel and confirm buttons. Both
 * clicks go to one listener, which tells them apart by the clicked view. The views are looked up
 * in onCreate, so they exist only once the dialog has been shown.
 */
package com.jalvito.setting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.setting.R2;

@NBSInstrumented
public class PhoneNumConfirmDialog extends Dialog implements View.OnClickListener {

    private PhoneNumConfirmDialogListener listener;
    private Context context;
    private TextView cancelButton;
    private TextView sureButton;
    private TextView hintText;



    public PhoneNumConfirmDialog(Context context, boolean cancelable,
                                 PhoneNumConfirmDialogListener listener) {
        // The cancelable flag sets whether the back key cancels the dialog; no cancel listener is
        // attached.
        super(context, cancelable, (DialogInterface.OnCancelListener) null);
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R2.layout.dialog_phonenum_confirm);
        getWindow().setBackgroundDrawable(context.getResources().getDrawable(R2.drawable.shape_dialog_corner));
        cancelButton = (TextView) this.findViewById(R2.id.tv_phonenum_cancel);
        sureButton = (TextView) this.findViewById(R2.id.tv_phonenum_sure);
        hintText = (TextView) this.findViewById(R2.id.tv_phonenum_hint);

        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The trace engine's enter and exit calls bracket the listener, so the click is recorded
        // around it.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Neither button dismisses the dialog here; closing it is left to the listener.
        listener.onClick(v);
        NBSEventTraceEngine.onClickEventExit();
    }


    public interface PhoneNumConfirmDialogListener {
        void onClick(View v);
    }
}
