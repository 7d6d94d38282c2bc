/*
 * Adapts a list of ranking rows for a list view. Each row shows a 1-based rank, where the first
 * three ranks get circle backgrounds and the first also gets a champion icon, then an avatar and a
 * name. The rest of the row depends on the type given to the constructor: 100 shows sales, rate
 * and a PK button, 101 shows a rate and 102 shows an item count. Data comes in through setDatas
 * and is read on each getView. A click on the PK button is passed to the OnPkListener together
 * with that button's selected state.
 */
package com.jalvito.achievement.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.achievement.R;
import com.jalvito.achievement.data.model.RantAchievementModel;
import com.jalvito.achievement.interfaces.OnPkListener;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.widget.adapter.ViewHolder;

import java.util.List;

/**
 * 排行榜adapter
 */
public class DevotionAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference and null until setDatas is first called; getCount treats null as an empty
     * list.
     */
    private List<RantAchievementModel> modelList;
    //　当前处于哪一个排行
    private int activityTitleType = 100;
    /**
     * Read only by the type-100 row setup, and only when a row is bound, so a change shows after
     * the list next rebinds its rows.
     */
    private boolean isShowPk = true;
    /**
     * Called from the PK button's click handler without a null check, so it must be non-null
     * whenever type-100 rows with the PK button can be clicked.
     */
    private OnPkListener listener;

    /**
     * The type is expected to be 100, 101 or 102; any other value skips all three row setters in
     * getView, so those views keep their layout defaults or whatever a recycled row last held.
     */
    public DevotionAdapter(Context context, int type, OnPkListener listener) {
        mContext = context;
        this.activityTitleType = type;
        this.listener = listener;
    }

    /**
     * Only swaps the reference and does not call notifyDataSetChanged, so the caller must refresh
     * the list view after calling it.
     */
    public void setDatas(List<RantAchievementModel> list) {
        this.modelList = list;
    }

    /**
     * Like setDatas, this does not notify the list, so rows already on screen keep their old PK
     * visibility until they are bound again.
     */
    public void setIsShowPk(boolean boo) {
        isShowPk = boo;
    }

    @Override
    public int getCount() {
        return modelList != null ? modelList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Bounds-checked so that a null list or a position outside 0..size-1 returns null instead
        // of throwing.
        return (modelList != null && position >= 0 && modelList.size() > position) ?
                modelList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder = ViewHolder.get(mContext, convertView, parent, R.layout.item_devotion_listview);
        // Both branches set background and text color because rows are recycled: a reused view
        // from rank 1 must lose its circle when shown at, say, position 5. That row shows "6",
        // with black text on a transparent background.
        if (position == 0) {
            ((TextView) holder.Id(R.id.tv_devotion_num)).setBackgroundResource(R.drawable.circle_devotion_one);
            ((TextView) holder.Id(R.id.tv_devotion_num)).setTextColor(0xFFFFFFFF);
        } else if (position == 1) {
            ((TextView) holder.Id(R.id.tv_devotion_num)).setBackgroundResource(R.drawable.circle_devotion_two);
            ((TextView) holder.Id(R.id.tv_devotion_num)).setTextColor(0xFFFFFFFF);
        } else if (position == 2) {
            ((TextView) holder.Id(R.id.tv_devotion_num)).setBackgroundResource(R.drawable.circle_devotion_three);
            ((TextView) holder.Id(R.id.tv_devotion_num)).setTextColor(0xFFFFFFFF);
        } else {
            ((TextView) holder.Id(R.id.tv_devotion_num)).setBackgroundColor(0x00);
            ((TextView) holder.Id(R.id.tv_devotion_num)).setTextColor(0xFF000000);
        }
        ((TextView) holder.Id(R.id.tv_devotion_num)).setText(position + 1 + "");

        // The else branch hides the icon again on recycled rows, so only position 0 ever shows it.
        if (position == 0)
            ((ImageView) holder.Id(R.id.iv_devotion_champion)).setVisibility(View.VISIBLE);
        else
            ((ImageView) holder.Id(R.id.iv_devotion_champion)).setVisibility(View.GONE);

        // No null check here; this relies on getCount returning 0 while modelList is null, so
        // getView is not called then.
        final RantAchievementModel model = modelList.get(position);
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(model.emHeadUrl), (ImageView) holder.Id(R.id.cv_devotion_image), ImageLoaderHelper.getDefaultMan74Options());
        ((TextView) holder.Id(R.id.tv_devoitem_name)).setText(model.getEmName());

        if (activityTitleType == 100) {
            // Type 100 shows the sale value cut to whole units by the int cast (1234.9 becomes
            // ￥1234) and the rate times 100 with two decimals (0.1234 becomes 12.34%).
            setDevotionView(holder, model);
        } else if (activityTitleType == 101) {
            // Type 101 shows the rate unscaled with two decimals, so 0.1234 shows as 0.12.
            setRelateView(holder, model);
        } else if (activityTitleType == 102) {
            // Type 102 puts the model's cnt into the "一单%d件" label.
            setBigrankView(holder, model);
        }

        return holder.getConvertView();
    }

    /**
     * 设置贡献度排行的界面
     */
    private void setDevotionView(final ViewHolder holder, final RantAchievementModel model) {
        ((TextView) holder.Id(R.id.tv_devotion_name)).setVisibility(View.GONE);
        ((LinearLayout) holder.Id(R.id.ll_devotion_devotion)).setVisibility(View.VISIBLE);
        ((TextView) holder.Id(R.id.tv_devoitem_sale)).setText(String.format("￥%d", (int) model.saleVal));
        //保存两位小数
        ((TextView) holder.Id(R.id.tv_devoitem_rate)).setText(String.format("%.2f%s", model.getRate() * 100, "%"));
        // The button is selected only for a positive emId that differs from the current user's
        // prsnlId. That selected flag is what createPk receives, so the listener can tell another
        // employee's row from the user's own row or an unset id.
        if (model.emId != UserInfo.getUserInfo().prsnlId && model.emId > 0) {
            ((TextView) holder.Id(R.id.tv_devotion_pk)).setSelected(true);
        } else {
            ((TextView) holder.Id(R.id.tv_devotion_pk)).setSelected(false);
        }
        ((TextView) holder.Id(R.id.tv_devotion_pk)).setVisibility(isShowPk ? View.VISIBLE : View.GONE);
        ((TextView) holder.Id(R.id.tv_devotion_pk)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // A new listener is set on every bind, so it captures this bind's model. The
                // selected state is read from the view at click time.
                listener.createPk(model, ((TextView) holder.Id(R.id.tv_devotion_pk)).isSelected());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * 设置关联度排行界面
     */
    private void setRelateView(ViewHolder holder, RantAchievementModel model) {
        ((TextView) holder.Id(R.id.tv_devotion_name)).setVisibility(View.VISIBLE);
        ((LinearLayout) holder.Id(R.id.ll_devotion_devotion)).setVisibility(View.GONE);
        ((TextView) holder.Id(R.id.tv_devotion_name)).setText(String.format("%.2f", model.getRate()));
    }

    /**
     * 设置大单榜
     */
    private void setBigrankView(ViewHolder holder, RantAchievementModel model) {
        ((TextView) holder.Id(R.id.tv_devotion_name)).setVisibility(View.VISIBLE);
        ((LinearLayout) holder.Id(R.id.ll_devotion_devotion)).setVisibility(View.GONE);
        ((TextView) holder.Id(R.id.tv_devotion_name)).setText(String.format("一单%d件", model.cnt));
    }
}
