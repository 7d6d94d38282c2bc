/*
 * Binds WareHouseFragment's view fields to views looked up by id in the inflated layout, and sends
 * clicks on the search text and search icon to the fragment's onClick through debouncing
 * listeners. unbind reverses this: it nulls every bound field, removes both click listeners and
 * clears target, so a second call throws IllegalStateException.
 */
package com.jalvito.commoditymanage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.commoditymanage.R;

public class WareHouseFragment_ViewBinding<T extends WareHouseFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind, and serves as the marker that the bindings are
     * still live.
     */
    protected T target;

    /**
     * Both click views are kept only so unbind can remove their listeners.
     */
    private View commonTextSearchView;
    private View commonImgSearchView;

    @UiThread
    public WareHouseFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not in the layout, and the message names the
        // field and method that needed it.
        view=Utils.findRequiredView(source, R.id.common_text_search, "field 'commonTextSearch' and method 'onClick'");
        target.commonTextSearch = Utils.castView(view, R.id.common_text_search, "field 'commonTextSearch'", TextView.class);
        commonTextSearchView=view;
        // The debouncing listener drops clicks that follow too closely on one already handled, so
        // fast double taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view=Utils.findRequiredView(source, R.id.common_img_search, "field 'commonImgSearch' and method 'onClick'");
        target.commonImgSearch = Utils.castView(view, R.id.common_img_search, "field 'commonImgSearch'", ImageView.class);
        commonImgSearchView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These four views take no clicks, so they are only looked up and cast.
        target.textMarkedWords = Utils.findRequiredViewAsType(source, R.id.text_marked_words, "field 'textMarkedWords'", TextView.class);
        target.pullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pullRefreshList'", PullToRefreshListView.class);
        target.textNullComm = Utils.findRequiredViewAsType(source, R.id.text_null_comm, "field 'textNullComm'", TextView.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice, since target is cleared at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.commonTextSearch = null;
        target.commonImgSearch = null;
        target.textMarkedWords = null;
        target.pullRefreshList = null;
        target.textNullComm = null;
        target.searchLayout = null;
        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the fragment reachable.
        commonTextSearchView.setOnClickListener(null);
        commonTextSearchView=null;
        commonImgSearchView.setOnClickListener(null);
        commonImgSearchView=null;

        this.target = null;
    }
}
