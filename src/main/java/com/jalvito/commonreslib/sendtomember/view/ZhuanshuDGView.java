/*
 * A filter item that shows MemberGuideModel entries as selectable tags and turns the chosen tags
 * into a comma-separated id string. setZhuanshudgLists keeps the model list and passes its
 * getEmName values, in the same order, to a TagFlowLayout adapter, so a tag's position is also its
 * index in the kept list. getEmids relies on that match to map selected positions back to getEmId
 * values. Clicking the header row flips the selected state of the 不限 label and shows the tag grid
 * only while that label is selected. Selection changes blank the label or restore 不限, and
 * resetView clears the selection.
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
import com.jalvito.commondatalib.model.member.MemberGuideModel;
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
public class ZhuanshuDGView extends SelectedScreenItemBaseView implements View.OnClickListener {


    @BindView(R2.id.tv_zhuanshudg_buxian)
    TextView tv_zhuanshudg_buxian;
    @BindView(R2.id.tfl_zhuanshudg_container)
    TagFlowLayout tfl_zhuanshudg_container;
    @BindView(R2.id.ll_zhuanshudg)
    LinearLayout ll_zhuanshudg;

    /**
     * Stays null until setZhuanshudgLists is called; while null, getEmids returns an empty string.
     */
    private List<MemberGuideModel> zhuanshudgLists = null;


    public ZhuanshuDGView(Context context) {
        super(context);
    }

    public ZhuanshuDGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZhuanshuDGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {

        layoutInflater.inflate(R.layout.item_selectedscreen_zhuanshudg, this);
        ButterKnife.bind(this);
        resetView();
        initEvent();

    }


    @Override
    public void resetView() {
        // The adapter exists only after insertView has run with a non-empty list, so before then
        // there is no selection to clear.
        if (tfl_zhuanshudg_container.getAdapter() != null) {
            // An empty set deselects every tag.
            tfl_zhuanshudg_container.getAdapter().setSelectedList(new HashSet<Integer>());
        }
        // Puts the label back to 不限 to match the empty selection.
        tv_zhuanshudg_buxian.setText("不限");
    }

    private void initEvent() {

        ll_zhuanshudg.setOnClickListener(this);
        tfl_zhuanshudg_container.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // A null set counts as empty; e.g. two selected tags give size 2 and a blank
                // label, and none gives 不限.
                int selectPosisize = selectPosSet == null ? 0 : selectPosSet.size();
                tv_zhuanshudg_buxian.setText(selectPosisize == 0 ? "不限" : "");

            }
        });
    }

    /**
     * A null or empty list is still stored, but no new adapter is set, so tags shown earlier stay
     * on screen while getEmids finds no ids for them.
     */
    public void setZhuanshudgLists(List<MemberGuideModel> onIncumbentEntities) {
        this.zhuanshudgLists = onIncumbentEntities;
        if (onIncumbentEntities != null && onIncumbentEntities.size() > 0) {

            List<String> zhuanshidgLists = getEMStrings(onIncumbentEntities);
            if (zhuanshidgLists != null && zhuanshidgLists.size() > 0) {
                insertView(zhuanshidgLists, tfl_zhuanshudg_container);
            }

        }
    }

    /**
     * Builds one name per model in list order, null names included; null or empty input gives an
     * empty list, never null.
     */
    public List<String> getEMStrings(List<MemberGuideModel> models) {
        List<String> zhuanshuDGStrings = new ArrayList<>();

        if (models != null && models.size() > 0) {
            for (MemberGuideModel onIncumbentEntity : models) {
                zhuanshuDGStrings.add(onIncumbentEntity.getEmName());
            }
        }
        return zhuanshuDGStrings;
    }

    public void insertView(final List<String> list, final TagFlowLayout tagLayout) {
        if (list != null && list.size() > 0) {
            // Each call sets a new adapter over the given list, replacing any earlier one.
            tagLayout.setAdapter(new TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String item) {
                    return getTagView(parent, position, item);
                }

                public View getTagView(FlowLayout parent, int position, String item) {
                    // attachToRoot is false: tagLayout only supplies layout parameters, and adding
                    // the returned view is left to the flow layout.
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
        // The 不限 label's selected flag doubles as the expanded state: after the flip, selected
        // shows the tag grid and unselected hides it.
        if (view.getId() == ll_zhuanshudg.getId()) {
            tv_zhuanshudg_buxian.setSelected(!tv_zhuanshudg_buxian.isSelected());
            tfl_zhuanshudg_container.setVisibility(!tv_zhuanshudg_buxian.isSelected()?View.GONE:View.VISIBLE);
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Appends getEmId plus a comma for each selected position that lies inside the kept list,
     * skips positions out of range, then strips the trailing comma. E.g. positions {0, 2} over
     * three models give "id0,id2", in the set's iteration order; no selection gives "".
     */
    public String getEmids() {
        String emidStr = "";

        Set<Integer> selectPosSet = tfl_zhuanshudg_container.getSelectedList();

        if (zhuanshudgLists != null && selectPosSet != null && selectPosSet.size()>0){
            Iterator iterator = selectPosSet.iterator();
            while (iterator.hasNext()){
                int position = (Integer) iterator.next();
                emidStr += zhuanshudgLists.size() > position?zhuanshudgLists.get(position).getEmId()+",":"";
            }
        }

        // Only the final comma is cut; with no valid positions the string is already empty and
        // stays so.
        if (emidStr.endsWith(",")){
            emidStr = emidStr.substring(0,emidStr.length()-1);
        }

        return emidStr;

    }
}
