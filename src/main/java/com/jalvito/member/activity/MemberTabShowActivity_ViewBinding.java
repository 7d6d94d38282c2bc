/*
 * Populates ten view fields on the tag display activity. These are a title bar made of a back
 * button, label and image, an empty-state group of image, text and scroll view, and two tag
 * sections, each a text header with a TagFlowLayout. Every lookup goes through the same source
 * view. unbind nulls the ten fields in the same order before releasing the target.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;
import com.jalvito.tools.widget.flowlayout.TagFlowLayout;

public class MemberTabShowActivity_ViewBinding<T extends MemberTabShowActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MemberTabShowActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
    // The custom header and its container are bound as a pair, and the recommend pair below
    // follows the same pattern. A layout that omits either half fails here with an
    // IllegalStateException naming the missing field.
    target.tvCustomTab = Utils.findRequiredViewAsType(source, R.id.tv_custom_tab, "field 'tvCustomTab'", TextView.class);
    target.customTabsContainer = Utils.findRequiredViewAsType(source, R.id.custom_tabs_container, "field 'customTabsContainer'", TagFlowLayout.class);
    target.tvRecommendTab = Utils.findRequiredViewAsType(source, R.id.tv_recommend_tab, "field 'tvRecommendTab'", TextView.class);
    target.recommendTabsContainer = Utils.findRequiredViewAsType(source, R.id.recommend_tabs_container, "field 'recommendTabsContainer'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.includeTitleImageview = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.empty = null;
    target.tvCustomTab = null;
    target.customTabsContainer = null;
    target.tvRecommendTab = null;
    // After this line none of the ten fields refer to layout views, so activity code that reads
    // them after unbind sees null.
    target.recommendTabsContainer = null;

    this.target = null;
  }
}
