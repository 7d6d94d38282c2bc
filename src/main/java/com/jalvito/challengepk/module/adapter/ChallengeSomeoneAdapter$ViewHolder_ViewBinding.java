/*
 * Binds a ChallengeSomeoneAdapter.ViewHolder to the four views of one list row and later clears
 * them. The constructor looks up each view in the row by id and stores it in the holder field of
 * the same name. unbind nulls those fields and its own target, so a second unbind call throws.
 */
package com.jalvito.challengepk.module.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.challengepk.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class ChallengeSomeoneAdapter$ViewHolder_ViewBinding<T extends ChallengeSomeoneAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChallengeSomeoneAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup requires the view; the quoted field name goes into the error raised when the id
    // is missing from the row.
    target.someoneCheck = Utils.findRequiredViewAsType(source, R.id.someone_check, "field 'someoneCheck'", CheckBox.class);
    target.civSomeonePic = Utils.findRequiredViewAsType(source, R.id.civ_someone_pic, "field 'civSomeonePic'", CircleImageView.class);
    target.tvSomeoneName = Utils.findRequiredViewAsType(source, R.id.tv_someone_name, "field 'tvSomeoneName'", TextView.class);
    target.tvChallengeAlready = Utils.findRequiredViewAsType(source, R.id.tv_challenge_already, "field 'tvChallengeAlready'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.someoneCheck = null;
    target.civSomeonePic = null;
    target.tvSomeoneName = null;
    target.tvChallengeAlready = null;

    this.target = null;
  }
}
