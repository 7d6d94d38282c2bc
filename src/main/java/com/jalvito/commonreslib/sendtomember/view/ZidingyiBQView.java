/*
 * A filter item that shows GuideTabModel entries as selectable tags and reports the chosen ones as
 * a comma-separated string of tag ids. setZidingybqList stores the model list and feeds its
 * getTagDesc texts, kept in the same order, to the TagFlowLayout adapter, so each tag position is
 * also an index into the stored list. getZidingyiBQ uses that to turn selected positions back into
 * getTagId values. Clicking the header row flips the 不限 label's selected state and shows the tag
 * grid only while that label is selected. The select listener and resetView keep the label text in
 * step with the selection.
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
import com.jalvito.commonreslib.R2;
import com.jalvito.commonreslib.R;
import com.jalvito.tools.widget.flowlayout.FlowLayout;
import com.jalvito.tools.widget.flowlayout.TagAdapter;
import com.jalvito.tools.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@NBSInstrumented
public class ZidingyiBQView extends SelectedScreenItemBaseView implements View.OnClickListener {


    @BindView(R2.id.tv_zidingybq_buxian)
    TextView tv_zidingybq_buxian;
    @BindView(R2.id.tfl_idingybq_container)
    TagFlowLayout tfl_idingybq_container;
    @BindView(R2.id.ll_zidingybq)
    LinearLayout ll_zidingybq;

    /**
     * Null until setZidingybqList runs, and while null getZidingyiBQ returns an empty string.
     */
    private List<GuideTabModel> zidingybqList = null;

    public ZidingyiBQView(Context context) {
        super(context);
    }

    public ZidingyiBQView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZidingyiBQView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {

        layoutInflater.inflate(R.layout.item_selectedscreen_zidingyibq, this);
        ButterKnife.bind(this);
        resetView();
        initEvent();

    }


    @Override
    public void resetView() {
        // No adapter exists until insertView has run with a non-empty list, and then there is
        // nothing to deselect.
        if (tfl_idingybq_container.getAdapter() != null) {
            // Passing an empty set deselects all tags.
            tfl_idingybq_container.getAdapter().setSelectedList(new HashSet<Integer>());
        }
        // The label returns to 不限, which matches the cleared selection.
        tv_zidingybq_buxian.setText("不限");
    }

    private void initEvent() {

        ll_zidingybq.setOnClickListener(this);
        tfl_idingybq_container.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Null is read as no selection; one chosen tag blanks the label, zero chosen shows
                // 不限.
                int selectPosisize = selectPosSet == null ? 0 : selectPosSet.size();
                tv_zidingybq_buxian.setText(selectPosisize == 0 ? "不限" : "");

            }

        });
    }

    /**
     * A null or empty list is stored but sets no new adapter, so any earlier tags stay visible
     * while getZidingyiBQ finds no ids for them.
     */
    public void setZidingybqList(List<GuideTabModel> onIncumbentEntities) {
        this.zidingybqList = onIncumbentEntities;

        if (onIncumbentEntities != null && onIncumbentEntities.size() > 0) {

            List<String> zidingyibqlists = getBQStrings(onIncumbentEntities);
            if (zidingyibqlists != null && zidingyibqlists.size() > 0) {
                insertView(zidingyibqlists, tfl_idingybq_container);
            }
        }
    }


    /**
     * One description per model in list order, null values included; null or empty input yields an
     * empty list rather than null.
     */
    public List<String> getBQStrings(List<GuideTabModel> models) {
        List<String> zidingybqStrings = new ArrayList<>();
        if (models != null && models.size() > 0) {
            for (GuideTabModel onIncumbentEntity : models) {
                zidingybqStrings.add(onIncumbentEntity.getTagDesc());
            }
        }
        return zidingybqStrings;
    }

    public void insertView(final List<String> list, final TagFlowLayout tagLayout) {
        if (list != null && list.size() > 0) {

            // The adapter is rebuilt on every call, replacing whatever adapter was set before.
            tagLayout.setAdapter(new TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String item) {
                    return getTagView(parent, position, item);

                }

                public View getTagView(FlowLayout parent, int position, String item) {
                    // attachToRoot is false, so tagLayout supplies only layout parameters and the
                    // flow layout itself adds the returned view.
                    TextView tv = (TextView) layoutInflater.inflate(R.layout.item_add_member_tab5, tagLayout, false);
                    tv.setText(item);
                    return tv;
                }
            });
        }
    }


    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The 不限 label's selected flag acts as the expanded state: once flipped, selected shows
        // the tag grid and unselected hides it.
        if (view.getId() == ll_zidingybq.getId()) {
            tv_zidingybq_buxian.setSelected(!tv_zidingybq_buxian.isSelected());
            tfl_idingybq_container.setVisibility(!tv_zidingybq_buxian.isSelected() ? View.GONE : View.VISIBLE);
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * For each selected position inside the stored list it appends getTagId and a comma, skipping
     * positions beyond the list, then drops the final comma. E.g. positions {1} over two models
     * give "tag1"; with no selection the result is "".
     */
    public String getZidingyiBQ() {
        String zidingyiBQ = "";

        Set<Integer> selectPosSet = tfl_idingybq_container.getSelectedList();

        if (selectPosSet != null && selectPosSet.size() > 0 && zidingybqList != null) {
            Iterator iterator = selectPosSet.iterator();
            while (iterator.hasNext()) {
                int position = (Integer) iterator.next();
                zidingyiBQ += zidingybqList.size() > position ? zidingybqList.get(position).getTagId() + "," : "";
            }
        }
        // Strips the single trailing comma; an empty result needs no trimming.
        if (zidingyiBQ.endsWith(",")) {
            zidingyiBQ = zidingyiBQ.substring(0, zidingyiBQ.length() - 1);
        }
        return zidingyiBQ;

    }
}
