/*
 * Shows the exchange record for one product in an order. onCreate reads the "eoMainId" and
 * "prodNum" extras and asks the presenter for the record. onExchangeRecord then rebuilds the
 * records list, which ExchangeRecordAdapter was given at creation, and refreshes the adapter. The
 * operator name and time of the exchange are shown above the list.
 */
package com.jalvito.ordermanager.module.order.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.order.ExchangeRecordModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.ordermanager.R;
import com.jalvito.ordermanager.contract.order.ExchangRecordContract;
import com.jalvito.ordermanager.di.component.order.ExchangeRecordComponentImpl;
import com.jalvito.ordermanager.module.order.adapter.ExchangeRecordAdapter;
import com.jalvito.ordermanager.presenter.ExchangeRecordPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 换货记录：第一行是换来的商品，其后是原商品（ExchangeRecordAdapter）
 */
public class ExchangeRecordActivity extends BaseActivity implements ExchangRecordContract.View<ResultModel> {
    @Inject
    ExchangeRecordPresenter mPresenter;

    /**
     * This is the same list instance the adapter holds, so it is changed in place and never
     * replaced.
     */
    private final List<ExchangeRecordModel.BeforeBean> records = new ArrayList<>();
    private ExchangeRecordAdapter adapter;
    private TextView tvInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_record);
        ExchangeRecordComponentImpl.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        ((TextView) findViewById(R.id.include_title_textView)).setText("换货记录");
        tvInfo = (TextView) findViewById(R.id.tv_exchange_info);
        adapter = new ExchangeRecordAdapter(this, records);
        ((ListView) findViewById(R.id.lv_exchange_record)).setAdapter(adapter);
        // Both extras are passed as given; if one is missing, getStringExtra yields null and that
        // null is sent.
        mPresenter.loadExchangeRecords(getIntent().getStringExtra("eoMainId"), getIntent().getStringExtra("prodNum"));
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onExchangeRecord(ExchangeRecordModel exchangeRecordModel) {
        // Row order follows the adapter's layout: the replacement ("after") goes first, then the
        // original ("before"). If after is missing, the info line is left unchanged and before
        // becomes the only row.
        records.clear();
        if (exchangeRecordModel != null) {
            if (exchangeRecordModel.after != null) {
                records.add(exchangeRecordModel.after);
                tvInfo.setText(String.format("换货人：%s  %s", exchangeRecordModel.after.emName, exchangeRecordModel.after.oprTime));
            }
            if (exchangeRecordModel.before != null) {
                records.add(exchangeRecordModel.before);
            }
        }
        // The adapter is refreshed even for a null model, so the list ends up empty.
        adapter.flushAdapter();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
