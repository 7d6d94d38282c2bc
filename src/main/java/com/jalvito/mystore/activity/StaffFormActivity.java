/*
 * Shared base for the staff add and edit screens: a subclass sets its layout, calls bindForm and
 * supplies the name, while every other field lives in the em record that the picker results, the
 * data scope dialog and submit all write into. Post and permission role come back from
 * DzSetRoleActivity through onActivityResult, told apart by request code, while the data scope is
 * chosen in place. submit copies the typed fields into em and checks them in a fixed order,
 * stopping at the first problem. It then sends em in one save call; success returns RESULT_OK to
 * the caller and closes the form.
 */
package com.jalvito.mystore.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api.ShopApi;
import com.jalvito.commondatalib.model.userinfo.DzSetRoleModel;
import com.jalvito.commondatalib.model.userinfo.ShopEMModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.dialog.ListDialog;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.mystore.dialog.DzSetRoleDialog;
import com.jalvito.tools.util.ToastUtils;

/**
 * The staff form that adding a new staff member, adding one from the company's staff and editing
 * one share: job number, phone, post (岗位), data scope (个人数据 role "003" / 全店数据 role "002")
 * and permission role; saved with ShopApi.saveShopEmployee into the signed-in manager's shop. A new
 * staff member needs a post and a role; an edit that picks none keeps the ones the member has.
 */
abstract class StaffFormActivity extends BaseActivity {
    /**
     * Request codes for the two DzSetRoleActivity launches, so onActivityResult knows whether a
     * position or a role came back.
     */
    static final int REQUEST_POSITION = 21;
    static final int REQUEST_ROLE = 22;
    static final String ROLE_PERSONAL = "003";
    static final String ROLE_SHOP = "002";

    Button include_back_button;
    TextView include_title_textView;
    ImageView include_title_imageview;
    EditText et_staffinfo_gonghao;
    EditText et_staffinfo_phone;
    TextView tv_staffindfo_gangweiname;
    LinearLayout ll_staffinfo_gangwei;
    TextView tv_staffindfo_shujuname;
    LinearLayout ll_staffinfo_shuju;
    TextView tv_staffindfo_rolename;
    LinearLayout ll_staffinfo_setrole;
    LinearLayout guide_role_setting_layout;
    Button btn_newstaff_confirm;

    /**
     * The record that is saved; a prsnlid of 0 marks a new staff member in submit's checks.
     */
    final ShopEMModel em = new ShopEMModel();

    /**
     * Has to run after setContentView because it binds the views; it sets the data scope to
     * personal, so a form starts at 个人数据 unless a subclass changes em.role afterwards.
     */
    void bindForm(String title) {
        ButterKnife.bind(this);
        include_title_textView.setText(title);
        em.role = ROLE_PERSONAL;
        ll_staffinfo_gangwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(StaffFormActivity.this, DzSetRoleActivity.class)
                        .putExtra(DzSetRoleActivity.TYPE, DzSetRoleActivity.TYPE_POSITION), REQUEST_POSITION);
            }
        });
        ll_staffinfo_setrole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(StaffFormActivity.this, DzSetRoleActivity.class)
                        .putExtra(DzSetRoleActivity.TYPE, DzSetRoleActivity.TYPE_ROLE), REQUEST_ROLE);
            }
        });
        ll_staffinfo_shuju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ListDialog.create(StaffFormActivity.this, new String[]{"个人数据", "全店数据"}, new ListDialog.ListDialogListener() {
                    @Override
                    public void onClick(int position) {
                        // Position 0 picks personal and any other non-negative position picks
                        // whole-shop; negative positions leave the scope unchanged.
                        if (position >= 0) {
                            em.role = position == 0 ? ROLE_PERSONAL : ROLE_SHOP;
                            showForm();
                        }
                    }
                }).setHeaderText("数据权限").show();
            }
        });
        include_title_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DzSetRoleModel scope = new DzSetRoleModel();
                scope.role = em.role;
                // The dialog gets a new model carrying just the current scope code, not the em
                // record.
                new DzSetRoleDialog(StaffFormActivity.this, 0x02, scope).show();
            }
        });
        btn_newstaff_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    void showForm() {
        tv_staffindfo_shujuname.setText(ROLE_SHOP.equals(em.role) ? "全店数据" : "个人数据");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one returning no data, leaves the form untouched.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        DzSetRoleModel picked = (DzSetRoleModel) data.getSerializableExtra(DzSetRoleActivity.PICKED);
        if (requestCode == REQUEST_POSITION) {
            // Only the id goes into em; the name is just displayed.
            em.positionId = picked.positionId;
            tv_staffindfo_gangweiname.setText(picked.positionName);
        } else if (requestCode == REQUEST_ROLE) {
            em.roleCode = picked.roleCode;
            tv_staffindfo_rolename.setText(picked.roleName);
        }
    }

    /** The name typed or shown. */
    abstract String name();

    private void submit() {
        // Fields are copied into em before validation, so a failed check still leaves em holding
        // the latest typed values.
        em.prsnlname = name();
        em.prsnlcode = et_staffinfo_gonghao.getText().toString().trim();
        em.mobile = et_staffinfo_phone.getText().toString().trim();
        em.sysdpid = "" + UserInfo.getUserInfo().sysShId;
        if (TextUtils.isEmpty(em.prsnlname)) {
            ToastUtils.showToast("请输入姓名");
        } else if (TextUtils.isEmpty(em.prsnlcode)) {
            ToastUtils.showToast("请输入工号");
        } else if (!em.mobile.matches("1\\d{10}")) {
            ToastUtils.showToast("请输入正确的手机号");
        } else if (em.prsnlid == 0 && em.positionId == 0) {
            ToastUtils.showToast("请选择岗位");
        } else if (em.prsnlid == 0 && TextUtils.isEmpty(em.roleCode)) {
            ToastUtils.showToast("请设置角色权限");
        } else {
            closeKeyBoard();
            showLoading();
            ShopApi.saveShopEmployee(em, new APICallback() {
                @Override
                public void onFailure(APIError error) {
                    dismissLoading();
                    ToastUtils.showToast("保存失败：" + error.errorMessage);
                }

                @Override
                public void onSuccess(ResultModel result) {
                    dismissLoading();
                    if (result.isSuccess()) {
                        ToastUtils.showToast("保存成功");
                        // RESULT_OK lets the opening screen react to the save; the staff detail
                        // screen, for instance, closes itself on it.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtils.showToast("保存失败：" + result.getMsg());
                    }
                }
            });
        }
    }
}
