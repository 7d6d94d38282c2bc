/*
 * Lists the store's activities, filtered by the gameType extra. load fetches page 1 of up to 100
 * activities from ActivityApi.findActivities and keeps those whose gameType equals the extra, or
 * all of them when the extra is missing or empty. It then replaces the list the adapter draws. A
 * pull down calls load again, and the add button opens AddNewHuoDongActivity.
 */
package com.jalvito.marketingactivity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.huodong.HuoDongLieBiaoModel;
import com.jalvito.commondatalib.network.api.ActivityApi;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.marketingactivity.R;
import com.jalvito.marketingactivity.adapter.HuodongListAdapter;
import com.jalvito.tools.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The activities of one kind (extra gameType: SK, EC, LD or VT; none for all), each with its data,
 * share and take down.
 */
public class HuodongListActivity extends BaseActivity {
    TextView text_null;
    TextView include_title_textView;
    TextView add_right_huodong;
    PullToRefreshListView list_add_result;

    private final List<HuoDongLieBiaoModel> list = new ArrayList<>();
    private HuodongListAdapter adapter;
    private String gameType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huodong_list);
        ButterKnife.bind(this);
        gameType = getIntent().getStringExtra("gameType");
        include_title_textView.setText("活动列表");
        // The adapter gets the same gameType and then the shared list, which load fills in place.
        adapter = new HuodongListAdapter(this, gameType);
        adapter.setlist(list);
        list_add_result.setAdapter(adapter);
        // text_null shows while no activity passes the filter.
        list_add_result.setEmptyView(text_null);
        list_add_result.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                load();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pulling up loads nothing. It only ends the animation, since load already asks
                // for up to 100 activities.
                list_add_result.onRefreshComplete();
            }
        });
        add_right_huodong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HuodongListActivity.this, AddNewHuoDongActivity.class));
            }
        });
        load();
    }

    private void load() {
        ActivityApi.findActivities(1, 100, new APICallback() {
            @Override
            public void onSuccess(ResultModel model) {
                list_add_result.onRefreshComplete();
                if (model.isSuccess()) {
                    // The rows are replaced only on success, so a failed refresh keeps the earlier
                    // list.
                    list.clear();
                    List<HuoDongLieBiaoModel> data = model.getData();
                    if (data != null) for (HuoDongLieBiaoModel m : data) {
                        // An empty filter keeps every activity. Otherwise the type must match
                        // exactly: a filter of SK keeps only activities whose gameType is SK.
                        if (TextUtils.isEmpty(gameType) || gameType.equals(m.gameType)) list.add(m);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(model.getMsg());
                }
            }

            @Override
            public void onFailure(APIError error) {
                list_add_result.onRefreshComplete();
                ToastUtils.showToast(error.errorMessage);
            }
        });
    }
}
