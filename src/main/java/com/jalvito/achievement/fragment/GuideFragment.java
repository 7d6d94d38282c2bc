/*
 * Shows one sales guide's performance: today's live sales against a daily target, yesterday's
 * completion rate and share of the shop's sales, and the guide's place in the shop ranking. The
 * person and shop come from the fragment arguments when a model is passed in, otherwise from the
 * logged-in UserInfo. Each onResume fires five presenter loads, and results come back through the
 * view callbacks. Each callback stores its piece in a field and redraws its whole section from all
 * stored fields, so a section renders with zeros or placeholders until its other data arrives. The
 * presenter is attached in onCreateView and detached in onDestroyView.
 */
package com.jalvito.achievement.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.activity.AchievementRecentActivity;
import com.jalvito.achievement.activity.GuideActivity;
import com.jalvito.achievement.contract.GuideContract;
import com.jalvito.achievement.data.model.SalePrsnlTarget;
import com.jalvito.achievement.di.component.AchievementMainComponent;
import com.jalvito.achievement.di.component.GuideComponent;
import com.jalvito.achievement.dialog.SettingGoalTargetDialog;
import com.jalvito.achievement.entrance.AchievementMainActivity;
import com.jalvito.achievement.presenter.GuidePresenter;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commondatalib.model.achievement.AchievementModel;
import com.jalvito.commondatalib.model.achievement.AchievementTargetModel;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.tools.helpers.ScreenHelper;
import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.util.DisplayUtils;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.util.StringUtils;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.RoundProgressBar;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

/**
 * 导购员个人业绩fragment
 */
@NBSInstrumented
public class GuideFragment extends BaseFragment implements View.OnClickListener, GuideContract.View<ResultModel> {
    /**
     * Argument key for the shop code; it is read only when the fragment has arguments.
     */
    public static final String SHOP_CODE_KEY = "SHOP_CODE_KEY";
    /**
     * Set by whichever component onCreate picks, and it must be non-null before onCreateView calls
     * attachView.
     */
    @Inject GuidePresenter mGuidePresenter;
    @BindView(2131492878) LinearLayout achievementLayout;// 导购员个人业绩整体布局
    @BindView(R2.id.round_progress_01) RoundProgressBar round_progress_01; // 导购员昨日完成率
    @BindView(R2.id.round_progress_01_1) ProgressBar round_progress_01_1; // 导购员昨日完成率
    @BindView(R2.id.round_progress_02) RoundProgressBar round_progress_02; // 导购员昨日贡献率
    @BindView(R2.id.round_progress_02_1) ProgressBar round_progress_02_1; // 导购员昨日贡献率

    @BindView(2131493534) TextView salesText; // 今日实时业绩
    @BindView(R2.id.text_pro_new) TextView text_pro_new;//实时业绩百分比进度
    @BindView(R2.id.round_pro_new) RoundProgressBar round_pro_new;//圆形进度条
    @BindView(R2.id.text_mubiao_new) TextView text_mubiao_new;//目标金额
    @BindView(R2.id.text_performance_new) TextView text_performance_new;//实时业绩
    @BindView(R2.id.goal_progress_full) ImageView goal_progress_full;//进度已全部完成

    @BindView(R2.id.achievement_yesterday_text) TextView achievementYesterdayText; // 昨日个人业绩
    @BindView(R2.id.achievement_yesterday_text1) TextView achievementYesterdayText1;
    @BindView(R2.id.include_title_textview) TextView includeTitleTextView; // 标题
    @BindView(R2.id.recent_data_button) LinearLayout recentDataButton;// 最近数据入口按钮
    @BindView(R2.id.product_count_text) TextView productCountText;
    @BindView(R2.id.order_count_text) TextView orderCountText;
    @BindView(R2.id.finish_percentage_text) TextView finishPercentageText;
    @BindView(R2.id.finish_percentage_text1) TextView finish_percentage_text1;
    @BindView(R2.id.saleUpDate_loading) TextView saleUpdateText;
    @BindView(R2.id.time_text_new) TextView text_time_new;//更新时间
    @BindView(R2.id.discount_text) TextView discountText;//折扣
    @BindView(R2.id.price_text) TextView price_text;//ASP

    @BindView(R2.id.guide_goal_layout) LinearLayout guideGoalLayout;// 导购员今日目标
    @BindView(R2.id.goal_progress_layout) RelativeLayout goalProgressLayout;// 目标进度条整体布局
    @BindView(R2.id.goal_setting_layout) LinearLayout goalSettingLayout; // 目标设置整体布局
    @BindView(R2.id.goal_setting_button) TextView goalSettingButton;// 目标设置按钮
    @BindView(R2.id.goal_target_text) TextView goalTargetText;// 导购员个人今日目标
    @BindView(R2.id.guide_goal_text) TextView guideGoalText;
    @BindView(R2.id.progress_value_text) TextView progressValueText;// 导购员实时完成百分比
    @BindView(R2.id.progress_line_view) View progressLineView;// 绿色填充进度条

    @BindView(R2.id.shop_achievement_yesterday_layout) LinearLayout shopAchievementLayout;// 店铺昨日业绩整体布局
    @BindView(R2.id.shop_achievement_yesterday_text) TextView shopAchievementYesterdayText;// 店铺昨日总业绩
    @BindView(R2.id.contribute_percentage_text) TextView contributePercentageText;// 导购员昨日贡献率
    @BindView(R2.id.contribute_percentage_text1) TextView contribute_percentage_text1;//导购员昨日贡献率
    @BindView(R2.id.ranking_layout) LinearLayout rankingLayout;// 排名入口整体布局
    @BindView(R2.id.ranking_text) TextView rankingText;// 排名信息
    @BindView(R2.id.back_btn) Button back_btn;

    /**
     * Person code used for every load, for the target save and to find this guide in the rank
     * list.
     */
    private String pcode; // 人员编码
    /**
     * Top role code; "002" with no target swaps the progress area for the target-setting area in
     * initViewData.
     */
    private String mTopRole;// 角色权限
    private String shopCode; // 店铺号
    /**
     * Holds the passed-in model only long enough to read identity, then today's live sales from
     * onSalePrsnlData; while null, initViewData leaves the sales texts untouched.
     */
    private AchievementModel parentModel; // 个人业绩
    /**
     * Stays 0 on the own-profile path; it is passed on to the recent-data screen.
     */
    private double accountId; // 账户ID
    private Unbinder unbinder; // ButterKnife 解绑
    /**
     * Today as yyyy-MM-dd; onSalePrsnlTarget compares callback dates against it, and a saved
     * target uses it as tgDate.
     */
    private String todayStr;
    private AchievementTargetModel mAchievementTargetModel_T;
    /**
     * Today's target truncated to int; 0 or less means no target, and this value prefills the
     * setting dialog.
     */
    private int goalTarget;

    private String yesterdayStr;
    /**
     * Stays 0 until onSaleShop runs; the contribution rate is drawn only when this is above zero.
     */
    private double shopSale_Y; // 店铺昨日完成业绩
    private AchievementModel yesterdayModel;// 导购员昨日完成业绩
    private AchievementTargetModel mAchievementTargetModel_Y; // 导购员昨日目标业绩
    /**
     * Rank list in ranked order, so index plus one is the place; while null, a tap on ranking
     * shows a toast.
     */
    private List<ShopStaffModel> mShopStaffModels;

    /**
     * Built on first use and then reused.
     */
    private SettingGoalTargetDialog mSettingGoalTargetDialog;
    private UserInfo userInfo;

    /**
     * Injects through the host activity's component. For any other host it loads a component class
     * by name, gets it from getComponent, and reflectively calls its inject(GuideFragment); a
     * failure there is only printed.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity instanceof GuideActivity) {
            getComponent(GuideComponent.class).inject(this);
        } else if (activity instanceof AchievementMainActivity) {
            getComponent(AchievementMainComponent.class).inject(this);
        } else {
            try {
                Class<?> clazz = Class.forName("com.jalvito.challenge.di.component.MainComponent");
                Method mMethod = clazz.getMethod("inject", GuideFragment.class);
                mMethod.invoke(getComponent(clazz), this);
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
    }

    /**
     * Attaches the presenter before inflating, so the presenter is attached from the first view
     * callback; the views are bound only after inflation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attached with the view, as onDestroyView detaches it
        mGuidePresenter.attachView(this);
        View view = inflater.inflate(R.layout.fragment_achievement_guide, null);
        // Kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The whole setup is inside try, so an exception from the arguments or UserInfo is printed
     * rather than crashing the fragment.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            userInfo = UserInfo.getUserInfo();
            mTopRole = userInfo.getTopRoleCode();
            String mUsername;
            Bundle bundle = getArguments();
            LogUtils.i("", "----------->bundle=" + bundle);
            if (bundle != null) {
                // Arguments path: the shown person is taken from the serialized model under
                // "model_key", and the shop code comes from its own key.
                parentModel = (AchievementModel) bundle.getSerializable("model_key");
                pcode = parentModel.code;
                shopCode = bundle.getString(SHOP_CODE_KEY);
                mUsername = parentModel.name;
                accountId = parentModel.accountId;
                // Clearing the model means no sales are shown until onSalePrsnlData supplies
                // today's figures.
                parentModel = null;
                //返回按钮 关闭当前页面
                back_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        getActivity().finish();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            } else {
                // Own-profile path: the back button is hidden and the logged-in user's codes and
                // name are used.
                back_btn.setVisibility(View.GONE);
                pcode = userInfo.prsnlCode;
                shopCode = userInfo.sysShCode;
                mUsername = userInfo.prsnlName;
            }
            includeTitleTextView.setText(mUsername);
            initViews();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * Runs after onViewCreated, so the codes and date strings are already set when the loads
     * start, and every return to this screen reloads all sections.
     */
    @Override public void onResume() {
        super.onResume();
        LogUtils.i("", "----------->onResume");
        getDatas();
    }

    /**
     * Takes one Calendar instant for the update time and both dates, so they stay consistent.
     * Example: at 00:05 on the first of a month, adding -1 day rolls back to the last day of the
     * previous month.
     */
    private void initViews() {
        Calendar calendar = Calendar.getInstance();
        String now = TimeHelper.getDateFormatter(calendar.getTime(), "HH:mm");
        saleUpdateText.setText(now);
        text_time_new.setText("更新时间 : " + now);
        todayStr = TimeHelper.getDateFormatter(calendar.getTime(), "yyyy-MM-dd");
        // 累加日历天数，获取昨日
        calendar.add(Calendar.DATE, -1);
        yesterdayStr = TimeHelper.getDateFormatter(calendar.getTime(), "yyyy-MM-dd");
    }

    /**
     * The two target loads differ only in date, and onSalePrsnlTarget tells them apart by the date
     * it gets back. The rank load uses yesterday as both range bounds.
     */
    private void getDatas() {
        mGuidePresenter.loadSaleData(pcode); // 获取个人实时业绩部分数据

        mGuidePresenter.loadSalePrsnlTarget(pcode, todayStr); // 获取今日目标

        mGuidePresenter.loadSalePrsnlTarget(pcode, yesterdayStr); // 获取昨日目标

        mGuidePresenter.loadSaleShop(shopCode, yesterdayStr); // 获取店铺昨日业绩

        mGuidePresenter.loadShopRank(shopCode, yesterdayStr, yesterdayStr); // 获取排名信息
    }

    /**
     * Unbinds before detaching the presenter.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        // After unbind, the bound views must not be touched. The presenter is detached here,
        // pairing with attachView in onCreateView.
        unbinder.unbind();
        mGuidePresenter.detachView();
    }

    /**
     * ButterKnife routes three ids here, and goal_setting_button is wired by hand in initViewData.
     * Every exit path calls onClickEventExit so that it pairs with the enter call.
     */
    @Override @OnClick({R2.id.recent_data_button, R2.id.ranking_layout, R2.id.text_mubiao_new}) public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int id = v.getId();
        if (id == R.id.recent_data_button) { // 最近数据
            Intent recentDataIntent = new Intent(getActivity(), AchievementRecentActivity.class);
            recentDataIntent.putExtra("PCODE_KEY", pcode);
            recentDataIntent.putExtra("ACCOUNT_ID", accountId);
            startActivity(recentDataIntent);
        } else if (id == R.id.ranking_layout) { // 排名
            if (mShopStaffModels == null) {
                ToastUtils.showToast("无排名信息");
                NBSEventTraceEngine.onClickEventExit();
                return;
            }
            // The rank list is serialized to JSON and handed to the route along with type "SHOP"
            // and the person and shop codes.
            String shopRankDatas = JsonUtils.parserObjectToGson(mShopStaffModels);
            ((ActivityRoute) Router.getRoute("activity://salestop"))
                    .withParams("MY_SHOP_RANK_DATAS", shopRankDatas)
                    .withParams("SALE_TYPE", "SHOP")
                    .withParams("PCODE_KEY", pcode)
                    .withParams("SHCODE_KEY", shopCode)
                    .open();
        } else if (id == R.id.goal_setting_button || id == R.id.text_mubiao_new) { // 设置目标
            // The role is read fresh from UserInfo here, not from mTopRole.
            if (UserInfo.getUserInfo().getTopRoleCode().equals("003")){// 角色 003 不可设置目标
                NBSEventTraceEngine.onClickEventExit();
                return;
            }
            showGoalTargetSettingDialog();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 设置今日目标对话框
     */
    private void showGoalTargetSettingDialog() {
        // The dialog is built once, so its date label stays as it was at first creation. Its
        // listener reads shopCode, pcode and todayStr from the fields when the result arrives, and
        // it ignores a target of zero or less.
        if (mSettingGoalTargetDialog == null) {
            Date date = Calendar.getInstance().getTime();
            String testPeriod = TimeHelper.getDateFormatter(date, "MM月dd日");
            mSettingGoalTargetDialog = new SettingGoalTargetDialog(getActivity(),true, new SettingGoalTargetDialog.OnResultListener() {
                @Override public void onResult(int target) {
                    if (target > 0) {
                        SalePrsnlTarget salePrsnlTarget = new SalePrsnlTarget();
                        salePrsnlTarget.target = target;
                        salePrsnlTarget.distributorCode = shopCode;
                        salePrsnlTarget.emCode = pcode;
                        salePrsnlTarget.tgDate = todayStr;
                        mGuidePresenter.saveTarget(salePrsnlTarget);
                    }
                }
            }, testPeriod);
        }
        // Prefills the current target, which is 0 when none is set.
        mSettingGoalTargetDialog.showWithGoal(goalTarget);
    }

    /**
     * A message-less overload that passes null to the base class dialog.
     */
    @Override
    public void showLoading() {
        showLoading(null);
    }

    @Override
    public void showLoading(String message) {
        showDialog(message);
    }

    @Override
    public void dismissLoading() {
        closeDialog();
    }

    @Override
    public void showContent(ResultModel data) {

    }

    /**
     * Errors are shown only as a toast of the throwable's message.
     */
    @Override
    public void showError(Throwable error) {
        ToastUtils.showToast(getContext(), error.getMessage());
    }

    @Override
    public void showEmpty() {

    }

    /**
     * For today, the section redraws even when the model is null, so the target area still
     * updates. For yesterday, a null model is dropped and no redraw happens.
     */
    @Override
    public void onSalePrsnlData(boolean isToday, AchievementModel model) {
        if (isToday) {
            if (model != null) {
                parentModel = model;
            }
            initViewData();
        } else {
            if (model != null) {
                yesterdayModel = model;
                setYesterdayViewData();
            }
        }
    }

    /**
     * A null model is ignored. Any date other than todayStr is taken as yesterday's. The target is
     * truncated to int, so 1999.9 becomes 1999.
     */
    @Override
    public void onSalePrsnlTarget(String date, AchievementTargetModel model) {
        if (model != null) {
            if (TextUtils.equals(todayStr, date)) {
                mAchievementTargetModel_T = model;
                goalTarget = (int) mAchievementTargetModel_T.target;
                initViewData();
            } else {
                mAchievementTargetModel_Y = model;
                setYesterdayViewData();
            }
        }
    }

    /**
     * Stores the shop's total for yesterday and redraws the yesterday section, which divides by
     * this value only when it is positive.
     */
    @Override
    public void onSaleShop(double shopShieOfYesterday) {
        shopSale_Y = shopShieOfYesterday;
        setYesterdayViewData();
    }

    /**
     * Searches the list in order for this guide's code and stops at the first match. Example: a
     * match at index 2 gives "第3名" with rankNumber "3". With no match, or an empty pcode, the text
     * is "无" and rankNumber is "0".
     */
    @Override
    public void onShopRankOfShcode(List<ShopStaffModel> models) {
        mShopStaffModels = models;
        String rankNumber = "0";
        String rankString = "无";
        for (int i = 0, length = mShopStaffModels.size(); i < length; i++) {
            ShopStaffModel model = mShopStaffModels.get(i);
            if (!TextUtils.isEmpty(pcode) && pcode.equals(model.prsnlCode)) {
                rankString = String.format("第%,d名", i + 1);
                rankNumber = "" + (i + 1);
                break;
            }
        }
        rankingText.setText(StringUtils.setTextColor(rankString, rankNumber, getResources().getColor(R.color.app_bg_red)));
    }

    /**
     * Uses the saved value at once, without reloading from the presenter.
     */
    @Override
    public void onSuccessTargetSetting(SalePrsnlTarget salePrsnlTarget) {
        goalTarget = salePrsnlTarget.target;
        initViewData();
    }

    /**
     * Draws today's section. With a target, the percentage is sale/target and the bar width is
     * minWidth plus the span to maxWidth times the percentage, capped at 1. Example: sales 3,000
     * and target 4,000 give 0.75 and a bar three quarters of the span past minWidth. Sales of
     * 5,000 give 1.25: the bar is full but the text comes from 125 after StringUtils.Intlast.
     */
    private void initViewData() {
        int saleAmount = 0;
        float salaPercentage = 1.0f;
        if (parentModel != null) {
            saleAmount = (int) parentModel.amount;
            salesText.setText(String.format("%,d", saleAmount));
            text_performance_new.setText("已完成 : " + String.format("%,d", saleAmount) + "元");
            productCountText.setText(String.format("%,d", parentModel.qty)); // 销售量
            orderCountText.setText(String.format("%,d", parentModel.cnt)); // 单数

            // 折扣
            discountText.setText(String.format("%.2f", parentModel.rate));
            // ASP
            price_text.setText(String.format("%,.2f", parentModel.price));
        }

        // Only role "002" without a target sees the setting area, and the setting button is given
        // this fragment as its listener at that point.
        if ("002".equals(mTopRole) && goalTarget <= 0) {
            goalProgressLayout.setVisibility(View.GONE);
            goalSettingLayout.setVisibility(View.VISIBLE);
            goalSettingButton.setOnClickListener(this);// 设置目标
        } else {
            goalSettingLayout.setVisibility(View.GONE);
            goalProgressLayout.setVisibility(View.VISIBLE);

            // The bar's maximum is the screen width less 60dp for both margins, and its minimum is
            // 50dp.
            float maxMarginLeft = DisplayUtils.dip2px(getActivity(), 60.0f);// 两边边距
            float maxWidth = ScreenHelper.screenWidth - maxMarginLeft;
            float minWidth = DisplayUtils.dip2px(getActivity(), 50.0f);// 最小值默认宽度
            RelativeLayout.LayoutParams progressLineViewLayoutParams = (RelativeLayout.LayoutParams) progressLineView.getLayoutParams();

            float progressLineWidth = minWidth;
            LogUtils.i("", "-------------->goalTarget=" + goalTarget);
            if (goalTarget > 0) {// 设置过目标
                goalTargetText.setText(String.format("今日目标：%,d元", goalTarget));
                text_mubiao_new.setText(String.format("今日目标：%,d元", goalTarget));
                // Float division, so the percentage keeps its fraction before it is scaled to 100.
                salaPercentage = (float) saleAmount / (float) goalTarget;
                // 超出100%的，进度条以100%显示
                progressLineWidth = minWidth + (maxWidth - minWidth) * (salaPercentage > 1.0f ? 1.0f : salaPercentage);
            } else { // 没有设置目标
                goalTargetText.setText("今日目标：未设置");
                text_mubiao_new.setText("今日目标：未设置");
                // With no target, any sales fill the bar and show 100%, while zero sales show the
                // minimum bar and 0%.
                if (saleAmount == 0) {
                    progressLineWidth = minWidth;
                    salaPercentage = 0.0f;
                } else {
                    progressLineWidth = maxWidth;
                    salaPercentage = 1.0f;
                }
            }

            // Also keeps the bar within maxWidth when minWidth alone is wider, such as on a very
            // narrow screen.
            progressLineWidth = progressLineWidth > maxWidth ? maxWidth : progressLineWidth;

            float _salaPercentage = salaPercentage * 100.00f;
            // The scaled rate goes through StringUtils.Intlast and is then truncated to int for
            // both texts and the round bar.
            float myTodayCompletionRate = StringUtils.Intlast(_salaPercentage);
            progressValueText.setText((int) myTodayCompletionRate + "%");
            text_pro_new.setText((int) myTodayCompletionRate + "%");
            round_pro_new.setProgress((int) myTodayCompletionRate);
            /*实时进度已完成*/
            goal_progress_full.setVisibility(
                    (goalTarget > 0 && myTodayCompletionRate >= 100.0f) ? View.VISIBLE : View.GONE);
            progressLineViewLayoutParams.width = (int) progressLineWidth;
            progressLineView.setLayoutParams(progressLineViewLayoutParams);
        }
    }

    /**
     * Called by three callbacks. A missing model or target counts as 0, and amounts are truncated
     * to int and shown with grouping separators.
     */
    private void setYesterdayViewData() {
        float todaySale = 0.0f;
        if (yesterdayModel != null) {
            todaySale = yesterdayModel.amount;
        }

        achievementYesterdayText.setText(String.format("%,d", (int) todaySale));
        achievementYesterdayText1.setText(String.format("%,d", (int) todaySale));

        float mTargetValue = 0.0f;
        if (mAchievementTargetModel_Y != null) {
            mTargetValue = mAchievementTargetModel_Y.target;
        }

        // A completion rate is drawn only when yesterday had a positive target, and it is not
        // capped. Example: sales 1,500 and target 2,000 give 75.0, which is shown via
        // onelastDouble and sets both bars to 75.
        if (mTargetValue > 0) {
            float completionRate = 0.0f;
            // 要区分目标值为0、销售值为0的情况
            if (todaySale == 0.0f) {
                completionRate = 0.0f;
            } else {
                completionRate = 100.0f;
            }

            if (mTargetValue > 0) {
                completionRate = (todaySale / mTargetValue) * 100.0f;
            }

            finishPercentageText.setText(String.format("完成率：%s", StringUtils.onelastDouble(completionRate) + "%"));
            finish_percentage_text1.setText(String.format("%s",StringUtils.onelastDouble(completionRate) + "%"));

            round_progress_01.setProgress((int) completionRate);
            round_progress_01_1.setProgress((int) completionRate);

        } else {
            // With no target, both completion texts read "未设置" and both bars are reset to 0.
            finishPercentageText.setText("未设置");
            finish_percentage_text1.setText("未设置");
            round_progress_01.setProgress(0);
            round_progress_01_1.setProgress(0);
        }

        // The shop total is always drawn, 0 until onSaleShop runs.
        shopAchievementYesterdayText.setText(String.format("%,d", (int) shopSale_Y)); // 店铺昨日总业绩
        if (shopSale_Y > 0) {
            // Share of the shop's sales, capped at 100. Example: 1,200 of 8,000 gives 15.0. When
            // the shop total is 0, the contribution views keep their earlier contents.
            float mContributePercentage = ((float) todaySale / (float) shopSale_Y) * 100.0f;
            mContributePercentage = mContributePercentage > 100.0f ? 100.0f : mContributePercentage;
            contributePercentageText.setText(String.format("贡献率：%s", StringUtils.onelastDouble(mContributePercentage) + "%")); // 贡献率
            contribute_percentage_text1.setText(String.format("%s", StringUtils.onelastDouble(mContributePercentage) + "%")); // 贡献率
            round_progress_02.setProgress((int) mContributePercentage);
            round_progress_02_1.setProgress((int) mContributePercentage);
        }

    }
}
