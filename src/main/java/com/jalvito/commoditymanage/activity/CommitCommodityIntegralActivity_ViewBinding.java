/*
 * Attaches the list and title-bar views of CommitCommodityIntegralActivity to its fields in the
 * constructor and clears them, along with the target reference, in unbind. Each lookup throws
 * IllegalStateException if its id is missing under source or the view has another type.
 */
package com.jalvito.commoditymanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commoditymanage.R;
import com.jalvito.tools.widget.NoScrollListView;

public class CommitCommodityIntegralActivity_ViewBinding<T extends CommitCommodityIntegralActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CommitCommodityIntegralActivity_ViewBinding(T target, View source) {
    this.target = target;

    // mListView must be a NoScrollListView; an ordinary ListView with this id fails the type
    // check.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", NoScrollListView.class);
    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
    target.include_save_button = Utils.findRequiredViewAsType(source, R.id.include_save_button, "field 'include_save_button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;
    target.include_back_button = null;
    target.include_title_textView = null;
    target.include_save_button = null;

    this.target = null;
  }
}
