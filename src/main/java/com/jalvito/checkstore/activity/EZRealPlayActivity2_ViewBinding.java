/*
 * Binds the views of EZRealPlayActivity2 and routes clicks on seven of them to the activity's
 * single onClick(View) method. For each clickable view, the constructor finds it by id and casts
 * it into the activity field when one exists. It then keeps the view in a private field of this
 * binding and attaches a debouncing listener. The remaining views are only assigned. Unbind nulls
 * the activity fields, then detaches each stored listener and drops the stored view, and finally
 * clears the target.
 */
package com.jalvito.checkstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.checkstore.R;
import com.jalvito.tools.widget.GifView;

public class EZRealPlayActivity2_ViewBinding<T extends EZRealPlayActivity2> implements Unbinder {
  protected T target;

  /**
   * These private view references exist so that unbind can remove the listeners. The activity
   * fields are cleared first, so these become the only remaining handles to the clickable views.
   */
  private View titleContainerView;

  private View playCheckBoxView;

  private View playContainerView;

  private View realPlaySurfaceView;

  private View cameraImageView;

  private View sureTextView;

  private View backButtonView;

  @UiThread
  public EZRealPlayActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: findRequiredView fetches it untyped, castView
    // checks its type, and the same object then gets the listener.
    View view;
    target.tv_ezrealplay_cameraname = Utils.findRequiredViewAsType(source, R.id.tv_ezrealplay_cameraname, "field 'tv_ezrealplay_cameraname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ezrealplay_titlecontainer, "field 'll_ezrealplay_titlecontainer' and method 'onClick'");
    target.ll_ezrealplay_titlecontainer = Utils.castView(view, R.id.ll_ezrealplay_titlecontainer, "field 'll_ezrealplay_titlecontainer'", LinearLayout.class);
    titleContainerView = view;
    // DebouncingOnClickListener calls doClick and then ignores further clicks until a runnable it
    // posts to the view re-enables them. The flag is shared by all such listeners, so a quick tap
    // on a second view right after the first is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_ezrealplay_play, "field 'cb_ezrealplay_play' and method 'onClick'");
    target.cb_ezrealplay_play = Utils.castView(view, R.id.cb_ezrealplay_play, "field 'cb_ezrealplay_play'", CheckBox.class);
    playCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ezrealplay_playcontainer, "field 'rl_ezrealplay_playcontainer' and method 'onClick'");
    target.rl_ezrealplay_playcontainer = Utils.castView(view, R.id.rl_ezrealplay_playcontainer, "field 'rl_ezrealplay_playcontainer'", RelativeLayout.class);
    playContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The SurfaceView also gets a click listener, so a tap on it reaches onClick with realplay_sv
    // as the argument.
    view = Utils.findRequiredView(source, R.id.realplay_sv, "field 'realplay_sv' and method 'onClick'");
    target.realplay_sv = Utils.castView(view, R.id.realplay_sv, "field 'realplay_sv'", SurfaceView.class);
    realPlaySurfaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The loading container, its text and the GifView are plain bindings without listeners, so no
    // private handle is stored for them.
    target.ll_loading_container = Utils.findRequiredViewAsType(source, R.id.ll_loading_container, "field 'll_loading_container'", LinearLayout.class);
    target.tv_ezrealplay_loadtext = Utils.findRequiredViewAsType(source, R.id.tv_ezrealplay_loadtext, "field 'tv_ezrealplay_loadtext'", TextView.class);
    target.gif_ezrealplay = Utils.findRequiredViewAsType(source, R.id.gif_ezrealplay, "field 'gif_ezrealplay'", GifView.class);
    view = Utils.findRequiredView(source, R.id.iv_ezrealplay_camera, "field 'iv_ezrealplay_camera' and method 'onClick'");
    target.iv_ezrealplay_camera = Utils.castView(view, R.id.iv_ezrealplay_camera, "field 'iv_ezrealplay_camera'", ImageView.class);
    cameraImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ezrealplay_sure, "field 'tv_ezrealplay_sure' and method 'onClick'");
    target.tv_ezrealplay_sure = Utils.castView(view, R.id.tv_ezrealplay_sure, "field 'tv_ezrealplay_sure'", TextView.class);
    sureTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_ezrealplay_notice = Utils.findRequiredViewAsType(source, R.id.rl_ezrealplay_notice, "field 'rl_ezrealplay_notice'", RelativeLayout.class);
    target.tv_ezrealplay_errortext = Utils.findRequiredViewAsType(source, R.id.tv_ezrealplay_errortext, "field 'tv_ezrealplay_errortext'", TextView.class);
    target.rl_ezrealplay_errorbottom = Utils.findRequiredViewAsType(source, R.id.rl_ezrealplay_errorbottom, "field 'rl_ezrealplay_errorbottom'", RelativeLayout.class);
    // The back button has no activity field. Only this binding holds it, through backButtonView,
    // and onClick receives it as the clicked view.
    view = Utils.findRequiredView(source, R.id.ib_ezrealplay_back, "method 'onClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Checking target first also protects the listener cleanup below. After a first unbind those
    // view fields are null and would otherwise throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_ezrealplay_cameraname = null;
    target.ll_ezrealplay_titlecontainer = null;
    target.cb_ezrealplay_play = null;
    target.rl_ezrealplay_playcontainer = null;
    target.realplay_sv = null;
    target.ll_loading_container = null;
    target.tv_ezrealplay_loadtext = null;
    target.gif_ezrealplay = null;
    target.iv_ezrealplay_camera = null;
    target.tv_ezrealplay_sure = null;
    target.rl_ezrealplay_notice = null;
    target.tv_ezrealplay_errortext = null;
    target.rl_ezrealplay_errorbottom = null;

    // Removing each listener breaks the link from the view to the captured target, so the views no
    // longer reach the activity through this binding.
    titleContainerView.setOnClickListener(null);
    titleContainerView = null;
    playCheckBoxView.setOnClickListener(null);
    playCheckBoxView = null;
    playContainerView.setOnClickListener(null);
    playContainerView = null;
    realPlaySurfaceView.setOnClickListener(null);
    realPlaySurfaceView = null;
    cameraImageView.setOnClickListener(null);
    cameraImageView = null;
    sureTextView.setOnClickListener(null);
    sureTextView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;

    this.target = null;
  }
}
