/*
 * Starting point for adding a staff member. It loads staff with an empty shop id, keeps those
 * whose distributorId differs from the user's sysShId, sorts them by name initial and shows them.
 * A tap on one opens DzAddERPStaffActivity with that person, and the "new user" entry opens
 * DzAddNewStaffActivity. Both forms are started with REQUEST_ADD, and a RESULT_OK from either one
 * also closes this screen.
 */
package com.jalvito.mystore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api.ShopStaffApi;
import com.jalvito.commondatalib.model.userinfo.ShopStaffModelS;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.mystore.R;
import com.jalvito.mystore.adapter.ColleagueAdapter;
import com.jalvito.tools.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加店员：“新用户” 填表新增；或从公司其他门店的员工中选一位加入本店。
 */
public class DzChooseStaffActivity extends BaseActivity {
    /**
     * Request code shared by both forms, so onActivityResult does not need to know which form
     * finished.
     */
    static final int REQUEST_ADD = 31;

    TextView tv_title;
    TextView lv_dz_choosestaff_newuser;
    ListView listview_dianzhang_choose_staff;

    /**
     * Filled once by the load callback; onItemClick reads it by the tapped position, so its order
     * must match the adapter's.
     */
    private final ArrayList<ShopStaffModelS> staff = new ArrayList<>();
    private ColleagueAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dz_choose_staff);
        ButterKnife.bind(this);
        tv_title.setText("添加店员");
        adapter = new ColleagueAdapter(this);
        listview_dianzhang_choose_staff.setAdapter(adapter);
        lv_dz_choosestaff_newuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(DzChooseStaffActivity.this, DzAddNewStaffActivity.class), REQUEST_ADD);
            }
        });
        listview_dianzhang_choose_staff.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivityForResult(new Intent(DzChooseStaffActivity.this, DzAddERPStaffActivity.class)
                        .putExtra("staff", staff.get(position)), REQUEST_ADD);
            }
        });
        // No loading indicator is shown here. A network failure shows a toast, but an unsuccessful
        // result or null data leaves the list empty without any message.
        ShopStaffApi.loadShopStaff("", null, new APICallback() {
            @Override
            public void onFailure(APIError error) {
                ToastUtils.showToast("加载失败：" + error.errorMessage);
            }

            @Override
            public void onSuccess(ResultModel result) {
                List<ShopStaffModelS> all = result.getData();
                if (!result.isSuccess() || all == null) {
                    return;
                }
                int shopId = UserInfo.getUserInfo().sysShId;
                for (ShopStaffModelS one : all) {
                    // Compares shop ids as numbers, so only staff of the user's own shop are left
                    // out.
                    if (one.distributorId != shopId) {
                        staff.add(one);
                    }
                }
                // sortByPinyin sets each entry's pinying field and sorts staff in place before it
                // is given to the adapter, which keeps the tapped position aligned with
                // staff.get(position).
                ColleagueActivity.sortByPinyin(staff);
                adapter.setDatas(staff);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled form returns here, so another person can be chosen.
        if (requestCode == REQUEST_ADD && resultCode == RESULT_OK) {
            finish();
        }
    }
}
