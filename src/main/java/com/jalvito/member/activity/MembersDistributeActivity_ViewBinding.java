/*
 * Binds seventeen views of the member distribution activity in one pass: a pull-to-refresh list, a
 * layout, back, right and cancel buttons, a title label, a radio group with five radio buttons, a
 * tab text button, a selected-title label and an empty-state group. unbind walks the same
 * seventeen fields in the same order, sets each to null and then drops the target, after which the
 * binding is spent.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.member.R;

public class MembersDistributeActivity_ViewBinding<T extends MembersDistributeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MembersDistributeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run top to bottom, so if several ids are missing the exception names only the first
    // one, which here would be the list.
    target.pullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pullRefreshList'", PullToRefreshListView.class);
    target.chatManagerLayout = Utils.findRequiredViewAsType(source, R.id.chat_manager_layout, "field 'chatManagerLayout'", LinearLayout.class);
    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    // rightButton is typed TextView, not Button, so the layout element only has to be a TextView
    // or a subclass.
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", TextView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", Button.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.memberTabButton = Utils.findRequiredViewAsType(source, R.id.member_tab_button, "field 'memberTabButton'", TextView.class);
    target.selectedTitleText = Utils.findRequiredViewAsType(source, R.id.selected_title_text, "field 'selectedTitleText'", TextView.class);
    // These five radio buttons are fetched one by one after their group; the code requires only
    // that each is present under source, not that it sits inside radioGroup.
    target.activeRadio = Utils.findRequiredViewAsType(source, R.id.active_radio, "field 'activeRadio'", RadioButton.class);
    target.threeMonthRadio = Utils.findRequiredViewAsType(source, R.id.three_month_radio, "field 'threeMonthRadio'", RadioButton.class);
    target.sixMonthRadio = Utils.findRequiredViewAsType(source, R.id.six_month_radio, "field 'sixMonthRadio'", RadioButton.class);
    target.nineMonthRadio = Utils.findRequiredViewAsType(source, R.id.nine_month_radio, "field 'nineMonthRadio'", RadioButton.class);
    target.sleepingRadio = Utils.findRequiredViewAsType(source, R.id.sleeping_radio, "field 'sleepingRadio'", RadioButton.class);
    // The empty-state image, text and scroll view are required like every other field, so the
    // layout must contain them even when the list has rows.
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pullRefreshList = null;
    target.chatManagerLayout = null;
    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.rightButton = null;
    target.cancelButton = null;
    target.radioGroup = null;
    target.memberTabButton = null;
    target.selectedTitleText = null;
    target.activeRadio = null;
    target.threeMonthRadio = null;
    target.sixMonthRadio = null;
    target.nineMonthRadio = null;
    target.sleepingRadio = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.empty = null;

    // Nulling target last means a second unbind fails fast at the check above instead of rewriting
    // the fields.
    this.target = null;
  }
}
