/*
 * Binds the three views of a MyWalletInfoDetailAdapter row holder, two labels and an amount
 * CheckBox, and clears them again. The constructor runs when ButterKnife.bind is called on the
 * holder, and unbind then sets every field and the target to null.
 */
package com.jalvito.wallet.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.wallet.R;

public class MyWalletInfoDetailAdapter$ViewHolder_ViewBinding<T extends MyWalletInfoDetailAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public MyWalletInfoDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvPaydetailPaytype = Utils.findRequiredViewAsType(source, R.id.tv__paydetail_paytype, "field 'tvPaydetailPaytype'", TextView.class);
        target.tvPaydetailPaytime = Utils.findRequiredViewAsType(source, R.id.tv__paydetail_paytime, "field 'tvPaydetailPaytime'", TextView.class);
        // Despite its tv prefix, this view must be a CheckBox; any other view type at that id
        // makes the lookup throw.
        target.tvPaytdetailPaycnt = Utils.findRequiredViewAsType(source, R.id.tv_paytdetail_paycnt, "field 'tvPaytdetailPaycnt'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvPaydetailPaytype = null;
        target.tvPaydetailPaytime = null;
        target.tvPaytdetailPaycnt = null;

        this.target = null;
    }
}
