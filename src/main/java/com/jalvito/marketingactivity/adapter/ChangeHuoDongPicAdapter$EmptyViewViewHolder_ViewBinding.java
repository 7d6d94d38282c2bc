/*
 * Connects the empty-state holder of the picture adapter to its layout. The constructor looks up
 * the image, the text and the scroll view by id and stores them in the holder. unbind clears them
 * again, so the holder's views can be used only between the two calls.
 */
package com.jalvito.marketingactivity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.marketingactivity.R;

public class ChangeHuoDongPicAdapter$EmptyViewViewHolder_ViewBinding<T extends ChangeHuoDongPicAdapter.EmptyViewViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChangeHuoDongPicAdapter$EmptyViewViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, and the quoted field name
    // appears in the message.
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second call to unbind ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emptyImage = null;
    target.emptyText = null;
    target.empty = null;

    this.target = null;
  }
}
