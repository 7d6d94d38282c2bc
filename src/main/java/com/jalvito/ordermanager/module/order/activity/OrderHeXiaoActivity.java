/*
 * Writes off one order with its verification code. The order arrives as the "get_order_hexiao"
 * extra and is drawn by showOrder. The user types or scans the code, and the confirm button sends
 * the order number and code to the presenter. On success onOrderHeXiao replaces order with the
 * returned model, redraws it, and switches the screen to its written-off state. It also posts
 * HeXiaoNotification on EventBus.
 */
package com.jalvito.ordermanager.module.order.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.order.OrderDetailModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.activity.ScanMemberCodeActivity;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.commonreslib.model.ScanResultCallBack;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.ordermanager.R;
import com.jalvito.ordermanager.contract.order.OrderHeXiaoContract;
import com.jalvito.ordermanager.di.component.order.OrderHeXiaoComponentImpl;
import com.jalvito.ordermanager.module.order.adapter.CommonListItemAdapter;
import com.jalvito.ordermanager.presenter.OrderHeXiaoPresenter;
import com.jalvito.servicelib.iservice.IMemberService;
import com.jalvito.servicelib.module.MemberModule;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.NoScrollListView;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * 核销订单：显示顾客和商品，输入 6 位核销码后核销（需要 app_priv_order_complete 权限）
 */
public class OrderHeXiaoActivity extends BaseActivity implements OrderHeXiaoContract.View<ResultModel> {
    Button includeBackButton;
    TextView include_title_textView;
    NoScrollListView lv_comm_detail;
    TextView tv_orderHexiaoMan;
    TextView tv_order_custom;
    TextView tv_order_number;
    TextView tv_order_totalNum;
    EditText et_orderHexiaoNUM;
    Button btn_orderHexiaoComfirm;
    LinearLayout ll_orderHexiaoTag;
    LinearLayout ll_order_total;
    LinearLayout ll_order_number;
    ImageView ivOrderCustom;
    LinearLayout llOrderCustom;
    TextView tvToScan;

    @Inject
    OrderHeXiaoPresenter mPresenter;

    /**
     * The order on screen, replaced by the presenter's copy after a write-off. If the extra is
     * missing it is null, and confirm and the member link do nothing.
     */
    private OrderDetailModel order;
    private CommonListItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_hexiao);
        ButterKnife.bind(this);
        OrderHeXiaoComponentImpl.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        include_title_textView.setText("核销订单");
        adapter = new CommonListItemAdapter(this);
        lv_comm_detail.setAdapter(adapter);
        order = (OrderDetailModel) getIntent().getSerializableExtra("get_order_hexiao");
        showOrder(order);
        // the me page's scan hands over the order it has written off already (已完成: 7, 10)
        if (order != null && (order.status == 7 || order.status == 10)) {
            showWrittenOff();
        }
    }

    private void showOrder(OrderDetailModel model) {
        // A null model leaves every view as the layout defines it.
        if (model == null) {
            return;
        }
        ImageLoaderHelper.displayImageSafely(UrlUtils.toHttpUrl(model.headUrl), ivOrderCustom,
                ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_man_touxiang));
        tv_order_custom.setText(TextUtils.isEmpty(model.nickName) ? model.csName : model.nickName);
        tv_order_number.setText(model.eoMainNum);
        // An empty freight string counts as 0 and drops the freight suffix. For example, ttlQty 2,
        // ttlSaleVal 50 and freight "8" give 共2件商品，合计￥58.00(含运费:￥8.00).
        double freight = TextUtils.isEmpty(model.freight) ? 0 : Double.parseDouble(model.freight);
        tv_order_totalNum.setText(String.format("共%d件商品，合计￥%.2f", model.ttlQty, model.ttlSaleVal + freight)
                + (TextUtils.isEmpty(model.freight) ? "" : String.format("(含运费:￥%.2f)", freight)));
        // The operator name comes from the logged-in user, not from the order.
        tv_orderHexiaoMan.setText("核销人：" + UserInfo.getUserInfo().prsnlName);
        adapter.setList(model.prodList);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_orderHexiaoComfirm) {
            if (order != null) {
                closeKeyBoard();
                // The code is trimmed but not checked here, and the keyboard is closed before the
                // request is sent.
                mPresenter.writeOffOrder(order.eoMainNum, et_orderHexiaoNUM.getText().toString().trim(), this);
            }
        } else if (id == R.id.ll_order_custom) {
            IMemberService service = new MemberModule().getServiceInterface();
            if (service != null && order != null && order.csId > 0) {
                service.openMemberDetail(this, order.csId);
            }
        } else if (id == R.id.tv_to_scan) {
            ScanMemberCodeActivity.openScan(this, new ScanResultCallBack() {
                @Override
                public void onScanResult(BarcodeFormat type, String result, Activity act) {
                    if (!TextUtils.isEmpty(result)) {
                        // A scan only fills the input; the user still has to press confirm.
                        et_orderHexiaoNUM.setText(result);
                    }
                }
            });
        }
    }

    @Override
    public void onOrderHeXiao(OrderDetailModel orderDetailModel) {
        // order is replaced before the redraw, so later member clicks use the returned model.
        order = orderDetailModel;
        showOrder(orderDetailModel);
        showWrittenOff();
        ToastUtils.showToast(this, "核销成功");
        EventBus.getDefault().post(BaseEvents.CommonEvent.HeXiaoNotification);
    }

    private void showWrittenOff() {
        // Shows the written-off tag and hides the input, confirm and scan controls, and nothing on
        // this screen shows them again.
        ll_orderHexiaoTag.setVisibility(View.VISIBLE);
        et_orderHexiaoNUM.setVisibility(View.GONE);
        btn_orderHexiaoComfirm.setVisibility(View.GONE);
        tvToScan.setVisibility(View.GONE);
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
