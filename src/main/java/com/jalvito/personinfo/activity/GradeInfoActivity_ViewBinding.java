/*
 * Binds the grade screen's back button, title text and NoScrollListView from the source view into
 * the activity's fields. unbind clears the three fields and forgets the activity. Binding must
 * happen before the activity touches these fields, and unbind is allowed once.
 */
package com.jalvito.personinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.personinfo.R;
import com.jalvito.tools.widget.NoScrollListView;

public class GradeInfoActivity_ViewBinding<T extends GradeInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GradeInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // These lookups throw if an id is absent under source or has a different view class.
    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.lvGradeInfo = Utils.findRequiredViewAsType(source, R.id.lvGradeInfo, "field 'lvGradeInfo'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind; target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.lvGradeInfo = null;

    this.target = null;
  }
}
