/*
 * Shows member statistics on one screen: a total member count, the share held by the top shop, and
 * a 30-day line chart of daily values, plus three tappable rows that open other screens. The
 * presenter is injected in onCreate and attached to this view. It is asked for data only once the
 * fragment both has its views and is visible to the user, and it answers through onShopMemberNUM,
 * onShopInfoOfMaxMembers and onShopMemberNUMOf30Day in any order. The count and top-shop callbacks
 * share num and mSearchBean, so whichever arrives last fills in the percentage. After
 * onDestroyView the bound views are null, and each callback checks for that and drops its result.
 */
package com.jalvito.member.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.AxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commondatalib.model.member.SearchMemberBean;
import com.jalvito.commondatalib.model.member.SearchSurfaceBean;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.member.R;
import com.jalvito.member.R2;
import com.jalvito.member.activity.NationwideMemberAct;
import com.jalvito.member.activity.ShopRankingActivity;
import com.jalvito.member.activity.ShopRankingListActivity;
import com.jalvito.member.contract.MemberManagerContract;
import com.jalvito.member.di.component.MemberMainComponent;
import com.jalvito.member.di.component.MemberMainComponentImpl;
import com.jalvito.member.presenter.MemberManagerPresenter;
import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.util.StringUtils;
import com.jalvito.tools.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

@NBSInstrumented
public class ManagerMemberFragment extends BaseFragment implements View.OnClickListener, MemberManagerContract.View<ResultModel> {
    @BindView(R2.id.text_memner_num)
    TextView text_memner_num;
    @BindView(R2.id.text_mermber_proportion)
    TextView text_mermber_proportion;
    @BindView(R2.id.text_bi)
    TextView text_bi;
    @BindView(R2.id.chart2)
    LineChart mChart;
    private Unbinder unbinder;
    /**
     * Top shop from onShopInfoOfMaxMembers; while it is null the proportion shows 0%.
     */
    private SearchMemberBean mSearchBean;
    /**
     * Per-shop rows last delivered by onShopMemberNUM; they are serialized into the nationwide
     * screen's intent, and an empty or null list blocks that screen.
     */
    private List<SearchMemberBean> listSear = new ArrayList<>();
    /**
     * Sum of qty across listSear and the denominator of the top-shop percentage; it stays 0 until
     * the count callback delivers a non-empty list.
     */
    private int num;
    /**
     * Raw daily values from the 30-day callback; their dates need not line up with the chart's
     * days.
     */
    private List<SearchSurfaceBean> listSurface = new ArrayList<>();
    /**
     * Thirty placeholder days rebuilt on each chart draw, index 0 being 29 days ago and index 29
     * today, used only to match listSurface dates to chart positions.
     */
    private List<SearchSurfaceBean> listSurface1 = new ArrayList<>();

    @Inject
    MemberManagerPresenter mMemberManagerPresenter;
    /**
     * One flag per presenter callback; once all three are set, onVisible stops reloading on later
     * visibility changes. Each flag is set only when that callback's views still exist.
     */
    private boolean mHasLoadedOnce;
    private boolean mHasLoadedOnce1;
    private boolean mHasLoadedOnce2;
    /**
     * isPrepared turns true once views are bound and isVisible follows the latest visibility hint;
     * a load needs both.
     */
    private boolean isPrepared;
    private boolean isVisible;

    /**
     * Builds a new component on each call, using an ActivityModule that wraps this fragment;
     * onCreate uses it once.
     */
    protected MemberMainComponent getComponent() {
        return MemberMainComponentImpl.newBuilder().appModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, because mMemberManagerPresenter is null until
        // then.
        getComponent().inject(this);
        mMemberManagerPresenter.attachView(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The views were already unbound in onDestroyView, so a callback arriving before this
        // detach still hits the null-view checks.
        mMemberManagerPresenter.detachView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.manager_member_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        // A visible hint that arrived before this point starts the load now that the views exist.
        isPrepared = true;
        onVisible();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick({R2.id.lin_nationwide_dianpu, R2.id.lin_sys_ranking_list, R2.id.lin_sys_guide_list})
    @Override
    public void onClick(View v) {
        // Every path out, including the early return, calls onClickEventExit to match this enter.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int i = v.getId();
        if (i == R.id.lin_nationwide_dianpu) {
            if (listSear == null || listSear.size() == 0) {
                ToastUtils.showToast("没有会员");
                NBSEventTraceEngine.onClickEventExit();
                return;
            }
            Intent intent = new Intent(getActivity(), NationwideMemberAct.class);
            // The whole per-shop list travels as a JSON string under the key
            // "lin_nationwide_dianpu".
            intent.putExtra("lin_nationwide_dianpu", JsonUtils.parserObjectToGson(listSear));
            startActivity(intent);


        } else if (i == R.id.lin_sys_ranking_list) {
            startActivity(new Intent(getActivity(), ShopRankingActivity.class));

        } else if (i == R.id.lin_sys_guide_list) {
            startActivity(new Intent(getActivity(), ShopRankingListActivity.class).putExtra("type", 0));

        }
        NBSEventTraceEngine.onClickEventExit();

    }


    @Override
    public void onShopInfoOfMaxMembers(SearchMemberBean searchMemberBean) {
        // The view is null after onDestroyView. In that case the flag is left unset, so the next
        // visible load retries.
        if (text_mermber_proportion == null) {
            return;
        }
        mHasLoadedOnce = true;
        this.mSearchBean = searchMemberBean;
        if (mSearchBean != null && num > 0) {
            // Example: qty 30 of num 120 gives 30 / 120 * 100 = 25.0, which is formatted by
            // StringUtils.Intlast with "%" appended. The float cast keeps the fraction that
            // integer division would drop. If num is still 0, "0%" shows until onShopMemberNUM
            // recomputes it.
            text_mermber_proportion.setText(StringUtils.Intlast((float) mSearchBean.qty / num * 100) + "%");
            text_bi.setText(mSearchBean.shName);
        } else {
            text_mermber_proportion.setText("0%");
        }
    }

    @Override
    public void onShopMemberNUM(List<SearchMemberBean> data) {
        if (text_memner_num == null) {
            return;
        }
        mHasLoadedOnce1 = true;
        listSear = data;
        // A null or empty list leaves the previous total and texts unchanged.
        if (listSear != null && listSear.size() > 0) {
            // Reset before summing so that a repeat delivery does not add to the old total.
            // Example: qty 3, 5 and 12 give num 20; %,d groups thousands, so 1234 shows as 1,234
            // in an English locale.
            num = 0;
            for (int i = 0; i < listSear.size(); i++) {
                num += listSear.get(i).qty;
            }
            text_memner_num.setText(String.format("%,d", num));
            // Repeats the percentage step of onShopInfoOfMaxMembers because this callback may be
            // the one that arrives second.
            if (mSearchBean != null) {
                text_mermber_proportion.setText(StringUtils.Intlast((float) mSearchBean.qty / num * 100) + "%");
                text_bi.setText(mSearchBean.shName);
            } else {
                text_mermber_proportion.setText("0%");
            }
        }
    }

    @Override
    public void onShopMemberNUMOf30Day(List<SearchSurfaceBean> data) {
        if (mChart == null) {
            return;
        }
        mHasLoadedOnce2 = true;
        // Stored first because initLineChart reads the field listSurface, not this argument.
        listSurface = data;
        initLineChart();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void showLoading(String message) {

    }


    @Override
    public void dismissLoading() {

    }


    @Override
    public void showContent(ResultModel data) {

    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * Draws or refreshes the 30-day chart from listSurface, with one point per day and 0 for any
     * day that has no matching value.
     */
    private void initLineChart() {
        mChart.setNoDataTextDescription("这个月的会员新增数据为空哦.");
        mChart.setDescription("");
        mChart.setTouchEnabled(false);
        mChart.setBackgroundColor(Color.TRANSPARENT);
        mChart.setNoDataText("暂无数据");
        mChart.getLegendRenderer().getmLegend().setIsShowShape(false);

        // minY starts far above expected values so the first qty replaces it; if nothing is seen
        // it is reset to 0 below.
        int minY = 1000000;
        int maxY = 0;
        ArrayList<Entry> yVals1 = new ArrayList<>();
        listSurface1.clear();
        for (int i = 0; i < 30; i++) {
            listSurface1.add(new SearchSurfaceBean(0, getTime(i)));
            yVals1.add(new Entry(i, 0));
        }
        if (listSurface != null && listSurface.size() != 0) {
            for (int i = 0; i < 30; i++) {
                for (int j = 0; j < listSurface.size(); j++) {
                    // A value lands on day i when its date string contains that day's yyyy-MM-dd
                    // text, so a trailing time part still matches. If several values match, the
                    // last one in listSurface wins.
                    if (listSurface.get(j).date.contains(listSurface1.get(i).date)) {
                        yVals1.get(i).setY(listSurface.get(j).qty);
                    }
                    // Min and max are taken over every entry in listSurface, including entries
                    // outside the 30 days.
                    if (maxY < listSurface.get(j).qty) {
                        maxY = listSurface.get(j).qty;
                    }
                    minY = minY > listSurface.get(j).qty ? listSurface.get(j).qty : minY;
                }

            }
        }
        if (minY == 1000000) {
            minY = 0;
        }
        // Example: with no data the left axis spans minY - 5 = -5 up to 1.1 * 100 = 110; with
        // values from 8 to 40 it spans 3 to 44.
        if (maxY == 0) {
            maxY = 100;
        }
        XAxis xAxis = mChart.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        xAxis.setGridColor(Color.TRANSPARENT);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(32);
        xAxis.setTextColor(Color.WHITE);
        // Labels only some of the 30 points. Points 0 and 29 show month/day, taken from the second
        // and third parts of the yyyy-MM-dd string, points 5, 10, 15, 20 and 25 show the day only,
        // and all other points get an empty label.
        xAxis.setValueFormatter(new AxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String time = "";
                if (value == 0 || value == 29) {
                    String data = getTime((int) value).split("-")[1] + "/" + getTime((int) value).split("-")[2];
                    time = data;
                } else if (value % 5 == 0) {
                    String data = getTime((int) value).split("-")[2];
                    time = data;
                }
                return time;
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });

        YAxis axisLeft = mChart.getAxisLeft();
        axisLeft.setAxisMaxValue(1.1f * maxY);
        axisLeft.setAxisMinValue(minY - 5);
        axisLeft.setDrawLabels(true);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawZeroLine(true);
        axisLeft.setGranularity(10f);
        axisLeft.setGridColor(Color.WHITE);
        axisLeft.setTextColor(Color.WHITE);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);

        // The first draw creates a single white data set; later draws replace its values in place
        // and notify the chart.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            //        y轴的数据集合
            LineDataSet set1 = new LineDataSet(yVals1, "");
            set1.setColor(Color.WHITE);
            set1.setDrawValues(false);
            set1.setCircleColor(Color.WHITE);
            set1.setLineWidth(1f);
            set1.setCircleRadius(2f);
            set1.setDrawCircleHole(false);
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets
            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            // set data
            mChart.setData(data);
            mChart.notifyDataSetChanged();
            mChart.invalidate();
        }

    }

    /**
     * Maps chart index 0..29 to a yyyy-MM-dd date by shifting now by (index - 29) days, so index
     * 29 is today and index 0 is 29 days ago.
     */
    private String getTime(int time) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(calendar.DATE, time - 29);
        return TimeHelper.getDateFormatter(calendar.getTime(), "yyyy-MM-dd");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the presenter callbacks rely on this to skip work for a destroyed
        // view.
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before onCreateView; onVisible then returns early, and the load waits for
        // onCreateView.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
        }
    }

    private void onVisible() {
        if (!isPrepared || !isVisible) {
            return;
        }
        // Loading stops only after all three callbacks have filled their views; if any one is
        // missing, all three are requested again.
        if (mHasLoadedOnce && mHasLoadedOnce1 && mHasLoadedOnce2) {
            return;
        }
        getData();
    }

    private void getData() {

        // A single request; the presenter answers through the three callbacks above.
        mMemberManagerPresenter.loadMemberCounts();
    }


}
