/*
 * Binds five views of a ContactMIActivity through Butter Knife: a NoScrollViewPager, an
 * InterceptLinearLayout container, a TipTextView, the tv_contactmifragment_sum TextView and the
 * ll_mi_zuohuacontainer layout. No click listeners are attached; the constructor only assigns
 * fields and unbind only clears them. After that, a second unbind throws.
 */
package com.jalvito.contact.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;
import com.jalvito.tools.widget.InterceptLinearLayout;
import com.jalvito.tools.widget.NoScrollViewPager;
import com.jalvito.tools.widget.TipTextView;

public class ContactMIActivity_ViewBinding<T extends ContactMIActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ContactMIActivity_ViewBinding(T target, View source) {
  this.target = target;
  // Some field names differ from their ids: viewPager comes from vp_contactmi_viewpager, and
  // ll_container from ll_contactmi_container. Renaming either side means editing this mapping, and
  // any id that is not found or has another class throws.
  target.viewPager = Utils.findRequiredViewAsType(source,  R.id.vp_contactmi_viewpager,"field 'viewPager'", NoScrollViewPager.class);  target.ll_container = Utils.findRequiredViewAsType(source,  R.id.ll_contactmi_container,"field 'll_container'", InterceptLinearLayout.class);  target.tv_tips = Utils.findRequiredViewAsType(source,  R.id.tv_tips,"field 'tv_tips'", TipTextView.class);  target.tv_contactmifragment_sum = Utils.findRequiredViewAsType(source,  R.id.tv_contactmifragment_sum,"field 'tv_contactmifragment_sum'", TextView.class);  target.ll_mi_zuohuacontainer = Utils.findRequiredViewAsType(source,  R.id.ll_mi_zuohuacontainer,"field 'll_mi_zuohuacontainer'", LinearLayout.class);  }

  @Override
  @CallSuper
  public void unbind() {
   T target = this.target;
  if (target == null) throw new IllegalStateException("Bindings already cleared.");  target.viewPager = null;  target.ll_container = null;  target.tv_tips = null;  target.tv_contactmifragment_sum = null;  target.ll_mi_zuohuacontainer = null;  
  this.target = null;
  }
}
