/*
 * Connects a ShowHuoDongActivity's view fields to widgets in a view hierarchy through ButterKnife,
 * and later disconnects them. The constructor looks up each of fourteen ids in the source view,
 * casts it to the field's type and assigns it to the target. Unbind nulls those same fields and
 * then drops the target. Binding happens once, on construction, and a second unbind throws.
 */
package com.jalvito.marketingactivity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.marketingactivity.R;

public class ShowHuoDongActivity_ViewBinding<T extends ShowHuoDongActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how unbind detects a
   * repeated call.
   */
  protected T target;

  @UiThread
  public ShowHuoDongActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from source or
    // the view has a different type, so a layout missing any of these ids makes construction fail
    // rather than leaving a field null.
    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
    target.tvHuodongGenerate = Utils.findRequiredViewAsType(source, R.id.tv_huodong_generate, "field 'tvHuodongGenerate'", TextView.class);
    target.activityNewHuodongImageview = Utils.findRequiredViewAsType(source, R.id.activity_new_huodong_imageview, "field 'activityNewHuodongImageview'", ImageView.class);
    target.etHuodongName = Utils.findRequiredViewAsType(source, R.id.et_huodong_name, "field 'etHuodongName'", EditText.class);
    target.etHuodongIntro = Utils.findRequiredViewAsType(source, R.id.et_huodong_intro, "field 'etHuodongIntro'", EditText.class);
    // The begin and end fields are bound as TextView, not EditText, so the activity's declared
    // types for them must accept a TextView.
    target.etHuodongBegin = Utils.findRequiredViewAsType(source, R.id.et_huodong_begin, "field 'etHuodongBegin'", TextView.class);
    target.etHuodongOver = Utils.findRequiredViewAsType(source, R.id.et_huodong_over, "field 'etHuodongOver'", TextView.class);
    target.activityNewHuodongShangou = Utils.findRequiredViewAsType(source, R.id.activity_new_huodong_shangou, "field 'activityNewHuodongShangou'", LinearLayout.class);
    target.activityNewHuodongListview = Utils.findRequiredViewAsType(source, R.id.activity_new_huodong_listview, "field 'activityNewHuodongListview'", ListView.class);
    target.btnAddNewGoods = Utils.findRequiredViewAsType(source, R.id.btn_add_new_goods, "field 'btnAddNewGoods'", Button.class);
    target.activityNewHuodongShuoming = Utils.findRequiredViewAsType(source, R.id.activity_new_huodong_shuoming, "field 'activityNewHuodongShuoming'", TextView.class);
    target.addnewhuodongactivityMain = Utils.findRequiredViewAsType(source, R.id.addnewhuodongactivity_main, "field 'addnewhuodongactivityMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reading the field into a local and checking it for null makes a second unbind throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.includeTitleImageview = null;
    target.tvHuodongGenerate = null;
    target.activityNewHuodongImageview = null;
    target.etHuodongName = null;
    target.etHuodongIntro = null;
    target.etHuodongBegin = null;
    target.etHuodongOver = null;
    target.activityNewHuodongShangou = null;
    target.activityNewHuodongListview = null;
    target.btnAddNewGoods = null;
    target.activityNewHuodongShuoming = null;
    target.addnewhuodongactivityMain = null;

    // Clearing the reference last releases the activity and marks this binding as used.
    this.target = null;
  }
}
