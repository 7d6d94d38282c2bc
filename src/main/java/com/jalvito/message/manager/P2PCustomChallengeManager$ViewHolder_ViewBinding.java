/*
 * Binds the four fields of a challenge-card holder to views found by id in the inflated layout,
 * and clears them again in unbind.
 */
package com.jalvito.message.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.message.R;

public class P2PCustomChallengeManager$ViewHolder_ViewBinding<T extends P2PCustomChallengeManager.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public P2PCustomChallengeManager$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an IllegalStateException if an id is absent or the view
    // has another type, so the layout must contain all four views.
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.left_icon_image = Utils.findRequiredViewAsType(source, R.id.left_icon_image, "field 'left_icon_image'", ImageView.class);
    target.left_title_text = Utils.findRequiredViewAsType(source, R.id.left_title_text, "field 'left_title_text'", TextView.class);
    target.left_content_text = Utils.findRequiredViewAsType(source, R.id.left_content_text, "field 'left_content_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.left_layout = null;
    target.left_icon_image = null;
    target.left_title_text = null;
    target.left_content_text = null;

    this.target = null;
  }
}
