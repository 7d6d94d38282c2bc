/*
 * Binds the task center screen's views into the activity. These are the header button, title and
 * image, two task sections each made of a label and a NoScrollListView, a divider, and an
 * empty-state image, text and ScrollView. unbind nulls all eleven fields, then the activity
 * reference. A second unbind throws.
 */
package com.jalvito.personinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.personinfo.R;
import com.jalvito.tools.widget.NoScrollListView;

public class TaskCenterActivity_ViewBinding<T extends TaskCenterActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TaskCenterActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    // Besides the shared back button and title, this screen also binds a title image; its include
    // layout must provide include_title_imageview or this throws.
    target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
    target.tvTaskOnce = Utils.findRequiredViewAsType(source, R.id.tv_task_once, "field 'tvTaskOnce'", TextView.class);
    target.lvTaskOnce = Utils.findRequiredViewAsType(source, R.id.lv_task_once, "field 'lvTaskOnce'", NoScrollListView.class);
    // The divider uses findRequiredView without a type, so any View class is accepted for
    // view_divider; only a missing id throws.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.tvDailyTask = Utils.findRequiredViewAsType(source, R.id.tv_daily_task, "field 'tvDailyTask'", TextView.class);
    target.lvTaskDaily = Utils.findRequiredViewAsType(source, R.id.lv_task_daily, "field 'lvTaskDaily'", NoScrollListView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    // The empty ScrollView and its image and text are looked up like the rest, so the layout must
    // include all three.
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, which makes this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.includeTitleImageview = null;
    target.tvTaskOnce = null;
    target.lvTaskOnce = null;
    target.viewDivider = null;
    target.tvDailyTask = null;
    target.lvTaskDaily = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.empty = null;

    // Nulling target last keeps the field-clearing above working on a live reference.
    this.target = null;
  }
}
