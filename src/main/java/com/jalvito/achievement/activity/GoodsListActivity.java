/*
 * Lists the goods of one analysis cell. onCreate passes six intent extras to the presenter as a
 * request for page 0. The presenter answers through getGoods, which fills the adapter and shows a
 * no-goods text when nothing came back. The presenter is attached after injection and detached in
 * onDestroy.
 */
package com.jalvito.achievement.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.achievement.R;
import com.jalvito.achievement.adapter.GoodsListAdapter;
import com.jalvito.achievement.contract.GoodsListContract;
import com.jalvito.achievement.data.model.GoodsListmodel;
import com.jalvito.achievement.di.component.GoodsListComponentImpl;
import com.jalvito.achievement.presenter.GoodsListPresenter;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import java.util.List;
import javax.inject.Inject;

/**
 * The goods of one cell of the product analysis (extras "shCode", "type", "bigtype", "bigtypeVal",
 * "minType", "mintypeVal", "order").
 */
public class GoodsListActivity extends BaseActivity implements GoodsListContract.View<ResultModel> {
    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    PullToRefreshListView pullRefreshList;
    TextView textNullComm;
    Button rightButton;
    RelativeLayout rlTitle;
    FrameLayout progressContainer;

    @Inject
    GoodsListPresenter goodsListPresenter;
    private GoodsListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        ButterKnife.bind(this);
        // Injection must come before attachView, because goodsListPresenter is null until the
        // component fills it.
        GoodsListComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        goodsListPresenter.attachView(this);
        includeBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });        includeTitleTextView.setText("商品列表");
        includeTitleImageview.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);

        adapter = new GoodsListAdapter(this);
        pullRefreshList.setAdapter(adapter);
        // Each extra is passed as read, so a missing one reaches the presenter as null. The
        // argument order is shCode, type, bigtype, bigtypeVal, minType, mintypeVal.
        goodsListPresenter.loadGoods(0, getIntent().getStringExtra("shCode"), getIntent().getStringExtra("type"),
                getIntent().getStringExtra("bigtype"), getIntent().getStringExtra("bigtypeVal"),
                getIntent().getStringExtra("minType"), getIntent().getStringExtra("mintypeVal"));
    }

    @Override
    protected void onDestroy() {
        goodsListPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void getGoods(ResultModel resultModel) {
        // getData is assigned straight to a goods list, so the result's data must hold
        // GoodsListmodel items.
        List<GoodsListmodel> list = resultModel.getData();
        adapter.setProducts(list);
        textNullComm.setText("暂无商品");
        // This list has no empty view set, so this text does that job: it is shown for a null or
        // empty list and hidden otherwise.
        textNullComm.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
        // Stops the pull-to-refresh spinner whether or not goods arrived.
        pullRefreshList.onRefreshComplete();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
