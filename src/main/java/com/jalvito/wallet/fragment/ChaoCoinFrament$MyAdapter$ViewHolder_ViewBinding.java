/*
 * Fills a list row holder's title, time and value fields from its row view, and clears them on
 * unbind. Each lookup throws if the id is missing or the view is the wrong type. unbind nulls the
 * fields and may be called only once.
 */
package com.jalvito.wallet.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.wallet.R;

public class ChaoCoinFrament$MyAdapter$ViewHolder_ViewBinding<T extends ChaoCoinFrament.MyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChaoCoinFrament$MyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    // valueText is read as a CheckBox, so the row layout must use a CheckBox for value_text.
    target.valueText = Utils.findRequiredViewAsType(source, R.id.value_text, "field 'valueText'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleText = null;
    target.timeText = null;
    target.valueText = null;

    this.target = null;
  }
}
