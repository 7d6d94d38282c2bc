/*
 * Binds the header views, a tab layout, a view pager and a custom linear layout of a
 * ShopRankingActivity to its fields with ButterKnife. unbind clears those six fields and then the
 * stored target.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;
import com.jalvito.tools.widget.CustomLinearLayout;

public class ShopRankingActivity_ViewBinding<T extends ShopRankingActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ShopRankingActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
        target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
        target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", TextView.class);
        // The tab layout and the pager are only looked up here, not linked to each other. Each id
        // must exist with the matching class, or the lookup throws IllegalStateException.
        target.tlHeader = Utils.findRequiredViewAsType(source, R.id.tl_header, "field 'tlHeader'", TabLayout.class);
        target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", CustomLinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // A repeated unbind finds the null target left by the last step and throws.
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.includeBackButton = null;
        target.includeTitleTextView = null;
        target.rightButton = null;
        target.tlHeader = null;
        target.vpContainer = null;
        target.llContainer = null;

        this.target = null;
    }
}
