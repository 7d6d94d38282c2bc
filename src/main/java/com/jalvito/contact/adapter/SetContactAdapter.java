/*
 * Binds a list of ShopStaffModel rows into a multi-select list, showing each staff member's
 * avatar, name and check icon. The selection is kept in a HashSet of prsnlId values rather than in
 * the row views. getView rebuilds every check icon from that set, and each click toggles both the
 * icon and the set. setDatas replaces the rows and addDatas appends to them, and both refresh the
 * list. getSelectEm returns the live set itself.
 */
package com.jalvito.contact.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.member.R;
import com.jalvito.tools.widget.adapter.ViewHolder;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SetContactAdapter extends BaseAdapter{

    private List<ShopStaffModel> list;
    private Context context;
    /**
     * Holds the selected prsnlId values; ids stay here across setDatas, so replacing the rows does
     * not clear the selection.
     */
    private HashSet<Integer> set = new HashSet<>();

    public SetContactAdapter(Context context){
        this.context = context;
    }

    public HashSet<Integer> getSelectEm(){
        return set;
    }

    /**
     * Keeps the given list object itself, so a later addDatas appends into the caller's list.
     */
    public void setDatas(List<ShopStaffModel> shopStaffModels){
        this.list = shopStaffModels;
        notifyDataSetChanged();
    }

    public void addDatas(List<ShopStaffModel> shopStaffModels){
        if (shopStaffModels == null) return;
        // A list is created only when none was set yet; a null argument returns early with no
        // refresh.
        if (this.list == null) this.list = new ArrayList<>();
        this.list.addAll(shopStaffModels);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return null == list ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Relies on i being below getCount; with a null list getCount is 0, so this line is never
        // reached.
        final ShopStaffModel staff = list.get(i);
        final ViewHolder holder = ViewHolder.get(context, view, viewGroup,
                R.layout.item_contactoption_adapter);
        final ImageView checkIcon = (ImageView) holder.Id(R.id.iv_cp_adapter_check);
        ((ImageView) holder.Id(R.id.civ_cp_adapter_icon)).setVisibility(View.GONE);
        ((CircleImageView) holder.Id(R.id.civ_cp_adapter_membericon)).setVisibility(View.VISIBLE);
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(staff.headUrl),
                (ImageView) holder.Id(R.id.civ_cp_adapter_membericon),
                ImageLoaderHelper.getDefaultMan74Options());

        ((TextView)holder.Id(R.id.tv_cp_adapter_name)).setText(staff.prsnlName);
        ((TextView)holder.Id(R.id.tv_cp_adapter_num)).setVisibility(View.GONE);
        // A recycled row still shows the check state of its previous item, so the state is reset
        // from the set on every bind.
        checkIcon.setSelected(set.contains(staff.prsnlId));
        // The listener is rebound on each bind so the captured staff and checkIcon match the row
        // now shown. For example, clicking an unselected row with id 7 selects it and adds 7, and
        // a second click removes it.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (checkIcon.isSelected()){
                    checkIcon.setSelected(false);
                    set.remove(staff.prsnlId);
                }else {
                    checkIcon.setSelected(true);
                    set.add(staff.prsnlId);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return holder.getConvertView();
    }


}
