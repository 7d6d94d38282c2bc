/*
 * Wires the views of one statistics list row into a StatisAdapter.ViewHolder and clears them
 * again. The constructor finds each view in the inflated row by its ID and stores it in the
 * matching holder field. unbind nulls those fields and the target, so it can succeed only once.
 */
package com.jalvito.replenish.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.replenish.R;

public class StatisAdapter$ViewHolder_ViewBinding<T extends StatisAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public StatisAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredView fails at once, with a message naming the field, when the ID is absent
        // from the layout; the AsType variants also cast the view to TextView.
        target.view_top_bg = Utils.findRequiredView(source, R.id.view_top_bg, "field 'view_top_bg'");
        target.index = Utils.findRequiredViewAsType(source, R.id.tv_statis_index, "field 'index'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.tv_statis_time, "field 'time'", TextView.class);
        target.dingdanhao = Utils.findRequiredViewAsType(source, R.id.tv_statis_dingdanhao, "field 'dingdanhao'", TextView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.tv_statis_num, "field 'num'", TextView.class);
        target.view_divider = Utils.findRequiredView(source, R.id.view_divider, "field 'view_divider'");
        target.view_divider2 = Utils.findRequiredView(source, R.id.view_divider2, "field 'view_divider2'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.view_top_bg = null;
        target.index = null;
        target.time = null;
        target.dingdanhao = null;
        target.num = null;
        target.view_divider = null;
        target.view_divider2 = null;

        this.target = null;
    }
}
