/*
 * Filter item for the date a member joined. It offers four mutually exclusive preset ranges, or a
 * custom start and end picked through a dialog the host shows. Presets and custom dates exclude
 * each other: clicking a preset resets both date buttons to placeholder text, and setting a custom
 * date unchecks every preset. Clicking a date button passes that button to the TimeDialogListener,
 * and the host later calls setTime with the chosen text and the same button. getBeginCAndEndC
 * reads the current state back as a begin/end pair.
 */
package com.jalvito.commonreslib.sendtomember.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.commonreslib.R;
import com.jalvito.commonreslib.sendtomember.presenter.TimeDialogListener;
import com.jalvito.tools.util.TimeUtils;

/**
 * 成为会员时间
 */
@NBSInstrumented
public class RuhuiSJView extends SelectedScreenItemBaseView implements View.OnClickListener {
    @BindView(R.id.tv_ruhuisj_title)
    TextView tv_ruhuisj_title;
    @BindView(R.id.ll_ruhuisj_unfold)
    LinearLayout ll_ruhuisj_unfold;
    @BindView(R.id.cb_layout_ruhuisj_0)
    CheckBox cb_layout_ruhuisj_0;
    @BindView(R.id.cb_layout_ruhuisj_1)
    CheckBox cb_layout_ruhuisj_1;
    @BindView(R.id.cb_layout_ruhuisj_2)
    CheckBox cb_layout_ruhuisj_2;
    @BindView(R.id.cb_layout_ruhuisj_3)
    CheckBox cb_layout_ruhuisj_3;
    @BindView(R.id.iv_ruhuisj_redclear)
    ImageView iv_ruhuisj_redclear;
    @BindView(R.id.rl_ruhuisj_tiemcontainer)
    RelativeLayout rl_ruhuisj_tiemcontainer;
    @BindView(R.id.bt_ruhuisj_starttime)
    Button bt_ruhuisj_starttime;
    @BindView(R.id.bt_ruhuisj_endtime)
    Button bt_ruhuisj_endtime;
    @BindView(R.id.view_ruhuisj_view)
    View view_ruhuisj_view;
    /**
     * Null until setListener is called; while it is null, the date buttons do nothing.
     */
    private TimeDialogListener listener;

    public RuhuiSJView(Context context) {
        super(context);
    }

    public RuhuiSJView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RuhuiSJView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(TimeDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initView() {
        layoutInflater.inflate(R.layout.item_selectedscreen_ruhuisj, this);
        // bind must come before resetView and initEvent, because both dereference bound fields.
        ButterKnife.bind(this);
        resetView();
        initEvent();
    }

    @Override
    public void resetView() {
        cb_layout_ruhuisj_0.setChecked(false);
        cb_layout_ruhuisj_1.setChecked(false);
        cb_layout_ruhuisj_2.setChecked(false);
        cb_layout_ruhuisj_3.setChecked(false);
        iv_ruhuisj_redclear.setVisibility(GONE);
        bt_ruhuisj_starttime.setText("开始时间");
        bt_ruhuisj_endtime.setText("结束时间");
    }

    private void initEvent() {
        tv_ruhuisj_title.setOnClickListener(this);
        // The checkboxes use click listeners, not checked-change listeners. The setChecked(false)
        // calls made by setChecked therefore never re-enter onClick.
        cb_layout_ruhuisj_0.setOnClickListener(this);
        cb_layout_ruhuisj_1.setOnClickListener(this);
        cb_layout_ruhuisj_2.setOnClickListener(this);
        cb_layout_ruhuisj_3.setOnClickListener(this);
        iv_ruhuisj_redclear.setOnClickListener(this);
        bt_ruhuisj_starttime.setOnClickListener(this);
        bt_ruhuisj_endtime.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int id = v.getId();
        if (id == tv_ruhuisj_title.getId()) {
            // The panel's own visibility is the open/closed state, and each title click flips it.
            ll_ruhuisj_unfold.setVisibility(ll_ruhuisj_unfold.getVisibility() == View.VISIBLE ? GONE : VISIBLE);
        } else if (id == cb_layout_ruhuisj_0.getId()) {
            // CheckBox toggles itself before onClick runs. Clicking an already checked box
            // therefore leaves it unchecked, so no preset is selected.
            setChecked(0);
        } else if (id == cb_layout_ruhuisj_1.getId()) {
            setChecked(1);
        } else if (id == cb_layout_ruhuisj_2.getId()) {
            setChecked(2);
        } else if (id == cb_layout_ruhuisj_3.getId()) {
            setChecked(3);
        } else if (id == iv_ruhuisj_redclear.getId()) {
            // Preset boxes are left as they are here; setTime already unchecked them when a date
            // was chosen.
            iv_ruhuisj_redclear.setVisibility(GONE);
            bt_ruhuisj_starttime.setText("开始时间");
            bt_ruhuisj_endtime.setText("结束时间");
        } else if (id == bt_ruhuisj_starttime.getId() || id == bt_ruhuisj_endtime.getId()) {
            if (listener != null) {
                listener.popupTimeDialog(v);
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Unchecks every box except index i. Passing -1 unchecks all four. For the indices 0 to 3 that
     * onClick passes, it also resets both date buttons and hides the clear icon. The -1 from
     * setTime fails that range test, so the date just written is kept.
     */
    private void setChecked(int i) {
        for (int j = 0; j < 4; j++) {
            if (j != i) {
                if (j == 0) {
                    cb_layout_ruhuisj_0.setChecked(false);
                } else if (j == 1) {
                    cb_layout_ruhuisj_1.setChecked(false);
                } else if (j == 2) {
                    cb_layout_ruhuisj_2.setChecked(false);
                } else if (j == 3) {
                    cb_layout_ruhuisj_3.setChecked(false);
                }
            }
        }
        if (i >= 0 && i <= 4) {
            iv_ruhuisj_redclear.setVisibility(GONE);
            bt_ruhuisj_starttime.setText("开始时间");
            bt_ruhuisj_endtime.setText("结束时间");
        }
    }

    /**
     * Boxes are tested in order 0 to 3, and the first checked one decides the range. With none
     * checked, the button texts are read instead, and a hyphen marks a chosen date because the
     * placeholder text has none. For example, a start date with no end date makes the end today.
     * An end date alone gives a null begin. Neither gives two empty strings.
     */
    public String[] getBeginCAndEndC() {
        String beginC;
        String endC;
        if (cb_layout_ruhuisj_0.isChecked()) {
            // 昨天
            beginC = getTime(-1);
            // Today's date is the end, so this range covers yesterday through today.
            endC = getTime(0);
        } else if (cb_layout_ruhuisj_1.isChecked()) {
            //前天
            beginC = getTime(-2);
            endC = getTime(-1);
        } else if (cb_layout_ruhuisj_2.isChecked()) {
            // 本周
			 beginC = getTime(0);
			 beginC = TimeUtils.getWeekBegin(beginC);
             // beginC has already been replaced by the week start, so the week end is derived from
             // that start rather than from today.
             endC = TimeUtils.getWeekEnd(beginC);
        } else if (cb_layout_ruhuisj_3.isChecked()) {
            // 最近30天
            beginC = getTime(-30);
            // getTime(-30) takes getTime's month branch, so this range starts one calendar month
            // back rather than a fixed thirty days.
            endC = getTime(0);
        } else {
            beginC = bt_ruhuisj_starttime.getText().toString().trim();
            endC = bt_ruhuisj_endtime.getText().toString().trim();
            if (beginC.contains("-") && !endC.contains("-")) {//自定义开始时间到当前结束时间
                endC = getTime(0);
            } else if (beginC.contains("-") && endC.contains("-")) {//全自定义
            } else if (!beginC.contains("-") && endC.contains("-")) {// 注册时间前到自定义结束时间
                // An open start is returned as null, while the no-selection case below returns
                // empty strings, so callers receive different values for the two.
                beginC = null;
            } else { //什么也都没选
                beginC="";
                endC="";
            }
        }
        return new String[]{beginC, endC};
    }

    /**
     * A null or empty time changes nothing. Otherwise it shows the clear icon and writes the text
     * to whichever date button v is. setChecked(-1) then unchecks every preset while keeping the
     * dates.
     */
    public void setTime(String time, View v) {
        if (!TextUtils.isEmpty(time)) {
            iv_ruhuisj_redclear.setVisibility(VISIBLE);
            if (v.getId() == bt_ruhuisj_starttime.getId()) {
                bt_ruhuisj_starttime.setText(time);
            } else if (v.getId() == bt_ruhuisj_endtime.getId()) {
                bt_ruhuisj_endtime.setText(time);
            }
            setChecked(-1);
        }
    }
}
