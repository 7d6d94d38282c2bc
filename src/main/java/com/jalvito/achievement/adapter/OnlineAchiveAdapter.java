/*
 * Binds a list of OnlineDetailModel rows into list item views, showing the product image, product
 * name, order number and personal amount, plus a shop amount in shop mode. Rows arrive through
 * setDatas, which replaces the list, or addDatas, which appends to it. Both create the backing
 * list on first use and call notifyDataSetChanged. The isAchiveShop flag is read each time getView
 * binds a row, so the mode set through setIsAchiveShop applies to rows bound after the change.
 */
package com.jalvito.achievement.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvito.achievement.R;
import com.jalvito.achievement.data.model.OnlineDetailModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.widget.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 线上达成列表适配器
 */
public class OnlineAchiveAdapter extends BaseAdapter{

    /**
     * Backing rows stay null until the first setDatas or addDatas call, and getCount and getItem
     * treat null as an empty list.
     */
    private List<OnlineDetailModel> modelList;
    private Context mContext;
    /**
     * When false, the shop columns are hidden and the personal amount is labelled "个人提成". When
     * true, both amounts and the layout's own label are shown.
     */
    private boolean isAchiveShop;

    public OnlineAchiveAdapter(Context context) {
        this.isAchiveShop=false;
        this.mContext = context;
    }

    public void setIsAchiveShop(boolean achiveShop) {
        isAchiveShop = achiveShop;
    }

    /**
     * The raw List accepts any list, but every element must be an OnlineDetailModel because
     * getView reads the fields of each element. The argument must not be null, since addAll would
     * throw.
     */
    public void setDatas(List modelList){
        if (this.modelList==null){
            this.modelList=new ArrayList<>();
        }
        // Clearing and then copying fills this adapter's own list with the element references, so
        // later changes to the caller's list do not appear here.
        this.modelList.clear();
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    public void addDatas(List list){
        if(this.modelList==null){
            this.modelList=new ArrayList<>();
        }
        this.modelList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return modelList!=null?modelList.size():0;
    }

    @Override
    public Object getItem(int position) {
        // An index at or past the end returns null instead of throwing.
        return modelList!=null&&position<modelList.size()?modelList.get(position):null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=ViewHolder.get(mContext,convertView,parent,R.layout.item_onlineachive_listview);
        final OnlineDetailModel model=modelList.get(position);
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(model.url),
                (ImageView) holder.Id(R.id.iv_oaitem_image),
                ImageLoaderHelper.getDefaultProductOptions());
        ((TextView)holder.Id(R.id.tv_oaitem_prodname)).setText(model.prodName);
        ((TextView)holder.Id(R.id.tv_oaitem_prodnum)).setText(String.format("订单号:%s",model.eoMainNum+""));
        ((TextView)holder.Id(R.id.tv_oaitem_emval)).setText(String.format("¥%.2f元", model.emVal));
        TextView emValName=(TextView)holder.Id(R.id.tv_oaitem_emvalname);
        // On the first bind of a fresh row view, the label text from the layout is stored in the
        // tag. Shop mode can then restore that text after a recycled view was relabelled "个人提成".
        if(emValName.getTag()==null){
            emValName.setTag(emValName.getText());
        }
        if(!isAchiveShop){
            ((TextView)holder.Id(R.id.tv_oaitem_shopval)).setVisibility(View.GONE);
            ((TextView)holder.Id(R.id.tv_oaitem_shopvalname)).setVisibility(View.GONE);
            emValName.setText("个人提成");
        }else{
            ((TextView)holder.Id(R.id.tv_oaitem_shopvalname)).setVisibility(View.VISIBLE);
            // Puts back the label saved in the tag on first bind.
            emValName.setText((CharSequence) emValName.getTag());
            ((TextView)holder.Id(R.id.tv_oaitem_shopval)).setVisibility(View.VISIBLE);
            ((TextView)holder.Id(R.id.tv_oaitem_shopval)).setText(String.format("¥%.2f元", model.shopVal));
        }
        return holder.getConvertView();
    }
}
