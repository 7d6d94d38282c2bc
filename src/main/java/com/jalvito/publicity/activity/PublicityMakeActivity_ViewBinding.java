/*
 * Binds the title TextView, a pull-to-refresh list and three background views of a
 * PublicityMakeActivity. Clicks on the title go to the activity's onClick through a debounced
 * listener. The constructor throws if any id is missing or has another type. unbind nulls the five
 * fields, detaches the single listener and then clears target, so it can run only once.
 */
package com.jalvito.publicity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.publicity.R;

public class PublicityMakeActivity_ViewBinding<T extends PublicityMakeActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the title view apart from the target's field so unbind can remove its listener after
   * that field is nulled.
   */
  private View titleView;

  @UiThread
  public PublicityMakeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_textView, "field 'title_textView' and method 'onClick'");
    target.title_textView = Utils.castView(view, R.id.title_textView, "field 'title_textView'", TextView.class);
    titleView = view;
    // Only the title gets a listener here; the list and the three background views are bound
    // without any click handling.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pull_listview = Utils.findRequiredViewAsType(source, R.id.pull_listview, "field 'pull_listview'", PullToRefreshListView.class);
    target.activity_background_imag = Utils.findRequiredViewAsType(source, R.id.activity_background_imag, "field 'activity_background_imag'", ImageView.class);
    target.activity_background_text = Utils.findRequiredViewAsType(source, R.id.activity_background_text, "field 'activity_background_text'", TextView.class);
    target.activity_background = Utils.findRequiredViewAsType(source, R.id.activity_background, "field 'activity_background'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_textView = null;
    target.pull_listview = null;
    target.activity_background_imag = null;
    target.activity_background_text = null;
    target.activity_background = null;

    // Detaching the listener releases its captured reference to the activity.
    titleView.setOnClickListener(null);
    titleView = null;

    this.target = null;
  }
}
