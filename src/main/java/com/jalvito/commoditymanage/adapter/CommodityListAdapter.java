/*
 * Lists exchange products with name, points price, quantity over total, an optional extra cash
 * price and an image. Views are created once per row and reused through the holder in the row's
 * tag. The pop label and check box are hidden at inflate time only; nothing here shows them again,
 * so reused rows keep them hidden. delete removes every item with a matching product line id.
 */
package com.jalvito.commoditymanage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalvito.commoditymanage.R;
import com.jalvito.commondatalib.model.commodity.CommodityItemModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

public class CommodityListAdapter extends ListItemAdapter<CommodityItemModel> {

    /**
     * Built once per adapter and shared by every row; the default product icon is passed to
     * buildDisplayOptions.
     */
    DisplayImageOptions options = ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_shangpin);

    public CommodityListAdapter(Context context)
    {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {

        ViewHolder holder ;
        if (convertView == null)
        {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_commodity_type2,null);
            holder = new ViewHolder(convertView) ;

            holder.text_pop_geng.setVisibility(View.GONE);
            holder.cbox_comm.setVisibility(View.GONE) ;
            /*text_item_inventory*/
            holder.text_item_inventory.setText("");

            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only the first row hides its divider; visibility is set on each bind because rows are
        // reused.
        if ( position == 0 ) {
            holder.view_divider.setVisibility(View.GONE);
        }else {
            holder.view_divider.setVisibility(View.VISIBLE);
        }
        CommodityItemModel model = mList.get(position) ;

        /*商品名称*/
        holder.text_item_title.setText(model.productName);
        // %d requires lowExchangePoint to be an integer type, or format throws at bind time.
        holder.text_item_prire.setText(String.format("兑换价：%d积分",model.lowExchangePoint));

        /*数量*/
        holder.text_item_volume.setText(String.format("数量： %,d/%,d",model.qty,model.totalQty));

        /*金额隐藏显示*/
        // 额外价格
        if ( TextUtils.isEmpty(model.lowExchangeExtVal1 + "") || (!(model.lowExchangeExtVal1 > 0 ) ) ) {
            holder.tv_item_exra.setVisibility(View.GONE);
            holder.iv_item_exra.setVisibility(View.GONE);
        }else {
            holder.tv_item_exra.setText(String.format("￥%,.2f",model.lowExchangeExtVal1));
            holder.tv_item_exra.setVisibility(View.VISIBLE);
            holder.iv_item_exra.setVisibility(View.VISIBLE);
        }

        //更新显示图标
        String url = UrlUtils.toHttpUrl(mList.get(position).productImg);
        ImageLoaderHelper.displayImage2(url, holder.img_item_pic, options);

        return convertView;
    }

    public void delete(int prodeLineId)
    {

        if (mList!=null && mList.size()>0)
        {
            for (int i = 0; i < mList.size() ; i++)
            {
                if (mList.get(i).prodLineId == prodeLineId)
                {
                    // Decrementing i makes the loop check the element that shifted into the
                    // removed slot, so adjacent matches are all removed; the list is refreshed
                    // after each removal.
                    mList.remove(i--);
                    notifyDataSetChanged();
                }
            }

        }
    }

    class ViewHolder {
        @BindView(R.id.text_pop_geng)
        TextView text_pop_geng;
        @BindView(R.id.cbox_comm)
        CheckBox cbox_comm;
        @BindView(R.id.img_item_pic)
        ImageView img_item_pic;
        @BindView(R.id.text_item_title)
        TextView text_item_title;
        @BindView(R.id.text_item_prire)
        TextView text_item_prire;
        @BindView(R.id.text_item_volume)
        TextView text_item_volume;
        @BindView(R.id.text_item_inventory)
        TextView text_item_inventory;
        @BindView(R.id.view_divider)
        View view_divider;
        @BindView(R.id.tv_item_exra)
        TextView tv_item_exra;
        @BindView(R.id.iv_item_exra)
        ImageView iv_item_exra;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
