/*
 * Shows a title-less dialog with a phone number and cancel and call buttons. Both buttons send
 * their clicks to one CallPhoneListener, which must tell them apart by view id and decide what to
 * do, since the dialog neither dismisses itself nor places a call.
 */
package com.jalvito.mystore.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.jalvito.mystore.R;

public class CallPhoneDialog extends Dialog implements View.OnClickListener
{

	private TextView phoneView;
	private TextView cancelView;
	private TextView callView;
	private String phoneNumber;
	CallPhoneListener listener;
	Context context;

	public CallPhoneDialog(String phoneNumber, Context context, boolean cancelable, CallPhoneListener listener)
	{
		// cancelable goes straight to Dialog and decides whether the dialog can be cancelled; no
		// cancel listener is attached.
		super(context, cancelable, (DialogInterface.OnCancelListener) null);
		this.listener = listener;
		this.context = context;
		this.phoneNumber = phoneNumber;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_callphone);
		phoneView = (TextView) findViewById(R.id.tv_phonum);
		phoneView.setText(phoneNumber);
		cancelView = (TextView) findViewById(R.id.tv_cancel);
		callView = (TextView) findViewById(R.id.tv_call);
		cancelView.setOnClickListener(this);
		callView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		// With a null listener, taps on either button do nothing.
		if(listener != null){
			listener.onClick(v);
		}
	}

	public interface CallPhoneListener{
		void onClick(View v);
	}
}
