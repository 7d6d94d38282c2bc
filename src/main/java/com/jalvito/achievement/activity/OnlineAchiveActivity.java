/*
 * Shows one guide's online sales. The serialized staff record from the intent supplies the shop id
 * and person id for two presenter requests made in onCreate: one for the totals and one for the
 * first page of orders. onOnlineSaleResult fills the summary fields. onOnlineSaleDtlResult
 * replaces or appends the adapter's rows depending on the page number, and tells the
 * pull-to-refresh list whether this was the last page.
 */
package com.jalvito.achievement.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.achievement.R;
import com.jalvito.achievement.adapter.OnlineAchiveAdapter;
import com.jalvito.achievement.contract.OnlineAchiveContract;
import com.jalvito.achievement.data.model.OnlineSaleModel;
import com.jalvito.achievement.di.component.OnlineAchiveComponentImpl;
import com.jalvito.achievement.presenter.OnlineAchievePresenter;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.achievement.StaffInfoBean;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import javax.inject.Inject;

/**
 * Online sales and commission of one guide (extra "STAFF_INFO_BEAN"): the totals, then the orders
 * page by page.
 */
public class OnlineAchiveActivity extends BaseActivity implements OnlineAchiveContract.View<ResultModel> {
    Button include_back_button;
    TextView include_title_textView;
    Button include_save_button;
    PullToRefreshListView pull_onlineachive_listview;
    ImageView activity_background_imag;
    TextView activity_background_text;
    LinearLayout activity_background;
    TextView tv_oa_sale;
    TextView tv_oa_cnt;
    TextView tv_oa_qty;
    TextView tv_oa_shopvalname;
    TextView tv_oa_shopval;
    TextView tv_oa_emval;

    @Inject
    OnlineAchievePresenter mOnlineAchivePresenter;
    private OnlineAchiveAdapter adapter;
    private StaffInfoBean staffInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_achive);
        ButterKnife.bind(this);
        OnlineAchiveComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        mOnlineAchivePresenter.attachView(this);
        // The extra must be present: both loads below call its getters, so a missing record makes
        // onCreate throw a NullPointerException.
        staffInfoBean = (StaffInfoBean) getIntent().getSerializableExtra("STAFF_INFO_BEAN");
        include_title_textView.setText("线上业绩");
        include_save_button.setVisibility(View.GONE);
        include_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new OnlineAchiveAdapter(this);
        pull_onlineachive_listview.setAdapter(adapter);
        // The empty view shows while the adapter has no orders.
        pull_onlineachive_listview.setEmptyView(activity_background);
        activity_background_text.setText("暂无线上订单");
        mOnlineAchivePresenter.loadOnlineSales(staffInfoBean.getSysShId(), staffInfoBean.getPrsnlId());
        // The first call fetches the totals, and this one fetches the order list starting from 0,
        // so the two replies arrive separately and in either order.
        mOnlineAchivePresenter.loadOnlineSaleDetails(0, staffInfoBean.getSysShId(), staffInfoBean.getPrsnlId());
    }

    @Override
    protected void onDestroy() {
        mOnlineAchivePresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onOnlineSaleResult(OnlineSaleModel model) {
        // Money uses two decimals, so 1234.5 shows as ￥1234.50. cnt and qty go through %d and must
        // be integer types, and getSale() must not return null.
        tv_oa_sale.setText(String.format("￥%.2f", model.getSale().val));
        tv_oa_cnt.setText(String.format("%d单", model.getSale().cnt));
        tv_oa_qty.setText(String.format("%d件", model.getSale().qty));
        tv_oa_shopvalname.setText("出货金额");
        // shopVal and val are the model's own fields, formatted the same way as the sale total.
        tv_oa_shopval.setText(String.format("￥%.2f", model.shopVal));
        tv_oa_emval.setText(String.format("￥%.2f", model.val));
    }

    @Override
    public void onOnlineSaleDtlResult(ResultModel result, int currPage, int totalPageSize) {
        // Page 1 or lower starts over and replaces the rows. Later pages append, so loading more
        // keeps the earlier orders. Only currPage decides this.
        if (currPage <= 1) {
            adapter.setDatas(result.getData());
        } else {
            adapter.addDatas(result.getData());
        }
        // Passes true once the reported page count is at most the current page. For example,
        // sumPage 3 with currPage 3 passes true, and with currPage 2 it passes false.
        pull_onlineachive_listview.onRefreshComplete(result.getSumPage() <= currPage);
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
