/*
 * Wires the challenge detail screen's title, pull-to-refresh list and comment input widgets into
 * the activity's fields from its root View, and clears them on unbind. Seven lookups cast the
 * found view to a concrete widget class, while the popup container is fetched uncast as a plain
 * View. The header and comment row holders have their own bindings against their own item views,
 * so none of their ids is searched here.
 */
package com.jalvito.challengepk.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshPinnedSectionListView;
import com.jalvito.challengepk.R;

public class ChallengeDetailActivity_ViewBinding<T extends ChallengeDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChallengeDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'title_tv'", TextView.class);
    target.title_iv = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'title_iv'", ImageView.class);
    // The list is a PullToRefreshPinnedSectionListView from the pull-to-refresh library, so the
    // layout must use that type at pull_refresh_section_list.
    target.pTR_listView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_section_list, "field 'pTR_listView'", PullToRefreshPinnedSectionListView.class);
    target.input_ll = Utils.findRequiredViewAsType(source, R.id.activity_history_detial_input, "field 'input_ll'", LinearLayout.class);
    target.content_et = Utils.findRequiredViewAsType(source, R.id.input_content, "field 'content_et'", EditText.class);
    target.send_comment_btn = Utils.findRequiredViewAsType(source, R.id.input_send, "field 'send_comment_btn'", Button.class);
    target.activity_title = Utils.findRequiredViewAsType(source, R.id.activity_history_detial_title, "field 'activity_title'", RelativeLayout.class);
    // findRequiredView only checks that the view exists and does no type cast, so any View
    // subclass is accepted at this id.
    target.activity_popup_canzao = Utils.findRequiredView(source, R.id.activity_challenge_popup_canzao, "field 'activity_popup_canzao'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_tv = null;
    target.title_iv = null;
    target.pTR_listView = null;
    target.input_ll = null;
    target.content_et = null;
    target.send_comment_btn = null;
    target.activity_title = null;
    target.activity_popup_canzao = null;

    this.target = null;
  }
}
