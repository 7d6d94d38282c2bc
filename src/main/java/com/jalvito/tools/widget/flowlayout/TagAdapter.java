/*
 * Supplies TagFlowLayout with tag views and an initial selection: the layout reads getCount,
 * getView and getPreselected while rebuilding, and setSelectedList triggers that rebuild through
 * the layout stored by attach.
 */
package com.jalvito.tools.widget.flowlayout;

import android.view.View;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * TagFlowLayout 的数据与选中项；getView 为每个数据建一个标签View
 */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    /**
     * Sorted positions to mark selected at the next rebuild, kept apart from the layout's live
     * selection.
     */
    private final Set<Integer> selectedList = new TreeSet<>();
    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * 设置选中的位置，已显示的标签随之更新
     */
    public void setSelectedList(Set<Integer> selected) {
        selectedList.clear();
        if (selected != null) {
            // Copied into this set; selected must hold no null, which a TreeSet rejects, and a
            // null argument just clears the selection.
            selectedList.addAll(selected);
        }
        if (layout != null) {
            layout.onAdapterChanged();
        }
    }

    int getCount() {
        // A null list counts as empty, so the layout builds no tags.
        return datas == null ? 0 : datas.size();
    }

    View getView(FlowLayout parent, int position) {
        return getView(parent, position, datas.get(position));
    }

    Set<Integer> getPreselected() {
        return selectedList;
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }
}
