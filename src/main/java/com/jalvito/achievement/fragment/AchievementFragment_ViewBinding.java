/*
 * Butter Knife binding for the achievement fragment. The constructor looks up each required view
 * in source, stores most of them in the fragment's fields, and attaches click listeners to
 * thirteen views; unbind reverses all of it. Every listener forwards to the fragment's single
 * onClick, so the fragment has to tell clicks apart by the view it receives. The private view
 * fields exist so that unbind can remove those listeners, since ten of the clicked views are never
 * stored on the fragment. The constructor is marked for the UI thread.
 */
package com.jalvito.achievement.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.achievement.R;

public class AchievementFragment_ViewBinding<T extends AchievementFragment> implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each view field here keeps a clicked view so unbind can clear its listener; for
   * txt_ach_sort_04, discount_title_text and price_title_text, the same view is also stored on the
   * fragment.
   */
  private View viewTxtAchSort04;

  private View viewDiscountTitleText;

  private View viewPriceTitleText;

  private View viewTxtAchSort01;

  /**
   * The sales and counts titles, txt_ach_sort_01 to 03 and txt_ach_sort_05 to 09 are kept only
   * here, because the fragment gets no field for them.
   */
  private View viewSalesTitleText;

  private View viewTxtAchSort02;

  private View viewCountsTitleText;

  private View viewTxtAchSort03;

  private View viewTxtAchSort05;

  private View viewTxtAchSort06;

  private View viewTxtAchSort07;

  private View viewTxtAchSort08;

  private View viewTxtAchSort09;

  /**
   * target is final because each anonymous click listener below captures it. Any required lookup
   * that finds a missing view or a wrong type throws, so the layout must contain every id used
   * here.
   */
  @UiThread
  public AchievementFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs both a cast and a listener, or only a listener.
    View view;
    // findRequiredViewAsType looks up the id and casts it in one step; the quoted text goes into
    // the error message if the lookup fails.
    target.todayBtn = Utils.findRequiredViewAsType(source, R.id.today_btn, "field 'todayBtn'", RadioButton.class);
    target.yesterdayBtn = Utils.findRequiredViewAsType(source, R.id.yesterday_btn, "field 'yesterdayBtn'", RadioButton.class);
    target.sevendayBtn = Utils.findRequiredViewAsType(source, R.id.sevenday_btn, "field 'sevendayBtn'", RadioButton.class);
    target.monthBtn = Utils.findRequiredViewAsType(source, R.id.month_btn, "field 'monthBtn'", RadioButton.class);
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", Button.class);
    target.title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'title_textView'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.activity_welcome_radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.achievement_text = Utils.findRequiredViewAsType(source, R.id.achievement_text, "field 'achievement_text'", TextView.class);
    target.list_title_layout = Utils.findRequiredViewAsType(source, R.id.list_title_layout, "field 'list_title_layout'", LinearLayout.class);
    // Bound as the pull-to-refresh wrapper type, not as the inner ListView.
    target.pull_refresh_list = Utils.findRequiredViewAsType(source, R.id.activity_pull_refresh_list, "field 'pull_refresh_list'", PullToRefreshListView.class);
    target.managerDataLayout = Utils.findRequiredViewAsType(source, R.id.manager_data_layout, "field 'managerDataLayout'", LinearLayout.class);
    target.shop_count_text = Utils.findRequiredViewAsType(source, R.id.shop_count_text, "field 'shop_count_text'", TextView.class);
    target.sales_text = Utils.findRequiredViewAsType(source, R.id.sales_text, "field 'sales_text'", TextView.class);
    target.shopDataLayout = Utils.findRequiredViewAsType(source, R.id.shop_data_layout, "field 'shopDataLayout'", LinearLayout.class);
    target.shopOrderText = Utils.findRequiredViewAsType(source, R.id.shop_order_text, "field 'shopOrderText'", TextView.class);
    target.productCountText1 = Utils.findRequiredViewAsType(source, R.id.product_count_text1, "field 'productCountText1'", TextView.class);
    target.shopDiscountText = Utils.findRequiredViewAsType(source, R.id.shop_discount_text, "field 'shopDiscountText'", TextView.class);
    target.productPriceText = Utils.findRequiredViewAsType(source, R.id.product_price_text, "field 'productPriceText'", TextView.class);
    // A view that is both a field and a click target is looked up once with findRequiredView and
    // then cast with castView, so the field and the listener share the same View instance.
    view = Utils.findRequiredView(source, R.id.txt_ach_sort_04, "field 'txtAchSort04' and method 'onClick'");
    target.txtAchSort04 = Utils.castView(view, R.id.txt_ach_sort_04, "field 'txtAchSort04'", TextView.class);
    viewTxtAchSort04 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread resets it
    // after a handled click; doClick then passes the view on to the fragment's onClick unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // discount_title_text and price_title_text follow the same pattern as txt_ach_sort_04: look
    // up, cast, save, then attach a listener.
    view = Utils.findRequiredView(source, R.id.discount_title_text, "field 'discountTitleText' and method 'onClick'");
    target.discountTitleText = Utils.castView(view, R.id.discount_title_text, "field 'discountTitleText'", TextView.class);
    viewDiscountTitleText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_title_text, "field 'priceTitleText' and method 'onClick'");
    target.priceTitleText = Utils.castView(view, R.id.price_title_text, "field 'priceTitleText'", TextView.class);
    viewPriceTitleText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_day_shezhi is stored on the fragment, but this binding gives it no listener.
    target.btn_day_shezhi = Utils.findRequiredViewAsType(source, R.id.btn_day_shezhi, "field 'btn_day_shezhi'", Button.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
    target.reli_gone = Utils.findRequiredViewAsType(source, R.id.reli_gone, "field 'reli_gone'", RelativeLayout.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.shop_manager_re = Utils.findRequiredViewAsType(source, R.id.shop_manager_re, "field 'shop_manager_re'", RelativeLayout.class);
    // scleView is a HorizontalScrollView and the two shop manager lists are plain ListViews,
    // unlike pull_refresh_list.
    target.scleView = Utils.findRequiredViewAsType(source, R.id.scleView, "field 'scleView'", HorizontalScrollView.class);
    target.shop_manager_list_above = Utils.findRequiredViewAsType(source, R.id.shop_manager_list_above, "field 'shop_manager_list_above'", ListView.class);
    target.shop_manager_list_below = Utils.findRequiredViewAsType(source, R.id.shop_manager_list_below, "field 'shop_manager_list_below'", ListView.class);
    // From here on, the views only receive a listener: findRequiredView checks that the id exists,
    // but nothing is cast or stored on the fragment, and the description names only the method.
    view = Utils.findRequiredView(source, R.id.txt_ach_sort_01, "method 'onClick'");
    viewTxtAchSort01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sales_title_text, "method 'onClick'");
    viewSalesTitleText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ach_sort_02, "method 'onClick'");
    viewTxtAchSort02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.counts_title_text, "method 'onClick'");
    viewCountsTitleText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ach_sort_03, "method 'onClick'");
    viewTxtAchSort03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // txt_ach_sort_05 to 09 repeat the listener-only pattern, and all of them call the same
    // target.onClick.
    view = Utils.findRequiredView(source, R.id.txt_ach_sort_05, "method 'onClick'");
    viewTxtAchSort05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ach_sort_06, "method 'onClick'");
    viewTxtAchSort06 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ach_sort_07, "method 'onClick'");
    viewTxtAchSort07 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ach_sort_08, "method 'onClick'");
    viewTxtAchSort08 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ach_sort_09, "method 'onClick'");
    viewTxtAchSort09 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * After this runs, the fragment's bound fields are null, so fragment code that reaches them
   * afterwards sees null; a second call throws, and subclasses that override it must call through.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field the constructor set, including the three that also carry listeners.
    target.todayBtn = null;
    target.yesterdayBtn = null;
    target.sevendayBtn = null;
    target.monthBtn = null;
    target.back_btn = null;
    target.title_textView = null;
    target.radioGroup = null;
    target.achievement_text = null;
    target.list_title_layout = null;
    target.pull_refresh_list = null;
    target.managerDataLayout = null;
    target.shop_count_text = null;
    target.sales_text = null;
    target.shopDataLayout = null;
    target.shopOrderText = null;
    target.productCountText1 = null;
    target.shopDiscountText = null;
    target.productPriceText = null;
    target.txtAchSort04 = null;
    target.discountTitleText = null;
    target.priceTitleText = null;
    target.btn_day_shezhi = null;
    target.emptyText = null;
    target.empty = null;
    target.reli_gone = null;
    target.emptyImage = null;
    target.shop_manager_re = null;
    target.scleView = null;
    target.shop_manager_list_above = null;
    target.shop_manager_list_below = null;

    // Listeners are removed through the saved views because each anonymous listener holds a
    // reference to the fragment; the saved fields are then nulled as well.
    viewTxtAchSort04.setOnClickListener(null);
    viewTxtAchSort04 = null;
    viewDiscountTitleText.setOnClickListener(null);
    viewDiscountTitleText = null;
    viewPriceTitleText.setOnClickListener(null);
    viewPriceTitleText = null;
    viewTxtAchSort01.setOnClickListener(null);
    viewTxtAchSort01 = null;
    viewSalesTitleText.setOnClickListener(null);
    viewSalesTitleText = null;
    viewTxtAchSort02.setOnClickListener(null);
    viewTxtAchSort02 = null;
    viewCountsTitleText.setOnClickListener(null);
    viewCountsTitleText = null;
    viewTxtAchSort03.setOnClickListener(null);
    viewTxtAchSort03 = null;
    viewTxtAchSort05.setOnClickListener(null);
    viewTxtAchSort05 = null;
    viewTxtAchSort06.setOnClickListener(null);
    viewTxtAchSort06 = null;
    viewTxtAchSort07.setOnClickListener(null);
    viewTxtAchSort07 = null;
    viewTxtAchSort08.setOnClickListener(null);
    viewTxtAchSort08 = null;
    viewTxtAchSort09.setOnClickListener(null);
    viewTxtAchSort09 = null;

    // Cleared last, so a later unbind fails the null check above.
    this.target = null;
  }
}
