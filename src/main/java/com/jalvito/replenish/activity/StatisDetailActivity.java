/*
 * Shows the line items of one order passed in as a serialized StatisModel, fetching them a page at
 * a time through the injected presenter and listing them with the inner LineAdapter. onCreate
 * binds the views, injects and attaches the presenter, fills the header and makes the first load.
 * After that, the pull-to-refresh listener drives refreshes and next pages. load() advances the
 * shared page counter before it asks the presenter. getStatisDetailResult uses that counter and
 * the returned page total to decide whether to replace or extend mLines, which the adapter reads
 * directly.
 */
package com.jalvito.replenish.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.replenish.StatisDetailModel;
import com.jalvito.commondatalib.model.replenish.StatisModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.replenish.R;
import com.jalvito.replenish.component.StatisDetailComponentImpl;
import com.jalvito.replenish.contract.StatisDetailContact;
import com.jalvito.replenish.presenter.StatisDetailPresenter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import refresh.AutoLoadRefreshLayout;
import refresh.RefreshListener;

/**
 * 统计详情: the lines (product, colour, size, quantity) of one order of the statistics
 * ("StatisModel_KEY"), 20 a page.
 */
public class StatisDetailActivity extends BaseActivity implements StatisDetailContact.View<ResultModel> {
    /**
     * Intent key for the Serializable StatisModel read in onCreate; without it nothing is ever
     * loaded.
     */
    public static final String STATISMODEL_KEY = "StatisModel_KEY";

    @BindView(R.id.include_back_button)
    Button include_back_button;
    @BindView(R.id.include_title_textView)
    TextView include_title_textView;
    @BindView(R.id.include_title_imageview)
    ImageView include_title_imageview;
    @BindView(R.id.right_button)
    Button right_button;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_statisde_info)
    TextView tv_statisde_info;
    @BindView(R.id.activity_background_imag)
    ImageView activity_background_imag;
    @BindView(R.id.activity_background_text)
    TextView activity_background_text;
    @BindView(R.id.activity_background)
    LinearLayout activity_background;
    @BindView(R.id.lv_auto)
    ListView mListView;
    @BindView(R.id.auto_statis)
    AutoLoadRefreshLayout mRefreshLayout;

    /**
     * Set by the component built in onCreate, attached there and detached in onDestroy.
     */
    @Inject
    StatisDetailPresenter mPresenter;

    /**
     * Null when the extra is missing, and load() then returns without a request.
     */
    private StatisModel mStatis;
    /**
     * Shared with LineAdapter, which reads it directly; it is cleared only when a page-1 result
     * arrives.
     */
    private final List<StatisDetailModel> mLines = new ArrayList<>();
    private LineAdapter mAdapter;
    /**
     * Page of the last request, moved in load() before the answer comes back, so results are
     * matched against it.
     */
    private int page;
    /**
     * Page total from the last successful result; it stays 0 until then, so a load-more before the
     * first answer only stops the spinner.
     */
    private int sumPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statis_detail);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind and before attachView, since mPresenter is null until
        // inject fills it.
        StatisDetailComponentImpl.builder().module(new ActivityModule(this)).applicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        include_title_textView.setText("订单详情");
        activity_background_text.setText("没有订货");
        mStatis = (StatisModel) getIntent().getSerializableExtra(STATISMODEL_KEY);
        if (mStatis != null) {
            // The amount shown is the unit amount times the quantity, with two decimals; for
            // example, amount 12.5 and num 4 give ¥50.00.
            tv_statisde_info.setText(String.format("订单号:%s  数量:%d  金额:¥%.2f", mStatis.getOrderNum(), mStatis.getNum(), mStatis.getAmount() * mStatis.getNum()));
        }
        mAdapter = new LineAdapter();
        mListView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                load(1);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // With page 2 and sumPage 3, load(2) requests page 3; once page reaches 3, the
                // spinner is simply stopped.
                if (page < sumPage) {
                    load(2);
                } else {
                    mRefreshLayout.finishLoadmore();
                }
            }
        });
        // Type 0 makes loadRefresh show the loading dialog instead of the pull indicator.
        load(0);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    /** Type 0 is the first load, 1 a refresh, 2 the next page. */
    private void load(int type) {
        if (mStatis == null) {
            return;
        }
        // Types 0 and 1 restart at page 1, and type 2 steps on; for example, page 2 becomes 3.
        page = type <= 1 ? 1 : page + 1;
        // The presenter hands these on as orderId, meetingplaceId, page, limit.
        mPresenter.loadStatisDetail(type, mStatis.getOrderId(), mStatis.getMeetingplaceId(), page, 20);
    }

    @Override
    public void loadRefresh(int opType) {
        // Only the first load shows the dialog; a refresh or next page marks the refresh layout as
        // loading instead.
        if (opType == 0) {
            showLoading();
        } else {
            mRefreshLayout.setLoadData(true);
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Both pull animations are stopped whatever kind of load just ended.
        mRefreshLayout.finishRefreshAndLoadmore();
    }

    @Override
    public void getStatisDetailResult(ResultModel<StatisDetailModel> result) {
        // A failed result leaves mLines and sumPage as they were.
        if (result.isSuccess()) {
            sumPage = result.getSumPage();
            // A page-1 answer replaces the list, so a refresh never duplicates rows.
            if (page == 1) {
                mLines.clear();
            }
            if (result.getData() != null) {
                mLines.addAll(result.getData());
            }
            mAdapter.notifyDataSetChanged();
        }
        // The "没有订货" view shows whenever no lines are held, including after a failed first load.
        activity_background.setVisibility(mLines.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }

    /**
     * Reads mLines live, so every change to it must be followed by notifyDataSetChanged.
     */
    private class LineAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mLines.size();
        }

        @Override
        public Object getItem(int position) {
            return mLines.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused, and their text views are looked up again on each call.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_statis_detail, parent, false);
            }
            StatisDetailModel line = mLines.get(position);
            ((TextView) convertView.findViewById(R.id.tv_statisdtl_name)).setText(line.getProdName() + " " + line.getProdNum());
            ((TextView) convertView.findViewById(R.id.tv_statisdtl_sku)).setText(line.getColorName() + " " + line.getSizeName());
            ((TextView) convertView.findViewById(R.id.tv_statisdtl_num)).setText("x" + line.getOrderNum());
            return convertView;
        }
    }
}
