/*
 * Binds eleven views of a VTdataProfilingActivity (layouts, a grid, two lists, texts and an image)
 * from a source view into the activity's fields, and clears them again on unbind. Construction
 * does all lookups in one pass. Unbind nulls the same fields, then the target, and may run only
 * once.
 */
package com.jalvito.marketingactivity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.marketingactivity.R;
import com.jalvito.tools.widget.NoScrollGridView;
import com.jalvito.tools.widget.NoScrollListView;

public class VTdataProfilingActivity_ViewBinding<T extends VTdataProfilingActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what makes a repeated unbind throw.
   */
  protected T target;

  @UiThread
  public VTdataProfilingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lin_data_vote = Utils.findRequiredViewAsType(source, R.id.lin_data_vote, "field 'lin_data_vote'", LinearLayout.class);
    target.lin_vote_all = Utils.findRequiredViewAsType(source, R.id.lin_vote_all, "field 'lin_vote_all'", LinearLayout.class);
    target.lin_roll_all = Utils.findRequiredViewAsType(source, R.id.lin_roll_all, "field 'lin_roll_all'", LinearLayout.class);
    // The grid and both lists are checked against the project's NoScrollGridView and
    // NoScrollListView types, so a plain GridView or ListView at these ids fails the type check
    // and construction throws.
    target.grid_view_data = Utils.findRequiredViewAsType(source, R.id.grid_view_data, "field 'grid_view_data'", NoScrollGridView.class);
    target.list_view_data_vote = Utils.findRequiredViewAsType(source, R.id.list_view_data_vote, "field 'list_view_data_vote'", NoScrollListView.class);
    target.list_view_data_roll = Utils.findRequiredViewAsType(source, R.id.list_view_data_roll, "field 'list_view_data_roll'", NoScrollListView.class);
    target.text_is_Togoo = Utils.findRequiredViewAsType(source, R.id.text_is_Togoo, "field 'text_is_Togoo'", TextView.class);
    target.text_roll_all = Utils.findRequiredViewAsType(source, R.id.text_roll_all, "field 'text_roll_all'", TextView.class);
    target.add_right_huodong = Utils.findRequiredViewAsType(source, R.id.add_right_huodong, "field 'add_right_huodong'", TextView.class);
    target.text_data_times = Utils.findRequiredViewAsType(source, R.id.text_data_times, "field 'text_data_times'", TextView.class);
    target.img_data_pic = Utils.findRequiredViewAsType(source, R.id.img_data_pic, "field 'img_data_pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lin_data_vote = null;
    target.lin_vote_all = null;
    target.lin_roll_all = null;
    target.grid_view_data = null;
    target.list_view_data_vote = null;
    target.list_view_data_roll = null;
    target.text_is_Togoo = null;
    target.text_roll_all = null;
    target.add_right_huodong = null;
    target.text_data_times = null;
    target.img_data_pic = null;

    // Dropping the activity reference after its fields are cleared lets the binding release it.
    this.target = null;
  }
}
