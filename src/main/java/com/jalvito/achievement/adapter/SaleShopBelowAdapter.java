/*
 * Lists detailed sales metrics per store, one AchievementModel per row. Each row shows amount,
 * piece count, discount, average price, order count, per-order price, per-piece price, member
 * count and member conversion rate. setDatas stores the list and sorts it through sortDatas, and
 * getView reads each row by position from the sorted list. Rows alternate background colour by
 * position.
 */
package com.jalvito.achievement.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.commondatalib.model.achievement.AchievementModel;

import java.util.Arrays;
import java.util.List;

public class SaleShopBelowAdapter extends AchievementAdapter {

    private int userCategory;

    public SaleShopBelowAdapter(Context context, int userCategory) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.userCategory = userCategory;
    }

    @Override
    public void setDatas(List<AchievementModel> models) {
        // The list is replaced, then sorted and redrawn in one step.
        this.datas = models;
        sortDatas(AchievementModel.SortType.SortTypeSales);
    }

    @Override
    public void sortDatas(AchievementModel.SortType sortType) {
        // The sortType argument is not stamped onto the models here; Arrays.sort orders them by
        // their natural ordering as each model is currently configured.
        if (datas != null && datas.size() > 0) {

            // The sorted array is wrapped by Arrays.asList, so datas becomes fixed-size after any
            // non-empty sort.
            AchievementModel[] modelArray = datas
                    .toArray(new AchievementModel[datas.size()]);
            // 对数组进行排序
            Arrays.sort(modelArray);
            //将排好的数组重新放入列表
            datas = Arrays.asList(modelArray);
        }
        // Notifies even when nothing was sorted, so a null or empty list redraws as zero rows.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas!=null ? datas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Exceptions during binding are printed and swallowed, and the possibly partly filled view
        // is still returned.
        try {
            ViewHolder mHolder;
            // Reuses the holder stored in the tag of a recycled row, so views are looked up only
            // on inflation.
            if (convertView != null) {
                mHolder = (ViewHolder) convertView.getTag();
            } else {
                convertView = inflater.inflate(R.layout.sale_shop_below_adapter, null);
                mHolder = new ViewHolder(convertView);
                convertView.setTag(mHolder);
            }

            // Every field and the background are set on each call, so a recycled row does not keep
            // an earlier row's values unless an exception stops binding midway.
            AchievementModel model = datas.get(position);

            // Amount is truncated to int and grouped, so 12345.9 shows ￥12,345.
            mHolder.sales_text.setText(String.format("￥%,d", (int)model.amount));
            mHolder.count_text.setText(String.format("%d件", model.qty));
            mHolder.discount_text.setText(String.format("%.2f", model.rate));
            mHolder.price_text.setText(String.format("￥%.2f", model.price));
            // Order and member counts are grouped integers, so 1234 shows 1,234.
            mHolder.ordCnt_text.setText(String.format("%,d", model.ordCnt));
            mHolder.gPrice_text.setText(String.format("￥%.2f", model.gPrice));
            mHolder.gRate_text.setText(String.format("%.2f", model.gRate));
            mHolder.menberCnt_text.setText(String.format("%,d", model.menberCnt));
            // The rate gets two decimals and a literal percent sign and is not multiplied by 100,
            // so 12.5 shows 12.50%. The stripe that follows uses "#eeeeee" at even positions and
            // "#ffffff" at odd positions, so positions 0, 1 and 2 get eeeeee, ffffff and eeeeee.
            mHolder.tRate_text_num.setText(String.format("%.2f", model.tRate)+"%");
            //设置隔行背景色
            mHolder.lin_bg_with.setBackgroundColor(Color.parseColor(position%2==0?"#eeeeee":"#ffffff"));


        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return convertView;
    }

    /**
     * Fields are filled by the generated ButterKnife binding when the holder is constructed.
     */
    public class ViewHolder{
        @BindView(R2.id.lin_bg_with) LinearLayout lin_bg_with;                  //背景色
        @BindView(R2.id.sales_text) TextView sales_text;                        //销额
        @BindView(R2.id.count_text) TextView count_text;                        //件数
        @BindView(R2.id.discount_text) TextView discount_text;                  //折扣
        @BindView(R2.id.price_text) TextView price_text;                        //均价
        @BindView(R2.id.ordCnt_text) TextView ordCnt_text;                      //订单量
        @BindView(R2.id.gPrice_text) TextView gPrice_text;                      //单笔客单价
        @BindView(R2.id.gRate_text) TextView gRate_text;                        //件单价
        @BindView(R2.id.menberCnt_text) TextView menberCnt_text;                //会员人数
        @BindView(R2.id.tRate_text_num) TextView tRate_text_num;                //有效会员成交率

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
