/*
 * Birthday filter item for the member screen. initView inflates the layout, binds the views,
 * resets them and wires every clickable child to onClick. Three check boxes act as mutually
 * exclusive period presets. The two buttons hold a custom start and end date, which a
 * TimeDialogListener picks and hands back through setTime. Choosing a preset wipes the custom
 * dates, and setting a custom date unchecks every preset, so the two sources are kept from being
 * active together. getBeginBAndEndB reads whichever source is set and turns it into a two-element
 * range.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.commonreslib.R;
import com.jalvito.commonreslib.sendtomember.presenter.TimeDialogListener;
import com.jalvito.tools.util.TimeUtils;

/***
 * 会员筛选项: 生日时间
 */
@NBSInstrumented
public class ShengriSJView extends SelectedScreenItemBaseView implements View.OnClickListener {

    @BindView(2131493495)
    TextView tv_shengrisj_title;

    /**
     * Collapsible body that the title click opens and closes.
     */
    @BindView(2131493195)
    LinearLayout ll_shengrisj_unfold;
    /**
     * Preset boxes 0, 1 and 2, which getBeginBAndEndB checks in that order: the getTime(0) to
     * getTime(1) span, the current week, and the current month.
     */
    @BindView(2131492938)
    CheckBox cb_layout_shengrisj_0;
    @BindView(2131492939)
    CheckBox cb_layout_shengrisj_1;
    @BindView(2131492940)
    CheckBox cb_layout_shengrisj_2;

    /**
     * Clear icon, shown only after setTime stores a date; clicking it restores both placeholders.
     */
    @BindView(2131493149)
    ImageView iv_shengrisj_redclear;
    /**
     * Start and end buttons. Their text is either the placeholder or a date passed to setTime, and
     * getBeginBAndEndB tells the two apart by whether the text contains "-".
     */
    @BindView(2131492918)
    Button bt_shengrisj_starttime;
    @BindView(2131492917)
    Button bt_shengrisj_endtime;

    /**
     * Receives start and end clicks. setTime routes a date by comparing the passed view's id, so
     * the picked date must come back with the clicked button.
     */
    private TimeDialogListener listener;

    /**
     * May stay unset; start and end clicks then do nothing.
     */
    public void setListener(TimeDialogListener listener) {
        this.listener = listener;
    }

    public ShengriSJView(Context context) {
        super(context);
    }

    public ShengriSJView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShengriSJView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView()
    {
        // inflate with this as root attaches the layout, and ButterKnife.bind then finds the
        // fields among those children. resetView and initEvent use the bound fields, so this order
        // must hold.
        layoutInflater.inflate(R.layout.item_selectedscreen_shengrisj, this);
        ButterKnife.bind(this);
        resetView();
        initEvent();
    }

    @Override
    public void resetView()
    {
        // Initial state: no preset checked, clear icon hidden, placeholders on both buttons.
        cb_layout_shengrisj_0.setChecked(false);
        cb_layout_shengrisj_1.setChecked(false);
        cb_layout_shengrisj_2.setChecked(false);
        iv_shengrisj_redclear.setVisibility(GONE);
        bt_shengrisj_starttime.setText("开始时间");
        bt_shengrisj_endtime.setText("结束时间");
    }

    private void initEvent()
    {
        // All clickable children share one listener, and onClick dispatches by R.id.
        tv_shengrisj_title.setOnClickListener(this);
        cb_layout_shengrisj_0.setOnClickListener(this);
        cb_layout_shengrisj_1.setOnClickListener(this);
        cb_layout_shengrisj_2.setOnClickListener(this);

        iv_shengrisj_redclear.setOnClickListener(this);
        bt_shengrisj_starttime.setOnClickListener(this);
        bt_shengrisj_endtime.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // The tracing enter and exit calls bracket the whole handler, so no branch returns early.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int id = v.getId();
        if (id == R.id.tv_shengrisj_title) {
            // Any state other than VISIBLE (GONE or INVISIBLE) opens the body, and VISIBLE closes
            // it to GONE.
            ll_shengrisj_unfold.setVisibility(ll_shengrisj_unfold.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);

        } else if (id == R.id.cb_layout_shengrisj_0) {
            // The CheckBox has already toggled itself before onClick runs, so setChecked only
            // clears the other two boxes and drops the custom dates.
            setChecked(0);

        } else if (id == R.id.cb_layout_shengrisj_1) {
            setChecked(1);

        } else if (id == R.id.cb_layout_shengrisj_2) {
            setChecked(2);

        } else if (id == R.id.iv_shengrisj_redclear) {
            // Clears only the custom dates and leaves the preset boxes untouched.
            iv_shengrisj_redclear.setVisibility(GONE);
            bt_shengrisj_starttime.setText("开始时间");
            bt_shengrisj_endtime.setText("结束时间");

        } else if (id == R.id.bt_shengrisj_starttime || id == R.id.bt_shengrisj_endtime) {
            if (listener != null) {
                listener.popupTimeDialog(v);
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Unchecks every box except location, which keeps whatever state the click gave it. For
     * locations 0 to 2 it also resets the custom dates. Example: setChecked(1) unchecks boxes 0
     * and 2, hides the clear icon and restores both placeholders. setChecked(-1), called from
     * setTime, unchecks all three boxes and, failing the range test, keeps the dates.
     */
    private void setChecked(int location)
    {
        for (int i = 0; i < 3; i++) {
            if (i == location) {
                continue;
            }
            if (i == 0) {
                cb_layout_shengrisj_0.setChecked(false);
            }
            if (i == 1) {
                cb_layout_shengrisj_1.setChecked(false);
            }
            if (i == 2) {
                cb_layout_shengrisj_2.setChecked(false);
            }
        }
        if (location >= 0 && location <= 3) {
            iv_shengrisj_redclear.setVisibility(GONE);
            bt_shengrisj_starttime.setText("开始时间");
            bt_shengrisj_endtime.setText("结束时间");
        }
    }

    /***
     * 返回生日时间范围 [开始, 结束]
     ~1.本周
     ~2.本月
     未选周期时按所选起止时间
     */
    public String[] getBeginBAndEndB()
    {
        // Precedence runs box 0, box 1, box 2, then the custom buttons. Both entries are empty
        // strings when nothing is chosen.
        String[] beginBAndEndB = new String[2];
        String strBeginB = "";
        String strEndB = "";

        if (cb_layout_shengrisj_0.isChecked()) {
            String yesterYMD = getTime(0);
            strBeginB = yesterYMD;
            strEndB = getTime(1);

        } else if (cb_layout_shengrisj_1.isChecked()) {
            // The week end is derived from the computed week begin, so the begin must be worked
            // out first; the month branch follows the same order.
            String weekBegin = TimeUtils.getWeekBegin(getTime(0));
            String weekEnd = TimeUtils.getWeekEnd(weekBegin);
            strBeginB = weekBegin;
            strEndB = weekEnd;

        } else if (cb_layout_shengrisj_2.isChecked()) {
            String monthBegin = TimeUtils.getMonthBegin(getTime(0));
            String monthEnd = TimeUtils.getMonthEnd(monthBegin);
            strBeginB = monthBegin;
            strEndB = monthEnd;

        } else {
            // A placeholder contains no "-", so text containing "-" marks a picked date.
            strBeginB = bt_shengrisj_starttime.getText().toString().trim();
            strEndB = bt_shengrisj_endtime.getText().toString().trim();
            if (strBeginB.contains("-") && !strEndB.contains("-")) {
                // Only a start was picked, so the end becomes getTime(365).
                strEndB = getTime(365);

            } else if (strBeginB.contains("-") && strEndB.contains("-")) {
                // 起止时间都已选择, 原样返回

            } else if (!strBeginB.contains("-") && strEndB.contains("-")) {
                // Only an end was picked, so the start becomes getTime(0).
                strBeginB = getTime(0);

            } else {
                // Neither date was picked, so both entries are empty strings rather than the
                // placeholder text.
                strBeginB = "";
                strEndB = "";
            }
        }

        beginBAndEndB[0] = strBeginB;
        beginBAndEndB[1] = strEndB;
        return beginBAndEndB;
    }


    /**
     * An empty or null time is ignored. Otherwise the clear icon is shown and the date goes to the
     * button whose id matches mTimeView. A view that matches neither button still shows the icon,
     * and all presets are then unchecked.
     */
    public void setTime(String time,View mTimeView)
    {
        if (!TextUtils.isEmpty(time)) {
            iv_shengrisj_redclear.setVisibility(VISIBLE);
            if (mTimeView.getId() == bt_shengrisj_starttime.getId()) {
                bt_shengrisj_starttime.setText(time);

            } else if (mTimeView.getId() == bt_shengrisj_endtime.getId()) {
                bt_shengrisj_endtime.setText(time);
            }
            //时间不以周期
            setChecked(-1);
        }
    }
}
