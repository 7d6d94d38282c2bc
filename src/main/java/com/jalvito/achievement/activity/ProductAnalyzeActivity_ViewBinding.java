/*
 * Binds eight views of the ProductAnalyzeActivity layout into the activity's fields, including a
 * TabLayout, a ViewPager and a progress FrameLayout, and clears them on unbind. Lookups go through
 * Butter Knife's required-view helpers, so a missing id or a wrong view class throws during
 * construction. unbind nulls the fields, then target, and rejects a repeated call.
 */
package com.jalvito.achievement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;
import com.jalvito.tools.widget.CustomLinearLayout;

public class ProductAnalyzeActivity_ViewBinding<T extends ProductAnalyzeActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ProductAnalyzeActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
        target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
        target.tvAnalyzeShopname = Utils.findRequiredViewAsType(source, R.id.tv_analyze_shopname, "field 'tvAnalyzeShopname'", TextView.class);
        target.tlDataHeader = Utils.findRequiredViewAsType(source, R.id.tl_data_header, "field 'tlDataHeader'", TabLayout.class);
        // viewIndicator is looked up without a cast, so it stays a plain View.
        target.viewIndicator = Utils.findRequiredView(source, R.id.view_indicator, "field 'viewIndicator'");
        target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
        target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", FrameLayout.class);
        // cllContainer must be the project's CustomLinearLayout, and the cast throws otherwise.
        target.cllContainer = Utils.findRequiredViewAsType(source, R.id.cll_container, "field 'cllContainer'", CustomLinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after a completed unbind, so this throws on the second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.includeBackButton = null;
        target.tvIncludeTitle = null;
        target.tvAnalyzeShopname = null;
        target.tlDataHeader = null;
        target.viewIndicator = null;
        target.vpContainer = null;
        target.progressContainer = null;
        target.cllContainer = null;

        this.target = null;
    }
}
