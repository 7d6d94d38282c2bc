/*
 * Binds a VoteDataDetailActivity's header, time, grid and vote and person total views from a
 * source view, and routes clicks on two layout rows to the activity's onClick. The constructor
 * assigns each field and attaches debounced click listeners, keeping the clicked views in its own
 * fields. Unbind clears the activity fields, detaches both listeners and drops the target, and may
 * run only once.
 */
package com.jalvito.marketingactivity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.marketingactivity.R;
import com.jalvito.tools.widget.NoScrollGridView;

public class VoteDataDetailActivity_ViewBinding<T extends VoteDataDetailActivity> implements Unbinder {
  protected T target;

  /**
   * These keep the clickable rows so unbind can remove their listeners after the activity's fields
   * are nulled.
   */
  private View llVoteAllListener;
  private View llPesonAllListener;

  @UiThread
  public VoteDataDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.ivHuodongHead = Utils.findRequiredViewAsType(source, R.id.iv_huodong_head, "field 'ivHuodongHead'", ImageView.class);
    target.tvHuodongTime = Utils.findRequiredViewAsType(source, R.id.tv_huodong_time, "field 'tvHuodongTime'", TextView.class);
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", NoScrollGridView.class);
    target.tvTotalVote = Utils.findRequiredViewAsType(source, R.id.tv_total_vote, "field 'tvTotalVote'", TextView.class);
    // The row is first fetched as a plain View so the same reference can be cast into the field
    // and also receive the listener; the description names both uses in any missing-view error.
    View llVoteAllView = Utils.findRequiredView(source, R.id.ll_vote_all, "field 'llVoteAll' and method 'onClick'");
    target.llVoteAll = Utils.castView(llVoteAllView, R.id.ll_vote_all, "field 'llVoteAll'", LinearLayout.class);
    llVoteAllListener = llVoteAllView;
    // The debouncing listener ignores a further click until the main thread has run once after the
    // previous one. Both rows call the same onClick, which has to tell them apart by the view it
    // is passed.
    llVoteAllView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tvPersonAll = Utils.findRequiredViewAsType(source, R.id.tv_person_all, "field 'tvPersonAll'", TextView.class);
    View llPesonAllView = Utils.findRequiredView(source, R.id.ll_peson_all, "field 'llPesonAll' and method 'onClick'");
    target.llPesonAll = Utils.castView(llPesonAllView, R.id.ll_peson_all, "field 'llPesonAll'", LinearLayout.class);
    llPesonAllListener = llPesonAllView;
    llPesonAllView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.ivHuodongHead = null;
    target.tvHuodongTime = null;
    target.gvData = null;
    target.tvTotalVote = null;
    target.llVoteAll = null;
    target.tvPersonAll = null;
    target.llPesonAll = null;

    // Listeners are removed before the View references are nulled, because doing it afterwards
    // would dereference null; removing them stops clicks from reaching the activity after unbind.
    llVoteAllListener.setOnClickListener(null);
    llVoteAllListener = null;
    llPesonAllListener.setOnClickListener(null);
    llPesonAllListener = null;

    this.target = null;
  }
}
