/*
 * Orders one product of the kept meeting. onCreate injects the presenter, reads the meeting from
 * MeetHelper and the shop code from UserInfo, and asks for the product named by the PRODNUM_KEY
 * extra. getProductDetailResult hands the product to ReplenishCommodityAdapter. Typed quantities
 * are read back from the adapter's map each time the total is shown or an order is sent. addOrder
 * sends the typed skus as JSON through the presenter; addOrderResult posts an UpdateSuccess event
 * and closes the screen.
 */
package com.jalvito.replenish.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.replenish.DingGouBean2;
import com.jalvito.commondatalib.model.replenish.MeetHelper;
import com.jalvito.commondatalib.model.replenish.MeetInfoModel;
import com.jalvito.commondatalib.model.replenish.ProductModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.replenish.R;
import com.jalvito.replenish.adapter.ReplenishCommodityAdapter;
import com.jalvito.replenish.component.ReplenishCommodityComponentImpl;
import com.jalvito.replenish.contract.ReplenishCommodityContract;
import com.jalvito.replenish.presenter.ReplenishCommodityPresenter;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.TipTextView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 订货: one product of the meeting ("PRODNUM_KEY") by colour and size; the quantities typed go into
 * the shop's order with 加入订单.
 */
public class ReplenishCommodityAct extends BaseActivity implements ReplenishCommodityContract.View<ResultModel> {
    public static final String PRODNUM_KEY = "PRODNUM_KEY";

    @BindView(R.id.include_title_textView)
    TextView include_title_textView;
    @BindView(R.id.rv_rg_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_tips)
    TipTextView tv_tips;
    @BindView(R.id.tv_rc_price)
    TextView tv_rc_price;
    @BindView(R.id.tv_rc_dinggou)
    TextView tv_rc_dinggou;

    @Inject
    ReplenishCommodityPresenter mPresenter;

    private ReplenishCommodityAdapter mAdapter;
    /**
     * Null when no meeting is kept; then no product is loaded and addOrder refuses.
     */
    private MeetInfoModel mMeet;
    /**
     * Null until the product detail arrives, so showTotal prices at 0 until then.
     */
    private ProductModel mProduct;
    private String mShopCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replenish_commodity);
        ButterKnife.bind(this);
        ReplenishCommodityComponentImpl.builder().module(new ActivityModule(this)).applicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        include_title_textView.setText("订货");
        mMeet = MeetHelper.getSingleMeet();
        mShopCode = UserInfo.getUserInfo().sysShCode;
        mAdapter = new ReplenishCommodityAdapter(this, mMeet, new ReplenishCommodityAdapter.OnNoticeClickListener() {
            @Override
            public void notice(String content) {
                tv_tips.setText(content);
                tv_tips.showTips();
            }

            @Override
            public void synchroPriceAndCnt(boolean isGray) {
                showTotal();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        tv_rc_dinggou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addOrder();
            }
        });
        // Before any data arrives this shows 共0件 ¥0.00 with the button disabled.
        showTotal();
        if (mMeet != null) {
            // The api hands these on as meetingplaceId, prodNum, shopCode.
            mPresenter.loadProductDetail(mMeet.getMeetingplaceId(), getIntent().getStringExtra(PRODNUM_KEY), mShopCode);
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    /** The skus with a quantity typed in. */
    private List<DingGouBean2.Sku> orderedSkus() {
        // A null map gives an empty list. Only skus with a quantity above 0 become order lines,
        // each with its sku number and quantity.
        List<DingGouBean2.Sku> skus = new ArrayList<>();
        Map<String, List<ProductModel.Sku>> map = mAdapter.getMap();
        if (map != null) {
            for (List<ProductModel.Sku> list : map.values()) {
                for (ProductModel.Sku sku : list) {
                    if (sku.getDinggou() > 0) {
                        DingGouBean2.Sku line = new DingGouBean2.Sku();
                        line.setSkuNum(sku.getSkuNum());
                        line.setQty(sku.getDinggou());
                        skus.add(line);
                    }
                }
            }
        }
        return skus;
    }

    private void showTotal() {
        int count = 0;
        for (DingGouBean2.Sku sku : orderedSkus()) {
            count += sku.getQty();
        }
        // Every sku is priced at the product's rack rate: quantities 3 and 2 at 99.5 show 共5件
        // ¥497.50 and enable the button, while a count of 0 disables it.
        float price = mProduct != null ? mProduct.getRackRate() : 0;
        tv_rc_price.setText(String.format("共%d件 ¥%.2f", count, count * price));
        tv_rc_dinggou.setEnabled(count > 0);
    }

    private void addOrder() {
        mAdapter.setCurrentEditTextClearFocus();
        List<DingGouBean2.Sku> skus = orderedSkus();
        // With nothing typed or no meeting kept, the order stops here with the prompt to fill in
        // quantities.
        if (skus.isEmpty() || mMeet == null) {
            ToastUtils.showToast(this, "请填写订购数量");
            return;
        }
        DingGouBean2 bean = new DingGouBean2();
        bean.setShopCode(mShopCode);
        bean.setMeetingplaceId(mMeet.getMeetingplaceId());
        bean.setSkus(skus);
        // The order goes out as JSON of shop code, meeting id and sku lines.
        mPresenter.addOrder(JsonUtils.parserObjectToGson(bean));
    }

    @Override
    public void getProductDetailResult(ProductModel result) {
        mProduct = result;
        mAdapter.setProductModel(result);
        showTotal();
    }

    @Override
    public void addOrderResult(ResultModel result) {
        ToastUtils.showToast(this, "已加入订单");
        // The event carries this class's simple name as its object, and the screen then closes.
        EventBus.getDefault().post(BaseEvents.CommonEvent.UpdateSuccess.setObject(ReplenishCommodityAct.class.getSimpleName()));
        finish();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
