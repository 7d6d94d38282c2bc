/*
 * Wires the views of the ChooseCommActivity layout into the activity's fields and later releases
 * them. The constructor looks up each of thirteen ids under source, checks its type and stores it
 * on target. unbind nulls the same thirteen fields and then drops target, so a second unbind call
 * fails. Construct it once the layout is in place, and call unbind before the activity is
 * discarded.
 */
package com.jalvito.commoditymanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.commoditymanage.R;
import com.jalvito.tools.widget.NewLineLayoutView;

public class ChooseCommActivity_ViewBinding<T extends ChooseCommActivity> implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, and its nullness is
   * what marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public ChooseCommActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup calls findViewById on source. It throws IllegalStateException naming the quoted
    // field if the id is absent or the view is not of the given class, so a layout change fails
    // here rather than on first use.
    target.titleBackButton = Utils.findRequiredViewAsType(source, R.id.title_back_button, "field 'titleBackButton'", Button.class);
    target.titleBackText = Utils.findRequiredViewAsType(source, R.id.title_back_text, "field 'titleBackText'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'titleTextView'", TextView.class);
    target.titleRightButton = Utils.findRequiredViewAsType(source, R.id.title_right_button, "field 'titleRightButton'", Button.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.editAddSearch = Utils.findRequiredViewAsType(source, R.id.edit_add_search, "field 'editAddSearch'", EditText.class);
    target.imgAddDelete = Utils.findRequiredViewAsType(source, R.id.img_add_delete, "field 'imgAddDelete'", ImageView.class);
    target.imgAddCode = Utils.findRequiredViewAsType(source, R.id.img_add_code, "field 'imgAddCode'", ImageView.class);
    target.textMessge = Utils.findRequiredViewAsType(source, R.id.text_messge, "field 'textMessge'", TextView.class);
    target.textMessge1 = Utils.findRequiredViewAsType(source, R.id.text_messge1, "field 'textMessge1'", TextView.class);
    // These two need library widget types: a plain LinearLayout or ListView with these ids would
    // fail the type check.
    target.memberGuidsContainerLayout = Utils.findRequiredViewAsType(source, R.id.member_guids_container_layout, "field 'memberGuidsContainerLayout'", NewLineLayoutView.class);
    target.listAddResult = Utils.findRequiredViewAsType(source, R.id.list_add_result, "field 'listAddResult'", PullToRefreshListView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so calling unbind again throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackButton = null;
    target.titleBackText = null;
    target.titleTextView = null;
    target.titleRightButton = null;
    target.titleRightImg = null;
    target.editAddSearch = null;
    target.imgAddDelete = null;
    target.imgAddCode = null;
    target.textMessge = null;
    target.textMessge1 = null;
    target.memberGuidsContainerLayout = null;
    target.listAddResult = null;
    target.searchLayout = null;

    this.target = null;
  }
}
