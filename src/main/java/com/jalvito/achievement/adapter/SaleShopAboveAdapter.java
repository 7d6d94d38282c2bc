/*
 * Lists shops as ranked rows. setDatas stores the records and sorts them by sales, and sortDatas
 * can reorder them by another sort type. getView draws each record with its rank, its name, an
 * icon chosen by the user's top role code and a striped background. When userCategory is 2, each
 * row also gets a button that opens a store page through the check-store service, a button that
 * starts ProductAnalyzeActivity with dataType and the shop's code and name, and a weather icon
 * looked up by the record's weather text. The constructor builds the weather map once from two
 * parallel arrays.
 */
package com.jalvito.achievement.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.activity.ProductAnalyzeActivity;
import com.jalvito.commondatalib.model.achievement.AchievementModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.servicelib.module.CheckStoreModule;
import com.jalvito.servicelib.iservice.ICheckStoreService;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleShopAboveAdapter extends AchievementAdapter {

    /**
     * Only the value 2 enables the shop and analyze buttons and the weather icon in getView.
     */
    private int userCategory;
    /**
     * Passed unchanged to ProductAnalyzeActivity as the "dataType" extra; it stays null until
     * setDataType is called.
     */
    private String dataType;
    //天气icon
    private Map<String, Integer> map;
    /**
     * weathers and weatherIcons are parallel arrays that the constructor pairs by index. Both must
     * keep the same length (35 entries each) and the same order, or the constructor throws or maps
     * a text to the wrong icon.
     */
    private String[] weathers = {"晴", "多云", "阴", "阵雨", "雷阵雨", "雷阵雨伴有冰雹", "雨夹雪", "小雨", "中雨", "大雨", "暴雨", "大暴雨", "特大暴雨", "阵雪", "小雪", "中雪", "大雪", "暴雪", "雾", "冻雨", "沙尘暴", "小到中雨", "中到大雨", "大雨到暴雨", "暴雨到大暴雨", "大暴雨到特大暴雨", "小到中雪", "中到大雪", "大到暴雪", "浮尘", "扬沙", "强沙尘暴", "雨", "雪", "霾"};
    private int[] weatherIcons = {R.drawable.weather_qing, R.drawable.weather_duoyun, R.drawable.weather_yin, R.drawable.weather_zhenyu, R.drawable.weather_leizhenyu, R.drawable.weather_bingbao, R.drawable.weather_yujiaxue, R.drawable.weather_xiaoyu, R.drawable.weather_zhongyu, R.drawable.weather_dayu, R.drawable.weather_dby, R.drawable.weather_bby, R.drawable.weather_bbby,

            R.drawable.weather_zhenxue, R.drawable.weather_xiaoxue, R.drawable.weather_zhongxue, R.drawable.weather_dx, R.drawable.weather_bx, R.drawable.weather_yu, R.drawable.weather_dongyu, R.drawable.weather_shachenbao, R.drawable.weather_zhongyu, R.drawable.weather_dayu, R.drawable.weather_dby, R.drawable.weather_bby,

            R.drawable.weather_bbby, R.drawable.weather_zx, R.drawable.weather_dx, R.drawable.weather_bx, R.drawable.weather_fuchen, R.drawable.weather_yangsha, R.drawable.weather_shachenbao, R.drawable.weather_yu, R.drawable.weather_zx, R.drawable.weather_mai};



    public SaleShopAboveAdapter(Context context, int userCategory) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.userCategory = userCategory;
        map = new HashMap<String, Integer>();
        // Several weather texts may share one icon id, but if a text appeared twice, the map would
        // keep the later icon.
        for (int pos = 0; pos < weathers.length; pos++) {
            map.put(weathers[pos], weatherIcons[pos]);
        }
    }

    public void setDataType(String type) {
        this.dataType = type;
    }

    /**
     * Replaces the list and sorts it by sales right away, so callers see sales order until they
     * call sortDatas with another type.
     */
    public void setDatas(List<AchievementModel> datas) {
        this.datas = datas;
        //默认先用金额排序
        sortDatas(AchievementModel.SortType.SortTypeSales);
    }


    /**
     * Every record gets the sort type before sorting, and Arrays.sort then uses the records'
     * natural (Comparable) ordering. toArray fills the presized array, so sorting that array and
     * wrapping it with Arrays.asList gives the sorted order, and datas becomes a fixed-size list
     * backed by the array. A null or empty list is left alone, but the list view is still told to
     * refresh.
     */
    @Override
    public void sortDatas(AchievementModel.SortType sortType) {
        if(datas != null && datas.size() > 0){
            // 设置每条数据的排序方式
            for (AchievementModel achievementModel : datas) {
                achievementModel.setSortType(sortType);
            }
            AchievementModel[] array = new AchievementModel[datas.size()];
            Arrays.sort(datas.toArray(array));
            datas = Arrays.asList(array);
        }
        notifyDataSetChanged();
    }


    public int getCount() {
        return datas != null ? datas.size() : 0;
    }

    /**
     * Returns null for a null or empty list; otherwise position must be within range.
     */
    public AchievementModel getItem(int position) {
        return datas != null && !datas.isEmpty() ? datas.get(position) : null;
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * Exceptions while filling the row are printed and swallowed, and whatever convertView holds
     * at that point is returned.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        try {
            ViewHolder holder = null;
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = inflater.inflate(R.layout.sale_shop_above_adapter, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            // The rank shown is 1-based, so position 0 shows "1".
            holder.index_text_num.setText("" + (position + 1));
            final AchievementModel data = datas.get(position);
            holder.name_text.setText(data.name);
            if (userCategory == 2) {
                holder.read_shop_button.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        // The shop button looks the record up again by position at click time,
                        // while the analyze button uses the data captured when the row was drawn.
                        AchievementModel data = datas.get(position);
                        // openAboutStoreActivity is called only when the module returns a service;
                        // otherwise the click does nothing.
                        ICheckStoreService checkStoreService = new CheckStoreModule().getServiceInterface();
                        if (checkStoreService != null) {
                            checkStoreService.openAboutStoreActivity(context, data.name, data.code);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                holder.read_analyze_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        Intent intent = new Intent(context, ProductAnalyzeActivity.class);
                        intent.putExtra("dataType", dataType);
                        intent.putExtra("shopNum", data.code);
                        intent.putExtra("shopName", data.name);
                        context.startActivity(intent);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });


                // The icon is shown only for a non-empty weather text that the map contains and
                // whose icon id is not 0. In every other case the icon is made INVISIBLE, which
                // keeps its space in the layout.
                if (!TextUtils.isEmpty(data.wether) && map.containsKey(data.wether) && map.get(data.wether) != 0) {
                    holder.img_weather.setImageResource(map.get(data.wether));
                    holder.img_weather.setVisibility(View.VISIBLE);
                } else {
                    holder.img_weather.setVisibility(View.INVISIBLE);
                }


            } else {
                // For every other category the store button is removed from the layout, and the
                // analyze button and weather icon are left as they are.
                holder.read_shop_button.setVisibility(View.GONE);
            }
            // flag is true only when the top role code equals "002" or "003"; those users get
            // icon_default_man_74, and all others get icon_default_mendian.
            boolean flag = !UserInfo.getUserInfo().getTopRoleCode().equals("002") && !UserInfo.getUserInfo().getTopRoleCode().equals("003") ? false : true;
            holder.icon_image.setImageResource(flag ? R.drawable.icon_default_man_74  : R.drawable.icon_default_mendian);
            // change background color
            String color = position % 2 == 0 ? "#eeeeee" : "#ffffff";
            // Rows alternate their background: even positions get #eeeeee and odd ones #ffffff, so
            // the first row is the grey one.
            holder.lin_bg_with.setBackgroundColor(Color.parseColor(color));
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return convertView;
    }


    /**
     * Holds the seven views of one shop row. The annotations take R2 ids, while the binding looks
     * the views up by the matching R ids.
     */
    public class ViewHolder {

        @BindView(R2.id.index_text_num)
        TextView index_text_num;

        @BindView(R2.id.icon_image)
        CircleImageView icon_image;

        @BindView(R2.id.name_text)
        TextView name_text;

        @BindView(R2.id.read_shop_button)
        TextView read_shop_button;

        @BindView(R2.id.read_analyze_button)
        TextView read_analyze_button;

        @BindView(R2.id.img_weather)
        ImageView img_weather;

        @BindView(R2.id.lin_bg_with)
        LinearLayout lin_bg_with;

        /**
         * bind fills each annotated field from view and throws if a required view is missing.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
