/*
 * Builds a member list grouped by day for a PinnedSectionListView. addDatas turns member models
 * into a flat list of SectionItems, inserting a header item (type 1) whenever the createTime day
 * changes and a member item (type 0) for each member; getView dispatches on that type to a header
 * row or a member row. The checked state lives on each MemberModel, while selecteds keeps the
 * checked ids as strings, so a selection survives a reload through setDatas. Each selection change
 * goes through selected() and is reported to the SelectedListence as a count, and taps on a member
 * row open chat, a call, SMS or the member detail screen.
 */
package com.jalvito.member.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PinnedSectionListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.enums.Enums;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.commonreslib.image.PhoneUtils;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.member.R;
import com.jalvito.member.R2;
import com.jalvito.member.activity.MemberDetailActivity;
import com.jalvito.servicelib.module.MemberModule;
import com.jalvito.servicelib.module.MessageModule;
import com.jalvito.servicelib.iservice.IMemberService;
import com.jalvito.servicelib.iservice.IMessageService;
import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MemberSectionAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    private Activity contex;
    private LayoutInflater inflater;
    /**
     * Decides, together with the user's role, whether the chat and SMS buttons are shown.
     */
    private Enums.MemberType mMemberType;

    private List<SectionItem> sectionList = new ArrayList<>();
    /**
     * Ids of checked members, built as strings from csId; they are kept across setDatas so that
     * reloaded members get their check mark back.
     */
    private List<String> selecteds = new ArrayList<>();

    /**
     * Day, as returned by getTimeOfZero, of the last header added; a new header is added only when
     * a member's day differs from it.
     */
    private Calendar lastTime;
    /**
     * Edit mode shows the check boxes and hides the contact buttons.
     */
    private boolean isEdit;

    private SelectedListence mSelectedListence;
    public MemberSectionAdapter(Activity contex, Enums.MemberType type) {
        this.contex = contex;
        this.inflater = contex.getLayoutInflater();
        this.mMemberType = type;
    }

    public int getSelectedCount() {
        return (selecteds != null ? selecteds.size() : 0);
    }

    public void setSelectedListence(SelectedListence mSelectedListence){
        this.mSelectedListence = mSelectedListence;
    }

    /**
     * Appends a batch of members: a member whose csId string is in selecteds comes back checked,
     * and any other comes back unchecked.
     */
    public void addDatas(List<MemberModel> tempList) {
        if (tempList != null) {
            for (MemberModel member : tempList) {
                if (member != null && selecteds.contains("" + member.csId)) {
                    member.isChecked = true;
                } else {
                    member.isChecked = false;
                }
            }
        }

        if (sectionList == null) {
            sectionList = new ArrayList<>();
        }

        // lastTime is cleared on every call, so the first dated member of each batch gets its own
        // header even when the previous batch ended on the same day.
        lastTime = null;
        // A null or empty batch adds nothing and skips notifyDataSetChanged.
        if(tempList==null||tempList.size()==0){
            return ;
        }
        // Seeds the first header from the first member that has a createTime. The header is added
        // before the loop below runs, so undated members that come earlier in tempList still land
        // under it.
        if (lastTime == null) {
            for (MemberModel tempBean : tempList) {
                if(!TextUtils.isEmpty(tempBean.createTime)) {
                    Calendar calendar = Calendar.getInstance();
                    Date date = TimeHelper.getDate(tempBean.createTime, TimeHelper.format_yyyy_MM_dd_HH_mm_ss);
                    calendar.setTime(date);
                    lastTime = TimeHelper.getTimeOfZero(calendar);
                    SectionItem sectionItem = new SectionItem();
                    sectionItem.itemType = 1;
                    sectionItem.sectionTitle = TimeHelper.compareCurrentTime_D(date);
                    sectionList.add(sectionItem);
                    break;
                }
            }
        }

        // Example: members dated day D, D and D-1 give header(D), m1, m2, header(D-1), m3, and an
        // undated member goes under whichever header came last. If no member has a createTime, no
        // header is added and lastTime stays null but is never read.
        for (MemberModel tempBean : tempList) {
            if(!TextUtils.isEmpty(tempBean.createTime)) {
                Calendar calendar = Calendar.getInstance();
                Date date = TimeHelper.getDate(tempBean.createTime, TimeHelper.format_yyyy_MM_dd_HH_mm_ss);
                calendar.setTime(date);
                Calendar itemCalendar = TimeHelper.getTimeOfZero(calendar);
                //日期与上一个不同时添加分组标题
                if (lastTime.compareTo(itemCalendar) != 0) {
                    lastTime = itemCalendar;
                    SectionItem sectionItem = new SectionItem();
                    sectionItem.itemType = 1;
                    sectionItem.sectionTitle = TimeHelper.compareCurrentTime_D(date);
                    sectionList.add(sectionItem);
                }
            }
            SectionItem sectionItem = new SectionItem();
            sectionItem.itemType = 0;
            sectionItem.model = tempBean;
            sectionList.add(sectionItem);
        }
        notifyDataSetChanged();
    }


    /**
     * Replaces the whole list while selecteds is kept, so the old selection is reapplied to the
     * new members.
     */
    public void setDatas(List tempList) {
        if (sectionList == null) {
            sectionList = new ArrayList<SectionItem>();
        }
        lastTime = null;
        sectionList.clear();

        addDatas(tempList);
    }

    /**
     * Returns one entry per SectionItem, header items included, so its size equals getCount() and
     * header positions hold null.
     */
    public List<MemberModel> getDatas(){
        List<MemberModel> mms = new ArrayList<>();
        for(SectionItem mm : sectionList){
            mms.add(mm.model);
        }
        return mms;
    }

    /**
     * Reads the models' isChecked flags rather than selecteds, so only members currently in the
     * list are returned.
     */
    public ArrayList<String> getSelectedMemberIds() {
        ArrayList<String> selecteds = new ArrayList<>();
        if (sectionList != null) {
            for (SectionItem item : sectionList) {
                if (item.itemType != 1) {
                    MemberModel member = item.model;
                    if (member.isChecked) {
                        selecteds.add("" + member.csId);
                    }
                }
            }
        }
        return selecteds;
    }

    /**
     * Empties selecteds, then selectedAll(false) unchecks every listed member, reports a count of
     * 0 and refreshes.
     */
    public void clearSelectedIds() {
        selecteds.clear();
        selectedAll(false);
    }

    public void setEdit(boolean edit) {
        this.isEdit = edit;
        notifyDataSetChanged();
    }


    /**
     * Passing true acts as a toggle. If every member item is already checked, checked becomes
     * false and all are cleared; otherwise all are checked. With three members of which two are
     * checked, one call checks all three and a second call clears them.
     */
    public void selectedAll(boolean checked) {
        if (sectionList != null) {
            if (checked) {
                boolean allChecked = true;
                for (SectionItem item : sectionList) {
                    if (item.itemType != 1 && !item.model.isChecked) {
                        allChecked = false;
                        break;
                    }
                }
                checked = !allChecked;
            }
            for (SectionItem item : sectionList) {
                if (item.itemType != 1) {
                    MemberModel member = item.model;
                    member.isChecked = checked;
                    // Mirrors each model flag into selecteds so the count sent to the listener
                    // matches.
                    selected("" + member.csId, member.isChecked);
                }
            }
        }
        callSelectedListence();
        notifyDataSetChanged();
    }

    /**
     * Keeps selecteds free of duplicates, and removing an id that is not there does nothing.
     */
    public void selected(String memberId, boolean checked) {
        if (checked) {
            if (!selecteds.contains(memberId)) {
                selecteds.add(memberId);
            }
        } else {
            if (selecteds.contains(memberId)) {
                selecteds.remove(memberId);
            }
        }
    }

    @Override
    public int getCount() {
        return (sectionList != null ? sectionList.size() : 0);
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * The argument is a view type, not a position: type 1 is the header type, so header rows are
     * the pinned ones.
     */
    @Override
    public boolean isItemViewTypePinned(int i) {
        return i == 1;
    }

    @Override
    public int getViewTypeCount() {
        // Two row types, 0 for a member and 1 for a header, as returned by getItemViewType, so the
        // list hands a recycled view back only to a row of the same type.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return sectionList.get(position).itemType;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        int type = getItemViewType(i);
        if (type == 1) {
            return getSectionView(i, view, viewGroup);
        }
        return getItemView(i, view, viewGroup);
    }

    public View getSectionView(int i, View view, ViewGroup viewGroup) {
        SectionViewHolder sectionViewHolder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_member_section1, null);
            sectionViewHolder = new SectionViewHolder(view);
            view.setTag(sectionViewHolder);
        } else {
            sectionViewHolder = (SectionViewHolder) view.getTag();
        }
        sectionViewHolder.bottom_line_view.setVisibility(View.GONE);//屏蔽横线
        String title = sectionList.get(i).sectionTitle;
        if(TextUtils.isEmpty(title)){//若没有时间值，默认显示成"无时间"
            title = "无时间";
        }
        sectionViewHolder.titleText.setText(title);
        return view;
    }

    private boolean isShowMemberDetail;//为true时点击条目不跳转会员详情
    public void setShowMemberDetail(boolean isShow){
        isShowMemberDetail=isShow;
        notifyDataSetChanged();
    }
    /**
     * Binds a member row and attaches one click listener that picks its branch by the clicked
     * view's id. Each view carries in its tag what that branch needs: the position for the check
     * box and the SMS button, openId for chat, and the mobile number for calling.
     */
    public View getItemView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_member, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        holder = (ViewHolder) view.getTag();

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                int id = view.getId();
                if (id ==R.id.member_check) {
                    // The toggle goes through selected() so selecteds and the model flag stay in
                    // step, and then the listener receives the new count.
                    int pos = (Integer) view.getTag();
                    MemberModel member = sectionList.get(pos).model;
                    member.isChecked = !member.isChecked;
                    selected("" + member.csId, member.isChecked);
                    callSelectedListence();
                    notifyDataSetChanged();

                } else if (id == R.id.wx_chat_btn) {
                    String uid = (String) view.getTag();
                    if(!TextUtils.isEmpty(uid)) {
                        IMessageService serviceInterface = new MessageModule().getServiceInterface();
                        if(serviceInterface!=null){
                            serviceInterface.startIM(contex,uid);
                        }
                    }

                } else if(id == R.id.phong_call_btn){
                    String mobileNum = (String) view.getTag();
                    PhoneUtils.callPhone(contex,mobileNum);
                }else if (id == R.id.send_sms_btn){
                    int pos = (Integer) view.getTag();
                    MemberModel member = sectionList.get(pos).model;
                    String mobile=member.mobileNum;
                    // Without a mobile number a toast is shown and the SMS screen is not opened.
                    // onClickEventExit is called before each early return so that every enter has
                    // a matching exit.
                    if(TextUtils.isEmpty(mobile)){
                        ToastUtils.showToast(contex,"手机号码不能为空");
                        NBSEventTraceEngine.onClickEventExit();
                        return;
                    }

                    IMemberService serviceInterface = new MemberModule().getServiceInterface();
                    if(serviceInterface!=null){
                        serviceInterface.openSendSmsActivity(contex,mobile,member.getUserName(),null);
                    }
                }
                else {
                    if(isShowMemberDetail){
                        NBSEventTraceEngine.onClickEventExit();
                        return;
                    }
                    // The row's position is stored on the row view under the member_check key,
                    // apart from the holder kept in its plain tag.
                    int pos = (Integer) view.getTag(R.id.member_check);
                    MemberModel member = sectionList.get(pos).model;
                    if(member!=null){
                        MemberDetailActivity.skipActivity(contex,member);
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        };

        MemberModel memberModel = sectionList.get(i).model;
        if(memberModel!=null) {
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(memberModel.headUrl), holder.iconImage, ImageLoaderHelper.getDefaultMan74Options());
            // The displayed name falls back in order: nickname, then real name, then mobile
            // number, then csNum.
            if (!TextUtils.isEmpty(memberModel.nickName)) {
                holder.nameText.setText(memberModel.nickName);
            } else if (!TextUtils.isEmpty(memberModel.realName)) {
                holder.nameText.setText(memberModel.realName);
            }else if(!TextUtils.isEmpty(memberModel.mobileNum)){
                holder.nameText.setText(memberModel.mobileNum);
            }else {
                holder.nameText.setText(memberModel.csNum);
            }
            holder.gradeText.setText(memberModel.csGradeName);
            // Both values use grouping separators, so with a locale that groups by commas 12345
            // purchases show as "12,345" and an amount of 1234.5 shows as "1,234.50".
            holder.purchaseTimeText.setText(String.format("消费 %,d 次", memberModel.ttlBuyCnt));
            holder.purchaseCountText.setText(String.format("消费￥%,.2f", memberModel.ttlBuyAmount));
            holder.wxChatBtn.setTag(memberModel.openId);
            // This enabled state is overridden a few lines below by canContact(), which is what
            // decides it in the end.
            holder.wxChatBtn.setEnabled(!TextUtils.isEmpty(memberModel.openId));

            holder.phongCallBtn.setTag(memberModel.mobileNum);

            holder.send_sms_btn.setTag(i);

            if(memberModel.canContact()){
                holder.wxChatBtn.setEnabled(true);
            }else{
                holder.wxChatBtn.setEnabled(false);
            }
        }else{
            holder.wxChatBtn.setEnabled(false);
        }
        // The check box carries its position, which the member_check branch of the listener reads
        // back.
        holder.memberCheck.setTag(i);
        holder.memberCheck.setChecked(memberModel.isChecked);
        holder.memberCheck.setOnClickListener(clickListener);
        holder.memberCheck.setVisibility(isEdit?View.VISIBLE:View.GONE);

        // Only users with top role "002" or "003" get the row click and the contact buttons; for
        // other users the chat and call buttons are hidden and no listener is attached here.
        if(UserInfo.checkTopRole("002")||UserInfo.checkTopRole("003")){
            holder.wxChatBtn.setVisibility((!isEdit&&mMemberType==Enums.MemberType.MemberTypeMy)?View.VISIBLE:View.GONE);//发现不是本人的消息不能点击
            holder.send_sms_btn.setVisibility((!isEdit&&mMemberType==Enums.MemberType.MemberTypeMy)?View.VISIBLE:View.GONE);//发现不是本人的消息不能点击
            // Calling stays available for every member type outside edit mode, while chat and SMS
            // show only for MemberTypeMy.
            holder.phongCallBtn.setVisibility(isEdit?View.GONE:View.VISIBLE);

            view.setOnClickListener(clickListener);
            // This is set together with the row listener because the final else branch of the
            // click handler reads this key.
            view.setTag(R.id.member_check, i);

            holder.wxChatBtn.setOnClickListener(clickListener);
            holder.phongCallBtn.setOnClickListener(clickListener);
            holder.send_sms_btn.setOnClickListener(clickListener);
        }else{
            holder.wxChatBtn.setVisibility(View.GONE);
            holder.phongCallBtn.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Reports the size of selecteds, which can include ids of members that are no longer in the
     * list.
     */
    public void callSelectedListence (){
        if(mSelectedListence!=null){
            mSelectedListence.onSelected(getSelectedCount());
        }
    }

    static class ViewHolder {
        @BindView(R2.id.member_check) CheckBox memberCheck;
        @BindView(R2.id.icon_image) CircleImageView iconImage;
        @BindView(R2.id.name_text) TextView nameText;
        @BindView(R2.id.grade_text) TextView gradeText;
        @BindView(R2.id.purchase_time_text) TextView purchaseTimeText;
        @BindView(R2.id.purchase_count_text) TextView purchaseCountText;
        @BindView(R2.id.wx_chat_btn) CheckBox wxChatBtn;
        @BindView(R2.id.phong_call_btn) TextView phongCallBtn;
        @BindView(R2.id.send_sms_btn) TextView send_sms_btn;
        @BindView(R2.id.sms_chat_btn) TextView smsChatBtn;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class SectionViewHolder {
        @BindView(R2.id.title_text)
        TextView titleText;
        @BindView(R2.id.bottom_line_view)
        View bottom_line_view;

        SectionViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One entry of the flat list: itemType 1 is a header that uses sectionTitle, and itemType 0 is
     * a member that uses model.
     */
    static class SectionItem {
        public int itemType;
        public MemberModel model;
        public String sectionTitle;
    }

    /**
     * Puts the template in place of the first listed model with the same csId, keeping its
     * position. The template's own isChecked is used as it is, not taken from selecteds, and the
     * list refreshes even when nothing matches.
     */
    public void updateModel(MemberModel template){
        if (template == null || sectionList == null || sectionList.size() == 0){
            return ;
        }
        for (SectionItem sectionItem : sectionList ) {
            MemberModel temp = sectionItem.model;
            if (temp != null) {
                if(temp.csId == template.csId){
                    sectionItem.model= template;
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Receives the number of selected ids after each selection change.
     */
    public interface SelectedListence{
        void onSelected(int count);
    }
}
