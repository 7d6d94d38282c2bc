/*
 * Lists the sign-ups for one publicity message. onCreate attaches the presenter, sets up the
 * adapter and empty view, and asks for the rows of the subMsgId extra. The presenter answers
 * through onApplyDataResult, which replaces the adapter's data. The presenter stays attached until
 * onDestroy.
 */
package com.jalvito.publicity.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.publicity.ApplyInfoModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.publicity.R;
import com.jalvito.publicity.adapter.PublicityApplyAdapter;
import com.jalvito.publicity.component.PublicityApplyComponentImpl;
import com.jalvito.publicity.contract.PublicityApplyContract;
import com.jalvito.publicity.presenter.PublicityApplyPresenter;

import java.util.List;

import butterknife.ButterKnife;

/**
 * Who signed up through a publicity message (extra subMsgId), by phone number; a number opens the
 * member.
 */
public class PublicityApplyActivity extends BaseActivity implements PublicityApplyContract.View<ResultModel> {
    /**
     * Filled by the component's inject call in onCreate; attachView must come after that call.
     */
    PublicityApplyPresenter mPresenter;

    PullToRefreshListView pull_listview;
    LinearLayout activity_background;
    ImageView activity_background_imag;
    TextView activity_background_text;

    private PublicityApplyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publicity_apply);
        ButterKnife.bind(this);
        PublicityApplyComponentImpl.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        // This is the text of the empty view, which shows whenever the adapter has no rows.
        activity_background_text.setText("还没有人报名");
        adapter = new PublicityApplyAdapter(this);
        pull_listview.setAdapter(adapter);
        // Because the empty view is set, the "no sign-ups" background shows with no extra code in
        // onApplyDataResult.
        pull_listview.setEmptyView(activity_background);
        // A missing extra gives 0, which the presenter receives unchanged.
        mPresenter.loadApplyData(getIntent().getIntExtra("subMsgId", 0));
    }

    @Override
    public void onApplyDataResult(List<ApplyInfoModel> list) {
        // Each result replaces the whole list rather than adding to it; notifyDataSetChanged is
        // what makes the list redraw with the new rows.
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
