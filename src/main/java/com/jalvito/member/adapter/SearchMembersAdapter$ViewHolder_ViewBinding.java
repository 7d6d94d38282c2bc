/*
 * Looks up the three views of a search-member row (avatar, name and phone) by layout id inside a
 * source view and stores them on the given holder. `unbind` then clears those holder fields and
 * drops the holder reference. Each lookup is a required one: the quoted field label is what the
 * error names if that id is absent from the source.
 */
package com.jalvito.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class SearchMembersAdapter$ViewHolder_ViewBinding<T extends SearchMembersAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchMembersAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.icon_image = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'icon_image'", CircleImageView.class);
    target.name_text = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'name_text'", TextView.class);
    target.text_phneo = Utils.findRequiredViewAsType(source, R.id.text_phneo, "field 'text_phneo'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // The target is nulled at the end of `unbind`, so a second call fails here instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon_image = null;
    target.name_text = null;
    target.text_phneo = null;

    this.target = null;
  }
}
