/*
 * A collapsible filter item holding two text boxes for a minimum and a maximum day count. initView
 * inflates the layout into this view, binds the fields, clears both boxes and then wires the title
 * click; the later steps need the bound fields, so this order matters. A tap on the title toggles
 * the unfold area between shown and gone. The getters return the boxes' text with surrounding
 * whitespace trimmed.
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
import com.jalvito.commonreslib.R2;
import com.jalvito.commonreslib.R;

@NBSInstrumented
public class XiumianTSView extends SelectedScreenItemBaseView implements View.OnClickListener {

    @BindView(R2.id.tv_xiumiants_title)
    TextView tv_xiumiants_title;
    @BindView(R2.id.rl_xiumiants_unfold)
    RelativeLayout rl_xiumiants_unfold;
    @BindView(R2.id.et_xiumiants_min)
    EditText et_xiumiants_min;
    @BindView(R2.id.et_xiumiants_max)
    EditText et_xiumiants_max;

    public XiumianTSView(Context context) {
        super(context);
    }

    public XiumianTSView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XiumianTSView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {

        // Inflates into this view itself so the bind call that follows can find the ids among its
        // children.
        layoutInflater.inflate(R.layout.item_selectedscreen_xiumiants, this);
        ButterKnife.bind(this);
        // Starts from empty boxes; resetView needs the fields bound above.
        resetView();
        initEvent();

    }

    @Override
    public void resetView() {
        et_xiumiants_min.setText("");
        et_xiumiants_max.setText("");
    }

    private void initEvent() {
        tv_xiumiants_title.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Trace calls wrap the handler; the exit call runs whatever view was clicked.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if (view.getId() == tv_xiumiants_title.getId()) {
            //如果处于展开状态，就变成非展开状态
            rl_xiumiants_unfold.setVisibility(rl_xiumiants_unfold.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Text comes back trimmed but unparsed, so empty or non-numeric input reaches the caller as
     * is, for example "" for an empty box.
     */
    public  String getMinSleepDay(){
        return et_xiumiants_min.getText().toString().trim();
    }
    public String getMaxSleepDay(){
        return et_xiumiants_max.getText().toString().trim();
    }
}
