/*
 * Connects the message-edit screen's layout to its activity. The constructor looks up eleven views
 * into activity fields and attaches debounced click listeners to four views, all forwarding to the
 * activity's single onClick. Two of those clickable views, the blank area and the add-member
 * button, have no activity field and are held only by this binding. unbind clears the eleven
 * fields, removes the four listeners through the binding's own references and drops the target,
 * after which another call throws. Construction needs the inflated layout and the UI thread.
 */
package com.jalvito.sendhelper.activitiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.member.R;

public class SendMessageEditActivity_ViewBinding<T extends SendMessageEditActivity> implements Unbinder {
  protected T target;

  /**
   * These four hold the clickable views so unbind can reach them, and for the last two they are
   * the only reference.
   */
  private View replyBarExpandView;

  private View chatSendView;

  private View blankView;

  private View addSelectedMemberButton;

  @UiThread
  public SendMessageEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
    target.iv_item_sendmsg_msgtypeicon = Utils.findRequiredViewAsType(source, R.id.iv_item_sendmsg_msgtypeicon, "field 'iv_item_sendmsg_msgtypeicon'", ImageView.class);
    target.tv_item_sendmsg_ttlMobileCnt = Utils.findRequiredViewAsType(source, R.id.tv_item_sendmsg_ttlMobileCnt, "field 'tv_item_sendmsg_ttlMobileCnt'", TextView.class);
    View view;
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this id.
    view = Utils.findRequiredView(source, R.id.reply_bar_expand, "field 'reply_bar_expand' and method 'onClick'");
    // castView throws if the found view is not a CheckBox.
    target.reply_bar_expand = Utils.castView(view, R.id.reply_bar_expand, "field 'reply_bar_expand'", CheckBox.class);
    replyBarExpandView = view;
    // On a CheckBox the click toggles the checked state before the listener runs, so onClick sees
    // the new state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_send, "field 'chat_send' and method 'onClick'");
    target.chat_send = Utils.castView(view, R.id.chat_send, "field 'chat_send'", Button.class);
    chatSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_sendedit_editmsg = Utils.findRequiredViewAsType(source, R.id.et_sendedit_editmsg, "field 'et_sendedit_editmsg'", EditText.class);
    target.ll_sendmsg_container = Utils.findRequiredViewAsType(source, R.id.ll_sendmsg_container, "field 'll_sendmsg_container'", LinearLayout.class);
    target.tv_sendsms_jifei = Utils.findRequiredViewAsType(source, R.id.tv_sendsms_jifei, "field 'tv_sendsms_jifei'", TextView.class);
    target.ll_sendsms_jifeicontainer = Utils.findRequiredViewAsType(source, R.id.ll_sendsms_jifeicontainer, "field 'll_sendsms_jifeicontainer'", LinearLayout.class);
    // KeyboardLayout has no import, so it resolves to a class in this same package.
    target.mKeyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'mKeyboardLayout'", KeyboardLayout.class);
    // Only the click is bound here, so the view is neither cast nor stored in an activity field.
    view = Utils.findRequiredView(source, R.id.view_blank, "method 'onClick'");
    blankView = view;
    // Every listener passes the clicked view to the same onClick, which must branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_selected_member_button, "method 'onClick'");
    addSelectedMemberButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_back_button = null;
    target.include_title_textView = null;
    target.iv_item_sendmsg_msgtypeicon = null;
    target.tv_item_sendmsg_ttlMobileCnt = null;
    target.reply_bar_expand = null;
    target.chat_send = null;
    target.et_sendedit_editmsg = null;
    target.ll_sendmsg_container = null;
    target.tv_sendsms_jifei = null;
    target.ll_sendsms_jifeicontainer = null;
    target.mKeyboardLayout = null;

    // Listeners are removed through the binding's own references, since the activity holds no
    // field for the blank view or the add-member button.
    replyBarExpandView.setOnClickListener(null);
    replyBarExpandView = null;
    chatSendView.setOnClickListener(null);
    chatSendView = null;
    blankView.setOnClickListener(null);
    blankView = null;
    addSelectedMemberButton.setOnClickListener(null);
    addSelectedMemberButton = null;

    this.target = null;
  }
}
