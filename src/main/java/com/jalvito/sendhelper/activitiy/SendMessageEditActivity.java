/*
 * Collects the receivers, text and kind of one mass message and passes the send to the presenter.
 * onCreate settles the type, sets the title, icon and charge line, and parses the receivers passed
 * in as JSON. ReceiverActivity is started for a result to change them, and every change of
 * receivers or text reruns the SMS charge count. send() checks the input, then picks SMS, a WeChat
 * picture or WeChat text. The result callbacks close the screen, and the SMS and batch ones first
 * post UpdateSuccess so SendMessageActivity reloads.
 */
package com.jalvito.sendhelper.activitiy;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.member.R;
import com.jalvito.sendhelper.component.SendMessageEditComponentImpl;
import com.jalvito.sendhelper.contract.SendMessageEditContract;
import com.jalvito.sendhelper.presenter.SendMessageEditPresenter;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Writes one mass message: an SMS to the picked members' phones, or a WeChat text (or, with
 * "shareUrl", the picture at that address) to the picked members that follow the shop. The
 * receivers are picked in ReceiverActivity; the check box puts a member-name tag in front of the
 * text. Extras: TYPE_KEY ("SMS" or "WX"), shareUrl, ReceiverActivity.SELECTED_KEY (receivers picked before).
 */
public class SendMessageEditActivity extends BaseActivity implements SendMessageEditContract.View<ResultModel>, TextWatcher {
    public static final String TYPE_KEY = "TYPE_KEY";
    public static final String TYPE_SMS = "SMS";
    public static final String TYPE_WX = "WX";
    /**
     * Request code matched in onActivityResult to accept the picker's answer.
     */
    private static final int REQUEST_RECEIVERS = 1;
    /**
     * Characters per SMS part in the charge count.
     */
    private static final int SMS_LENGTH = 70;

    Button include_back_button;
    TextView include_title_textView;
    ImageView iv_item_sendmsg_msgtypeicon;
    TextView tv_item_sendmsg_ttlMobileCnt;
    CheckBox reply_bar_expand;
    Button chat_send;
    EditText et_sendedit_editmsg;
    LinearLayout ll_sendmsg_container;
    TextView tv_sendsms_jifei;
    LinearLayout ll_sendsms_jifeicontainer;
    /**
     * Its keyboard callback hides the charge line while typing.
     */
    KeyboardLayout mKeyboardLayout;

    @Inject
    SendMessageEditPresenter presenter;

    /**
     * Always "SMS" or "WX" once onCreate has run.
     */
    private String type;
    /**
     * Non-empty means a picture message: the text field is locked and the picture goes instead of
     * text.
     */
    private String pictureUrl;
    /**
     * Never null: it is replaced, not mutated, and a failed parse leaves or sets an empty list.
     */
    private List<MemberModel> receivers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sendhelper_activity_send_message_edit);
        ButterKnife.bind(this);
        SendMessageEditComponentImpl.builder().module(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        presenter.attachView(this);
        pictureUrl = getIntent().getStringExtra("shareUrl");
        // A shareUrl forces WeChat whatever TYPE_KEY says; otherwise TYPE_KEY decides.
        type = TextUtils.isEmpty(pictureUrl) ? getIntent().getStringExtra(TYPE_KEY) : TYPE_WX;
        // A missing or unknown type becomes SMS.
        if (!TYPE_WX.equals(type)) type = TYPE_SMS;
        boolean sms = TYPE_SMS.equals(type);
        include_title_textView.setText(sms ? "短信群发" : "微信群发");
        include_back_button.setOnClickListener(this::backClick);
        iv_item_sendmsg_msgtypeicon.setImageResource(sms ? R.drawable.icon_duanxin2 : R.drawable.icon_weixin3);
        ll_sendsms_jifeicontainer.setVisibility(sms ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(pictureUrl)) {
            // The placeholder text keeps send()'s empty-text check from blocking a picture
            // message.
            et_sendedit_editmsg.setText("[图片]");
            et_sendedit_editmsg.setEnabled(false);
            reply_bar_expand.setVisibility(View.GONE);
        }
        // The charge line shows only for SMS with the keyboard closed.
        mKeyboardLayout.setKeyboardListener((active, height) -> ll_sendsms_jifeicontainer.setVisibility(active || !TYPE_SMS.equals(type) ? View.GONE : View.VISIBLE));
        et_sendedit_editmsg.addTextChangedListener(this);
        // If parsing gives null, for example with no extra, the empty list stays.
        List<MemberModel> given = JsonUtils.parserGsonToArray(getIntent().getStringExtra(ReceiverActivity.SELECTED_KEY),
                new TypeToken<List<MemberModel>>() {
                }.getType());
        if (given != null) receivers = given;
        // Shows the receiver count and runs the charge count for the first time.
        showReceivers();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    private void showReceivers() {
        tv_item_sendmsg_ttlMobileCnt.setText(receivers.isEmpty() ? "选择接收人" : String.format("%d位收件人", receivers.size()));
        // Reruns the charge count so the total follows the number of receivers.
        afterTextChanged(et_sendedit_editmsg.getText());
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.add_selected_member_button) {
            // The current receivers go in as JSON so the picker starts with them ticked, and the
            // type lets it filter members.
            startActivityForResult(new Intent(this, ReceiverActivity.class).putExtra(TYPE_KEY, type)
                    .putExtra(ReceiverActivity.SELECTED_KEY, JsonUtils.parserObjectToGson(receivers)), REQUEST_RECEIVERS);
        } else if (id == R.id.reply_bar_expand) {
            if (reply_bar_expand.isChecked()) {
                // Checking the box inserts a "会员名" (member name) tag into the text; unchecking
                // removes the image spans again.
                presenter.insertTextImage("会员名", et_sendedit_editmsg);
            } else {
                presenter.removeImageSpans(et_sendedit_editmsg);
            }
        } else if (id == R.id.view_blank) {
            closeKeyBoard();
        } else if (id == R.id.chat_send) {
            send();
        }
    }

    private void send() {
        // Trimmed, so text of only spaces counts as empty.
        String text = et_sendedit_editmsg.getText().toString().trim();
        // Receivers are checked before text, so with neither given, only the receiver prompt
        // shows.
        if (receivers.isEmpty()) {
            ToastUtils.showToast(this, "请选择接收人");
        } else if (TextUtils.isEmpty(text)) {
            ToastUtils.showToast(this, "请输入群发内容");
        } else if (TYPE_SMS.equals(type)) {
            // the service names the fields content, mobiles, expecttime: the text goes first
            presenter.sendMassTexting(text, receivers, null);
        } else if (!TextUtils.isEmpty(pictureUrl)) {
            // The picture goes by its address; the "[图片]" placeholder text is not sent.
            presenter.sendPictureToWx(pictureUrl, receivers);
        } else {
            // WeChat text is sent to the picked members' openIds, joined by the presenter.
            presenter.sendMsgToWx(text, presenter.joinOpenIds(receivers));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or another request leaves the receivers unchanged.
        if (requestCode == REQUEST_RECEIVERS && resultCode == RESULT_OK && data != null) {
            List<MemberModel> picked = JsonUtils.parserGsonToArray(data.getStringExtra(ReceiverActivity.SELECTED_KEY),
                    new TypeToken<List<MemberModel>>() {
                    }.getType());
            // A null parse becomes an empty list, keeping receivers non-null.
            receivers = picked == null ? new ArrayList<>() : picked;
            showReceivers();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** An SMS of more than 70 characters goes as several: the charge is per part and receiver. */
    @Override
    public void afterTextChanged(Editable s) {
        // Ceiling division: 141 characters give (141+69)/70 = 3 parts, and with 5 receivers the
        // total is 15; empty text still counts as 1 part.
        int parts = Math.max(1, (s.length() + SMS_LENGTH - 1) / SMS_LENGTH);
        tv_sendsms_jifei.setText(String.format("%d字，%d条/人，共%d条", s.length(), parts, parts * receivers.size()));
    }

    private void sent() {
        // SendMessageActivity.onEvent matches this tag and reloads its list.
        EventBus.getDefault().post(BaseEvents.CommonEvent.UpdateSuccess.setObject("SendMessageEditActivity"));
        finish();
    }

    @Override
    public void onCreateMassTextingResult(ResultModel result) {
        // The toast says "已提交审核" (submitted for review) before the screen closes.
        ToastUtils.showToast(this, "已提交审核");
        sent();
    }

    @Override
    public void onSendWxBatchResult(ResultModel result) {
        sent();
    }

    @Override
    public void sendMsgWXResult() {
        // Text and picture WeChat results close the screen without posting UpdateSuccess, so the
        // batch list is not told to reload.
        finish();
    }

    @Override
    public void sendPictureWxResult() {
        finish();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
