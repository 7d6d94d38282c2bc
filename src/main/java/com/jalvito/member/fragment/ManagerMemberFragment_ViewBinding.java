/*
 * Connects ManagerMemberFragment's annotated fields to views in an inflated layout and routes
 * clicks on three rows to its onClick. unbind undoes all of this, and it is the Unbinder the
 * fragment gets from ButterKnife.bind and calls in onDestroyView.
 */
package com.jalvito.member.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.jalvito.member.R;

public class ManagerMemberFragment_ViewBinding<T extends ManagerMemberFragment> implements Unbinder {
    protected T target;

    /**
     * The three clickable rows are kept so that unbind can remove their listeners.
     */
    private View rankingListLayout;
    private View guideListLayout;
    private View nationwideLayout;

    @UiThread
    public ManagerMemberFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each view is looked up by id under source and cast to the given type; the string names
        // the field or method in the error raised when it is missing.
        target.text_memner_num = Utils.findRequiredViewAsType(source, R.id.text_memner_num, "field 'text_memner_num'", TextView.class);
        target.text_mermber_proportion = Utils.findRequiredViewAsType(source, R.id.text_mermber_proportion, "field 'text_mermber_proportion'", TextView.class);
        target.text_bi = Utils.findRequiredViewAsType(source, R.id.text_bi, "field 'text_bi'", TextView.class);
        target.mChart = Utils.findRequiredViewAsType(source, R.id.chart2, "field 'mChart'", LineChart.class);
        rankingListLayout = Utils.findRequiredView(source, R.id.lin_sys_ranking_list, "method 'onClick'");
        // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap starts a screen
        // once.
        rankingListLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        guideListLayout = Utils.findRequiredView(source, R.id.lin_sys_guide_list, "method 'onClick'");
        guideListLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        nationwideLayout = Utils.findRequiredView(source, R.id.lin_nationwide_dianpu, "method 'onClick'");
        nationwideLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // From here on, the fragment's presenter callbacks see null views and return without
        // updating.
        target.text_memner_num = null;
        target.text_mermber_proportion = null;
        target.text_bi = null;
        target.mChart = null;


        rankingListLayout.setOnClickListener(null);
        rankingListLayout = null;
        guideListLayout.setOnClickListener(null);
        guideListLayout = null;
        nationwideLayout.setOnClickListener(null);
        nationwideLayout = null;
        // Dropping the target releases the fragment and marks this binding as cleared.
        this.target = null;

    }
}
