/*
 * Shows either the frozen-amount records or the expected-income records for the signed-in user,
 * chosen by the "type" extra. onCreate injects and attaches FreezeMoneyPresenter, sets the title
 * and requests the matching detail list by prsnlId. onData hands the list to FreezeAdapter and
 * then checks for the empty state.
 */
package com.jalvito.wallet.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.pay.FreezeOrIncomeModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.tools.widget.adapter.ListItemAdapter;
import com.jalvito.wallet.R;
import com.jalvito.wallet.contract.FreezeMoneyContract;
import com.jalvito.wallet.di.component.FreezeMoneyComponentImpl;
import com.jalvito.wallet.presenter.FreezeMoneyPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 冻结金额或预计收益的单据列表（"type"）
 */
public class FreezeMoneyActivity extends BaseActivity implements FreezeMoneyContract.View<ResultModel> {
    /**
     * Values for the "type" extra. Only TYPE_INCOME is compared, so TYPE_FROZEN, a missing extra
     * or any other value all show frozen records.
     */
    public static final String TYPE_FROZEN = "frozen";
    public static final String TYPE_INCOME = "income";

    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    Button rightButton;
    RelativeLayout rlTitle;
    ListView lvFreezeMoney;
    ImageView emptyImage;
    TextView emptyText;
    ScrollView empty;

    @Inject
    FreezeMoneyPresenter freezeMoneyPresenter;

    private FreezeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freeze_money);
        ButterKnife.bind(this);
        FreezeMoneyComponentImpl.newBuilder().setModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        freezeMoneyPresenter.attachView(this);
        boolean income = TYPE_INCOME.equals(getIntent().getStringExtra("type"));
        includeTitleTextView.setText(income ? "预计收益" : "冻结金额");
        rightButton.setVisibility(View.GONE);
        emptyText.setText("暂无记录");
        adapter = new FreezeAdapter(this);
        lvFreezeMoney.setAdapter(adapter);
        String emId = "" + UserInfo.getUserInfo().prsnlId;
        if (income) {
            freezeMoneyPresenter.loadIncomeDetail(emId);
        } else {
            freezeMoneyPresenter.loadFrozenDetail(emId);
        }
    }

    @Override
    protected void onDestroy() {
        freezeMoneyPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onData(List<FreezeOrIncomeModel> freezeOrIncomeModel) {
        // setList replaces the rows before showEmpty reads getCount.
        adapter.setList(freezeOrIncomeModel);
        showEmpty();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
        // The empty view is attached only once a reply leaves the adapter empty, so nothing empty
        // is shown before data arrives. Once attached, the ListView switches to it by itself
        // whenever the list is empty.
        if (adapter.getCount() == 0) {
            lvFreezeMoney.setEmptyView(empty);
        }
    }

    /**
     * 一行一张单据：单据类型、时间、金额
     */
    static class FreezeAdapter extends ListItemAdapter<FreezeOrIncomeModel> {
        FreezeAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows keep their inflated layout. Each call still finds the three TextViews
            // by id, since no holder is kept.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_freeze_money, null);
            }
            FreezeOrIncomeModel item = getItem(position);
            ((TextView) convertView.findViewById(R.id.tv_freeze_type)).setText(item.getsrcDocType());
            ((TextView) convertView.findViewById(R.id.tv_freeze_time)).setText(item.createTime);
            ((TextView) convertView.findViewById(R.id.tv_freeze_val))
                    .setText(String.format("%.2f", item.val == null ? 0 : item.val));
            return convertView;
        }
    }
}
