/*
 * Shows one shop ranking list whose period is chosen by the "type" argument, loading rows through
 * the injected MemberShopRankPresenter and showing them with ShopRankingAdapter in a
 * pull-to-refresh list. onCreate injects and attaches the presenter. onCreateView binds views,
 * reads the type and lets initView set the first bgdate, endate and dtype, and the first request
 * fires from onVisible once the view exists and is visible. Later requests come from pull-down,
 * next-page loading, or a new day, week or month picked from the title, and each picker sets the
 * title and dtype before reloading. Results arrive in onShopRankData, and the check boxes re-sort
 * the rows already held.
 */
package com.jalvito.member.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commondatalib.model.member.ShopRankingListBean;
import com.jalvito.commonreslib.dialog.WeekDateDialog;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.member.R;
import com.jalvito.member.R2;
import com.jalvito.member.activity.ShopRankingActivity;
import com.jalvito.member.adapter.ShopRankingAdapter;
import com.jalvito.member.contract.MemberShopRankContract;
import com.jalvito.member.di.component.MemberShopRankFragmentComponent;
import com.jalvito.member.presenter.MemberShopRankPresenter;
import com.jalvito.tools.helpers.TimeHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@NBSInstrumented
public class ShopRankListFragment extends BaseFragment implements MemberShopRankContract.View<ResultModel> {

    @BindView(R2.id.tv_item_name)
    TextView tvItemName;
    @BindView(R2.id.tv_member_count)
    CheckBox tvMemberCount;
    @BindView(R2.id.tv_turn_rate)
    CheckBox tvTurnRate;
    @BindView(R2.id.tv_huixiao_rate)
    CheckBox tvHuixiaoRate;
    @BindView(R2.id.PTRLV_shop_rank)
    PullToRefreshListView PTRLVShopRank;
    @Inject
    MemberShopRankPresenter mPresenter;
    @BindView(R2.id.empty_text)
    TextView emptyText;
    @BindView(R2.id.empty)
    ScrollView empty;

    /**
     * Rebuilt on every initStartTimePicker call; the submit and cancel handlers read this field,
     * so they act on the picker currently shown.
     */
    private TimePickerView pvTime;
    /**
     * Candidate bounds from the day or month picker, compared with bgdate and endate and copied
     * into them only when different.
     */
    private String bgtime, endtime;
    /**
     * Created lazily by getWeekDateDialog and then reused, so initView and the title click share
     * one dialog.
     */
    private WeekDateDialog mWeekDateDialog;
    /**
     * Captured once in initView; title comparisons measure picked dates against this moment, not
     * against the time of the pick.
     */
    private Calendar currentCalender;
    private int currentWeek;

    private Unbinder unbinder;
    private int type;

    private ShopRankingActivity activity;
    /**
     * bgdate, endate and dtype form the query that every getData call sends; initView sets them
     * first and pickers replace them.
     */
    private String bgdate;
    private String endate;
    private String dtype;

    /**
     * isPrepared holds between onCreateView and onDestroyView, isVisible mirrors the user-visible
     * hint, and onVisible needs both.
     */
    private boolean isPrepared;
    private boolean isVisible;


    private ListView listView;
    /**
     * Shared with the adapter by reference; onShopRankData replaces or extends it and the sort
     * listener reorders it in place.
     */
    private List<ShopRankingListBean> list;
    private ShopRankingAdapter adapter;
    private ShopRankingComparator comparator;
    public boolean mHasLoadedOnce;


    /**
     * The type is stored in the arguments so it survives fragment re-creation; only the four codes
     * handled in initView produce a title and a date range.
     */
    public static Fragment newInstance(int type) {
        ShopRankListFragment fragment = new ShopRankListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before attachView because mPresenter stays null until the
        // component fills it; the null check then skips attaching.
        getComponent(MemberShopRankFragmentComponent.class).inject(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_ranklist, null);
        unbinder = ButterKnife.bind(this, view);
        // Read before initView, whose switch picks the date range and title from it.
        type = getArguments().getInt("type");
        activity = (ShopRankingActivity) getActivity();
        // Set before onVisible so that a page already marked visible before its view existed can
        // start its first load here.
        isPrepared = true;
        initView();
        onVisible();
        return view;
    }

    private void initView() {
        emptyText.setText("暂无明细数据");
        comparator = new ShopRankingComparator();
        String title = null;
        // Computed once here; getWeekRankTitle applies the same day-of-week adjustment to a picked
        // date, so the two week numbers compare like for like.
        currentCalender = Calendar.getInstance();

        //获取当前是第几周，若当前时间为周日则周数减1
        currentWeek = TimeHelper.dayOfWeekday(currentCalender.getTime()) == 1 ? currentCalender.get(Calendar.WEEK_OF_YEAR) - 1 : currentCalender.get(Calendar.WEEK_OF_YEAR);

        //初始化传参bgdate和endate需要的值
        switch (type) {
            // Both bounds are today's date in yyyy-MM-dd form.
            case 12560:
                bgdate = TimeHelper.getDateFormatter(currentCalender.getTime(), "yyyy-MM-dd");
                endate = TimeHelper.getDateFormatter(currentCalender.getTime(), "yyyy-MM-dd");
                dtype = "D";
                title = "今日排行榜";
                break;
            case 12561:
                // The week dialog is built here only to read its initial range from initViews;
                // each end is moved one day forward before formatting, and a null dialog, range or
                // end leaves that bound unset.
                getWeekDateDialog();
                if (mWeekDateDialog != null) {
                    WeekDateDialog.WeekRange weekRange = mWeekDateDialog.initViews();
                    if (weekRange != null) {
                        if (weekRange.start != null) {
                            weekRange.start.add(Calendar.DATE, 1);
                            bgdate = TimeHelper.getDateFormatter(weekRange.start.getTime(), "yyyy-MM-dd");
                        }
                        if (weekRange.end != null) {
                            weekRange.end.add(Calendar.DATE, 1);
                            endate = TimeHelper.getDateFormatter(weekRange.end.getTime(), "yyyy-MM-dd");
                        }
                    }
                }
                dtype = "W";
                title = "本周排行榜";
                break;
            case 12562:
                // The end is made by overwriting characters 8 to 10 of the start string, the day
                // digits, so yyyy-MM-01 becomes yyyy-MM-31. This branch sends the yyyy-MM string
                // as dtype instead of a letter.
                bgdate = TimeHelper.getDateFormatter(TimeHelper.getMonthTimeOfZero(currentCalender).getTime(), "yyyy-MM-dd");
                endate = new StringBuilder(TimeHelper.getDateFormatter(TimeHelper.getMonthTimeOfZero(currentCalender).getTime(), "yyyy-MM-dd")).replace(8, 10, "31").toString();
                dtype = TimeHelper.getDateFormatter(currentCalender.getTime(), "yyyy-MM");
                title = "本月排行榜";
                break;
            case 12563:
                // Fixed start string with today as the end; dtype is not assigned here, so on a
                // fresh fragment it stays null.
                bgdate = "2016-01-01";
                endate = TimeHelper.getDateFormatter(currentCalender.getTime(), "yyyy-MM-dd");
                title = "总数排行榜";
                break;

        }
        tvItemName.setText(title);//设置tvItemName
        //初如化listview
        PTRLVShopRank.setMode(PullToRefreshBase.Mode.BOTH);//设置上拉下来刷新模式
        listView = PTRLVShopRank.getRefreshableView();
        list = new ArrayList<ShopRankingListBean>();
        adapter = new ShopRankingAdapter(activity, list);
        listView.setAdapter(adapter);
        PTRLVShopRank.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            //下拉刷新回调
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // pageFlag 1 for pull-down; getData hands the flag to the presenter unchanged.
                getData(1);

            }

            //上拉加载回调
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up only ends the refresh state; extra rows are requested through the
                // next-page listener instead.
                dismissLoading();
            }
        });
        //点击加载更多的回调
        PTRLVShopRank.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                // pageFlag 2 for the next page; the 20 below is passed to the list as given.
                getData(2);
            }
        }, 20);

        //排序监听
        tvMemberCount.setOnCheckedChangeListener(listener);
        // All three boxes share one listener, which tells them apart by view id.
        tvTurnRate.setOnCheckedChangeListener(listener);
        tvHuixiaoRate.setOnCheckedChangeListener(listener);


    }

    //刷新数据通过presenter
    private void getData(int pageFlag) {
        //调用presenter中的函数进行网络请求
        switch (type) {
            // Every branch makes the same call with pageFlag 0 for a first load or a new range, 1
            // for pull-down and 2 for the next page; a type outside the four codes sends nothing.
            case 12560:
                mPresenter.loadShopRanking(pageFlag, bgdate, endate, orderDesc, dtype);
                break;
            case 12561:
                mPresenter.loadShopRanking(pageFlag, bgdate, endate, orderDesc, dtype);
                break;
            case 12562:
                mPresenter.loadShopRanking(pageFlag, bgdate, endate, orderDesc, dtype);
                break;
            case 12563:
                mPresenter.loadShopRanking(pageFlag, bgdate, endate, orderDesc, dtype);
                break;
        }
    }

    @Override
    public void showContent(ResultModel model) {

    }

    /**
     * Example: page 1 with ten rows replaces the list, then page 2 with ten more appends them for
     * twenty; onRefreshComplete gets true once pageNum passes totalPage, as with page 3 of 2.
     */
    @Override
    public void onShopRankData(List<ShopRankingListBean> listShopSaleRankingBean, int pageNum, int totalPage) {
        // unbind nulls this field in onDestroyView, so a response that arrives after the view is
        // gone is dropped here.
        if (PTRLVShopRank == null) {
            return;
        }
        PTRLVShopRank.onRefreshComplete(pageNum > totalPage);
        // This is set on every response, including empty ones, so onVisible never requests again
        // for this view.
        mHasLoadedOnce = true;
        // A null or empty response clears the list only when it was the first page.
        if (listShopSaleRankingBean == null || listShopSaleRankingBean.size() == 0) {
            if (pageNum <= 1) {
                list.clear();
            }
        } else {
            // Appended rows are not re-sorted to match the current check-box order.
            if (pageNum > 1) {
                list.addAll(listShopSaleRankingBean);
            } else {
                list.clear();
                list.addAll(listShopSaleRankingBean);
            }
        }
        // Refresh the adapter first so showEmpty sees the updated count.
        adapter.flushAdapter();
        showEmpty();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        isPrepared = false;
        // Clearing both flags lets a re-created view load again through onVisible.
        mHasLoadedOnce = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate; it runs only when the fragment itself is destroyed,
        // so the presenter stays attached while the view is re-created.
        mPresenter.detachView();
    }

    @OnClick({R2.id.tv_item_name, R2.id.tv_member_count, R2.id.tv_turn_rate, R2.id.tv_huixiao_rate})
    public void onClick(View view) {
        // The check boxes are bound to this handler too, but only the title opens a dialog;
        // sorting runs through the checked-change listener. The trace engine enter and exit calls
        // bracket the body.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if (view.getId() == R.id.tv_item_name) {
            selectDialog();
        }
        NBSEventTraceEngine.onClickEventExit();
    }


    //选择时间的dialog.参数为true选择月，为false选择天
    private void initStartTimePicker(final boolean bool) {
        //控制时间范围
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();// 这个时间就当做系统时间
        // The selectable range runs from the fixed start set below up to now, so future dates
        // can't be picked; the picker opens on the current date.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 0, 1);

        Calendar endDate = Calendar.getInstance();
        //时间选择器 ，自定义布局
        if (!bool) {
            pvTime = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // Day pick: both bounds are the same day. The title is set first because
                    // getDayRankTitle sets dtype, which getData sends; picking the range already
                    // shown sends no request.
                    bgtime = getTimeDay(date);
                    endtime = getTimeDay(date);
                    getDayRankTitle(TimeHelper.getCalendar(getTimeDay(date), TimeHelper.format_yyyy_MM_dd));
                    if (!bgdate.equals(bgtime) || !endate.equals(endtime)) {
                        bgdate = bgtime;
                        endate = endtime;
                        getData(0);
                    }
                }
            })
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                            final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NBSEventTraceEngine.onClickEventEnter(v, this);
                                    pvTime.a();
                                    pvTime.g();
                                    NBSEventTraceEngine.onClickEventExit();
                                }
                            });
                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NBSEventTraceEngine.onClickEventEnter(v, this);
                                    pvTime.g();
                                    NBSEventTraceEngine.onClickEventExit();
                                }
                            });
                        }
                    })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .c(false)
                    .a(true)
                    .b(true)
                    .a();
        } else {
            // Month pick: bgtime is yyyy-MM-01 and endtime is yyyy-MM-31, the same form initView
            // builds, so picking the current month again compares equal and sends nothing.
            pvTime = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String monthTime = getTimeMonth(date);
                    bgtime = monthTime + "-01";
                    endtime = monthTime + "-31";
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // Sets dtype before the possible getData below.
                    getaMonthRankTitle(calendar);

                    if (!bgdate.equals(bgtime) || !endate.equals(endtime)) {
                        bgdate = bgtime;
                        endate = endtime;
                        getData(0);
                    }
                }
            })
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                            final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NBSEventTraceEngine.onClickEventEnter(v, this);
                                    pvTime.a();
                                    pvTime.g();
                                    NBSEventTraceEngine.onClickEventExit();
                                }
                            });
                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NBSEventTraceEngine.onClickEventEnter(v, this);
                                    pvTime.g();
                                    NBSEventTraceEngine.onClickEventExit();
                                }
                            });
                        }
                    })
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .c(false)
                    .a(true)
                    .b(true)
                    .a();

        }
        pvTime.e();//弹出时间选择器

    }


    //根据time返回一个固定格式的年月日字符串
    private String getTimeDay(Date date) {
        // A new formatter on each call, in the default locale; its output must match bgdate and
        // endate exactly, because the pickers detect a change by string equality.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    //根据time返回一个固定格式的年月字符串
    private String getTimeMonth(Date date) {
        // Month prefix that the month picker extends with -01 and -31.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(date);
    }

    //创建周选择对话框，选中后根据起止日期刷新数据
    private void getWeekDateDialog() {
        if (mWeekDateDialog == null) {
            mWeekDateDialog = new WeekDateDialog(activity, new WeekDateDialog.WeekDateDialogListener() {
                @Override
                public void onSelected(Calendar start, Calendar end) {
                    // Title first, since getWeekRankTitle sets the dtype the request uses; the
                    // selected ends are formatted without the one-day shift applied in initView.
                    getWeekRankTitle(start);
                    String begin = TimeHelper.getDateFormatter(start.getTime(), "yyyy-MM-dd");
                    String end1 = TimeHelper.getDateFormatter(end.getTime(), "yyyy-MM-dd");
                    if (!bgdate.equals(begin) || !endate.equals(end1)) {
                        bgdate = begin;
                        endate = end1;
                        getData(0);
                    }
                }
            });
        }
    }

    @Override
    public void showLoading() {
        showProgressFragment(R.id.fl_loading_container);
    }

    @Override
    public void dismissLoading() {
        closeProgressFragment();
        // Also ends the pull-to-refresh state, which is why the pull-up callback calls this.
        PTRLVShopRank.onRefreshComplete2();
    }

    @Override
    public void showEmpty() {
        // The empty view is attached only while the adapter has no rows, and nothing here detaches
        // it when rows arrive.
        if (adapter.getCount() == 0) {
            PTRLVShopRank.setEmptyView(empty);
        }
    }



    //选择排行榜，弹出dialog的总控函数
    private void selectDialog() {
        // Each type opens its own picker: the day picker, the week dialog or the month picker; the
        // last code has nothing to pick.
        switch (type) {
            case 12560:
                initStartTimePicker(false);
                break;
            case 12561:
                getWeekDateDialog();
                mWeekDateDialog.show();
                break;
            case 12562:
                initStartTimePicker(true);
                break;
            case 12563:
                break;
        }
    }

    //获取某个月的排行榜的title，判断是否为本月、上月，其余为xxxx年xx月
    private void getaMonthRankTitle(Calendar start) {
        String title;
        Calendar calendar;
        //获取本月第一天所对应的Calendar对象
        calendar = TimeHelper.getMonthTimeOfZero(currentCalender);
        // Both months go through getMonthTimeOfZero before compareTo, which returns 0 only for
        // equal instants.
        Calendar start2 = TimeHelper.getMonthTimeOfZero(start);
        int result = start2.compareTo(calendar);
        //判断是否为本月
        if (result == 0) {
            title = "本月";
            dtype = "M";
        } else {
            Calendar lastCalendar = calendar;
            // lastCalendar is the same object as calendar, so this moves calendar itself back one
            // month.
            lastCalendar.add(Calendar.MONTH, -1);//设置为上月
            //判断是否为上月
            if (start2.compareTo(lastCalendar) == 0) {
                title = "上月";
            } else {
                title = TimeHelper.getDateFormatter(start.getTime(), "yyyy年MM月");
            }
            // Any month other than the current one, the previous month included, sends its yyyy-MM
            // string as dtype.
            dtype = TimeHelper.getDateFormatter(start.getTime(), "yyyy-MM");
        }
        title = String.format("%s排行榜", title);
        tvItemName.setText(title);
    }

    //获取某天的排行榜的title，判断是否为今日、昨日，其余截取日期部分
    private void getDayRankTitle(Calendar start) {

        String title = TimeHelper.compareTwoTime_DA(start.getTime(), currentCalender.getTime());
        // dtype follows the label from compareTwoTime_DA: "D" for the first label checked, "Y" for
        // the second, and null otherwise, where the first five characters of the label are dropped
        // from the title.
        if (TextUtils.equals(title, "今日")) {
            dtype = "D";
            title = String.format("%s排行榜", title);
            tvItemName.setText(title);
        } else if (TextUtils.equals(title, "昨日")) {
            dtype = "Y";
            title = String.format("%s排行榜", title);
            tvItemName.setText(title);
        } else {
            dtype = null;
            title = String.format("%s排行榜", title.substring(5, title.length()));
            tvItemName.setText(title);
        }
    }


    //获取某周的排行榜的title,判断为本周为当前本周，上周为上周，其余为第几周
    private void getWeekRankTitle(Calendar start) {
        String title;
        int startWeek;
        // Example: with currentWeek 10, a startWeek of 10 gives the current-week title and dtype
        // "W", 9 gives the previous-week title, and 7 gives the numbered title with 7. Across a
        // year change, currentWeek 1 against startWeek 52 gives a negative gap and takes the
        // numbered branch.
        startWeek = TimeHelper.dayOfWeekday(start.getTime()) == 1 ? start.get(Calendar.WEEK_OF_YEAR) - 1 : start.get(Calendar.WEEK_OF_YEAR);
        if (startWeek == currentWeek) {
            title = "本周";
            dtype = "W";
        } else if (currentWeek - startWeek == 1) {
            title = "上周";
            dtype = null;
        } else {
            title = String.format("第%d周", startWeek);
            dtype = null;
        }
        title = String.format("%s排行榜", title);
        tvItemName.setText(title);
    }

    /**
     * The sort type, 0, 1 or 2, depends on which box changed; a checked box sorts with comparator
     * and an unchecked one with its reverse. Only rows already in list are reordered; no request
     * is made, and orderDesc is unchanged.
     */
    private CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (compoundButton.getId() == R.id.tv_member_count) {
                comparator.setSortType(0);
            } else if (compoundButton.getId() == R.id.tv_turn_rate) {
                comparator.setSortType(1);
            } else if (compoundButton.getId() == R.id.tv_huixiao_rate) {
                comparator.setSortType(2);
            }
            if (b) {
                Collections.sort(list, comparator);
                adapter.notifyDataSetChanged();
            } else {
                //指定排序的顺序为：降序
                Comparator comparator2 = Collections.reverseOrder(comparator);
                Collections.sort(list, comparator2);
                adapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * Sent as is on every getData call; nothing in this class reassigns it.
     */
    String orderDesc = "cnt DESC";

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else
            isVisible = false;
    }

    private void onVisible() {
        // mHasLoadedOnce is reset only in onDestroyView, so this loads at most once per view.
        if (isPrepared && isVisible && !mHasLoadedOnce) {
            getData(0);
        }
    }

}
