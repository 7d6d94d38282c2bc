/*
 * Shows a staff member of the shop from the ShopStaffModel passed in the intent, read once in
 * onCreate, and lets the manager open EditStaffActivity with the same model. When the edit screen
 * reports RESULT_OK, this screen closes too, so it does not keep showing the values from before
 * the edit.
 */
package com.jalvito.mystore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.mystore.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

/**
 * 店员资料（店长看本店店员）：extra ShopStaffModel.SHOPSTAFFMODEL；右上角进入编辑。
 */
public class StaffInfoDetailActivity extends BaseActivity {
    /**
     * Request code for the edit screen, checked in onActivityResult.
     */
    static final int REQUEST_EDIT = 41;

    TextView tv_title;
    CircleImageView civ_staffinfo_pic;
    TextView tv_staffinfo_name;
    TextView tv_staffinfo_gonghao;
    TextView tv_staffinfo_phone;
    LinearLayout ll_staffinfo_gangwei;
    LinearLayout ll_staffinfo_setrole;
    LinearLayout ll_staffinfo_shuju;
    TextView tv_staffindfo_gangweiname;
    TextView tv_staffindfo_shujuname;
    TextView tv_staffindfo_rolename;
    TextView tv_staffinfo_headgangweiname;
    Button include_back_button;
    ImageView include_title_imageview;

    private ShopStaffModel staff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_info_detail);
        ButterKnife.bind(this);
        tv_title.setText("店员资料");
        // The model must be in the intent, since every line below reads it.
        staff = (ShopStaffModel) getIntent().getSerializableExtra(ShopStaffModel.SHOPSTAFFMODEL);
        tv_staffinfo_name.setText(staff.getPrsnlName());
        tv_staffinfo_gonghao.setText("工号：" + staff.getPrsnlCode());
        tv_staffinfo_phone.setText("手机：" + staff.getMobilNum());
        tv_staffinfo_headgangweiname.setText(staff.getPositionName());
        tv_staffindfo_gangweiname.setText(staff.getPositionName());
        // A substring test on the role code: any code containing "002", such as "002,005", shows
        // 全店数据, and everything else shows 个人数据.
        tv_staffindfo_shujuname.setText(staff.getRoleCode().contains(StaffFormActivity.ROLE_SHOP) ? "全店数据" : "个人数据");
        tv_staffindfo_rolename.setText(staff.getRoleName());
        // The head image path goes through toHttpUrl, with the default man avatar options.
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(staff.headUrl), civ_staffinfo_pic, ImageLoaderHelper.getDefaultMan74Options());
        include_title_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same model is handed on, so the edit form starts from what is shown here.
                startActivityForResult(new Intent(StaffInfoDetailActivity.this, EditStaffActivity.class)
                        .putExtra(ShopStaffModel.SHOPSTAFFMODEL, staff), REQUEST_EDIT);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other results, such as backing out of the edit, leave this screen open with its current
        // values.
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            finish();
        }
    }
}
