/*
 * Binds seven views of a ManagerOrganizationActivity layout into its fields, including two
 * NoScrollListView lists for the top and extra agencies. unbind nulls all seven before dropping
 * the target. No listeners are set here, so unbind only clears fields.
 */
package com.jalvito.achievement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;
import com.jalvito.tools.widget.NoScrollListView;

public class ManagerOrganizationActivity_ViewBinding<T extends ManagerOrganizationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ManagerOrganizationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
    target.activityShopOrganization = Utils.findRequiredViewAsType(source, R.id.activity_shop_organization, "field 'activityShopOrganization'", LinearLayout.class);
    // The field names differ from the ids: topListView comes from lv_top_agency and extraListView
    // from lv_extra_agency. Because the quoted text names the field, a lookup failure reports
    // topListView, not the id.
    target.topListView = Utils.findRequiredViewAsType(source, R.id.lv_top_agency, "field 'topListView'", NoScrollListView.class);
    target.extraListView = Utils.findRequiredViewAsType(source, R.id.lv_extra_agency, "field 'extraListView'", NoScrollListView.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", Button.class);
  }

  @Override @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.includeTitleImageview = null;
    target.activityShopOrganization = null;
    target.topListView = null;
    target.extraListView = null;
    target.rightButton = null;

    // After this, the activity holds no views from the layout, and this binding cannot be reused.
    this.target = null;
  }
}
