/*
 * Connects the twelve views of a CardDisActivity layout to that activity's fields and clears them
 * again on unbind. The constructor finds each id under the given root view and casts it to its
 * type, so it throws if any id is missing or has the wrong view class. unbind nulls the same
 * fields, then nulls target, so a second unbind throws.
 */
package com.jalvito.coupon.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvito.coupon.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CardDisActivity_ViewBinding<T extends CardDisActivity> implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind. That null marks the binding as spent.
   */
  protected T target;

  /**
   * Must run on the UI thread. A lookup that fails throws and stops binding, and only the fields
   * before it have been assigned.
   */
  @UiThread
  public CardDisActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.include_class_button = Utils.findRequiredViewAsType(source, R.id.include_class_button, "field 'include_class_button'", Button.class);
    // Field and id differ here: mRecyclerView is filled from recyclerview_carddis, and the quoted
    // text names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_carddis, "field 'mRecyclerView'", RecyclerView.class);
    // The scroll container is bound under its own id, apart from the header and list views found
    // under the same source.
    target.nsv_carddis_contentcontainer = Utils.findRequiredViewAsType(source, R.id.nsv_carddis_contentcontainer, "field 'nsv_carddis_contentcontainer'", NestedScrollView.class);
    target.ll_carddis_headcontainer = Utils.findRequiredViewAsType(source, R.id.ll_carddis_headcontainer, "field 'll_carddis_headcontainer'", LinearLayout.class);
    target.tv_carddis_notice = Utils.findRequiredViewAsType(source, R.id.tv_carddis_notice, "field 'tv_carddis_notice'", TextView.class);
    target.et_carddis_editall = Utils.findRequiredViewAsType(source, R.id.et_carddis_editall, "field 'et_carddis_editall'", EditText.class);
    target.tv_shiyong1 = Utils.findRequiredViewAsType(source, R.id.tv_shiyong1, "field 'tv_shiyong1'", TextView.class);
    target.tv_shiyong2 = Utils.findRequiredViewAsType(source, R.id.tv_shiyong2, "field 'tv_shiyong2'", TextView.class);
    target.ll_sus_container = Utils.findRequiredViewAsType(source, R.id.ll_sus_container, "field 'll_sus_container'", LinearLayout.class);
    target.ll_sus_container2 = Utils.findRequiredViewAsType(source, R.id.ll_sus_container2, "field 'll_sus_container2'", LinearLayout.class);
    target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind already ran. Each binding instance can be cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments the activity's view fields read null. Any code that runs after
    // unbind must check for that.
    target.include_back_button = null;
    target.include_class_button = null;
    target.mRecyclerView = null;
    target.nsv_carddis_contentcontainer = null;
    target.ll_carddis_headcontainer = null;
    target.tv_carddis_notice = null;
    target.et_carddis_editall = null;
    target.tv_shiyong1 = null;
    target.tv_shiyong2 = null;
    target.ll_sus_container = null;
    target.ll_sus_container2 = null;
    target.parent_layout = null;

    // This stays last so that the guard above sees null only after all fields are cleared.
    this.target = null;
  }
}
