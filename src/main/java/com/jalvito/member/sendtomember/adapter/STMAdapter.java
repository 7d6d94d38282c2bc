/*
 * List adapter for picking members. It shows memberModelList rows with avatar, name and a check
 * icon, and keeps the selection in a map keyed by csId. After each change it posts a MemberEvent
 * with the selected count on the default EventBus and redraws. setAllMemberDatas must receive the
 * full member list before select-all or the all-selected label check can work. The selection can
 * hold members that are not in the displayed rows.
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
import com.jalvito.member.sendtomember.STMAdapterListener;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class STMAdapter extends BaseAdapter {
    private Context context;
    private List<MemberModel> memberModelList;
    /**
     * The full member set. It is used by select-all and to detect that every member is picked, and
     * it may differ from the displayed, paged rows.
     */
    private List<MemberModel> memberModelAllList;
    private STMAdapterListener listener;
    /**
     * Keyed by csId, so a member is selected at most once. getSelectedMemberMap hands out this
     * instance, but setAllChecked replaces it, so an old reference stops seeing changes.
     */
    private HashMap<Integer, MemberModel> map = new HashMap<>();
    /**
     * Only setAllChecked writes this. Row clicks leave it unchanged even when they select or clear
     * everyone.
     */
    private boolean isAllChecdked = false;
    /**
     * One MemberEvent instance is created here and used for every post.
     */
    private BaseEvents.MemberEvent event;

    public STMAdapter(Context context, STMAdapterListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        event = new BaseEvents.MemberEvent();
    }

    /**
     * Null is ignored and the old rows are kept. The list is stored, not copied.
     */
    public void setDatas(List<MemberModel> datas) {
        if (datas != null) {
            memberModelList = datas;
            notifyDataSetChanged();
        }
    }

    public void addDatas(List<MemberModel> datas) {
        if(datas!=null){
            // After setDatas, this appends into the caller's own list, because that list was
            // stored without copying.
            if (memberModelList == null)
                memberModelList = new ArrayList<>();
            memberModelList.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public void setAllMemberDatas(List<MemberModel> datas) {
        if (datas != null) {
            memberModelAllList = datas;
        }
    }

    /**
     * Returns null, not an empty list, when nothing is selected. Otherwise it builds a new list in
     * HashMap order, not display order.
     */
    public List<MemberModel> getSelectedMemberList() {
        if (map == null || map.size() == 0) {
            return null;
        }
        List<MemberModel> memberModels = new ArrayList<>(map.values());
        return memberModels;
    }

    public void addMember(MemberModel model) {
        if (model == null) {
            return;
        }
        // Ignored while there are no rows, even for a checked member.
        if (memberModelList == null || memberModelList.size() <= 0) {
            return;
        }
        // A checked member moves to the top. For example, rows [A(1), B(2)] plus checked B become
        // [B, A], and an unlisted member is inserted at index 0. An unchecked member only leaves
        // the selection and keeps its row.
        if (model.isChecked()) {
            for (int i = 0; i < memberModelList.size(); i++) {
                MemberModel memberModel = memberModelList.get(i);
                if (model.csId == memberModel.csId) {
                    // The loop breaks right after removing, so it never steps over the shifted
                    // indices.
                    memberModelList.remove(memberModel);
                    break;
                }
            }
            memberModelList.add(0, model);
            map.put(model.csId, model);
        } else
            map.remove(model.csId);

        broadCast();
        notifyDataSetChanged();
    }

    public HashMap<Integer, MemberModel> getSelectedMemberMap() {
        return map;
    }

    public void setAllChecked(boolean allChecked) {
        isAllChecdked = allChecked;
        // A fresh map each time. Passing false, or having a null or empty full list, leaves
        // nothing selected.
        map = new HashMap<>();
        if (allChecked && memberModelAllList != null && memberModelAllList.size() > 0) {
            for (MemberModel memberModel : memberModelAllList) {
                map.put(memberModel.csId, memberModel);
            }
        }
        broadCast();
        notifyDataSetChanged();
    }

    public boolean getAllChecked() {
        return isAllChecdked;
    }

    public int getSelectedMemberCount() {
        return map.size();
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
            // Inflated without a parent. The holder is stored as the tag, so recycled rows skip
            // the view lookups.
            convertView = View.inflate(context, R.layout.item_selected_guide, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MemberModel member = memberModelList.get(position);
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(member.headUrl), holder.iconImage, ImageLoaderHelper.getDefaultMan74Options());
        holder.nameText.setText(member.getUserName());
        // Captured when the row is drawn. The click toggles from this snapshot, and
        // notifyDataSetChanged then rebinds the rows with fresh values.
        final boolean isChecked = map.containsKey(member.csId);
        holder.memberCheck.setImageResource(isChecked ? R.drawable.icon_checked : R.drawable.unchecked_role_icon);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enter and exit calls bracket the handler for the tracing engine and should
                // stay paired around any code added here.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (isChecked) {
                    map.remove(member.csId);
                } else {
                    map.put(member.csId, member);
                }
                // The label changes only at the two edges. With 3 members in the full list,
                // picking the third makes 3 == 3 and sets "全不选" (select none), and clearing down
                // to 0 sets "全选" (select all).
                if (map.size() == 0 && listener != null) {
                    listener.setCheckedText("全选");
                }
                if (memberModelAllList != null && map.size() == memberModelAllList.size() && listener != null) {
                    listener.setCheckedText("全不选");
                }
                broadCast();
                notifyDataSetChanged();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    private void broadCast() {
        // Sends only the selection size at the time of the call, not the members themselves.
        EventBus.getDefault().post(event.withCount(map.size()));
    }

    /**
     * Filled by the generated STMAdapter$ViewHolder_ViewBinding, which requires all three ids in
     * the row layout.
     */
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
