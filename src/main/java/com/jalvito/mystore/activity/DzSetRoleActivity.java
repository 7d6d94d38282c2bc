/*
 * Picker for either a position or a role, chosen by the TYPE extra, with role as the default when
 * the extra is missing. It loads choices through ShopApi.getPositions or getRoles, keeps the
 * models in items and shows their names in a single-choice list. A tap records picked and, for
 * roles, opens DzSetRoleDialog with it. "完成" returns picked under PICKED with RESULT_OK, or asks
 * for a choice when nothing has been picked yet.
 */
package com.jalvito.mystore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api.ShopApi;
import com.jalvito.commondatalib.model.userinfo.DzSetRoleModel;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.mystore.R;
import com.jalvito.mystore.dialog.DzSetRoleDialog;
import com.jalvito.tools.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置岗位（extra TYPE = TYPE_POSITION）或角色权限（TYPE_ROLE）：选一项，"完成" 把它作为结果 PICKED
 * 交回；选中角色时说明框讲它的权限。
 */
public class DzSetRoleActivity extends BaseActivity {
    public static final String TYPE = "TYPE";
    public static final String PICKED = "PICKED";
    /**
     * Any TYPE value other than TYPE_POSITION, including a missing extra, is treated as role.
     */
    public static final int TYPE_ROLE = 0;
    public static final int TYPE_POSITION = 1;

    TextView include_back_textview;
    TextView tv_title;
    TextView tv_dianz_setrole_finish;
    TextView tv_dzsetrole_gangwei_text;
    ListView lv_dzsetrole_listview;

    /**
     * Filled in server order; the names list is built in the same loop, so list row i and
     * items.get(i) are the same model.
     */
    private final List<DzSetRoleModel> items = new ArrayList<>();
    /**
     * Null until a row is tapped; the finish button refuses to return while it is null.
     */
    private DzSetRoleModel picked;
    /**
     * True in position mode; it decides the title, the prompts, which name field is shown, which
     * API is called and whether the role dialog opens.
     */
    private boolean position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dz_set_role);
        ButterKnife.bind(this);
        position = getIntent().getIntExtra(TYPE, TYPE_ROLE) == TYPE_POSITION;
        tv_title.setText(position ? "设置岗位" : "角色权限");
        tv_dzsetrole_gangwei_text.setText(position ? "请选择岗位" : "请选择角色");
        include_back_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lv_dzsetrole_listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lv_dzsetrole_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                picked = items.get(index);
                tv_dzsetrole_gangwei_text.setText("已选：" + (position ? picked.positionName : picked.roleName));
                if (!position) {
                    new DzSetRoleDialog(DzSetRoleActivity.this, 0x0, picked).show();
                }
            }
        });
        tv_dianz_setrole_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (picked == null) {
                    ToastUtils.showToast(position ? "请选择岗位" : "请选择角色");
                } else {
                    // The whole model is returned rather than only its name.
                    setResult(RESULT_OK, new Intent().putExtra(PICKED, picked));
                    finish();
                }
            }
        });
        APICallback callback = new APICallback() {
            @Override
            public void onFailure(APIError error) {
                ToastUtils.showToast("加载失败：" + error.errorMessage);
            }

            @Override
            public void onSuccess(ResultModel result) {
                if (!result.isSuccess() || result.getData() == null) {
                    ToastUtils.showToast("加载失败：" + result.getMsg());
                    return;
                }
                List<String> names = new ArrayList<>();
                // getData() is read as a list of DzSetRoleModel.
                for (Object o : (List<?>) result.getData()) {
                    DzSetRoleModel item = (DzSetRoleModel) o;
                    items.add(item);
                    names.add(position ? item.positionName : item.roleName);
                }
                // The platform's single-choice row layout, combined with CHOICE_MODE_SINGLE set
                // above, marks the tapped row.
                lv_dzsetrole_listview.setAdapter(new ArrayAdapter<>(DzSetRoleActivity.this, android.R.layout.simple_list_item_single_choice, names));
            }
        };
        if (position) {
            ShopApi.getPositions(callback);
        } else {
            ShopApi.getRoles(callback);
        }
    }
}
