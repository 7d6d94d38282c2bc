/*
 * Binds PresentListAdapter.ViewHolder to a present row: the rank header TextView, the
 * CircleImageView for the present picture, and the name and message TextViews, each found by id in
 * source. unbind nulls all four fields and the target.
 */
package com.jalvito.birthday.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.birthday.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class PresentListAdapter$ViewHolder_ViewBinding<T extends PresentListAdapter.ViewHolder>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public PresentListAdapter$ViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    // A missing id or a view of another type throws here, so the present_list_adapter layout must
    // define all four ids.
    target.text_cs_rank = Utils.findRequiredViewAsType(source, R.id.text_cs_rank, "field 'text_cs_rank'", TextView.class);
    target.cimg_pre_pic = Utils.findRequiredViewAsType(source, R.id.cimg_pre_pic, "field 'cimg_pre_pic'", CircleImageView.class);
    target.text_pre_name = Utils.findRequiredViewAsType(source, R.id.text_pre_name, "field 'text_pre_name'", TextView.class);
    target.text_pre_message = Utils.findRequiredViewAsType(source, R.id.text_pre_message, "field 'text_pre_message'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      // Only reached on a second unbind, after target was already cleared.
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.text_cs_rank = null;
    target.cimg_pre_pic = null;
    target.text_pre_name = null;
    target.text_pre_message = null;
    
    this.target = null;
  }
}
