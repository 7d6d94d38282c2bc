/*
 * Shows a store sales ranking in which each row gives rank, name, sales amount, piece count,
 * discount and average price from one AchievementModel. setDatas stores the list and at once sorts
 * it by sales through sortDatas, which stamps the sort type on every model before Arrays.sort
 * applies the models' natural ordering. getView then numbers rows by their position in that sorted
 * list. When userCategory is 2 each row's button opens the store page through the check-store
 * service; otherwise the button is hidden. Row taps go to the item listener held by the base
 * AchievementAdapter.
 */
package com.jalvito.achievement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.commondatalib.model.achievement.AchievementModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.servicelib.module.CheckStoreModule;
import com.jalvito.servicelib.iservice.ICheckStoreService;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.Arrays;
import java.util.List;

/**
 * 功能:门店销售排名
 */
public class SaleShopAdapter extends AchievementAdapter {

    /**
     * Only the value 2 enables the view-store button in getView; any other value hides it.
     */
    private int userCategory;

    public SaleShopAdapter(Context context,int userCategory) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.userCategory = userCategory;
    }

    @Override
    public void setDatas(List<AchievementModel> models) {
        // The incoming list replaces the old one and is immediately re-sorted by sales, which also
        // triggers a redraw.
        this.datas = models;
        sortDatas(AchievementModel.SortType.SortTypeSales);
    }

    @Override
    public void sortDatas(AchievementModel.SortType sortType) {
        // A null or empty list skips sorting but still reaches notifyDataSetChanged, so it redraws
        // as zero rows.
        if (datas != null && datas.size() > 0) {
            // The sort type must be set on every model first, because Arrays.sort compares the
            // models with their own ordering.
            for (AchievementModel model : datas){
                model.setSortType(sortType);
            }

            // Sorting goes through an array and back. Arrays.asList returns a fixed-size list
            // backed by that array, so datas cannot grow or shrink after a sort.
            AchievementModel[] modelArray = datas
                    .toArray(new AchievementModel[datas.size()]);
            // 对数组进行排序
            Arrays.sort(modelArray);
            //将排好的数组重新放入列表
            datas = Arrays.asList(modelArray);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Row count follows datas; a null list counts as zero rows.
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
        // Any exception while binding a row is printed and swallowed, and the view is returned as
        // far as it was filled.
        try {
            ViewHolder mHolder;
            // A recycled row carries its holder in the tag, so the view lookups run only once per
            // inflated row.
            if (convertView != null) {
                mHolder = (ViewHolder) convertView.getTag();
            } else {
                convertView = inflater.inflate(R.layout.item_achievement_sale_shop, null);
                mHolder = new ViewHolder(convertView);
                convertView.setTag(mHolder);
            }
            // Rank is 1-based: position 0 shows "1", position 9 shows "10".
            mHolder.index_text.setText(position+1+"");
            AchievementModel model = datas.get(position);

            mHolder.name_text.setText(model.name);
            // Amount is truncated to int and grouped in the default locale, so 12345.9 shows
            // ￥12,345. Rate and price use two decimals, so a price of 58.5 shows ￥58.50.
            mHolder.sales_text.setText(String.format("￥%,d", (int)model.amount));
            mHolder.count_text.setText(String.format("%d件", model.qty));
            mHolder.discount_text.setText(String.format("%.2f", model.rate));
            mHolder.price_text.setText(String.format("￥%.2f", model.price));


            //点击事件
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is reported only when a listener is set. The model is read from
                    // datas at tap time, so the callback receives whatever is currently at that
                    // position.
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if (achievementItemListener != null) {
                        achievementItemListener.onItemSelected(datas.get(position));
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            //点击查看门店事件
            if (userCategory==2){
                mHolder.read_shop_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        // The model is re-read by the captured position, and its name and code are
                        // passed to the store page.
                        AchievementModel model = datas.get(position);
                        ICheckStoreService iCheckStoreService = new CheckStoreModule().getServiceInterface();
                        // If the service is unavailable, the tap does nothing.
                        if (iCheckStoreService != null) {
                            iCheckStoreService.openAboutStoreActivity(context,model.name,model.code);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }else {//隐藏查看门店按钮
                // For any other category the button is removed from the layout.
                mHolder.read_shop_button.setVisibility(View.GONE);
            }

            // The icon depends on the current user's top role code: the two listed codes get the
            // person icon, and every other code gets the store icon.
            mHolder.icon_image.setImageResource(UserInfo.getUserInfo().getTopRoleCode().equals("002") || UserInfo.getUserInfo().getTopRoleCode().equals("003") ?R.drawable.icon_default_man_74 : R.drawable.icon_default_mendian);


        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return convertView;
    }

    /**
     * ButterKnife fills these fields in the constructor through the generated binding; the R2 ids
     * correspond to the R ids that binding looks up.
     */
    public class ViewHolder{
        @BindView(R2.id.index_text) TextView index_text;//名次
        @BindView(R2.id.icon_image) CircleImageView icon_image;
        @BindView(R2.id.name_text) TextView name_text;//名字
        @BindView(R2.id.read_shop_button) Button read_shop_button;//查看店铺
        @BindView(R2.id.sales_text) TextView sales_text;//销额
        @BindView(R2.id.count_text) TextView count_text;//件数
        @BindView(R2.id.discount_text) TextView discount_text;//折扣
        @BindView(R2.id.price_text) TextView price_text;//均价

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
