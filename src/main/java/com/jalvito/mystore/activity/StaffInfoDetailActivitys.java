/*
 * Shows a colleague's profile from the ShopStaffModel in the intent and hides the role setting
 * rows of its layout. The message button opens a chat through the message module's service.
 * Tapping the phone number asks for confirmation before opening the dialer with that number.
 */
package com.jalvito.mystore.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.mystore.R;
import com.jalvito.mystore.dialog.CallPhoneDialog;
import com.jalvito.servicelib.iservice.IMessageService;
import com.jalvito.servicelib.module.MessageModule;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

/**
 * 同事资料：extra ShopStaffModel.SHOPSTAFFMODEL；点电话号码确认后拨号（头像点了不做什么），"发消息" 打开与他的聊天（IM 账号是员工编码）。
 */
public class StaffInfoDetailActivitys extends BaseActivity {
    TextView tv_title;
    CircleImageView civ_staffinfo_pic;
    TextView tv_staffinfo_name;
    TextView tv_staffinfo_nickname;
    ImageView iv_staffinfo_dzlogo;
    TextView tv_staffinfo_gonghao;
    TextView tv_staffinfo_phone;
    LinearLayout rl_staffinfo_setrole;
    LinearLayout guideRoleSettingLayout;
    Button open_im_button;

    private ShopStaffModel staff;
    private CallPhoneDialog callDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_info_details);
        ButterKnife.bind(this);
        tv_title.setText("同事资料");
        staff = (ShopStaffModel) getIntent().getSerializableExtra(ShopStaffModel.SHOPSTAFFMODEL);
        tv_staffinfo_name.setText(staff.getPrsnlName());
        tv_staffinfo_nickname.setText(staff.getNickName());
        tv_staffinfo_gonghao.setText("工号：" + staff.getPrsnlCode());
        tv_staffinfo_phone.setText(staff.getMobilNum());
        // The logo appears when the role code contains "002" anywhere, e.g. "001,002", the same
        // substring test StaffInfoDetailActivity uses for 全店数据.
        iv_staffinfo_dzlogo.setVisibility(staff.getRoleCode().contains("002") ? View.VISIBLE : View.GONE);
        // The role setting rows are not used on this screen.
        rl_staffinfo_setrole.setVisibility(View.GONE);
        guideRoleSettingLayout.setVisibility(View.GONE);
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(staff.headUrl), civ_staffinfo_pic, ImageLoaderHelper.getDefaultMan74Options());
        // no chat with oneself
        open_im_button.setVisibility(staff.getPrsnlCode().equals(UserInfo.getUserInfo().prsnlCode) ? View.GONE : View.VISIBLE);
        open_im_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The service may be unavailable, in which case the click does nothing.
                IMessageService service = new MessageModule().getServiceInterface();
                if (service != null) {
                    service.startIM(StaffInfoDetailActivitys.this, staff.getPrsnlCode());
                }
            }
        });
    }

    /**
     * Acts only on the phone number view, and only when the number is non-empty; any other view is
     * ignored.
     */
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_staffinfo_phone && !TextUtils.isEmpty(staff.getMobilNum())) {
            // The dialog is kept in a field because the listener below reads it to dismiss the
            // dialog; it is assigned before show, so it is set by the time a button can be
            // clicked.
            callDialog = new CallPhoneDialog(staff.getMobilNum(), this, true, new CallPhoneDialog.CallPhoneListener() {
                @Override
                public void onClick(View v) {
                    callDialog.dismiss();
                    if (v.getId() == R.id.tv_call) {
                        // ACTION_DIAL opens the dialer with the number filled in and leaves
                        // placing the call to the user; any other button in the dialog only
                        // dismisses it.
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + staff.getMobilNum())));
                    }
                }
            });
            callDialog.show();
        }
    }
}
