/*
 * Binds a CommodityScanDetailAct's list view and title bar widgets from a root view in the
 * constructor; unbind nulls those same five fields and then the target, so a second unbind throws
 * IllegalStateException.
 */
package com.jalvito.commoditymanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commoditymanage.R;

public class CommodityScanDetailAct_ViewBinding<T extends CommodityScanDetailAct> implements Unbinder {
  protected T target;

  @UiThread
  public CommodityScanDetailAct_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of another class makes the constructor
    // throw before the later fields are set.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.titleBackButton = Utils.findRequiredViewAsType(source, R.id.title_back_button, "field 'titleBackButton'", Button.class);
    target.titleBackText = Utils.findRequiredViewAsType(source, R.id.title_back_text, "field 'titleBackText'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'titleTextView'", TextView.class);
    target.titleRightButton = Utils.findRequiredViewAsType(source, R.id.title_right_button, "field 'titleRightButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.titleBackButton = null;
    target.titleBackText = null;
    target.titleTextView = null;
    // Clearing the target after the fields is what lets the null check above catch a repeated
    // call.
    target.titleRightButton = null;

    this.target = null;
  }
}
