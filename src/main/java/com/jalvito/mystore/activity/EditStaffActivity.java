/*
 * Edits an existing staff member using the form set up by the base class. The setup runs in a
 * fixed order: content view, then bindForm, then filling the fields from the serialized
 * ShopStaffModel in the intent, then the two clear buttons, and showForm last. The staff member's
 * ids and role are copied into em, while the name, number and phone go only into the visible
 * fields. name() gives the base class the trimmed real name.
 */
package com.jalvito.mystore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.mystore.R;

/**
 * 编辑店员：extra ShopStaffModel.SHOPSTAFFMODEL 是要改的店员；岗位、工号可清空重填。
 */
public class EditStaffActivity extends StaffFormActivity {
    EditText et_staffinfo_realname;
    ImageView iv_staffindfo_gw_arrow;
    ImageView iv_staffindfo_sj_arrow;
    ImageView iv_staffindfo_rn_arrow;
    ImageView iv_staffindfo_gw_delete;
    ImageView iv_staffindfo_gh_delete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_staff);
        bindForm("编辑店员");
        // staff is null when the extra is missing. In that case the fields stay empty and em keeps
        // whatever values it already had.
        ShopStaffModel staff = (ShopStaffModel) getIntent().getSerializableExtra(ShopStaffModel.SHOPSTAFFMODEL);
        if (staff != null) {
            em.prsnlid = staff.prsnlId;
            em.positionId = staff.positionId;
            // The role is reduced to two values. Any role code containing ROLE_SHOP becomes
            // ROLE_SHOP, and every other code becomes ROLE_PERSONAL.
            em.role = staff.getRoleCode().contains(ROLE_SHOP) ? ROLE_SHOP : ROLE_PERSONAL;
            et_staffinfo_realname.setText(staff.getPrsnlName());
            et_staffinfo_gonghao.setText(staff.getPrsnlCode());
            et_staffinfo_phone.setText(staff.getMobilNum());
            tv_staffindfo_gangweiname.setText(staff.getPositionName());
            tv_staffindfo_rolename.setText(staff.getRoleName());
        }
        iv_staffindfo_gw_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position id in em and the shown position name are cleared together, so the
                // two cannot disagree.
                em.positionId = 0;
                tv_staffindfo_gangweiname.setText("");
            }
        });
        iv_staffindfo_gh_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the position clear above, this leaves em untouched and only empties the
                // field.
                et_staffinfo_gonghao.setText("");
            }
        });
        showForm();
    }

    @Override
    String name() {
        // trim() drops surrounding spaces, so a name of only blanks comes back as "".
        return et_staffinfo_realname.getText().toString().trim();
    }
}
