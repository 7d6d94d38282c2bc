/*
 * Binds the star activity's screen views into its fields: the back button and title, a
 * PullToRefreshListView for the list, and an empty-state group of image, text and ScrollView, plus
 * the root LinearLayout. unbind clears all seven fields and the activity reference, and throws if
 * already cleared. The activity can use these fields only between construction and unbind.
 */
package com.jalvito.personinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.personinfo.R;

public class PersonStarActivity_ViewBinding<T extends PersonStarActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PersonStarActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    // The pull-to-refresh list comes from a third-party library class, so the PTRLV_Star view in
    // the layout must be that type or this cast-checking lookup throws.
    target.PTRLVStar = Utils.findRequiredViewAsType(source, R.id.PTRLV_Star, "field 'PTRLVStar'", PullToRefreshListView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    // The empty-state ScrollView is bound separately from its image and text children, so each of
    // the three ids must exist in the layout.
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
    target.activityPersonStar = Utils.findRequiredViewAsType(source, R.id.activity_person_star, "field 'activityPersonStar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.PTRLVStar = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.empty = null;
    target.activityPersonStar = null;

    // Clearing the reference ends this binding's hold on the activity and its views.
    this.target = null;
  }
}
