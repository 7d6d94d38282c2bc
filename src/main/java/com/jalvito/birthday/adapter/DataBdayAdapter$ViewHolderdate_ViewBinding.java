/*
 * Looks up the single date TextView of DataBdayAdapter.ViewHolderdate by id and stores it in the
 * holder. unbind clears it and the target reference.
 */
package com.jalvito.birthday.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.birthday.R;

public class DataBdayAdapter$ViewHolderdate_ViewBinding<T extends DataBdayAdapter.ViewHolderdate>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public DataBdayAdapter$ViewHolderdate_ViewBinding(T target, View source)
  {
    this.target = target;
    target.text_data_date = Utils.findRequiredViewAsType(source, R.id.text_data_date, "field 'text_data_date'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated unbind is reported rather than
    // ignored.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.text_data_date = null;
    
    this.target = null;
  }
}
