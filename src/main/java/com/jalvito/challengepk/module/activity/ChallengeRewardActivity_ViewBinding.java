/*
 * Connects thirteen widgets of the reward screen to the activity's fields from its root View, and
 * releases them on unbind. The layout mirrors a left and a right side, each with an avatar, a text
 * and a container, around a logo, followed by a grid, an EditText and a button. Lookups run in
 * field order and stop at the first missing or mistyped view. unbind nulls all thirteen fields and
 * then the target.
 */
package com.jalvito.challengepk.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.challengepk.R;
import com.jalvito.tools.widget.NoScrollGridView;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class ChallengeRewardActivity_ViewBinding<T extends ChallengeRewardActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChallengeRewardActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.civRewardPicLeft = Utils.findRequiredViewAsType(source, R.id.civ_reward_pic_left, "field 'civRewardPicLeft'", CircleImageView.class);
    target.tvRewardLeftStore = Utils.findRequiredViewAsType(source, R.id.tv_reward_left_store, "field 'tvRewardLeftStore'", TextView.class);
    // rl_reward_left and rl_reward_right are both cast to LinearLayout, so the layout must use
    // LinearLayout or a subclass at those ids.
    target.rlRewardLeft = Utils.findRequiredViewAsType(source, R.id.rl_reward_left, "field 'rlRewardLeft'", LinearLayout.class);
    target.ivRewardLogo = Utils.findRequiredViewAsType(source, R.id.iv_reward_logo, "field 'ivRewardLogo'", ImageView.class);
    target.civRewardPicRight = Utils.findRequiredViewAsType(source, R.id.civ_reward_pic_right, "field 'civRewardPicRight'", CircleImageView.class);
    target.tvRewardRightStore = Utils.findRequiredViewAsType(source, R.id.tv_reward_right_store, "field 'tvRewardRightStore'", TextView.class);
    target.rlRewardRight = Utils.findRequiredViewAsType(source, R.id.rl_reward_right, "field 'rlRewardRight'", LinearLayout.class);
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.reward_grid_view, "field 'grid_view'", NoScrollGridView.class);
    target.etRewardOtherMoney = Utils.findRequiredViewAsType(source, R.id.et_reward_other_money, "field 'etRewardOtherMoney'", EditText.class);
    target.pageBtnReward = Utils.findRequiredViewAsType(source, R.id.page_btn_reward, "field 'pageBtnReward'", Button.class);
    // dotted_circle is searched from this activity's root, separately from the header holder's
    // lookup of an id with the same name.
    target.dotted_circle = Utils.findRequiredViewAsType(source, R.id.dotted_circle, "field 'dotted_circle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared in the order they were bound; that order carries no dependency, and
    // only the final target reset guards against a repeat call.
    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.civRewardPicLeft = null;
    target.tvRewardLeftStore = null;
    target.rlRewardLeft = null;
    target.ivRewardLogo = null;
    target.civRewardPicRight = null;
    target.tvRewardRightStore = null;
    target.rlRewardRight = null;
    target.grid_view = null;
    target.etRewardOtherMoney = null;
    target.pageBtnReward = null;
    target.dotted_circle = null;

    this.target = null;
  }
}
