/*
 * Shows one staff member's sales achievement for a single period chosen by the "dtype" argument
 * (D, Y, W or M): a completion arc, target, order and member figures, a week or month trend line,
 * and a five-axis radar chart with labels placed at its vertices. Loading is lazy: requests go out
 * only once the view exists and the fragment is visible to the user, and not again until the last
 * load is five minutes old or the view is rebuilt. GuideAchivePresenter makes the requests and
 * sets up the charts. Results come back through the contract callbacks, which fill the views.
 * Radar label placement is a two-step exchange: setPoints asks the presenter for positions, and
 * onPositionResult moves the labels.
 */
package com.jalvito.achievement.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.OnPointListener;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.activity.DevotionActivity;
import com.jalvito.achievement.activity.TodayOfficeActivity;
import com.jalvito.achievement.contract.GuideAchiveContract;
import com.jalvito.achievement.data.model.EmaBilityModel;
import com.jalvito.achievement.data.model.GuideAchiveModel;
import com.jalvito.achievement.data.model.SellAchiveModel;
import com.jalvito.achievement.data.model.SellTrendModel;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.presenter.GuideAchivePresenter;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commondatalib.model.achievement.StaffInfoBean;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.servicelib.module.MessageModule;
import com.jalvito.servicelib.iservice.IMessageService;
import com.jalvito.tools.util.DisplayUtils;
import com.jalvito.tools.widget.wheelview.ArcView;

import java.util.Date;
import java.util.List;

/**
 * Acts as the presenter's view and as the radar chart's point listener, so every data and layout
 * result arrives through the override methods below.
 */
@NBSInstrumented
public class GuideAchiveChildFragment extends BaseFragment implements View.OnClickListener, OnPointListener, GuideAchiveContract.View<ResultModel> {

    private Unbinder bind;
    @BindView(R2.id.week_linechart)
    LineChart week_linechart;
    @BindView(R2.id.month_linechart)
    LineChart month_linechart;
    @BindView(R2.id.radarchart)
    RadarChart radarchart;

    @BindView(R2.id.tv_1_lRant)
    TextView tv_1_lRant;
    @BindView(R2.id.tv_2_ordCnt)
    TextView tv_2_ordCnt;
    @BindView(R2.id.tv_3_gRant)
    TextView tv_3_gRant;
    @BindView(R2.id.tv_4_tRant)
    TextView tv_4_tRant;
    @BindView(R2.id.tv_5_qty)
    TextView tv_5_qty;

    @BindView(R2.id.tv_sellachive_name)
    TextView tv_sellachive_name;
    @BindView(R2.id.tv_selltarget_name)
    TextView tv_selltarget_name;

    @BindView(R2.id.layout_progress)
    LinearLayout layout_progress;
    @BindView(R2.id.av_guideachive_av)
    ArcView av_guideachive_av;
    @BindView(R2.id.tv_sellachive_num)
    TextView tv_sellachive_num;
    @BindView(R2.id.tv_selltarget_num)
    TextView tv_selltarget_num;
    @BindView(R2.id.tv_sell_ordcnt)            //成交客数
            TextView tv_sell_ordcnt;
    @BindView(R2.id.tv_sell_sellqty)        //销售件数
            TextView tv_sell_sellqty;
    @BindView(R2.id.tv_sell_rate)            //客单件数
            TextView tv_sell_rate;
    @BindView(R2.id.tv_sell_ordrate)        //客单金额
            TextView tv_sell_ordrate;
    @BindView(R2.id.tv_member_newcscnt)
    TextView tv_member_newcscnt;
    @BindView(R2.id.tv_member_custsellvalrate)
    TextView tv_member_custsellvalrate;
    @BindView(R2.id.tv_member_custcnt)        //总会员数
            TextView tv_member_custcnt;
    @BindView(R2.id.tv_member_sellval)        //会员消费金额
            TextView tv_member_sellval;
    @BindView(R2.id.tv_devotion)            //贡献
            TextView tv_devotion;
    @BindView(R2.id.tv_related)            //关联
            TextView tv_related;
    @BindView(R2.id.tv_bigrank)            //大排名
            TextView tv_bigrank;
    @BindView(R2.id.ll_guide_devotion)
    LinearLayout ll_guide_devotion;
    @BindView(R2.id.ll_guide_related)
    LinearLayout ll_guide_related;
    @BindView(R2.id.ll_guide_bigrank)
    LinearLayout ll_guide_bigrank;
    @BindView(R2.id.ll_guide_todayoffice)
    LinearLayout ll_guide_todayoffice;
    @BindView(R2.id.ll_guide_bindweek)
    LinearLayout ll_guide_bindweek;
    @BindView(R2.id.ll_guide_bindmonth)
    LinearLayout ll_guide_bindmonth;
    @BindView(R2.id.ll_guide_bindtoday)
    LinearLayout ll_guide_bindtoday;
    @BindView(R2.id.tv_gc_recommend)
    TextView tv_gc_recommend;
    @BindView(R2.id.tv_gc_notice)
    TextView tv_gc_notice;

    private GuideAchivePresenter mPresenter;

    private StaffInfoBean staffInfoBean;
    private GuideAchiveModel mGuideAchiveModel;
    /**
     * True only between onCreateView and onDestroyView, so a visibility change before the view
     * exists loads nothing.
     */
    private boolean isPrepared;
    /**
     * Set as soon as requests are issued, so repeated visibility changes do not send duplicate
     * requests; cleared after five minutes or when the view is destroyed.
     */
    private boolean mHasLoadedOnce;
    /**
     * Mirrors the user-visible hint; getDatas needs both this and isPrepared to be true.
     */
    private boolean isVisible;
    /**
     * Starts at construction time and is refreshed in dismissLoading; setUserVisibleHint compares
     * against it to decide on a reload.
     */
    private long lastLoadTime = new Date().getTime();
    private String dtype = "D";
    /**
     * Set once in onPositionResult so the label placement runs a single time; nothing here clears
     * it.
     */
    private boolean isLoadPositionResult = false;
    public UserInfo userInfo;
    /**
     * Read in onCreateView; onClick requires it to equal "003" before opening the today-office
     * screen.
     */
    public String mTopRole;

    /**
     * Packs the period code and the staff bean into the arguments, under the same keys
     * onCreateView reads back; dtype is read with getString, which works because the stored object
     * is a String.
     */
    public static GuideAchiveChildFragment newInstance(String dtype, StaffInfoBean mStaffInfoBean) {
        GuideAchiveChildFragment fragment = new GuideAchiveChildFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("STAFF_INFO_BEAN", mStaffInfoBean);
        bundle.putSerializable("dtype", dtype);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Marked before the views are bound; getDatas itself only runs later, from onViewCreated
        // or from a visibility change.
        isPrepared = true;
        View view = View.inflate(getContext(), R.layout.fragment_guideachivechild, null);
        bind = ButterKnife.bind(this, view);

        // A missing or empty period falls back to today ("D").
        dtype = getArguments().getString("dtype");
        if (TextUtils.isEmpty(dtype)) {
            dtype = "D";
        }
        staffInfoBean = (StaffInfoBean) getArguments().getSerializable("STAFF_INFO_BEAN");
        // initView reads userInfo for the role check, so this must run before onViewCreated, which
        // the fragment lifecycle guarantees.
        userInfo = UserInfo.getUserInfo();
        mTopRole = userInfo.getTopRoleCode();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initView must come first because it creates and attaches the presenter that the load
        // calls in initData use.
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        mPresenter = new GuideAchivePresenter(new AchievementApi(getActivity().getApplication()), getContext());
        mPresenter.attachView(this);

        mPresenter.setupLineChart(week_linechart);
        mPresenter.setupLineChart(month_linechart);
        mPresenter.setupRadarChart(radarchart, this);

        // Every period section is hidden first and only the one matching dtype is shown; an
        // unknown code leaves all hidden and keeps the today captions.
        ll_guide_bindtoday.setVisibility(View.GONE);
        ll_guide_bindweek.setVisibility(View.GONE);
        ll_guide_bindmonth.setVisibility(View.GONE);
        ll_guide_todayoffice.setVisibility(View.GONE);

        String achiveName = "今日完成率";
        String targetName = "今日目标";
        if (TextUtils.equals("D", dtype)) {
            achiveName = "今日完成率";
            targetName = "今日目标";
            dtype = "D";
            ll_guide_bindtoday.setVisibility(View.VISIBLE);
            // The today-office entry appears only on the today view and only for role "003";
            // onClick repeats the role check.
            if (TextUtils.equals(userInfo.getTopRoleCode(), "003"))
                ll_guide_todayoffice.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("Y", dtype)) {
            achiveName = "昨日完成率";
            targetName = "昨日目标";
            dtype = "Y";
            ll_guide_bindtoday.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("W", dtype)) {
            achiveName = "本周完成率";
            targetName = "本周目标";
            dtype = "W";
            ll_guide_bindweek.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("M", dtype)) {
            achiveName = "本月完成率";
            targetName = "本月目标";
            dtype = "M";
            ll_guide_bindmonth.setVisibility(View.VISIBLE);
        }

        tv_sellachive_name.setText(achiveName);
        tv_selltarget_name.setText(targetName);
    }

    /**
     * Copies the current model into the text views; it does nothing until onSaleMainResult has
     * stored a model.
     */
    private void setNumView() {
        if (mGuideAchiveModel != null) {
            // A missing sale section is replaced with an empty SellAchiveModel before any getter
            // runs.
            if(mGuideAchiveModel.sale==null){
                mGuideAchiveModel.sale = new SellAchiveModel();
            }
            av_guideachive_av.setValue(mGuideAchiveModel.getAchiveSale(), mGuideAchiveModel.getCompletionRate());
            tv_sellachive_num.setText(String.format("%d%s", mGuideAchiveModel.getCompletionRate(), "%"));
            // A zero target shows "未设置" (not set) instead of ￥0; otherwise the amount is grouped,
            // e.g. 12345 becomes ￥12,345.
            tv_selltarget_num.setText(mGuideAchiveModel.getTargetSale() == 0 ? "未设置" : String.format("￥%,d", mGuideAchiveModel.getTargetSale()));
            tv_sell_ordcnt.setText(String.format("%s", mGuideAchiveModel.getOrdcnt()));
            tv_sell_sellqty.setText(String.format("%s", mGuideAchiveModel.getSellQty() + ""));
            // Two decimals, e.g. a rate of 1.5 displays as "1.50".
            tv_sell_rate.setText(String.format("%.2f", mGuideAchiveModel.getSellRate()));
            tv_sell_ordrate.setText(String.format("%s", mGuideAchiveModel.getSellOrdRate()));
            tv_member_newcscnt.setText(String.format("%s", mGuideAchiveModel.getNewCsCnt() + ""));
            tv_member_custsellvalrate.setText(String.format("%s", mGuideAchiveModel.getSellRatio()));
            tv_member_custcnt.setText(String.format("%s", mGuideAchiveModel.getCustCnt() + ""));
            tv_member_sellval.setText(String.format("%s", mGuideAchiveModel.getCustSellVal()));
            // Shown as a percentage with two decimals, e.g. 12.3 becomes "12.30%".
            tv_devotion.setText(String.format("%.2f%s", mGuideAchiveModel.getDevotion(), "%"));
            // Ranks are wrapped as "第N名", e.g. 3 becomes 第3名.
            tv_related.setText(String.format("第%s名", mGuideAchiveModel.getRelated() + ""));
            tv_bigrank.setText(String.format("第%s名", mGuideAchiveModel.getBigRank() + ""));
        }

    }

    private void initData() {
        getDatas();
    }

    private void getDatas() {
        // Both flags must hold: the views must exist and the page must be showing.
        if (isPrepared && isVisible) {
            if (!mHasLoadedOnce) {
                getEmaBility();
                // The sale request is posted 100 ms after the ability request on a Handler tied to
                // the calling thread's looper; mHasLoadedOnce is set right away, so calls made
                // during that delay are ignored.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getEmSaleMain();
                    }
                }, 100);
                mHasLoadedOnce = true;
            }
        }
    }

    private void getEmSaleMain() {
        mPresenter.loadSaleMain(staffInfoBean.getSysShCode(), dtype, staffInfoBean.getPrsnlCode());
    }


    /**
     * The ability data behind the radar chart is requested only for today and yesterday; week and
     * month views send no request for it.
     */
    private void getEmaBility() {
        if (TextUtils.equals("D", dtype)) {
            mPresenter.loadEmaBility(staffInfoBean.getPrsnlCode(), "D");
        } else if (TextUtils.equals("Y", dtype)) {
            mPresenter.loadEmaBility(staffInfoBean.getPrsnlCode(), "Y");
        }
    }

    private void initEvent() {
        ll_guide_devotion.setOnClickListener(this);
        ll_guide_related.setOnClickListener(this);
        ll_guide_bigrank.setOnClickListener(this);
        ll_guide_todayoffice.setOnClickListener(this);
        tv_gc_recommend.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The tracing enter and exit calls bracket the whole handler, so every click branch runs
        // between them.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int vId = v.getId();
        if (vId == ll_guide_devotion.getId()) {
            // Codes 100, 101 and 102 tell DevotionActivity which of the three screens
            // (contribution, related, big rank) to title.
            startDevotion(100);
        } else if (vId == ll_guide_related.getId()) {
            startDevotion(101);
        } else if (vId == ll_guide_bigrank.getId()) {
            startDevotion(102);
        } else if (vId == ll_guide_todayoffice.getId()) {
            if (TextUtils.equals(mTopRole, "003")) {
                Intent intent = new Intent(getContext(), TodayOfficeActivity.class);
                // Started from the hosting activity, so result code 303 is delivered to the
                // activity's onActivityResult, not to this fragment.
                getActivity().startActivityForResult(intent, 303);
            }
        } else if (vId == tv_gc_recommend.getId()) {
            IMessageService serviceInterface = new MessageModule().getServiceInterface();
            // When the message module supplies no service, the click does nothing.
            if (serviceInterface != null) {
                serviceInterface.openLingShouXueTang(getContext());
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Sends the same period and staff bean, so the detail screen shows the data this page is
     * showing.
     */
    private void startDevotion(int activity_titlename_type) {
        Intent intent = new Intent(getContext(), DevotionActivity.class);
        intent.putExtra("ACTIVITY_TITLENAME_TYPE", activity_titlename_type);
        intent.putExtra("TIME_TYPE", dtype);
        intent.putExtra("STAFF_INFO_BEAN", staffInfoBean);
        startActivity(intent);
    }

    @Override
    public void onSaleMainResult(GuideAchiveModel model) {
        // A null result is ignored and the previous figures stay on screen.
        if(model!=null) {
            mGuideAchiveModel = model;
            setNumView();
            List<SellTrendModel> info = mGuideAchiveModel.info;
            // The chart is chosen by the period stored in the returned model, not by this
            // fragment's dtype; D and Y results update no line chart.
            if(TextUtils.equals(mGuideAchiveModel.getdType(), "W")) {
                mPresenter.updateSellTrendChart(week_linechart, info);
            } else if(TextUtils.equals(mGuideAchiveModel.getdType(), "M")) {
                mPresenter.updateSellTrendChart(month_linechart, info);
            }
        }
    }

    @Override
    public void onEmaBilityResult(EmaBilityModel model) {
        // The radar chart is updated even for a null model, while the five labels are filled only
        // when a model is present.
        mPresenter.updateRadarChart(radarchart, model);
        if(model!=null) {
            EmaBilityModel.EmaBilityItem mEmaBilityItem = model.arg;
            if (mEmaBilityItem == null) {
                // A missing arg is replaced with a new item, so the labels show that item's
                // default values instead of failing.
                mEmaBilityItem = new EmaBilityModel.EmaBilityItem();
            }
            tv_1_lRant.setText(String.format("连带率\n%.2f", mEmaBilityItem.lRant));
            tv_2_ordCnt.setText(String.format("单数\n%.2f", mEmaBilityItem.ordCnt));
            tv_3_gRant.setText(String.format("客单价\n%.2f", mEmaBilityItem.gRant));
            tv_4_tRant.setText(String.format("完成率\n%s%s", model.getTRant(), "%"));
            tv_5_qty.setText(String.format("件数\n%.2f", mEmaBilityItem.qty));
        }
    }

    @Override
    public void setPoints(List<MPPointF> mPoints) {
        if (!isLoadPositionResult)
            mPresenter.calculatePositions(radarchart);
    }

    @Override
    public void onPositionResult(List<MPPointF> mPoints) {
        if (!isLoadPositionResult) {
            isLoadPositionResult = true;

            // The labels become visible only once they have positions.
            tv_1_lRant.setVisibility(View.VISIBLE);
            tv_2_ordCnt.setVisibility(View.VISIBLE);
            tv_3_gRant.setVisibility(View.VISIBLE);
            tv_4_tRant.setVisibility(View.VISIBLE);
            tv_5_qty.setVisibility(View.VISIBLE);

            // The 5 dp offset in pixels, e.g. 15 px at a density of 3.
            int diameter = DisplayUtils.dip2px(getContext(), 5);
            // The point index decides the label: 0 through 3 map to the first four labels, and
            // index 4 or higher moves the quantity label. Each label's parent must be a
            // RelativeLayout for the casts to hold. Example for index 0: point (200, 40), label
            // width 120 and offset 15 give a left margin of 140 and a top margin of 25, centring
            // the label just above the vertex.
            for (int i = 0; i < mPoints.size(); i++) {
                MPPointF pointF = mPoints.get(i);
                if (i == 0) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tv_1_lRant.getLayoutParams();
                    lp.setMargins((int) (pointF.x - tv_1_lRant.getWidth() / 2f), (int) pointF.y - diameter, 0, 0);
                    tv_1_lRant.setLayoutParams(lp);
                } else if (i == 1) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tv_2_ordCnt.getLayoutParams();
                    // Placed to the right of the point and pushed down by half its own height.
                    lp.setMargins((int) pointF.x + diameter, (int) (pointF.y + tv_2_ordCnt.getHeight() / 2f), 0, 0);
                    tv_2_ordCnt.setLayoutParams(lp);
                } else if (i == 2) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tv_3_gRant.getLayoutParams();
                    // The vertical offset uses the order-count label's height, not this label's
                    // own.
                    lp.setMargins((int) (pointF.x - tv_3_gRant.getWidth() / 2f), (int) pointF.y + tv_2_ordCnt.getHeight() + diameter, 0, 0);
                    tv_3_gRant.setLayoutParams(lp);
                } else if (i == 3) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tv_4_tRant.getLayoutParams();
                    // Halved with integer division, e.g. a width of 121 gives 60.
                    lp.setMargins((int) (pointF.x - tv_4_tRant.getWidth() / 2), (int) pointF.y + tv_3_gRant.getHeight() + diameter, 0, 0);
                    tv_4_tRant.setLayoutParams(lp);
                } else {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tv_5_qty.getLayoutParams();
                    // Placed wholly to the left of the point, with its right edge one offset away.
                    lp.setMargins((int) (pointF.x - tv_5_qty.getWidth()) - diameter, (int) (pointF.y + tv_5_qty.getHeight() / 2f), 0, 0);
                    tv_5_qty.setLayoutParams(lp);
                }
            }
        }
    }

    @Override
    public void onNoticeText(String msg) {
        // An empty or null message leaves the previous notice text in place.
        if(!TextUtils.isEmpty(msg))
            tv_gc_notice.setText(msg);
    }

    @Override
    public void dismissLoading() {
        layout_progress.setVisibility(View.GONE);
        // Resetting the stamp here makes the five-minute reload window count from the end of the
        // last load.
        lastLoadTime = new Date().getTime();
    }

    @Override
    public void showContent(ResultModel data) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = getUserVisibleHint();
        if (getUserVisibleHint()) {
            // reload when the last load is at least five minutes old
            if (new Date().getTime() - lastLoadTime >= 5 * 60 * 1000) {
                // Clearing the flag is the only way a visible, already-loaded page requests again;
                // 5 * 60 * 1000 is 300000 ms.
                mHasLoadedOnce = false;
            }
            getDatas();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind.unbind();
        mPresenter.detachView();
        isPrepared = false;
        mHasLoadedOnce = false;
    }
}
