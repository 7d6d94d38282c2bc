/*
 * Shows one row per SKU, with the color and size picked from the SKU's attribute list by attribute
 * name, plus the stock string. Views are recycled through a Holder kept in each row's tag, and
 * ButterKnife fills the Holder's fields when it is constructed.
 */
package com.jalvito.marketingactivity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.commondatalib.model.huodong.ShoppingOne;
import com.jalvito.commondatalib.model.huodong.ShoppingTwo;
import com.jalvito.marketingactivity.R;

import java.util.List;

public class BianJi2Adapter extends BaseAdapter {
    private Context context;
    private List<ShoppingOne> list;
    private LayoutInflater inflater;

    /**
     * Stores the list by reference; getCount and getItem read it directly, so it must not be null.
     */
    public BianJi2Adapter(Context context, List<ShoppingOne> list) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A recycled view already carries its Holder in the tag, so binding runs only for newly
        // inflated rows.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_shopinfo_list, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        ShoppingOne shoppingOne = list.get(position);
        int skuId = shoppingOne.skuId;
        List<ShoppingTwo> skuDetail = shoppingOne.skuDetail;

        // Both attribute fields are cleared first so that a recycled row does not keep the
        // previous SKU's color or size when this SKU lacks one.
        holder.item_shopinfo_list_yanse.setText("");
        holder.item_shopinfo_list_chima.setText("");
        // Every attribute is scanned: one named 颜色 fills color, one named 尺码 fills size, others
        // are skipped, and a repeated name lets the later entry win. For example, [颜色=红, 材质=棉,
        // 尺码=M] shows 红 and M.
        for (int i = 0; i < skuDetail.size(); i++) {
            ShoppingTwo shoppingTwo = skuDetail.get(i);
            int attrId = shoppingTwo.attrId;
            int attrValId = shoppingTwo.attrValId;
            int attrSeqNum = shoppingTwo.attrSeqNum;
            String attrName = shoppingTwo.attrName;
            String attrValueName = shoppingTwo.attrValueName;
            if (attrName.equals("颜色")) {
                holder.item_shopinfo_list_yanse.setText(attrValueName);
            } else if (attrName.equals("尺码")) {
                holder.item_shopinfo_list_chima.setText(attrValueName);
            }

        }

        String stock = shoppingOne.stock;
        // The stock string is shown as it is; appending the empty string only converts it to text
        // for setText.
        holder.item_shopinfo_list_kucun.setText(stock + "");
        return convertView;
    }

    class Holder {
        @BindView(R.id.item_shopinfo_list_yanse) TextView item_shopinfo_list_yanse;
        @BindView(R.id.item_shopinfo_list_chima) TextView item_shopinfo_list_chima;
        @BindView(R.id.item_shopinfo_list_kucun) TextView item_shopinfo_list_kucun;
        @BindView(R.id.item_shopinfo_list_shuliang) TextView item_shopinfo_list_shuliang;

        public Holder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
