/*
 * Looks up the receiver screen's back button, title text, title image and pull-to-refresh list
 * from the root view and stores them in the activity's fields. unbind nulls those fields again. No
 * listeners are attached, so unbind only clears fields, and a second call throws because target is
 * cleared at the end.
 */
package com.jalvito.sendhelper.activitiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.member.R;

public class ReceiverActivity_ViewBinding<T extends ReceiverActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReceiverActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A view that is absent or of the wrong type fails here with an error naming the field, so the
    // layout must contain all four ids.
    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
    target.include_title_imageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'include_title_imageview'", ImageView.class);
    target.pull_receiver_listview = Utils.findRequiredViewAsType(source, R.id.pull_receiver_listview, "field 'pull_receiver_listview'", PullToRefreshListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and subclasses that override unbind must call super,
    // as the CallSuper annotation marks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_back_button = null;
    target.include_title_textView = null;
    target.include_title_imageview = null;
    target.pull_receiver_listview = null;

    this.target = null;
  }
}
