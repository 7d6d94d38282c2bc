/*
 * Shows a vote activity's summary through VoteDataDetailPresenter. onCreate injects and attaches
 * the presenter, sets the time and picture from the extras and asks for the data. The presenter
 * answers in onActData, which fills the totals and a three-cell grid and keeps the vote total.
 * onClick then opens either the option list, passing that total, or the participant list.
 */
package com.jalvito.marketingactivity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.coupon.VTdataProfilingBean;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.model.ResultModel;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.marketingactivity.R;
import com.jalvito.marketingactivity.adapter.GridDataAdapter;
import com.jalvito.marketingactivity.contract.VoteDataDetailContract;
import com.jalvito.marketingactivity.data.model.GridDataBean;
import com.jalvito.marketingactivity.di.MarketingComponent;
import com.jalvito.marketingactivity.presenter.VoteDataDetailPresenter;
import com.jalvito.tools.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * A vote activity's summary: its time and picture, its counts, and the ways to its options and its
 * participants (extras actId, gameType, times, picUrl).
 */
public class VoteDataDetailActivity extends BaseActivity implements VoteDataDetailContract.View<ResultModel> {
    /**
     * MarketingComponent.inject sets this in onCreate, so it is null before that call.
     */
    VoteDataDetailPresenter mPresenter;

    Button includeBackButton;
    TextView includeTitleTextView;
    TextView tvHuodongTime;
    ImageView ivHuodongHead;
    TextView tvTotalVote;
    TextView tvPersonAll;
    NoScrollGridView gvData;
    LinearLayout llVoteAll;
    LinearLayout llPesonAll;

    private String actId;
    /**
     * This stays zero until onActData has run, so tapping the options link before the data arrives
     * passes a total of 0.
     */
    private long totalVote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote_data_detail);
        ButterKnife.bind(this);
        MarketingComponent.inject(this);
        // The view is attached before loadVoteData so the presenter has a view to answer to.
        mPresenter.attachView(this);
        actId = getIntent().getStringExtra("actId");
        includeTitleTextView.setText("投票数据");
        tvHuodongTime.setText(getIntent().getStringExtra("times"));
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(getIntent().getStringExtra("picUrl")), ivHuodongHead,
                ImageLoaderHelper.buildDisplayOptions(R.drawable.img_default_moren));
        mPresenter.loadVoteData(actId);
    }

    @Override
    public void onActData(VTdataProfilingBean bean) {
        // A null bean leaves the totals and grid as the layout defines them.
        if (bean == null) return;
        totalVote = bean.voteTleCnt;
        tvTotalVote.setText(String.valueOf(bean.voteTleCnt));
        tvPersonAll.setText(String.valueOf(bean.parttakeNum));
        List<GridDataBean> cells = new ArrayList<>();
        cells.add(new GridDataBean(R.color.marketing_cell_blue, String.valueOf(bean.actPv), "浏览次数"));
        cells.add(new GridDataBean(R.color.marketing_cell_green, String.valueOf(bean.actUv), "浏览人数"));
        cells.add(new GridDataBean(R.color.marketing_cell_orange, String.valueOf(bean.transmitNum), "转发次数"));
        // "VT" is passed as the game type because this screen shows only votes.
        GridDataAdapter adapter = new GridDataAdapter(GridDataAdapter.DataType.grid_data, this, "VT");
        gvData.setAdapter(adapter);
        adapter.setLists(cells);
    }

    /**
     * The two links are told apart by view id, and any other view does nothing.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_vote_all) {
            // The extra is an int, so the long total is cast down; VoteDetailListActivity reads it
            // back with getIntExtra.
            startActivity(new Intent(this, VoteDetailListActivity.class).putExtra("actId", actId).putExtra("total", (int) totalVote));
        } else if (id == R.id.ll_peson_all) {
            startActivity(new Intent(this, VoteJoinListActivity.class).putExtra("actId", actId));
        }
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with attachView in onCreate, so the presenter is detached once the screen is
        // destroyed.
        mPresenter.detachView();
    }
}
