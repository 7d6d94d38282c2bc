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

/**
 * Assigns seven views of a StoreCompetitionActivity layout to the activity's fields: the back and
 * save buttons, the title text, a tab layout, an indicator view, a view pager and a progress
 * container. There are no click handlers, so unbind only has to null those seven fields and then
 * its own target. After that, a further unbind throws instead of running twice.
 */
public class StoreCompetitionActivity_ViewBinding<T extends StoreCompetitionActivity> implements Unbinder {
    protected T target;

    @UiThread
    public StoreCompetitionActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
        target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
        target.includeSaveButton = Utils.findRequiredViewAsType(source, R.id.include_save_button, "field 'includeSaveButton'", Button.class);
        target.tlDataHeader = Utils.findRequiredViewAsType(source, R.id.tl_data_header, "field 'tlDataHeader'", TabLayout.class);
        // The indicator is kept as a plain View with no cast, so its actual class in the layout is
        // not checked.
        target.viewIndicator = Utils.findRequiredView(source, R.id.view_indicator, "field 'viewIndicator'");
        target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
        // Binding stops at the first missing or wrongly typed view, leaving the earlier fields of
        // the activity already filled.
        target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a double unbind; the null target is the only state that records that the
        // views were released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.includeBackButton = null;
        target.includeTitleTextView = null;
        target.includeSaveButton = null;
        target.tlDataHeader = null;
        target.viewIndicator = null;
        target.vpContainer = null;
        target.progressContainer = null;

        this.target = null;
    }
}
