/*
 * Binds twelve views of the ManagerShopSaleDataActivity layout into the activity's fields,
 * including four RadioButtons and their RadioGroup, and clears them on unbind. Each lookup
 * searches the source view for its id and casts it to the stated class, throwing with the quoted
 * field name on a missing or mismatched view, so all twelve ids must exist before the constructor
 * is called. unbind nulls every field set here and then its own target, so a second call throws.
 */
package com.jalvito.achievement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;
import com.jalvito.tools.widget.CustomLinearLayout;

public class ManagerShopSaleDataActivity_ViewBinding<T extends ManagerShopSaleDataActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ManagerShopSaleDataActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
        target.tvTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title_textView, "field 'tvTitleTextView'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.viewIndicator = Utils.findRequiredView(source, R.id.view_indicator, "field 'viewIndicator'");
        // Here vpContainer is cast to FrameLayout, while ManagerShopDataActivity's binding casts
        // the same id to a ViewPager. Each activity's field type must match the view its own
        // layout puts under that id.
        target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", FrameLayout.class);
        target.activityManagerShopData = Utils.findRequiredViewAsType(source, R.id.activity_manager_shop_data, "field 'activityManagerShopData'", CustomLinearLayout.class);
        // Each radio button gets its own field, apart from the group bound below, and all five
        // must be present under source.
        target.rbToday = Utils.findRequiredViewAsType(source, R.id.rb_today, "field 'rbToday'", RadioButton.class);
        target.rbYesterday = Utils.findRequiredViewAsType(source, R.id.rb_yesterday, "field 'rbYesterday'", RadioButton.class);
        target.rbSevenday = Utils.findRequiredViewAsType(source, R.id.rb_sevenday, "field 'rbSevenday'", RadioButton.class);
        target.rbMonth = Utils.findRequiredViewAsType(source, R.id.rb_month, "field 'rbMonth'", RadioButton.class);
        target.rgAnalyzeStatus = Utils.findRequiredViewAsType(source, R.id.rg_analyze_status, "field 'rgAnalyzeStatus'", RadioGroup.class);
        target.includeSaveButton = Utils.findRequiredViewAsType(source, R.id.include_save_button, "field 'includeSaveButton'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice, since target is null only after a completed unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.includeBackButton = null;
        target.tvTitleTextView = null;
        target.tvEndTime = null;
        target.viewIndicator = null;
        target.vpContainer = null;
        target.activityManagerShopData = null;
        target.rbToday = null;
        target.rbYesterday = null;
        target.rbSevenday = null;
        target.rbMonth = null;
        target.rgAnalyzeStatus = null;
        target.includeSaveButton = null;

        this.target = null;
    }
}
