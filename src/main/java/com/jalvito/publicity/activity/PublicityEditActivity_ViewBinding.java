/*
 * Wires the editing screen of a PublicityEditActivity. It looks up sixteen views by id, stores
 * them in the activity's fields and attaches a debounced click listener to ten of them. Every
 * listener forwards to the single target.onClick(View), so the activity must tell the sources
 * apart by the view or its id. The constructor needs a fully inflated source on the UI thread.
 * unbind reverses each step by nulling the sixteen fields, removing the ten listeners and then
 * clearing target, and it can be called only once.
 */
package com.jalvito.publicity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.publicity.R;

import jp.wasabeef.richeditor.RichEditor;

public class PublicityEditActivity_ViewBinding<T extends PublicityEditActivity> implements Unbinder {
  protected T target;

  /**
   * The ten View fields hold the clickable views apart from the target's typed fields, so unbind
   * can still reach them to remove their listeners after the target's fields are nulled.
   */
  private View boldButtonView;

  private View centerButtonView;

  private View listButtonView;

  private View imageButtonView;

  private View signUpButtonView;

  private View picContainerView;

  private View allContainerView;

  private View backTextView;

  private View rightButtonView;

  private View rightImageView;

  @UiThread
  public PublicityEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // For clickable views the raw View is found first and then cast. The description mentions both
    // the field and onClick, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.bt_pledit_jiacu, "field 'bt_pledit_jiacu' and method 'onClick'");
    target.bt_pledit_jiacu = Utils.castView(view, R.id.bt_pledit_jiacu, "field 'bt_pledit_jiacu'", Button.class);
    boldButtonView = view;
    // Each listener captures the final target parameter, not this.target, so it keeps a reference
    // to the activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same find, cast, store and listen sequence as above; the stored view is what lets unbind
    // detach this listener.
    view = Utils.findRequiredView(source, R.id.bt_pledit_juzhong, "field 'bt_pledit_juzhong' and method 'onClick'");
    target.bt_pledit_juzhong = Utils.castView(view, R.id.bt_pledit_juzhong, "field 'bt_pledit_juzhong'", Button.class);
    centerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pledit_liebiao, "field 'bt_pledit_liebiao' and method 'onClick'");
    target.bt_pledit_liebiao = Utils.castView(view, R.id.bt_pledit_liebiao, "field 'bt_pledit_liebiao'", Button.class);
    listButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pledit_tupian, "field 'bt_pledit_tupian' and method 'onClick'");
    target.bt_pledit_tupian = Utils.castView(view, R.id.bt_pledit_tupian, "field 'bt_pledit_tupian'", Button.class);
    imageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pledit_baoming, "field 'bt_pledit_baoming' and method 'onClick'");
    target.bt_pledit_baoming = Utils.castView(view, R.id.bt_pledit_baoming, "field 'bt_pledit_baoming'", Button.class);
    signUpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that take no clicks are looked up and cast in one step with findRequiredViewAsType and
    // need no stored copy.
    target.ll_bottomtools_container = Utils.findRequiredViewAsType(source, R.id.ll_bottomtools_container, "field 'll_bottomtools_container'", LinearLayout.class);
    // The field name mEditor differs from the id re_pledit_richeditor, and the description uses
    // the field name, so a lookup failure names mEditor.
    target.mEditor = Utils.findRequiredViewAsType(source, R.id.re_pledit_richeditor, "field 'mEditor'", RichEditor.class);
    target.iv_pl_pic = Utils.findRequiredViewAsType(source, R.id.iv_pl_pic, "field 'iv_pl_pic'", ImageView.class);
    // The container gets a listener while iv_pl_pic, bound just above, has none; of these two
    // views, only the container's clicks reach onClick.
    view = Utils.findRequiredView(source, R.id.rl_pl_piccontainer, "field 'rl_pl_piccontainer' and method 'onClick'");
    target.rl_pl_piccontainer = Utils.castView(view, R.id.rl_pl_piccontainer, "field 'rl_pl_piccontainer'", RelativeLayout.class);
    picContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This container also forwards to onClick, which receives it as v, so onClick must distinguish
    // it from the other nine sources.
    view = Utils.findRequiredView(source, R.id.ll_pl_allcontainer, "field 'll_pl_allcontainer' and method 'onClick'");
    target.ll_pl_allcontainer = Utils.castView(view, R.id.ll_pl_allcontainer, "field 'll_pl_allcontainer'", LinearLayout.class);
    allContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_pl_title = Utils.findRequiredViewAsType(source, R.id.et_pl_title, "field 'et_pl_title'", EditText.class);
    target.et_pl_digest = Utils.findRequiredViewAsType(source, R.id.et_pl_digest, "field 'et_pl_digest'", EditText.class);
    // The three title views that follow are clickable as well, which brings the listener count to
    // ten.
    view = Utils.findRequiredView(source, R.id.title_back_text, "field 'title_back_text' and method 'onClick'");
    target.title_back_text = Utils.castView(view, R.id.title_back_text, "field 'title_back_text'", TextView.class);
    backTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_button, "field 'title_right_button' and method 'onClick'");
    target.title_right_button = Utils.castView(view, R.id.title_right_button, "field 'title_right_button'", Button.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'title_right_img' and method 'onClick'");
    target.title_right_img = Utils.castView(view, R.id.title_right_img, "field 'title_right_img'", ImageView.class);
    rightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // scrollView is bound last with no listener; like mEditor, its field name differs from its id,
    // sv_pe_container.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_pe_container, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared first. The listeners are reached through the stored View fields, not
    // through the target, so they can still be removed afterwards.
    target.bt_pledit_jiacu = null;
    target.bt_pledit_juzhong = null;
    target.bt_pledit_liebiao = null;
    target.bt_pledit_tupian = null;
    target.bt_pledit_baoming = null;
    target.ll_bottomtools_container = null;
    target.mEditor = null;
    target.iv_pl_pic = null;
    target.rl_pl_piccontainer = null;
    target.ll_pl_allcontainer = null;
    target.et_pl_title = null;
    target.et_pl_digest = null;
    target.title_back_text = null;
    target.title_right_button = null;
    target.title_right_img = null;
    target.scrollView = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer keep it reachable.
    boldButtonView.setOnClickListener(null);
    boldButtonView = null;
    centerButtonView.setOnClickListener(null);
    centerButtonView = null;
    listButtonView.setOnClickListener(null);
    listButtonView = null;
    imageButtonView.setOnClickListener(null);
    imageButtonView = null;
    signUpButtonView.setOnClickListener(null);
    signUpButtonView = null;
    picContainerView.setOnClickListener(null);
    picContainerView = null;
    allContainerView.setOnClickListener(null);
    allContainerView = null;
    backTextView.setOnClickListener(null);
    backTextView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    rightImageView.setOnClickListener(null);
    rightImageView = null;

    // Clearing target last makes a repeated unbind fail at the check above instead of nulling
    // fields again.
    this.target = null;
  }
}
