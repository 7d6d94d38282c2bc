/*
 * Lists the shop's birthday gifts per member level and opens PresentCSActivity for the tapped
 * gift. load asks BirthdayApi.queryShBirthday for the logged-in user's shop, both on start and on
 * each pull down. A good answer replaces the adapter's list and sorts it, and a bad one only
 * toasts. A tap passes the gift's type, giftId and name as extras, which PresentCSActivity reads
 * for its own query and title.
 */
package com.jalvito.birthday.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.birthday.R;
import com.jalvito.birthday.adapter.PresentListAdapter;
import com.jalvito.birthday.data.api.BirthdayApi;
import com.jalvito.birthday.data.model.PresentBean;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.tools.util.ToastUtils;

import java.util.List;

/**
 * 本店各会员等级的生日礼品（已领和库存）；点一项看领取该礼品的会员。
 */
public class PresentListActivity extends BaseActivity {
    TextView include_title_textview;
    TextView text_bg_null;
    PullToRefreshListView list_birthday_result;

    private PresentListAdapter adapter;
    /**
     * Holds the last successful answer's list, the same one handed to the adapter.
     */
    private List<PresentBean> presents;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_present_list);
        ButterKnife.bind(this);
        include_title_textview.setText("生日礼品设置");
        adapter = new PresentListAdapter(this);
        list_birthday_result.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        list_birthday_result.setAdapter(adapter);
        // The empty-text view replaces the list while no gift is loaded.
        list_birthday_result.setEmptyView(text_bg_null);
        list_birthday_result.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                load();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                list_birthday_result.onRefreshComplete(true);
            }
        });
        list_birthday_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list counts a header row at position 0, so adapter item i sits at list
                // position i + 1. A tap on position 0 is ignored, and position 1 maps to item 0.
                if (position > 0) {
                    PresentBean bean = (PresentBean) adapter.getItem(position - 1);
                    // type and giftId are turned into strings by concatenation, because
                    // PresentCSActivity reads them with getStringExtra.
                    startActivity(new Intent(PresentListActivity.this, PresentCSActivity.class)
                            .putExtra("type", "" + bean.type)
                            .putExtra("giftId", "" + bean.giftId)
                            .putExtra("name", bean.name));
                }
            }
        });
        load();
    }

    private void load() {
        // The shop id is turned into a string the same way before it is sent.
        BirthdayApi.queryShBirthday("" + UserInfo.getUserInfo().sysShId, new APICallback() {
            @Override
            public void onSuccess(ResultModel result) {
                list_birthday_result.onRefreshComplete(true);
                if (result.isSuccess()) {
                    presents = result.getData();
                    adapter.setCustomList(presents);
                    // Sorting runs after the list is set, so it orders the new data.
                    adapter.sortDatas();
                } else {
                    ToastUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(APIError error) {
                list_birthday_result.onRefreshComplete(true);
                ToastUtils.showToast(error.errorMessage);
            }
        });
    }
}
