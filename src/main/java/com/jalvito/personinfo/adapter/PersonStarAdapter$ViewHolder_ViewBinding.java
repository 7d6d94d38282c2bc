/*
 * Binds the five views of a star-rating comment row: an avatar image, the name and content text, a
 * rating bar and a wrapping tag layout. The constructor looks each one up by id and stores it on
 * the holder. Unbind sets all five back to null and can be called only once.
 */
package com.jalvito.personinfo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.personinfo.R;
import com.jalvito.tools.widget.NewLineLayoutView;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class PersonStarAdapter$ViewHolder_ViewBinding<T extends PersonStarAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PersonStarAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type.
    target.civStarHead = Utils.findRequiredViewAsType(source, R.id.civ_star_head, "field 'civStarHead'", CircleImageView.class);
    target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.nllCustomTabs = Utils.findRequiredViewAsType(source, R.id.nll_custom_tabs, "field 'nllCustomTabs'", NewLineLayoutView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because the first unbind left the target null, a repeat call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.civStarHead = null;
    target.tvCommentName = null;
    target.ratingbar = null;
    target.nllCustomTabs = null;
    target.tvCommentContent = null;

    this.target = null;
  }
}
