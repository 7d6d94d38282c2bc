/*
 * Form for entering a brand-new staff member on top of StaffFormActivity; unlike the form for an
 * existing employee, the name here is typed by the user and returned, trimmed, from name().
 */
package com.jalvito.mystore.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.jalvito.mystore.R;

/**
 * 新增店员：姓名、工号、手机、岗位、数据权限、角色权限。
 */
public class DzAddNewStaffActivity extends StaffFormActivity {
    EditText et_staffinfo_realname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dz_add_new_staff);
        bindForm("新增店员");
        showForm();
    }

    @Override
    String name() {
        return et_staffinfo_realname.getText().toString().trim();
    }
}
