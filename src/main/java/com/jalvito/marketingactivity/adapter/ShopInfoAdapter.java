/*
 * Shows one list row per HuoDongChaKanModelOne, with its stock, its secKillStock and two SKU
 * attribute values. getView inflates item_shopinfo_list only when no recycled row is offered and
 * keeps a ViewHolder in the row's tag. It then rebinds all four views from the item at the given
 * position. The holder's fields are filled through ButterKnife by the binding class above. The
 * list is held by reference, so getCount and getView always read its current contents.
 */
package com.jalvito.marketingactivity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.commondatalib.model.huodong.HuoDongChaKanModelOne;
import com.jalvito.commondatalib.model.huodong.HuoDongChaKanModelTwo;
import com.jalvito.marketingactivity.R;
import com.jalvito.marketingactivity.R2;

import java.util.List;

public class ShopInfoAdapter extends BaseAdapter {
    private List<HuoDongChaKanModelOne> list;
    private LayoutInflater inflater;
    private Context context;

    public ShopInfoAdapter(Context context, List<HuoDongChaKanModelOne> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id follows the slot rather than the item when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {

        ViewHolder holder;
        if (contentView == null) {
            // Inflating with a null parent means the root's layout params from the XML are not
            // applied.
            contentView = inflater.inflate(R.layout.item_shopinfo_list, null);
            holder = new ViewHolder(contentView);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }

        HuoDongChaKanModelOne shopsInfo = list.get(position);
        // The "%,d" format groups digits by locale, e.g. a stock of 12345 shows as "12,345" in an
        // English locale.
        holder.item_shopinfo_list_kucun.setText(String.format("%,d", shopsInfo.stock));
        holder.item_shopinfo_list_shuliang.setText(String.format("%,d", shopsInfo.secKillStock));

        List<HuoDongChaKanModelTwo> skuDetail = shopsInfo.skuDetail;
        // Cleared first so that a recycled row whose new item lacks one of the attributes shows
        // blank rather than the previous item's value.
        holder.item_shopinfo_list_yanse.setText("");
        holder.item_shopinfo_list_chima.setText("");
        // skuDetail and every attrName must be non-null. If several entries share a matched name,
        // the last one wins, and entries with any other name are ignored.
        for (int i = 0; i < skuDetail.size(); i++) {
            if (skuDetail.get(i).attrName.equals("颜色")) {
                holder.item_shopinfo_list_yanse.setText(skuDetail.get(i).attrValueName);
            } else if (skuDetail.get(i).attrName.equals("尺码")) {
                holder.item_shopinfo_list_chima.setText(skuDetail.get(i).attrValueName);
            }
        }
        return contentView;
    }

    class ViewHolder {
        @BindView(R2.id.item_shopinfo_list_yanse)
        TextView item_shopinfo_list_yanse;
        @BindView(R2.id.item_shopinfo_list_chima)
        TextView item_shopinfo_list_chima;
        @BindView(R2.id.item_shopinfo_list_kucun)
        TextView item_shopinfo_list_kucun;
        @BindView(R2.id.item_shopinfo_list_shuliang)
        EditText item_shopinfo_list_shuliang;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
