/*
 * Wires the views of an inflated IndentFragment layout into that fragment's fields and later
 * clears them. The constructor looks up thirteen views by id in the given root and stores each one
 * in the matching field of the target. unbind nulls those same fields and drops the target
 * reference. The two lists must stay in step: a field set in the constructor but not cleared in
 * unbind keeps its view reachable after the layout is gone.
 */
package com.jalvito.replenish.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.replenish.R;
import com.jalvito.tools.widget.TipTextView;

import refresh.AutoLoadRefreshLayout;

public class IndentFragment_ViewBinding<T extends IndentFragment> implements Unbinder {
  /**
   * Held only between construction and unbind; a null here is how a second unbind is detected.
   */
  protected T target;

  /**
   * Must run on the UI thread, after source has been inflated. Each lookup throws, naming the
   * field in its message, if the id is missing from source or the view is not of the requested
   * type, so a layout change fails here rather than as a later null field.
   */
  @UiThread
  public IndentFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.common_edit_search = Utils.findRequiredViewAsType(source, R.id.common_edit_search, "field 'common_edit_search'", EditText.class);
    target.search_icon_delete = Utils.findRequiredViewAsType(source, R.id.search_icon_delete, "field 'search_icon_delete'", ImageView.class);
    target.rl_search_container = Utils.findRequiredViewAsType(source, R.id.rl_search_container, "field 'rl_search_container'", RelativeLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TipTextView.class);
    target.tv_indent_info = Utils.findRequiredViewAsType(source, R.id.tv_indent_info, "field 'tv_indent_info'", TextView.class);
    target.tv_indent_quxiao = Utils.findRequiredViewAsType(source, R.id.tv_indent_quxiao, "field 'tv_indent_quxiao'", TextView.class);
    target.tv_indent_tijiao = Utils.findRequiredViewAsType(source, R.id.tv_indent_tijiao, "field 'tv_indent_tijiao'", TextView.class);
    target.ll_indent_ordercontainer = Utils.findRequiredViewAsType(source, R.id.ll_indent_ordercontainer, "field 'll_indent_ordercontainer'", LinearLayout.class);
    target.tv_delete_select = Utils.findRequiredViewAsType(source, R.id.tv_delete_select, "field 'tv_delete_select'", TextView.class);
    target.ll_indent_deleteall = Utils.findRequiredViewAsType(source, R.id.ll_indent_deleteall, "field 'll_indent_deleteall'", LinearLayout.class);
    target.ll_dinggou_container = Utils.findRequiredViewAsType(source, R.id.ll_dinggou_container, "field 'll_dinggou_container'", LinearLayout.class);
    // The field names and resource ids differ on this line and the next, so renaming either side
    // means editing both the layout and this lookup.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.indent_recycleview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.auto_indent, "field 'mRefreshLayout'", AutoLoadRefreshLayout.class);
  }

  /**
   * Runs once per binding; a second call throws instead of being ignored. Overrides must call
   * super, as the annotation asks.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reading the field into a local first lets the null check and the clearing below work on one
    // value.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.common_edit_search = null;
    target.search_icon_delete = null;
    target.rl_search_container = null;
    target.tv_tips = null;
    target.tv_indent_info = null;
    target.tv_indent_quxiao = null;
    target.tv_indent_tijiao = null;
    target.ll_indent_ordercontainer = null;
    target.tv_delete_select = null;
    target.ll_indent_deleteall = null;
    target.ll_dinggou_container = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Cleared last, so a failure partway through the nulling still leaves the target set for the
    // state check.
    this.target = null;
  }
}
