/*
 * Loads a paged ranking through CustomerApi.queryRanking, sorted by count descending with 20 rows
 * a page, for the kind chosen by the "type" extra. Tapping one of four headers sets rankingType
 * and reloads page 1. load() turns the ranking type into a date range, and its callback replaces
 * or appends rows in ranking, updates page and lastPage, and passes the rows to the adapter. After
 * each load, showOwnPlace looks for the signed-in person among the loaded rows.
 */
package com.jalvito.member.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api.CustomerApi;
import com.jalvito.commondatalib.model.member.ShopRankingListBean;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.member.R;
import com.jalvito.member.adapter.ShopRankingListAdapter;
import com.jalvito.tools.helpers.TimeHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The ranking of members won: of guides (extra "type" 0) or of shops (type 1), for the day, the
 * last 7 days, the month, or all time (the list). The signed-in guide's own place is shown on top.
 */
public class ShopRankingListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * list means no date range; each other value limits the query to a span ending today.
     */
    public enum RANKINGTYPE {
        list,
        day,
        week,
        month
    }

    TextView include_title_textView;
    TextView right_button;
    LinearLayout lin_ranking_list_day;
    LinearLayout lin_ranking_list_week;
    LinearLayout lin_ranking_list_month;
    LinearLayout lin_ranking_list;
    TextView text_ranking_list;
    TextView check_ranking_list;
    PullToRefreshListView list_add_result;

    private int type;
    private RANKINGTYPE rankingType = RANKINGTYPE.list;
    private ShopRankingListAdapter adapter;
    private final ArrayList<ShopRankingListBean> ranking = new ArrayList<>();
    /**
     * page is the last page loaded; lastPage stops the next-page listener from asking past the
     * server's sumPage.
     */
    private int page;
    private boolean lastPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_shop_ranking_list);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        include_title_textView.setText(type == 1 ? "门店排行榜" : "导购排行榜");
        right_button.setVisibility(View.GONE);
        adapter = new ShopRankingListAdapter(type, this);
        list_add_result.getRefreshableView().setAdapter(adapter);
        list_add_result.setOnLoadNextPageListener(() -> {
            // Loads page + 1 unless the last page is already in.
            if (!lastPage) load(page + 1);
        }, 20);
        lin_ranking_list_day.setOnClickListener(this);
        lin_ranking_list_week.setOnClickListener(this);
        lin_ranking_list_month.setOnClickListener(this);
        lin_ranking_list.setOnClickListener(this);
        load(1);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Any view other than the day, week and month headers, which here means lin_ranking_list,
        // selects the all-time list.
        rankingType = id == R.id.lin_ranking_list_day ? RANKINGTYPE.day : id == R.id.lin_ranking_list_week ? RANKINGTYPE.week
                : id == R.id.lin_ranking_list_month ? RANKINGTYPE.month : RANKINGTYPE.list;
        load(1);
    }

    private void load(final int page) {
        Calendar begin = Calendar.getInstance();
        String end = TimeHelper.getDateFormatter(begin.getTime(), "yyyy-MM-dd");
        // week covers 7 days including today, so begin moves back 6 days; month starts on the 1st
        // of the current month. end is always today's date.
        if (rankingType == RANKINGTYPE.week) begin.add(Calendar.DATE, -6);
        if (rankingType == RANKINGTYPE.month) begin.set(Calendar.DAY_OF_MONTH, 1);
        // For list, both dates are sent as null, so the whole history is ranked.
        String from = rankingType == RANKINGTYPE.list ? null : TimeHelper.getDateFormatter(begin.getTime(), "yyyy-MM-dd");
        text_ranking_list.setText(rankingType == RANKINGTYPE.list ? "总榜" : "总");
        // Kept so that a late reply for a ranking type that is no longer selected is ignored
        // instead of overwriting the new list.
        final RANKINGTYPE requestedType = rankingType;
        CustomerApi.queryRanking(type, from, rankingType == RANKINGTYPE.list ? null : end, "cnt DESC", page, 20, new APICallback() {
            @Override
            public void onSuccess(ResultModel result) {
                if (requestedType != rankingType) return;
                if (!result.isSuccess()) {
                    list_add_result.onRefreshComplete();
                    showError(new Throwable(result.getMsg()));
                    return;
                }
                // page advances only on success, so a failed next-page request is retried with the
                // same number.
                ShopRankingListActivity.this.page = page;
                // Page 1 replaces the rows; later pages are appended.
                if (page == 1) ranking.clear();
                List<ShopRankingListBean> rows = result.getData();
                if (rows != null) ranking.addAll(rows);
                // For example, with sumPage 3, loading page 3 sets lastPage, and the list stops
                // asking for more.
                lastPage = page >= result.getSumPage();
                list_add_result.onRefreshComplete(lastPage);
                adapter.setShopRankingList(ranking, rankingType);
                showOwnPlace();
            }

            @Override
            public void onFailure(APIError error) {
                list_add_result.onRefreshComplete();
                showError(new Throwable("排行榜加载失败"));
            }
        });
    }

    private void showOwnPlace() {
        String me = UserInfo.getUserInfo().prsnlCode;
        for (int i = 0; i < ranking.size(); i++) {
            // Only the guide ranking (type not 1) looks for the user. The match compares the
            // personnel code with each row's emCode, and the index gives the place: index 4 shows
            // as 5th. Only loaded pages are searched, so someone further down reads as not ranked
            // until more pages load.
            if (type != 1 && me != null && me.equals(ranking.get(i).emCode)) {
                check_ranking_list.setText(String.format("我的排名：第%d名，%d位会员", i + 1, ranking.get(i).cnt));
                return;
            }
        }
        // Shop rankings show nothing here.
        check_ranking_list.setText(type == 1 ? "" : "我的排名：未上榜");
    }
}
