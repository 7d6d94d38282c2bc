/*
 * Binds an UpLoadHistoryActivity's title, its pull-to-refresh list, and an empty-state group: an
 * image, a text and their ScrollView container. The constructor resolves each id under source and
 * assigns it to the matching field. A missing or wrongly typed view makes the lookup throw with
 * the quoted field name. unbind nulls all five fields and then target, and a second unbind throws.
 */
package com.jalvito.checkstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.checkstore.R;

public class UpLoadHistoryActivity_ViewBinding<T extends UpLoadHistoryActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UpLoadHistoryActivity_ViewBinding(T target, View source) {
    // Saved before the lookups because unbind reaches the fields only through target.
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'title_tv'", TextView.class);
    target.pTR_listView = Utils.findRequiredViewAsType(source, R.id.activity_upload_history_pull_refresh_list, "field 'pTR_listView'", PullToRefreshListView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    // The ScrollView container is bound separately from the image and text inside it, so the
    // activity can reach the whole empty-state group as one view.
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since target is set to null only by a completed unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_tv = null;
    target.pTR_listView = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.empty = null;

    // Clearing target last makes this binding unusable for another unbind.
    this.target = null;
  }
}
