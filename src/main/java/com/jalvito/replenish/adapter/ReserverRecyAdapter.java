/*
 * Extends GridEmptyAdapter to list products with image, name, price and the stock and sales
 * figures. A tap on a product is reported through OnItemListener with its product number. Data
 * goes into mList through setDatas or addDatas, and updateSaleInfo patches stock and sales of one
 * product in place. MyViewHolder.onBindData reads mList, mSearchInputText and color for each
 * position. With no data, the adapter reports one row of view type 100.
 */
package com.jalvito.replenish.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.commondatalib.model.replenish.ProductModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.commonreslib.widget.recycleview.GridEmptyAdapter;
import com.jalvito.replenish.R2;
import com.jalvito.replenish.R;
import com.jalvito.tools.util.StringUtils;
import com.jalvito.tools.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ReserverRecyAdapter extends GridEmptyAdapter {


    private Context mContext;
    private List<ProductModel> mList;
    private OnItemListener mListener;
    /**
     * Colour passed with the search text for names, read once from app_bg_red in the constructor.
     */
    private int color;
    private String mSearchInputText;

    /**
     * Only stores the text; visible rows pick it up on their next bind.
     */
    public void setSearchInputText(String mSearchInputText) {
        this.mSearchInputText = mSearchInputText;
    }

    public ReserverRecyAdapter(Context context,
                               OnItemListener onItemListener) {
        mContext = context;
        this.mListener = onItemListener;
        color = ContextCompat.getColor(context, R.color.app_bg_red);

    }

    /**
     * Replaces the list with a copy of datas and rebinds all rows.
     */
    public void setDatas(List<ProductModel> datas) {
        mList = new ArrayList<>();
        mList.addAll(datas);
        notifyDataSetChanged();
    }
    /**
     * Appends to the current list, creating it on first use, then rebinds all rows.
     */
    public void addDatas(List<ProductModel> datas) {
        if(mList==null){
            mList = new ArrayList<>();
        }
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Copies stock and sales into the first row with the same product number and rebinds only that
     * row. An update where both are 0 is dropped. For example, stock 0 with sales 0 is skipped,
     * while stock 0 with sales 4 is applied.
     */
    public void updateSaleInfo(ProductModel product) {

        if (product == null || (product.getShopStock() == 0 && product.getSaleVal() == 0)) {
            return;
        }

        if(mList==null){
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            ProductModel model = mList.get(i);
            if (TextUtils.equals(model.getProdNum(), product.getProdNum())) {
                model.setShopStock(product.getShopStock());
                model.setSaleVal(product.getSaleVal());
                notifyItemChanged(i);
                return;
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder2(ViewGroup parent, int viewType) {
        // One row layout serves every real item. It is not attached to parent here, so
        // RecyclerView can add it itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_reserve_recyadapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.onBindData(position);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Type 100 for every position when there is no data; otherwise the base class's type.
        return mList == null || mList.size() == 0 ? 100 : super.getItemViewType(position);
    }


    @Override
    public int getItemCount() {
        // Keeps one row in the no-data case, matching the type-100 result above.
        return mList == null || mList.size() == 0 ? 1 : this.mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.iv_reserver_img)
        ImageView img;
        @BindView(R2.id.tv_reserver_name)
        TextView name;
        @BindView(R2.id.tv_reserver_danjia)
        TextView danjia;
        @BindView(R2.id.tv_reserver_diancun)
        TextView diancun;
        @BindView(R2.id.tv_reserver_xiaoliang)
        TextView xiaoliang;
        @BindView(R2.id.ll_item_reserver)
        LinearLayout item;

        public MyViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onBindData(int position) {

            final ProductModel product = mList.get(position);
            if (product == null) {
                return;
            }

            // The name goes through StringUtils.setTextColor with the search text and colour.
            // Stock and sales are shown as plain integers.
            name.setText(StringUtils.setTextColor(product.getProdName(),mSearchInputText,color));
            danjia.setText(String.format("¥%.2f", product.getRackRate()));
            diancun.setText(product.getShopStock() + "");
            xiaoliang.setText(product.getSaleVal() + "");
            ImageLoaderHelper.displayImageSafely(product.getImgUrl(), img,
                    ImageLoaderHelper.getDefaultProductOptions());

            // The listener is reset on each bind, so the click uses this row's product. A tap
            // reports the product number only when a listener exists and the number is not empty.
            // Otherwise a toast is shown, including when no listener was given.
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Trace enter and exit calls bracket the handler body.
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    if(mListener!=null&&!TextUtils.isEmpty(product.getProdNum())){
                        mListener.onClickItem(product.getProdNum());
                    }else {
                        ToastUtils.showToast(mContext,"该商品无编号");
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });


        }
    }

    /**
     * Receives the product number of a tapped row; the adapter calls it only with a non-empty
     * number.
     */
    public interface OnItemListener {
        void onClickItem(String prodId);
    }
}
