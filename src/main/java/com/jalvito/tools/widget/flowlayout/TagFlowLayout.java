/*
 * Multi-select tag list: setAdapter links this layout to a TagAdapter and rebuilds one child per
 * data position; each click toggles that position in a sorted selection set, marks the view and
 * tells the listener. Every rebuild resets the selection to the adapter's preselected positions.
 */
package com.jalvito.tools.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import java.util.Set;
import java.util.TreeSet;

/**
 * 可多选的标签流式布局：点一下标签选中，再点取消；选中的标签View为 selected（Checkable 的还为 checked）
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter<?> adapter;
    private final Set<Integer> selected = new TreeSet<>();
    private OnSelectListener onSelectListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        // adapter must not be null; attaching lets a later setSelectedList on the adapter rebuild
        // this layout.
        adapter.attach(this);
        onAdapterChanged();
    }

    /**
     * 选中的位置，从小到大
     */
    public Set<Integer> getSelectedList() {
        // A copy, so callers and listeners cannot change the internal set.
        return new TreeSet<>(selected);
    }

    /**
     * Rebuilds the tags from the adapter and takes its selection.
     */
    void onAdapterChanged() {
        removeAllViews();
        // Selections made by taps are dropped here; only the adapter's preselected positions
        // survive a rebuild.
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(this, position);
            addView(tag);
            // Replaces any click listener the adapter's view already had.
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position);
                }
            });
            if (adapter.getPreselected().contains(position)) {
                selected.add(position);
            }
            showChecked(tag, selected.contains(position));
        }
    }

    private void toggle(int position) {
        // remove returns false when the position is absent, so one call flips membership, e.g. {1,
        // 3} tapped at 3 gives {1}, then at 0 gives {0, 1}.
        if (!selected.remove(position)) {
            selected.add(position);
        }
        // Child index equals position because onAdapterChanged adds one child per position, in
        // order.
        showChecked(getChildAt(position), selected.contains(position));
        if (onSelectListener != null) {
            onSelectListener.onSelected(getSelectedList());
        }
    }

    private void showChecked(View tag, boolean checked) {
        tag.setSelected(checked);
        if (tag instanceof Checkable) {
            ((Checkable) tag).setChecked(checked);
        }
    }
}
