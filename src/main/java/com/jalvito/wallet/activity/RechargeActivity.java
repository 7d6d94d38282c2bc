/*
 * Stores value for a member found by the value of the "number" extra. The lookup goes through the
 * injected presenter, whose answer arrives in getMemberInfo or getEmptyMember and sets member;
 * showMember then redraws the member and guide views from it. One text watcher on the stored and
 * gift fields keeps the pay and total labels current. The pay button sends a store-bill request
 * only when a member is set and the stored amount is positive, and getStoreBill reports the bill
 * and clears the inputs.
 */
package com.jalvito.wallet.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.onlinepos.MemberInfoModel;
import com.jalvito.commondatalib.model.pay.StoredBillModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.servicelib.iservice.IMemberService;
import com.jalvito.servicelib.module.MemberModule;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.TipTextView;
import com.jalvito.tools.widget.roundimageview.CircleImageView;
import com.jalvito.wallet.R;
import com.jalvito.wallet.contract.RechargeContract;
import com.jalvito.wallet.di.component.RechargeComponentImpl;
import com.jalvito.wallet.presenter.RechargePresenter;

import java.util.Locale;

import javax.inject.Inject;

/**
 * 会员储值：按手机号（"number"）找到会员，输入储值和赠送金额，生成储值单
 */
public class RechargeActivity extends BaseActivity implements RechargeContract.View<ResultModel> {
    CircleImageView ivHeader;
    TextView tvName;
    TextView tvDescribe;
    LinearLayout llMember;
    TextView tvRewrite;
    TextView tvClear;
    TextView tvNoone;
    RelativeLayout llMemeberWidth;
    CircleImageView ivHeaderGuide;
    TextView tvNoneName;
    LinearLayout llGuide;
    EditText etRecharge;
    TextView etPay;
    EditText etSend;
    EditText etBeizhu;
    ScrollView svOnlinePos;
    TextView tvTotal;
    TextView tvPay;
    LinearLayout llPay;
    View view;
    FrameLayout progressContainer;
    TipTextView tvTips;
    Button includeBackButton;
    TextView includeTitleTextView;
    Button rightButton1;
    Button rightButton2;
    RelativeLayout rlTitle;
    RelativeLayout llActivityRecharge;
    LinearLayout llSend;

    @Inject
    RechargePresenter rechargePresenter;

    /**
     * Null until a lookup succeeds and reset to null when one fails; both the header click and the
     * pay button depend on it.
     */
    private MemberInfoModel member;
    /**
     * Kept from the intent so a tv_rewrite click can repeat the lookup; a null or empty value
     * means no lookup is made.
     */
    private String number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        RechargeComponentImpl.newBuilder().setModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        rechargePresenter.attachView(this);
        includeTitleTextView.setText("会员储值");
        rightButton1.setVisibility(View.GONE);
        rightButton2.setVisibility(View.GONE);
        TextWatcher sum = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showSum();
            }
        };
        etRecharge.addTextChangedListener(sum);
        etSend.addTextChangedListener(sum);
        // Runs before any input, so the labels start at "0.00" and the no-member view shows until
        // a lookup answers.
        showSum();
        showMember();
        number = getIntent().getStringExtra("number");
        if (!TextUtils.isEmpty(number)) {
            rechargePresenter.loadMemberInfo(0, number);
        }
    }

    @Override
    protected void onDestroy() {
        rechargePresenter.detachView();
        super.onDestroy();
    }

    /**
     * Text that does not parse, including an empty field, counts as 0, so the sums never fail on
     * partial input; e.g. "12.5 " trims and parses to 12.5.
     */
    private static double amount(TextView view) {
        try {
            return Double.parseDouble(view.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Pay shows only the stored amount, while the total adds the gift: stored "100" and gift
     * "20.5" show "100.00" and "到账￥120.50".
     */
    private void showSum() {
        etPay.setText(String.format("%.2f", amount(etRecharge)));
        tvTotal.setText(String.format("到账￥%.2f", amount(etRecharge) + amount(etSend)));
    }

    private void showMember() {
        llMember.setVisibility(member == null ? View.GONE : View.VISIBLE);
        llGuide.setVisibility(member == null ? View.GONE : View.VISIBLE);
        tvNoone.setVisibility(member == null ? View.VISIBLE : View.GONE);
        // When member is null the member views are hidden and keep their last content.
        if (member == null) {
            return;
        }
        ImageLoaderHelper.displayImageSafely(UrlUtils.toHttpUrl(member.headUrl), ivHeader, ImageLoaderHelper.getDefaultManOptions());
        tvName.setText(member.csName);
        // A missing grade alias prints as an empty string before the points, giving e.g. "
        // 积分120".
        tvDescribe.setText(String.format("%s  积分%d", TextUtils.isEmpty(member.gradeAlias) ? "" : member.gradeAlias, member.point));
        ImageLoaderHelper.displayImageSafely(UrlUtils.toHttpUrl(member.guideHeadUrl), ivHeaderGuide, ImageLoaderHelper.getDefaultManOptions());
        tvNoneName.setText(TextUtils.isEmpty(member.guideName) ? "无专属导购" : "专属导购：" + member.guideName);
    }

    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_header) {
            IMemberService service = new MemberModule().getServiceInterface();
            if (service != null && member != null) {
                service.openMemberDetail(this, member.csId);
            }
        } else if (id == R.id.tv_rewrite) {
            if (!TextUtils.isEmpty(number)) {
                rechargePresenter.loadMemberInfo(0, number);
            }
        } else if (id == R.id.tv_clear) {
            etRecharge.setText("");
            etSend.setText("");
            etBeizhu.setText("");
        } else if (id == R.id.tv_pay) {
            if (member == null) {
                ToastUtils.showToast(this, "请先找到要储值的会员");
            } else if (amount(etRecharge) <= 0) {
                ToastUtils.showToast(this, "请输入储值金额");
            } else {
                closeKeyBoard();
                // The stored amount is sent as the trimmed text typed. The gift is sent as
                // amount() formatted with Locale.US, so its decimal separator is always a dot;
                // e.g. an empty gift becomes "0.00".
                rechargePresenter.loadStoreBill("" + member.csId, etRecharge.getText().toString().trim(),
                        String.format(Locale.US, "%.2f", amount(etSend)), etBeizhu.getText().toString().trim());
            }
        }
    }

    @Override
    public void onRechargeResult(ResultModel resultModel) {
    }

    @Override
    public void getStoreBill(StoredBillModel storeOrder) {
        if (storeOrder == null) {
            return;
        }
        // The tip's total adds getVal() and getGiveVal() of the bill. Clearing the fields
        // afterwards fires the watcher, so pay and total drop back to "0.00".
        tvTips.setText(String.format("储值单%s已生成，到账￥%.2f", storeOrder.getDocNum(), storeOrder.getVal() + storeOrder.getGiveVal()));
        tvTips.showTips();
        ToastUtils.showToast(this, "储值成功");
        etRecharge.setText("");
        etSend.setText("");
        etBeizhu.setText("");
    }

    @Override
    public void getMemberInfo(MemberInfoModel memberInfoModel) {
        member = memberInfoModel;
        showMember();
    }

    @Override
    public void getEmptyMember(ResultModel resultModel) {
        member = null;
        showMember();
        // Shows the server's message when there is one, otherwise "未找到该会员".
        tvNoone.setText(resultModel == null || TextUtils.isEmpty(resultModel.getMsg()) ? "未找到该会员" : resultModel.getMsg());
    }

    @Override
    public void showContent(ResultModel model) {
        // Only a failed result is surfaced, as an error carrying its message; null and successful
        // results do nothing here.
        if (model != null && !model.isSuccess()) {
            showError(new Throwable(model.getMsg()));
        }
    }

    @Override
    public void showEmpty() {
    }
}
