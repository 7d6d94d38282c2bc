/*
 * Shows the receipt after a payment succeeds. onCreate builds and injects the Dagger component,
 * then reads the serialized PayModel from the launching intent. Only when that model is present
 * does it fill the operator, customer, avatar and goods list through showContent. Tapping the
 * customer row opens the member's details through the member service, and any other click handled
 * by onClick closes the screen.
 */
package com.jalvito.onlinepos.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.onlinepos.PayModel;
import com.jalvito.commondatalib.model.onlinepos.ProdList;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.onlinepos.R;
import com.jalvito.onlinepos.adapter.GoodsAdapter;
import com.jalvito.onlinepos.component.DaggerPayCompleteComponent;
import com.jalvito.onlinepos.contract.PayCompleteContract;
import com.jalvito.servicelib.iservice.IMemberService;
import com.jalvito.servicelib.module.MemberModule;
import com.jalvito.tools.widget.NoScrollListView;

import java.util.ArrayList;

/**
 * 收款完成：显示支付结果（extra "PayModel"）的顾客、操作人和商品。
 */
public class PayCompleteActivity extends BaseActivity implements PayCompleteContract.View<ResultModel> {
    TextView includeBackTextview;
    TextView includeTitleTextView;
    TextView tvOperationName;
    TextView tvGetName;
    ImageView ivGet;
    LinearLayout llGetName;
    NoScrollListView pullRefreshList;

    /**
     * Payment result from the "PayModel" extra, shared by showContent and onClick; it stays null
     * when the extra is missing.
     */
    private PayModel payModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_complete);
        ButterKnife.bind(this);
        DaggerPayCompleteComponent.builder().setModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        includeTitleTextView.setText("收款成功");
        payModel = (PayModel) getIntent().getSerializableExtra("PayModel");
        // showContent reads payModel without a null check, so it is called only after the extra
        // was found.
        if (payModel != null) {
            showContent(null);
        }
    }

    @Override
    public void showContent(ResultModel model) {
        tvOperationName.setText("操作人：" + (TextUtils.isEmpty(payModel.emName) ? "" : payModel.emName));
        // The customer label uses csName, then csPhone when the name is empty, and "散客" when both
        // are empty; for example, an empty name with a non-empty phone shows the phone.
        String name = !TextUtils.isEmpty(payModel.csName) ? payModel.csName : payModel.csPhone;
        tvGetName.setText("顾客：" + (TextUtils.isEmpty(name) ? "散客" : name));
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(payModel.csHeadUrl), ivGet, ImageLoaderHelper.getDefaultMan74Options());
        // A null product list is replaced by an empty list, so the adapter always receives a list.
        pullRefreshList.setAdapter(new GoodsAdapter(this, payModel.prodList == null ? new ArrayList<ProdList>() : payModel.prodList));
    }

    @Override
    public void showEmpty() {
    }

    /**
     * Only the customer row is matched by id; any other view routed here finishes the activity.
     */
    void onClick(View view) {
        if (view.getId() == R.id.ll_get_name) {
            IMemberService service = new MemberModule().getServiceInterface();
            // Opening member details needs a service instance, a loaded payment and a non-empty
            // customer id; the id string is parsed to an int for the call.
            if (service != null && payModel != null && !TextUtils.isEmpty(payModel.csId)) {
                service.openMemberDetail(this, Integer.parseInt(payModel.csId));
            }
        } else {
            finish();
        }
    }
}
