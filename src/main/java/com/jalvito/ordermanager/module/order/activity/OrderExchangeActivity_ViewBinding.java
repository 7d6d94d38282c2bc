/*
 * Binds the views of an OrderExchangeActivity to its fields with ButterKnife and sends clicks from
 * five of those views to the activity's single onClick(View) method. The constructor finds each
 * view by resource id inside source, casts it to the declared widget type and stores it in the
 * target. For each clickable view it also keeps a private reference, so unbind can later detach
 * that view's listener. unbind reverses the setup: it nulls every bound field, clears the five
 * listeners and then drops the target, so each instance can be unbound only once.
 */
package com.jalvito.ordermanager.module.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.ordermanager.R;

public class OrderExchangeActivity_ViewBinding<T extends OrderExchangeActivity> implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    protected T target;

    /**
     * These five private handles point to the clickable views. They are kept only so that unbind
     * can remove the listeners after the target's own fields have been cleared.
     */
    private View saveButtonView;

    private View minusView;

    private View addView;

    private View searchView;

    private View scanView;

    /**
     * Runs on the UI thread, like any view access. Each lookup throws if source lacks the id or if
     * the view is not of the expected type. The quoted string only feeds that error message: it
     * names the field and, where a click is bound, the method. Lookups run in order, so a missing
     * view leaves the earlier fields of the target already assigned.
     */
    @UiThread
    public OrderExchangeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.include_back_button, "field 'includeBackButton'");
        target.includeBackButton = Utils.castView(view, R.id.include_back_button, "field 'includeBackButton'", Button.class);
        view = Utils.findRequiredView(source, R.id.include_title_textView, "field 'includeTitleTextView'");
        target.includeTitleTextView = Utils.castView(view, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
        // The save button is both a field and a click source. The same view is cast into the field
        // and also stored in saveButtonView.
        view = Utils.findRequiredView(source, R.id.include_save_button, "field 'includeSaveButton' and method 'onClick'");
        target.includeSaveButton = Utils.castView(view, R.id.include_save_button, "field 'includeSaveButton'", Button.class);
        saveButtonView = view;
        // DebouncingOnClickListener drops a click that arrives while a previous one is still
        // pending, so a quick double tap reaches onClick only once. All five click sources share
        // onClick, which receives the clicked view so it can tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_order_clothes, "field 'ivOrderClothes'");
        target.ivOrderClothes = Utils.castView(view, R.id.iv_order_clothes, "field 'ivOrderClothes'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_order_closeName, "field 'tvOrderCloseName'");
        target.tvOrderCloseName = Utils.castView(view, R.id.tv_order_closeName, "field 'tvOrderCloseName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
        target.tvOrderNumber = Utils.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_order_specifications, "field 'tvOrderSpecifications'");
        target.tvOrderSpecifications = Utils.castView(view, R.id.tv_order_specifications, "field 'tvOrderSpecifications'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_minus, "field 'ivMinus' and method 'onClick'");
        target.ivMinus = Utils.castView(view, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
        minusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_exchange_clothes, "field 'ivExchangeClothes'");
        target.ivExchangeClothes = Utils.castView(view, R.id.iv_exchange_clothes, "field 'ivExchangeClothes'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_exchange_closeName, "field 'tvExchangeCloseName'");
        target.tvExchangeCloseName = Utils.castView(view, R.id.tv_exchange_closeName, "field 'tvExchangeCloseName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_exchange_number, "field 'tvExchangeNumber'");
        target.tvExchangeNumber = Utils.castView(view, R.id.tv_exchange_number, "field 'tvExchangeNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_exchange_specifications, "field 'tvExchangeSpecifications'");
        target.tvExchangeSpecifications = Utils.castView(view, R.id.tv_exchange_specifications, "field 'tvExchangeSpecifications'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_exchange_container, "field 'llExchangeContainer'");
        target.llExchangeContainer = Utils.castView(view, R.id.ll_exchange_container, "field 'llExchangeContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_to_search, "field 'tvToSearch' and method 'onClick'");
        target.tvToSearch = Utils.castView(view, R.id.tv_to_search, "field 'tvToSearch'", TextView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_scan, "field 'tvToScan' and method 'onClick'");
        target.tvToScan = Utils.castView(view, R.id.tv_to_scan, "field 'tvToScan'", TextView.class);
        scanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exchange_cnt, "field 'tvExchangeCnt'");
        target.tvExchangeCnt = Utils.castView(view, R.id.tv_exchange_cnt, "field 'tvExchangeCnt'", TextView.class);
        // viewExchangeContainer is stored as a plain View, so no cast is done and only the
        // missing-id check applies.
        view = Utils.findRequiredView(source, R.id.view_exchange_container, "field 'viewExchangeContainer'");
        target.viewExchangeContainer = view;
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling these fields means the activity no longer holds the views after unbinding. Any
        // code that reads the fields afterwards gets null.
        target.includeBackButton = null;
        target.includeTitleTextView = null;
        target.includeSaveButton = null;
        target.ivOrderClothes = null;
        target.tvOrderCloseName = null;
        target.tvOrderNumber = null;
        target.tvOrderSpecifications = null;
        target.ivMinus = null;
        target.ivAdd = null;
        target.ivExchangeClothes = null;
        target.tvExchangeCloseName = null;
        target.tvExchangeNumber = null;
        target.tvExchangeSpecifications = null;
        target.llExchangeContainer = null;
        target.tvToSearch = null;
        target.tvToScan = null;
        target.tvExchangeCnt = null;
        target.viewExchangeContainer = null;

        // Each listener is removed before its handle is dropped. The anonymous listeners capture
        // target, so once they are detached the views no longer keep the activity reachable.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        minusView.setOnClickListener(null);
        minusView = null;
        addView.setOnClickListener(null);
        addView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        scanView.setOnClickListener(null);
        scanView = null;

        // Cleared last. This null is what makes a repeated unbind fail at the check above.
        this.target = null;
    }
}
