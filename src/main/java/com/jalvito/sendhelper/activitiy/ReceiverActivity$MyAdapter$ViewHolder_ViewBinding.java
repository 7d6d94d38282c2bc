/*
 * Binds the three row views of a list item's view holder by resource id when constructed, and
 * clears them again in unbind. The constructor runs on the UI thread after the row layout is
 * inflated. unbind works only once, because it nulls target and a second call throws.
 */
package com.jalvito.sendhelper.activitiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rockerhieu.emojicon.EmojiconTextView;
import com.jalvito.member.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class ReceiverActivity$MyAdapter$ViewHolder_ViewBinding<T extends ReceiverActivity.MyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReceiverActivity$MyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view has another type, and the
    // quoted text names the field in that error.
    target.memberCheck = Utils.findRequiredViewAsType(source, R.id.member_check, "field 'memberCheck'", ImageView.class);
    target.iconImage = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'iconImage'", CircleImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", EmojiconTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.memberCheck = null;
    target.iconImage = null;
    target.nameText = null;

    this.target = null;
  }
}
