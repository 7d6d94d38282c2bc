/*
 * Runs the delivery-note search screen on top of the generic DocumentSearchActivity. The base
 * class calls load with a search type and keyword, this class forwards them to the injected
 * presenter, and the presenter's onDeliveryLists callback hands each page back through showPage. A
 * tapped result becomes an Intent built by detailIntent. The presenter is attached in onCreate and
 * detached in onDestroy, so it is linked to this view only while the screen exists.
 */
package com.jalvito.ordermanager.module.delivery.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.commondatalib.model.order.DeliveryListItemModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.ordermanager.R;
import com.jalvito.ordermanager.contract.delivery.DeliverySearchContract;
import com.jalvito.ordermanager.di.component.delivery.DeliverySearchComponentImpl;
import com.jalvito.ordermanager.delivery.presenter.DeliverySearchPresenter;
import com.jalvito.ordermanager.module.DocumentSearchActivity;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * 发货单搜索：按发货单号、手机号或商品名搜索，分页显示，点一行进入发货单详情
 */
public class DeliverySearchActivity extends DocumentSearchActivity<DeliveryListItemModel> implements DeliverySearchContract.View<ResultModel> {
    @Inject
    DeliverySearchPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_search);
        ButterKnife.bind(this);
        // Injection has to finish before attachView, because mPresenter stays null until
        // inject(this) runs.
        DeliverySearchComponentImpl.builder().setAppModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        // Runs after the presenter is attached, so any load the base class starts from here
        // already has a presenter to call.
        initView("没有找到相关发货单", new DeliverySearchAdapter(this));
    }

    @Override
    protected void load(int type, String keyword) {
        // The third argument is always null from this screen; type and keyword are passed through
        // exactly as the base class gives them.
        mPresenter.searchDeliveries(type, keyword, null);
    }

    @Override
    protected Intent detailIntent(DeliveryListItemModel model) {
        // The id is turned into a String with "" + so the detail screen receives a string extra
        // under "delivId"; for example, 1024 becomes "1024".
        return new Intent(this, DeliveryDetailActivity.class).putExtra("delivId", "" + model.delivId);
    }

    @Override
    protected void onDestroy() {
        // Detaching first breaks the presenter's link to this view before the activity is torn
        // down.
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onDeliveryLists(List<DeliveryListItemModel> deliveryListItemModels, int currentPage, int totalPage) {
        // The current and total page numbers are passed on unchanged, and the base class handles
        // the paging.
        showPage(deliveryListItemModels, currentPage, totalPage);
    }

    /**
     * 搜索结果：第一件商品的图片和名称、发货单号、收货人手机号
     */
    static class DeliverySearchAdapter extends ListItemAdapter<DeliveryListItemModel> {

        DeliverySearchAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated only when there is no recycled view, and its holder is stored
            // in the tag so later calls skip the view lookups.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_order_search, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
                // The shared item_order_search layout gets its delivery-note labels here, once per
                // new view, because recycled views keep the labels they already have.
                holder.tv_orderSearchItemEoMainNumHint.setText("发货单号：");
                holder.tv_orderSearchItemUserPhoneHint.setText("收货人电话：");
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            DeliveryListItemModel model = getItem(position);
            // The image and name come from the first product in prodList only.
            showFirstProduct(model.prodList, holder.iv_orderSearchItem, holder.tv_orderSearchItemProdName);
            holder.tv_orderSearchItemEoMainNum.setText(model.delivPlanNum);
            holder.tv_orderSearchItemUserPhone.setText(model.rcvLinktel);
            return convertView;
        }

        static class ViewHolder {
            ImageView iv_orderSearchItem;
            TextView tv_orderSearchItemProdName;
            TextView tv_orderSearchItemEoMainNum;
            TextView tv_orderSearchItemUserPhone;
            TextView tv_orderSearchItemEoMainNumHint;
            TextView tv_orderSearchItemUserPhoneHint;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
