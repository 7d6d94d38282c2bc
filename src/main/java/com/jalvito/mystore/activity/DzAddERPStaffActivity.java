/*
 * Form for adding an existing company employee to the current store, built on StaffFormActivity.
 * It fills the name, employee number, phone and head image from the ShopStaffModelS passed as
 * "staff", and supplies the name to the shared form through name().
 */
package com.jalvito.mystore.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.jalvito.commondatalib.model.userinfo.ShopStaffModelS;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.mystore.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

/**
 * 从公司员工中添加店员：extra "staff" 是选中的员工（头像、姓名、工号、手机已有），设定岗位和权限后加入本店。
 */
public class DzAddERPStaffActivity extends StaffFormActivity {
    CircleImageView civ_staffinfo_pic;
    TextView tv_staffinfo_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dz_add_erp_staff);
        bindForm("添加店员");
        ShopStaffModelS staff = (ShopStaffModelS) getIntent().getSerializableExtra("staff");
        // When "staff" is missing, the fields stay empty and the form still opens.
        if (staff != null) {
            tv_staffinfo_name.setText(staff.emName);
            et_staffinfo_gonghao.setText(staff.emCode);
            et_staffinfo_phone.setText(staff.mobileNum);
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(staff.emHeadUrl), civ_staffinfo_pic, ImageLoaderHelper.getDefaultMan74Options());
        }
        showForm();
    }

    @Override
    String name() {
        // The name is read from a label rather than an input, so it is the one taken from "staff",
        // trimmed, or empty when no staff was passed.
        return tv_staffinfo_name.getText().toString().trim();
    }
}
