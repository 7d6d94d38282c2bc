/*
 * Shows this month's birthday gift statistics in a pull-to-refresh list. onCreate wires the list
 * to a DataBdayAdapter and fetches once, and each pull down from the top fetches again through
 * load. A successful answer replaces the adapter's single DataBdayBean, while a refused or failed
 * request leaves the old figures in place and shows a toast.
 */
package com.jalvito.birthday.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.birthday.R;
import com.jalvito.birthday.adapter.DataBdayAdapter;
import com.jalvito.birthday.data.api.BirthdayApi;
import com.jalvito.birthday.data.model.DataBdayBean;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.tools.util.ToastUtils;

/**
 * 生日礼品统计：本月生日会员数、领取礼品的会员数、连带消费的会员数和金额。
 */
public class DataBdayActivity extends BaseActivity {
    TextView include_title_textview;
    PullToRefreshListView list_birthday_result;
    ImageView img_data_bg;

    private DataBdayAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_bday);
        ButterKnife.bind(this);
        include_title_textview.setText("礼品统计");
        adapter = new DataBdayAdapter(this);
        // Only pulling from the top is allowed, so the pull-up callback below exists just to
        // satisfy OnRefreshListener2 and closes the refresh at once.
        list_birthday_result.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        list_birthday_result.setAdapter(adapter);
        // While the adapter has nothing, the background image stands in for the list, including
        // before the first answer arrives.
        list_birthday_result.setEmptyView(img_data_bg);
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
        load();
    }

    private void load() {
        BirthdayApi.queryCsGiftData(new APICallback() {
            @Override
            public void onSuccess(ResultModel result) {
                // Both callbacks end the refresh first, so the pull header closes whether the
                // request succeeds, is refused or fails.
                list_birthday_result.onRefreshComplete(true);
                if (result.isSuccess()) {
                    // The result's obj is cast to DataBdayBean, so any other object type here
                    // would throw ClassCastException.
                    adapter.setBean((DataBdayBean) result.getObj());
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
