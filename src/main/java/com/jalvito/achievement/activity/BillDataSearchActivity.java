/*
 * Runs one bill search and lists the results. onCreate injects and attaches BillSearchPresenter,
 * binds a BillDataAdapter with an empty view, and calls searchBill with the shop code and the
 * BillSearchModel from the intent. onData fills the list and the count line. Any click handled by
 * onClick closes the screen.
 */
package com.jalvito.achievement.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.jalvito.achievement.R;
import com.jalvito.achievement.adapter.BillDataAdapter;
import com.jalvito.achievement.contract.BillSearchContract;
import com.jalvito.achievement.data.model.BillDataIndividualModel;
import com.jalvito.achievement.data.model.BillSearchModel;
import com.jalvito.achievement.di.component.BillSearchComponentImpl;
import com.jalvito.achievement.presenter.BillSearchPresenter;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import java.util.List;
import javax.inject.Inject;

/**
 * The bills a search found (extras "shopCode" and "search", a BillSearchModel).
 */
public class BillDataSearchActivity extends BaseActivity implements BillSearchContract.View<ResultModel> {
    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    Button rightButton;
    ListView lvSearch;
    ImageView emptyImage;
    TextView emptyText;
    ScrollView empty;
    RelativeLayout rlTitle;
    TextView tvAbstruct;
    FrameLayout progressContainer;
    View view;

    @Inject
    BillSearchPresenter billSearchPresenter;
    private BillDataAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_data_search);
        ButterKnife.bind(this);
        BillSearchComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        billSearchPresenter.attachView(this);
        includeTitleTextView.setText("搜索结果");
        includeTitleImageview.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);

        adapter = new BillDataAdapter(this);
        lvSearch.setAdapter(adapter);
        // The empty view with its "no matching bills" text takes the list's place while the
        // adapter has no rows.
        lvSearch.setEmptyView(empty);
        emptyText.setText("没有符合条件的单据");
        // The search runs once, when the screen is created. Nothing in this class runs it again.
        billSearchPresenter.searchBill(getIntent().getStringExtra("shopCode"), (BillSearchModel) getIntent().getSerializableExtra("search"));
    }

    @Override
    protected void onDestroy() {
        billSearchPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Every click that reaches this method closes the screen, whichever view it came from.
     */
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onData(List<BillDataIndividualModel> list) {
        adapter.setList(list);
        // The count is the size of the list received, so a null list reads as zero bills. Three
        // bills read as 共3单.
        tvAbstruct.setText(String.format("共%d单", list == null ? 0 : list.size()));
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
