/*
 * Shows shop search results in a ListView, one row per result. Each row holds a thumbnail, the
 * product name and the style number, with the search keyword coloured using app_bg_red, plus two
 * quantities. getView recycles rows by keeping a ShopItemHolder in each row's tag, so the
 * findViewById lookups run only when a row is first inflated.
 */
package com.jalvito.marketingactivity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvito.commondatalib.model.huodong.SouSuoShopModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.marketingactivity.R;
import com.jalvito.tools.util.StringUtils;

import java.util.List;

public class ChooseShopAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<SouSuoShopModel> list;

    public ChooseShopAdapter(Context context, List<SouSuoShopModel> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);

    }

    /**
     * This only swaps the reference and does not notify the adapter. The caller must call
     * notifyDataSetChanged for the list to redraw.
     */
    public void setList(List<SouSuoShopModel> list) {
        this.list = list;
    }

    /**
     * The new word takes effect the next time getView binds each row.
     */
    public void setkw(String word) {
        kw = word;
    }

    /** The word searched for, marked in each row's name and style number. */
    private String kw;

    @Override
    public int getCount() {
        // The list must not be null whenever the ListView asks for the count or for a row.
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
        ShopItemHolder holder;

        // A null convertView means a fresh row: it is inflated, its holder is built once and
        // stored in the tag. A recycled row reuses the holder from its tag, so every field below
        // must be set on each call to overwrite the previous row's values.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.item_chooseshop_listview, null);
            holder = new ShopItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ShopItemHolder) convertView.getTag();
        }

        SouSuoShopModel model = list.get(position);
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(model.imageSmall), holder.pictureView,
                ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_shangpin));
        holder.titleView.setText(StringUtils.setTextColor(model.productName, kw, context.getResources().getColor(R.color.app_bg_red)));
        holder.styleCodeView.setText(StringUtils.setTextColor(model.productNum, kw, context.getResources().getColor(R.color.app_bg_red)));
        // Appending an empty string turns the numbers into text. Passing an int straight to
        // setText would be read as a resource id.
        holder.allocationView.setText(model.totalSaleQty + "");
        holder.salesView.setText(model.totalStock + "");

        return convertView;
    }

    class ShopItemHolder {

        private ImageView pictureView;
        private TextView titleView;
        private TextView styleCodeView;
        private TextView allocationView;
        private TextView salesView;

        public ShopItemHolder(View convertView) {

            pictureView = (ImageView) convertView.findViewById(R.id.item_chooseshop_listview_picture);
            titleView = (TextView) convertView.findViewById(R.id.item_chooseshop_listview_title);
            styleCodeView = (TextView) convertView.findViewById(R.id.item_chooseshop_listview_kuanhao);
            allocationView = (TextView) convertView.findViewById(R.id.item_chooseshop_listview_diaopai);
            salesView = (TextView) convertView.findViewById(R.id.item_chooseshop_listview_xiaoshou);

        }
    }

}
