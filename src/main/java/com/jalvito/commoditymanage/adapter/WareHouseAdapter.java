/*
 * Binds a list of warehouse product records to list rows that all share one layout, filling it in
 * one of three ways picked by an entry-point name fixed at construction. getView fills image,
 * sales and stock for every WareHouseModel, then passes the row to showItemType1, 2 or 3 according
 * to activityName; items of any other type come back unfilled. setProducts and addProducts always
 * refresh the list, while delete refreshes only when it removes something. setSearchInputText just
 * stores the keyword that showItemType2 highlights.
 */
package com.jalvito.commoditymanage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.fragment.WareHouseFragment;
import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.util.StringUtils;
import com.jalvito.tools.widget.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WareHouseAdapter extends BaseAdapter {

    /**
     * Raw, untyped list of row items; null until setProducts or addProducts runs, and getCount
     * reports 0 while it is null.
     */
    private List products;
    /**
     * Matched against the case labels in getView; a name that matches none leaves title, price,
     * source and commission as the layout or a recycled row had them.
     */
    private String activityName = WareHouseFragment.ACTIVITY_NAME;//区分几种入口用 默认为仓库
    private String searchInputText;
    private Context context;

    public WareHouseAdapter(Context context,String activityName){
        super();
        this.activityName = activityName;
        this.context = context;
    }
    public WareHouseAdapter(Context context){
        super();
        this.context = context;
    }
    @Override
    public int getCount() {
        return products != null ? products.size(): 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null rather than throwing when no list is set or position is past the end.
        return products != null && position < products.size() ? products.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(context, convertView, parent, R.layout.item_ware_house2);

        // Indexes the list directly, unlike getItem, so it relies on getCount having covered
        // position.
        Object p = products.get(position);
        if (p instanceof WareHouseModel) {
            // Sales and stock are cast to int and printed with grouping, e.g. a stock of 12345
            // shows as 库存 12,345 in a locale that groups with commas.
            WareHouseModel product = (WareHouseModel) p;
            //商品图片
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(product.getImageSmall()),
                                            (ImageView) holder.Id(R.id.img_item_pic),
                                            ImageLoaderHelper.getDefaultProductOptions());

            //商品销量
            ((TextView) holder.Id(R.id.text_item_volume)).setText(String.format("销量 %,d", (int) product.getTotalSaleQty()));
            ((TextView) holder.Id(R.id.text_item_inventory)).setText(String.format("库存 %,d", (int)product.totalStock));

            // Two names use the tag-price layout, three use the highlighted search layout, and
            // MallFragment uses the full layout with sale price and commission.
            switch (activityName){
                case "AddMallActivity":
                case "WareHouseFragment":
                    showItemType1(product,holder);
                    break;
                case "AddMerchandiseAct":
                case "WareHouseSearchFregement":
                case "MallSearchFragement":
                    showItemType2(product,holder);
                    break;
                case "MallFragment":
                    showItemType3(product,holder);
                    break;
            }
        }

        return holder.getConvertView();
    }

    /**
     * 显示吊牌价和来源 隐藏提成 比如 仓库显示
     */
    public void showItemType1(WareHouseModel product,ViewHolder holder){
        ((TextView) holder.Id(R.id.text_item_title)).setText(product.getProductName());
        ((TextView) holder.Id(R.id.text_item_prire)).setText(String.format("吊牌价: ¥%.2f",product.getStdPrice()));
        ((TextView) holder.Id(R.id.text_from)).setText(product.getSourceTypeName());
        ((TextView) holder.Id(R.id.text_item_ticheng)).setVisibility(View.GONE);
    }

    /**
     * 隐藏提成和来源 比如 添加商品页显示
     */
    public void showItemType2(WareHouseModel product,ViewHolder holder){
        int highLightColor = context.getResources().getColor(R.color.app_bg_red);
        ((TextView) holder.Id(R.id.text_item_title)).setText(StringUtils.setTextColor(product.getProductName(),searchInputText,highLightColor));
        ((TextView) holder.Id(R.id.text_item_prire)).setText(product.productNum);
        ((TextView) holder.Id(R.id.text_from)).setVisibility(View.GONE);
        ((TextView) holder.Id(R.id.text_item_ticheng)).setVisibility(View.GONE);
    }

    /**
     * 完全显示 比如 商城显示
     */
    public void showItemType3(WareHouseModel product,ViewHolder holder){
        ((TextView) holder.Id(R.id.text_item_title)).setText(product.getProductName());
        ((TextView) holder.Id(R.id.text_item_prire)).setText(String.format("销售价: ¥%.2f",product.getSalePrice()));
        ((TextView) holder.Id(R.id.text_item_prire)).setTextColor(Color.parseColor("#ff0000"));
        // Only an exact zero shows 无提成; other values round to a whole percent, e.g. 12.5 becomes
        // 13%提成 and 0.3 becomes 0%提成.
        if(product.emDrawVal != 0){
            ((TextView) holder.Id(R.id.text_item_ticheng)).setText(String.format("%.0f%s提成",product.getEmDrawVal(),"%"));
        }else {
            ((TextView) holder.Id(R.id.text_item_ticheng)).setText("无提成");
        }
        ((TextView) holder.Id(R.id.text_from)).setText(product.getSourceTypeName());

    }

    /**
     * Keeps the caller's list itself, so later delete and addProducts calls change that same list;
     * passing null empties the view.
     */
    public void setProducts(List products) {
        this.products = products;
        notifyDataSetChanged();
    }

    /**
     * Creates the list on first use and appends in order; a null batch still triggers a refresh.
     */
    public void addProducts(List products) {
        if (this.products == null) this.products = new ArrayList();
        if (products != null) this.products.addAll(products);
        notifyDataSetChanged();
    }

    public List getProducts() {
        return products;
    }

    /**
     * Only stores the keyword; callers must refresh afterwards, e.g. via setProducts, for titles
     * to change.
     */
    public void setSearchInputText(String searchInputText) {
        this.searchInputText = searchInputText;
    }

    /**
     * Removes every item whose mmProductId equals id, stepping i back after each removal so the
     * element shifting into slot i is still checked; e.g. ids [5,5,7] with delete(5) end as [7]
     * after two refreshes. Every item must be a WareHouseModel for the cast.
     */
    public void delete(int id) {
        if(products != null && products.size() > 0){
            for(int i = 0; i < products.size(); i++){
                WareHouseModel w = (WareHouseModel) products.get(i);
                if(w.mmProductId == id){
                    products.remove(i);
                    i--;
                    notifyDataSetChanged();
                }
            }
        }
    }
}
