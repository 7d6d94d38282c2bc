/*
 * Customizes the chat page by overriding IMChattingPageUI hooks: text and location bubbles get a
 * fixed drawable for each side, image messages are clipped into a bubble shape, and avatars use
 * rounded rectangles. For chats started with the tribe id and conversation type extras,
 * isUseChattingCustomViewAdvice and getChattingFragmentCustomViewAdvice run the same intent check.
 * The second also builds a banner when the tribe's receive type is 0. Tapping the banner asks for
 * confirmation, then receiveTribeMsg unblocks the tribe and hides the banner on the main thread.
 */
package com.taobao.openimui.sample;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMChattingPageUI;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.fundamental.widget.WxAlertDialog;
import com.alibaba.mobileim.gingko.model.tribe.YWTribe;
import com.alibaba.mobileim.utility.YWIMImageUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.message.R;
import com.jalvito.tools.util.LogUtils;
import com.taobao.openimui.helper.LoginSampleHelper;

public class BasisChattingUICustom extends IMChattingPageUI{

	private final static String TAG = "BasisChattingUICustom";
	/**
	 * 自定义 View 和 Fragment 能得到的信息
	 * @param point
	 */
	public BasisChattingUICustom(Pointcut point) {
		super(point);
	}
	
	@Override
	public int getLeftImageMsgBackgroundResId() {
		return -1;  //设置任意id、或者-1
	}

	@Override
	public int getLeftTextMsgBackgroundResId() {
		return R.drawable.talk_msg_bg_l;
	}

	@Override
	public int getLeftGeoMsgBackgroundResId(YWConversation conversation) {
         
		return  R.drawable.talk_msg_bg_l;
	}
	
	@Override
	public int getLeftCustomMsgBackgroundResId(YWConversation conversation) {
			
		return -1;  
	}

	@Override
	public int getRightImageMsgBackgroundResId() {
		return -1;  //设置任意id、或者-1
	}

	@Override
	public int getRightTextMsgBackgroundResId() {
		return R.drawable.talk_msg_bg_r;
	}

	@Override  
	public int getRightGeoMsgBackgroundResId(YWConversation conversation) { 
	
		return R.drawable.talk_msg_bg_r;
	}
	
	@Override
	public int getRightCustomMsgBackgroundResId(YWConversation conversation) { 
		
		return -1;  
	}
	
	@Override
	public boolean needRoundChattingImage() {
		return false;
	}

	@Override
	public float getRoundRadiusDps() {
		return 12.6f;
	}

	@Override
	public int getChattingBackgroundResId() {
		return 0;
	}

	/**
	 * 自定义左边图片消息气泡
	 */
	@Override
	public Bitmap processBitmapOfLeftImageMsg(Bitmap input) {
		// The output is exactly the input's size and uses ARGB_8888, so pixels outside the bubble
		// can stay fully transparent.
		Bitmap tempBitmap = Bitmap.createBitmap(input.getWidth(), input.getHeight(),
				Bitmap.Config.ARGB_8888);
		// The bubble drawable serves as the alpha mask; the chunk read from it is what lets
		// NinePatch stretch the bubble to any image size.
		Bitmap mask = YWIMImageUtils.getFromCacheOrDecodeResource(R.drawable.talk_bgmsg_l);

				
		NinePatch patch = new NinePatch(mask, mask.getNinePatchChunk(), null);
		Canvas canvas = new Canvas(tempBitmap);
		Paint paint = new Paint();
		Rect rect = new Rect(0, 0, input.getWidth(), input.getHeight());
		// Order matters: the bubble must be drawn first so that destination alpha exists when the
		// image is composited over it.
		patch.draw(canvas, new RectF(0, 0, input.getWidth(), input.getHeight()));
		canvas.drawARGB(0, 0, 0, 0);
		// SRC_ATOP keeps the destination alpha, so image pixels show only where the bubble is
		// opaque and everything outside it stays transparent; with a plain paint the image would
		// cover the whole rectangle as a square.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
		// Source and destination rects are the same, so there is no scaling: a 300x200 input maps
		// pixel for pixel onto the 300x200 bubble.
		canvas.drawBitmap(input, rect, rect, paint);
		return tempBitmap;
	}

	/**
	 * 自定义右边图片消息气泡
	 */
	@Override
	public Bitmap processBitmapOfRightImageMsg(Bitmap input) {
		LogUtils.i(TAG, "------------------>processBitmapOfRightImageMsg input.getWidth"+input.getWidth());
		LogUtils.i(TAG, "------------------>processBitmapOfRightImageMsg input.getHeight"+input.getHeight());
		// Uses the same masking steps as the left side, only with the right-hand bubble drawable;
		// keep both methods in step when changing either one.
		Bitmap tempBitmap = Bitmap.createBitmap(input.getWidth(), input.getHeight(),
				Bitmap.Config.ARGB_8888);
		Bitmap mask = YWIMImageUtils.getFromCacheOrDecodeResource(R.drawable.talk_bgmsg_r);

				
		NinePatch patch = new NinePatch(mask, mask.getNinePatchChunk(), null);
		
		
		Canvas canvas = new Canvas(tempBitmap);
		Paint paint = new Paint();
		Rect rect = new Rect(0, 0, input.getWidth(), input.getHeight());
		patch.draw(canvas, new RectF(0, 0, input.getWidth(), input.getHeight()));
		canvas.drawARGB(0, 0, 0, 0);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
		canvas.drawBitmap(input, rect, rect, paint);
		return tempBitmap;
	}
	
	@Override
	public boolean needHideTitleView(Fragment fragment,
			YWConversation conversation) {
		
		return false;
	}
	
	@Override
	public View getCustomTitleView(Fragment fragment, Context context,
			LayoutInflater inflater, YWConversation mConversation) {
		return super.getCustomTitleView(fragment, context, inflater,
				mConversation);
	}
	/**
	 * 图片预览界面 如果返回true，则点击按钮后继续走原有逻辑（如保存图片按钮的保存逻辑），
	 * 否则(可以感知该操作，定制自己需要的效果)，不会走原来的保存图片逻辑。
	 */
	@Override
	public boolean onImagePreviewTitleButtonClick(Fragment fragment,
			YWMessage message) {
		// Shows a toast and returns false, so the preview's default action for this button does
		// not run.
		Toast.makeText(fragment.getActivity(), "你点击了该按钮~", Toast.LENGTH_SHORT).show();
		return false;
	}
	
	/**
	 * 支持修改图片的存储路径
	 */
	@Override
	public String getImageSavePath(Fragment fragment, YWMessage message) {
		return null;
	}
	
	//默认头像资源
	@Override
	public int getDefaultHeadImageResId(){
		return 0;
	}
	
	//默认头像是否圆矩形圆角
	@Override
	public boolean isNeedRoundRectHead(){
		return true;
	}
	
	//圆角弧度
	@Override
	public int getRoundRectRadius(){
		return 10;
	}

	/**
	 * 返回一个view给开发者，可以替换底部的输入框等界面，代码运行到该方法的时候，页面已经初始化完毕， 可以动态添加或者替换相关view
	 * @param adviceIntent 即startChatting的时候传过去的intent
	 * @return 群消息被屏蔽时返回提示接收的view，否则返回null
	 */
	@Override
	public View getChattingFragmentCustomViewAdvice(Fragment fragment,Intent adviceIntent) {
		// 取出群id并验证群合法性
		if (adviceIntent == null || !adviceIntent.hasExtra("extraTribeId") || !adviceIntent.hasExtra("conversationType")) {
			return null;
		}
		long tribeId = adviceIntent.getLongExtra("extraTribeId", 0L);
		int type = adviceIntent.getIntExtra("conversationType", -1);
		// A tribe id of 0 (the default when the extra can't be read) or any non-tribe conversation
		// type yields null. Keep this test identical to the one in isUseChattingCustomViewAdvice.
		if (tribeId > 0l && type == YWConversationType.Tribe.getValue()) {
			final YWTribe tribe = LoginSampleHelper.getInstance().getIMKit().getIMCore().getTribeService().getTribe(tribeId);
			// Only a known tribe whose receive type is 0 gets the banner, and the banner text says
			// this tribe's messages are blocked; an unknown tribe id returns null.
			if (tribe != null && tribe.getMsgRecType() == 0) {
				final Activity context = fragment.getActivity();
				TextView receiveMsgView = new TextView(context);
				// The banner fills the full width, takes its height from the hint dimension, and
				// gets a top margin equal to the title_bar_height dimension.
				ViewGroup.MarginLayoutParams mlpList = new ViewGroup.MarginLayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (context.getResources().getDimension(R.dimen.hint_text_view_height)));
				mlpList.setMargins(0, (int) (context.getResources().getDimension(R.dimen.title_bar_height)), 0, 0);
				receiveMsgView.setLayoutParams(mlpList);
				receiveMsgView.setGravity(Gravity.CENTER);
				receiveMsgView.setBackgroundResource(R.color.third_text_color);
				receiveMsgView.setText("你屏蔽了本群的消息，点击接收群消息");
				receiveMsgView.setTextColor(context.getResources().getColor(R.color.aliwx_common_bg_white_color));
				// The dialog listener captures this final alias so that receiveTribeMsg can hide
				// this same banner once unblocking succeeds.
				final TextView view = receiveMsgView;
				receiveMsgView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						NBSEventTraceEngine.onClickEventEnter(v, this);
						// A tap alone does not unblock; the user must confirm in the dialog, and
						// cancelling only closes it and leaves the banner in place.
						new WxAlertDialog.Builder(context)
						.setTitle("提示")
						.setMessage("接收群消息可能会产生较大数据流量，您确定接收吗？")
						.setNegativeButton("取消", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						})
						.setPositiveButton("确定",new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog, int which) {
										// Unblocking starts before the dismiss; the banner
										// disappears only when the tribe service reports success.
										receiveTribeMsg(tribe, view);
										dialog.dismiss();
									}
								}).create().show();
						NBSEventTraceEngine.onClickEventExit();
					}

				});
				return receiveMsgView;
			}
		}
		return null;
	}
	
	/**
	 * 如果返回true，会在输入框上方插入getChattingFragmentCustomViewAdvice返回的view
	 * @param adviceIntent 带参数（标记群组）启动聊天窗口时传入的intent
	 * @return 是否为群会话
	 */
	@Override
	public boolean isUseChattingCustomViewAdvice(Fragment fragment,Intent adviceIntent){
		// 取出群id并验证群合法性
		if (adviceIntent == null || !adviceIntent.hasExtra("extraTribeId") || !adviceIntent.hasExtra("conversationType")) {
			return false;
		}
		long tribeId = adviceIntent.getLongExtra("extraTribeId", 0L);
		int type = adviceIntent.getIntExtra("conversationType", -1);
		if (tribeId > 0l && type == YWConversationType.Tribe.getValue()) {
			return true;
		}
		return false;
	}
	
	/**
	 * 接受群消息
	 */
	private void receiveTribeMsg(YWTribe tribe, final View view) {
		// The tribe service does the unblocking; this method only reacts to the outcome through
		// the callback.
		LoginSampleHelper.getInstance().getIMKit().getIMCore().getTribeService().unblockTribe(tribe, new IWxCallback() {

			@Override
			public void onSuccess(Object... result) {
				// 在UI线程操作
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					
					@Override
					public void run() {
						// GONE rather than INVISIBLE frees the banner's space in the layout once
						// messages are received.
						view.setVisibility(View.GONE);
					}
				});
			}

			// On failure nothing changes: the banner stays visible and can be tapped again.
			@Override
			public void onError(int code, String info) {
				
			}

			@Override
			public void onProgress(int progress) {
				
			}
		});
	}
	
	/**
	 * 修改用户自己头像对消息内容view榜样设置和展示后的方法，
	 * 可以动态修改消息Item的方向等
	 * @param msg
	 * @param parentView
	 * @param fragment
	 * @param mConversation
	 */
	@Override
	public void modifyRightItemParentViewAfterSetValue(final YWMessage msg,
			RelativeLayout parentView, Fragment fragment,
			YWConversation mConversation) {
	}
	
	/**
	 * 修改接收方头像对消息内容view榜样设置和展示后的方法，
	 * 可以动态修改消息Item的方向等
	 * @param msg
	 * @param parentView
	 * @param fragment
	 * @param mConversation
	 */
	@Override
	public void modifyLeftItemParentViewAfterSetValue(final YWMessage msg,
			RelativeLayout parentView, Fragment fragment,
			YWConversation mConversation) {
		
	}
}
