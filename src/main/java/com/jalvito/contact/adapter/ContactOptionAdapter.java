/*
 * Shows contact groups as rows with a name and a member count, in two modes. In normal mode, a tap
 * passes the tapped group to the listener. In check mode, groups with a positive count can be
 * toggled: their positions go into a set, and the listener's no-argument callback fires. The
 * selected positions are then turned into distinct mobile numbers, either counted or wrapped as
 * MemberModel objects. Leaving check mode empties the selection.
 */
package com.jalvito.contact.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.commondatalib.model.contract.ContactGroupModel;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.member.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContactOptionAdapter extends BaseAdapter {
    private Context context;
    /**
     * Used on every row tap, so it must be supplied through the two-argument constructor before
     * any row is clicked.
     */
    private OnItemListerer listener;
    private List<ContactGroupModel> list;
    private boolean isShowCheck = false;
    /**
     * Holds selected row positions, not groups. setDatas does not clear it, so positions match
     * only the list that was shown when they were picked.
     */
    private HashSet<Integer> set = new HashSet<>();

    public ContactOptionAdapter(Context context) {
        this.context = context;
    }

    public ContactOptionAdapter(Context context, OnItemListerer listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setShowCheck(boolean isShowCheck) {
        this.isShowCheck = isShowCheck;
        // Dropping the selection when leaving check mode means re-entering it starts with nothing
        // ticked.
        if (!isShowCheck) {
            set.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null, not an empty list, when check mode is off, nothing is selected, or the
     * selected groups have no mobiles. The map is keyed by number, so a number shared by several
     * groups is kept once: groups {a,b} and {b,c} give three members. Order follows the HashMap
     * and is not defined.
     */
    public List<MemberModel> getSelectedMemberList() {
        List<MemberModel> datas = null;
        if (isShowCheck && set.size() != 0) {
            Iterator<Integer> iterator = set.iterator();
            Map<String, MemberModel> map = new HashMap<>();
            while (iterator.hasNext()) {
                Integer next = iterator.next();
                String[] mobile = list.get(next).mobile;
                if (null != mobile && mobile.length != 0) {
                    for (String item : mobile) {
                        MemberModel memberModel = new MemberModel();
                        memberModel.mobileNum = item;
                        map.put(item, memberModel);
                    }
                }
            }
            if (map.size() != 0) {
                datas = new ArrayList<>(map.values());
            }
        }
        return datas;
    }

    public void setDatas(List<ContactGroupModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<ContactGroupModel> getDatas() {
        return this.list;
    }

    @Override
    public int getCount() {
        return null != list ? list.size() : 0;
    }

    public int getMemberCount() {
        int count = 0;
        // Removes duplicate numbers the same way as getSelectedMemberList, so {a,b} and {b,c}
        // count as 3. It does not check isShowCheck, and returns 0 for an empty list or an empty
        // selection.
        if (null != list && list.size() != 0 && this.set.size() != 0) {
            Set<String> set = new HashSet<>();
            Iterator<Integer> iterator = this.set.iterator();
            while (iterator.hasNext()) {
                Integer next = iterator.next();
                String[] mobile = list.get(next).getMobile();
                if (null != mobile) {
                    for (String item : mobile) {
                        set.add(item);
                    }
                }
            }
            count = set.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        if (null != list) {
            // A negative or out-of-range position returns null instead of throwing.
            if (position >= 0 && list.size() > position) {
                return list.get(position);
            }
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so no state carries over
        // between rows.
        View viewHolder = View.inflate(context, R.layout.item_contactoption_adapter, null);
        final LinearLayout ll_cp_adapter_container = (LinearLayout) viewHolder.findViewById(R.id.ll_cp_adapter_container);
        final ImageView iv_cp_adapter_check = (ImageView) viewHolder.findViewById(R.id.iv_cp_adapter_check);
        final ImageView civ_cp_adapter_icon = (ImageView) viewHolder.findViewById(R.id.civ_cp_adapter_icon);
        CircleImageView circleImageView = (CircleImageView) viewHolder.findViewById(R.id.civ_cp_adapter_membericon);
        TextView tv_cp_adapter_name = (TextView) viewHolder.findViewById(R.id.tv_cp_adapter_name);
        TextView tv_cp_adapter_num = (TextView) viewHolder.findViewById(R.id.tv_cp_adapter_num);
        View view_cp_atapter_driver = (View) viewHolder.findViewById(R.id.view_cp_atapter_driver);
        // The divider is shown only on rows 0, 1 and 4.
        if (position == 0 || position == 1 || position == 4) {
            view_cp_atapter_driver.setVisibility(View.VISIBLE);
        } else {
            view_cp_atapter_driver.setVisibility(View.GONE);
        }
        final ContactGroupModel model = list.get(position);

        circleImageView.setVisibility(View.GONE);
        tv_cp_adapter_name.setText(String.format("%s", model.groupName));
        tv_cp_adapter_num.setText(String.format("%s人", model.cnt));
        if (isShowCheck) {
            iv_cp_adapter_check.setVisibility(View.VISIBLE);
            civ_cp_adapter_icon.setVisibility(View.GONE);//不显示图标
            // Empty groups are disabled and greyed out with the grey check icon. A disabled view
            // gets no click, so a group with cnt 0 never enters the set by tapping.
            if (model.getCnt() > 0) {
                ll_cp_adapter_container.setEnabled(true);
                // The check state is restored from the set, because this row view was just
                // inflated.
                iv_cp_adapter_check.setSelected(set.contains(position));
                tv_cp_adapter_name.setTextColor(Color.parseColor("#222222"));
                tv_cp_adapter_num.setTextColor(Color.parseColor("#222222"));
            } else {
                ll_cp_adapter_container.setEnabled(false);
                iv_cp_adapter_check.setSelected(false);
                iv_cp_adapter_check.setImageResource(R.drawable.icon_check_gray);
                tv_cp_adapter_name.setTextColor(Color.parseColor("#999999"));
                tv_cp_adapter_num.setTextColor(Color.parseColor("#999999"));
            }
        } else {
            ll_cp_adapter_container.setEnabled(true);
            iv_cp_adapter_check.setVisibility(View.GONE);
            civ_cp_adapter_icon.setVisibility(View.VISIBLE);
            tv_cp_adapter_name.setTextColor(Color.parseColor("#222222"));
            tv_cp_adapter_num.setTextColor(Color.parseColor("#222222"));
        }
        ll_cp_adapter_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Toggles both the icon and the set from the icon's current state. The callback
                // passes no data, so the selection can be read only through this adapter's
                // getters.
                if (isShowCheck) {
                    if (iv_cp_adapter_check.isSelected()) {
                        iv_cp_adapter_check.setSelected(false);
                        set.remove(position);
                    } else {
                        iv_cp_adapter_check.setSelected(true);
                        set.add(position);
                    }
                    listener.onItem();
                } else {
                    listener.onItem(model);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return viewHolder;
    }

    /**
     * onItem with a group is called for a tap in normal mode. onItem with no argument is called
     * after each selection change in check mode.
     */
    public interface OnItemListerer {
        void onItem(ContactGroupModel contactGroupModel);

        void onItem();
    }
}
