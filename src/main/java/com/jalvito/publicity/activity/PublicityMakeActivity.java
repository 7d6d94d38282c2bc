/*
 * Lists the shop's publicity messages in pages. onCreate registers for EventBus, sets up the
 * adapter, row clicks and the refresh listeners, then loads the first page. The presenter answers
 * through onShopSubMsgResult, which replaces the list for pages up to 1 and appends later pages. A
 * row or the title opens PublicityEditActivity. Model events posted on EventBus update single
 * rows, and a RESULT_OK from the editor reloads page 1. The EventBus registration and the
 * presenter both end in onDestroy.
 */
package com.jalvito.publicity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.publicity.PublicityMakeModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.publicity.R;
import com.jalvito.publicity.adapter.PublicityMakeAdapter;
import com.jalvito.publicity.component.PublicityMakeComponentImpl;
import com.jalvito.publicity.contract.PublicityMakeContract;
import com.jalvito.publicity.presenter.PublicityMakePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import butterknife.ButterKnife;

/**
 * The shop's publicity messages, newest first, with the drafts kept on the phone among them, page by
 * page. A row opens in the editor, the title makes a new one; an edited, deleted or uploaded message
 * changes its row as the editor and the upload service report it.
 */
public class PublicityMakeActivity extends BaseActivity implements PublicityMakeContract.View<ResultModel> {
    /**
     * Request code for every editor launch; onActivityResult reacts only to this code.
     */
    static final int EDIT = 0x401;

    PublicityMakePresenter mPresenter;

    TextView title_textView;
    PullToRefreshListView pull_listview;
    LinearLayout activity_background;
    ImageView activity_background_imag;
    TextView activity_background_text;

    private PublicityMakeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publicity_make);
        ButterKnife.bind(this);
        PublicityMakeComponentImpl.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        // This registration is what lets onEvent receive PublicityMakeModel posts; it has to be
        // undone in onDestroy.
        EventBus.getDefault().register(this);
        activity_background_text.setText("还没有宣传图文");
        adapter = new PublicityMakeAdapter(this);
        pull_listview.setAdapter(adapter);
        pull_listview.setEmptyView(activity_background);
        pull_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions count the pull-to-refresh list's header row, so the first message is
                // at position 1 and the adapter index is position minus 1.
                PublicityMakeModel model = (PublicityMakeModel) adapter.getItem(position - 1);
                if (model != null) {
                    startActivityForResult(new Intent(PublicityMakeActivity.this, PublicityEditActivity.class)
                            .putExtra(PublicityEditActivity.MODEL, model), EDIT);
                }
            }
        });
        pull_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down asks again for page 1, which replaces the list.
                load(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up and the next-page listener both pass 2; the presenter reports the actual
                // page back in onShopSubMsgResult.
                load(2);
            }
        });
        pull_listview.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                load(2);
            }
        }, 20);
        // The first load passes 0, which onShopSubMsgResult treats like page 1 and so replaces the
        // list.
        load(0);
    }

    private void load(int page) {
        // The page goes to the presenter together with the current user's sysShId.
        mPresenter.loadShopSubMsgs(page, UserInfo.getUserInfo().sysShId, this);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.title_textView) {
            startActivityForResult(new Intent(this, PublicityEditActivity.class), EDIT);
        }
    }

    @Override
    public void onShopSubMsgResult(ResultModel resultModel, int page, int size) {
        List<PublicityMakeModel> data = resultModel.getData();
        // Pages 0 and 1 replace the rows and any higher page is appended; for example, page 3 adds
        // its rows after those of pages 1 and 2.
        if (page <= 1) {
            adapter.setDatas(data);
        } else {
            adapter.addDatas(data);
        }
        // The flag is true once the last page has arrived; for example, page 3 of sumPage 3 passes
        // true.
        pull_listview.onRefreshComplete(page >= resultModel.getSumPage());
    }

    /** A message edited, deleted or uploaded elsewhere. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PublicityMakeModel model) {
        // Before the first result the adapter has no list, so events that arrive earlier are
        // dropped.
        if (adapter.list != null) {
            adapter.updateData(model);
        }
    }

    /** Back from the editor: a new draft joins the list. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor does not trigger a reload, because save() is what sets RESULT_OK.
        if (requestCode == EDIT && resultCode == RESULT_OK) {
            load(1);
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // The refresh indicator also stops whenever loading ends, including when no result comes
        // back.
        pull_listview.onRefreshComplete();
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
        // Unregistering stops posts from reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
        mPresenter.detachView();
    }
}
