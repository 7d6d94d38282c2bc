/*
 * Lists the store's seckill activities. load asks ActivityApi.findActivities for the first page of
 * up to 100 activities, keeps only those whose gameType is SK, and replaces the list the adapter
 * draws. A pull down calls load again. The empty view takes over when no activity passes the
 * filter, and the add button opens AddNewHuoDongActivity.
 */
package com.jalvito.marketingactivity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.jalvito.marketingactivity.adapter.HuoDongAdapter;
import com.jalvito.tools.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The seckill (闪购) activities, each with share and take down; "+" creates one.
 */
public class HuoDongActivity extends BaseActivity {
    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView btn_add_new_huodong;
    PullToRefreshListView lvHuodong;
    LinearLayout lv_huodong_linearlayout;
    LinearLayout activity_background;
    ImageView activity_background_imag;
    TextView activity_background_text;

    private final List<HuoDongLieBiaoModel> list = new ArrayList<>();
    private HuoDongAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huodong);
        ButterKnife.bind(this);
        includeTitleTextView.setText("闪购活动");
        activity_background_text.setText("暂无闪购活动");
        adapter = new HuoDongAdapter(this, list);
        lvHuodong.setAdapter(adapter);
        // activity_background, whose text onCreate sets to the no-activity message, shows while
        // the list has no rows.
        lvHuodong.setEmptyView(activity_background);
        lvHuodong.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                load();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pulling up loads nothing more. It only ends the refresh animation, since load
                // already asks for up to 100 activities at once.
                lvHuodong.onRefreshComplete();
            }
        });
        btn_add_new_huodong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HuoDongActivity.this, AddNewHuoDongActivity.class));
            }
        });
        load();
    }

    private void load() {
        // The request is for page 1 with a size of 100, so activities past the first 100 are not
        // fetched.
        ActivityApi.findActivities(1, 100, new APICallback() {
            @Override
            public void onSuccess(ResultModel model) {
                // The refresh animation is ended first in both callbacks, so it stops whatever the
                // answer is.
                lvHuodong.onRefreshComplete();
                if (model.isSuccess()) {
                    // The old rows are cleared only on success, so a failed refresh keeps what was
                    // shown.
                    list.clear();
                    List<HuoDongLieBiaoModel> data = model.getData();
                    if (data != null) for (HuoDongLieBiaoModel m : data) {
                        // Only seckill activities are kept. Others in the same page are dropped,
                        // so fewer than 100 rows may show.
                        if ("SK".equals(m.gameType)) list.add(m);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(model.getMsg());
                }
            }

            @Override
            public void onFailure(APIError error) {
                lvHuodong.onRefreshComplete();
                ToastUtils.showToast(error.errorMessage);
            }
        });
    }
}
