/*
 * Collects shipping details for one delivery note and submits them to ship it. onCreate asks the
 * presenter for the courier list, and onExpressDatas fills expresses with it. The courier picker
 * dialog reads from that list, and the save button builds a JSON body and calls executeDelivery.
 * On success the screen posts DeliveryNotify on EventBus, returns RESULT_OK and closes. The
 * delivery note id is read from the "delivId" string extra of the launching Intent.
 */
package com.jalvito.ordermanager.module.delivery.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.order.ExpressModel;
import com.jalvito.commonreslib.dialog.ListDialog;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.ordermanager.R;
import com.jalvito.ordermanager.contract.delivery.FillDeliveryMsgContract;
import com.jalvito.ordermanager.delivery.presenter.FillDeliveryMsgPresenter;
import com.jalvito.ordermanager.di.component.delivery.FillDeliveryMsgComponentImpl;
import com.jalvito.tools.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 填写发货信息：快递公司、单号、重量、运费，提交即发货
 */
public class FillDeliveryMsgActivity extends BaseActivity implements FillDeliveryMsgContract.View<ResultModel> {
    Button includeBackButton;
    TextView includeTitleTextView;
    Button includeSaveButton;
    TextView tvExpressName;
    EditText etExpressNumber;
    EditText etExpressWeight;
    EditText etExpressFee;

    @Inject
    FillDeliveryMsgPresenter mPresenter;

    /**
     * Backs the courier picker. It is empty until onExpressDatas runs and is replaced as a whole
     * each time that callback arrives.
     */
    private final List<ExpressModel> expresses = new ArrayList<>();
    /**
     * The chosen courier. It stays null until the user picks one, and submission is refused while
     * it is null.
     */
    private ExpressModel express;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_delivery_msg);
        ButterKnife.bind(this);
        FillDeliveryMsgComponentImpl.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        includeTitleTextView.setText("发货");
        includeSaveButton.setText("确认发货");
        // The courier list is requested only once, when the screen is created.
        mPresenter.loadExpressCompanies();
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_express_name) {
            // If the list has not arrived yet, names is empty and the dialog offers no choices.
            String[] names = new String[expresses.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = expresses.get(i).name;
            }
            ListDialog.create(this, names, new ListDialog.ListDialogListener() {
                @Override
                public void onClick(int position) {
                    // A negative position counts as no selection and keeps the current choice.
                    if (position >= 0) {
                        express = expresses.get(position);
                        tvExpressName.setText(express.name);
                    }
                }
            }).setHeaderText("选择快递公司").show();
        } else if (id == R.id.include_save_button) {
            // Only the courier and the tracking number are required. Weight and fee are sent as
            // trimmed text, which may be empty.
            String number = etExpressNumber.getText().toString().trim();
            if (express == null) {
                ToastUtils.showToast(this, "请选择快递公司");
                return;
            }
            if (TextUtils.isEmpty(number)) {
                ToastUtils.showToast(this, "请输入快递单号");
                return;
            }
            JsonObject body = new JsonObject();
            body.addProperty("delivId", getIntent().getStringExtra("delivId"));
            body.addProperty("shippingVenderTpsCode", express.code);
            body.addProperty("shippingVenderTpsName", express.name);
            body.addProperty("shippingNum", number);
            body.addProperty("deliWeight", etExpressWeight.getText().toString().trim());
            body.addProperty("deliPrice", etExpressFee.getText().toString().trim());
            // The keyboard is closed before the request goes out.
            closeKeyBoard();
            mPresenter.executeDelivery(body.toString());
        }
    }

    @Override
    public void onExpressDatas(List<ExpressModel> expressModels) {
        // Clearing first means a null response leaves an empty picker rather than stale entries.
        expresses.clear();
        if (expressModels != null) {
            expresses.addAll(expressModels);
        }
    }

    @Override
    public void onExecuteDelivery() {
        ToastUtils.showToast(this, "发货成功");
        // DeliveryNotify is broadcast to any subscribers before RESULT_OK is returned to the
        // caller.
        EventBus.getDefault().post(BaseEvents.CommonEvent.DeliveryNotify);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
