/*
 * Fills the four view fields of a MemberAlmirahAdapter.ViewHolder from one inflated record row and
 * clears them again. The constructor finds each view by its id under source and casts it to the
 * field's type; a missing or wrongly typed view raises an error that names the field. unbind nulls
 * the fields and the target, and it throws if called a second time.
 */
package com.jalvito.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;
import com.jalvito.tools.widget.NoScrollListView;

public class MemberAlmirahAdapter$ViewHolder_ViewBinding<T extends MemberAlmirahAdapter.ViewHolder> implements Unbinder {
   protected T target;

   @UiThread
   public MemberAlmirahAdapter$ViewHolder_ViewBinding(T target, View source) {
      this.target = target;
      target.list_forscroll_shop = Utils.findRequiredViewAsType(source, R.id.list_forscroll_shop, "field \'list_forscroll_shop\'", NoScrollListView.class);
      target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field \'text_time\'", TextView.class);
      target.text_dian_shop = Utils.findRequiredViewAsType(source, R.id.text_dian_shop, "field \'text_dian_shop\'", TextView.class);
      target.text_break = Utils.findRequiredViewAsType(source, R.id.text_break, "field \'text_break\'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      T target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.list_forscroll_shop = null;
         target.text_time = null;
         target.text_dian_shop = null;
         target.text_break = null;
         // Cleared after the fields, so a repeated unbind throws IllegalStateException.
         this.target = null;
      }
   }
}
