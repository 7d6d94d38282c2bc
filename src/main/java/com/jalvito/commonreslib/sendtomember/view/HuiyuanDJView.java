/*
 * Filter item for member grade. A header row toggles a fold-out panel of four checkboxes, and the
 * placeholder text beside the header is cleared whenever any box is checked. initView inflates the
 * layout, binds the fields through ButterKnife, then resets the boxes and wires the listeners.
 * That order matters because resetView and initEvent touch bound fields, which stay null until
 * bind runs. Callers read the selection through getGrade as a comma list of grade codes.
 */
package com.jalvito.commonreslib.sendtomember.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.commonreslib.R;

/**
 * @desc 会员等级
 */
@NBSInstrumented
public class HuiyuanDJView extends SelectedScreenItemBaseView implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.ll_huiyuandj)
    LinearLayout ll_huiyuandj;
    @BindView(R.id.ll_huiyuandj_unfold)
    LinearLayout ll_huiyuandj_unfold;
    @BindView(R.id.tv_huiyuandj_buxian)
    TextView tv_huiyuandj_buxian;
    @BindView(R.id.cb_layout_huiyuandj_0)
    CheckBox cb_layout_huiyuandj_0;
    @BindView(R.id.cb_layout_huiyuandj_1)
    CheckBox cb_layout_huiyuandj_1;
    @BindView(R.id.cb_layout_huiyuandj_2)
    CheckBox cb_layout_huiyuandj_2;
    @BindView(R.id.cb_layout_huiyuandj_3)
    CheckBox cb_layout_huiyuandj_3;

    public HuiyuanDJView(Context context) {
        super(context);
    }

    public HuiyuanDJView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HuiyuanDJView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // Inflating with this view as root attaches the layout's children here, so bind can find
        // them under this view.
        layoutInflater.inflate(R.layout.item_selectedscreen_huiyuandj, this);
        ButterKnife.bind(this);
        // resetView runs before the listeners are wired, so unchecking here fires no
        // onCheckedChanged; the placeholder text is therefore set directly.
        resetView();
        initEvent();
    }

    @Override
    public void resetView() {
        cb_layout_huiyuandj_0.setChecked(false);
        cb_layout_huiyuandj_1.setChecked(false);
        cb_layout_huiyuandj_2.setChecked(false);
        cb_layout_huiyuandj_3.setChecked(false);
        tv_huiyuandj_buxian.setText("不限");
    }

    private void initEvent() {
        ll_huiyuandj.setOnClickListener(this);
        cb_layout_huiyuandj_0.setOnCheckedChangeListener(this);
        cb_layout_huiyuandj_1.setOnCheckedChangeListener(this);
        cb_layout_huiyuandj_2.setOnCheckedChangeListener(this);
        cb_layout_huiyuandj_3.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v,this);
        if (v.getId() == R.id.ll_huiyuandj) {
            // The selected state of the placeholder text doubles as the open/closed flag. Each
            // header click flips it, and the panel's visibility follows.
            tv_huiyuandj_buxian.setSelected(!tv_huiyuandj_buxian.isSelected());
            ll_huiyuandj_unfold.setVisibility(tv_huiyuandj_buxian.isSelected()?VISIBLE:GONE);
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Boxes 0 to 3 map to codes 1 to 4 in order. For example, boxes 0 and 2 checked build "1,3,",
     * and the trailing comma is cut to give "1,3". With nothing checked, the result is "".
     */
    public String getGrade() {
        String grade = "";
        if (cb_layout_huiyuandj_0.isChecked()) {
            grade += "1,";
        }
        if (cb_layout_huiyuandj_1.isChecked()) {
            grade += "2,";
        }
        if (cb_layout_huiyuandj_2.isChecked()) {
            grade += "3,";
        }
        if (cb_layout_huiyuandj_3.isChecked()) {
            grade += "4,";
        }
        return grade.endsWith(",")?grade.substring(0, grade.length()-1):grade;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The state is recomputed from all four boxes rather than from isChecked. Unchecking one
        // box while another stays checked therefore keeps the text empty.
        boolean isSelected = false;
        if (cb_layout_huiyuandj_0.isChecked() || cb_layout_huiyuandj_1.isChecked() || cb_layout_huiyuandj_2.isChecked() || cb_layout_huiyuandj_3.isChecked()) {
            isSelected = true;
        }
        tv_huiyuandj_buxian.setText(isSelected?"":"不限");
    }
}
