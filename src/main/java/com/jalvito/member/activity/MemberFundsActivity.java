/*
 * Lists a member's stored-value records, looked up by the member number from the csNum extra, and
 * shows the valid balance on the right button. Pages of 20 are fetched one at a time, the first
 * one from onCreate and each later one when the list is scrolled to its end. Shared fields track
 * the last page loaded, whether a request is in flight and whether the end has been reached. Each
 * page's rows are appended to one list that the inner adapter draws.
 */
package com.jalvito.member.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api.CustomerApi;
import com.jalvito.commondatalib.model.member.MemberBalance;
import com.jalvito.commondatalib.model.member.MemberFundsModel;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.member.R;

import java.util.ArrayList;
import java.util.List;

import refresh.AutoLoadRefreshLayout;

/**
 * A member's stored-value records, 20 a page, the next page loaded at the end of the list, with
 * the valid balance on the right. Extras: csNum (the member's number), number (the name shown).
 */
public class MemberFundsActivity extends BaseActivity {
    Button includeBackButton;
    TextView include_title_textView;
    ListView listView;
    Button rightButton;
    AutoLoadRefreshLayout mRrefreshLayout;

    private final List<MemberFundsModel> records = new ArrayList<>();
    private MyAdapter adapter;
    private String csNum;
    /**
     * Last page loaded; 0 means none yet, so the first request asks for page 1.
     */
    private int page;
    /**
     * Set while a request is in flight; onScroll fires many times at the end of the list and would
     * otherwise send duplicate requests.
     */
    private boolean loading;
    private boolean lastPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_funds);
        ButterKnife.bind(this);
        csNum = getIntent().getStringExtra("csNum");
        String name = getIntent().getStringExtra("number");
        include_title_textView.setText(TextUtils.isEmpty(name) ? "储值记录" : name + "的储值");
        includeBackButton.setOnClickListener(this::backClick);
        adapter = new MyAdapter();
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // Fires when the last row is visible; for example, first 15 with 5 visible of 20
                // gives 20 >= 20. The total > 0 check keeps an empty list from triggering a load.
                if (total > 0 && first + visible >= total) loadNext();
            }
        });
        CustomerApi.queryValidAmount(csNum, new APICallback() {
            @Override
            public void onSuccess(ResultModel result) {
                MemberBalance balance = result.isSuccess() ? (MemberBalance) result.getObj() : null;
                // A failed or empty balance result shows 0.00; a network failure leaves the button
                // text unchanged.
                rightButton.setText(String.format("余额 %.2f", balance == null ? 0f : balance.validAmount));
            }

            @Override
            public void onFailure(APIError error) {
            }
        });
        loadNext();
    }

    /** Loads the page after the last one loaded, unless one is on its way or all are there. */
    void loadNext() {
        // Without a member number nothing is ever requested, and the list stays empty.
        if (loading || lastPage || TextUtils.isEmpty(csNum)) return;
        loading = true;
        final int next = page + 1;
        CustomerApi.queryAmountDetail(csNum, next, 20, new APICallback() {
            @Override
            public void onSuccess(ResultModel result) {
                loading = false;
                if (!result.isSuccess()) {
                    showError(new Throwable(result.getMsg()));
                    return;
                }
                // The page moves forward only on success, so after a failure the same page is
                // requested again on the next scroll.
                page = next;
                List<MemberFundsModel> rows = result.getData();
                if (rows != null) records.addAll(rows);
                // The end is reached on a null page, a short page, or the server's page count; for
                // example, 20 rows on page 3 of 3 still counts as the last page.
                lastPage = rows == null || rows.size() < 20 || page >= result.getSumPage();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(APIError error) {
                loading = false;
                showError(new Throwable("储值记录加载失败"));
            }
        });
    }

    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return records.size();
        }

        @Override
        public Object getItem(int position) {
            return records.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.member_item_funds, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            MemberFundsModel record = records.get(position);
            // Only transType "DEL" counts as spending; any other value, including null, is shown
            // as a top-up.
            boolean add = !"DEL".equals(record.transType);
            // The remark is shown if present, otherwise a label chosen by the direction of the
            // record.
            holder.tv_staffName.setText(TextUtils.isEmpty(record.remark) ? (add ? "充值" : "消费") : record.remark);
            // Falls back to the creation time when no transaction time is set.
            holder.tv_staffAppTime.setText(record.transTime != null ? record.transTime : record.createTime);
            // The shown amount is the paid value plus the given value, signed; for example, DEL
            // with 30 and 5 gives "-35.00".
            holder.tv_staffAppStatus.setText(String.format("%s%.2f", add ? "+" : "-", record.payVal + record.giveVal));
            return convertView;
        }

        class ViewHolder {
            TextView tv_staffName;
            TextView tv_staffAppTime;
            TextView tv_staffAppStatus;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
