/*
 * Binds five views of the attention screen (the title text and image, the list, the layout shown
 * for no entries and its icon) into activity fields, and nulls them in unbind. The lookups happen
 * once in the constructor, and unbind may be called only once.
 */
package com.jalvito.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.wallet.R;

public class AttentionActivity_ViewBinding<T extends AttentionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AttentionActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'title_tv'", TextView.class);
    target.title_iv = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'title_iv'", ImageView.class);
    // The list and the no-entries layout are both required, so the layout must contain both ids;
    // if either is missing, construction throws.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_attention_listview, "field 'mListView'", ListView.class);
    target.noAttention = Utils.findRequiredViewAsType(source, R.id.ll_attention_noattention, "field 'noAttention'", RelativeLayout.class);
    target.noAttentionIcon = Utils.findRequiredViewAsType(source, R.id.iv_attention_icon, "field 'noAttentionIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Target becomes null only at the end of a completed unbind, so this rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_tv = null;
    target.title_iv = null;
    target.mListView = null;
    target.noAttention = null;
    target.noAttentionIcon = null;

    this.target = null;
  }
}
