/*
 * Pages through a shop's scheduled-capture pictures and shows them in a four-column grid grouped
 * by day. load records the requested page and asks the presenter for it. On success,
 * onDeviceListResult commits that page number and the total, clears the grouping on page 1, and
 * merges the new pictures into the shared days map, which the adapter is handed each time.
 * Pull-down reloads page 1, and pull-up asks for the next page only while page is below sumPage.
 */
package com.jalvito.checkstore.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.checkstore.R;
import com.jalvito.checkstore.adapter.SpaceItemDecoration;
import com.jalvito.checkstore.adapter.TimerScreenAdapter;
import com.jalvito.checkstore.component.TimerScreenComponentImpl;
import com.jalvito.checkstore.contract.TimerScreenContract;
import com.jalvito.checkstore.data.model.ShopPicModel;
import com.jalvito.checkstore.presenter.TimerScreenPresenter;
import com.jalvito.commondatalib.model.achievement.StaffInfoBean;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import butterknife.ButterKnife;
import refresh.AutoLoadRefreshLayout;
import refresh.RefreshListener;

/**
 * 定时抓拍: the pictures the shop's cameras took (extra STAFF_INFO_BEAN), newest page first, grouped
 * under the day they were taken, four a row. A picture opens the pager preview.
 */
public class TimerScreenActivity extends BaseActivity implements TimerScreenContract.View<ResultModel> {
    /**
     * Number of pictures asked for per page.
     */
    private static final int PAGE_SIZE = 40;

    TextView includeTitleTextView;
    AutoLoadRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;

    TimerScreenPresenter mTimerScreenPresenter;

    private TimerScreenAdapter adapter;
    private StaffInfoBean shop;
    /**
     * Day label mapped to that day's pictures, kept across pages; insertion order keeps days in
     * the order they were first met.
     */
    private final LinkedHashMap<String, List<ShopPicModel>> days = new LinkedHashMap<>();
    /**
     * Last page that loaded successfully and the total the server reported; together they decide
     * whether load-more asks again.
     */
    private int page = 1;
    private int sumPage = 1;
    /** The page asked for last; its pictures are the next result. */
    private int requested = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkstore_activity_timer_screen);
        ButterKnife.bind(this);
        TimerScreenComponentImpl.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mTimerScreenPresenter.attachView(this);

        // The extra must be present: the title and every load read from it.
        shop = (StaffInfoBean) getIntent().getSerializableExtra(StaffInfoBean.STAFF_INFO_BEAN);
        includeTitleTextView.setText(shop.getSysShName() + "定时抓拍");
        adapter = new TimerScreenAdapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // a day's title and the empty view take the whole row
                return adapter.getItemViewType(position) == TimerScreenAdapter.TYPE_CONTENT ? 1 : 4;
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(30, adapter));
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                load(1);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // With sumPage 3: at page 2 this requests page 3, and at page 3 it only stops the
                // load-more spinner.
                if (page < sumPage) {
                    load(page + 1);
                } else {
                    mRefreshLayout.finishRefreshAndLoadmore();
                }
            }
        });
        load(1);
    }

    private void load(int pageNum) {
        // Recorded so the reply is credited to the page asked for; page itself moves only when
        // that reply succeeds.
        requested = pageNum;
        mTimerScreenPresenter.loadDeviceList(shop.getSysShCode(), pageNum, PAGE_SIZE);
    }

    @Override
    public void onDeviceListResult(ResultModel<ShopPicModel> result) {
        // The spinners stop on any reply; a failed one leaves page, sumPage and the grid
        // unchanged, so the next load-more retries the same page.
        mRefreshLayout.finishRefreshAndLoadmore();
        if (!result.isSuccess()) {
            return;
        }
        page = requested;
        sumPage = result.getSumPage();
        // A refresh starts the grouping over, and later pages add to it.
        if (page == 1) {
            days.clear();
        }
        List<ShopPicModel> pictures = result.getData() == null ? new ArrayList<ShopPicModel>() : result.getData();
        // The adapter receives the same map instance every time.
        adapter.setDatas(group(pictures));
        adapter.notifyDataSetChanged();
    }

    /** Adds the page's pictures to the day they were taken (yyyy年MM月dd日). */
    private LinkedHashMap<String, List<ShopPicModel>> group(List<ShopPicModel> pictures) {
        for (ShopPicModel picture : pictures) {
            // Fills the date string the next lines read, so this call must come first.
            picture.setCreateDateChangeToString();
            // Two pictures from the same day end up in one list; a new day gets a new list at the
            // end of the map.
            List<ShopPicModel> day = days.get(picture.getCreateDateForString());
            if (day == null) {
                day = new ArrayList<>();
                days.put(picture.getCreateDateForString(), day);
            }
            day.add(picture);
        }
        return days;
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    protected void onDestroy() {
        mTimerScreenPresenter.detachView();
        super.onDestroy();
    }
}
