/*
 * Header of the member-contact screen. It shows the member's avatar, name, gender icon, grade,
 * mobile number and follower, and it holds the contact form: two contact-way boxes, four result
 * boxes kept mutually exclusive, and a note field. Clicks go through onClick, where each form
 * change posts a status code "1" to "4" on EventBus. The phone and SMS labels start a call or the
 * SMS screen and tick the matching box. The owner feeds the member with setData, reads the form
 * with getContacWay, getContactResult and getInfo, and clears it with setDefaultView.
 */
package com.jalvito.contact.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.rockerhieu.emojicon.EmojiconTextView;
import com.jalvito.commondatalib.model.contract.ContactMIModel;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.commonreslib.image.PhoneHelper;
import com.jalvito.contact.activity.ContactMIActivity;
import com.jalvito.member.R;
import com.jalvito.member.R2;
import com.jalvito.member.activity.SendSmsActivity;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * info: 会员昵称 会员等级 手机号 性别 跟进人
 * 电话，短信，
 * 联系会员结果：暂时无法联系，会员乐意，会员丸句，以后再来
 * 联系会员描述
 * 记录条数
 */
@NBSInstrumented
public class ContactMIHeadView extends LinearLayout implements View.OnClickListener {
    private Context context;
    private ContactMIModel contactMIModel;//会员model
    //联系会员信息
    @BindView(R2.id.et_cmih_info)
    EditText et_cmih_info;
    //联系会员描述
    @BindView(R2.id.cb_cmih_phone)
    CheckBox cb_cmih_phone;
    @BindView(R2.id.cb_cmih_sms)
    CheckBox cb_cmih_sms;

    //联系会员结果
    @BindView(R2.id.cb_cmih_huiyuanleyi)
    CheckBox cb_cmih_huiyuanleyi;
    @BindView(R2.id.cb_cmih_xiacizailai)
    CheckBox cb_cmih_xiacizailai;
    @BindView(R2.id.cb_cmih_huiyuanwanju)
    CheckBox cb_cmih_huiyuanwanju;
    @BindView(R2.id.cb_cmih_wufalianxi)
    CheckBox cb_cmih_wufalianxi;

    //会员信息
    @BindView(R2.id.civ_cmih_pic)
    CircleImageView civ_cmih_pic;
    @BindView(R2.id.etv_cmih_name)
    EmojiconTextView etv_cmih_name;
    @BindView(R2.id.iv_cmih_sex)
    ImageView iv_cmih_sex;
    @BindView(R2.id.tv_cmih_grade)
    TextView tv_cmih_grade;
    @BindView(R2.id.tv_cmih_num)
    TextView tv_cmih_num;
    @BindView(R2.id.tv_cmih_contact)
    TextView tv_cmih_contact;

    //记录数
    @BindView(R2.id.tv_cmih_record)
    TextView tv_cmih_record;
    @BindView(R2.id.tv_cmih_phone)
    TextView tv_cmih_phone;
    @BindView(R2.id.tv_cmih_sms)
    TextView tv_cmih_sms;


    /**
     * Builds the header from a context alone, running the same initView as the other constructors.
     */
    public static ContactMIHeadView create(Context context) {
        return new ContactMIHeadView(context);
    }

    public ContactMIHeadView(Context context) {
        super(context);
        initView();
    }

    public ContactMIHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ContactMIHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The layout is inflated into this LinearLayout before ButterKnife binds the fields, so
     * binding must come first, before any field is touched.
     */
    private void initView() {
        context = getContext();
        inflate(getContext(), R.layout.item_contactmi_headview, this);
        ButterKnife.bind(this);

        et_cmih_info.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Gender "F" shows icon_male and "M" shows icon_man, while any other or empty value hides the
     * icon. An empty emName shows "无", and a null model leaves the views unchanged.
     */
    private void setView() {
        if (contactMIModel != null) {
            ImageLoaderHelper.displayImage2(contactMIModel.headUrl, civ_cmih_pic, ImageLoaderHelper.getDefaultMan74Options());
            etv_cmih_name.setText(contactMIModel.nickName);
            if (!TextUtils.isEmpty(contactMIModel.gender) && TextUtils.equals(contactMIModel.gender, "F"))
                iv_cmih_sex.setImageResource(R.drawable.icon_male);
            else if (!TextUtils.isEmpty(contactMIModel.gender) && TextUtils.equals(contactMIModel.gender, "M"))
                iv_cmih_sex.setImageResource(R.drawable.icon_man);
            else
                iv_cmih_sex.setVisibility(View.GONE);
            tv_cmih_grade.setText(String.format("会员等级:%s", contactMIModel.gradeName));
            tv_cmih_num.setText(contactMIModel.mobileNum);
            tv_cmih_contact.setText(TextUtils.isEmpty(contactMIModel.emName) ? "无" : contactMIModel.emName);
        }
    }

    /**
     * A count of 5 shows "5条历史记录".
     */
    public void setRecordView(int count) {
        tv_cmih_record.setText(String.format("%d条历史记录", count));
    }

    public void setData(ContactMIModel contactMIModel) {
        this.contactMIModel = contactMIModel;
        setView();
    }


    /**
     * setChecked does not fire onClick, so clearing the form posts no status code.
     */
    public void setDefaultView() {
        //联系会员描述
        cb_cmih_phone.setChecked(false);
        cb_cmih_sms.setChecked(false);

        //联系会员结果
        cb_cmih_huiyuanleyi.setChecked(false);
        cb_cmih_xiacizailai.setChecked(false);
        cb_cmih_huiyuanwanju.setChecked(false);
        cb_cmih_wufalianxi.setChecked(false);

        //联系会员信息
        et_cmih_info.setText("");
    }

    /**
     * onClick runs after a CheckBox has toggled, so the checked states read here are the new ones.
     * For example, SMS plus "以后再来" posts "1", and an empty form posts "4".
     */
    private void setOnlisenerBox() {
        et_cmih_info.getText().toString().trim();
        String message = "4";
        boolean hasResult = cb_cmih_huiyuanleyi.isChecked() || cb_cmih_xiacizailai.isChecked()
                || cb_cmih_huiyuanwanju.isChecked() || cb_cmih_wufalianxi.isChecked();
        //1-有联系方式和结果 2-仅联系方式 3-仅结果 4-都没有
        if (cb_cmih_phone.isChecked() || cb_cmih_sms.isChecked()) {
            if (hasResult) {
                message = "1";
            } else {
                message = "2";
            }
        } else {
            if (hasResult) {
                message = "3";
            } else {
                message = "4";
            }
        }

        EventBus.getDefault().post(BaseEvents.CommonEvent.Message.setObject(message));
    }

    /**
     * Both boxes give "PSE", phone alone "PE", and SMS alone "SM". With neither checked it returns
     * null, which makes the fragment skip saving.
     */
    public String getContacWay() {
        String contactWay = null;

        if (cb_cmih_sms.isChecked() && cb_cmih_phone.isChecked()) {
            contactWay = "PSE";//电话加短信
        } else if (cb_cmih_phone.isChecked()) {
            contactWay = "PE";//电话
        } else if (cb_cmih_sms.isChecked()) {
            contactWay = "SM";//短信
        }
        return contactWay;
    }

    /**
     * The first checked box in this order wins, giving 2 to 5, and none gives -1. For example,
     * "会员丸句" checked returns 4.
     */
    public int getContactResult() {
        int index = -1;
        if (cb_cmih_huiyuanleyi.isChecked()) {
            index = 2;
        } else if (cb_cmih_xiacizailai.isChecked()) {
            index = 3;
        } else if (cb_cmih_huiyuanwanju.isChecked()) {
            index = 4;
        } else if (cb_cmih_wufalianxi.isChecked()) {
            index = 5;
        }
        return index;
    }

    /**
     * The note is trimmed and may be empty.
     */
    public String getInfo() {
        return et_cmih_info.getText().toString().trim();
    }


    @OnClick({R2.id.cb_cmih_phone, R2.id.cb_cmih_sms, R2.id.cb_cmih_huiyuanleyi,
            R2.id.cb_cmih_xiacizailai, R2.id.cb_cmih_huiyuanwanju, R2.id.cb_cmih_wufalianxi,
            R2.id.tv_cmih_phone, R2.id.tv_cmih_sms})
    @Override
    public void onClick(View view) {
        // The trace enter and exit calls bracket every branch, since no branch returns early.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        int i = view.getId();
        if (i == R.id.cb_cmih_phone) {
            setOnlisenerBox();

        } else if (i == R.id.cb_cmih_sms) {
            setOnlisenerBox();

        } else if (i == R.id.cb_cmih_huiyuanleyi) {
            // The status is posted before the other result boxes are cleared. hasResult is true
            // either way, so the posted code is the same.
            setOnlisenerBox();
            // Unchecking a result box leaves no result; checking one clears the other three.
            if (cb_cmih_huiyuanleyi.isChecked()) {
                setContactResultChect(R.id.cb_cmih_huiyuanleyi);
            }

        } else if (i == R.id.cb_cmih_xiacizailai) {
            setOnlisenerBox();
            if (cb_cmih_xiacizailai.isChecked()) {
                setContactResultChect(R.id.cb_cmih_xiacizailai);
            }

        } else if (i == R.id.cb_cmih_huiyuanwanju) {
            setOnlisenerBox();
            if (cb_cmih_huiyuanwanju.isChecked()) {
                setContactResultChect(R.id.cb_cmih_huiyuanwanju);
            }

        } else if (i == R.id.cb_cmih_wufalianxi) {
            setOnlisenerBox();
            if (cb_cmih_wufalianxi.isChecked()) {
                setContactResultChect(R.id.cb_cmih_wufalianxi);
            }

        } else if (i == R.id.tv_cmih_phone) {
            // The view's context is cast to ContactMIActivity, so the header must live in that
            // activity. The phone box is ticked and the status is posted by hand, because
            // setChecked does not fire onClick.
            ContactMIActivity contactMIActivity = (ContactMIActivity) context;
            if (contactMIActivity != null && contactMIModel != null) {
                PhoneHelper.dial(contactMIActivity, contactMIModel.mobileNum);
                cb_cmih_phone.setChecked(true);
                setOnlisenerBox();
            }

        } else if (i == R.id.tv_cmih_sms) {
            // Requires a non-empty mobile number, and passes it with the nickname as the
            // "mobileNum" and "userName" extras.
            if (contactMIModel != null && !TextUtils.isEmpty(contactMIModel.mobileNum)) {
                Intent intent = new Intent(context, SendSmsActivity.class);
                intent.putExtra("mobileNum", contactMIModel.mobileNum);
                intent.putExtra("userName", contactMIModel.nickName);
                context.startActivity(intent);
                cb_cmih_sms.setChecked(true);
                setOnlisenerBox();

            }

        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Checks only the box whose id matches, so any other id clears all four result boxes.
     */
    public void setContactResultChect(int reault) {
        cb_cmih_huiyuanleyi.setChecked(reault == R.id.cb_cmih_huiyuanleyi);
        cb_cmih_xiacizailai.setChecked(reault == R.id.cb_cmih_xiacizailai);
        cb_cmih_huiyuanwanju.setChecked(reault == R.id.cb_cmih_huiyuanwanju);
        cb_cmih_wufalianxi.setChecked(reault == R.id.cb_cmih_wufalianxi);
    }
}
