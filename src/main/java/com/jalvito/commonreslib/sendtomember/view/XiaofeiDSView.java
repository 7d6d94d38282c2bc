/*
 * Filter item for a purchase date range. initView inflates the layout, binds the views, resets
 * both buttons to their placeholders and routes clicks on the title, both buttons and the clear
 * icon to onClick. Start and end clicks go to the TimeDialogListener. A picked date returns
 * through setTime, which writes it onto the button with the same id and shows the clear icon.
 * getBeginLAndEndL reads both button texts and treats only text containing "-" as a chosen date.
 */
package com.jalvito.commonreslib.sendtomember.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.commonreslib.R;
import com.jalvito.commonreslib.sendtomember.presenter.TimeDialogListener;

/***
 * 会员筛选项: 消费起止时间
 */
@NBSInstrumented
public class XiaofeiDSView extends SelectedScreenItemBaseView implements View.OnClickListener {

    @BindView(2131493517)
    TextView tv_xiaofeids_title;

    @BindView(2131493284)
    RelativeLayout rl_xiaofeids_unfold;

    /**
     * Shown once setTime stores a date; clicking it runs resetView, which hides it and restores
     * both placeholders.
     */
    @BindView(2131493154)
    ImageView iv_xiaofeids_redclear;
    @BindView(2131492920)
    Button bt_xiaofeids_starttime;
    @BindView(2131492919)
    Button bt_xiaofeids_endtime;

    /**
     * Optional; if unset, start and end clicks do nothing.
     */
    private TimeDialogListener listener;

    @BindView(2131493555)
    View view_xiaofeids_view;

    public void setListener(TimeDialogListener listener) {
        this.listener = listener;
    }

    public XiaofeiDSView(Context context) {
        super(context);
    }

    public XiaofeiDSView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XiaofeiDSView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // Inflation into this view must come before binding, and both must come before resetView
        // and initEvent, which use the bound fields.
        layoutInflater.inflate(R.layout.item_selectedscreen_xiaofeids, this);
        ButterKnife.bind(this);
        resetView();
        initEvent();
    }

    @Override
    public void resetView() {
        iv_xiaofeids_redclear.setVisibility(GONE);
        bt_xiaofeids_starttime.setText("开始时间");
        bt_xiaofeids_endtime.setText("结束时间");
    }

    private void initEvent() {
        tv_xiaofeids_title.setOnClickListener(this);
        bt_xiaofeids_starttime.setOnClickListener(this);
        bt_xiaofeids_endtime.setOnClickListener(this);
        iv_xiaofeids_redclear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int id = v.getId();
        if (id == tv_xiaofeids_title.getId()) {
            // Any state other than VISIBLE opens the body, and VISIBLE collapses it to GONE.
            rl_xiaofeids_unfold.setVisibility(rl_xiaofeids_unfold.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == bt_xiaofeids_starttime.getId() || id == bt_xiaofeids_endtime.getId()) {
            if (listener != null) {
                listener.popupTimeDialog(v);
            }
        } else if (id == iv_xiaofeids_redclear.getId()) {
            resetView();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /***
     * 返回 [开始, 结束]:
     * 只选了开始时, 结束取 getTime(0);
     * 只选了结束时, 开始为 null;
     * 都未选时均为空串
     */
    public String[] getBeginLAndEndL()
    {
        // ShengriSJView.getBeginBAndEndB fills a missing start with getTime(0) and a missing end
        // with getTime(365). Here, a missing start stays null and a missing end becomes
        // getTime(0).
        String[] beginLAndEndL = new String[2];

        String strBeginLNum = null;
        String strEndLNum = null;

        // The placeholders "开始时间" and "结束时间" contain no "-", so they never count as a chosen date.
        String strBeginL = bt_xiaofeids_starttime.getText().toString().trim();
        String strEndL = bt_xiaofeids_endtime.getText().toString().trim();

        if (strBeginL.contains("-") && !strEndL.contains("-")) {
            strBeginLNum = strBeginL;
            strEndLNum = getTime(0);

        } else if (strBeginL.contains("-") && strEndL.contains("-")) {
            strBeginLNum = strBeginL;
            strEndLNum = strEndL;

        } else if (!strBeginL.contains("-") && strEndL.contains("-")) {
            strBeginLNum = null;
            strEndLNum = strEndL;

        } else {
            strBeginLNum = "";
            strEndLNum = "";
        }

        beginLAndEndL[0] = strBeginLNum;
        beginLAndEndL[1] = strEndLNum;
        return beginLAndEndL;
    }


    /**
     * An empty or null time changes nothing. A non-empty time always shows the clear icon, even
     * when mTimeView matches neither button and no text changes.
     */
    public void setTime(String time,View mTimeView)
    {
        if (!TextUtils.isEmpty(time)) {
            iv_xiaofeids_redclear.setVisibility(VISIBLE);
            if (mTimeView.getId() == bt_xiaofeids_starttime.getId()) {
                bt_xiaofeids_starttime.setText(time);

            } else if (mTimeView.getId() == bt_xiaofeids_endtime.getId()) {
                bt_xiaofeids_endtime.setText(time);
            }
        }
    }
}
