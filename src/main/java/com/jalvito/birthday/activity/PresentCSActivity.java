/*
 * Lists the members who took one birthday gift. The gift's type and giftId come from the launching
 * intent, and the optional name becomes the title. load sends type and giftId to
 * BirthdayApi.selectCsGetGift on start and on each pull down. A successful answer replaces the
 * adapter's list, and any failure only shows a toast, keeping the rows already shown.
 */
package com.jalvito.birthday.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.birthday.R;
import com.jalvito.birthday.adapter.PresentCSAdapter;
import com.jalvito.birthday.data.api.BirthdayApi;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.tools.util.ToastUtils;

/**
 * 领取某礼品的会员：extras type、giftId（name 作标题）。
 */
public class PresentCSActivity extends BaseActivity {
    TextView include_title_textview;
    PullToRefreshListView list_birthday_result;

    private PresentCSAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_present_cs);
        ButterKnife.bind(this);
        String name = getIntent().getStringExtra("name");
        // Without a name extra, the default title is used.
        include_title_textview.setText(name == null ? "领取会员" : name);
        adapter = new PresentCSAdapter(this);
        // Pull-up is never offered, so onPullUpToRefresh only closes the refresh.
        list_birthday_result.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        list_birthday_result.setAdapter(adapter);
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
        // The extras are read again on every load, so a refresh repeats the same gift's query.
        // PresentListActivity passes type and giftId as strings, e.g. 3 becomes "3", and a missing
        // extra is passed as null.
        BirthdayApi.selectCsGetGift(getIntent().getStringExtra("type"), getIntent().getStringExtra("giftId"), new APICallback() {
            @Override
            public void onSuccess(ResultModel result) {
                // Closing the refresh before checking the result keeps the header from staying
                // open on a refused answer.
                list_birthday_result.onRefreshComplete(true);
                if (result.isSuccess()) {
                    adapter.setCustomList(result.getData());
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
