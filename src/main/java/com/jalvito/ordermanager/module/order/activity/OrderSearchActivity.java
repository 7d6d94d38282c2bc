/*
 * Order search screen built on the generic search base. The base calls load with a load type and a
 * keyword; this class forwards them to the presenter, whose page result comes back through
 * onOrderLists into the base's showPage. For a tapped row the base asks detailIntent for the
 * intent, which opens order detail by eoMainId. The nested adapter draws the rows.
 */
package com.jalvito.ordermanager.module.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.commondatalib.model.order.OrderDetailModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.ordermanager.R;
import com.jalvito.ordermanager.contract.order.OrderSearchContract;
import com.jalvito.ordermanager.di.component.order.DaggerOrderSearchComponent;
import com.jalvito.ordermanager.module.DocumentSearchActivity;
import com.jalvito.ordermanager.presenter.OrderSearchPresenter;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * 订单搜索：按订单号、手机号或商品名搜索，分页显示，点一行进入订单详情
 */
public class OrderSearchActivity extends DocumentSearchActivity<OrderDetailModel> implements OrderSearchContract.View<ResultModel> {
    @Inject
    OrderSearchPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search);
        ButterKnife.bind(this);
        DaggerOrderSearchComponent.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        // Passes the text to show when there are no results, and the adapter the base displays
        // rows with.
        initView("没有找到相关订单", new OrderSearchAdapter(this));
    }

    @Override
    protected void load(int type, String keyword) {
        // The third search argument is always null here; only the type and the keyword vary.
        mPresenter.searchOrders(type, keyword, null);
    }

    @Override
    protected Intent detailIntent(OrderDetailModel model) {
        // The id is turned into a string by joining it to "", so 1024 is sent as "1024".
        return new Intent(this, OrderDetailActivity.class).putExtra("eoMainId", "" + model.eoMainId);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onOrderLists(List<OrderDetailModel> orderDetailModels, int currentPage, int totalPage) {
        showPage(orderDetailModels, currentPage, totalPage);
    }

    /**
     * 搜索结果：第一件商品的图片和名称、订单号、顾客手机号
     */
    static class OrderSearchAdapter extends ListItemAdapter<OrderDetailModel> {

        OrderSearchAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_order_search, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            OrderDetailModel model = getItem(position);
            // Fills the image and name views from the order's product list.
            showFirstProduct(model.prodList, holder.iv_orderSearchItem, holder.tv_orderSearchItemProdName);
            holder.tv_orderSearchItemEoMainNum.setText(model.eoMainNum);
            // Falls back to csPhone when the buyer's userPhone is null or empty.
            holder.tv_orderSearchItemUserPhone.setText(TextUtils.isEmpty(model.userPhone) ? model.csPhone : model.userPhone);
            return convertView;
        }

        static class ViewHolder {
            ImageView iv_orderSearchItem;
            TextView tv_orderSearchItemProdName;
            TextView tv_orderSearchItemEoMainNum;
            TextView tv_orderSearchItemUserPhone;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
