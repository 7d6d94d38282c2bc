/*
 * Binds the guide screen's back button, title text and ListView from the activity's root View, and
 * clears those three fields on unbind. The back button and title use the shared include ids that
 * other screens in this package also bind, so they resolve to whatever title bar the layout
 * includes. unbind throws if the binding was already released.
 */
package com.jalvito.challengepk.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.challengepk.R;

public class ChallengeGuideActivity_ViewBinding<T extends ChallengeGuideActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChallengeGuideActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.include_title_textview = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textview'", TextView.class);
    target.lv_chanllenge_guide = Utils.findRequiredViewAsType(source, R.id.lv_chanllenge_guide, "field 'lv_chanllenge_guide'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_back_button = null;
    target.include_title_textview = null;
    target.lv_chanllenge_guide = null;

    this.target = null;
  }
}
