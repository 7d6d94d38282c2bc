/*
 * Customises the chat page. When the page is created, it sorts the peer by user id, swaps the
 * reply bar for two special receiver types, and, for member peers, shows a strip of tags that is
 * loaded through TagApi and later replaced by lists posted on EventBus. For incoming items it
 * first reads the fragment's reply bar, adapter and image loader by reflection. It then sizes
 * image bubbles, computes voice lengths from cached AMR files, and draws video thumbnails into a
 * bubble shape. Media URLs under the wxmedia path first wait for a token from
 * WXConversationConfig. View lookups that find nothing are retried after fixed delays.
 */
package com.taobao.openimui.sample;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.volley.toolbox.ImageLoader;
import com.alibaba.android.volley.toolbox.LeftRightImageLoader;
import com.alibaba.mobileim.YWChannel;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMChattingPageOperateion;
import com.alibaba.mobileim.channel.util.AccountUtils;
import com.alibaba.mobileim.channel.util.WXUtil;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.conversation.YWAudioMessageBody;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageType;
import com.alibaba.mobileim.conversation.YWP2PConversationBody;
import com.alibaba.mobileim.conversation.YWTribeConversationBody;
import com.alibaba.mobileim.fundamental.widget.GifView;
import com.alibaba.mobileim.fundamental.widget.WXNetworkImageView;
import com.alibaba.mobileim.kit.chat.ChattingDetailAdapter;
import com.alibaba.mobileim.kit.chat.ChattingFragment;
import com.alibaba.mobileim.kit.chat.task.AsyncLoadFileTask;
import com.alibaba.mobileim.kit.chat.widget.ChattingReplayBar;
import com.alibaba.mobileim.lib.model.message.Message;
import com.alibaba.mobileim.utility.IMThumbnailUtils;
import com.alibaba.mobileim.utility.YWIMImageUtils;
import com.alibaba.sdk.android.R;
import com.alibaba.wxlib.config.StorageConstant;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.networkbench.agent.impl.instrumentation.NBSAsyncTaskInstrumentation;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;
import com.jalvito.commondatalib.api.TagApi;
import com.jalvito.commondatalib.model.member.MemberTabModel;
import com.jalvito.commondatalib.model.weixin.WXConversationConfig;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.message.common.OpenIMConfig;
import com.jalvito.message.manager.BottomBarViewFactory;
import com.jalvito.servicelib.module.MemberModule;
import com.jalvito.servicelib.iservice.IMemberService;
import com.jalvito.tools.util.DisplayUtils;
import com.jalvito.tools.util.LogUtils;
import com.taobao.openimui.helper.ConversationHelper;
import com.taobao.openimui.helper.LoginSampleHelper;
import com.taobao.openimui.helper.WxUrlHelper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 该sample主要演示如何自定义标题栏和如何处理微信的图片、语音、视频消息的显示
 * 图片和语音消息的url由Message.getContent()决定，视频消息的url由Message.getPic()决定
 * 微信媒体的url需要先通过getWxToken获取token才能获取内容
 */
public class ChattingUICustomSample extends BasisChattingUICustom {
	private static final String TAG = "ChattingUICustomSample";
	/**
	 * Path fragment that marks server-side media URLs; voice and video handling only acts on URLs
	 * that contain it.
	 */
	private static final String WXMEDIA_MESSAGE_DOMAN = "/oto-api/common/wxmedia";
	/**
	 * Image messages are resized only when their URL contains this host or
	 * CUSTOM_IMG_MESSAGE_DOMAN; any other URL is shown untouched.
	 */
	private static final String WX_IMG_MESSAGE_DOMAN = "mmbiz.qpic.cn";
	private static final String CUSTOM_IMG_MESSAGE_DOMAN = "aliyuncs.com";
	private static final String WX_FILE_MESSAGE_DOMAN = "file.api.weixin.qq.com";
	/**
	 * Side of the square video thumbnail in dp; it sizes both the thumbnail frame and the masked
	 * bitmap that processBitmapOfVideoMsg builds.
	 */
	private static final int VIDEO_THUMBNAIL_WIDTH_IN_DP = 160;
	private String mUserId;
	private YWIMKit mImKit;
	/**
	 * Stays ReceiverTypeNormal unless onActivityCreated matches the peer id;
	 * initFragmentBottomView changes the reply bar only for the two non-normal, non-member types.
	 */
	private OpenIMConfig.ReceiverType mReceiverType = OpenIMConfig.ReceiverType.ReceiverTypeNormal;
	/**
	 * These three fields are filled once, by reflection, in checkChattingFragment; until then
	 * adapter and imageLoader are null, and the image path then skips measuring.
	 */
	ChattingFragment mChattingFragment;
	ChattingDetailAdapter adapter;
	LeftRightImageLoader imageLoader;
	/**
	 * Cached screen density; 0 means it has not been read yet, and handleWchatMessageView fills it
	 * on the first voice message.
	 */
	float scale;
	/**
	 * Shared by the toggle listener on the face and expand buttons; each records whether the next
	 * check of that button should trigger a delayed re-click.
	 */
	boolean needShowFaceView = true;
	boolean needShowExpandView = true;
	ChattingReplayBar chattingReplyBar;
	private String mConversationId;
	/**
	 * Holds the tag views; both loadMemberTabs and onEvent clear it and refill it, so the last
	 * result to arrive wins.
	 */
	private LinearLayout mTabsContainerLayout;
	private View memberTabsLayout;
	private LayoutInflater layoutInflater;

	public ChattingUICustomSample(final Pointcut pointcut) {
		super(pointcut);
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState,
								  final Fragment fragment, final YWConversation conversation) {
		super.onActivityCreated(savedInstanceState, fragment, conversation);
		// Registration lets onEvent receive tag lists; both destroy hooks unregister this same
		// instance.
		EventBus.getDefault().register(ChattingUICustomSample.this);
		IMChattingPageOperateion chattingOperation = getIMChattingOperation();
		// Only the sample operation class is told the conversation; any other operation
		// implementation is left alone.
		if (chattingOperation instanceof ChattingOperationCustomSample) {
			((ChattingOperationCustomSample) chattingOperation).setConversation(conversation);
		}
		layoutInflater = LayoutInflater.from(fragment.getContext());
		// Run here, before any item hook, so the reflected adapter and image loader are ready when
		// the first messages are drawn.
		checkChattingFragment(fragment);
		mImKit = LoginSampleHelper.getInstance().getIMKit();
		if (mImKit != null) {
			// The custom view slot starts hidden; it is shown again only for member peers, and
			// loadMemberTabs hides it again when member data or tags fail.
			mImKit.hideCustomView();

			mConversationId = conversation.getConversationId();
			LogUtils.i("", "-------------------->getCustomTitleView conversationId=" + mConversationId);
			mUserId = ConversationHelper.getUserIdFromConversation(conversation);
			LogUtils.e(TAG, "--------------------->getCustomTitleView, userid=" + mUserId);
			if (!TextUtils.isEmpty(mUserId)) {
				// The length test runs first, so a 28-character id is never compared with the two
				// fixed ids. For example, "msg_pg" has 6 characters, fails that test and becomes
				// ReceiverIsXuanChuan. Any other id keeps ReceiverTypeNormal.
				if (mUserId.length() == 28 ) {
					mReceiverType = OpenIMConfig.ReceiverType.ReceiverIsMember; // 会员
				} else if ("msg_xundian".equals(mUserId)) { // 巡店消息
					mReceiverType = OpenIMConfig.ReceiverType.ReceiverIsXunDian;
				} else if ("msg_pg".equals(mUserId)) { // 宣传消息
					mReceiverType = OpenIMConfig.ReceiverType.ReceiverIsXuanChuan;
				}
			}

			//如果fragment的bottombar加载完成(必须在UI线程添加)
			LinearLayout bottombar_layout = (LinearLayout) fragment.getActivity().findViewById(R.id.reply_bar_layout);
			// If the reply bar is already in the activity, it is swapped now; otherwise the swap
			// is tried once more after 500 ms on the main looper. If the bar is still absent then,
			// initFragmentBottomView finds nothing and changes nothing.
			if (bottombar_layout != null) {
				initFragmentBottomView(fragment);
			} else {
				new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
					@Override
					public void run() {
						initFragmentBottomView(fragment);
					}
				}, 500);
			}
			//如果是和会员对话
			if(!TextUtils.isEmpty(mUserId)&&mUserId.length() == 28){
				// Member strip: the layout is inflated and handed to the kit, and the tags load
				// asynchronously; the inner tabs layout becomes visible only once loadMemberTabs
				// gets a positive csId.
				View view = View.inflate(fragment.getContext(),R.layout.custom_membertag_view,null);
				memberTabsLayout = view.findViewById(R.id.member_tabs_layout);
				mTabsContainerLayout = (LinearLayout) view.findViewById(R.id.tabs_container_layout);
				View addMemberTabButton = view.findViewById(R.id.add_member_tab_button);
				mImKit.showCustomView(view);
				loadMemberTabs(fragment.getContext(),mUserId);
				// Each click fetches the member info again and opens the add-tag screen with its
				// csId; nothing opens if the config, its memberModel or the member service is
				// null.
				addMemberTabButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						//打开添加会员标签页面
						WXConversationConfig.getMemberInfo(mUserId+"", new WXConversationConfig.WXConversationConfigCallBack() {
							@Override
							public void resultCallBack(WXConversationConfig config) {
								// The "false" string and true flag are passed through as given to
								// openAddMemberTabActivity.
								if(config!=null&&config.memberModel!=null){
										IMemberService service = new MemberModule().getServiceInterface();
										if(service!=null){
											service.openAddMemberTabActivity(fragment.getContext(),config.memberModel.csId+"",true,"false");
										}

								}
							}
						});
					}
				});
			}

		}

	}




	/**
	 * Runs on the main thread for each List<String> delivered on the default bus, replacing every
	 * tag view with one view per string. Before the member strip is built, the container is null
	 * and the event is ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(List<String> list){
		if (mTabsContainerLayout != null && layoutInflater != null) {
			mTabsContainerLayout.removeAllViews();
			for (String s : list) {
				View view = layoutInflater.inflate(R.layout.demo_member_tab_layout,null);
				((TextView)view.findViewById(R.id.tab_text)).setText(s);
				mTabsContainerLayout.addView(view);
			}
		}
	}

	/**
	 * Both destroy hooks unregister from EventBus, so whichever one the kit calls, this instance
	 * stops receiving tag lists.
	 */
	@Override
	public void onDestory() {
		super.onDestory();
		EventBus.getDefault().unregister(this);
	}



	@Override
	public void onDestroy(Fragment fragment, YWConversation conversation) {
		super.onDestroy(fragment, conversation);
		EventBus.getDefault().unregister(this);
	}

    /**
     * 获取自定义标题View
     */
	@Override
	public View getCustomTitleView(final Fragment fragment, final Context context, LayoutInflater inflater,
								   YWConversation conversation) {
		// Inflated against a throwaway RelativeLayout with attachToRoot false, so the layout's
		// root params are resolved without attaching the view to any parent.
		View view = inflater.inflate(R.layout.custom_title_view, new RelativeLayout(context), false);
		TextView title = (TextView) view.findViewById(R.id.title1);
		String titleStr = null;
        // P2P title fallback order: the contact's show name, then the profile looked up through
        // the kit, then a fixed name for "demo_service", then a generic label. The result is never
        // empty for P2P.
        if (conversation.getConversationType() == YWConversationType.P2P) {
			IYWContact contact = ((YWP2PConversationBody) conversation.getConversationBody()).getContact();
            titleStr = contact.getShowName();
			if (TextUtils.isEmpty(titleStr)) {
                YWIMKit imKit = LoginSampleHelper.getInstance().getIMKit();
                if (imKit != null) {
                    IYWContact profileInfo = imKit.getContactService().getContactProfileInfo(contact.getUserId(), LoginSampleHelper.APP_KEY);
					if (profileInfo != null) {
						titleStr = profileInfo.getShowName();
					}
                }
            }
			if (TextUtils.isEmpty(titleStr) && TextUtils.equals(contact.getUserId(), "demo_service")) {
				titleStr = "小客服";
			}
			if (TextUtils.isEmpty(titleStr)) {
				titleStr = "联系人";
			}
        } else if (conversation.getConversationBody() instanceof YWTribeConversationBody) {
			// Tribe conversations use the tribe name or a fixed placeholder. SHOP conversations
			// use the short form of the conversation id. Any other type leaves titleStr null and
			// the title empty.
			titleStr = ((YWTribeConversationBody)conversation.getConversationBody()).getTribe().getTribeName();
			if (TextUtils.isEmpty(titleStr)) {
				titleStr = "自定义的群标题";
			}
        } else if (conversation.getConversationType() == YWConversationType.SHOP) {
			String conversationId = conversation.getConversationId();
			titleStr = AccountUtils.getShortUserID(conversationId);
        }
		LogUtils.i(TAG, "------------------------>title=" + titleStr);
        title.setText(titleStr);

		TextView backBtn = (TextView)view.findViewById(R.id.back);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back finishes the hosting activity rather than popping the fragment.
				fragment.getActivity().finish();
			}
		});
		return view;
	}

	private void initFragmentBottomView(Fragment fragment) {
		// Only XunDian and XuanChuan peers change the bar; normal and member peers keep the stock
		// reply bar untouched.
		switch (mReceiverType) {
			case ReceiverIsXunDian:
				// Every existing child is hidden, including a custom bar added earlier. A bar is
				// then re-shown by tag, or else built and inserted at index 0, so a repeated call
				// never adds a second copy.
				LinearLayout bottombar_layout = (LinearLayout) fragment.getActivity().findViewById(R.id.reply_bar_layout);
				if (bottombar_layout != null) {
					for (int i = 0; i < bottombar_layout.getChildCount(); i++) {
						bottombar_layout.getChildAt(i).setVisibility(View.GONE);
					}
					if (bottombar_layout.findViewWithTag(10001) == null) {
						View checkStoreBar = BottomBarViewFactory.createChattingCheckStoreBar(fragment.getActivity());
						checkStoreBar.setTag(10001);
						bottombar_layout.addView(checkStoreBar, 0);
					} else {
						bottombar_layout.findViewWithTag(10001).setVisibility(View.VISIBLE);
					}
				}
				break;

			case ReceiverIsXuanChuan:
				bottombar_layout = (LinearLayout) fragment.getActivity().findViewById(R.id.reply_bar_layout);
				if (bottombar_layout != null) {
					for (int i = 0; i < bottombar_layout.getChildCount(); i++) {
						bottombar_layout.getChildAt(i).setVisibility(View.GONE);
					}
					// Same pattern as the XunDian case, with its own tag and factory bar, so the
					// two custom bars never share a tag.
					if (bottombar_layout.findViewWithTag(10003) == null) {
						View chattingPublicityBar = BottomBarViewFactory.createChattingPublicityBar(fragment.getActivity());
						chattingPublicityBar.setTag(10003);
						bottombar_layout.addView(chattingPublicityBar, 0);
					} else {
						bottombar_layout.findViewWithTag(10003).setVisibility(View.VISIBLE);
					}
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Chain: member info leads to a positive csId, which shows the strip and fetches every tag,
	 * and the views are then replaced. A missing config, missing member or csId of 0 or less hides
	 * the kit's custom view instead.
	 */
	private void loadMemberTabs(final Context context, String id) {
		if (!TextUtils.isEmpty(id)) {
			WXConversationConfig.getMemberInfo(id, new WXConversationConfig.WXConversationConfigCallBack() {
				@Override
				public void resultCallBack(WXConversationConfig config) {
					// csId must be positive; a member with csId 0 is treated as if there were no
					// member data.
					if(config!=null&&config.memberModel!=null && config.memberModel.csId>0){
						memberTabsLayout.setVisibility(View.VISIBLE);
						TagApi.getAllTags(config.memberModel.csId + "", new APICallback() {
							@Override
							public void onSuccess(ResultModel resultModel) {
								// Only a successful result replaces the views; an unsuccessful
								// result leaves the strip showing whatever it already held.
								if (resultModel.isSuccess()) {
									List<MemberTabModel> tabModelList = (List<MemberTabModel>) resultModel.getData();
									mTabsContainerLayout.removeAllViews();
									for (MemberTabModel tabModel:tabModelList) {
										View view = View.inflate(context,R.layout.demo_member_tab_layout,null);
										((TextView)view.findViewById(R.id.tab_text)).setText(tabModel.tagName);
										mTabsContainerLayout.addView(view);
									}
								}
							}

							// A request failure hides the whole custom view, not just the tags
							// container.
							@Override
							public void onFailure(APIError apiError) {
								if (mImKit != null) {
									mImKit.hideCustomView();
								}
							}
						});
					}else{
						if (mImKit != null) {
							mImKit.hideCustomView();
						}
					}



				}
			});
		}
	}

    @Override
    public void modifyRightItemParentViewAfterSetValue(YWMessage message,
													   RelativeLayout rightItemParentView, final Fragment fragment,
													   YWConversation Conversation) {
        // Own (right-side) messages get no media handling; the call only makes sure the reflected
        // fields are filled.
        checkChattingFragment(fragment);
    }

	@Override
	public void modifyLeftItemParentViewAfterSetValue(YWMessage message,
													  final RelativeLayout leftItemParentView, Fragment fragment,
													  YWConversation Conversation) {
		checkChattingFragment(fragment);
		// Incoming messages get the media-specific sizing and loading below.
		handleWchatMessageView(message, leftItemParentView, fragment, Conversation);
	}

	private void checkChattingFragment(Fragment fragment) {
		// The null guard makes this run once per instance. Later calls, even with another
		// fragment, keep the first fragment's reflected fields.
		if(mChattingFragment == null && fragment instanceof ChattingFragment){
			mChattingFragment = (ChattingFragment) fragment;
			LogUtils.i("", "------------------>modifyLeftItemParentViewAfterSetValue mChattingFragment=" + mChattingFragment);
			try {
				Class<? extends ChattingFragment> aClass = mChattingFragment.getClass();
				// getDeclaredField searches only the runtime class itself, not its superclasses.
				// If a field name is absent, the exception is printed and every field read after
				// it stays null; for example, a missing "adapter" leaves imageLoader null too.
				Field declaredField = aClass.getDeclaredField("chattingReplyBar");
				declaredField.setAccessible(true);
				chattingReplyBar = (ChattingReplayBar) declaredField.get(mChattingFragment);

				// Both check boxes come from the fragment's root view; the listener below compares
				// identities to tell them apart.
				final CheckBox mFaceView = (CheckBox) fragment.getView().findViewById(R.id.face_button);
				final CheckBox mExpandView = (CheckBox) fragment.getView().findViewById(R.id.reply_bar_expand);

				// One listener is shared by both buttons. It only acts when a box becomes checked,
				// and it schedules a re-click when the flag for that button is still true.
				CompoundButton.OnCheckedChangeListener toggleListener = new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(final CompoundButton compoundButton, boolean isChecked) {
						if (isChecked) {
							boolean isCheckFaceView = true;
							boolean isCheckExpandView = true;
							// Trace: at the start both flags are true. Checking face re-clicks
							// after 300 ms and sets face=false, expand=true. Checking face again
							// does nothing. Checking expand then re-clicks and flips the flags
							// back.
							if (compoundButton == mFaceView) {
								isCheckFaceView = needShowFaceView;
								needShowFaceView = false;
								needShowExpandView = true;
							}
							if (compoundButton == mExpandView) {
								isCheckExpandView = needShowExpandView;
								needShowFaceView = true;
								needShowExpandView = false;
							}
							if (isCheckFaceView && isCheckExpandView) {
								// The delay lets the current check change finish before
								// callOnClick fires the button's click listener.
								new Handler().postDelayed(new Runnable() {
									@Override
									public void run() {
										compoundButton.callOnClick();
									}
								}, 300);
							}
						}
					}
				};
				mFaceView.setOnCheckedChangeListener(toggleListener);
				mExpandView.setOnCheckedChangeListener(toggleListener);


				Class<? extends ChattingFragment> aClass1 = mChattingFragment.getClass();
				// The adapter is read from the fragment, and its image loader is then read from
				// the adapter; the adapter check keeps a null adapter from being dereferenced.
				Field declaredField1 = aClass1.getDeclaredField("adapter");
				declaredField1.setAccessible(true);
				adapter = (ChattingDetailAdapter) declaredField1.get(mChattingFragment);
				LogUtils.i("", "------------------>modifyLeftItemParentViewAfterSetValue adapter=" + adapter);
				if (adapter != null) {
					Class<? extends ChattingDetailAdapter> aClass2 = adapter.getClass();
					Field declaredField2 = aClass2.getDeclaredField("imageLoader");
					declaredField2.setAccessible(true);
					imageLoader = (LeftRightImageLoader) declaredField2.get(adapter);
					LogUtils.i("", "------------------>modifyLeftItemParentViewAfterSetValue imageLoader=" + imageLoader);
				}
			} catch (NoSuchFieldException e) {
				ThrowableExtension.printStackTrace(e);
			} catch (IllegalAccessException e) {
				ThrowableExtension.printStackTrace(e);
			}
		}
	}

	/**
	 * Only Message instances with subtype 1 (image), 2 (voice) or 3 (video) are changed; every
	 * other subtype falls through untouched.
	 */
	private void handleWchatMessageView(YWMessage message, RelativeLayout leftItemParentView, Fragment fragment, YWConversation conversation) {
		final String authorUserId = message.getAuthorUserId();
		if (message == null || !(message instanceof Message)) {
			return;
		}
		final Message msg = (Message) message;
		switch (msg.getSubType()) {
			case 1: // 图片消息
				// The item is hidden first so it is not shown at the wrong size. It becomes
				// visible again when the URL is not of an accepted host, or when setImageFrame
				// receives positive resized dimensions.
				leftItemParentView.setVisibility(View.INVISIBLE);
				int width = msg.getWidth();
				int height = msg.getHeight();
				String systemImgUrl = msg.getContent();
				// A stored size equal to this value on both sides is treated as a default, not as
				// a measured size, so it is re-measured just like 0 x 0.
				int defaultPx = DisplayUtils.dip2px(YWChannel.getApplication(),120);
				if (TextUtils.isEmpty(systemImgUrl) || ((!systemImgUrl.contains(WX_IMG_MESSAGE_DOMAN)) && !systemImgUrl.contains(CUSTOM_IMG_MESSAGE_DOMAN))) {
					leftItemParentView.setVisibility(View.VISIBLE);
					return;
				} else if (((width == 0 && height == 0) || (width == defaultPx && height == defaultPx)) && imageLoader != null) {
					// Measuring needs the reflected imageLoader to be non-null. With no loader, a
					// 0 x 0 size goes to setImageFrame, and the item stays hidden unless the
					// resized dimensions come out positive.
					getPicSize(msg, systemImgUrl, leftItemParentView);
				} else {
					setImageFrame(width, height, leftItemParentView);
				}
				return;
			case 2: // 语音消息
				// Density is read once and reused by setAudioLayout for every later voice item.
				if (scale == 0) {
					scale = fragment.getResources().getDisplayMetrics().density;
				}
				String filePath = msg.getContent();
				LogUtils.i("", "------------------>modifyLeftItemParentViewAfterSetValue2 filePath=" + filePath);
				// Skipped when the content is empty, is already a local path under the storage
				// directory, or is not a wxmedia URL; such items keep the stock layout.
				if (TextUtils.isEmpty(filePath) || filePath.startsWith(StorageConstant.getFilePath()) || (!filePath.contains(WXMEDIA_MESSAGE_DOMAN))) {
					return;
				} else {
					long time = msg.getPlayTime();
					LogUtils.i("", "------------------>modifyLeftItemParentViewAfterSetValue2 time=" + time);
					// Only stored play times of 0 or 5 trigger the token and file check; any other
					// value is left as stored.
					if (time == 0 || time == 5) {
						WXConversationConfig.getWxToken(authorUserId, new WXConversationConfig.WXConversationConfigCallBack() {
							@Override
							public void resultCallBack(WXConversationConfig config) {
								if(config!=null) {
									// Content is read again after this call, so the cache file
									// name is derived from whatever content checkWxTokenUrl leaves
									// on msg.
									WxUrlHelper.checkWxTokenUrl(msg);
									String content = msg.getContent();
									String udidName = WXUtil.getMD5FileName(content);
									String imcachepath = StorageConstant.getFilePath() + File.separator + udidName;
									File file = new File(imcachepath);
									LogUtils.i("", "------------------>modifyLeftItemParentViewAfterSetValue2 file.exists=" + file.exists());
									// No cached file: the download state is reset to init, and a
									// download starts only if this content is not already loading,
									// so two items for one URL do not start two tasks.
									if (!file.exists()) {
										((YWAudioMessageBody)msg.getMessageBody()).setHasDownload(YWMessageType.DownloadState.init);
										if (!AsyncLoadFileTask.isPathInLoading(content)) {
											AsyncLoadFileTask fileTask = new AsyncLoadFileTask(LoginSampleHelper.getInstance().getIMKit().getUserContext(), adapter, msg);
											NBSAsyncTaskInstrumentation.execute(fileTask,content);
										}
									} else {
										// Cached file: the duration comes from its AMR frames; on
										// an IOException the stored play time is kept. The value
										// is clamped to at least 1 s, then stored on msg and laid
										// out.
										LogUtils.i(TAG, " length=========" + (float) file.length());
										long time = msg.getPlayTime();
										try {
											time = getAmrDuration(file);
										} catch (IOException e) {
											ThrowableExtension.printStackTrace(e);
										}
										time = time < 1 ? 1 : time;
										msg.setPlayTime((int) time);
										setAudioLayout(time, leftItemParentView);
									}
								}
							}});
					}
				}
				break;
			case 3: // 视频消息
				long playTime = msg.getPlayTime();
				String filePath1 = msg.getPic();
				width = msg.getWidth();
				height = msg.getHeight();
				LogUtils.i(TAG, "------------------>modifyLeftItemParentViewAfterSetValue3 filePath=" + filePath1);
				LogUtils.i(TAG, "------------------>modifyLeftItemParentViewAfterSetValue2 getWidth=" + width);
				LogUtils.i(TAG, "------------------>modifyLeftItemParentViewAfterSetValue2 getHeight=" + height);
				// The GifView is disabled before any thumbnail load; the listener disables it
				// again when loading completes.
				GifView gifView = getGifView(leftItemParentView);
				if (gifView != null) {
					gifView.setEnable(false);
				}
				// Empty or non-wxmedia URLs, and any message with a non-zero play time, load the
				// pic URL as given.
				if (TextUtils.isEmpty(filePath1) || (!filePath1.contains(WXMEDIA_MESSAGE_DOMAN)) || playTime != 0) {
					setImageViewFrame(filePath1, leftItemParentView, msg);
				} else if (width == 0) {
					// With width 0, a placeholder is shown while the token is fetched, and the
					// tokenized URL is then loaded; a null config leaves the placeholder in place.
					if (gifView != null) {
						setImageBitMap3(gifView, null);
					}
					WXConversationConfig.getWxToken(authorUserId, new WXConversationConfig.WXConversationConfigCallBack() {
						@Override
						public void resultCallBack(WXConversationConfig config) {
							if (config != null) {
								String url = WxUrlHelper.checkWxTokenUrl(msg.getPic(), config.wxToken);
								setImageViewFrame(url, leftItemParentView, msg);
							}
						}
					});
				} else {
					// A wxmedia URL with a known width and zero play time loads directly, without
					// a token.
					setImageViewFrame(filePath1, leftItemParentView, msg);
				}
				return;
		}
	}

	private void setAudioLayout(long time, RelativeLayout leftItemParentView) {
		// The holder is found by walking up the item's ancestors; the time label is looked up on
		// the item itself.
		ChattingDetailAdapter.SimpleViewHolder holder = getSimpleViewHolder(leftItemParentView);
		LogUtils.i("", "------------------>modifyLeftItemParentViewAfterSetValue3 time=" + time);
		String str_count = time + "\"";
		int offset = 0;
		// Width grows with duration and is capped at 60 s. At scale 2, time 10 gives height
		// (int)(60.5)=60 and width (int)((54+16.949)*2+0.5)=142; time 90 uses offset 60 and gives
		// width 311.
		if (time > 60) {
			offset = 60;
		} else {
			offset = (int) time;
		}
		int height = (int) (30 * scale + 0.5);
		int width = (int) ((54 + offset * 1.694915254237288)*scale + 0.5);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);

		TextView leftTime = (TextView) leftItemParentView.findViewById(R.id.audio_left_time);
		LogUtils.i("", "------------------>modifyLeftItemParentViewAfterSetValue3 leftTime=" + leftTime);
		leftTime.setText(str_count);
		View leftAudioLayout = holder.leftAudioLayout;
		LogUtils.i("", "------------------>modifyLeftItemParentViewAfterSetValue3 leftAudioLayout=" + leftAudioLayout);
		if (leftAudioLayout != null) {
			leftAudioLayout.setLayoutParams(params);
		}
	}

	private void setImageViewFrame(String url,RelativeLayout leftItemParentView, Message msg) {
		LogUtils.i(TAG, "------------------>modifyLeftItemParentViewAfterSetValue2 setImageViewFrame url=" + url);
		// Every video load goes through the image-loader path, so the bitmap is masked by
		// processBitmapOfVideoMsg.
		downLoadWithImageLoaderUtils(leftItemParentView, msg, url);
	}

	private void downLoadWithImageLoaderUtils(final RelativeLayout leftItemParentView, final Message msg, final String filePath) {
		LogUtils.i(TAG, "------------------>modifyLeftItemParentViewAfterSetValue2 downLoadWithImageLoaderUtils");
		// If no GifView is found yet, one retry runs after 500 ms. The retry passes on whatever it
		// finds, even null, and downLoadWithImageLoaderUtils2 then loads into a detached
		// ImageView.
		GifView imageView = getGifView(leftItemParentView);
		if (imageView != null) {
			downLoadWithImageLoaderUtils2(imageView, leftItemParentView, msg, filePath);
		} else {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					GifView imageView = getGifView(leftItemParentView);
					downLoadWithImageLoaderUtils2(imageView, leftItemParentView, msg, filePath);
				}
			}, 500);
		}
	}

	private void downLoadWithImageLoaderUtils2(ImageView imageView, final RelativeLayout leftItemParentView, final Message msg, String filePath) {
		LogUtils.i(TAG, "------------------>modifyLeftItemParentViewAfterSetValue2 downLoadWithImageLoaderUtils2 imageView=" + imageView);
		// Captured before imageView may be replaced, so it stays null when no GifView was found,
		// and the null checks below skip GifView-only work.
		final GifView leftImageView = (GifView)imageView;
		if (imageView == null) {
			imageView = new ImageView(leftItemParentView.getContext());
		} else if (msg.getSubType() == 3) {
			// A video frame is forced to the square thumbnail size before loading, matching the
			// square bitmap the post-processor produces.
			int defaultPx = DisplayUtils.dip2px(leftItemParentView.getContext(), VIDEO_THUMBNAIL_WIDTH_IN_DP);
			setImageFrame(defaultPx, defaultPx, imageView);
		}
		// Cancels any request held in the view's own image container, so an earlier request does
		// not finish into the view after this load.
		if (leftImageView != null) {
			cancelRequest(leftImageView);
		}
		LogUtils.i(TAG, "------------------>modifyLeftItemParentViewAfterSetValue2 downLoadWithImageLoaderUtils2 imageView=" + imageView);
		// Failures only print the cause. Completion disables the GifView, and the bitmap the view
		// shows is the processed square, not the raw download.
		ImageLoadingListener listener = new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {
				LogUtils.i(TAG, "------------------>modifyLeftItemParentViewAfterSetValue2 onLoadingStarted");
				LogUtils.i(TAG, "------------------>modifyLeftItemParentViewAfterSetValue2 onLoadingStarted imageUri=" + imageUri);
			}

			@Override
			public void onLoadingFailed(String imageUri, View view,
										FailReason failReason) {
				LogUtils.i(TAG, "------------------>modifyLeftItemParentViewAfterSetValue2 onLoadingFailed");
				LogUtils.i(TAG, "------------------>modifyLeftItemParentViewAfterSetValue2 imageUri=" + imageUri);
				if (failReason != null) {
					Throwable failCause = failReason.getCause();
					if (failCause != null){
						ThrowableExtension.printStackTrace(failCause);
					}
				}
			}

			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap mBitmap) {
				LogUtils.i(TAG, "------------------>modifyLeftItemParentViewAfterSetValue2 onLoadingComplete");
				LogUtils.i(TAG, "------------------>onLoadingComplete getWidth=" + mBitmap.getWidth());
				LogUtils.i(TAG, "------------------>onLoadingComplete getHeight=" + mBitmap.getHeight());
				if (leftImageView != null) {
					leftImageView.setEnable(false);
				}
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				LogUtils.i(TAG, "------------------>modifyLeftItemParentViewAfterSetValue2 onLoadingCancelled");
			}};

		// The default black background is the placeholder. The post-processor below runs on each
		// decoded bitmap before it is displayed.
		DisplayImageOptions.Builder builder = ImageLoaderHelper.createOptionsBuilder(R.drawable.aliwx_default_black_bg);
		//设置图片不缩放。会加载出大图
		builder.imageScaleType(ImageScaleType.NONE);
		BitmapProcessor processor = new BitmapProcessor() {
			@Override
			public Bitmap process(Bitmap mBitmap) {
				LogUtils.i(TAG, "------------------>modifyLeftItemParentViewAfterSetValue201 getWidth=" + mBitmap.getWidth());
				LogUtils.i(TAG, "------------------>modifyLeftItemParentViewAfterSetValue201 getHeight=" + mBitmap.getHeight());
				return processBitmapOfVideoMsg(mBitmap,leftItemParentView);
			}};
		builder.postProcessor(processor);
		// Loads into the resolved view or the detached fallback; the options include the masking
		// post-processor.
		ImageLoaderHelper.displayImageSafelyWithListener(filePath, imageView, builder.build(), listener);
	}


	/**
	 *取消以前的加载图片的请求。
	 */
	private void cancelRequest(WXNetworkImageView imageView){
		// mImageContainer is read by reflection from WXNetworkImageView. If it is missing or
		// inaccessible, the error is printed and nothing is cancelled.
		if (imageView != null) {
			try {
				Field declaredField = WXNetworkImageView.class.getDeclaredField("mImageContainer");
				declaredField.setAccessible(true);
				ImageLoader.ImageContainer imageContainer = (ImageLoader.ImageContainer) declaredField.get(imageView);
				if (imageContainer != null){
					imageContainer.cancelRequest();
				}
				LogUtils.i(TAG, "------------------>modifyLeftItemParentViewAfterSetValue2 downLoadWithImageLoaderUtils2 mImageContainer=" + imageContainer);
			} catch (NoSuchFieldException e) {
				ThrowableExtension.printStackTrace(e);
			} catch (IllegalAccessException e) {
				ThrowableExtension.printStackTrace(e);
			}
		}
	}

	private void setImageBitMap(GifView imageView, Bitmap mBitmap, final RelativeLayout leftItemParentView, final Message msg, final String filePath) {
		LogUtils.i(TAG, "------------------>modifyLeftItemParentViewAfterSetValue2 mBitmap=" + mBitmap);
		// needSetBitmap records that no view was passed in; the final copy lets the delayed
		// runnable below use the same value.
		boolean needSetBitmap = false;
		if (imageView == null) {
			needSetBitmap = true;
		}
		final boolean needSetBitmap2 = needSetBitmap;
		final GifView leftImageView;
		if (imageView == null) {
			leftImageView = getGifView(leftItemParentView);
		} else {
			leftImageView = imageView;
		}
		// If the GifView cannot be resolved yet, the lookup and the bitmap handling run once more
		// after 500 ms.
		if (leftImageView != null) {
			setImageBitMap2(leftImageView, mBitmap, needSetBitmap, msg, filePath);
		} else {
			final Bitmap mBitmap2 = mBitmap;
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					GifView leftImageView = getGifView(leftItemParentView);
					setImageBitMap2(leftImageView, mBitmap2, needSetBitmap2, msg, filePath);
				}
			}, 500);
		}
	}

	private void setImageBitMap2(final GifView leftImageView, final Bitmap mBitmap, boolean needSetBitmap, Message msg, String filePath) {
		LogUtils.i("ChattingUICustomSample", "------------------>modifyLeftItemParentViewAfterSetValue20 leftImageView=" + leftImageView);
		// The bitmap's size is written onto the message before any view work, so later binds of
		// this message see a measured width and height.
		int width = mBitmap.getWidth();
		int height = mBitmap.getHeight();
		msg.setWidth(width);
		msg.setHeight(height);
		LogUtils.i("ChattingUICustomSample", "------------------>modifyLeftItemParentViewAfterSetValue20 getWidth=" + width);
		LogUtils.i("ChattingUICustomSample", "------------------>modifyLeftItemParentViewAfterSetValue20 getHeight=" + height);
		if (leftImageView != null) {
			// Video items set the bitmap after a 1000 ms delay; other items only resize the frame
			// to the bitmap's dimensions.
			if (msg.getSubType() == 3) {
				if (needSetBitmap || mBitmap !=null) {
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							setImageBitMap3(leftImageView, mBitmap);
						}
					}, 1000);
				}
			} else {
				setImageFrame(width, height, leftImageView);
			}
		}
	}

	private void setImageBitMap3(GifView imageView, Bitmap mBitmap) {
		// A null bitmap shows the default black background drawable as a placeholder.
		if (mBitmap == null) {
			imageView.setImageResource(R.drawable.aliwx_default_black_bg);
		} else {
			imageView.setImageBitmap(mBitmap);
		}
	}

	/**
	 * This overload resolves the GifView and passes the item along, so a successful resize also
	 * makes the hidden item visible again.
	 */
	private void setImageFrame(int width,int height,RelativeLayout leftItemParentView) {
		GifView leftImageView = getGifView(leftItemParentView);
		setImageFrame(width, height, leftImageView, leftItemParentView);
	}

    /**
     * This overload passes no item, so it resizes the view but never changes any visibility.
     */
    private void setImageFrame(int width,int height,View view) {
        setImageFrame(width, height, view, null);
    }

	private void setImageFrame(int width,int height,View view, RelativeLayout leftItemParentView) {
		if (view !=null) {
			// IMThumbnailUtils turns the source size into display dimensions, and they are applied
			// only when both are positive; otherwise the view keeps its params and the item stays
			// hidden.
			int[] wh = IMThumbnailUtils.getResizedDimensionOfThumbnailForImageView(width, height);
			if (wh[0] > 0 && wh[1] > 0) {
				ViewGroup.LayoutParams params = view.getLayoutParams();

				params.width = wh[0];
				params.height = wh[1];;
				view.setLayoutParams(params);
				if (leftItemParentView!= null) {
					leftItemParentView.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	private GifView getGifView(RelativeLayout item_content) {
		// Returns null when the holder's left image view is not a GifView.
		ChattingDetailAdapter.SimpleViewHolder holder = getSimpleViewHolder(item_content);
		View view = holder.leftImageView;
		GifView leftImageView = null;
		if (view != null && view instanceof GifView) {
			leftImageView = (GifView)view;
		}
		LogUtils.i("", "------------------>modifyLeftItemParentViewAfterSetValue1 gifView=" + leftImageView);
		return leftImageView;
	}

	private ChattingDetailAdapter.SimpleViewHolder getSimpleViewHolder(RelativeLayout item_content) {
		// Checks at most five ancestors, starting from the direct parent, and returns the first
		// tag that is a SimpleViewHolder; if none is found within five levels it returns null.
		ViewParent parent = item_content.getParent();
		ChattingDetailAdapter.SimpleViewHolder holder = null;
		for (int i = 0; i < 5; i++){
			if (parent instanceof View) {
				View parentView = (View) parent;
				if (parentView != null) {
					if (parentView.getTag() != null) {
						if (parentView.getTag() instanceof ChattingDetailAdapter.SimpleViewHolder) {
							holder = (ChattingDetailAdapter.SimpleViewHolder) parentView.getTag();
							break;
						}
					}
				}
			}
			parent = parent.getParent();
		}
		LogUtils.i("", "------------------>getSimpleViewHolder holder=" + holder);
		return holder;
	}

	public static long getAmrDuration(File file) throws IOException {
		// Starts at -1 and changes only on the early-exit path; the frame time is then added and
		// the total in ms is divided down to whole seconds.
		long duration = -1;
		// Indexed by the 4-bit value taken from each frame header byte; each entry is the number
		// of bytes that follow that header.
		int[] packedSize = {12, 13, 15, 17, 19, 20, 26, 31, 5, 0, 0, 0, 0, 0,
				0, 0};
		RandomAccessFile randomAccessFile = null;
		try {
			randomAccessFile = new RandomAccessFile(file, "rw");
			long length = file.length();
			// Each pass reads one header byte at pos, takes bits 3..6 as the index, and advances
			// by that entry plus 1 for the header itself.
			int pos = 6; // 跳过6字节的AMR文件头
			int frameCount = 0;
			int packedPos = -1;

			byte[] datas = new byte[1];
			while (pos <= length) {
				randomAccessFile.seek(pos);
				// The loop ends when a read fails or when pos passes the length. On a failed read,
				// the base becomes (length-6)/650, integer division.
				if (randomAccessFile.read(datas, 0, 1) != 1) {
					duration = length > 0 ? ((length - 6) / 650) : 0;
					break;
				}
				// 帧头中的帧类型决定该帧的长度
				packedPos = (datas[0] >> 3) & 0x0F;
				pos += packedSize[packedPos] + 1;
				frameCount++;
			}

			// Trace: a file of 6+3200 bytes, with 100 frames whose index is 7 (entry 31, so 32
			// bytes each), reaches pos 3206. The read there fails, giving 3200/650=4; adding
			// 100*20 gives 2004 ms, which returns 2.
			duration += frameCount * 20L; // 每帧20ms
		} finally {
			if (randomAccessFile != null) {
				randomAccessFile.close();
			}
		}

		// Integer division truncates, so anything under 1000 ms returns 0; the voice path clamps
		// that result to 1.
		return duration / 1000; // 转换为秒
	}

	/**
	 * Downloads the full image without any view, just to learn its size. On success the real size
	 * is stored on msg and the frame resized, which reveals the item. On failure the item stays
	 * hidden.
	 */
	private void getPicSize(final Message msg, String systemImgUrl, final RelativeLayout leftItemParentView) {
		ImageLoadingListener listener = new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {
			}
			@Override
			public void onLoadingFailed(String imageUri, View view,
										FailReason failReason) {
				if (failReason != null) {
					Throwable failCause = failReason.getCause();
					if (failCause != null){
						ThrowableExtension.printStackTrace(failCause);
					}
				}
			}
			@Override
			public void onLoadingComplete(String imageUri, View view,
										  Bitmap mBitmap) {
				msg.setHeight(mBitmap.getHeight());
				msg.setWidth(mBitmap.getWidth());
				setImageFrame(mBitmap.getWidth(),mBitmap.getHeight(),leftItemParentView);
			}
			@Override
			public void onLoadingCancelled(String imageUri, View view) {
			}};
		DisplayImageOptions.Builder builder = ImageLoaderHelper.createOptionsBuilder(R.drawable.aliwx_default_black_bg);
		//设置图片不缩放。会加载出大图
		builder.imageScaleType(ImageScaleType.NONE);
		// Uses the image loader singleton directly; only the listener sees the bitmap, and no view
		// shows it.
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().loadImage(systemImgUrl, builder.build(),listener);
	}

	public Bitmap processBitmapOfVideoMsg(Bitmap mBitmap,View leftItemParentView) {
		// Output is a square of the thumbnail size. The source is scaled to that square without
		// keeping its aspect ratio.
		int defaultPx = DisplayUtils.dip2px(leftItemParentView.getContext(), VIDEO_THUMBNAIL_WIDTH_IN_DP);
		Bitmap output = Bitmap.createBitmap(defaultPx, defaultPx, Bitmap.Config.ARGB_8888);//创建一个新的正方形bitmap
		Bitmap limit = Bitmap.createScaledBitmap(mBitmap, defaultPx, defaultPx, true);//这里将传进来的bitmap压缩到该区域

		// The bubble nine-patch is drawn over the whole square first, so its alpha decides where
		// the image may appear.
		Bitmap mask = YWIMImageUtils.getFromCacheOrDecodeResource(R.drawable.talk_bgmsg_l);        //获取资源图片
		NinePatch patch = new NinePatch(mask, mask.getNinePatchChunk(), null);
		Canvas canvas = new Canvas(output);

		Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, defaultPx, defaultPx);
		patch.draw(canvas, new RectF(0, 0, defaultPx, defaultPx));//绘制边框

		canvas.drawARGB(0, 0, 0, 0);           //抠图
		// With SRC_ATOP, the scaled image is painted only where the bubble already has pixels, and
		// the bubble's alpha is kept, so the thumbnail takes the bubble's shape. This only works
		// because the bubble is drawn first.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
		canvas.drawBitmap(limit, rect, rect, paint);
		return output;
	}

}
