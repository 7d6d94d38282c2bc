/*
 * Lists wallet income and spending on two tabs, each backed by its own pull-to-refresh list. The
 * "isPk" extra picks the mode once in onCreate. Normal mode pages through the presenter's
 * loadIncome and loadSpending into the incomes and spendings lists. PK mode makes one
 * loadIncomeSummary call whose answer fills both PK adapters, and it sets no refresh listeners.
 * Each request records the page code it asked for, so the matching result callback knows whether
 * to replace or append, and showEmpty runs after every tab change and result to toggle "暂无记录" for
 * the visible tab.
 */
package com.jalvito.wallet.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.pay.PKmodel;
import com.jalvito.commondatalib.model.pay.WalletDetailModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.wallet.R;
import com.jalvito.wallet.adapter.MyWalletInfoDetailAdapter;
import com.jalvito.wallet.adapter.PKInfoDetailAdapter;
import com.jalvito.wallet.contract.MyWalletInfoDetailContract;
import com.jalvito.wallet.di.component.MyWalletInfoDetailComponentImpl;
import com.jalvito.wallet.presenter.MyWalletInfoDetailPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 收支明细：收入、支出两页，分页加载；"isPk" 时显示 PK 金额的收支（PKInfoDetailAdapter）
 */
public class MyWalletInfoDetailActivity extends BaseActivity implements MyWalletInfoDetailContract.View<ResultModel> {
    TextView include_title_textview;
    RadioGroup rgPaydetail;
    PullToRefreshListView pull_refresh_list1;
    PullToRefreshListView pull_refresh_list2;
    TextView texy_gone;
    Button includeBackButton;
    ImageView includeTitleImageview;
    Button rightButton;
    RelativeLayout rlTitle;
    RadioButton rbPaydetailIncome;
    RadioButton rbPaydetailPay;
    View bottomLineView;

    @Inject
    MyWalletInfoDetailPresenter myWalletInfoDetailPresenter;

    /**
     * Read once from the intent; it decides which adapter pair is created, and the other pair
     * stays null for the activity's life.
     */
    private boolean isPk;
    private final List<WalletDetailModel> incomes = new ArrayList<>();
    private final List<WalletDetailModel> spendings = new ArrayList<>();
    private MyWalletInfoDetailAdapter incomeAdapter;
    private MyWalletInfoDetailAdapter spendingAdapter;
    private PKInfoDetailAdapter pkIncomeAdapter;
    private PKInfoDetailAdapter pkSpendingAdapter;
    /**
     * Page code of the latest income request (0 for the first load, 1 for pull-down, 2 for pull-up
     * or next page); getIncomeResult reads it to choose between replacing and appending.
     */
    private int incomeRequest;
    private int spendingRequest;
    /**
     * Set by any spending request, so switching to the spending tab triggers the first load only
     * once.
     */
    private boolean spendingLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet_info_detail);
        ButterKnife.bind(this);
        MyWalletInfoDetailComponentImpl.newBuilder().setModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        myWalletInfoDetailPresenter.attachView(this);
        isPk = getIntent().getBooleanExtra("isPk", false);
        include_title_textview.setText(isPk ? "PK明细" : "收支明细");
        rightButton.setVisibility(View.GONE);
        ListView incomeList = pull_refresh_list1.getRefreshableView();
        ListView spendingList = pull_refresh_list2.getRefreshableView();
        if (isPk) {
            pkIncomeAdapter = new PKInfoDetailAdapter(this);
            pkSpendingAdapter = new PKInfoDetailAdapter(this);
            incomeList.setAdapter(pkIncomeAdapter);
            spendingList.setAdapter(pkSpendingAdapter);
        } else {
            incomeAdapter = new MyWalletInfoDetailAdapter(this, incomes, 0);
            spendingAdapter = new MyWalletInfoDetailAdapter(this, spendings, 1);
            incomeList.setAdapter(incomeAdapter);
            spendingList.setAdapter(spendingAdapter);
            // Mode.BOTH enables pull-down to reload and pull-up to load more; PK mode skips this
            // and the listeners below.
            pull_refresh_list1.setMode(PullToRefreshBase.Mode.BOTH);
            pull_refresh_list2.setMode(PullToRefreshBase.Mode.BOTH);
            pull_refresh_list1.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    loadIncome(1);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    loadIncome(2);
                }
            });
            pull_refresh_list2.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    loadSpending(1);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    loadSpending(2);
                }
            });
            pull_refresh_list1.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
                @Override
                public void onLoadNextPage() {
                    loadIncome(2);
                }
            }, 20);
            pull_refresh_list2.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
                @Override
                public void onLoadNextPage() {
                    loadSpending(2);
                }
            }, 20);
        }
        rgPaydetail.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showPage(checkedId == R.id.rb_paydetail_income);
            }
        });
        // Checking the button fires the listener only if it was not checked already, so
        // showPage(true) is also called directly to set visibility and the empty text either way.
        rbPaydetailIncome.setChecked(true);
        showPage(true);
        if (isPk) {
            myWalletInfoDetailPresenter.loadIncomeSummary("" + UserInfo.getUserInfo().prsnlId);
        } else {
            loadIncome(0);
        }
    }

    @Override
    protected void onDestroy() {
        myWalletInfoDetailPresenter.detachView();
        super.onDestroy();
    }

    /**
     * The code is stored before the presenter call because getIncomeResult reads incomeRequest
     * when the answer returns; a newer request overwrites it.
     */
    private void loadIncome(int page) {
        incomeRequest = page;
        myWalletInfoDetailPresenter.loadIncome(page);
    }

    private void loadSpending(int page) {
        spendingRequest = page;
        spendingLoaded = true;
        myWalletInfoDetailPresenter.loadSpending(page);
    }

    /**
     * In normal mode, the first visit to the spending tab starts loadSpending(0); in PK mode the
     * summary has already filled both tabs.
     */
    private void showPage(boolean income) {
        pull_refresh_list1.setVisibility(income ? View.VISIBLE : View.GONE);
        pull_refresh_list2.setVisibility(income ? View.GONE : View.VISIBLE);
        if (!income && !isPk && !spendingLoaded) {
            loadSpending(0);
        }
        showEmpty();
    }

    /**
     * Codes 0 and 1 clear the list before adding, and code 2 appends. With 20 rows shown, a code-2
     * answer of 20 rows gives 40 and a code-1 answer gives 20. Null data only clears, so a refresh
     * with no data empties the tab.
     */
    private static void fill(List<WalletDetailModel> list, int request, ResultModel model) {
        if (request <= 1) {
            list.clear();
        }
        if (model.getData() != null) {
            list.addAll(model.getData());
        }
    }

    @Override
    public void getIncomeResult(ResultModel model) {
        // incomeAdapter wraps the incomes list filled here, so notifying it redraws that list.
        fill(incomes, incomeRequest, model);
        incomeAdapter.notifyDataSetChanged();
        showEmpty();
    }

    @Override
    public void getSpendingResult(ResultModel model) {
        fill(spendings, spendingRequest, model);
        spendingAdapter.notifyDataSetChanged();
        showEmpty();
    }

    @Override
    public void getOnIncome(PKmodel model) {
        pkIncomeAdapter.setItems(0, model == null ? null : model.INCOME);
        pkSpendingAdapter.setItems(1, model == null ? null : model.SPEND);
        showEmpty();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        pull_refresh_list1.onRefreshComplete2();
        pull_refresh_list2.onRefreshComplete2();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
        // Picks the adapter of the checked tab in the current mode. For example, PK mode with
        // spending checked uses pkSpendingAdapter, and a count of 0 shows "暂无记录".
        boolean income = rbPaydetailIncome.isChecked();
        BaseAdapter adapter = isPk ? (income ? pkIncomeAdapter : pkSpendingAdapter) : (income ? incomeAdapter : spendingAdapter);
        boolean none = adapter.getCount() == 0;
        texy_gone.setText("暂无记录");
        texy_gone.setVisibility(none ? View.VISIBLE : View.GONE);
    }
}
