/*
 * Lists warehouse commodities, each row with image, name, sale price, sales volume, stock and
 * source name. gengflag switches between a normal mode and a batch mode that shows a checkbox and
 * a button per row. The button calls back into the activity through MygetOnorOffNum, and the
 * more-label reports taps through GengduoListener. Rows are recycled through a holder kept in the
 * view tag, and all binding runs inside one try block.
 */
package com.jalvito.commoditymanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.commoditymanage.activity.CommodityManageAtc;
import com.jalvito.commoditymanage.R2;
import com.jalvito.commoditymanage.R;
import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;

import java.util.List;

public class CommodityAdapter extends BaseAdapter {

    private CommodityManageAtc.MygetOnorOffNum mygetOnorOffNum;
    List<WareHouseModel> list;
    Context context;
    /**
     * Only ever true in the shown code, so batch-mode checkboxes are drawn checked.
     */
    private boolean flag = true;
    private int gengflag = 0;//0普通，其他显示勾选框
    /**
     * 1 lets normal mode make the more-label visible; other values hide it there.
     */
    private int type = 1;
    public void setlist(List<WareHouseModel> list) {
        this.list = list;
    }
    public CommodityAdapter(List<WareHouseModel> list, Context context, int type, CommodityManageAtc.MygetOnorOffNum mygetOnorOffNum) {
        this.list = list;
        this.context = context;
        this.type = type;
        this.mygetOnorOffNum = mygetOnorOffNum;
    }

    GengduoListener listener;

    /**
     * Also takes the listener that receives more-label taps, along with the label view and the row
     * position.
     */
    public CommodityAdapter(List<WareHouseModel> list, Context context, int type, CommodityManageAtc.MygetOnorOffNum mygetOnorOffNum, GengduoListener listener) {
        this.list = list;
        this.context = context;
        this.type = type;
        this.mygetOnorOffNum = mygetOnorOffNum;
        this.listener = listener;
    }

    public interface GengduoListener {
        public void onSelected(View view, int position);
    }

    /**
     * Takes effect only as rows are next bound.
     */
    public void setgengflag(int gengflag) {
        this.gengflag = gengflag;
    }

    @Override
    public int getCount() {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_commodity_type2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        try {

            final WareHouseModel warehousemodel = list.get(position);
            // Normal mode hides the checkbox and button; every other gengflag value shows them.
            if (gengflag == 0) {
                holder.text_pop_geng.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
                holder.cbox_comm.setVisibility(View.GONE);
                holder.view_btn.setVisibility(View.GONE);
            } else {
                holder.text_pop_geng.setVisibility(View.GONE);
                holder.cbox_comm.setVisibility(View.VISIBLE);
                holder.view_btn.setVisibility(View.VISIBLE);
                if (flag == true) {
                    holder.cbox_comm.setChecked(true);
                } else {
                    holder.cbox_comm.setChecked(false);
                }
                // A new click listener is set on each bind; it takes no row position, so every
                // row's button fires the same callback.
                holder.view_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mygetOnorOffNum.getOnorOffTestNum();

                    }
                });
            }

            holder.text_item_title.setText(warehousemodel.productName);
            holder.text_item_prire.setText("销售价 : " + warehousemodel.salePrice);
            holder.text_item_volume.setText("销量 " + warehousemodel.totalSaleQty);
            holder.text_item_inventory.setText("库存 " + warehousemodel.totalStock);
            holder.text_build.setText(warehousemodel.getSourceTypeName());
            // This runs after the mode branch, so the more-label always ends up INVISIBLE, keeping
            // its layout space without being shown.
            holder.text_pop_geng.setVisibility(View.INVISIBLE);
            final ViewHolder finalHolder = holder;
            // The label and position are captured per bind, so a recycled row reports its current
            // position.
            holder.text_pop_geng.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSelected(finalHolder.text_pop_geng, position);
                }
            });
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(warehousemodel.imageSmall), holder.img_item_pic, ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_shangpin));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Holds the row's views, filled by ButterKnife.bind when a row is first inflated.
     */
    class ViewHolder {

        @BindView(R2.id.img_item_pic)
        ImageView img_item_pic;
        @BindView(R2.id.text_item_title)
        TextView text_item_title;
        @BindView(R2.id.text_item_prire)
        TextView text_item_prire;
        @BindView(R2.id.text_pop_geng)
        TextView text_pop_geng;
        @BindView(R2.id.text_item_volume)
        TextView text_item_volume;
        @BindView(R2.id.text_item_inventory)
        TextView text_item_inventory;
        @BindView(R2.id.text_build)
        TextView text_build;
        @BindView(R2.id.cbox_comm)
        CheckBox cbox_comm;
        @BindView(R2.id.view_btn)
        View view_btn;

        public ViewHolder(View view) {

            ButterKnife.bind(this, view);

        }
    }


}
