/*
 * Shows commodity items as rows with a picture, name, exchange price in points and a quantity
 * count. getView reuses a recycled row through the ViewHolder stored in its tag, or inflates a new
 * one and binds it with ButterKnife, then fills the row from the list entry at the given position.
 * Fixed settings are applied once when a row is created, while the divider, text and image are set
 * again on every call because recycled rows carry values from earlier positions.
 */
package com.jalvito.onlinepos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalvito.commondatalib.model.commodity.CommodityItemModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.onlinepos.R;

public class ChooseConvertGoodsAdapter extends ListItemAdapter<CommodityItemModel> {

    /**
     * Built once per adapter and shared by every row's image load, with the default commodity
     * drawable passed in.
     */
    DisplayImageOptions options = ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_shangpin);

    public ChooseConvertGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View contentView, ViewGroup viewGroup) {
        ViewHolder holder;
        if(contentView == null){
            contentView = LayoutInflater.from(mContext).inflate(R.layout.item_commodity_type2, null);
            holder = new ViewHolder(contentView);
            // These views are hidden or cleared only when the row is first inflated; no code path
            // here shows them again, so recycled rows keep these settings.
            holder.textPopGeng.setVisibility(View.GONE);
            holder.cboxComm.setVisibility(View.GONE);
            holder.textItemInventory.setText("");
            contentView.setTag(holder);
        }else{
            holder = (ViewHolder) contentView.getTag();
        }
        // The first row has no divider above it; every other row turns it back on, which is needed
        // because a recycled view may come from position 0.
        if(i == 0){
            holder.viewDivider.setVisibility(View.GONE);
        }else{
            holder.viewDivider.setVisibility(View.VISIBLE);
        }
        CommodityItemModel gradeModel = mList.get(i);
        holder.textItemTitle.setText(gradeModel.productName);
        // %d requires an integral lowExchangePoint; for example 500 gives "兑换价：500积分".
        holder.textItemPrire.setText(String.format("兑换价：%d积分", gradeModel.lowExchangePoint));
        // The comma flag groups digits in the default locale, so qty 1200 and totalQty 5000 show
        // as "数量： 1,200/5,000" in an English locale.
        holder.textItemVolume.setText(String.format("数量： %,d/%,d", gradeModel.qty, gradeModel.totalQty));

        ImageLoaderHelper.displayImageSafely(UrlUtils.toHttpUrl(mList.get(i).productImg), holder.imgItemPic, options);
        // Hidden on every bind rather than only at creation, so it stays hidden whatever state the
        // recycled row had.
        holder.textBuild.setVisibility(View.GONE);
        return contentView;
    }

    static class ViewHolder {
        @BindView(R.id.img_item_pic)
        ImageView imgItemPic;
        @BindView(R.id.cbox_comm)
        CheckBox cboxComm;
        @BindView(R.id.text_item_title)
        TextView textItemTitle;
        @BindView(R.id.text_item_prire)
        TextView textItemPrire;
        @BindView(R.id.iv_item_exra)
        ImageView ivItemExra;
        @BindView(R.id.tv_item_exra)
        TextView tvItemExra;
        @BindView(R.id.text_item_volume)
        TextView textItemVolume;
        @BindView(R.id.text_item_inventory)
        TextView textItemInventory;
        @BindView(R.id.text_pop_geng)
        TextView textPopGeng;
        @BindView(R.id.text_build)
        TextView textBuild;
        @BindView(R.id.view_btn)
        View viewBtn;
        @BindView(R.id.view_divider)
        View viewDivider;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
