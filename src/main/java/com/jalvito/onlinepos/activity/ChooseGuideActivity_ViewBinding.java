/*
 * Binds a ChooseGuideActivity's views from source into its fields. Clicks on the back text view go
 * to target.onClick through a debouncing listener, which drops extra clicks that arrive before the
 * first is handled. unbind clears those fields, removes the listener and drops the target; a
 * second call throws IllegalStateException.
 */
package com.jalvito.onlinepos.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.onlinepos.R;

public class ChooseGuideActivity_ViewBinding<T extends ChooseGuideActivity> implements Unbinder {
  protected T target;

  private View viewIncludeBackTextview;

  @UiThread
  public ChooseGuideActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_back_textview, "field 'includeBackTextview' and method 'onClick'");
    // castView checks that the found view is a TextView and reports this field's description if it
    // is not.
    target.includeBackTextview = Utils.castView(view, R.id.include_back_textview, "field 'includeBackTextview'", TextView.class);
    viewIncludeBackTextview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    // The field is named listView but is bound to the id listview; the lookup goes by id only, and
    // the string only labels errors.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", FrameLayout.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackTextview = null;
    target.includeTitleTextView = null;
    target.listView = null;
    target.progressContainer = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.empty = null;

    // Detaching the listener ends its captured reference to the activity, which nulling the fields
    // alone would not do.
    viewIncludeBackTextview.setOnClickListener(null);
    viewIncludeBackTextview = null;

    this.target = null;
  }
}
