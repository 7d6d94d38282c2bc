/*
 * Shows income and spending records fetched by the user's sysShId on two tabs. Each tab is owned
 * by a DetailPage that holds its list, adapter, record type and last loaded page. Both pages
 * request page 1 in onCreate. Pull-down reloads page 1, while pull-up and the list's next-page
 * callback ask for the page after the last loaded one. Results go straight into the page's
 * adapter, and showEmpty updates "暂无记录" for whichever list is visible.
 */
package com.jalvito.wallet.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api.PayApi;
import com.jalvito.commondatalib.model.pay.WalletDetailModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.wallet.R;
import com.jalvito.wallet.adapter.MyWalletInfoDetailAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 较早的收支明细页（MyWalletInfoDetailActivity 的前身）：门店的收入、支出两页，分页加载（PayApi.getWalletDetails）
 */
public class WalletInfoDetailActivity extends BaseActivity {
    TextView include_title_textview;
    RadioGroup rgPaydetail;
    PullToRefreshListView pull_refresh_list1;
    PullToRefreshListView pull_refresh_list2;
    TextView texy_gone;

    private DetailPage income;
    private DetailPage spending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_info_detail);
        ButterKnife.bind(this);
        include_title_textview.setText("收支明细");
        income = new DetailPage(pull_refresh_list1, "income", 0);
        spending = new DetailPage(pull_refresh_list2, "spending", 1);
        rgPaydetail.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                boolean isIncome = checkedId == R.id.rb_paydetail_income;
                pull_refresh_list1.setVisibility(isIncome ? View.VISIBLE : View.GONE);
                pull_refresh_list2.setVisibility(isIncome ? View.GONE : View.VISIBLE);
                showEmpty();
            }
        });
        // check() fires the listener when the selection changes, which sets list visibility before
        // any data arrives.
        rgPaydetail.check(R.id.rb_paydetail_income);
        income.load(1);
        spending.load(1);
    }

    private void showEmpty() {
        // Chooses the page by which list is visible, so the result stays correct whichever request
        // finishes last.
        DetailPage shown = pull_refresh_list1.getVisibility() == View.VISIBLE ? income : spending;
        texy_gone.setText("暂无记录");
        texy_gone.setVisibility(shown.adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /** One of the two pages: its list, the shop's lines of one type, page by page. */
    private class DetailPage {
        final PullToRefreshListView list;
        final String type;
        final MyWalletInfoDetailAdapter adapter;
        /**
         * The last page that loaded successfully. It is 0 until the first success, so a next-page
         * request before then asks for page 1.
         */
        int page;

        DetailPage(PullToRefreshListView list, String type, int flag) {
            this.list = list;
            this.type = type;
            // Each page gets its own empty list; flag is passed through to the adapter as 0 for
            // income and 1 for spending here.
            adapter = new MyWalletInfoDetailAdapter(WalletInfoDetailActivity.this, new ArrayList<WalletDetailModel>(), flag);
            list.getRefreshableView().setAdapter(adapter);
            list.setMode(PullToRefreshBase.Mode.BOTH);
            list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    load(1);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    load(page + 1);
                }
            });
            list.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
                @Override
                public void onLoadNextPage() {
                    load(page + 1);
                }
            }, 20);
        }

        void load(final int want) {
            // Fetches 20 rows of this page's type. want is stored as page only on success, so a
            // failed next-page request retries the same number.
            PayApi.getWalletDetails(UserInfo.getUserInfo().sysShId + "", type, want, 20, new APICallback() {
                @Override
                public void onSuccess(ResultModel result) {
                    if (result.isSuccess()) {
                        page = want;
                        List data = result.getData();
                        // Page 1 replaces the rows with an empty list before adding; any later
                        // page appends, e.g. 20 rows plus page 2's 20 rows gives 40.
                        if (want == 1) {
                            adapter.setDatas(new ArrayList());
                        }
                        if (data != null) {
                            adapter.addDatas(data);
                        }
                        // Passes whether the loaded page reached the server's page count; e.g.
                        // with getSumPage() at 3, page 2 passes false and page 3 passes true.
                        list.onRefreshComplete(page >= result.getSumPage());
                    } else {
                        list.onRefreshComplete();
                        ToastUtils.showToast(WalletInfoDetailActivity.this, result.getMsg());
                    }
                    showEmpty();
                }

                @Override
                public void onFailure(APIError error) {
                    // A failed call ends the refresh and shows a toast, but does not run showEmpty
                    // or change page.
                    list.onRefreshComplete();
                    ToastUtils.showToast(WalletInfoDetailActivity.this, error.errorMessage);
                }
            });
        }
    }
}
