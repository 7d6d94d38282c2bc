/*
 * Binds DataBdayAdapter.ViewHolderQTY's two TextViews and one plain View from a row layout. unbind
 * nulls them again so the holder stops referencing the views.
 */
package com.jalvito.birthday.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.birthday.R;

public class DataBdayAdapter$ViewHolderQTY_ViewBinding<T extends DataBdayAdapter.ViewHolderQTY>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public DataBdayAdapter$ViewHolderQTY_ViewBinding(T target, View source)
  {
    this.target = target;
    target.text_num_name = Utils.findRequiredViewAsType(source, R.id.text_num_name, "field 'text_num_name'", TextView.class);
    target.text_num = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'text_num'", TextView.class);
    // findRequiredView does no type cast because the field is a plain View, but it still throws
    // when the id is missing.
    target.view_data_dian = Utils.findRequiredView(source, R.id.view_data_dian, "field 'view_data_dian'");
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    // Calling unbind twice fails here, since the first call already set target to null.
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.text_num_name = null;
    target.text_num = null;
    target.view_data_dian = null;
    this.target = null;
  }
}
