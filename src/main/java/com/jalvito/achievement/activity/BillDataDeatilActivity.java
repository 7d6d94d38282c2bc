/*
 * Shows one bill's header and its goods. The "isFrom" extra decides how the bill is found. For
 * "SELLINGRATION" the presenter first loads the member's sales by period and mobile number, and
 * onMemberSaleResult then loads the first bill in that list. Any other value loads the bill named
 * by "rlbNum" directly. Both paths end in onBillDataDeatilResult, which fills the header and hands
 * the goods to the adapter. The presenter is injected, attached in onCreate and detached in
 * onDestroy.
 */
package com.jalvito.achievement.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.achievement.R;
import com.jalvito.achievement.adapter.BillDataDeatilAdapter;
import com.jalvito.achievement.contract.BillDataDeatilContract;
import com.jalvito.achievement.data.model.BillDataCommedityModel;
import com.jalvito.achievement.data.model.BillDataDeatilModel;
import com.jalvito.achievement.data.model.BillDataIndividualModel;
import com.jalvito.achievement.data.model.BillDataModel;
import com.jalvito.achievement.di.component.BillDataDeatilComponentImpl;
import com.jalvito.achievement.presenter.BillDataDetailPresenter;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.tools.widget.roundimageview.CircleImageView;
import com.jalvito.tools.widget.roundimageview.RoundedImageView;
import java.util.List;
import javax.inject.Inject;

/**
 * One bill's goods (extras "shopCode", "rlbNum", "isFrom" = "BillDATA"), or those of a one-bill member's
 * bill ("shopCode", "dataType", "mobileNum", "isFrom" = "SELLINGRATION").
 */
public class BillDataDeatilActivity extends BaseActivity implements BillDataDeatilContract.View<ResultModel> {
    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    Button rightButton;
    RelativeLayout rlTitle;
    TextView tvBillNums;
    TextView tvBillgoodsNum;
    TextView tvBillgoodsPrice;
    TextView tvBillgoodsPrices;
    PullToRefreshListView PTRLVOrderDetail;
    ImageView emptyImage;
    TextView emptyText;
    ScrollView empty;
    TextView tvGuideNames;
    CircleImageView iconImageMember;
    TextView tvMemberName;
    TextView tvData;
    RoundedImageView ivRound;
    TextView tvNoPic;
    View view;

    @Inject
    BillDataDetailPresenter billDataDeatilPresenter;
    private BillDataDeatilAdapter goodsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_data_deatil);
        ButterKnife.bind(this);
        BillDataDeatilComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        billDataDeatilPresenter.attachView(this);
        includeBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });        includeTitleTextView.setText("单据详情");
        includeTitleImageview.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);

        // The empty view shows whenever the adapter holds no goods, including before the first
        // result arrives.
        PTRLVOrderDetail.setEmptyView(empty);
        emptyText.setText("暂无数据");
        String shopCode = getIntent().getStringExtra("shopCode");
        goodsAdapter = new BillDataDeatilAdapter(this);
        PTRLVOrderDetail.setAdapter(goodsAdapter);
        // Only the exact string "SELLINGRATION" takes the member path. A missing extra compares
        // unequal and falls through to the bill path.
        if ("SELLINGRATION".equals(getIntent().getStringExtra("isFrom"))) {
            billDataDeatilPresenter.loadMemberSale(shopCode, getIntent().getStringExtra("dataType"), getIntent().getStringExtra("mobileNum"));
        } else {
            billDataDeatilPresenter.loadBillDataDetail(1, shopCode, getIntent().getStringExtra("rlbNum"));
        }
    }

    @Override
    protected void onDestroy() {
        billDataDeatilPresenter.detachView();
        super.onDestroy();
    }

    public void onClick(View v) {
    }

    @Override
    public void onBillDataDeatilResult(BillDataDeatilModel model, List<BillDataCommedityModel> list) {
        // A null model leaves the previous header text in place, but the goods list is still
        // replaced and the refresh is still ended.
        if (model != null) {
            tvBillNums.setText("单号：" + model.rlbNum);
            tvBillgoodsNum.setText(String.format("%d件", model.qty));
            // saleVal and totalVal must be floating-point types for %.2f. For example, 12.5 shows
            // as ￥12.50.
            tvBillgoodsPrice.setText(String.format("￥%.2f", model.saleVal));
            tvBillgoodsPrices.setText(String.format("￥%.2f", model.totalVal));
            tvMemberName.setText(model.nickName);
            tvData.setText(model.docDate);
            // Guide names are joined with "、", so two guides appear as "A、B". A null list shows
            // nothing.
            tvGuideNames.setText(model.ems == null ? "" : android.text.TextUtils.join("、", model.ems));
        }
        goodsAdapter.setList(list);
        // Ends the pull-to-refresh indicator after every detail result, even when the model is
        // null.
        PTRLVOrderDetail.onRefreshComplete();
    }

    @Override
    public void onMemberSaleResult(BillDataModel billDataModel, List<BillDataIndividualModel> list) {
        // This count line shows while the member path runs. A non-null detail result later
        // overwrites it with the bill number.
        tvBillNums.setText(billDataModel == null ? "共0单" : String.format("共%d单 %d件", billDataModel.cnt, billDataModel.qty));
        // the member's row opens this for a member of one bill: that bill, as from the bill list
        if (list != null && !list.isEmpty()) {
            // Only the first bill in the member's list is loaded. An empty or null list loads
            // nothing, so the goods list stays empty.
            billDataDeatilPresenter.loadBillDataDetail(1, getIntent().getStringExtra("shopCode"), list.get(0).rlbNum);
        }
        PTRLVOrderDetail.onRefreshComplete();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
