/*
 * Right-side filter panel that collects member filter criteria from a set of section views and
 * hands them to its listener as a SelectedScreenModel. onCreate inflates the layout, binds the
 * views, reads the current user's role code and creates a SelectedScreenPresenter over a
 * MemberApi, then requests the guide and tag lists. Results come back through getMemberGuideResult
 * and getTabResult, and progress requests come back through showDialog3 and closeDialog3. The
 * three date sections ask for a date through popupTimeDialog, and one shared TimePickerView writes
 * the picked date back to the section that owns the clicked button. Confirm builds the model,
 * reset clears every section, and both the header back button and the back key go to onBackButton.
 */
package com.jalvito.commonreslib.sendtomember.dialog;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.model.member.GuideTabModel;
import com.jalvito.commondatalib.model.member.MemberGuideModel;
import com.jalvito.commondatalib.model.sendhelper.SelectedScreenModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.R;
import com.jalvito.commonreslib.sendtomember.presenter.SelectedScreenPresenter;
import com.jalvito.commonreslib.sendtomember.presenter.TimeDialogListener;
import com.jalvito.commonreslib.sendtomember.view.HuiyuanDJView;
import com.jalvito.commonreslib.sendtomember.view.RuhuiSJView;
import com.jalvito.commonreslib.sendtomember.view.ShengriSJView;
import com.jalvito.commonreslib.sendtomember.view.TuijianBQView;
import com.jalvito.commonreslib.sendtomember.view.XiaofeiCSView;
import com.jalvito.commonreslib.sendtomember.view.XiaofeiDSView;
import com.jalvito.commonreslib.sendtomember.view.XiaofeiJEView;
import com.jalvito.commonreslib.sendtomember.view.XiumianTSView;
import com.jalvito.commonreslib.sendtomember.view.ZhuanshuDGView;
import com.jalvito.commonreslib.sendtomember.view.ZidingyiBQView;
import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.util.LogUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 描述:筛选对话框
 */
@NBSInstrumented
public class SelectedScreenDialog extends BaseDialog implements View.OnClickListener, SelectedScreenPresenter.OnLoadDataListeter, TimeDialogListener {

    @BindView(2131493492)
    TextView tv_selectedscreen_dibu_ok;

    @BindView(2131493491)
    TextView tv_selectedscreen_dibu_reset;

    @BindView(2131493342)
    ScrollView sv_selectedscreen_scrollview;

    /**
     * Kept to inflate the layout, build the time picker and reach the Application that MemberApi
     * needs.
     */
    private Context context;
    /**
     * Main-looper handler used only to stagger the two tab requests in loadData.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Passed through unchanged into every model built on confirm.
     */
    private String talk;

    /**
     * 选中的筛选Model
     */
    private SelectedScreenModel screenModel = null;

    /**
     * 专属导购Views
     */
    @BindView(2131493120)
    ZhuanshuDGView item_zhuanshudg;

    /**
     * 生日时间Views
     */
    @BindView(2131493113)
    ShengriSJView item_shengrisj;

    @BindView(2131493112)
    RuhuiSJView item_ruhuisj;

    @BindView(2131493119)
    XiumianTSView item_xiumiants;

    @BindView(2131493117)
    XiaofeiDSView item_xiaofeids;

    @BindView(2131493116)
    XiaofeiCSView item_xiaofeics;

    @BindView(2131493118)
    XiaofeiJEView item_xiaofeije;

    @BindView(2131493110)
    HuiyuanDJView item_huiyuandj;

    /**
     * 推荐标签Views
     */
    @BindView(2131493115)
    TuijianBQView item_tuijianbq;

    @BindView(2131493121)
    ZidingyiBQView item_zidingyibq;

    /**
     * Root of the inflated layout. It is also a click target, so tapping empty space goes through
     * onClick and hides the keyboard.
     */
    private View rootView;
    private SelectedScreenPresenter presenter;

    /**
     * Read once in onCreate. Its sysShId and prsnlId are sent as request parameters in loadData.
     */
    private UserInfo userInfo;
    private String roleCode;

    @BindView(2131493094)
    Button include_back_button;

    @BindView(2131493100)
    Button include_save_button;

    @BindView(2131493106)
    TextView include_title_textView;

    @BindView(2131493068)
    FrameLayout frame;

    /**
     * 时间选择Dialog
     */
    private TimePickerView timePickerView;

    /**
     * May be null; onClick and onKeyDown both check it before calling.
     */
    private SelectedScreenDialogListener listener;

    /**
     * Only stores the arguments. The bound views exist only after onCreate has run
     * ButterKnife.bind.
     */
    public SelectedScreenDialog(Context context, String talk, SelectedScreenDialogListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.talk = talk;
    }

    /**
     * The view passed in is the button that was clicked. The picker hands it back to onTimeSelect,
     * where its id decides which section receives the date. This needs timePickerView, which is
     * built during onCreate.
     */
    @Override
    public void popupTimeDialog(View view) {
        timePickerView.a(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootView = View.inflate(context, R.layout.dialog_select_screen, null);
        setContentView(rootView);

        // Must come before any use of the @BindView fields below, which it fills through
        // SelectedScreenDialog_ViewBinding.
        ButterKnife.bind(this);

        // The role code read here decides which sections show and whether the guide list is
        // requested.
        userInfo = UserInfo.getUserInfo();
        roleCode = userInfo.getTopRoleCode();

        //数据处理
        presenter = new SelectedScreenPresenter(this, new MemberApi((Application) context.getApplicationContext()));
        //视图初始化
        setupWindow();

        // Runs after the presenter exists and the views are bound, because the results are written
        // straight into the bound section views.
        loadData();

        setListeners();
    }

    /**
     * 视图初始化
     */
    private void setupWindow() {
        // BaseDialog has its own private setupWindow, which already ran in super.onCreate. This
        // one only fills the header and the picker.
        include_title_textView.setText("选择筛选条件");
        include_save_button.setText("");

        // For role code "003" the exclusive-guide section is hidden, yet reset and confirm still
        // call it like the others.
        if (roleCode.equals("003")) {
            item_zhuanshudg.setVisibility(View.GONE);
        }

        //时间选择器
        initTimePicker();
    }

    /**
     * 请求数据
     */
    private void loadData() {

        // The guide list is requested only for role code "002"; for any other role that section
        // gets no list.
        if ("002".equals(roleCode)) {
            presenter.loadMemberGuide(userInfo.sysShId, "A");
        }

        // The two tab loads are delayed by 100 ms and 200 ms on the main looper, so they run after
        // onCreate returns and in that order. The "-1" request fetches recommended tags and the
        // prsnlId request fetches custom tags; getTabResult tells them apart by that code.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.loadTabs("-1");
            }
        }, 100);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.loadTabs(userInfo.prsnlId + "");
            }
        }, 200);
    }

    /**
     * 设置监听
     */
    private void setListeners() {
        // A click on the root matches none of the ids in onClick, so its only effect is hiding the
        // keyboard.
        rootView.setOnClickListener(this);

        sv_selectedscreen_scrollview.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Dragging the list hides the keyboard. Returning false leaves the event to the
                // ScrollView, so scrolling still works.
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    hideKeyboard();
                }
                return false;
            }
        });

        include_back_button.setOnClickListener(this);

        tv_selectedscreen_dibu_reset.setOnClickListener(this);
        tv_selectedscreen_dibu_ok.setOnClickListener(this);

        // Only these three date sections get this dialog as their TimeDialogListener, which lets
        // them call popupTimeDialog.
        item_shengrisj.setListener(this);
        item_ruhuisj.setListener(this);
        item_xiaofeids.setListener(this);
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // A click on an EditText keeps the keyboard open; a click on any other view hides it.
        if (!(view instanceof EditText)) {
            hideKeyboard();
        }

        int viewId = view.getId();

        // With a null listener the back click falls through to the later branches, matches neither
        // id and does nothing.
        if (viewId == include_back_button.getId() && listener != null) { //点击返回
            listener.onBackButton();
        } else if (viewId == tv_selectedscreen_dibu_reset.getId()) { //重置
            // Reset only clears the section views; the last built screenModel is left as it was.
            item_huiyuandj.resetView();

            item_shengrisj.resetView();
            item_ruhuisj.resetView();

            item_xiumiants.resetView();

            item_xiaofeids.resetView();
            item_xiaofeics.resetView();
            item_xiaofeije.resetView();

            item_tuijianbq.resetView();
            item_zidingyibq.resetView();

            item_zhuanshudg.resetView();
        } else if (viewId == tv_selectedscreen_dibu_ok.getId()) { //点击确定
            // A fresh model is built on every confirm, so a model already handed to the listener
            // is not changed by later edits.
            screenModel = new SelectedScreenModel();

            screenModel.setGrade(item_huiyuandj.getGrade());

            // Each date section returns a two-element array: index 0 is the begin value and index
            // 1 is the end value.
            String[] timeO = item_shengrisj.getBeginBAndEndB();
            screenModel.setBeginB(timeO[0]);
            screenModel.setEndB(timeO[1]);

            String[] timeT = item_ruhuisj.getBeginCAndEndC();
            screenModel.setBeginC(timeT[0]);
            screenModel.setEndC(timeT[1]);

            screenModel.setMinSleepDay(item_xiumiants.getMinSleepDay());
            screenModel.setMaxSleepDay(item_xiumiants.getMaxSleepDay());

            String[] timeTh = item_xiaofeids.getBeginLAndEndL();
            screenModel.setBeginL(timeTh[0]);
            screenModel.setEndL(timeTh[1]);

            screenModel.setMinBuyCnt(item_xiaofeics.getMinBuyCnt());
            screenModel.setMaxBuyCnt(item_xiaofeics.getMaxBuyCnt());

            screenModel.setMinBuyAmount(item_xiaofeije.getMinBuyAmount());
            screenModel.setMaxBuyAmount(item_xiaofeije.getmaxBuyAmount());

            // The recommended tags come first, and the custom tags are appended after a comma when
            // they are not empty. For example, "A" with "B" gives "A,B", and "A" with an empty
            // custom value stays "A".
            screenModel.setTag(item_tuijianbq.getTuijianBQ());
            if (!TextUtils.isEmpty(item_zidingyibq.getZidingyiBQ())) {
                screenModel.setTag(screenModel.getTag() + "," + item_zidingyibq.getZidingyiBQ());
            }

            screenModel.setEmId(item_zhuanshudg.getEmids());
            screenModel.setTalk(talk);

            if (listener != null) {
                listener.onSelected(screenModel);
            }

            // The log line is written after the listener has been notified.
            LogUtils.d("----------->>>>>", screenModel.toString());
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void showDialog3(String msg) {
        showProgressDialog();
    }

    @Override
    public void closeDialog3() {
        dismissProgressDialog();
    }

    @Override
    public void getMemberGuideResult(List<MemberGuideModel> list) {
        // A null or empty list leaves the guide section as it was.
        if (list != null && list.size() > 0) { //导购信息
            item_zhuanshudg.setZhuanshudgLists(list);
        }
    }

    @Override
    public void getTabResult(List<GuideTabModel> list, String tabCode) {
        if (list != null && list.size() > 0) { //标签信息
            //推荐标签
            if (TextUtils.equals("-1", tabCode)) {
                item_tuijianbq.setTuijianbqList(list);
            } else {//自定义标签
                item_zidingyibq.setZidingybqList(list);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the dialog is showing and a listener is set, the back key goes to onBackButton
        // instead of the default handling in super.onKeyDown. Otherwise the default applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && isShowing() && listener != null) { //点击返回
            listener.onBackButton();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 选择筛选条件
     */
    public interface SelectedScreenDialogListener {

        /**
         * Called on confirm with the newly built model.
         */
        void onSelected(SelectedScreenModel screenModel);

        /**
         * Called for both the header back button and the back key; this dialog does not dismiss
         * itself there.
         */
        void onBackButton();
    }

    /**
     * 时间选择器
     */
    private void initTimePicker() {
        // The picker opens on the current date and allows dates from the start bound up to now.
        // Calendar months start at 0, so month 0 below is January.
        Calendar selectedDate = Calendar.getInstance();//当前时间
        //起始时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 0, 1);
        Calendar endDate = Calendar.getInstance();

        timePickerView = null;

        if (timePickerView == null) {
            timePickerView = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View view) {//选中事件回调
                    // The date is formatted as year-month-day text before it is handed to a
                    // section.
                    String time = TimeHelper.getDateFormatter(date, "yyyy-MM-dd");

                    // The id of the button given to popupTimeDialog picks the section. Ids outside
                    // these six leave every section unchanged.
                    int viewId = view.getId();
                    if (viewId == R.id.bt_shengrisj_starttime || viewId == R.id.bt_shengrisj_endtime) { //生日时间
                        item_shengrisj.setTime(time, view);
                    } else if (viewId == R.id.bt_ruhuisj_starttime || viewId == R.id.bt_ruhuisj_endtime) { //入会时间
                        item_ruhuisj.setTime(time, view);
                    } else if (viewId == R.id.bt_xiaofeids_starttime || viewId == R.id.bt_xiaofeids_endtime) { //消费时间
                        item_xiaofeids.setTime(time, view);
                    }
                }
            })
                    .setDate(selectedDate)//当前时间
                    .setRangDate(startDate, endDate)//前后范围值
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            // The custom layout must contain tv_finish and iv_cancel, because both
                            // are used without a null check.
                            TextView finishView = (TextView) v.findViewById(R.id.tv_finish);
                            TextView cancelView = (TextView) v.findViewById(R.id.iv_cancel);
                            finishView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NBSEventTraceEngine.onClickEventEnter(v, this);
                                    timePickerView.a();
                                    timePickerView.g();
                                    NBSEventTraceEngine.onClickEventExit();
                                }
                            });
                            cancelView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NBSEventTraceEngine.onClickEventEnter(v, this);
                                    timePickerView.g();
                                    NBSEventTraceEngine.onClickEventExit();
                                }
                            });
                        }
                    })//自定义view
                    .setType(new boolean[]{true, true, true, false, false, false})//显示类型 true为显示false为不显示
                    .c(false)
                    .setDecorView(frame) //显示根布局
                    .a(true)
                    .b(true)
                    .a();
        }
    }
}
