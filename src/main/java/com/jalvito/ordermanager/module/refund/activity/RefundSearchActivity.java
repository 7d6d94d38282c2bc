/*
 * Searches refund documents and lists the results page by page. The base activity asks load for
 * results; mPresenter is attached here and answers through onRefundLists, which hands the rows and
 * page numbers back to showPage. A tapped row becomes an intent from detailIntent. The presenter
 * stays attached from onCreate until onDestroy.
 */
package com.jalvito.ordermanager.module.refund.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.ordermanager.R;
import com.jalvito.ordermanager.contract.refund.RefundSearchContract;
import com.jalvito.ordermanager.data.model.refund.RefundListItemModel;
import com.jalvito.ordermanager.di.component.refund.DaggerRefundSearchComponent;
import com.jalvito.ordermanager.module.DocumentSearchActivity;
import com.jalvito.ordermanager.refund.RefundSearchPresenter;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * 退货单搜索：按退货单号、来源订单号或商品名搜索，分页显示，点一行进入退货单详情
 */
public class RefundSearchActivity extends DocumentSearchActivity<RefundListItemModel> implements RefundSearchContract.View<ResultModel> {
    @Inject
    RefundSearchPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_search);
        ButterKnife.bind(this);
        // Injection must come before attachView, since mPresenter stays null until inject fills
        // it.
        DaggerRefundSearchComponent.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        initView("没有找到相关退货单", new RefundSearchAdapter(this));
    }

    /**
     * The keyword and type come from the base search screen; the third argument is passed as null.
     */
    @Override
    protected void load(int type, String keyword) {
        mPresenter.searchRefunds(type, keyword, null);
    }

    @Override
    protected Intent detailIntent(RefundListItemModel model) {
        return new Intent(this, RefundDetailActivity.class).putExtra("rejectId", "" + model.rejectId);
    }

    /**
     * Detaching before super.onDestroy stops late presenter results from reaching a screen that is
     * being torn down.
     */
    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onRefundLists(List<RefundListItemModel> resultData, int currentPage, int totalPage) {
        showPage(resultData, currentPage, totalPage);
    }

    /**
     * 搜索结果：第一件商品的图片和名称、退货单号、来源订单号
     */
    static class RefundSearchAdapter extends ListItemAdapter<RefundListItemModel> {

        RefundSearchAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // The hint labels are set only when a row is inflated. A recycled row keeps the text
            // it already has, so only the per-item fields are refilled below.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_order_search, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
                holder.tvOrderSearchItemEoMainNumHint.setText("退货单号：");
                holder.tvOrderSearchItemUserPhoneHint.setText("来源订单：");
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            RefundListItemModel model = getItem(position);
            // The helper inherited from ListItemAdapter fills the picture and name from the first
            // entry of prodList.
            showFirstProduct(model.prodList, holder.ivOrderSearchItem, holder.tvOrderSearchItemProdName);
            holder.tvOrderSearchItemEoMainNum.setText(model.rejectNum);
            holder.tvOrderSearchItemUserPhone.setText(model.srcDocNum);
            return convertView;
        }

        /**
         * Kept in the row view's tag, so a recycled row reaches its views without another lookup.
         */
        static class ViewHolder {
            ImageView ivOrderSearchItem;
            TextView tvOrderSearchItemProdName;
            TextView tvOrderSearchItemEoMainNumHint;
            TextView tvOrderSearchItemEoMainNum;
            LinearLayout llOrderSearchItemEoMainNum;
            TextView tvOrderSearchItemUserPhoneHint;
            TextView tvOrderSearchItemUserPhone;
            LinearLayout llOrderSearchItemUserPhone;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
