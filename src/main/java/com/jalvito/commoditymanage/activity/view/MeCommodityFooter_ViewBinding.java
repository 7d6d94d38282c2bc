/*
 * Binds the footer's add-spec ImageView and LinearLayout by id in the constructor, throwing if
 * either is missing or of another type, and nulls both on unbind, which may run only once.
 */
package com.jalvito.commoditymanage.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commoditymanage.R;

public class MeCommodityFooter_ViewBinding<T extends MeCommodityFooter> implements Unbinder {
    protected T target;

    @UiThread
    public MeCommodityFooter_ViewBinding(T target, View source) {
        this.target = target;

        target.ivAddspec = Utils.findRequiredViewAsType(source, R.id.iv_addspec, "field 'ivAddspec'", ImageView.class);
        target.llAddspec = Utils.findRequiredViewAsType(source, R.id.ll_addspec, "field 'llAddspec'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Rejects a second unbind, since the first one clears target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivAddspec = null;
        target.llAddspec = null;

        this.target = null;
    }
}
