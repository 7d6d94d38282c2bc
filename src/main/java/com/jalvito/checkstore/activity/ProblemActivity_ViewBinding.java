/*
 * Binds five views of a ProblemActivity: the back and title TextViews, the problem TabLayout, its
 * ViewPager and the empty-state TextView. The constructor resolves each id under source and writes
 * it to the field of the same name. A missing id or a view of the wrong class makes the lookup
 * throw, naming the quoted field. unbind nulls those fields and then target.
 */
package com.jalvito.checkstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.checkstore.R;

public class ProblemActivity_ViewBinding<T extends ProblemActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ProblemActivity_ViewBinding(T target, View source) {
    // Stored before the lookups, because unbind depends on target to reach the fields.
    this.target = target;

    target.include_back_textview = Utils.findRequiredViewAsType(source, R.id.include_back_textview, "field 'include_back_textview'", TextView.class);
    target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
    target.tab_problem_tabs = Utils.findRequiredViewAsType(source, R.id.tab_problem_tabs, "field 'tab_problem_tabs'", TabLayout.class);
    target.vp_problem_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_problem_viewpager, "field 'vp_problem_viewpager'", ViewPager.class);
    // The empty-state text is bound alongside the tabs and pager, so the activity can switch
    // between them.
    target.tv_problem_empty = Utils.findRequiredViewAsType(source, R.id.tv_problem_empty, "field 'tv_problem_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding can be released only once; a second unbind throws here because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_back_textview = null;
    target.include_title_textView = null;
    target.tab_problem_tabs = null;
    target.vp_problem_viewpager = null;
    target.tv_problem_empty = null;

    // Setting target to null is what makes any later unbind fail at the check above.
    this.target = null;
  }
}
