/*
 * Binds eighteen views of the client account screen into activity fields and nulls them in unbind.
 * These are the title bar, the search controls, two checkboxes, summary texts, a list, containers
 * and a refresh layout. All lookups happen once in the constructor and all are required, so the
 * layout must define every id with a compatible class. No click listeners are registered here, so
 * unbind only has fields to clear.
 */
package com.jalvito.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import refresh.AutoLoadRefreshLayout;

import com.jalvito.wallet.R;

public class ClientAccountActivity_ViewBinding<T extends ClientAccountActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ClientAccountActivity_ViewBinding(T target, View source) {
    this.target = target;

    // This screen uses the title_* ids rather than the include_* ids of the other screens, so its
    // layout must provide these specific ids.
    target.titleBackButton = Utils.findRequiredViewAsType(source, R.id.title_back_button, "field 'titleBackButton'", Button.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'titleTextView'", TextView.class);
    target.titleNumber = Utils.findRequiredViewAsType(source, R.id.title_number, "field 'titleNumber'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivSearch1 = Utils.findRequiredViewAsType(source, R.id.iv_search1, "field 'ivSearch1'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.edit_add_search = Utils.findRequiredViewAsType(source, R.id.edit_add_search, "field 'edit_add_search'", EditText.class);
    target.img_add_delete = Utils.findRequiredViewAsType(source, R.id.img_add_delete, "field 'img_add_delete'", ImageView.class);
    // Despite the tv prefix, both sales fields are cast to CheckBox, so the layout must declare a
    // CheckBox or a subclass under these ids, or construction throws.
    target.tvSalesVal = Utils.findRequiredViewAsType(source, R.id.tv_sales_val, "field 'tvSalesVal'", CheckBox.class);
    target.tvSalesCnt = Utils.findRequiredViewAsType(source, R.id.tv_sales_cnt, "field 'tvSalesCnt'", CheckBox.class);
    target.tvStockVal = Utils.findRequiredViewAsType(source, R.id.tv_stock_val, "field 'tvStockVal'", TextView.class);
    target.text_messge1 = Utils.findRequiredViewAsType(source, R.id.text_messge1, "field 'text_messge1'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_add_result, "field 'mListView'", ListView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    // Bound as a plain View without a cast, so any widget type satisfies this id.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // Cast to AutoLoadRefreshLayout, so the view under this id must be that class or a subclass of
    // it.
    target.mRrefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRrefreshLayout'", AutoLoadRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, since target is cleared only at the end of a completed unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackButton = null;
    target.titleTextView = null;
    target.titleNumber = null;
    target.ivSearch = null;
    target.ivSearch1 = null;
    target.tvSearch = null;
    target.edit_add_search = null;
    target.img_add_delete = null;
    target.tvSalesVal = null;
    target.tvSalesCnt = null;
    target.tvStockVal = null;
    target.text_messge1 = null;
    target.mListView = null;
    target.searchLayout = null;
    target.ll_title = null;
    target.view = null;
    target.llContainer = null;
    target.mRrefreshLayout = null;

    this.target = null;
  }
}
