/*
 * Feeds a ListView of member rows from MemberModel objects and tracks which members are checked.
 * Checked members are kept as csId strings in a list separate from the rows, so a selection
 * survives reloads through setDatas or addDatas. getView binds each row and attaches a click
 * listener that dispatches on the clicked view's id. Checkbox toggles and select-all go through
 * selected() and then callSelectedListence, which reports the new count. setEdit and
 * setShowMemberDetail only change flags and redraw; getView reads those flags when it renders rows
 * and handles clicks.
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

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.image.CallPhone;
import com.jalvito.commonreslib.enums.Enums.MemberType;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.member.activity.MemberDetailActivity;
import com.jalvito.member.R;
import com.jalvito.member.R2;
import com.jalvito.servicelib.module.MemberModule;
import com.jalvito.servicelib.module.MessageModule;
import com.jalvito.servicelib.iservice.IMemberService;
import com.jalvito.servicelib.iservice.IMessageService;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MemberAdapter extends BaseAdapter {
    /**
     * Rows in display order; getItem and getItemId do not expose them, so callers read them
     * through getDatas.
     */
    private List<MemberModel> modelList = new ArrayList<>();
    /**
     * Checked member ids as csId strings, without duplicates. setDatas does not clear this list,
     * so it can hold ids of members that are no longer loaded.
     */
    private List<String> selecteds = new ArrayList<>();

    private LayoutInflater inflater;
    private Activity activity;
    /**
     * In edit mode the checkboxes are shown and the chat and call buttons are hidden.
     */
    private boolean isEdit;
    /**
     * When true, a click on the row itself does nothing instead of opening the detail page.
     */
    private boolean isShowMemberDetail;
    /**
     * The WeChat chat button is visible only when this is MemberTypeMy.
     */
    private MemberType mMemberType;

    public MemberAdapter(Activity activity, MemberType memberType) {
        this.activity=activity;
        inflater=activity.getLayoutInflater();
        mMemberType=memberType;
    }

    private SelectedListence mSelectedListence;

    /**
     * Counts every remembered id, including ids of members not in modelList, so it can be larger
     * than getSelectedMemberIds().size().
     */
    public int getSelectedCount(){
        return selecteds != null ? selecteds.size() : 0;
    }

    public void setSelectedListence(SelectedListence selectedListence){
        mSelectedListence = selectedListence;
    }

    public void callSelectedListence(){
        // Reports the current size of selecteds, so it must run after selecteds has been updated.
        if (mSelectedListence != null) mSelectedListence.onSelected(getSelectedCount());
    }

    @Override
    public int getCount() {
        return modelList != null ? modelList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // getItem returns null and getItemId returns 0 for every position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_member2, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A new listener is created for each bind. It takes its data from view tags: the row index
        // from member_check and send_sms_btn, the openId from wx_chat_btn, the number from
        // phong_call_btn, and the index under key R.id.member_check from the row view.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every path out of onClick, including both early returns, calls onClickEventExit
                // to match this enter call.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                int id = view.getId();
                if (id == R.id.member_check) {// 选择
                    // The toggle flips isChecked on the model, mirrors the change into selecteds,
                    // reports the new count and redraws, so the checkbox state follows the model
                    // on the next bind.
                    int index = (int) view.getTag();
                    MemberModel item = modelList.get(index);
                    item.isChecked = !item.isChecked;
                    selected(item.csId + "", item.isChecked);
                    callSelectedListence();
                    notifyDataSetChanged();
                } else if (id == R.id.wx_chat_btn) {// 微信私聊
                    // The button is disabled for rows that cannot be contacted, but an empty
                    // openId is still checked here before the IM screen opens.
                    String openId = (String) view.getTag();
                    if (!TextUtils.isEmpty(openId)) {
                        IMessageService service = new MessageModule().getServiceInterface();
                        if (service != null)
                            service.startIM(activity, openId);
                    }

                } else if (id == R.id.phong_call_btn) {// 拨打电话
                    String phog = (String) view.getTag();
                    CallPhone.call(activity, phog);

                } else if (id == R.id.send_sms_btn) {// 发短信
                    int index = (int) view.getTag();
                    // The phone number is read from the current model at click time, because this
                    // button's tag holds only the row index.
                    MemberModel item = modelList.get(index);
                    String phone = item.mobileNum;
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.showToast(activity, "手机号码不能为空");
                        NBSEventTraceEngine.onClickEventExit();
                        return;
                    }
                    IMemberService service = new MemberModule().getServiceInterface();
                    if (service != null)
                        service.openSendSmsActivity(activity ,phone, item.getUserName(), null);

                } else if (isShowMemberDetail) {// 显示会员信息详情
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                } else {// 进入会员详情页面
                    int index = (int) view.getTag(R.id.member_check);
                    MemberModel item = modelList.get(index);
                    if (item != null) {
                        MemberDetailActivity.skipActivity(activity, item);
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        };

        MemberModel model=modelList.get(i);
        // 会员图标
        if (model != null) {
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(model.headUrl),viewHolder.iconImage, ImageLoaderHelper.getDefaultMan74Options());
            viewHolder.nameText.setText(model.getUserName());
            viewHolder.gradeText.setText(model.csGradeName);  // 会员等级
            // For example, a ttlBuyCnt of 1234 gives "消费 1,234 次" under a locale that groups
            // digits with commas.
            viewHolder.purchaseTimeText.setText(String.format("消费 %,d 次",model.ttlBuyCnt)); // 购买次数
            viewHolder.purchaseCountText.setVisibility(View.VISIBLE);
            // For example, a ttlBuyAmount of 12345.6 gives "￥12,345.60": grouped, with two
            // decimals.
            viewHolder.purchaseCountText.setText(String.format("￥%,.2f",model.ttlBuyAmount));

            viewHolder.wxChatBtn.setTag(model.openId);
            viewHolder.wxChatBtn.setEnabled(!TextUtils.isEmpty(model.openId));
            viewHolder.phongCallBtn.setTag(model.mobileNum);
            // The tag is the row index rather than the number, so the SMS click can also pass the
            // member's name.
            viewHolder.send_sms_btn.setTag(i);
            // This decides the button's final enabled state and overrides the openId test just
            // above.
            if (model.canContact()){// 可以联系
                viewHolder.wxChatBtn.setEnabled(true);
            }else {
                viewHolder.wxChatBtn.setEnabled(false);
            }

        }else {
            viewHolder.wxChatBtn.setEnabled(false);
        }
        // 选择
        viewHolder.memberCheck.setTag(i);
        // A recycled checkbox keeps the state of its previous row, so it is reset here from the
        // model.
        viewHolder.memberCheck.setChecked(model.isChecked);
        viewHolder.memberCheck.setOnClickListener(listener);
        // 控制选择框是否显示
        viewHolder.memberCheck.setVisibility(isEdit ? View.VISIBLE : View.GONE);

        // 控制私信和拨号布局是否显示
        boolean isShow = UserInfo.checkTopRole("002") || UserInfo.checkTopRole("003");
        if (isShow) {
            // The WeChat button is shown only outside edit mode and only for MemberTypeMy lists.
            viewHolder.wxChatBtn.setVisibility(isEdit || mMemberType!=MemberType.MemberTypeMy ? View.GONE : View.VISIBLE);// 微信私聊
            viewHolder.phongCallBtn.setVisibility(isEdit ? View.GONE : View.VISIBLE);// 拨打电话
            convertView.setOnClickListener(listener);
            convertView.setTag(R.id.member_check, i);
            viewHolder.wxChatBtn.setOnClickListener(listener);
            viewHolder.phongCallBtn.setOnClickListener(listener);
            viewHolder.send_sms_btn.setOnClickListener(listener);
        } else {
            viewHolder.wxChatBtn.setVisibility(View.GONE);// 微信私聊
            viewHolder.phongCallBtn.setVisibility(View.GONE);// 拨打电话
        }
        return convertView;
    }

    /**
     * Incoming items are marked checked exactly when their csId string is already in selecteds, so
     * a checked member stays checked across paging. A null list only triggers a redraw.
     */
    public void addDatas(List<MemberModel> list) {
        if (list != null) {
            // 判断是否被选中
            for (MemberModel item : list) {
                if (item != null && selecteds.contains(item.csId+"")){
                    item.isChecked=true;
                }else {
                    item.isChecked=false;
                }
            }
        }
        if (modelList == null) modelList = new ArrayList<>();
        if (list != null) modelList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces the rows but keeps selecteds, so reloaded members that were checked before come
     * back checked.
     */
    public void setDatas(List datas) {
        if (modelList == null) modelList = new ArrayList<>();
        modelList.clear();
        addDatas(datas);
    }

    public List<MemberModel> getDatas(){
        return modelList;
    }

    /**
     * Built from the isChecked flags of loaded rows only, so remembered ids of rows that are not
     * loaded are left out.
     */
    public ArrayList<String> getSelectedMemberIds(){
        ArrayList<String> selMmebers = new ArrayList<>();
        if (modelList != null) {
            for (MemberModel model:modelList){
                if (model.isChecked){
                    selMmebers.add(model.csId+"");
                }
            }
        }

        return selMmebers;
    }

    /**
     * 清除选中的id
     */
    public void clearSelectedIds() {
        // Drops every id, also of members not in modelList, and unchecks the loaded rows.
        selecteds.clear();
        // Unchecks the loaded rows, reports a count of 0 and redraws.
        selectedAll(false);
    }

    /**  是否将会员列表改为编辑模式  **/
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    /**
     * 设置显示会员详情
     */
    public void setShowMemberDetail(boolean isShowMemberDetail) {
        this.isShowMemberDetail = isShowMemberDetail;
        notifyDataSetChanged();
    }

    /**
     * With true this toggles: if every loaded row is checked, all rows become unchecked; otherwise
     * all are checked. For example, 2 of 3 checked gives false, which is flipped to true, so all
     * are checked. 3 of 3 gives true, flipped to false, so all are unchecked. An empty list does
     * the same as false. With false, every loaded row is unchecked.
     */
    public void selectedAll(boolean isSelectedAll){
        if (modelList != null) {
           // 寻找，如果有不选中的，所有为选中
            if (isSelectedAll){
                isSelectedAll= true;
                if (modelList != null) {
                    for (MemberModel model:modelList){
                        if (!model.isChecked){
                            isSelectedAll = false;
                        }
                    }
                }
                // 存在不选中的 就全选
                isSelectedAll = !isSelectedAll;

            }
            // 添加所有选中状态
            for (MemberModel model:modelList) {
                model.isChecked=isSelectedAll;
                selected(model.csId+"",isSelectedAll);
            }
        }
        callSelectedListence();
        notifyDataSetChanged();
    }

    /**
     * Keeps selecteds free of duplicates: an id is added only if absent and removed only if
     * present.
     */
    public void selected(String csId, boolean isSelected) {
        if (isSelected) {
            if (!selecteds.contains(csId)) {
                selecteds.add(csId);
            }
        } else {
            if (selecteds.contains(csId)) {
                selecteds.remove(csId);
            }
        }
    }

    /**
     * Replaces the first row whose csId equals model.csId and keeps its position. The new model
     * keeps its own isChecked, which is not matched against selecteds. Nothing happens if no row
     * matches.
     */
    public void updateModel(MemberModel model){
        if (model == null || modelList==null || modelList.size()==0) return;
        int index = -1;
        for (int i = 0; i < modelList.size() && index < 0; i++){
            if (modelList.get(i).csId == model.csId){
                index = i;
            }
        }

        if (index > -1){
            modelList.remove(index);
            modelList.add(index,model);
            notifyDataSetChanged();
        }
    }

    public class ViewHolder {
        @BindView(R2.id.member_check)
        CheckBox memberCheck;
        @BindView(R2.id.icon_image)
        CircleImageView iconImage;
        @BindView(R2.id.name_text)
        TextView nameText;
        @BindView(R2.id.grade_text)
        TextView gradeText;
        @BindView(R2.id.purchase_time_text)
        TextView purchaseTimeText;  // 支付次数
        @BindView(R2.id.purchase_count_text)
        TextView purchaseCountText; // 支付金额
        @BindView(R2.id.wx_chat_btn)
        CheckBox wxChatBtn;
        @BindView(R2.id.phong_call_btn)
        TextView phongCallBtn;
        @BindView(R2.id.send_sms_btn)
        TextView send_sms_btn;
        @BindView(R2.id.sms_chat_btn)
        TextView smsChatBtn; // 短信私聊

        ViewHolder(View view) {
            // ButterKnife.bind fills the annotated fields through
            // MemberAdapter$ViewHolder_ViewBinding and throws if any id is missing from view.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Called with the number of remembered selected ids after each checkbox toggle or select-all.
     */
    public interface SelectedListence {
        void onSelected(int count);
    }
}
