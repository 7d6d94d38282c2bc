package com.jalvito.wallet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.tools.widget.adapter.ListItemAdapter;
import com.jalvito.wallet.WalletResource;

/**
 * 超币记录；本模块的代码没有给出数据来源，列表为空时显示空页
 */
public class ChaoCoinFrament extends BaseFragment {
    PullToRefreshListView pullRefreshList;
    ImageView emptyImage;
    TextView emptyText;
    ScrollView empty;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(WalletResource.Layout.fragment_chao_coin, container, false);
        unbinder = ButterKnife.bind(this, view);
        emptyText.setText("暂无超币记录");
        pullRefreshList.getRefreshableView().setAdapter(new MyAdapter(getActivity()));
        pullRefreshList.setEmptyView(empty);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 一行一条超币记录：事由、时间、数量
     */
    static class MyAdapter extends ListItemAdapter<Object> {
        MyAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(mContext, WalletResource.Layout.item_chao_coin, null);
                convertView.setTag(new ViewHolder(convertView));
            }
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
