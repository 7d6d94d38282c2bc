/*
 * Binds sixteen views of a DrawingViewActivity: two buttons, three radio buttons and their radio
 * group, cancel and finish labels, a tools row, the DrawZoomImageView photo, and a container plus
 * image, text, linear and scroll views whose ids contain printscreen. The constructor resolves
 * every id from the source view and assigns the result to the activity field of the same name.
 * Unbind nulls the same sixteen fields in the same order and then releases the target. No click
 * listeners are set here, so event handling for these views is not wired by this binding.
 */
package com.jalvito.checkstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.checkstore.R;
import com.jalvito.tools.widget.DrawZoomImageView;

public class DrawingViewActivity_ViewBinding<T extends DrawingViewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DrawingViewActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.bt_one_chexiao = Utils.findRequiredViewAsType(source, R.id.bt_one_chexiao, "field 'bt_one_chexiao'", Button.class);
    target.bt_one_wenti = Utils.findRequiredViewAsType(source, R.id.bt_one_wenti, "field 'bt_one_wenti'", Button.class);
    // The three radio buttons and their group are bound as separate fields. Binding does not check
    // that the buttons actually sit inside rg_one_container.
    target.rb_one_xiangpi = Utils.findRequiredViewAsType(source, R.id.rb_one_xiangpi, "field 'rb_one_xiangpi'", RadioButton.class);
    target.rb_one_huabi = Utils.findRequiredViewAsType(source, R.id.rb_one_huabi, "field 'rb_one_huabi'", RadioButton.class);
    target.rb_one_shoushi = Utils.findRequiredViewAsType(source, R.id.rb_one_shoushi, "field 'rb_one_shoushi'", RadioButton.class);
    target.rg_one_container = Utils.findRequiredViewAsType(source, R.id.rg_one_container, "field 'rg_one_container'", RadioGroup.class);
    target.tv_one_cancel = Utils.findRequiredViewAsType(source, R.id.tv_one_cancel, "field 'tv_one_cancel'", TextView.class);
    target.tv_one_finish = Utils.findRequiredViewAsType(source, R.id.tv_one_finish, "field 'tv_one_finish'", TextView.class);
    target.ll_one_tools = Utils.findRequiredViewAsType(source, R.id.ll_one_tools, "field 'll_one_tools'", LinearLayout.class);
    // iv_photo must be a DrawZoomImageView in the layout; a plain ImageView at this id fails the
    // type check with IllegalStateException.
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", DrawZoomImageView.class);
    target.tv_drawingview_wenti = Utils.findRequiredViewAsType(source, R.id.tv_drawingview_wenti, "field 'tv_drawingview_wenti'", TextView.class);
    target.rl_drawinview_container = Utils.findRequiredViewAsType(source, R.id.rl_drawinview_container, "field 'rl_drawinview_container'", RelativeLayout.class);
    target.iv_drawingview_printscreen = Utils.findRequiredViewAsType(source, R.id.iv_drawingview_printscreen, "field 'iv_drawingview_printscreen'", ImageView.class);
    target.tv_drawingview_printscreen = Utils.findRequiredViewAsType(source, R.id.tv_drawingview_printscreen, "field 'tv_drawingview_printscreen'", TextView.class);
    target.ll_drawingview_printscreen = Utils.findRequiredViewAsType(source, R.id.ll_drawingview_printscreen, "field 'll_drawingview_printscreen'", LinearLayout.class);
    target.sv_drawingview_printscreen = Utils.findRequiredViewAsType(source, R.id.sv_drawingview_printscreen, "field 'sv_drawingview_printscreen'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The guard runs before any field write, so a repeated unbind leaves the activity untouched
    // and throws instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bt_one_chexiao = null;
    target.bt_one_wenti = null;
    target.rb_one_xiangpi = null;
    target.rb_one_huabi = null;
    target.rb_one_shoushi = null;
    target.rg_one_container = null;
    target.tv_one_cancel = null;
    target.tv_one_finish = null;
    target.ll_one_tools = null;
    target.iv_photo = null;
    target.tv_drawingview_wenti = null;
    target.rl_drawinview_container = null;
    target.iv_drawingview_printscreen = null;
    target.tv_drawingview_printscreen = null;
    target.ll_drawingview_printscreen = null;
    target.sv_drawingview_printscreen = null;

    // Clearing target last means the guard above trips only after every field has been reset.
    this.target = null;
  }
}
