/*
 * Binds a SelectCommodityAct's search EditText, two image views, title back button, a
 * NewLineLayoutView container, a pull-to-refresh list and two message texts from a root view.
 * unbind nulls the same nine fields and then the target; the constructor must come first, and
 * unbind may be called only once.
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

public class SelectCommodityAct_ViewBinding<T extends SelectCommodityAct> implements Unbinder {
  protected T target;

  @UiThread
  public SelectCommodityAct_ViewBinding(T target, View source) {
    this.target = target;

    target.edit_add_search = Utils.findRequiredViewAsType(source, R.id.edit_add_search, "field 'edit_add_search'", EditText.class);
    target.img_add_delete = Utils.findRequiredViewAsType(source, R.id.img_add_delete, "field 'img_add_delete'", ImageView.class);
    target.img_add_code = Utils.findRequiredViewAsType(source, R.id.img_add_code, "field 'img_add_code'", ImageView.class);
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", LinearLayout.class);
    target.title_back_button = Utils.findRequiredViewAsType(source, R.id.title_back_button, "field 'title_back_button'", Button.class);
    // NewLineLayoutView is imported from the project's tools widget package; the lookup only
    // checks that the view at this id is of that class.
    target.member_guids_container_layout = Utils.findRequiredViewAsType(source, R.id.member_guids_container_layout, "field 'member_guids_container_layout'", NewLineLayoutView.class);
    // mListView is bound from list_add_result; a missing id or a view that is not a
    // PullToRefreshListView makes the constructor throw IllegalStateException with this field's
    // description.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_add_result, "field 'mListView'", PullToRefreshListView.class);
    target.text_messge = Utils.findRequiredViewAsType(source, R.id.text_messge, "field 'text_messge'", TextView.class);
    target.text_messge1 = Utils.findRequiredViewAsType(source, R.id.text_messge1, "field 'text_messge1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared in constructor order so the activity drops its view references.
    target.edit_add_search = null;
    target.img_add_delete = null;
    target.img_add_code = null;
    target.search_layout = null;
    target.title_back_button = null;
    target.member_guids_container_layout = null;
    target.mListView = null;
    target.text_messge = null;
    target.text_messge1 = null;

    this.target = null;
  }
}
