/*
 * Binds a DataBdayAdapter.ViewHolderQTY2 to its row layout. The constructor finds the three
 * TextViews by id and stores them in the holder's fields, and unbind sets them back to null.
 * ButterKnife.bind in the holder's constructor reaches this class through its name, so renaming
 * the holder or this class breaks that lookup.
 */
package com.jalvito.birthday.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.birthday.R;

public class DataBdayAdapter$ViewHolderQTY2_ViewBinding<T extends DataBdayAdapter.ViewHolderQTY2>
  implements Unbinder
{
  /**
   * Holder being filled. It stays non-null until unbind, which uses the null state to detect a
   * second call.
   */
  protected T target;
  
  @UiThread
  public DataBdayAdapter$ViewHolderQTY2_ViewBinding(T target, View source)
  {
    this.target = target;
    // findRequiredViewAsType throws when the id is missing from source or the view is not a
    // TextView, so the layout must define all three ids.
    target.text_num_val = Utils.findRequiredViewAsType(source, R.id.text_num_val, "field 'text_num_val'", TextView.class);
    target.text_num_cnts = Utils.findRequiredViewAsType(source, R.id.text_num_cnts, "field 'text_num_cnts'", TextView.class);
    target.text_num_qty = Utils.findRequiredViewAsType(source, R.id.text_num_qty, "field 'text_num_qty'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.text_num_val = null;
    target.text_num_cnts = null;
    target.text_num_qty = null;
    this.target = null;
  }
}
