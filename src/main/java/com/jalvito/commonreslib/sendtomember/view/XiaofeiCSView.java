/*
 * Purchase-count filter item. initView inflates the layout, binds the title, the collapsible body
 * and two text fields, empties the fields and wires the title to onClick. A title click toggles
 * the body between visible and gone. getMinBuyCnt and getMaxBuyCnt return the raw trimmed text of
 * the two fields.
 */
package com.jalvito.commonreslib.sendtomember.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.commonreslib.R;

/***
 * 会员筛选项: 消费次数
 */
@NBSInstrumented
public class XiaofeiCSView extends SelectedScreenItemBaseView implements View.OnClickListener {

    @BindView(2131493516)
    TextView tv_xiaofeics_title;

    @BindView(2131493282)
    RelativeLayout rl_xiaofeics_unfold;

    @BindView(2131493010)
    EditText et_xiaofeics_min;
    @BindView(2131493009)
    EditText et_xiaofeics_max;

    public XiaofeiCSView(Context context) {
        super(context);
    }

    public XiaofeiCSView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XiaofeiCSView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        layoutInflater.inflate(R.layout.item_selectedscreen_xiaofeics, this);
        ButterKnife.bind(this);
        resetView();
        initEvent();
    }

    @Override
    public void resetView() {
        // Empty strings are what the getters return when nothing has been typed.
        et_xiaofeics_min.setText("");
        et_xiaofeics_max.setText("");
    }

    private void initEvent() {
        tv_xiaofeics_title.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (v.getId() == tv_xiaofeics_title.getId()) {
            // Any state other than VISIBLE opens the body, and VISIBLE collapses it to GONE.
            rl_xiaofeics_unfold.setVisibility(rl_xiaofeics_unfold.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * No parsing or range check happens here. The result may be "" or any text the field accepts,
     * and min is never compared with max.
     */
    public String getMinBuyCnt() {
        return et_xiaofeics_min.getText().toString().trim();
    }

    public String getMaxBuyCnt() {
        return et_xiaofeics_max.getText().toString().trim();
    }
}
