/*
 * Shows one RecyclerView row per Commoditybean, with a label built from productNum and a price
 * line from getPrice. onCreateViewHolder inflates each row and its ViewHolder binds the two text
 * views through ButterKnife. onBindViewHolder then fills them from the list given to the
 * constructor.
 */
package com.jalvito.onlinepos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.onlinepos.R;
import com.jalvito.onlinepos.R2;

import java.util.List;

public class PriceToatalAdapter extends RecyclerView.Adapter<PriceToatalAdapter.ViewHolder> {

    private Context mContext;
    private List<Commoditybean> goods;
    /**
     * Shared across binds and overwritten on every call, so it holds only the most recently bound
     * entry.
     */
    private Commoditybean item;//订单商品信息

    public PriceToatalAdapter(Context mContext, List<Commoditybean> goods){
        this.mContext = mContext;
        this.goods = goods;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(mContext).inflate(R.layout.item_price_total,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        if(holder != null){
            item = goods.get(position);
            // For example, productNum 2 gives "商品2". The price line appends a currency character
            // to whatever getPrice returns.
            holder.tvNorms.setText("商品" + item.productNum);
            holder.tvPrice.setText(item.getPrice() + "元");
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so onBindViewHolder is never asked to read a null
        // list.
        return (goods!= null && goods.size() > 0) ? goods.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R2.id.tv_norms)
        TextView tvNorms;
        @BindView(R2.id.tv_price)
        TextView tvPrice;

        ViewHolder(View view)
        {
            // The superclass stores the item view before ButterKnife looks up its children.
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
