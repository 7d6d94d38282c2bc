/*
 * Lists the user's colleagues. It loads staff through ShopStaffApi, sending an empty shop id when
 * the user holds top role "001" or "000" and the user's sysShId otherwise. It then drops the
 * user's own entry, sorts the rest by the pinyin initial of the name and hands them to
 * ColleagueAdapter. A tap copies the chosen entry into a ShopStaffModel and opens
 * StaffInfoDetailActivitys with it.
 */
package com.jalvito.mystore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api.ShopStaffApi;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commondatalib.model.userinfo.ShopStaffModelS;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.mystore.R;
import com.jalvito.mystore.adapter.ColleagueAdapter;
import com.jalvito.mystore.util.StaffPinyinComparator;
import com.jalvito.tools.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 同事：按姓名拼音排序、按首字母分组的同事（本店的；区域经理和老板看全部门店的），点一位看他的资料、打电话、发消息。
 */
public class ColleagueActivity extends BaseActivity {
    /**
     * Filled once, in sorted order, by the load callback; tapped positions index into it.
     */
    private final ArrayList<ShopStaffModelS> colleagues = new ArrayList<>();
    private ColleagueAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colleague);
        ((TextView) findViewById(R.id.include_title_textView)).setText("同事");
        ListView list = (ListView) findViewById(R.id.lv_colleague);
        adapter = new ColleagueAdapter(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ShopStaffModelS one = colleagues.get(position);
                // The detail screen takes a ShopStaffModel, so the fields it needs are copied over
                // one by one from the list's model; any field not copied here keeps its default.
                ShopStaffModel staff = new ShopStaffModel();
                staff.prsnlId = one.emId;
                staff.prsnlCode = one.emCode;
                staff.prsnlName = one.emName;
                staff.mobilNum = one.mobileNum;
                staff.headUrl = one.emHeadUrl;
                staff.roleCode = one.emRoleCode;
                staff.sysShName = one.distributorName;
                staff.setNickName(one.nickName);
                startActivity(new Intent(ColleagueActivity.this, StaffInfoDetailActivitys.class).putExtra(ShopStaffModel.SHOPSTAFFMODEL, staff));
            }
        });
        final UserInfo user = UserInfo.getUserInfo();
        boolean allShops = UserInfo.checkTopRole("001") || UserInfo.checkTopRole("000");
        showLoading();
        // For the top roles an empty shop id is sent in place of the user's own; otherwise the id
        // is sent as a string, so 12 becomes "12".
        ShopStaffApi.loadShopStaff(allShops ? "" : "" + user.sysShId, null, new APICallback() {
            @Override
            public void onFailure(APIError error) {
                dismissLoading();
                ToastUtils.showToast("加载失败：" + error.errorMessage);
            }

            @Override
            public void onSuccess(ResultModel result) {
                dismissLoading();
                List<ShopStaffModelS> all = result.getData();
                // On an unsuccessful result or null data the list stays empty and the server
                // message is shown.
                if (!result.isSuccess() || all == null) {
                    ToastUtils.showToast("加载失败：" + result.getMsg());
                    return;
                }
                for (ShopStaffModelS one : all) {
                    // Only entries whose emId equals the user's prsnlId are excluded.
                    if (one.emId != user.prsnlId) {
                        colleagues.add(one);
                    }
                }
                sortByPinyin(colleagues);
                adapter.setDatas(colleagues);
            }
        });
    }

    /** Gives each one the pinyin of the first character of the name, and sorts by it ("#" last). */
    @SuppressWarnings("unchecked")
    static void sortByPinyin(List<ShopStaffModelS> staff) {
        // Static so DzChooseStaffActivity can reuse it. It changes both the list and its items in
        // place. The comparator reads the pinying field set in this loop, so the loop must run
        // before the sort.
        for (ShopStaffModelS one : staff) {
            one.pinying = TextUtils.isEmpty(one.emName) ? "#" : StaffPinyinComparator.getPinyinInitial(one.emName.charAt(0));
        }
        Collections.sort(staff, new StaffPinyinComparator());
    }
}
