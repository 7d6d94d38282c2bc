/*
 * Shows a list of competition shops and, only when type is -1, lets the user pick shops with a
 * checkbox per row. Picks are kept in selectionList and mirrored in each model's isSelect flag. A
 * row tap or checkbox tap runs onItemClickDo, which updates both and, for a new pick, passes the
 * shop through mList and addItem. It then posts a ChooseNotify event over EventBus telling whether
 * anything is selected.
 */
package com.jalvito.achievement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.data.model.ManagerCompetitionShopModel;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.tools.widget.adapter.ListItemAdapter;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManagerShowGroupShopAdapter extends ListItemAdapter<ManagerCompetitionShopModel> {
    /**
     * Shops picked by the user, in pick order; getSelectionList hands out this same list object.
     */
    private List<ManagerCompetitionShopModel> selectionList;
    private int type = 0;

    public ManagerShowGroupShopAdapter(Context context, List<ManagerCompetitionShopModel> datas, int type) {
        super(context, datas);
        this.type = type;
        selectionList = new ArrayList<>();
    }

    public List<ManagerCompetitionShopModel> getSelectionList() {
        return selectionList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_manager_show_group_shop, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            // Visibility is set only when the row is inflated, which holds because type never
            // changes after construction.
            holder.cbShopItem.setVisibility(type == -1 ? View.VISIBLE : View.GONE);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ManagerCompetitionShopModel shop = getItem(position);
        holder.tvShopName.setText(shop.shName);
        if (type == -1) {
            // Checked state is reset on every bind since rows are recycled; a shop counts as
            // checked if either its flag is set or it is already in selectionList.
            holder.cbShopItem.setChecked(shop.isSelect);
            if (selectionList.contains(shop))
                holder.cbShopItem.setChecked(true);
            final ViewHolder shopHolder = holder;
            //选择框点击后逻辑
            holder.cbShopItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    onItemClickDo(shopHolder, shop);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            //item点击后逻辑
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // A row tap flips the checkbox first so onItemClickDo reads the new state,
                    // matching a direct checkbox tap, where the CheckBox toggles itself before its
                    // listener runs.
                    shopHolder.cbShopItem.toggle();
                    onItemClickDo(shopHolder, shop);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
        return convertView;
    }

    private void onItemClickDo(ViewHolder holder, ManagerCompetitionShopModel shop) {
        if (holder.cbShopItem.isChecked()) {
            shop.isSelect = true;
            // After selecting, the shop is removed from mList and passed to addItem, so its new
            // place in the adapter's data depends on addItem.
            selectionList.add(shop);
            //交换数据
            mList.remove(shop);
            addItem(shop);
        } else {
            shop.isSelect = false;
            selectionList.remove(shop);
        }
//刷新选择控件状态
        if (selectionList != null && selectionList.size() > 0) {
            EventBus.getDefault().post(BaseEvents.CommonEvent.ChooseNotify.setObject(true));
        } else {
            EventBus.getDefault().post(BaseEvents.CommonEvent.ChooseNotify.setObject(false));
        }
    }


    static class ViewHolder {
        @BindView(R2.id.cb_shop_item)
        CheckBox cbShopItem;
        @BindView(R2.id.civ_shop_img)
        CircleImageView civShopImg;
        @BindView(R2.id.tv_shop_name)
        TextView tvShopName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
