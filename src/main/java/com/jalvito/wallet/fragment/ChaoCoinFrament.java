/*
 * Lists the signed-in user's coin records in a pull-to-refresh list, fetched page by page from the
 * server. A pull down reloads page 1, while a pull up or reaching the list end asks for the page
 * after the last one loaded; the field page links these requests. A successful page-1 response
 * replaces the rows, later pages append, and the list is told whether the last page has arrived.
 * The callbacks check unbinder so that a response arriving after the view is destroyed touches no
 * views.
 */
package com.jalvito.wallet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commondatalib.api.UserApi;
import com.jalvito.commondatalib.model.userinfo.ChaoCoinRecordModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.adapter.ListItemAdapter;
import com.jalvito.wallet.R;

import java.util.List;

/**
 * 超币记录（UserApi.getCoinRecords），分页加载；列表为空时显示空页
 */
public class ChaoCoinFrament extends BaseFragment {
    /**
     * Rows asked for per request; the same number is also passed along with the next-page
     * listener.
     */
    private static final int PAGE_SIZE = 20;

    PullToRefreshListView pullRefreshList;
    ImageView emptyImage;
    TextView emptyText;
    ScrollView empty;

    private Unbinder unbinder;
    private MyAdapter adapter;
    /**
     * Number of the last page that loaded successfully. It changes only on a successful response,
     * so after a failed load the next pull asks for the same page again.
     */
    private int page;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chao_coin, container, false);
        unbinder = ButterKnife.bind(this, view);
        emptyText.setText("暂无超币记录");
        adapter = new MyAdapter(getActivity());
        pullRefreshList.getRefreshableView().setAdapter(adapter);
        pullRefreshList.setEmptyView(empty);
        pullRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
        pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                load(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                load(page + 1);
            }
        });
        pullRefreshList.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                load(page + 1);
            }
        }, PAGE_SIZE);
        // The first page loads at once, without waiting for a pull.
        load(1);
        return view;
    }

    private void load(final int want) {
        UserApi.getCoinRecords(UserInfo.getUserInfo().prsnlId + "", want, PAGE_SIZE, new APICallback() {
            @Override
            public void onSuccess(ResultModel model) {
                // onDestroyView sets unbinder to null, so a response that arrives after it returns
                // before touching unbound views.
                if (unbinder == null) {
                    return;
                }
                if (model.isSuccess()) {
                    page = want;
                    // A page-1 response replaces the rows instead of appending, so a pull-down
                    // refresh never duplicates records.
                    if (want == 1) {
                        adapter.setList(null);
                    }
                    List<ChaoCoinRecordModel> data = model.getData();
                    if (data != null) {
                        adapter.addList(data);
                    }
                    // With sumPage 3, loading page 3 passes true (last page reached), while page 2
                    // passes false.
                    pullRefreshList.onRefreshComplete(page >= model.getSumPage());
                } else {
                    pullRefreshList.onRefreshComplete();
                    ToastUtils.showToast(model.getMsg());
                }
            }

            @Override
            public void onFailure(APIError error) {
                // Ends the refresh spinner only while the views are bound; the toast shows either
                // way.
                if (unbinder != null) {
                    pullRefreshList.onRefreshComplete();
                }
                ToastUtils.showToast(error.errorMessage);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Lets the load callbacks tell that the views are gone.
        unbinder = null;
    }

    /**
     * 一行一条超币记录：事由、时间、数量（收入为勾选状态）
     */
    static class MyAdapter extends ListItemAdapter<ChaoCoinRecordModel> {
        MyAdapter(Context context) {
            super(context);
        }

        /**
         * Recycles convertView: the holder stored as its tag keeps the bound child views, so only
         * a fresh row is inflated and bound.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_chao_coin, null);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            ChaoCoinRecordModel record = getItem(position);
            holder.titleText.setText(record.taskDesc);
            holder.timeText.setText(record.transTime);
            // The sign is always written: 5 gives "+5", -3 gives "-3" and 0 gives "+0". The int
            // cast drops any fraction.
            holder.valueText.setText(String.format("%+d", (int) record.val));
            // Zero is checked along with income, which matches its "+0" text.
            holder.valueText.setChecked(record.val >= 0);
            return convertView;
        }

        static class ViewHolder {
            TextView titleText;
            TextView timeText;
            CheckBox valueText;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
