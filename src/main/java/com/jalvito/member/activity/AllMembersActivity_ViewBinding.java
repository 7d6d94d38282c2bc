/*
 * Wires the member list screen's nineteen views into an AllMembersActivity and releases them
 * again. The constructor resolves each id under the source view with a required, typed lookup and
 * assigns the view to the matching target field. The views are header controls, a pull-to-refresh
 * list, three CheckBox and TextView pairs for ranking options, a TickerView for the member count,
 * a GifView and several LinearLayout containers. unbind clears exactly those fields and then the
 * target, after which any further unbind throws.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.robinhood.ticker.TickerView;
import com.jalvito.member.R;
import com.jalvito.tools.widget.GifView;

public class AllMembersActivity_ViewBinding<T extends AllMembersActivity> implements Unbinder {
  /**
   * Set once in the constructor; null after unbind, which is how a repeat call is detected.
   */
  protected T target;

  @UiThread
  public AllMembersActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws at once if its id is missing or of another class, so the binding is
    // either complete or construction fails.
    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", TextView.class);
    target.pullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pullRefreshList'", PullToRefreshListView.class);
    target.chatManagerLayout = Utils.findRequiredViewAsType(source, R.id.chat_manager_layout, "field 'chatManagerLayout'", LinearLayout.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", Button.class);
    target.memberTabButton = Utils.findRequiredViewAsType(source, R.id.member_tab_button, "field 'memberTabButton'", TextView.class);
    target.ll_member_tab_button = Utils.findRequiredViewAsType(source, R.id.ll_member_tab_button, "field 'll_member_tab_button'", LinearLayout.class);
    // Each ranking option is bound as two views, a CheckBox from count_rank_button and a TextView
    // from count_rank_button1, and the same pairing repeats for cnt and grade. If a layout widget
    // changes type, the class here must change too and stay assignable to the activity's field.
    target.countRankButton = Utils.findRequiredViewAsType(source, R.id.count_rank_button, "field 'countRankButton'", CheckBox.class);
    target.countRankButton1 = Utils.findRequiredViewAsType(source, R.id.count_rank_button1, "field 'countRankButton1'", TextView.class);
    target.cntRankButton = Utils.findRequiredViewAsType(source, R.id.cnt_rank_button, "field 'cntRankButton'", CheckBox.class);
    target.cntRankButton1 = Utils.findRequiredViewAsType(source, R.id.cnt_rank_button1, "field 'cntRankButton1'", TextView.class);
    target.gradeRankButton = Utils.findRequiredViewAsType(source, R.id.grade_rank_button, "field 'gradeRankButton'", CheckBox.class);
    target.gradeRankButton1 = Utils.findRequiredViewAsType(source, R.id.grade_rank_button1, "field 'gradeRankButton1'", TextView.class);
    // TickerView comes from the robinhood ticker library and is bound like any other view, by id
    // and class.
    target.tv_rank_membercount = Utils.findRequiredViewAsType(source, R.id.tv_rank_membercount, "field 'tv_rank_membercount'", TickerView.class);
    target.ll_membercount_container = Utils.findRequiredViewAsType(source, R.id.ll_membercount_container, "field 'll_membercount_container'", LinearLayout.class);
    target.ll_rank_gifcontainer = Utils.findRequiredViewAsType(source, R.id.ll_rank_gifcontainer, "field 'll_rank_gifcontainer'", LinearLayout.class);
    // GifView is an app widget from the tools package.
    target.gif_rank = Utils.findRequiredViewAsType(source, R.id.gif_rank, "field 'gif_rank'", GifView.class);
    target.iv_include_shaixuan = Utils.findRequiredViewAsType(source, R.id.iv_include_shaixuan, "field 'iv_include_shaixuan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guard against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.rightButton = null;
    target.pullRefreshList = null;
    target.chatManagerLayout = null;
    target.cancelButton = null;
    target.memberTabButton = null;
    target.ll_member_tab_button = null;
    target.countRankButton = null;
    target.countRankButton1 = null;
    target.cntRankButton = null;
    target.cntRankButton1 = null;
    target.gradeRankButton = null;
    target.gradeRankButton1 = null;
    target.tv_rank_membercount = null;
    target.ll_membercount_container = null;
    target.ll_rank_gifcontainer = null;
    target.gif_rank = null;
    target.iv_include_shaixuan = null;

    // Cleared last so that the check above rejects a later call.
    this.target = null;
  }
}
