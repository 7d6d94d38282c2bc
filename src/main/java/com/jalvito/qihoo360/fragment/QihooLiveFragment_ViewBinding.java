/*
 * Connects the fragment's view fields to views in its layout and later detaches them. The
 * constructor finds each of 22 views in source by resource id, checks it against the field's
 * declared type and assigns it directly into the fragment; unbind sets the same fields to null and
 * drops target. Construct once on the UI thread after the layout exists, then unbind at most once,
 * since a second call finds target null and throws IllegalStateException.
 */
package com.jalvito.qihoo360.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commonreslib.widget.arcview.QihooArcView;
import com.jalvito.qihoo360.R;

public class QihooLiveFragment_ViewBinding<T extends QihooLiveFragment> implements Unbinder {
  /**
   * Non-null only between construction and unbind; null is the already-cleared marker.
   */
  protected T target;

  @UiThread
  public QihooLiveFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when source has no view with this id or the view is not of the
    // given class, quoting the field text in its message, so a layout missing any of these ids
    // fails here.
    target.tv_record = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tv_record'", TextView.class);
    target.ll_record = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'll_record'", LinearLayout.class);
    // Field and id names part here and on the next two lines: mFl takes video_layout, mLoadingPb
    // takes loading and mRetryBtn takes retry.
    target.mFl = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'mFl'", FrameLayout.class);
    target.mLoadingPb = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingPb'", ProgressBar.class);
    target.mRetryBtn = Utils.findRequiredViewAsType(source, R.id.retry, "field 'mRetryBtn'", ImageView.class);
    // Needs a QihooArcView under this id; any other view class fails the type check.
    target.qihooArcView = Utils.findRequiredViewAsType(source, R.id.qihooarcview, "field 'qihooArcView'", QihooArcView.class);
    target.tv_qihoo_res = Utils.findRequiredViewAsType(source, R.id.tv_qihoo_res, "field 'tv_qihoo_res'", TextView.class);
    target.tv_close_snapnotice = Utils.findRequiredViewAsType(source, R.id.tv_close_snapnotice, "field 'tv_close_snapnotice'", TextView.class);
    target.ll_snapnotice = Utils.findRequiredViewAsType(source, R.id.ll_snapnotice, "field 'll_snapnotice'", LinearLayout.class);
    target.rl_full_container = Utils.findRequiredViewAsType(source, R.id.rl_full_container, "field 'rl_full_container'", RelativeLayout.class);
    target.rl_qihoo_container = Utils.findRequiredViewAsType(source, R.id.rl_qihoo_container, "field 'rl_qihoo_container'", RelativeLayout.class);
    target.tv_full_back = Utils.findRequiredViewAsType(source, R.id.tv_full_back, "field 'tv_full_back'", TextView.class);
    target.tv_video_cameraname = Utils.findRequiredViewAsType(source, R.id.tv_video_cameraname, "field 'tv_video_cameraname'", TextView.class);
    target.iv_full_record = Utils.findRequiredViewAsType(source, R.id.iv_full_record, "field 'iv_full_record'", ImageView.class);
    target.iv_full_snap = Utils.findRequiredViewAsType(source, R.id.iv_full_snap, "field 'iv_full_snap'", ImageView.class);
    target.iv_full_mute = Utils.findRequiredViewAsType(source, R.id.iv_full_mute, "field 'iv_full_mute'", ImageView.class);
    target.iv_full_resolution = Utils.findRequiredViewAsType(source, R.id.iv_full_resolution, "field 'iv_full_resolution'", ImageView.class);
    target.tv_playback = Utils.findRequiredViewAsType(source, R.id.tv_playback, "field 'tv_playback'", TextView.class);
    target.ll_playback = Utils.findRequiredViewAsType(source, R.id.ll_playback, "field 'll_playback'", LinearLayout.class);
    target.tv_watch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'tv_watch'", TextView.class);
    target.iv_yuanquan = Utils.findRequiredViewAsType(source, R.id.iv_yuanquan, "field 'iv_yuanquan'", ImageView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the check and every assignment on one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls exactly the fields the constructor filled; a field added there needs a line here too,
    // or its view stays referenced after unbind.
    target.tv_record = null;
    target.ll_record = null;
    target.mFl = null;
    target.mLoadingPb = null;
    target.mRetryBtn = null;
    target.qihooArcView = null;
    target.tv_qihoo_res = null;
    target.tv_close_snapnotice = null;
    target.ll_snapnotice = null;
    target.rl_full_container = null;
    target.rl_qihoo_container = null;
    target.tv_full_back = null;
    target.tv_video_cameraname = null;
    target.iv_full_record = null;
    target.iv_full_snap = null;
    target.iv_full_mute = null;
    target.iv_full_resolution = null;
    target.tv_playback = null;
    target.ll_playback = null;
    target.tv_watch = null;
    target.iv_yuanquan = null;
    target.ll_loading = null;

    this.target = null;
  }
}
