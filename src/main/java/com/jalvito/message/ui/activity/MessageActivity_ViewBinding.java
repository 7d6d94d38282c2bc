/*
 * Wires MessageActivity's view fields to the matching ids in its layout, and sends clicks on the
 * add-code image and the send button to the activity's single onClick with the clicked view.
 * Lookups run in the constructor in the order written, and a missing id fails there with an
 * exception that names the field. The two clickable views are also kept in private fields so
 * unbind() can strip their listeners. unbind() then clears all eleven target fields and the target
 * itself.
 */
package com.jalvito.message.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.message.R;
import com.jalvito.tools.widget.swipemenulistview.SwipeMenuListView;

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind() can detach the listener set on it; the activity's own img_add_code field
   * is cleared separately.
   */
  private View viewImgAddCode;

  private View viewBtnSendMessage;

  @UiThread
  public MessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.listView1 = Utils.findRequiredViewAsType(source, R.id.listView1, "field 'listView1'", SwipeMenuListView.class);
    // One lookup serves both the field and the click handler. The view is found once and then cast
    // to ImageView, so a view of the wrong type fails with an error naming img_add_code.
    view = Utils.findRequiredView(source, R.id.img_add_code, "field 'img_add_code' and method 'onClick'");
    target.img_add_code = Utils.castView(view, R.id.img_add_code, "field 'img_add_code'", ImageView.class);
    viewImgAddCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Same pattern as the add-code image: the plain View is kept for removing the listener, while
    // the Button cast fills the activity field.
    view = Utils.findRequiredView(source, R.id.btn_send_message, "field 'btn_send_message' and method 'onClick'");
    target.btn_send_message = Utils.castView(view, R.id.btn_send_message, "field 'btn_send_message'", Button.class);
    viewBtnSendMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // MessageFragment appends a tapped reply's text to this field, so it must stay bound while
    // those fragments can receive clicks.
    target.edit_add_message = Utils.findRequiredViewAsType(source, R.id.edit_add_message, "field 'edit_add_message'", EditText.class);
    target.text_null_bg = Utils.findRequiredViewAsType(source, R.id.text_null_bg, "field 'text_null_bg'", TextView.class);
    target.lin_custom_message = Utils.findRequiredViewAsType(source, R.id.lin_custom_message, "field 'lin_custom_message'", LinearLayout.class);
    target.lin_custom_navigation = Utils.findRequiredViewAsType(source, R.id.lin_custom_navigation, "field 'lin_custom_navigation'", LinearLayout.class);
    target.viewpage_custom = Utils.findRequiredViewAsType(source, R.id.viewpage_custom, "field 'viewpage_custom'", ViewPager.class);
    target.horizontal_scrll_msg = Utils.findRequiredViewAsType(source, R.id.horizontal_scrll_msg, "field 'horizontal_scrll_msg'", HorizontalScrollView.class);
    target.ll_send_container = Utils.findRequiredViewAsType(source, R.id.ll_send_container, "field 'll_send_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radioGroup = null;
    target.listView1 = null;
    target.img_add_code = null;
    target.btn_send_message = null;
    target.edit_add_message = null;
    target.text_null_bg = null;
    target.lin_custom_message = null;
    target.lin_custom_navigation = null;
    target.viewpage_custom = null;
    target.horizontal_scrll_msg = null;
    target.ll_send_container = null;

    // Listeners are removed before the references are dropped, so the anonymous listeners, which
    // hold the activity, no longer hang off the views.
    viewImgAddCode.setOnClickListener(null);
    viewImgAddCode = null;
    viewBtnSendMessage.setOnClickListener(null);
    viewBtnSendMessage = null;

    this.target = null;
  }
}
