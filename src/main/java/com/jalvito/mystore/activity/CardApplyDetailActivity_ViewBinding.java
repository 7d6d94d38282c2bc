/*
 * Binds CardApplyDetailActivity's back button, title text and header/footer grid from the source
 * view; unbind releases them and the activity reference.
 */
package com.jalvito.mystore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.mystore.R;
import com.jalvito.tools.widget.GridViewWithHeaderAndFooter;

public class CardApplyDetailActivity_ViewBinding<T extends CardApplyDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Construction reads the view tree, so it runs on the main thread.
     */
    @UiThread
    public CardApplyDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
        target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
        // The grid field must be declared as GridViewWithHeaderAndFooter or one of its supertypes,
        // because the found view is cast to that class.
        target.gv_staffcard_detail = Utils.findRequiredViewAsType(source, R.id.gv_staffcard_detail, "field 'gv_staffcard_detail'", GridViewWithHeaderAndFooter.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws if unbind already ran, because target is set to null at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.includeBackButton = null;
        target.include_title_textView = null;
        target.gv_staffcard_detail = null;

        this.target = null;
    }
}
