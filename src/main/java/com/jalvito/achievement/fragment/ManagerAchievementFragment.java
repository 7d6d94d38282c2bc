/*
 * Shows a manager's sales summary: today's and month-to-date totals, the monthly target with its
 * completion rate, and a line chart of daily amounts. The presenter is injected and attached in
 * onCreate, data is requested once the view is built and the fragment is visible, and it arrives
 * through onManagerMainData, which fills the text views and hands the daily list to setChartData.
 * setChartData pads that list to one point per elapsed day through getList and getAmount, then
 * creates or updates the single data set on a chart styled once by initChartParam. A TargetNotify
 * event marks the data stale so the next onResume reloads it, and clicks open detail screens for
 * the current user's unit.
 */
package com.jalvito.achievement.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.AxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.robinhood.ticker.TickerView;
import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.activity.ManagerBigBuyDataActivity;
import com.jalvito.achievement.activity.ManagerCompetitionGroupActivity;
import com.jalvito.achievement.activity.ManagerShopDataActivity;
import com.jalvito.achievement.activity.ManagerShopSaleDataActivity;
import com.jalvito.achievement.activity.ManagerTargetDataActivity;
import com.jalvito.achievement.contract.ManagerAchievementContract;
import com.jalvito.achievement.data.model.ManagerMainDataModel;
import com.jalvito.achievement.di.component.AchievementMainComponent;
import com.jalvito.achievement.di.component.AchievementMainComponentImpl;
import com.jalvito.achievement.presenter.ManagerMainPresenter;
import com.jalvito.achievement.widget.MyMarkView;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.tools.helpers.TimeHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 业绩管理主界面
 */
@NBSInstrumented
public class ManagerAchievementFragment extends BaseFragment implements ManagerAchievementContract.View<ResultModel> {
    /**
     * Passed to the character list of both TickerViews in onCreateView; it is computed once when
     * the class loads and shared by every instance.
     */
    private static final char[] CURRENCY_LIST = com.robinhood.ticker.f.a();
    /**
     * Set by a TargetNotify event, read in onResume to reload, and cleared in onStop, so an event
     * received while the fragment is stopped leads to one reload on the next resume.
     */
    private boolean isRefreshData = false;
    /**
     * True once onCreateView has bound the views; until then onVisible does nothing, because the
     * data callback writes to bound views.
     */
    private boolean isPrepared;
    private boolean isVisible;
    /**
     * Set after the first data delivery, so later visibility changes do not fetch again; reloads
     * after that come only through onResume.
     */
    private boolean mHasLoadedOnce;
    /**
     * Captured in onCreateView and used as the Context for the chart marker and for every Intent
     * built in onClick.
     */
    Activity mainActivity;

    @Inject
    ManagerMainPresenter mPresenter;
    @BindView(R2.id.tv_sale_achievement)
    TextView tvSaleAchievement;
    @BindView(R2.id.tv_target_manager)
    TextView tvTargetManager;
    @BindView(R2.id.tv_competition_group)
    TextView tvCompetitionGroup;

    @BindView(R2.id.tv_big_sale_val)
    TextView tvBigSaleVal;

    @BindView(R2.id.tv_achieve_compare)
    TextView tvAchieveCompare;
    @BindView(R2.id.ll_count_list)
    LinearLayout llCountList;
    @BindView(R2.id.tv_count_list)
    TextView tvCountList;

    @BindView(R2.id.tv_count_item)
    TextView tvCountItem;
    @BindView(R2.id.line_chart_manager_achievement)
    LineChart linechartManagerAchievement;
    @BindView(R2.id.tv_title_textView)
    TextView tvTitleTextView;
    @BindView(R2.id.sc_container)
    ScrollView scContainer;
    @BindView(R2.id.tv_today_sale_val)
    TickerView tvTodaySaleVal;
    @BindView(R2.id.tv_month_sale_val)
    TickerView tvMonthSaleVal;
    @BindView(R2.id.tv_month_target)
    TextView tvMonthTarget;
    @BindView(R2.id.tv_month_rate)
    TextView tvMonthRate;
    @BindView(R2.id.ll_month)
    LinearLayout llMonth;
    @BindView(R2.id.rl_today)
    RelativeLayout rlToday;
    @BindView(R2.id.tv_end_time)
    TextView tvEndTime;

    @BindView(R2.id.view_divider_manager)
    View viewDividerManager;

    private Unbinder unbinder;

    @Override
    public void showContent(ResultModel resultModel) {

    }


    @Override
    public void showEmpty() {
    }

    /**
     * Builds a new component on each call; onCreate calls it once so the presenter exists before
     * attachView.
     */
    protected AchievementMainComponent getComponent() {
        return AchievementMainComponentImpl
                .builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, otherwise mPresenter is still null.
        getComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manager_achievement, null);
        unbinder = ButterKnife.bind(this, view);
        // Registration is paired with unregister in onDestroyView, so events reach this fragment
        // only while its views are bound.
        EventBus.getDefault().register(this);
        mainActivity = getActivity();
        // Chart styling is applied before any data can arrive, because setChartData relies on the
        // axis and marker setup done here.
        initChartParam(linechartManagerAchievement, mainActivity);
        isPrepared = true;
        // When the user's unit code equals the literal "CK888" the title reads 全国, otherwise the
        // unit name; onClick repeats the same rule for the shName extra.
        tvTitleTextView.setText(TextUtils.equals("CK888", UserInfo.getUserInfo().sysShCode) ? "全国" : UserInfo.getUserInfo().sysShName);
        tvTodaySaleVal.setCharacterList(CURRENCY_LIST);
        tvMonthSaleVal.setCharacterList(CURRENCY_LIST);
        // Covers a setUserVisibleHint(true) that arrived before the view existed, which could not
        // load then because isPrepared was false.
        onVisible();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onManagerMainData(ManagerMainDataModel model) {
        // Text views are filled first, then the chart; mHasLoadedOnce is set last so a failure in
        // either leaves later visibility changes free to retry.
        loadViews(model);
        setChartData(linechartManagerAchievement, model.info);
        mHasLoadedOnce = true;
    }

    private void loadViews(ManagerMainDataModel model) {
        // Grouped with no decimals, for example 12345.6 is shown as ¥12,346.
        tvTodaySaleVal.setText(String.format("¥%,.0f", model.today.amount));
        tvCountList.setText(String.format("%,d", model.today.cnt));
        tvCountItem.setText(String.format("%,d", model.today.qty));
        tvMonthSaleVal.setText(String.format("¥%,.0f", model.monthVal));
        tvMonthTarget.setText(model.target == 0 ? "" : String.format("月目标￥%,.0f", model.target));
        // With a target the rate is month value over target, e.g. 45000 of 60000 gives 完成率75%;
        // with target 0 it falls back to 0 or 100, though the next line hides the view in that
        // case.
        tvMonthRate.setText(String.format("完成率%.0f%%", model.target == 0 ? (model.monthVal == 0 ? 0 : 100.0) : model.monthVal * 100.0 / model.target));
        tvMonthRate.setVisibility(model.target == 0 ? View.GONE : View.VISIBLE);
        viewDividerManager.setVisibility(model.target == 0 ? View.GONE : View.VISIBLE);
    }

    @OnClick({R2.id.tv_competition_group, R2.id.tv_big_sale_val, R2.id.rl_today, R2.id.ll_month, R2.id.tv_achieve_compare, R2.id.tv_target_manager})
    public void onClick(View view) {
        // The trace enter and the exit at the end of this method are a pair, so every branch falls
        // through to the exit rather than returning early.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        int id = view.getId();
        if (id == R.id.tv_competition_group) {
            //竞赛小组
            startActivity(new Intent(mainActivity, ManagerCompetitionGroupActivity.class));

        } else if (id == R.id.tv_big_sale_val) {
            //大单
            startActivity(new Intent(mainActivity, ManagerBigBuyDataActivity.class));

        } else if (id == R.id.rl_today) {//今日销售
            // Today and monthly clicks open the same activity and differ only in fragmentType, D
            // for today and M for the month; shId is turned into a String by concatenation.
            startActivity(new Intent(mainActivity, ManagerShopSaleDataActivity.class)
                    .putExtra("shId", "" + UserInfo.getUserInfo().sysShId)
                    .putExtra("shName", TextUtils.equals("CK888", UserInfo.getUserInfo().sysShCode) ? "全国" : UserInfo.getUserInfo().sysShName)
                    .putExtra("fragmentType", "D")
                    .putExtra("isRoot", true));

        } else if (id == R.id.ll_month) {
            //月度销售
            startActivity(new Intent(mainActivity, ManagerShopSaleDataActivity.class)
                    .putExtra("shId", "" + UserInfo.getUserInfo().sysShId)
                    .putExtra("shName", TextUtils.equals("CK888", UserInfo.getUserInfo().sysShCode) ? "全国" : UserInfo.getUserInfo().sysShName)
                    .putExtra("fragmentType", "M")
                    .putExtra("isRoot", true));

        } else if (id == R.id.tv_achieve_compare) {
            //业绩对比
            startActivity(new Intent(mainActivity, ManagerShopDataActivity.class)
                    .putExtra("shId", "" + UserInfo.getUserInfo().sysShId)
                    .putExtra("shName", TextUtils.equals("CK888", UserInfo.getUserInfo().sysShCode) ? "全国" : UserInfo.getUserInfo().sysShName)
                    .putExtra("isRoot", true));

        } else if (id == R.id.tv_target_manager) {
            //目标管理
            startActivity(new Intent(mainActivity, ManagerTargetDataActivity.class));
        }
        NBSEventTraceEngine.onClickEventExit();

    }

    /**
     * Returns one entry per day from the start of the period through today, taking each amount
     * from the server list by date and using 0 for days it lacks, so the chart never has gaps.
     */
    private List<ManagerMainDataModel.InfoBean> getList(LineChart chart, List<ManagerMainDataModel.InfoBean> infoList) {
        List<ManagerMainDataModel.InfoBean> infoBeanList = new ArrayList<>();
        Calendar cl = Calendar.getInstance();
        int day;
        if (chart.getId() == R.id.week_linechart) {
            // Converts Calendar's Sunday-first numbering to a Monday-first count of days so far;
            // on Wednesday DAY_OF_WEEK is 4, so day is 3 and entries cover Monday to Wednesday,
            // and on Sunday day is 7.
            day = cl.get(Calendar.DAY_OF_WEEK) == 1 ? 7 : cl.get(Calendar.DAY_OF_WEEK) - 1;
            cl.setFirstDayOfWeek(Calendar.MONDAY);
            // With Monday as first day of week, setting MONDAY moves the calendar back to the
            // Monday that starts the current week, including when today is Sunday.
            cl.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        } else {
            // The month branch counts days up to today, e.g. on the 12th it builds 12 entries
            // starting at the 1st.
            day = cl.get(Calendar.DAY_OF_MONTH);
            cl.set(Calendar.DAY_OF_MONTH, 1);
        }
        String dateStr;
        for (int i = 0; i < day; i++) {
            dateStr = TimeHelper.getDateFormatter(cl.getTime(), "yyyy-MM-dd");
            ManagerMainDataModel.InfoBean infoBean = new ManagerMainDataModel.InfoBean();
            infoBean.date = dateStr;
            infoBean.amount = getAmount(infoList, dateStr);
            infoBeanList.add(infoBean);
            // Advancing by DAY_OF_YEAR still rolls correctly into the next month or year when the
            // week spans such a boundary.
            cl.add(Calendar.DAY_OF_YEAR, 1);
        }
        return infoBeanList;
    }

    /**
     * Dates are matched as yyyy-MM-dd strings and the first matching bean wins; a null or empty
     * list, or no match, yields 0.
     */
    private float getAmount(List<ManagerMainDataModel.InfoBean> info, String date) {
        if (info == null || info.size() == 0) {
            return 0;
        }
        for (ManagerMainDataModel.InfoBean infoBean : info) {
            if (TextUtils.equals(infoBean.date, date)) {
                return infoBean.amount;
            }
        }
        return 0;
    }

    // 此方法用于设置实际的数据
    public void setChartData(LineChart chart, List<ManagerMainDataModel.InfoBean> information) {
        // The x value of each entry is its index in the padded list, which is what the axis
        // formatter turns back into a date.
        ArrayList<Entry> values = new ArrayList<>();
        List<ManagerMainDataModel.InfoBean> infoBeanList = getList(chart, information);
        // The minimum starts at Float.MAX_VALUE and is only lowered by smaller amounts. If nothing
        // lowers it, it is treated as 0 below.
        float minValue = Float.MAX_VALUE, maxValue = 0;
        for (int i = 0; i < infoBeanList.size(); i++) {
            // i代表x轴的值，infoBeanList.get(i).amount代表y轴的值
            values.add(new Entry(i, infoBeanList.get(i).amount));
            // Tracks the largest and smallest daily amount to size the y axis and place the
            // average line.
            maxValue = maxValue < infoBeanList.get(i).amount ? infoBeanList.get(i).amount : maxValue;
            minValue = minValue > infoBeanList.get(i).amount ? infoBeanList.get(i).amount : minValue;
        }
        if (minValue == Float.MAX_VALUE) {
            minValue = 0;
        }
        if (maxValue == 0) {
            maxValue = 3000;
        }
        // The line sits midway between the extremes, not at the mean; amounts 0, 1200 and 800 give
        // 600 and the label 600元, with the y axis running from -120 to 1380.
        float average = (maxValue + minValue) / 2;
        String averageMoney = String.format("%d元", (int) average);
        LimitLine llXAxis = new LimitLine(average, averageMoney);
        llXAxis.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        llXAxis.setLineColor(Color.BLACK);
        llXAxis.enableDashedLine(4f, 4f, 0f);
        llXAxis.setTextSize(10f);
        YAxis leftYAxis = chart.getAxisLeft();
        // Headroom is 15 percent of the maximum above and 10 percent below the minimum; when every
        // amount is 0 the maximum becomes 3000, giving an axis from -300 to 3450 and a 1500元 line.
        leftYAxis.setAxisMaxValue(maxValue + 0.15f * maxValue);
        leftYAxis.setAxisMinValue(minValue - 0.1f * maxValue);
        // 只保留当前数据的平均线
        leftYAxis.removeAllLimitLines();
        leftYAxis.addLimitLine(llXAxis);
        // After the first delivery the existing data set is kept and only its values are replaced,
        // so the styling set in the else branch is applied once; data and chart must both be
        // notified before invalidate so the new values are measured and drawn.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
            chart.invalidate();
        } else {
            // 创建一个数据集,并给它一个类型
            LineDataSet set1 = new LineDataSet(values, "DataSet 1");
            // 在这里设置线
            set1.setColor(Color.parseColor("#db5153"));
            set1.setCircleColor(Color.parseColor("#db5153"));
            set1.setLineWidth(2f);//设置线宽
            set1.setCircleRadius(4f);//设置焦点圆心的大小
            set1.setDrawCircleHole(false);
            set1.setValueTextSize(9f);//设置显示值的文字大小
            set1.setDrawFilled(false);//设置禁用范围背景填充
            set1.setDrawValues(false);
            set1.setHighlightLineWidth(1);
            set1.setDrawHighlightIndicators(true);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setHighlightEnabled(true);
            set1.setHighLightColor(Color.parseColor("#999999"));

            // 创建数据集的数据对象
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // 添加数据集
            //创建一个数据集的数据对象
            LineData data = new LineData(dataSets);
            //设置数据
            chart.setData(data);
            chart.notifyDataSetChanged();
            chart.invalidate();
        }
    }

    // 这个方法用于表格的参数设置
    public void initChartParam(LineChart chart, Context mContext) {
        chart.setDrawGridBackground(false);

        //设置touch,拖拽,缩放
        chart.setTouchEnabled(true);//设置是否可触摸
        chart.setDragEnabled(false);//是否可拖拽
        chart.setScaleEnabled(true);//是否可缩放
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        //markerView当点击某个时显示提示
        MyMarkView mv = new MyMarkView(mContext, R.layout.item_mymarkview);
        mv.setmChart(chart);
        mv.isAchive = true;
        chart.setMarkerView(mv);
        // Dragging is disabled above, so highlighting mostly follows taps that show the marker
        // view.
        chart.setHighlightPerDragEnabled(true);//拖动时高亮选中的点

        chart.setFilterTouchesWhenObscured(true);

        //设置边框
        chart.setDrawBorders(true);
        chart.setBorderColor(Color.TRANSPARENT);//设置颜色

        chart.setAnimation(null);
        chart.getAxisRight().setEnabled(true);
        chart.setScaleXEnabled(false);
        chart.setDescription("");
        chart.setNoDataText("暂无数据");

        XAxis xAxis = chart.getXAxis();
        xAxis.enableGridDashedLine(10, 10, 0);//设置虚线
        xAxis.setPosition(XAxis.XAxisPosition.BOTH_SIDED);
        xAxis.setDrawGridLines(false);//设置X轴的网格线
        xAxis.setGridLineWidth(10);//设置X轴的网格线宽
        xAxis.setAxisLineWidth(0.5f);//设置x轴线宽
        xAxis.setGranularity(1.0f);
        // The label count is high so that spacing is decided by granularity 1, one candidate label
        // per index, and the formatter below blanks the ones it does not want.
        xAxis.setLabelCount(34);
        if (chart.getId() == R.id.week_linechart) {
            xAxis.setAxisMaxValue(6);
            xAxis.setAxisMinValue(0);
            chart.setBackgroundBorders(6);
        } else {
            xAxis.setAxisMaxValue(30);
            xAxis.setAxisMinValue(0);
            chart.setBackgroundBorders(30);
        }
        // The formatter maps an index back to a date by the same rule getList used to build the
        // list, so labels line up with points.
        xAxis.setValueFormatter(new AxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String dateFormatter;
                // Negative values can appear when the axis extends below zero and get no label.
                if (value < 0) {
                    dateFormatter = "";
                } else if (chart.getId() == R.id.week_linechart) {
                    Calendar instance = Calendar.getInstance();
                    // On Sunday the calendar first steps back a day so that setting MONDAY lands
                    // on the Monday of the week just ending, matching getList.
                    if (instance.get(Calendar.DAY_OF_WEEK) == 1) {
                        instance.add(Calendar.DAY_OF_YEAR, -1);
                    }
                    instance.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                    instance.add(Calendar.DAY_OF_YEAR, (int) value);
                    // The first label carries the month, later ones the day only, e.g. 03/04 then
                    // 05, 06.
                    dateFormatter = value == 0 ? TimeHelper.getDateFormatter(instance.getTime(), "MM/dd") : TimeHelper.getDateFormatter(instance.getTime(), "dd");
                } else {
                    Calendar instance = Calendar.getInstance();
                    instance.set(Calendar.DATE, 1);
                    instance.add(Calendar.DATE, (int) value);
                    dateFormatter = "";
                    if (value == 0) {
                        dateFormatter = TimeHelper.getDateFormatter(instance.getTime(), "MM/dd");
                    } else if (((int) value + 1) % 5 == 0) {
                        dateFormatter = TimeHelper.getDateFormatter(instance.getTime(), "dd");
                    }
                }
                return dateFormatter;
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });

        // Both y axes hide their labels and grid lines; the average limit line added in
        // setChartData is the only value marker on the chart.
        YAxis leftYAxis = chart.getAxisLeft();
        leftYAxis.setAxisLineWidth(0.5f);
        leftYAxis.setGridColor(Color.TRANSPARENT);
        leftYAxis.setGranularity(100f);
        leftYAxis.setDrawLabels(false);
        YAxis yAxis = chart.getAxisRight();
        yAxis.setGridColor(Color.TRANSPARENT);
        yAxis.setDrawLabels(false);
        yAxis.setAxisLineWidth(0.5f);


        Legend legend = chart.getLegend();
        legend.setIsShowShape(false);
        legend.setTextColor(Color.TRANSPARENT);
        legend.setForm(Legend.LegendForm.CIRCLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when a TargetNotify event has arrived since the last stop; the first load
        // is driven by onVisible instead.
        if (isRefreshData) {
            mPresenter.loadManagerMainData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isRefreshData = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.CommonEvent event) {
        // Only TargetNotify marks the data stale; other CommonEvent values are ignored.
        if (event != null && event == BaseEvents.CommonEvent.TargetNotify) {
            isRefreshData = true;
        }
    }

    @Override
    public void showLoading() {
        showProgressFragment(R.id.fl_loading_container);
    }

    @Override
    public void dismissLoading() {
        // The scroll container is shown when loading ends, whatever the result.
        scContainer.setVisibility(View.VISIBLE);
        closeProgressFragment();
    }

    private void onVisible() {
        // Loads only when views are bound, the fragment is visible, and nothing has been loaded
        // yet, whichever of onCreateView and setUserVisibleHint happens last.
        if (isPrepared && isVisible && !mHasLoadedOnce) {
            getData();
        }
    }

    private void getData() {
        mPresenter.loadManagerMainData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before onCreateView, for example inside a ViewPager; onVisible then does
        // nothing until the view is ready.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
        }
    }
}
