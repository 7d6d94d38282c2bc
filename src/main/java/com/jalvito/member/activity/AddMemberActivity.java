/*
 * Registers a new shop member through a form whose phone number must pass a local format check
 * twice: before an SMS code is requested and again before submission. onClick routes the three
 * buttons. The QR button hands off to the person-info module, and the code button calls
 * CommonApi.sendVerifyCode. The OK button validates name, phone and code in that order, shows only
 * the first problem, then calls create. create sends everything with the signed-in user's shop and
 * staff ids and, on success, opens the new member's detail page before closing.
 */
package com.jalvito.member.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api.CommonApi;
import com.jalvito.commondatalib.api.CustomerApi;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.member.R;
import com.jalvito.servicelib.module.PersonInfoModule;
import com.jalvito.tools.widget.VCodeButton;

/**
 * Registers a new member of the shop, looked after by the signed-in staff member: sex, name,
 * phone confirmed by an SMS code and, if the member has one, a member card with its code.
 * The card is typed in (no scanner here); my_qrcode_button shows the staff member's QR code, which
 * a customer scans to register alone.
 */
public class AddMemberActivity extends BaseActivity implements View.OnClickListener {
    TextView includeTitleTextView;
    ImageView scanCodeButton;
    EditText memberCardNumberText;
    EditText name_Text;
    TextView myQrcodeButton;
    Button okBtn;
    EditText phoneText;
    EditText vcodeText;
    EditText memberCardVcodeText;
    VCodeButton tvRetrieveVcode;
    RadioButton radio_sex1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_add_member);
        ButterKnife.bind(this);
        includeTitleTextView.setText("新增会员");
        scanCodeButton.setVisibility(View.GONE);
        tvRetrieveVcode.setOnClickListener(this);
        okBtn.setOnClickListener(this);
        myQrcodeButton.setOnClickListener(this);
    }

    /**
     * Accepts exactly eleven digits starting with 1: "1" plus ten digits passes, while ten digits
     * or a number with a country prefix such as +86 fails.
     */
    private static boolean isMobile(String phone) {
        return phone.matches("1\\d{10}");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Read once before branching because both the code request and the final submit check the
        // same phone value.
        String phone = phoneText.getText().toString().trim();
        if (id == R.id.my_qrcode_button) {
            new PersonInfoModule().getServiceInterface().toMyBinaryCode(this);
        } else if (id == R.id.tv_retrieve_vcode) {
            if (!isMobile(phone)) {
                showError(new Throwable("请输入正确的手机号"));
                return;
            }
            CommonApi.sendVerifyCode(phone, new APICallback() {
                @Override
                public void onSuccess(ResultModel result) {
                    // A successful call can still carry a business failure, and only that case is
                    // reported, so a sent code shows no message.
                    if (!result.isSuccess()) showError(new Throwable(result.getMsg()));
                }

                @Override
                public void onFailure(APIError error) {
                    showError(new Throwable("验证码发送失败"));
                }
            });
        } else if (id == R.id.ok_btn) {
            String name = name_Text.getText().toString().trim();
            String vcode = vcodeText.getText().toString().trim();
            // Checks run in field order and stop at the first failure; the card number and card
            // code are optional and not checked here.
            if (TextUtils.isEmpty(name)) {
                showError(new Throwable("请输入姓名"));
            } else if (!isMobile(phone)) {
                showError(new Throwable("请输入正确的手机号"));
            } else if (TextUtils.isEmpty(vcode)) {
                showError(new Throwable("请输入验证码"));
            } else {
                create(name, phone, vcode);
            }
        }
    }

    private void create(String name, String phone, String vcode) {
        UserInfo user = UserInfo.getUserInfo();
        showLoading();
        // Sex is sent as "1" when the first radio button is checked and "2" otherwise; the shop
        // and staff ids become strings by concatenation, and the card fields go as typed, possibly
        // empty.
        CustomerApi.createCustomer(radio_sex1.isChecked() ? "1" : "2", name, user.sysShId + "", user.prsnlId + "", phone, vcode,
                memberCardNumberText.getText().toString().trim(), memberCardVcodeText.getText().toString().trim(), new APICallback() {
                    @Override
                    public void onSuccess(ResultModel result) {
                        dismissLoading();
                        if (result.isSuccess()) {
                            MemberModel member = (MemberModel) result.getObj();
                            // The success notice reuses showError to display it.
                            showError(new Throwable("会员添加成功"));
                            // The detail page opens only when the server returns a member object;
                            // after a successful create the form closes either way.
                            if (member != null) MemberDetailActivity.skipActivity(AddMemberActivity.this, member);
                            finish();
                        } else {
                            showError(new Throwable(result.getMsg()));
                        }
                    }

                    @Override
                    public void onFailure(APIError error) {
                        dismissLoading();
                        showError(new Throwable("添加失败"));
                    }
                });
    }
}
