/*
 * Fills the four view fields of a MemberAlmirahAdapter.ViewShopHolder from one inflated product
 * row and clears them again. The constructor looks up the picture, title, size and price views by
 * id under source and casts each to its field's type. A missing or wrongly typed view raises an
 * error that quotes the field name. unbind nulls the fields and target, so a later call throws.
 */
package com.jalvito.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;

public class MemberAlmirahAdapter$ViewShopHolder_ViewBinding<T extends MemberAlmirahAdapter.ViewShopHolder> implements Unbinder {
   protected T target;

   @UiThread
   public MemberAlmirahAdapter$ViewShopHolder_ViewBinding(T target, View source) {
      this.target = target;
      target.img_forscroll_pic = Utils.findRequiredViewAsType(source, R.id.img_forscroll_pic, "field \'img_forscroll_pic\'", ImageView.class);
      target.text_forscroll_title = Utils.findRequiredViewAsType(source, R.id.text_forscroll_title, "field \'text_forscroll_title\'", TextView.class);
      target.text_forscroll_size = Utils.findRequiredViewAsType(source, R.id.text_forscroll_size, "field \'text_forscroll_size\'", TextView.class);
      target.text_forscroll_price = Utils.findRequiredViewAsType(source, R.id.text_forscroll_price, "field \'text_forscroll_price\'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      T target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.img_forscroll_pic = null;
         target.text_forscroll_title = null;
         target.text_forscroll_size = null;
         target.text_forscroll_price = null;
         // Nulling the target last means a second unbind fails the null check above.
         this.target = null;
      }
   }
}
