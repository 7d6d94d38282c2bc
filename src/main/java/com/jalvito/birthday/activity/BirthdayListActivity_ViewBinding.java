/*
 * Binds the birthday list screen's title, search field, tab strip and pager into a
 * BirthdayListActivity. unbind() nulls those fields and throws if it is called a second time.
 */
package com.jalvito.birthday.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.birthday.R;

public class BirthdayListActivity_ViewBinding<T extends BirthdayListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public BirthdayListActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The activity field is spelled include_title_textview, but it is bound to the layout id
        // include_title_textView. The description string names the field.
        target.include_title_textview = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textview'", TextView.class);
        target.viewpage_custom = Utils.findRequiredViewAsType(source, R.id.viewpage_custom, "field 'viewpage_custom'", ViewPager.class);
        target.edit_add_search = Utils.findRequiredViewAsType(source, R.id.edit_add_search, "field 'edit_add_search'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_birthdaylist_tabs, "field 'tabLayout'", TabLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after a previous unbind(), so repeating the call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.include_title_textview = null;
        target.viewpage_custom = null;
        target.edit_add_search = null;
        target.tabLayout = null;

        this.target = null;
    }
}
