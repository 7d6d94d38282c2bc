/*
 * Connects the views of a FreezeMoneyActivity layout to the activity's fields, and later
 * disconnects them. The constructor looks up nine views by ID under source, checks each one's
 * class and stores it on target. unbind sets the same nine fields to null and then drops target,
 * so one binding object serves a single bind and unbind cycle.
 */
package com.jalvito.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.wallet.R;

public class FreezeMoneyActivity_ViewBinding<T extends FreezeMoneyActivity> implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public FreezeMoneyActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the ID is missing from
    // source or the view is not of the given class. A layout edit that drops or retypes a view
    // therefore fails here, not later as a null field.
    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", Button.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.lvFreezeMoney = Utils.findRequiredViewAsType(source, R.id.lv_freeze_money, "field 'lvFreezeMoney'", ListView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    // R.id.empty must resolve to a ScrollView or a subclass of it, or binding fails.
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.includeTitleImageview = null;
    target.rightButton = null;
    target.rlTitle = null;
    target.lvFreezeMoney = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.empty = null;

    // Clearing target last keeps the guard above meaningful for any later call.
    this.target = null;
  }
}
