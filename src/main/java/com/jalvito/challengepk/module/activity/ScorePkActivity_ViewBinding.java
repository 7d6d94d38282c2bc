/*
 * Binds the score pk screen's eight fields: the title bar, a date tip, minus and plus images
 * around a number text, the current score and a challenge button. unbind nulls the same eight
 * fields before dropping the activity reference.
 */
package com.jalvito.challengepk.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.challengepk.R;

public class ScorePkActivity_ViewBinding<T extends ScorePkActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ScorePkActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.tvScoreDatetip = Utils.findRequiredViewAsType(source, R.id.tv_score_datetip, "field 'tvScoreDatetip'", TextView.class);
    target.ivScoreMinus = Utils.findRequiredViewAsType(source, R.id.iv_score_minus, "field 'ivScoreMinus'", ImageView.class);
    // tvScoreNumber is looked up by the id tv_cash_number, so the layout must keep that id for
    // this field to bind.
    target.tvScoreNumber = Utils.findRequiredViewAsType(source, R.id.tv_cash_number, "field 'tvScoreNumber'", TextView.class);
    target.ivScorePlus = Utils.findRequiredViewAsType(source, R.id.iv_score_plus, "field 'ivScorePlus'", ImageView.class);
    target.tvCurrentScore = Utils.findRequiredViewAsType(source, R.id.tv_current_score, "field 'tvCurrentScore'", TextView.class);
    target.btnChallengeSomeone = Utils.findRequiredViewAsType(source, R.id.btn_challenge_someone, "field 'btnChallengeSomeone'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // These eight assignments mirror the constructor's; a field added there must be cleared here
    // too.
    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.tvScoreDatetip = null;
    target.ivScoreMinus = null;
    target.tvScoreNumber = null;
    target.ivScorePlus = null;
    target.tvCurrentScore = null;
    target.btnChallengeSomeone = null;

    this.target = null;
  }
}
