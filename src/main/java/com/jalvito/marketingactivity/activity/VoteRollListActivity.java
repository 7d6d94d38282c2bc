/*
 * Pages through the full winner list of a lucky draw, or the participant list of a vote, straight
 * from ActivityApi in pages of 20. Each load asks for one page number. Only a successful answer
 * moves the page counter, replaces the rows on page 1 or appends them otherwise, and tells the
 * list whether more may follow.
 */
package com.jalvito.marketingactivity.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.network.api.ActivityApi;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.marketingactivity.R;
import com.jalvito.marketingactivity.adapter.GridDataAdapter;
import com.jalvito.tools.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The whole list of a lucky draw's winners, or of a vote's participants, page by page (extras actId,
 * gameType).
 */
public class VoteRollListActivity extends BaseActivity {
    /**
     * The same value is sent as the page size and used as the next-page trigger, so the short-page
     * test in load matches what was asked for.
     */
    private static final int PAGE_SIZE = 20;

    PullToRefreshListView list_add_result;
    LinearLayout lin_navigation;
    TextView text_is_Togoo;
    TextView include_title_textView;

    private final List<Object> rows = new ArrayList<>();
    private GridDataAdapter adapter;
    private String actId;
    private String gameType;
    /**
     * Holds the last page loaded successfully. It is 0 until the first answer arrives, so an early
     * pull-up asks for page 1.
     */
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote_roll_list);
        ButterKnife.bind(this);
        actId = getIntent().getStringExtra("actId");
        gameType = getIntent().getStringExtra("gameType");
        boolean vote = "VT".equals(gameType);
        include_title_textView.setText(vote ? "参与名单" : "中奖名单");
        ((TextView) findViewById(R.id.text_roll_head_name)).setText(vote ? "姓名" : "奖品类型");
        ((TextView) findViewById(R.id.text_roll_head_call)).setText(vote ? "电话" : "数量");
        text_is_Togoo.setText(vote ? "是否领奖" : "奖品");
        adapter = new GridDataAdapter(GridDataAdapter.DataType.roll_data, this, gameType);
        adapter.setLists(rows);
        list_add_result.setAdapter(adapter);
        list_add_result.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                load(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Asks for the page after the last good one; after a failure page is unchanged, so
                // the same page is requested again.
                load(page + 1);
            }
        });
        list_add_result.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                load(page + 1);
            }
        }, PAGE_SIZE);
        load(1);
    }

    private void load(final int want) {
        APICallback callback = new APICallback() {
            @Override
            public void onSuccess(ResultModel model) {
                if (model.isSuccess()) {
                    // The page is recorded only on success, and from this request's own captured
                    // number.
                    page = want;
                    // Page 1 replaces the rows, so pulling down refreshes the list instead of
                    // appending duplicates.
                    if (want == 1) rows.clear();
                    List data = model.getData();
                    if (data != null) rows.addAll(data);
                    adapter.notifyDataSetChanged();
                    // A page shorter than PAGE_SIZE, or no data, marks the end. Getting 13 rows
                    // back from a request for 20 passes true, while a full 20 passes false.
                    list_add_result.onRefreshComplete(data == null || data.size() < PAGE_SIZE);
                } else {
                    // A refused or failed request ends the refresh without the flag and keeps the
                    // current rows and page.
                    list_add_result.onRefreshComplete();
                    ToastUtils.showToast(model.getMsg());
                }
            }

            @Override
            public void onFailure(APIError error) {
                list_add_result.onRefreshComplete();
                ToastUtils.showToast(error.errorMessage);
            }
        };
        // This is the same "VT" test as in onCreate, so anything else, null included, reads the
        // lucky-draw winner list.
        if ("VT".equals(gameType)) {
            // The page number and size are sent as strings, so page 3 goes as "3" and the size as
            // "20".
            ActivityApi.loadVoteJoins(actId, want + "", PAGE_SIZE + "", callback);
        } else {
            ActivityApi.loadLastLuckyList(actId, want + "", PAGE_SIZE + "", callback);
        }
    }
}
