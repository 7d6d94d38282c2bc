/*
 * Lists the app's versions in a pull-to-refresh list and opens FunctionInfoActivity for the tapped
 * one. load() fetches the versions from MessageApi once at creation and again on each pull from
 * the top. On a successful reply it refills the shared versions list and tells VersionAdapter,
 * which reads that same list, to redraw. The two extra keys declared here are the ones
 * FunctionInfoActivity reads back.
 */
package com.jalvito.setting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api.MessageApi;
import com.jalvito.commondatalib.model.system.FunctionIntroductionBean;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.setting.R2;
import com.jalvito.tools.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Function introduction: the app's versions, newest first as the server gives them; a pull
 * reloads them, a version opens what it brought.
 */
public class FunctionIntroductionActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Keys for the extras FunctionInfoActivity reads; both sides use these constants, so changing
     * one changes both.
     */
    public static final String EXTRA_VERSION_ID = "versionId";
    public static final String EXTRA_VERSION_NAME = "versionName";

    @BindView(R2.id.list_add_result)
    PullToRefreshListView list_add_result;

    /**
     * The single store of rows: load() refills it and VersionAdapter reads it, so every change
     * must be followed by notifyDataSetChanged.
     */
    private final List<FunctionIntroductionBean> versions = new ArrayList<>();
    private final VersionAdapter adapter = new VersionAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R2.layout.activity_function_introduction);
        ButterKnife.bind(this);
        ((TextView) findViewById(R2.id.include_title_textView)).setText("功能介绍");
        // Only the pull from the top is enabled, which is why onPullUpToRefresh below is left
        // empty.
        list_add_result.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        list_add_result.setAdapter(adapter);
        list_add_result.setOnItemClickListener(this);
        list_add_result.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                load();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        load();
    }

    private void load() {
        MessageApi.getFunctionIntroductions(new APICallback<FunctionIntroductionBean>() {
            @Override
            public void onSuccess(ResultModel<FunctionIntroductionBean> result) {
                // The refresh indicator is ended first, on every outcome including a refused
                // reply, so the pull header never stays spinning.
                list_add_result.onRefreshComplete();
                if (!result.isSuccess()) {
                    ToastUtils.showToast(FunctionIntroductionActivity.this, result.getMsg());
                    return;
                }
                // Clearing before adding makes a second pull replace the rows instead of doubling
                // them; a successful reply with null data leaves the list empty.
                versions.clear();
                if (result.getData() != null) {
                    // The explicit type argument makes getData return the list type that addAll
                    // needs.
                    versions.addAll(result.<List<FunctionIntroductionBean>>getData());
                }
                // This runs even after an empty reply, so rows from an earlier load disappear.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(APIError error) {
                list_add_result.onRefreshComplete();
                ToastUtils.showToast(FunctionIntroductionActivity.this, error.toString());
            }
        });
    }

    /**
     * Tapping the first version arrives as position 1 and maps to versions.get(0); positions come
     * from the wrapped ListView, not from VersionAdapter.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the pull header is the list's first row
        FunctionIntroductionBean version = versions.get(position - 1);
        // The id selects what FunctionInfoActivity fetches, and the name becomes its title.
        startActivity(new Intent(this, FunctionInfoActivity.class)
                .putExtra(EXTRA_VERSION_ID, version.versionId)
                .putExtra(EXTRA_VERSION_NAME, version.versionName));
    }

    /**
     * Builds two-line rows from the shared versions list, with versionName above createTime; the
     * item id is just the position.
     */
    private class VersionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return versions.size();
        }

        @Override
        public FunctionIntroductionBean getItem(int position) {
            return versions.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as it is, and only a null one is inflated; both text fields
            // are set again below, so no old text survives.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
            }
            FunctionIntroductionBean version = getItem(position);
            ((TextView) convertView.findViewById(android.R.id.text1)).setText(version.versionName);
            ((TextView) convertView.findViewById(android.R.id.text2)).setText(version.createTime);
            return convertView;
        }
    }
}
