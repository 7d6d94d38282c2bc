/*
 * Finds eleven views in the source by id and assigns them to fields of a SelectReceiverActivity.
 * They include platform buttons, texts, layouts and an edit field, and three custom widgets from
 * com.jalvito.tools.widget. The constructor must run on the UI thread and stops at the first
 * missing or wrongly typed view. Unbind nulls every bound field and then the target, so a repeat
 * unbind throws IllegalStateException.
 */
package com.jalvito.coupon.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.coupon.R;
import com.jalvito.tools.widget.ListenerInputView;
import com.jalvito.tools.widget.Myscrollview;
import com.jalvito.tools.widget.NoScrollListView;

public class SelectReceiverActivity_ViewBinding<T extends SelectReceiverActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectReceiverActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in this order, so the first absent id stops construction, and the exception
    // carries that field's quoted name.
    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.include_class_button = Utils.findRequiredViewAsType(source, R.id.include_class_button, "field 'include_class_button'", Button.class);
    // Custom widget classes are checked like platform ones: the view at this id must be a
    // ListenerInputView or a subclass of it.
    target.mListenerInputView = Utils.findRequiredViewAsType(source, R.id.mListenerInputView, "field 'mListenerInputView'", ListenerInputView.class);
    // The view at scrol_add_result must be a Myscrollview, not a plain ScrollView.
    target.scrol_add_result = Utils.findRequiredViewAsType(source, R.id.scrol_add_result, "field 'scrol_add_result'", Myscrollview.class);
    target.tv_selectreceiver2_notice = Utils.findRequiredViewAsType(source, R.id.tv_selectreceiver2_notice, "field 'tv_selectreceiver2_notice'", TextView.class);
    target.edit_tingyi_num = Utils.findRequiredViewAsType(source, R.id.edit_tingyi_num, "field 'edit_tingyi_num'", EditText.class);
    target.lin_day_stop = Utils.findRequiredViewAsType(source, R.id.lin_day_stop, "field 'lin_day_stop'", LinearLayout.class);
    target.lin_day_stop_1 = Utils.findRequiredViewAsType(source, R.id.lin_day_stop_1, "field 'lin_day_stop_1'", LinearLayout.class);
    // The view at list_add_result_For must be a NoScrollListView, or this lookup fails.
    target.list_add_result_For = Utils.findRequiredViewAsType(source, R.id.list_add_result_For, "field 'list_add_result_For'", NoScrollListView.class);
    target.tv_selectreceiver2_useobj = Utils.findRequiredViewAsType(source, R.id.tv_selectreceiver2_useobj, "field 'tv_selectreceiver2_useobj'", TextView.class);
    target.tv_selectreceiver_headview_tv = Utils.findRequiredViewAsType(source, R.id.tv_selectreceiver_headview_tv, "field 'tv_selectreceiver_headview_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only the first unbind passes this check, since it later sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared here. A field added to one side must be added
    // to the other, or the activity keeps that view after unbind.
    target.include_back_button = null;
    target.include_class_button = null;
    target.mListenerInputView = null;
    target.scrol_add_result = null;
    target.tv_selectreceiver2_notice = null;
    target.edit_tingyi_num = null;
    target.lin_day_stop = null;
    target.lin_day_stop_1 = null;
    target.list_add_result_For = null;
    target.tv_selectreceiver2_useobj = null;
    target.tv_selectreceiver_headview_tv = null;

    // The cleared target is what the guard above detects on a repeat call.
    this.target = null;
  }
}
