/*
 * Recommended-tag filter item. setTuijianbqList stores the caller's GuideTabModel list and renders
 * each tag description, in list order, as a selectable chip in a TagFlowLayout. Because chip
 * positions follow list order, getTuijianBQ maps the selected positions straight back to list
 * entries and returns their tag ids joined by commas. The "不限" label shows while no chip is
 * selected and is blank otherwise; the select listener and resetView keep it in step. Clicking the
 * header row toggles the label's selected flag, and with it whether the chips are shown.
 */
package com.jalvito.commonreslib.sendtomember.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.commondatalib.model.member.GuideTabModel;
import com.jalvito.commonreslib.R;
import com.jalvito.tools.widget.flowlayout.FlowLayout;
import com.jalvito.tools.widget.flowlayout.TagAdapter;
import com.jalvito.tools.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/***
 * 会员筛选项: 推荐标签
 */
@NBSInstrumented
public class TuijianBQView extends SelectedScreenItemBaseView implements View.OnClickListener {

    /**
     * Header row; its click shows or hides the chip container.
     */
    @BindView(2131493198)
    LinearLayout ll_tuijianbq;

    /**
     * Shows "不限" when nothing is selected. Its selected flag also records whether the chips are
     * expanded.
     */
    @BindView(2131493513)
    TextView tv_tuijianbq_buxian;

    @BindView(2131493377)
    TagFlowLayout tfl_tuijianbq_container;

    /**
     * Source of tag ids for getTuijianBQ. It stays null until setTuijianbqList runs, and
     * getTuijianBQ returns "" until then.
     */
    private List<GuideTabModel> tuijianbqList = null;

    public TuijianBQView(Context context) {
        super(context);
    }

    public TuijianBQView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TuijianBQView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView()
    {
        layoutInflater.inflate(R.layout.item_selectedscreen_tuijianbq, this);
        ButterKnife.bind(this);
        resetView();
        initEvent();
    }

    @Override
    public void resetView()
    {
        // resetView already runs from initView before any adapter exists, so the null check is
        // needed. Selection is cleared by passing an empty set.
        if (tfl_tuijianbq_container.getAdapter() != null) {
            tfl_tuijianbq_container.getAdapter().setSelectedList(new HashSet<Integer>());
        }
        tv_tuijianbq_buxian.setText("不限");
    }

    private void initEvent()
    {
        ll_tuijianbq.setOnClickListener(this);
        tfl_tuijianbq_container.setOnSelectListener(new TagFlowLayout.OnSelectListener()
        {
            @Override
            public void onSelected(Set<Integer> selectPosSet)
            {
                // A null set counts as empty.
                int selectSize = selectPosSet != null ? selectPosSet.size() : 0;
                tv_tuijianbq_buxian.setText(selectSize == 0 ? "不限" : "");
            }
        });
    }

    public void setTuijianbqList(List<GuideTabModel> tuijianbqList)
    {
        // The list is stored even when null or empty, but chips are rebuilt only when the list
        // yields at least one description.
        this.tuijianbqList = tuijianbqList;
        if (tuijianbqList != null && tuijianbqList.size() > 0) {
            List<String> bqStringList = getBQStrings(tuijianbqList);
            if (bqStringList != null && bqStringList.size() > 0) {
                insertView(bqStringList, tfl_tuijianbq_container);
            }
        }
    }

    /**
     * Returns an empty list, not null, for null or empty input; otherwise one description per
     * model, in the same order.
     */
    public List<String> getBQStrings(List<GuideTabModel> tuijianbqList)
    {
        List<String> bqStrings = new ArrayList<>();
        if (tuijianbqList != null && tuijianbqList.size() > 0) {
            for (GuideTabModel tabModel : tuijianbqList) {
                bqStrings.add(tabModel.getTagDesc());
            }
        }
        return bqStrings;
    }

    /**
     * A null or empty list leaves the current adapter in place. Each chip is inflated with parent
     * for its layout params but not attached; getView only returns it.
     */
    public void insertView(List<String> tabList, final TagFlowLayout parent)
    {
        if (tabList != null && tabList.size() > 0) {
            parent.setAdapter(new TagAdapter<String>(tabList) {
                @Override
                public View getView(FlowLayout flowLayout, int position, String data) {
                    return getItemView(flowLayout,position,data);
                }

                public View getItemView(FlowLayout flowLayout, int position, String data)
                {
                    TextView tv = (TextView) layoutInflater.inflate(R.layout.item_add_member_tab5, parent, false);
                    tv.setText(data);
                    return tv;
                }
            });
        }
    }

    @Override
    public void onClick(View v)
    {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (v.getId() == ll_tuijianbq.getId()) {
            tv_tuijianbq_buxian.setSelected(!tv_tuijianbq_buxian.isSelected());
            // The container is VISIBLE exactly while the label is selected.
            tfl_tuijianbq_container.setVisibility(tv_tuijianbq_buxian.isSelected() ? VISIBLE : GONE);
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public String getTuijianBQ()
    {
        String tuijianBQ = "";
        // Each position below the list size adds its tagId plus a comma; larger positions are
        // skipped, and order follows the set's iteration. Example: ids [5, 7, 9] with positions
        // {0, 2} build "5,9,", and the trailing comma is cut to give "5,9". No selection gives "".
        Set<Integer> tabPosSet = tfl_tuijianbq_container.getSelectedList();
        if (tabPosSet != null && tabPosSet.size() > 0 && tuijianbqList != null) {
            for (int pos : tabPosSet) {
                if (tuijianbqList.size() > pos) {
                    tuijianBQ += tuijianbqList.get(pos).getTagId() + ",";
                }
            }
        }
        return tuijianBQ.endsWith(",") ? tuijianBQ.substring(0, tuijianBQ.length() - 1) : tuijianBQ;
    }
}
