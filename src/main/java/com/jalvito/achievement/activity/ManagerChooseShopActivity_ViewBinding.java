/*
 * Binds thirteen views of a ManagerChooseShopActivity layout into its fields and wires two of
 * them, the search-delete text and the confirm text, to the activity's onClick(View). The
 * constructor keeps its own references to those two clickable views so that unbind can remove
 * their listeners after the activity's fields have been nulled. Both clicks go into one method,
 * and the clicked view it receives is the only thing that tells the two sources apart. unbind must
 * follow the constructor exactly once.
 */
package com.jalvito.achievement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.achievement.R;
import com.jalvito.tools.widget.HorizontalListView;

public class ManagerChooseShopActivity_ViewBinding<T extends ManagerChooseShopActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the delete view separately from the target field so its listener can still be removed in
   * unbind.
   */
  private View viewOrderSearchDelete;

  private View viewChooseComfirm;

  @UiThread
  public ManagerChooseShopActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.includeSaveButton = Utils.findRequiredViewAsType(source, R.id.include_save_button, "field 'includeSaveButton'", Button.class);
    target.etOrderSearchInput = Utils.findRequiredViewAsType(source, R.id.et_orderSearchInput, "field 'etOrderSearchInput'", EditText.class);
    // The view is looked up untyped first, kept for listener removal, then cast into the field.
    // The message names both the field and the method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_orderSearchDelete, "field 'tvOrderSearchDelete' and method 'onClick'");
    target.tvOrderSearchDelete = Utils.castView(view, R.id.tv_orderSearchDelete, "field 'tvOrderSearchDelete'", TextView.class);
    viewOrderSearchDelete = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive before the previous one has
    // been processed, then passes the clicked view on to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llOrderSearchInput = Utils.findRequiredViewAsType(source, R.id.ll_orderSearchInput, "field 'llOrderSearchInput'", LinearLayout.class);
    target.PTRLVShopData = Utils.findRequiredViewAsType(source, R.id.PTRLV_shop_data, "field 'PTRLVShopData'", PullToRefreshListView.class);
    target.activityManagerChooseShop = Utils.findRequiredViewAsType(source, R.id.activity_manager_choose_shop, "field 'activityManagerChooseShop'", LinearLayout.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
    target.hlvChooseShop = Utils.findRequiredViewAsType(source, R.id.hlv_choose_shop, "field 'hlvChooseShop'", HorizontalListView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_comfirm, "field 'tvChooseComfirm' and method 'onClick'");
    target.tvChooseComfirm = Utils.castView(view, R.id.tv_choose_comfirm, "field 'tvChooseComfirm'", TextView.class);
    viewChooseComfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llChooseContainer = Utils.findRequiredViewAsType(source, R.id.ll_choose_container, "field 'llChooseContainer'", LinearLayout.class);
  }

  @Override @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.includeSaveButton = null;
    target.etOrderSearchInput = null;
    target.tvOrderSearchDelete = null;
    target.llOrderSearchInput = null;
    target.PTRLVShopData = null;
    target.activityManagerChooseShop = null;
    target.emptyText = null;
    target.empty = null;
    target.hlvChooseShop = null;
    target.tvChooseComfirm = null;
    target.llChooseContainer = null;

    // Listeners are removed through the stored references, since the target fields were nulled
    // just above. Without this, a late click would still call onClick on the captured activity.
    viewOrderSearchDelete.setOnClickListener(null);
    viewOrderSearchDelete = null;
    viewChooseComfirm.setOnClickListener(null);
    viewChooseComfirm = null;

    this.target = null;
  }
}
