/*
 * Assigns five view fields of ReplenishCommodityAct from its content view by resource id, then
 * nulls them in unbind. The constructor runs on the UI thread after the layout is set; unbind may
 * run only once, because it clears target and a repeat throws IllegalStateException.
 */
package com.jalvito.replenish.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.replenish.R;
import com.jalvito.tools.widget.TipTextView;

/**
 * ReplenishCommodityAct_ViewBinding
 */
public class ReplenishCommodityAct_ViewBinding<T extends ReplenishCommodityAct> implements Unbinder {
    protected T target;

    @UiThread
    public ReplenishCommodityAct_ViewBinding(T target, View source) {
        this.target = target;

        target.include_title_textView =Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
        // mRecyclerView comes from rv_rg_recyclerview, a name unlike the field's.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_rg_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        // tv_tips must be a TipTextView from the tools widget package; a plain TextView under this
        // id fails the type check.
        target. tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TipTextView.class);
        target.tv_rc_price = Utils.findRequiredViewAsType(source, R.id.tv_rc_price, "field 'tv_rc_price'", TextView.class);
        target.tv_rc_dinggou = Utils.findRequiredViewAsType(source, R.id.tv_rc_dinggou, "field 'tv_rc_dinggou'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.include_title_textView = null;
        target.mRecyclerView =null;
        target.tv_tips = null;
        target.tv_rc_price = null;
        target.tv_rc_dinggou=null;

        this.target = null;
    }
}
