/*
 * Edits the remark of one of three document kinds and saves it through the presenter. The intent
 * carries the target id under one of eoId, delivId or rejectId, plus optional text to prefill and
 * an optional list position and page name. Saving trims and checks the text, then picks the
 * presenter call by which id key is present. Each of the three success callbacks leads into saved,
 * which may post an ItemEvent and then closes with RESULT_OK.
 */
package com.jalvito.ordermanager.module.order.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.ordermanager.R;
import com.jalvito.ordermanager.contract.order.OrderRemarkContract;
import com.jalvito.ordermanager.di.component.order.OrderRemarkComponentImpl;
import com.jalvito.ordermanager.presenter.OrderRemarkPresenter;
import com.jalvito.tools.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * 备注：订单（eoId）、发货单（delivId）或退货单（rejectId），保存后通知列表（ItemEvent）
 */
public class OrderRemarkActivity extends BaseActivity implements OrderRemarkContract.View<ResultModel> {
    Button includeBackButton;
    TextView includeTitleTextView;
    Button includeSaveButton;
    EditText etRemark;

    @Inject
    OrderRemarkPresenter mPresenter;

    /**
     * Stays -1 when the caller passed no position; saved then skips the ItemEvent.
     */
    private int position;
    private String fragmentName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_remark);
        ButterKnife.bind(this);
        // Injection has to run before attachView, because mPresenter is null until inject fills
        // it.
        OrderRemarkComponentImpl.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        includeTitleTextView.setText("备注");
        includeSaveButton.setText("保存");
        position = getIntent().getIntExtra("position", -1);
        fragmentName = getIntent().getStringExtra("fragmentName");
        String remark = getIntent().getStringExtra("remark");
        if (!TextUtils.isEmpty(remark)) {
            etRemark.setText(remark);
            // Places the cursor at the end of the prefilled text.
            etRemark.setSelection(remark.length());
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    void onClick() {
        // Trimmed before the check, so text made only of spaces counts as empty and is rejected.
        String remark = etRemark.getText().toString().trim();
        if (TextUtils.isEmpty(remark)) {
            ToastUtils.showToast(this, "请输入备注内容");
            return;
        }
        closeKeyBoard();
        // Keys are tested in the order eoId, delivId, rejectId, so the first one present wins; if
        // none is present the click only hides the keyboard and sends nothing.
        if (getIntent().hasExtra("eoId")) {
            mPresenter.addOrderRemark(getIntent().getStringExtra("eoId"), remark);
        } else if (getIntent().hasExtra("delivId")) {
            mPresenter.addDeliveryRemark(getIntent().getStringExtra("delivId"), remark);
        } else if (getIntent().hasExtra("rejectId")) {
            mPresenter.addRefundRemark(getIntent().getStringExtra("rejectId"), remark);
        }
    }

    @Override
    public void onOrderRemark(String remark) {
        saved(remark);
    }

    @Override
    public void onRefundRemark(String remark) {
        saved(remark);
    }

    @Override
    public void onDeliveryRemark(String remark) {
        saved(remark);
    }

    /**
     * Shared success path for all three remark kinds. The ItemEvent carries the row position, the
     * page name and the new text, and it is posted only when both the position and the page name
     * came in the intent.
     */
    private void saved(String remark) {
        if (position >= 0 && fragmentName != null) {
            EventBus.getDefault().post(new BaseEvents.ItemEvent(position, fragmentName, remark));
        }
        ToastUtils.showToast(this, "备注已保存");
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
