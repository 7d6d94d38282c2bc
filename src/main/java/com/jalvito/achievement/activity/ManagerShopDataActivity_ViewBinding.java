/*
 * Binds eight views of the ManagerShopDataActivity layout into the activity's fields, among them a
 * TabLayout and a ViewPager, and undoes that binding on unbind. Lookups run against the source
 * view in constructor order, and each throws if its id is missing or holds another class. unbind
 * nulls the same fields and then its own target, after which further calls throw.
 */
package com.jalvito.achievement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;
import com.jalvito.tools.widget.CustomLinearLayout;

public class ManagerShopDataActivity_ViewBinding<T extends ManagerShopDataActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ManagerShopDataActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
        target.tvTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title_textView, "field 'tvTitleTextView'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tlDataHeader = Utils.findRequiredViewAsType(source, R.id.tl_data_header, "field 'tlDataHeader'", TabLayout.class);
        // findRequiredView skips the cast, so viewIndicator is held as a plain View and any view
        // class under this id is accepted.
        target.viewIndicator = Utils.findRequiredView(source, R.id.view_indicator, "field 'viewIndicator'");
        target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
        // CustomLinearLayout comes from the project's own widget package, and the cast throws if
        // the layout uses a different class for this id.
        target.activityManagerShopData = Utils.findRequiredViewAsType(source, R.id.activity_manager_shop_data, "field 'activityManagerShopData'", CustomLinearLayout.class);
        target.includeSaveButton = Utils.findRequiredViewAsType(source, R.id.include_save_button, "field 'includeSaveButton'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.includeBackButton = null;
        target.tvTitleTextView = null;
        target.tvEndTime = null;
        target.tlDataHeader = null;
        target.viewIndicator = null;
        target.vpContainer = null;
        target.activityManagerShopData = null;
        target.includeSaveButton = null;

        // Once target is gone, this binding holds no reference to the activity.
        this.target = null;
    }
}
