/*
 * Right-anchored, full-height filter dialog with five tag groups (year, position, season, brand,
 * category) and a start and end date; it hands the chosen filter to a ScreenListener. onCreate
 * sets up the window and views and then runs bindScreenData on a new thread. That method turns the
 * model's lists into name lists and posts each TagAdapter, followed by a selection reset, to the
 * UI thread through the activity. On Sure, the selected tag indices in each group are mapped back
 * through the same model lists to codes, joined with commas, and packed into an OrderScreenBean
 * with the picked dates.
 */
package com.jalvito.replenish.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.commondatalib.model.replenish.OrderScreenBean;
import com.jalvito.commondatalib.model.replenish.OrderScreenModel;
import com.jalvito.commonreslib.helper.TimePickerHelper;
import com.jalvito.replenish.R2;
import com.jalvito.replenish.R;
import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.widget.flowlayout.FlowLayout;
import com.jalvito.tools.widget.flowlayout.TagAdapter;
import com.jalvito.tools.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 补货订单筛选弹窗
 */

@NBSInstrumented
public class OrderScreenDialog extends Dialog implements View.OnClickListener {

    @BindView(R2.id.llitem_order_container)
    LinearLayout item_container;
    @BindView(R2.id.tv_order_reset)
    TextView tv_order_reset;
    @BindView(R2.id.tv_order_sure)
    TextView tv_order_sure;
    @BindView(R2.id.bt_order_cancel)
    TextView bt_order_cancel;
    @BindView(R2.id.tfl_year_container)
    TagFlowLayout tfl_year_container;
    @BindView(R2.id.tfl_position_container)
    TagFlowLayout tfl_position_container;
    @BindView(R2.id.tfl_season_container)
    TagFlowLayout tfl_season_container;
    @BindView(R2.id.tv_xiaoshousj_starttime)
    TextView tv_xiaoshousj_starttime;
    @BindView(R2.id.tv_xiaoshousj_endtime)
    TextView tv_xiaoshousj_endtime;
    @BindView(R2.id.tfl_brand_container)
    TagFlowLayout tfl_brand_container;
    @BindView(R2.id.tfl_cat_container)
    TagFlowLayout tfl_cat_container;
    @BindView(R2.id.frame)
    FrameLayout frame;
    @BindView(R2.id.rl_layout)
    RelativeLayout rl_layout;
    /**
     * Set only after a non-null model has been fully bound; once true, later bindScreenData calls
     * return at once, so an instance takes tag data only once.
     */
    private boolean dataBound = false;
    /**
     * Non-null only when the dialog was built with an Activity context; both UI-posting helpers
     * call runOnUiThread on it.
     */
    private Activity activity;
    /**
     * Last picked date as yyyy-MM-dd, before it is copied into beginTime or endTime.
     */
    private String selectedDate = null;
    private TimePickerView timePicker;
    private int pendingTimeViewId;      //记录即将展示选择器的控件ID
    /**
     * Dates sent on Sure: resetSelections sets both to an empty string, and the picker callback
     * fills them as yyyy-MM-dd.
     */
    private String beginTime;
    private String endTime;
    /**
     * getSelectedCodes indexes these lists directly with a selected tag position, so tag order
     * must match list order.
     */
    private List<OrderScreenModel.TypeYear> yearList;
    private List<OrderScreenModel.TypePosition> positionList;
    private List<OrderScreenModel.TypeSeason> seasonList;
    private List<OrderScreenModel.TypeBrand> brandList;
    private List<OrderScreenModel.TypeCat> catList;
    private ScreenListener screenListener;
    /**
     * Built in the same order as the matching option list, so name index i and option index i are
     * the same entry.
     */
    private List<String> yearNames;
    private List<String> positionNames;
    private List<String> seasonNames;
    private List<String> brandNames;
    private List<String> catNames;
    private View contentView;
    private LayoutInflater layoutInflater;
    private OrderScreenModel screenModel;

    /**
     * Delegates to the style constructor to capture the Activity, then stores the model and
     * listener; views do not exist until onCreate.
     */
    public OrderScreenDialog(Context context, OrderScreenModel screenModel, ScreenListener screenListener) {
        this(context, R.style.MMTheme_DataSheet);
        this.screenListener = screenListener;
        this.screenModel = screenModel;
        layoutInflater = getLayoutInflater();
    }

    public OrderScreenDialog(Context context, int resStyle) {
        super(context, resStyle);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    /**
     * Runs off the UI thread (started from onCreate), so all view work is posted through the
     * activity. A null model only resets and leaves dataBound false, so a later call with a model
     * can still bind. runOnUiThread from a worker thread queues tasks in order, so any adapters
     * are set before the final reset clears their selections.
     */
    public void bindScreenData(OrderScreenModel screenModel) {
        if (dataBound) return;
        this.screenModel = screenModel;
        if (screenModel == null) {                                                       //没有筛选数据
            resetSelectionsOnUiThread();
            return;
        }

        //年份
        yearList = screenModel.getYear();
        // The size check cannot fail, so any non-null list is converted, including an empty one,
        // which populateTagLayout then skips.
        if (yearList != null && yearList.size() >= 0) {
            yearNames = new ArrayList<>();
            for (OrderScreenModel.TypeYear typeYear : yearList) yearNames.add(typeYear.getName());
            populateTagLayout(yearNames, tfl_year_container);
        }
        //位置
        positionList = screenModel.getPosition();
        if (positionList != null && positionList.size() >= 0) {
            positionNames = new ArrayList<>();
            for (OrderScreenModel.TypePosition typePosition : positionList)
                positionNames.add(typePosition.getName());
            populateTagLayout(positionNames, tfl_position_container);
        }
        //季节
        seasonList = screenModel.getSeason();
        if (seasonList != null && seasonList.size() >= 0) {
            seasonNames = new ArrayList<>();
            for (OrderScreenModel.TypeSeason typeSeason : seasonList) seasonNames.add(typeSeason.getName());
            populateTagLayout(seasonNames, tfl_season_container);
        }
        //品牌
        brandList = screenModel.getBrand();
        if (brandList != null && brandList.size() >= 0) {
            brandNames = new ArrayList<>();
            for (OrderScreenModel.TypeBrand typeBrand : brandList) brandNames.add(typeBrand.getName());
            populateTagLayout(brandNames, tfl_brand_container);
        }
        //品类
        catList = screenModel.getCat();
        if (catList != null && catList.size() >= 0) {
            catNames = new ArrayList<>();
            // Category tags show getCatName, while getSelectedCodes reads getCatId for the same
            // index.
            for (OrderScreenModel.TypeCat typeCat : catList) catNames.add(typeCat.getCatName());
            populateTagLayout(catNames, tfl_cat_container);
        }
        dataBound = true;
        resetSelectionsOnUiThread();
    }

    private void resetSelectionsOnUiThread() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                resetSelections();
            }
        });
    }

    /**
     * initWindow must come first because requestWindowFeature only works before setContentView.
     * ButterKnife.bind then fills the view fields that bindClickListeners and the worker thread's
     * posted tasks use.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        contentView = View.inflate(getContext(), R.layout.dialog_orderscreen, null);
        setContentView(contentView);
        ButterKnife.bind(this);
        bindClickListeners();
        new Thread() {
            @Override
            public void run() {
                bindScreenData(screenModel);
            }
        }.start();
    }

    /**
     * Touches views, so it must run on the UI thread after onCreate; groups without an adapter are
     * skipped. After it, a Sure click sends empty strings for every field.
     */
    public void resetSelections() {
        if (tfl_year_container.getAdapter() != null)
            tfl_year_container.getAdapter().setSelectedList(new HashSet<Integer>());
        if (tfl_position_container.getAdapter() != null)
            tfl_position_container.getAdapter().setSelectedList(new HashSet<Integer>());
        if (tfl_season_container.getAdapter() != null)
            tfl_season_container.getAdapter().setSelectedList(new HashSet<Integer>());
        if (tfl_brand_container.getAdapter() != null)
            tfl_brand_container.getAdapter().setSelectedList(new HashSet<Integer>());
        if (tfl_cat_container.getAdapter() != null)
            tfl_cat_container.getAdapter().setSelectedList(new HashSet<Integer>());
        tv_xiaoshousj_starttime.setText("起始时间");
        tv_xiaoshousj_endtime.setText("结束时间");
        beginTime = "";
        endTime = "";
    }

    /**
     * A null or empty list leaves the container's existing adapter, or none, in place. Each tag is
     * inflated with the container supplying layout params, but it is not attached here.
     */
    private void populateTagLayout(final List<String> names, final TagFlowLayout container) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (names == null || names.size() <= 0) return;
                TagAdapter tagAdapter = new TagAdapter<String>(names) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        return createView(parent, position, s);
                    }

                    public View createView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) layoutInflater.inflate(R.layout.item1_orderscreen_checkbox, container, false);
                        tv.setText(s);
                        return tv;
                    }
                };
                container.setAdapter(tagAdapter);
            }
        });
    }

    /**
     * Spans the full screen width (from system display metrics) and full height, anchored right,
     * with no decor padding and a left-right slide animation.
     */
    private void initWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window win = this.getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = Resources.getSystem().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.RIGHT;
        win.setAttributes(lp);
        win.setWindowAnimations(R.style.popup_animation_leftright);

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void bindClickListeners() {
        tv_order_sure.setOnClickListener(this);
        tv_order_reset.setOnClickListener(this);
        bt_order_cancel.setOnClickListener(this);
        tv_xiaoshousj_starttime.setOnClickListener(this);
        tv_xiaoshousj_endtime.setOnClickListener(this);
    }

    /**
     * Both date labels share one path: the clicked id is stored so the picker callback knows which
     * label and field to fill.
     */
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);

        if (v.getId() == tv_xiaoshousj_starttime.getId() || v.getId() == tv_xiaoshousj_endtime.getId()) {
            pendingTimeViewId = v.getId();
            showTimePicker(v);
        } else if (v.getId() == bt_order_cancel.getId()) {
            dismiss();
        } else if (v.getId() == tv_order_reset.getId()) {
            resetSelections();
        } else if (v.getId() == tv_order_sure.getId()) {
            // Each group becomes a comma-joined code string, empty when nothing is selected. The
            // listener is called only if set, and the dialog closes either way.
            OrderScreenBean screenBean = new OrderScreenBean();
            screenBean.setYearVal(getSelectedCodes(tfl_year_container));
            screenBean.setPosition(getSelectedCodes(tfl_position_container));
            screenBean.setSeasonNum(getSelectedCodes(tfl_season_container));
            screenBean.setBeginTime(beginTime);
            screenBean.setEndTime(endTime);
            screenBean.setBrandNum(getSelectedCodes(tfl_brand_container));
            screenBean.setCatId(getSelectedCodes(tfl_cat_container));
            if (screenBean != null && screenListener != null) screenListener.onClickSure(screenBean);
            dismiss();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    //获取每个选项的参数
    private String getSelectedCodes(TagFlowLayout FlowLayout) {
        String codes = "";
        Set<Integer> selectedIndexSet = FlowLayout.getSelectedList();
        if (selectedIndexSet != null && selectedIndexSet.size() > 0) {
            Iterator<Integer> iterator = selectedIndexSet.iterator();
            while (iterator.hasNext()) {
                Integer selectedIndex = iterator.next();
                String code = "";
                int viewId = FlowLayout.getId();
                if (viewId == tfl_year_container.getId()) {
                    if (yearList.size() > selectedIndex) code = yearList.get(selectedIndex).getCode();
                } else if (viewId == tfl_position_container.getId()) {
                    if (positionList.size() > selectedIndex)
                        code = positionList.get(selectedIndex).getCode();
                } else if (viewId == tfl_season_container.getId()) {
                    if (seasonList.size() > selectedIndex)
                        code = seasonList.get(selectedIndex).getCode();
                } else if (viewId == tfl_brand_container.getId()) {
                    if (brandList.size() > selectedIndex)
                        code = brandList.get(selectedIndex).getCode();
                } else if (viewId == tfl_cat_container.getId()) {
                    if (catList.size() > selectedIndex)
                        code = "" + catList.get(selectedIndex).getCatId();
                }
                codes = TextUtils.isEmpty(code) ? codes : codes + code + ",";
            }
        }
        codes = codes.endsWith(",") ? codes.substring(0, codes.length() - 1) : codes;
        return codes;
    }

    //时间选择器
    private void showTimePicker(final View v) {
        if (activity == null) return;
        if (timePicker == null) {
            timePicker = TimePickerHelper.createTimePicker(getContext(), rl_layout, null, null, null, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    selectedDate = TimeHelper.getDateFormatter(date, "yyyy-MM-dd");
                    if (selectedDate != null) {
                        if (pendingTimeViewId == tv_xiaoshousj_starttime.getId()) {
                            beginTime = selectedDate;
                            tv_xiaoshousj_starttime.setText(beginTime);
                        } else if (pendingTimeViewId == tv_xiaoshousj_endtime.getId()) {
                            endTime = selectedDate;
                            tv_xiaoshousj_endtime.setText(endTime);
                        }
                    }
                }
            });
        }
        timePicker.e();
    }

    /**
     * Called once per Sure click with the built filter, just before the dialog dismisses.
     */
    public interface ScreenListener {
        public void onClickSure(OrderScreenBean screenBean);
    }
}
