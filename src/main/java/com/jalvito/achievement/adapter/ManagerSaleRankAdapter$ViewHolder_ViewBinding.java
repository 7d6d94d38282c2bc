/*
 * Connects a ManagerSaleRankAdapter.ViewHolder to the three text views of one inflated rank row,
 * and later detaches them. The constructor fills the holder's fields from the source view. unbind
 * clears those same fields and drops the holder reference, so a binding can be unbound only once.
 */
package com.jalvito.achievement.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;

public class ManagerSaleRankAdapter$ViewHolder_ViewBinding<T extends ManagerSaleRankAdapter.ViewHolder> implements Unbinder {
    protected T holder;

    @UiThread
    public ManagerSaleRankAdapter$ViewHolder_ViewBinding(T holder, View source) {
        this.holder = holder;

        holder.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        holder.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.holder;
        // A second unbind finds holder already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvPosition = null;
        target.tvName = null;
        target.tvNumber = null;

        this.holder = null;
    }
}
