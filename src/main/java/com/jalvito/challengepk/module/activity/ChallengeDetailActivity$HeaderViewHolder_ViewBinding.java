/*
 * Populates the eighteen view fields of the challenge detail header holder from its header View,
 * and empties them on unbind. The constructor fills the fields in a fixed order, each time finding
 * a view under source by id and casting it to the field's type. The first missing or mistyped view
 * stops the binding with an exception and leaves the later fields unset. unbind needs a completed
 * construction, nulls every field and the target, and throws if run twice.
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
import com.jalvito.tools.widget.NoScrollGridView;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class ChallengeDetailActivity$HeaderViewHolder_ViewBinding<T extends ChallengeDetailActivity.HeaderViewHolder>
        implements Unbinder {
  /**
   * The header holder whose fields are written; set to null by unbind.
   */
  protected T target;

  @UiThread
  public ChallengeDetailActivity$HeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivPkType = Utils.findRequiredViewAsType(source, R.id.iv_pk_type, "field 'ivPkType'", ImageView.class);
    target.rewardCountText = Utils.findRequiredViewAsType(source, R.id.reward_count_text, "field 'rewardCountText'", TextView.class);
    // Both avatar views, left and right, are cast to the tools library's CircleImageView, so the
    // header layout must use that widget at both civ ids.
    target.civChanllengeDetailLeft = Utils.findRequiredViewAsType(source, R.id.civ_chanllenge_detail_left, "field 'civChanllengeDetailLeft'", CircleImageView.class);
    target.tvChallengeDetailLeftname = Utils.findRequiredViewAsType(source, R.id.tv_challenge_detail_leftname, "field 'tvChallengeDetailLeftname'", TextView.class);
    target.tvChallengeDetailTip = Utils.findRequiredViewAsType(source, R.id.tv_challenge_detail_tip, "field 'tvChallengeDetailTip'", TextView.class);
    target.tvChallengeDetailTipDetail = Utils.findRequiredViewAsType(source, R.id.tv_challenge_detail_tip_detail, "field 'tvChallengeDetailTipDetail'", TextView.class);
    target.civChanllengeDetailRight = Utils.findRequiredViewAsType(source, R.id.civ_chanllenge_detail_right, "field 'civChanllengeDetailRight'", CircleImageView.class);
    target.tvChallengeDetailRightname = Utils.findRequiredViewAsType(source, R.id.tv_challenge_detail_rightname, "field 'tvChallengeDetailRightname'", TextView.class);
    target.tvWinOption = Utils.findRequiredViewAsType(source, R.id.tv_win_option, "field 'tvWinOption'", TextView.class);
    target.tvDetailCountTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_count_time, "field 'tvDetailCountTime'", TextView.class);
    target.tvChallengeDetailMoneypool = Utils.findRequiredViewAsType(source, R.id.tv_challenge_detail_moneypool, "field 'tvChallengeDetailMoneypool'", TextView.class);
    target.btnReward = Utils.findRequiredViewAsType(source, R.id.btn_reward, "field 'btnReward'", Button.class);
    // The grid is cast to NoScrollGridView from the tools library, so the layout must declare that
    // widget type or a subclass at this id.
    target.itemRewardDetialGridView = Utils.findRequiredViewAsType(source, R.id.item_reward_detial_gridView, "field 'itemRewardDetialGridView'", NoScrollGridView.class);
    target.left_champion_image = Utils.findRequiredViewAsType(source, R.id.left_champion_image, "field 'left_champion_image'", ImageView.class);
    target.right_champion_image = Utils.findRequiredViewAsType(source, R.id.right_champion_image, "field 'right_champion_image'", ImageView.class);
    // dotted_circle is resolved inside the header's own View; ChallengeRewardActivity binds an id
    // of the same name against its own root, and each lookup sees only its own source.
    target.dotted_circle = Utils.findRequiredViewAsType(source, R.id.dotted_circle, "field 'dotted_circle'", ImageView.class);
    target.tvPkLeftValue = Utils.findRequiredViewAsType(source, R.id.tv_pk_left_value, "field 'tvPkLeftValue'", TextView.class);
    target.tvPkRightValue = Utils.findRequiredViewAsType(source, R.id.tv_pk_right_value, "field 'tvPkRightValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated call because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPkType = null;
    target.rewardCountText = null;
    target.civChanllengeDetailLeft = null;
    target.tvChallengeDetailLeftname = null;
    target.tvChallengeDetailTip = null;
    target.tvChallengeDetailTipDetail = null;
    target.civChanllengeDetailRight = null;
    target.tvChallengeDetailRightname = null;
    target.tvWinOption = null;
    target.tvDetailCountTime = null;
    target.tvChallengeDetailMoneypool = null;
    target.btnReward = null;
    target.itemRewardDetialGridView = null;
    target.left_champion_image = null;
    target.right_champion_image = null;
    target.dotted_circle = null;
    target.tvPkLeftValue = null;
    target.tvPkRightValue = null;

    // Clearing the holder reference last means any later unbind call hits the guard above.
    this.target = null;
  }
}
