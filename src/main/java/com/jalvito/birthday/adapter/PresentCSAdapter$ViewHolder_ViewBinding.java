/*
 * Fills a PresentCSAdapter.ViewHolder with the views of one five-slot row: a title container, then
 * for each slot its LinearLayout, CircleImageView avatar and name TextView. The constructor
 * resolves all sixteen ids from source. unbind nulls every field before dropping target, so a
 * holder kept after unbind no longer holds the row's views.
 */
package com.jalvito.birthday.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.birthday.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class PresentCSAdapter$ViewHolder_ViewBinding<T extends PresentCSAdapter.ViewHolder>
  implements Unbinder
{
  /**
   * Non-null from construction until unbind. unbind uses the null state to reject a second call.
   */
  protected T target;
  
  /**
   * Meant for the UI thread, since it reads the view hierarchy passed in as source.
   */
  @UiThread
  public PresentCSAdapter$ViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    // Each lookup throws when the id is missing or the view has another type, so the
    // present_cs_adapter layout must contain all sixteen ids. A failure stops binding partway,
    // with earlier fields already set.
    target.lin_title = Utils.findRequiredViewAsType(source, R.id.lin_title, "field 'lin_title'", LinearLayout.class);
    target.lin_img_pic_01 = Utils.findRequiredViewAsType(source, R.id.lin_img_pic_01, "field 'lin_img_pic_01'", LinearLayout.class);
    target.lin_img_pic_02 = Utils.findRequiredViewAsType(source, R.id.lin_img_pic_02, "field 'lin_img_pic_02'", LinearLayout.class);
    target.lin_img_pic_03 = Utils.findRequiredViewAsType(source, R.id.lin_img_pic_03, "field 'lin_img_pic_03'", LinearLayout.class);
    target.lin_img_pic_04 = Utils.findRequiredViewAsType(source, R.id.lin_img_pic_04, "field 'lin_img_pic_04'", LinearLayout.class);
    target.lin_img_pic_05 = Utils.findRequiredViewAsType(source, R.id.lin_img_pic_05, "field 'lin_img_pic_05'", LinearLayout.class);
    // The avatar slots are typed as CircleImageView, so the layout must declare that class for
    // these five ids.
    target.cimg_img_pic_01 = Utils.findRequiredViewAsType(source, R.id.cimg_img_pic_01, "field 'cimg_img_pic_01'", CircleImageView.class);
    target.cimg_img_pic_02 = Utils.findRequiredViewAsType(source, R.id.cimg_img_pic_02, "field 'cimg_img_pic_02'", CircleImageView.class);
    target.cimg_img_pic_03 = Utils.findRequiredViewAsType(source, R.id.cimg_img_pic_03, "field 'cimg_img_pic_03'", CircleImageView.class);
    target.cimg_img_pic_04 = Utils.findRequiredViewAsType(source, R.id.cimg_img_pic_04, "field 'cimg_img_pic_04'", CircleImageView.class);
    target.cimg_img_pic_05 = Utils.findRequiredViewAsType(source, R.id.cimg_img_pic_05, "field 'cimg_img_pic_05'", CircleImageView.class);
    target.text_img_name_01 = Utils.findRequiredViewAsType(source, R.id.text_img_name_01, "field 'text_img_name_01'", TextView.class);
    target.text_img_name_02 = Utils.findRequiredViewAsType(source, R.id.text_img_name_02, "field 'text_img_name_02'", TextView.class);
    target.text_img_name_03 = Utils.findRequiredViewAsType(source, R.id.text_img_name_03, "field 'text_img_name_03'", TextView.class);
    target.text_img_name_04 = Utils.findRequiredViewAsType(source, R.id.text_img_name_04, "field 'text_img_name_04'", TextView.class);
    target.text_img_name_05 = Utils.findRequiredViewAsType(source, R.id.text_img_name_05, "field 'text_img_name_05'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.lin_title = null;
    target.lin_img_pic_01 = null;
    target.lin_img_pic_02 = null;
    target.lin_img_pic_03 = null;
    target.lin_img_pic_04 = null;
    target.lin_img_pic_05 = null;
    target.cimg_img_pic_01 = null;
    target.cimg_img_pic_02 = null;
    target.cimg_img_pic_03 = null;
    target.cimg_img_pic_04 = null;
    target.cimg_img_pic_05 = null;
    target.text_img_name_01 = null;
    target.text_img_name_02 = null;
    target.text_img_name_03 = null;
    target.text_img_name_04 = null;
    target.text_img_name_05 = null;
    
    // Nulling target marks the binding as spent for the check at the top of unbind.
    this.target = null;
  }
}
