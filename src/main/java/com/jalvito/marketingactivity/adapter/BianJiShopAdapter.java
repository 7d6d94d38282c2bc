/*
 * Shows one editable row per SKU with color, size, stock and a quantity, and keeps the quantity in
 * each ShoppingOne's sss string. getView inflates a fresh row each time, derives color and size
 * from the first one or two attributes, then clamps the quantity to the stock and writes it both
 * to the EditText and back into sss. A QuantityWatcher on each row copies later non-empty edits
 * into sss at that row's position. setShanGouJian supplies a shared quantity that, when non-zero,
 * replaces each row's own quantity.
 */
package com.jalvito.marketingactivity.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.commondatalib.model.huodong.ShoppingOne;
import com.jalvito.commondatalib.model.huodong.ShoppingTwo;
import com.jalvito.marketingactivity.R;

import java.util.List;

public class BianJiShopAdapter extends BaseAdapter {
    private Context context;
    private List<ShoppingOne> list;
    private LayoutInflater inflater;
    /**
     * A quantity applied to every row, as an integer string; when it is null or empty, each row
     * uses its own sss instead.
     */
    private String shanGouJian;

    public BianJiShopAdapter(Context context, List<ShoppingOne> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setShanGouJian(String shanGouJian) {
        this.shanGouJian = shanGouJian;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before any data is set.
        return list == null ? 0 : list.size();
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

        // convertView is ignored and a new row is inflated on each call, so every EditText carries
        // exactly one QuantityWatcher, tied to a single position.
        convertView = inflater.inflate(R.layout.item_shopinfo_list, null);
        Holder holder = new Holder(convertView);
        ShoppingOne shoppingOne = list.get(position);
        List<ShoppingTwo> skuDetail = shoppingOne.skuDetail;
        // Color and size fall back to 无颜色 and 无尺码 when the SKU has no attributes.
        if (skuDetail == null || skuDetail.size() == 0) {
            holder.item_shopinfo_list_yanse.setText("无颜色");
            holder.item_shopinfo_list_chima.setText("无尺码");
        } else {
            // With one attribute, its name decides which field it fills; any other name leaves
            // both fields on their fallbacks.
            if (skuDetail.size() == 1) {
                ShoppingTwo shoppingTwo = skuDetail.get(0);
                String attrName = shoppingTwo.attrName;
                String attrValueName = shoppingTwo.attrValueName;
                if ("颜色".equals(attrName)) {
                    holder.item_shopinfo_list_yanse.setText(attrValueName);
                    holder.item_shopinfo_list_chima.setText("无尺码");
                } else if ("尺码".equals(attrName)) {
                    holder.item_shopinfo_list_yanse.setText("无颜色");
                    holder.item_shopinfo_list_chima.setText(attrValueName);
                } else {
                    holder.item_shopinfo_list_yanse.setText("无颜色");
                    holder.item_shopinfo_list_chima.setText("无尺码");
                }
            } else {
                // With two or more attributes, only the first two are read, and the first one's
                // name decides the mapping while the second fills the other field whatever its
                // name. For example, [尺码=XL, 颜色=红] shows color 红 and size XL.
                ShoppingTwo shoppingTwo = skuDetail.get(0);
                ShoppingTwo shoppingTwo2 = skuDetail.get(1);
                String attrName = shoppingTwo.attrName;
                if ("颜色".equals(attrName)) {
                    holder.item_shopinfo_list_yanse.setText(shoppingTwo.attrValueName);
                    holder.item_shopinfo_list_chima.setText(shoppingTwo2.attrValueName);
                } else if ("尺码".equals(attrName)) {
                    holder.item_shopinfo_list_yanse.setText(shoppingTwo2.attrValueName);
                    holder.item_shopinfo_list_chima.setText(shoppingTwo.attrValueName);
                } else {
                    holder.item_shopinfo_list_yanse.setText("无颜色");
                    holder.item_shopinfo_list_chima.setText("无尺码");
                }
            }

        }

        //获取库存
        String stock = shoppingOne.stock;
        // Empty or null stock is shown as 0.
        holder.item_shopinfo_list_kucun.setText(TextUtils.isEmpty(stock) ? "0" : stock + "");

        //获取活动间
        int shanGouJianInt = 0;
        // When non-empty, each of the three strings must be a plain integer, or parseInt throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(shanGouJian)) {
            shanGouJianInt = Integer.parseInt(shanGouJian);
        }
        //获取库存
        int stockInt = 0;
        if (!TextUtils.isEmpty(stock)) {
            stockInt = Integer.parseInt(stock);
        }
        //获取数量
        int numberInt = 0;
        if (!TextUtils.isEmpty(shoppingOne.sss)) {
            numberInt = Integer.parseInt(shoppingOne.sss);
        }

        // The watcher is attached before the setText calls below, so those calls also fire it and
        // write the same value into sss.
        holder.item_shopinfo_list_shuliang.addTextChangedListener(new QuantityWatcher(position));

        // The quantity is min(sss, stock) when there is no shared quantity and min(shared, stock)
        // otherwise, and the result goes back into sss. For example, shared 5 with stock 3 gives
        // 3, and no shared value with sss 8 and stock 10 gives 8. A non-zero shared value replaces
        // any typed quantity on every redraw.
        if (shanGouJianInt == 0) {
            if (numberInt > stockInt) {
                holder.item_shopinfo_list_shuliang.setText(stockInt + "");
                shoppingOne.sss = stockInt + "";
            } else {
                holder.item_shopinfo_list_shuliang.setText(numberInt + "");
                shoppingOne.sss = numberInt + "";
            }
        } else {
            if (shanGouJianInt > stockInt) {
                holder.item_shopinfo_list_shuliang.setText(stockInt + "");
                shoppingOne.sss = stockInt + "";
            } else {
                holder.item_shopinfo_list_shuliang.setText(shanGouJianInt + "");
                shoppingOne.sss = shanGouJianInt + "";
            }
        }
        return convertView;
    }

    class Holder {
        @BindView(R.id.item_shopinfo_list_yanse) TextView item_shopinfo_list_yanse;
        @BindView(R.id.item_shopinfo_list_chima) TextView item_shopinfo_list_chima;
        @BindView(R.id.item_shopinfo_list_kucun) TextView item_shopinfo_list_kucun;
        @BindView(R.id.item_shopinfo_list_shuliang) EditText item_shopinfo_list_shuliang;

        public Holder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

    //内部类
    class QuantityWatcher implements TextWatcher {
        /**
         * Fixed at construction, which holds because each row view is inflated for one position
         * only.
         */
        public int position;

        //将position传递过来
        public QuantityWatcher(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Empty text is ignored, so clearing the field leaves the last non-empty quantity in
            // sss.
            if (!TextUtils.isEmpty(editable.toString())) {
                list.get(position).sss = editable.toString();
            }
        }
    }
}
