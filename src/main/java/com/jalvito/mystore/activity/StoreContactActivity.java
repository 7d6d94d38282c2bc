/*
 * Shows the contact book in a vertical list whose rows come from StoreContactPresenter. onCreate
 * injects the presenter, attaches this view and asks it to load the members for the signed-in
 * user's prsnlId. listMembersOfGuide, the view callback for the loaded members, replaces the
 * adapter's rows. The presenter is detached in onDestroy.
 */
package com.jalvito.mystore.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.mystore.R;
import com.jalvito.mystore.adapter.StoreContactAdapter;
import com.jalvito.mystore.contract.StoreContactContract;
import com.jalvito.mystore.di.component.DaggerStoreContactComponent;
import com.jalvito.mystore.presenter.StoreContactPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 通讯录：小客服、同事，以及本人的顾客按最近联系分组（有效、失联、未联系）。
 */
public class StoreContactActivity extends BaseActivity implements StoreContactContract.View<ResultModel> {
    RelativeLayout rl_layout;
    TextView title_textView;
    Button title_back_button;
    RecyclerView mRecyclerView;

    @Inject
    StoreContactPresenter mPresenter;

    private StoreContactAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_contact);
        ButterKnife.bind(this);
        // Injection must happen before attachView, since mPresenter is null until Dagger fills it.
        DaggerStoreContactComponent.builder().setAppModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        title_textView.setText("通讯录");
        adapter = new StoreContactAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mPresenter.loadMembers("" + UserInfo.getUserInfo().prsnlId);
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, pairing the attachView in onCreate.
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void listMembersOfGuide(List<Object> items) {
        // The items are plain Objects, so the adapter has to tell the different rows apart itself;
        // notifyDataSetChanged redraws the whole list.
        adapter.setList(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Left empty; rows reach the list only through listMembersOfGuide.
     */
    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
