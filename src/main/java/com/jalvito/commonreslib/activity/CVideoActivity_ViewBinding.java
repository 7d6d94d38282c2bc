/*
 * Connects the video view of a CVideoActivity layout to its emVideoView field and clears it again.
 * The constructor fails if the id is missing or the view has another type. unbind sets the field
 * and the target to null, so it can run only once.
 */
package com.jalvito.commonreslib.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.devbrackets.android.exomedia.EMVideoView;
import com.jalvito.commonreslib.R;

public class CVideoActivity_ViewBinding<T extends CVideoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CVideoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.emVideoView = Utils.findRequiredViewAsType(source, R.id.video_play_activity_video_view, "field 'emVideoView'", EMVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This rejects a repeated unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emVideoView = null;

    this.target = null;
  }
}
