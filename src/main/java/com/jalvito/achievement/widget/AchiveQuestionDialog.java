/*
 * Shows a help dialog that fills the screen height, is as wide as ScreenHelper.screenWidth and
 * sits against the right edge, using the popup_animation_leftright window animation. onCreate sets
 * up the window, inflates and sets the layout, binds its views with ButterKnife and then attaches
 * click handlers, and each step depends on the one before it. Tapping the close icon or the
 * LinearLayout container dismisses the dialog, while taps on the RelativeLayout container are
 * caught and do nothing.
 */
package com.jalvito.achievement.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.tools.helpers.ScreenHelper;

/**
 * 描述：帮助信息的弹出框
 */

@NBSInstrumented
public class AchiveQuestionDialog extends Dialog implements View.OnClickListener {

	private View contentView;

	@BindView(R2.id.iv_dialog_wenhao_closedialog)
	ImageView iv_dialog_wenhao_closedialog;
	/**
	 * These fields are public so callers can set the icon and text, but they stay null until
	 * onCreate has run ButterKnife.bind.
	 */
	@BindView(R2.id.iv_dialog_wenhao_titleicon)
	public ImageView iv_dialog_wenhao_titleicon;
	@BindView(R2.id.tv_dialog_wenhao_desc)
	public TextView tv_dialog_wenhao_desc;
	public Context context;
	@BindView(R2.id.rl_dialog_wenhao_container)
	RelativeLayout rl_dialog_wenhao_container;
	@BindView(R2.id.ll_dialog_wenhao_container)
	LinearLayout ll_dialog_wenhao_container;

	public AchiveQuestionDialog(Context context) {
		this(context, R.style.MMTheme_DataSheet);
		this.context = context;
	}

	public AchiveQuestionDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature must come before setContentView, or the platform throws.
		setupWindow();

		contentView = View.inflate(context, R.layout.dialog_achivespit_wenhao, null);
		setContentView(contentView);

		// Binding needs the content to be set already, because every bound view is required and a
		// missing one throws.
		ButterKnife.bind(this);
		this.initData();
		this.initViews();
		this.setClickListeners();

	}

	public void initData(){

	}

	private void initViews() {

	}

	/**
	 * This runs after binding, since the listeners are attached to the bound fields, which are
	 * null until then.
	 */
	private void setClickListeners() {
		iv_dialog_wenhao_closedialog.setOnClickListener(this);
		rl_dialog_wenhao_container.setOnClickListener(this);
		ll_dialog_wenhao_container.setOnClickListener(this);
	}

	private void setupWindow() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = getWindow();
		// With zero decor padding, the content can span the full width set below.
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = ScreenHelper.screenWidth;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		lp.gravity = Gravity.RIGHT;
		window.setAttributes(lp);
		window.setWindowAnimations(R.style.popup_animation_leftright);
	}

	@Override
	public void onClick(View v) {
		// The trace enter and exit calls bracket every click, including the RelativeLayout case
		// that does nothing.
		NBSEventTraceEngine.onClickEventEnter(v, this);
		int id = v.getId();
		if (id == R.id.iv_dialog_wenhao_closedialog) {
			this.dismiss();

		}else if(id == R.id.ll_dialog_wenhao_container){
			this.dismiss();
		}else if(id == R.id.rl_dialog_wenhao_container){

		}
		NBSEventTraceEngine.onClickEventExit();
	}
}
