/*
 * Reads and saves the shop's target for the current month. onCreate takes the shop code, shop id
 * and staff code from the extras, falling back to the signed-in user for each one. It then works
 * out the month with its first and last day and asks ShopTargetPresenter for the target over that
 * range. onGetShopTargetResult fills in the target and the finished and unfinished amounts. Submit
 * sends the entered amount and both switches as "T"/"F" flags for the month. A successful save
 * reloads the target so the figures match the new value.
 */
package com.jalvito.achievement.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.jalvito.achievement.R;
import com.jalvito.achievement.contract.AchiveSpitContract;
import com.jalvito.achievement.data.model.ShopTargetModel;
import com.jalvito.achievement.di.component.AchiveSpitComponentImpl;
import com.jalvito.achievement.presenter.ShopTargetPresenter;
import com.jalvito.achievement.widget.AchiveQuestionDialog;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.SwitchButton;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import javax.inject.Inject;

/**
 * Split of the shop's month target (nothing in the code opens it; extras "shopCode", "shId", "emCode"
 * optional, else the signed-in staff member's shop): the target and whether the shop manager and the group
 * leaders share it.
 */
public class AchiveSpitActivity extends BaseActivity implements AchiveSpitContract.View<ResultModel> {
    Button include_back_button;
    TextView tv_as_titlename;
    ImageView iv_as_question;
    TextView tv_as_yuan;
    EditText et_as_targetsale;
    SwitchButton cb_as_shop;
    SwitchButton cb_as_ganger;
    Button bt_as_submit;
    TextView tv_as_notice;
    TextView tv_as_finish;
    TextView tv_as_unfinish;

    @Inject
    ShopTargetPresenter mAchiveSpitPresenter;
    private String shopCode;
    private String shId;
    private String month;
    private String emCode, begin, end;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achive_spit);
        ButterKnife.bind(this);
        // Injection fills mAchiveSpitPresenter. If it ran after attachView, that call would fail
        // on a null field.
        AchiveSpitComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        mAchiveSpitPresenter.attachView(this);
        include_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        UserInfo user = UserInfo.getUserInfo();
        // Only a missing (null) extra falls back to the user's value. Any string that is present
        // is used as it is.
        shopCode = getIntent().getStringExtra("shopCode") != null ? getIntent().getStringExtra("shopCode") : user.sysShCode;
        shId = getIntent().getStringExtra("shId") != null ? getIntent().getStringExtra("shId") : String.valueOf(user.sysShId);
        emCode = getIntent().getStringExtra("emCode") != null ? getIntent().getStringExtra("emCode") : user.prsnlCode;
        Calendar calendar = Calendar.getInstance();
        // month is formatted before the calendar's day is moved, so it always names the current
        // month. begin is the first day of that month.
        month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(calendar.getTime());
        begin = month + "-01";
        // getActualMaximum returns the month's real length, so end is the last day: the 28th or
        // 29th in February, the 30th or 31st otherwise.
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
        end = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
        tv_as_titlename.setText(month + " 目标拆分");
        tv_as_yuan.setText("元");
        mAchiveSpitPresenter.loadShopTarget(shopCode, emCode, begin, end);
    }

    @Override
    protected void onDestroy() {
        mAchiveSpitPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Handles clicks by view id: the question icon opens the help dialog and the submit button
     * saves the target.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.iv_as_question) {
            new AchiveQuestionDialog(this).show();
        } else if (v.getId() == R.id.bt_as_submit) {
            String value = et_as_targetsale.getText().toString().trim();
            // An empty or all-space entry is refused with a toast. Any other text is sent as
            // typed, with no numeric check here.
            if (TextUtils.isEmpty(value)) {
                ToastUtils.showToast("请输入目标金额");
                return;
            }
            // Each switch becomes "T" when checked and "F" otherwise. The target is saved against
            // the month string, not against the begin and end dates.
            mAchiveSpitPresenter.setShopTarget(shId, value, cb_as_shop.isChecked() ? "T" : "F", cb_as_ganger.isChecked() ? "T" : "F", month);
        }
    }

    @Override
    public void onGetShopTargetResult(ShopTargetModel model) {
        if (model != null) {
            // getBig and getD must return integer types, because %d throws on a floating-point
            // argument.
            et_as_targetsale.setText(String.valueOf(model.getBig()));
            tv_as_finish.setText(String.format("已完成 ￥%d", model.getD()));
            // The unfinished amount is clamped at zero: a target of 5000 with 6200 done shows 0,
            // not -1200.
            tv_as_unfinish.setText(String.format("未完成 ￥%d", Math.max(model.getBig() - model.getD(), 0)));
        }
    }

    @Override
    public void onSetShopTargetResult(ResultModel resultModel) {
        // On failure the server's message is shown and nothing is reloaded.
        tv_as_notice.setText(resultModel.isSuccess() ? "目标已保存" : resultModel.getMsg());
        if (resultModel.isSuccess()) {
            // the figures of the new target
            mAchiveSpitPresenter.loadShopTarget(shopCode, emCode, begin, end);
        }
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
