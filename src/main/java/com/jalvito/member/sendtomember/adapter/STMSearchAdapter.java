/*
 * Adapter for member search results that uses the same row layout as STMAdapter and marks rows
 * whose csId is in a selection map. It never changes that map itself. A row click flips the
 * member's checked flag and posts the member in a MemberEvent on the default EventBus, leaving any
 * subscriber to update the selection, as STMAdapter.addMember can, and to refresh this list.
 */
package com.jalvito.member.sendtomember.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.member.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class STMSearchAdapter extends BaseAdapter {
    private Context context;
    private List<MemberModel> memberModelList;
    /**
     * Until setSelectedMemberMap is called, this is an empty map owned by this adapter, so no row
     * shows as checked.
     */
    private HashMap<Integer, MemberModel> map = new HashMap<>();
    private BaseEvents.MemberEvent event;

    public STMSearchAdapter(Context context) {
        this.context = context.getApplicationContext();
        event = new BaseEvents.MemberEvent();
    }

    public void setDatas(List<MemberModel> datas) {
        if (datas != null) {
            memberModelList = datas;
            notifyDataSetChanged();
        }
    }

    public void addDatas(List<MemberModel> datas) {
        if (datas != null) {
            if (memberModelList == null)
                memberModelList = new ArrayList<>();
            memberModelList.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * The reference is kept without copying. Because STMAdapter.setAllChecked replaces its map, a
     * map taken from it earlier goes stale and must be passed here again.
     */
    public void setSelectedMemberMap(HashMap<Integer, MemberModel> map) {
        if (map != null) {
            this.map = map;
        }
    }

    @Override
    public int getCount() {
        return memberModelList != null ? memberModelList.size() : 0;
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
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_selected_guide, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MemberModel member = memberModelList.get(position);
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(member.headUrl), holder.iconImage, ImageLoaderHelper.getDefaultMan74Options());
        holder.nameText.setText(member.getUserName());
        // The check icon comes only from the map, not from member.isChecked, so it does not change
        // until the map holds the member.
        final boolean isChecked = map.containsKey(member.csId);
        holder.memberCheck.setImageResource(isChecked ? R.drawable.icon_checked : R.drawable.unchecked_role_icon);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Inverts the drawn state, which is what STMAdapter.addMember reads: true adds or
                // moves the member, false removes it. There is no refresh here, so the icon stays
                // until the list is redrawn.
                member.setChecked(!isChecked);
                EventBus.getDefault().post(event.withMember(member));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    public class ViewHolder {

        @BindView(R.id.member_check)
        ImageView memberCheck;
        @BindView(R.id.icon_image)
        CircleImageView iconImage;
        @BindView(R.id.name_text)
        TextView nameText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
