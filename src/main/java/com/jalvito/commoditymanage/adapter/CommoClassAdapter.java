/*
 * Lists SKU rows with color, size, editable inventory and ERP stock for a list supplied by the
 * caller. Each bind inflates a fresh row, attaches an InventoryWatcher for that position and then
 * fills the inventory field, so the watcher writes the shown number back into the SKU's stock.
 * types decides whether inventory can be edited. productType picks how the inventory number is
 * derived and whether the ERP column shows.
 */
package com.jalvito.commoditymanage.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.commoditymanage.R2;
import com.jalvito.commoditymanage.R;
import com.jalvito.commondatalib.model.commodity.SkuCustom;
import com.jalvito.tools.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CommoClassAdapter extends BaseAdapter {

    List<SkuCustom> list;
    Context context;
    int types = 0;// 1时库存可编辑

    public CommoClassAdapter(List<SkuCustom> list, Context context, int types) {
        this.list = list;
        this.context = context;
        this.types = types;
    }
    /**
     * Swaps the list and the mode together but does not refresh rows; views update on the next
     * bind.
     */
    public void settypes(ArrayList<SkuCustom> comListBeen, int i){
        this.types = i;
        this.list = comListBeen;
    }



    public void settypes(int i){
        this.types = i;
    }

    /**
     * Defaults to 0, which takes the plain inventory branch in getView.
     */
    private int productType;
    public void setproductType(int productType) {
        this.productType = productType;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        //为每个子项加载布局
        View layout = LayoutInflater.from(context).inflate(R.layout.item_commclass_type, null);
        // convertView is never reused, so every bind starts from a clean layout and no old watcher
        // or visibility needs resetting.
        ViewHolder holder = new ViewHolder(layout);
        final SkuCustom skuCustom = list.get(position);

        if (types == 1) {
            holder.edit_inventory.setEnabled(true);
            holder.edit_inventory.setBackgroundColor(context.getResources().getColor(R.color.common_bg_color));
        } else {
            holder.edit_inventory.setEnabled(false);
            holder.edit_inventory.setBackgroundColor(context.getResources().getColor(R.color.transparency));
        }

        // The divider shows only on the first row of a run of consecutive rows sharing a color;
        // row 0 always shows it.
        if (position != 0 && skuCustom.attrColor.equals(list.get(position - 1).attrColor)) {
            holder.view_bg_line.setVisibility(View.GONE);
        } else {
            holder.view_bg_line.setVisibility(View.VISIBLE);
        }

        // Attached before the inventory text is set, so the setText calls below already pass
        // through the watcher and update stock.
        holder.edit_inventory.addTextChangedListener(new InventoryWatcher(position));
        holder.text_item_color.setText(list.get(position).attrColor);
        holder.text_item_size.setText(list.get(position).attrSize);
        // For productType -1 with a non-zero ssss, the shown inventory is 0 when erpStock is 0,
        // and otherwise the smaller of ssss and erpStock; for example, ssss 5 and erpStock 3 show
        // "3".
        if (productType == -1 && skuCustom.ssss!=0){
            if (skuCustom.erpStock==0){
                holder.edit_inventory.setText("0");
            }else{
                if (skuCustom.ssss==0){
                    holder.edit_inventory.setText(""+skuCustom.stock);
                }else{
                    if (skuCustom.ssss>skuCustom.erpStock){
                        holder.edit_inventory.setText(""+skuCustom.erpStock);
                    }else{
                        holder.edit_inventory.setText(""+skuCustom.ssss);
                    }
                }

            }
        }else{
            // Otherwise ssss is shown, falling back to stock when ssss is 0; ssss 0 and stock 12
            // show "12".
            int n=skuCustom.ssss;
            if (n==0){
                n = skuCustom.stock;
            }

            holder.edit_inventory.setText(""+n);
        }


        holder.edit_ERP_inventory.setText("" + skuCustom.erpStock);
        // Type 3 drops the ERP column and centers the size text in the space left.
        if (productType==3){
            holder.edit_ERP_inventory.setVisibility(View.GONE);
            holder.text_item_size.setGravity(Gravity.CENTER);
        }

        return layout;
    }

    class ViewHolder {

        @BindView(R2.id.edit_inventory)
        EditText edit_inventory;
        @BindView(R2.id.text_item_color)
        TextView text_item_color;
        @BindView(R2.id.text_item_size)
        TextView text_item_size;
        @BindView(R2.id.view_bg_line)
        View view_bg_line;
        @BindView(R2.id.edit_ERP_inventory)
        TextView edit_ERP_inventory;

        public ViewHolder(View view) {

            ButterKnife.bind(this, view);

        }
    }


    /**
     * Stores the typed inventory, converted by StringUtils.getInt, into stock of the SKU at its
     * fixed position. Empty text leaves stock unchanged, so clearing the field keeps the last
     * number.
     */
    class InventoryWatcher implements TextWatcher {

        public int position = -1;

        public InventoryWatcher(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();
            if (!TextUtils.isEmpty(str)) {
                int num = StringUtils.getInt(str);
                list.get(position).stock = num;
            }
        }
    }

}
