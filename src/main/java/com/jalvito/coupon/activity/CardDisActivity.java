/*
 * Lists the shop's staff as rows of a CardDisAdapter and lets the user type a count on each row or
 * apply one count to every row. It then submits the counts for the coupon rule passed in the
 * intent. Staff arrive from the presenter's loadStaffs call in getStaffsResult. The submit button
 * has the presenter fold the rows into one event, and its total is kept in the total field until
 * onExtendCouponResult reports it. The presenter is injected and attached in onCreate before any
 * of its calls, and detached in onDestroy.
 */
package com.jalvito.coupon.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commondatalib.model.coupon.CardDisBean;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.coupon.R;
import com.jalvito.coupon.adapter.CardDisAdapter;
import com.jalvito.coupon.contract.CardDisContract;
import com.jalvito.coupon.di.component.DaggerCardDisComponent;
import com.jalvito.coupon.presenter.CardDisPresenter;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.tools.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 发放给店员：门店的券（extra RULE_ID）分给本店店员，每人填张数或统一设置，"发放" 后券进入各店员的 "我的" 优惠券。
 */
public class CardDisActivity extends BaseActivity implements CardDisContract.View<ResultModel> {
    public static final String ACTIVITY_NAME = "CardDisActivity";
    public static final String RULE_ID = "RULE_ID";

    Button include_back_button;
    Button include_class_button;
    RecyclerView mRecyclerView;
    NestedScrollView nsv_carddis_contentcontainer;
    LinearLayout ll_carddis_headcontainer;
    TextView tv_carddis_notice;
    EditText et_carddis_editall;
    TextView tv_shiyong1;
    TextView tv_shiyong2;
    LinearLayout ll_sus_container;
    LinearLayout ll_sus_container2;
    RelativeLayout parent_layout;

    @Inject
    CardDisPresenter mPresenter;

    private CardDisAdapter adapter;
    /**
     * Number of coupons in the last submitted event; saved just before extendCoupon so the success
     * toast can quote it.
     */
    private int total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_dis);
        ButterKnife.bind(this);
        // Injection must come before attachView and before the loadStaffs call at the end of
        // onCreate, since both use mPresenter.
        DaggerCardDisComponent.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        // Starts with no rows; rows appear only when getStaffsResult replaces the list.
        adapter = new CardDisAdapter(new ArrayList<CardDisBean>(), this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(adapter);
        tv_carddis_notice.setText("请填写每位店员的发放张数");
        View.OnClickListener all = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String each = et_carddis_editall.getText().toString().trim();
                // An empty box applies 0 to every row; otherwise the typed number, e.g. 3, is set
                // on every staff row and the list is redrawn.
                adapter.setAllDistributeNum(each.isEmpty() ? 0 : Integer.parseInt(each));
                adapter.notifyDataSetChanged();
            }
        };
        // Both labels share the same apply-to-all action.
        tv_shiyong1.setOnClickListener(all);
        tv_shiyong2.setOnClickListener(all);
        include_class_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's focus handling runs before its rows are read into the event.
                adapter.setCurrentEditTextFocus();
                BaseEvents.NameCountEvent event = mPresenter.buildDistEvent(adapter.getCardDisBeanList());
                // A zero count stops here with a prompt and sends no request.
                if (event.getCount() == 0) {
                    ToastUtils.showToast("请填写发放张数");
                    return;
                }
                total = event.getTotal();
                // The rule id falls back to 0 when the intent has no RULE_ID extra; ids are sent
                // as strings.
                mPresenter.extendCoupon("" + getIntent().getIntExtra(RULE_ID, 0), event.getName(), "" + UserInfo.getUserInfo().sysShId);
            }
        });
        mPresenter.loadStaffs("" + UserInfo.getUserInfo().sysShId, null);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void getStaffsResult(List<ShopStaffModel> list) {
        // The copy compiles only because ShopStaffModel is a CardDisBean type; it replaces the
        // adapter's rows.
        adapter.setCardDisBeanList(new ArrayList<CardDisBean>(list));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onExtendCouponResult(ResultModel result) {
        // The response body is not inspected; the count comes from total, saved at submit time.
        ToastUtils.showToast("已发放" + total + "张");
        // Tagged with ACTIVITY_NAME so subscribers can tell which screen reported the update.
        EventBus.getDefault().post(BaseEvents.CommonEvent.UpdateSuccess.setObject(ACTIVITY_NAME));
        finish();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
