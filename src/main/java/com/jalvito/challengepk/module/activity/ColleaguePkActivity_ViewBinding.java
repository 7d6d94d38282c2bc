/*
 * Attaches eleven of the activity's fields to views found under its root view, covering the
 * refresh list, button rows, title texts and an empty-state group. unbind reverses this by nulling
 * each field and then the activity reference, so it must follow the constructor and run just once.
 */
package com.jalvito.challengepk.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshPinnedSectionListView;
import com.jalvito.challengepk.R;

public class ColleaguePkActivity_ViewBinding<T extends ColleaguePkActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ColleaguePkActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Typed as the pinned-section pull-to-refresh list class, so the view at pull_refresh_list
    // must be that class or a subclass.
    target.pullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pullRefreshList'", PullToRefreshPinnedSectionListView.class);
    target.onlyPkButton = Utils.findRequiredViewAsType(source, R.id.only_pk_button, "field 'onlyPkButton'", LinearLayout.class);
    target.integralValueText = Utils.findRequiredViewAsType(source, R.id.integral_value_text, "field 'integralValueText'", TextView.class);
    target.integralPkButton = Utils.findRequiredViewAsType(source, R.id.integral_pk_button, "field 'integralPkButton'", LinearLayout.class);
    target.moneyPkButton = Utils.findRequiredViewAsType(source, R.id.money_pk_button, "field 'moneyPkButton'", LinearLayout.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", TextView.class);
    target.createChallengeButtonLayout = Utils.findRequiredViewAsType(source, R.id.create_challenge_button_layout, "field 'createChallengeButtonLayout'", LinearLayout.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local lets one null check guard the whole method; a second call
    // finds null and throws.
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.pullRefreshList = null;
    target.onlyPkButton = null;
    target.integralValueText = null;
    target.integralPkButton = null;
    target.moneyPkButton = null;
    target.includeTitleTextView = null;
    target.rightButton = null;
    target.createChallengeButtonLayout = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.empty = null;

    // Dropping the activity reference lets the activity be collected even if this binding object
    // is still held.
    this.target = null;
  }
}
