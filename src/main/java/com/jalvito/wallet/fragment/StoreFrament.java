/*
 * Shows the coin-store tab as an empty page only. It inflates the layout, binds the views with
 * ButterKnife and sets the empty-state message, and it unbinds them when the view is destroyed.
 */
package com.jalvito.wallet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.wallet.R;

/**
 * 超币商城；本模块的代码没有给出数据来源，显示空页
 */
public class StoreFrament extends BaseFragment {
    ImageView emptyImage;
    TextView emptyText;
    ScrollView empty;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store, container, false);
        unbinder = ButterKnife.bind(this, view);
        emptyText.setText("暂无可兑换的商品");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }
}
