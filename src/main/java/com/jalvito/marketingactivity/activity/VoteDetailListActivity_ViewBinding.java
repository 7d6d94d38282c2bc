/*
 * Looks up six views of a VoteDetailListActivity in a source view and stores them in the activity:
 * a back button, title text and image, a right button, a pull-to-refresh list and a total text. It
 * clears them on unbind. Construction and one unbind make up the whole lifecycle, and a second
 * unbind throws.
 */
package com.jalvito.marketingactivity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.marketingactivity.R;

public class VoteDetailListActivity_ViewBinding<T extends VoteDetailListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VoteDetailListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", Button.class);
    // The view at PTRLV_datas must be a PullToRefreshListView; any other type, or a missing id,
    // throws during construction.
    target.PTRLVDatas = Utils.findRequiredViewAsType(source, R.id.PTRLV_datas, "field 'PTRLVDatas'", PullToRefreshListView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.includeTitleImageview = null;
    target.rightButton = null;
    target.PTRLVDatas = null;
    target.tvTotal = null;

    // Nulling the target last releases the activity and marks the binding spent.
    this.target = null;
  }
}
