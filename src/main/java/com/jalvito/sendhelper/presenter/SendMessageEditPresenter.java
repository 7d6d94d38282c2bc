/*
 * Composes and sends messages to selected members: bulk SMS goes through MessageDataSource, while
 * WeChat text and images go through WeixinApi after WXConversationConfig.getWxToken returns a
 * token for the first recipient's openId. The sends show loading on the view and dismiss it from
 * their result callbacks, and a successful WeChat send also posts an UpdateSuccess event and
 * notifies the view. The other methods edit the message EditText, rendering a label string into a
 * bitmap and inserting it as an ImageSpan at the start after removing an earlier one.
 */
package com.jalvito.sendhelper.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.EditText;

import com.jalvito.commondatalib.api.WeixinApi;
import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.message.MessageDataSource;
import com.jalvito.commondatalib.model.weixin.WXConversationConfig;
import com.jalvito.commondatalib.model.weixin.WXUploadModel;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.sendhelper.contract.SendMessageEditContract;
import com.jalvito.tools.util.DisplayUtils;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class SendMessageEditPresenter extends RxMvpPresenter<SendMessageEditContract.View<ResultModel>> {

    MessageDataSource messageDataSource;
    MemberApi api;

    /**
     * Filled by the members injector after construction; used as the context for toasts, dp and sp
     * conversion and ImageSpan creation.
     */
    @Inject
    Application application;

    /**
     * Receives the Application as a parameter because the injected field is still null while the
     * constructor runs, and MessageDataSource needs a context here.
     */
    @Inject
    public SendMessageEditPresenter(Application application,MemberApi api) {
        messageDataSource = new MessageDataSource(application);
        this.api = api;
    }


    /**
     * 群发短信
     *
     * @param title
     * @param members
     * @param content
     */
    public void sendMassTexting(String title, List<MemberModel> members, String content) {
        // Joins non-empty mobile numbers with commas; members with numbers A, none and C give
        // "A,C".
        String phoneNums = "";
        for (int i = 0; i < members.size(); i++) {
            if (TextUtils.isEmpty(members.get(i).mobileNum)) {
                continue;
            }
            if (i == members.size() - 1) {
                phoneNums += members.get(i).mobileNum;
            } else {
                phoneNums += members.get(i).mobileNum + ",";
            }
        }
        // Needed when the last member has no number: A, B and none build "A,B," and this trims it
        // to "A,B"; with no numbers at all, an empty string is sent.
        if (phoneNums.endsWith(",")) {
            phoneNums = phoneNums.substring(0, phoneNums.length() - 1);
        }
        // Runs the request on the io scheduler and delivers on the main thread, so the callbacks
        // below run on the UI thread.
        subscriptions.add(messageDataSource.CreateMassTexting(title, phoneNums, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel>() {

                    @Override
                    public void onSuccess(ResultModel result) {
                        // A delivered result can still be a server failure; its message is wrapped
                        // in a Throwable, and "" + turns a null message into "null".
                        if (result.isSuccess()) {
                            getMvpView().onCreateMassTextingResult(result);
                        } else {
                            getMvpView().showError(new Throwable("" + result.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        e.printStackTrace();
                        SendMessageEditPresenter.this.getMvpView().showError(e);
                    }
                }));
    }
    /**
     * Uploads the image at url as WeChat media, then sends the returned media_id to the members'
     * joined openIds. The token comes from members.get(0), so an empty list throws before any
     * request is made.
     */
    public void sendPictureToWx(String url, final List<MemberModel> members) {
        getMvpView().showLoading();
        WXConversationConfig.getWxToken("" + members.get(0).openId, new WXConversationConfig.WXConversationConfigCallBack() {
            @Override
            public void resultCallBack(final WXConversationConfig config) {
                WeixinApi.uploadMedia(config.wxToken, "image", url, new APICallback() {
                    // Left empty; the image send continues only from onSuccess(Object) below.
                    @Override
                    public void onSuccess(com.jalvito.data.network.common.ResultModel result) {
                    }

                    @Override
                    public void onFailure(APIError error) {
                        getMvpView().dismissLoading();
                        ToastUtils.showToast(application, "发送失败");
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // The cast expects the upload result to be a WXUploadModel; its media_id
                        // is what sendImageToMany receives.
                        WXUploadModel uploadModel = (WXUploadModel) result;
                        String mediaId = uploadModel.media_id;
                        // The members' openIds, joined as for text, are all passed as recipients.
                        WeixinApi.sendImageToMany(config.wxToken, joinOpenIds(members), mediaId, new APICallback() {
                            @Override
                            public void onSuccess(com.jalvito.data.network.common.ResultModel result) {
                                getMvpView().dismissLoading();
                                if (result.isSuccess()) {
                                    ToastUtils.showToast("发送成功");
                                    // Posts UpdateSuccess carrying "SendMessageEditActivity" to
                                    // the default EventBus for any subscriber to react to the
                                    // send.
                                    EventBus.getDefault().post(BaseEvents.CommonEvent.UpdateSuccess.setObject("SendMessageEditActivity"));
                                    getMvpView().sendPictureWxResult();
                                } else {
                                    ToastUtils.showToast(result.getMsg());
                                }
                            }

                            @Override
                            public void onFailure(APIError error) {
                                getMvpView().dismissLoading();
                                ToastUtils.showToast(application, "发送失败");
                            }
                        });
                    }
                });
            }
        });
    }
    /**
     * 通过微信发送文本消息
     *
     * @param content
     * @param openIds
     */
    public void sendMsgToWx(String content, final String openIds) {
        // A null or empty id list stops here with a toast, before loading is shown, so nothing
        // needs dismissing.
        if (TextUtils.isEmpty(openIds)){
            ToastUtils.showToast(application, "选择的会员的信息异常");
            return;
        }
        getMvpView().showLoading();
        // The token is requested for the first id only; for "a,b" that is "a", while the whole
        // string is passed to sendTextToMany as recipients.
        WXConversationConfig.getWxToken("" + openIds.split(",")[0], new WXConversationConfig.WXConversationConfigCallBack() {
            @Override
            public void resultCallBack(final WXConversationConfig config) {
                WeixinApi.sendTextToMany(config.wxToken, openIds, content, new APICallback() {
                    @Override
                    public void onSuccess(com.jalvito.data.network.common.ResultModel result) {
                        getMvpView().dismissLoading();
                        // A completed call can still report failure; then the server message is
                        // toasted and neither the event nor the view callback fires.
                        if (result.isSuccess()) {
                            ToastUtils.showToast(application, "发送成功");
                            EventBus.getDefault().post(BaseEvents.CommonEvent.UpdateSuccess.setObject("SendMessageEditActivity"));
                            getMvpView().sendMsgWXResult();
                        } else {
                            ToastUtils.showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(APIError error) {
                        getMvpView().dismissLoading();
                        ToastUtils.showToast(application, "发送失败");
                    }
                });
            }
        });

    }
    /**
     * Renders text as a white label bitmap: width is the measured text width plus 5dp padding per
     * side, height is the 16sp size plus the same padding. With a 48px size, 15px padding and
     * 200px of text, the bitmap is 230 by 78.
     */
    public Bitmap createTextBitmap(String text) {
        //暂定在此规定死了TEXT文本的样式，大小为16sp，颜色为#2f5dc2，2边内边距均为5dp，未匹配屏幕分辨率，或许需要调整
        int textSize = DisplayUtils.sp2px(application, 16);
        Paint textPaint = new Paint();
        textPaint.setTextSize(textSize);
        int width = (int) textPaint.measureText(text) + DisplayUtils.dip2px(application, 5) * 2;
        int heigh = textSize + DisplayUtils.dip2px(application, 5) * 2;
        Bitmap textBitmap = Bitmap.createBitmap(width, heigh, Bitmap.Config.ARGB_4444);
        Canvas canvasTexttemp = new Canvas(textBitmap);
        canvasTexttemp.drawColor(Color.WHITE);
        Paint textPaint2 = new Paint();
        textPaint2.setColor(Color.parseColor("#2f5dc2"));
        textPaint2.setTextSize(DisplayUtils.sp2px(application, 16));
        // Draws at x equal to the left padding with the baseline at size plus padding, 63px in the
        // example, leaving the bottom padding for descenders.
        canvasTexttemp.drawText(text, DisplayUtils.dip2px(application, 5), textSize + DisplayUtils.dip2px(application, 5), textPaint2);
        canvasTexttemp.save(Canvas.ALL_SAVE_FLAG);
        canvasTexttemp.restore();
        return textBitmap;
    }
    public boolean hasImageSpan(Spanned spanned) {
        return spanned.getSpans(0, spanned.length(), ImageSpan.class).length > 0;
    }
    /**
     * Deletes the characters under the span at the last index of the getSpans result, removing a
     * label placed by insertTextImage with its bracketed text.
     */
    public void removeImageSpans(EditText editText) {
        Spanned spannable = editText.getEditableText();
        ImageSpan[] imageSpans = spannable.getSpans(0, spannable.length(), ImageSpan.class);
        for (int i = imageSpans.length - 1; i >= 0; i--) {
            if (i == imageSpans.length - 1) {
                int start = spannable.getSpanStart(imageSpans[i]);
                int end = spannable.getSpanEnd(imageSpans[i]);
                //先删除
                editText.getText().delete(start, end);
            }
        }
        editText.invalidate();
    }
    /**
     * Removes the previous label, wraps str as "[str]", covers that whole range with an ImageSpan
     * of the rendered bitmap and inserts it at offset 0. For "VIP" the editable gains the five
     * characters "[VIP]" at its start, shown as one image.
     */
    public void insertTextImage(String str, EditText editText) {
        removeImageSpans(editText);
        Bitmap resizeBitmap = createTextBitmap(str);
        if (resizeBitmap != null) {
            ImageSpan imageSpan = new ImageSpan(application, resizeBitmap);
            SpannableString spannableString = new SpannableString("[" + str + "]");
            // Exclusive at both ends, so text typed right before or after the label does not
            // extend the image span.
            spannableString.setSpan(imageSpan, 0, ("[" + str + "]").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            Editable msginfo = editText.getEditableText();
            msginfo.insert(0,spannableString);
        }
    }

    /**
     * Joins non-empty openIds with commas and drops the trailing one; a, none and b give "a,b",
     * while an empty list or one without any openId gives null.
     */
    @Nullable
    public String joinOpenIds(List<MemberModel> members) {
        String openIdStr = "";
        for (MemberModel memberModel : members) {
            if (TextUtils.isEmpty(memberModel.openId)) {
                continue;
            }
            openIdStr += memberModel.openId + ",";
        }
        if (TextUtils.isEmpty(openIdStr)) {
            return null;
        }
        return openIdStr.substring(0, openIdStr.length() - 1);
    }
}
