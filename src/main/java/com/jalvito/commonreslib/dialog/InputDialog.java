/*
 * An input dialog with a text field plus cancel and ensure labels, both of which pass their taps
 * to one listener. The views are created in onCreate, which runs when the dialog is first shown,
 * so inputEdit is null before that. The dialog itself is the click handler and never dismisses
 * itself. That is left to the listener, which tells the two labels apart by view id.
 */
package com.jalvito.commonreslib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.commonreslib.R;

@NBSInstrumented
public class InputDialog extends Dialog implements View.OnClickListener {

    public interface InputListener {
        void onClick(View view);
    }

    private InputListener listener;

    private Context context;


    private TextView ensureText;
    private TextView cancelText;
    public EditText inputEdit;

    public InputDialog(Context context, boolean cancelable, InputListener listener) {
        // The cast selects the Dialog constructor that takes a cancel listener. Passing null means
        // a back-press cancel, when cancelable allows it, is reported to no one.
        super(context, cancelable, (DialogInterface.OnCancelListener) null);
        this.listener = listener;
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_input);

        getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.edittext_border_witch_corner));

        inputEdit = (EditText) findViewById(R.id.et_input);
        cancelText = (TextView) findViewById(R.id.tv_cancel);
        ensureText = (TextView) findViewById(R.id.tv_ensure);


        cancelText.setOnClickListener(this);
        ensureText.setOnClickListener(this);
        // Input is cut off at 11 characters, and this call replaces any filters set in the layout.
        inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if (listener != null) {
            listener.onClick(view);
        }
        NBSEventTraceEngine.onClickEventExit();
    }

}
