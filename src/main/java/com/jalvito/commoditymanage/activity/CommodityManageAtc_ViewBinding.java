/*
 * Connects a CommodityManageAtc to the views inside a given root view and later releases them. The
 * constructor looks up each view by its R.id and assigns it to the matching field of the target.
 * unbind sets every one of those fields back to null and then drops the target. The two calls are
 * meant to pair: construct once on the UI thread after the layout exists, then call unbind once; a
 * second unbind throws.
 */
package com.jalvito.commoditymanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.commoditymanage.R;

public class CommodityManageAtc_ViewBinding<T extends CommodityManageAtc> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value here as a sign that it was
   * already called.
   */
  protected T target;

  /**
   * source must already contain every id looked up, because each lookup is required: Butter Knife
   * throws IllegalStateException naming the field from its description string when an id is absent
   * or the view is not of the requested class, leaving the fields assigned before it set and the
   * rest untouched.
   */
  @UiThread
  public CommodityManageAtc_ViewBinding(T target, View source) {
    this.target = target;

    // Two PullToRefreshListView fields are filled, this one and pull_refresh_search below; each
    // lookup is independent, so the order of these assignments only decides which missing view is
    // reported first.
    target.pull_refresh_list = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pull_refresh_list'", PullToRefreshListView.class);
    target.title_back_button1 = Utils.findRequiredViewAsType(source, R.id.title_back_button1, "field 'title_back_button1'", TextView.class);
    target.title_right_button = Utils.findRequiredViewAsType(source, R.id.title_right_button, "field 'title_right_button'", Button.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioShop = Utils.findRequiredViewAsType(source, R.id.radio_shop, "field 'radioShop'", RadioButton.class);
    target.radioMyself = Utils.findRequiredViewAsType(source, R.id.radio_myself, "field 'radioMyself'", RadioButton.class);
    target.common_text_search = Utils.findRequiredViewAsType(source, R.id.common_text_search, "field 'common_text_search'", TextView.class);
    target.common_img_search = Utils.findRequiredViewAsType(source, R.id.common_img_search, "field 'common_img_search'", ImageView.class);
    target.title_bar_shopping1 = Utils.findRequiredViewAsType(source, R.id.title_bar_shopping1, "field 'title_bar_shopping1'", RelativeLayout.class);
    target.title_bar_shopping2 = Utils.findRequiredViewAsType(source, R.id.title_bar_shopping2, "field 'title_bar_shopping2'", RelativeLayout.class);
    target.title_bar_shopping3 = Utils.findRequiredViewAsType(source, R.id.title_bar_shopping3, "field 'title_bar_shopping3'", RelativeLayout.class);
    target.shopping3_break = Utils.findRequiredViewAsType(source, R.id.shopping3_break, "field 'shopping3_break'", TextView.class);
    target.shopping3_numer = Utils.findRequiredViewAsType(source, R.id.shopping3_numer, "field 'shopping3_numer'", TextView.class);
    target.lin_bottm = Utils.findRequiredViewAsType(source, R.id.lin_bottm, "field 'lin_bottm'", LinearLayout.class);
    target.text_bottm_01 = Utils.findRequiredViewAsType(source, R.id.text_bottm_01, "field 'text_bottm_01'", TextView.class);
    target.text_bottm_02 = Utils.findRequiredViewAsType(source, R.id.text_bottm_02, "field 'text_bottm_02'", TextView.class);
    target.lin_bottm_01 = Utils.findRequiredViewAsType(source, R.id.lin_bottm_01, "field 'lin_bottm_01'", LinearLayout.class);
    target.lin_bottm_02 = Utils.findRequiredViewAsType(source, R.id.lin_bottm_02, "field 'lin_bottm_02'", LinearLayout.class);
    target.img_bottm_01 = Utils.findRequiredViewAsType(source, R.id.img_bottm_01, "field 'img_bottm_01'", ImageView.class);
    target.text_null_comm = Utils.findRequiredViewAsType(source, R.id.text_null_comm, "field 'text_null_comm'", TextView.class);
    target.search_manage_t = Utils.findRequiredViewAsType(source, R.id.search_manage_t, "field 'search_manage_t'", LinearLayout.class);
    target.search_input_text = Utils.findRequiredViewAsType(source, R.id.search_input_text, "field 'search_input_text'", EditText.class);
    target.delete_button = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'delete_button'", TextView.class);
    target.cancel_button = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancel_button'", Button.class);
    target.common_img_search_s = Utils.findRequiredViewAsType(source, R.id.common_img_search_s, "field 'common_img_search_s'", ImageView.class);
    target.text_marked_words = Utils.findRequiredViewAsType(source, R.id.text_marked_words, "field 'text_marked_words'", TextView.class);
    // view_bg is looked up without a type check, so any View subclass at that id is accepted.
    target.view_bg = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
    target.pull_refresh_search = Utils.findRequiredViewAsType(source, R.id.pull_refresh_search, "field 'pull_refresh_search'", PullToRefreshListView.class);
    target.text_messge = Utils.findRequiredViewAsType(source, R.id.text_messge, "field 'text_messge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat call is rejected rather than ignored, since the first call already cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field assigned in the constructor is cleared here, so the activity no longer holds the
    // view hierarchy; a field added to the constructor needs a matching line in this list.
    target.pull_refresh_list = null;
    target.title_back_button1 = null;
    target.title_right_button = null;
    target.radioGroup = null;
    target.radioShop = null;
    target.radioMyself = null;
    target.common_text_search = null;
    target.common_img_search = null;
    target.title_bar_shopping1 = null;
    target.title_bar_shopping2 = null;
    target.title_bar_shopping3 = null;
    target.shopping3_break = null;
    target.shopping3_numer = null;
    target.lin_bottm = null;
    target.text_bottm_01 = null;
    target.text_bottm_02 = null;
    target.lin_bottm_01 = null;
    target.lin_bottm_02 = null;
    target.img_bottm_01 = null;
    target.text_null_comm = null;
    target.search_manage_t = null;
    target.search_input_text = null;
    target.delete_button = null;
    target.cancel_button = null;
    target.common_img_search_s = null;
    target.text_marked_words = null;
    target.view_bg = null;
    target.pull_refresh_search = null;
    target.text_messge = null;

    // Cleared last, after the fields, so the check above fails on any later unbind.
    this.target = null;
  }
}
