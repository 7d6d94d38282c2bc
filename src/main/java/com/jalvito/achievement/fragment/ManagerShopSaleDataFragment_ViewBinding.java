/*
 * Fills the fragment's view fields from the inflated layout and clears them again. The constructor
 * looks up each id in the source view and assigns it with a type check. unbind sets every field
 * back to null and drops its reference to the fragment, so a second unbind fails.
 */
package com.jalvito.achievement.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.robinhood.ticker.TickerView;
import com.jalvito.achievement.R;
import com.jalvito.achievement.widget.TitleHorizontalScrollView;

public class ManagerShopSaleDataFragment_ViewBinding<T extends ManagerShopSaleDataFragment> implements Unbinder {
    /**
     * Null after unbind; that null is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Must run on the UI thread, after the layout is inflated, with source as the root that
     * contains every id below.
     */
    @UiThread
    public ManagerShopSaleDataFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the field when the id is absent or
        // the view has another type, so a layout missing any of these views fails at bind time.
        target.tvTotalVal = Utils.findRequiredViewAsType(source, R.id.tv_total_val, "field 'tvTotalVal'", TickerView.class);
        target.tvTotalShop = Utils.findRequiredViewAsType(source, R.id.tv_total_shop, "field 'tvTotalShop'", TextView.class);
        target.tvTotalCnt = Utils.findRequiredViewAsType(source, R.id.tv_total_cnt, "field 'tvTotalCnt'", TextView.class);
        target.llTotalVal = Utils.findRequiredViewAsType(source, R.id.ll_total_val, "field 'llTotalVal'", LinearLayout.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
        target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
        target.txtAchSort01 = Utils.findRequiredViewAsType(source, R.id.txt_ach_sort_01, "field 'txtAchSort01'", CheckBox.class);
        target.txtAchSort02 = Utils.findRequiredViewAsType(source, R.id.txt_ach_sort_02, "field 'txtAchSort02'", CheckBox.class);
        target.txtAchSort03 = Utils.findRequiredViewAsType(source, R.id.txt_ach_sort_03, "field 'txtAchSort03'", CheckBox.class);
        target.txtAchSort04 = Utils.findRequiredViewAsType(source, R.id.txt_ach_sort_04, "field 'txtAchSort04'", CheckBox.class);
        target.txtAchSort05 = Utils.findRequiredViewAsType(source, R.id.txt_ach_sort_05, "field 'txtAchSort05'", CheckBox.class);
        target.txtAchSort06 = Utils.findRequiredViewAsType(source, R.id.txt_ach_sort_06, "field 'txtAchSort06'", CheckBox.class);
        target.txtAchSort07 = Utils.findRequiredViewAsType(source, R.id.txt_ach_sort_07, "field 'txtAchSort07'", CheckBox.class);
        target.titleHorizontalScrollView1 = Utils.findRequiredViewAsType(source, R.id.titleHorizontalScrollView1, "field 'titleHorizontalScrollView1'", TitleHorizontalScrollView.class);
        target.llHorizontalContainer = Utils.findRequiredViewAsType(source, R.id.ll_horizontal_container, "field 'llHorizontalContainer'", LinearLayout.class);
    }

    /**
     * Subclasses that override this method must call super so that these fields are still cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws here instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTotalVal = null;
        target.tvTotalShop = null;
        target.tvTotalCnt = null;
        target.llTotalVal = null;
        target.collapsingToolbar = null;
        target.appBar = null;
        target.listView = null;
        target.mainContent = null;
        target.txtAchSort01 = null;
        target.txtAchSort02 = null;
        target.txtAchSort03 = null;
        target.txtAchSort04 = null;
        target.txtAchSort05 = null;
        target.txtAchSort06 = null;
        target.txtAchSort07 = null;
        target.titleHorizontalScrollView1 = null;
        target.llHorizontalContainer = null;
        // Dropping the target reference means this binding no longer holds the fragment.
        this.target = null;
    }
}
