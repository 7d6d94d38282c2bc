/*
 * Lists members with their birthdays, each row showing an avatar, a nickname, the birthday text
 * and, for some list kinds, a remind button. The host is the SearchActivity when one was passed,
 * otherwise the BirthdayListFragment, and every loading-dialog and reminder call is sent to that
 * one host. Tapping the button shows a loading dialog, queries the member's reminder records
 * through BirthdayApi.queryBdRemind, and then offers reminder, call and message actions that call
 * back into the host. Tapping the avatar opens the member detail through IMemberService.
 */
package com.jalvito.birthday.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalvito.birthday.R;
import com.jalvito.birthday.activity.BirthdayListFragment;
import com.jalvito.birthday.activity.SearchActivity;
import com.jalvito.birthday.data.api.BirthdayApi;
import com.jalvito.birthday.enums.BirthdayFlag;
import com.jalvito.commondatalib.model.birthday.BirthdayListBean;
import com.jalvito.commondatalib.model.birthday.RemindBean;
import com.jalvito.commonreslib.dialog.CreateHuoDongCoverDialog;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.servicelib.module.MemberModule;
import com.jalvito.servicelib.iservice.IMemberService;
import com.jalvito.tools.util.TimeUtils;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BirthdayListAdapter extends BaseAdapter {
    private List<BirthdayListBean> customList;
    /**
     * Decides whether the remind button appears: it is shown only for bfAll and bfQuality.
     */
    private BirthdayFlag bfFrag;
    private CreateHuoDongCoverDialog dialog;
    DisplayImageOptions options = ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_man);
    Context context;
    /**
     * Used only while activity is null, so a caller that passes no activity must pass a non-null
     * fragment.
     */
    private BirthdayListFragment fragment;
    private SearchActivity activity;

    public BirthdayListAdapter(Context context, BirthdayFlag bfFrag, BirthdayListFragment fragment, SearchActivity activity) {
        this.context = context;
        this.bfFrag = bfFrag;
        this.fragment = fragment;
        this.activity = activity;
    }

    /**
     * Replaces the rows and redraws them; passing null shows an empty list.
     */
    public void setCustomList(List<BirthdayListBean> customList) {
        this.customList = customList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return customList == null ? 0 : customList.size();
    }

    @Override
    public Object getItem(int position) {
        // Expects customList to be set. While it is null, getCount returns 0, so the list never
        // asks for an item.
        return customList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.birthday_list_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Declared final so that the click listeners below capture the bean of this exact row.
        final BirthdayListBean listBean = customList.get(position);
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(listBean.headUrl), holder.cimg_img_pic, options);
        holder.text_cs_name.setText(listBean.nickName);
        // The birthday string is parsed with the yyyy_MM_dd_HH_mm_ss pattern and then formatted
        // again with text_dd1.
        Calendar calendar = TimeUtils.getCalendar(listBean.birthday, TimeUtils.format_yyyy_MM_dd_HH_mm_ss);
        String data = TimeUtils.getDateFormatter(calendar.getTime(), TimeUtils.text_dd1);
        // Only one leading '0' is removed, so text starting "0x" becomes "x". A value with no
        // leading zero is left unchanged.
        if (data.startsWith("0"))
            data = data.substring(1);
        if (bfFrag == BirthdayFlag.bfAll || bfFrag == BirthdayFlag.bfQuality) {
            holder.text_cs_btn.setVisibility(View.VISIBLE);
        } else {
            holder.text_cs_btn.setVisibility(View.GONE);
        }
        String text_timer = listBean.getTextTime();
        // Combines the reformatted date with getTextTime in parentheses after it.
        holder.text_cs_birthday.setText(String.format("%s生日(%s)", data, text_timer));
        // Listeners are set again on every call, which replaces the ones a recycled view still
        // had, so a click always acts on the row now shown.
        holder.text_cs_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls wrap the handler so the tracing engine records this
                // click.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                getMessageDatas(listBean);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        holder.cimg_img_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // 打开会员详情
                IMemberService service = new MemberModule().getServiceInterface();
                if (service != null)
                    service.openMemberDetail(context, listBean.csId);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.cimg_img_pic)
        CircleImageView cimg_img_pic;
        @BindView(R.id.text_cs_name)
        TextView text_cs_name;
        @BindView(R.id.text_cs_birthday)
        TextView text_cs_birthday;
        @BindView(R.id.text_cs_btn)
        TextView text_cs_btn;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Shows the host's loading dialog, then runs an asynchronous query. Both callbacks close that
     * dialog before doing anything else.
     */
    private void getMessageDatas(final BirthdayListBean birthdayBean) {
        if (null == activity)
            fragment.showDialog();
        else
            activity.showDialog();
        // The numeric csId is turned into a string by concatenating it with "".
        String cusid = birthdayBean.csId + "";
        BirthdayApi.queryBdRemind(cusid, new APICallback() {
            @Override
            public void onSuccess(ResultModel result) {
                if (null == activity)fragment.closeDialog();
                else activity.closeDialog();
                // A response that failed, or that carries no obj, ends with a toast and no action
                // dialog.
                if (!result.isSuccess() || result.getObj() == null){
                    ToastUtils.showToast("获取提醒记录失败");
                }else{
                    // obj supplies qrPath for the dialog, and getData supplies the list of
                    // reminder records.
                    RemindBean remindBean = (RemindBean) result.getObj();

                    ArrayList<RemindBean> beanMsg = (ArrayList<RemindBean>) result.getData();
                    int msgCount = 0;
                    // Only records with remaindWay 5 count, and if several match, the last one's
                    // cnt wins. For example, records (3, cnt 2) and (5, cnt 1) give msgCount 1.
                    for (RemindBean record : beanMsg) {
                        if(record.remaindWay == 5){
                            msgCount = record.cnt;
                        }
                    }
                    getBirthdayDialog(remindBean.qrPath, birthdayBean,msgCount);
                }
            }

            @Override
            public void onFailure(APIError error) {
                if (null == activity) fragment.closeDialog();
                else activity.closeDialog();
                ToastUtils.showToast(error.errorMessage);
            }
        });
    }

    /**
     * Builds and shows the action dialog only while the dialog field is null.
     */
    private void getBirthdayDialog(String uriPath, final BirthdayListBean birthdayBean,final int msgCount) {
        if (dialog == null) {
            CreateHuoDongCoverDialog.createCoverDialog(context, "已提醒" + uriPath + "次", "自动提醒", "呼叫" + birthdayBean.mobileNum, "发送短信", new CreateHuoDongCoverDialog.DialogOnItemClickListener() {
                @Override
                public void onItemClickListener(View view, int position) {
                    // Position 1 passes code 5 to setMessageDatas. Position 2 calls setIsRemind
                    // with 3, and position 3 calls it with 2.
                    switch (position) {
                        case 1:
                            // Code 5 is the same remaindWay counted in msgCount, so once one such
                            // record exists (msgCount 1), tapping this item only shows a toast and
                            // the break skips setMessageDatas.
                            if(msgCount >= 1){
                                ToastUtils.showToast("仅能自动提醒一次");
                                break;
                            }
                            if (null == activity)
                                fragment.setMessageDatas(birthdayBean, 5);
                            else
                                activity.setMessageDatas(birthdayBean, 5);
                            break;
                        case 2:
                            if (null == activity) fragment.setIsRemind(3, birthdayBean);
                            else activity.setIsRemind(3, birthdayBean);
                            break;
                        case 3:
                            if (null == activity) fragment.setIsRemind(2, birthdayBean);
                            else activity.setIsRemind(2, birthdayBean);
                            break;
                    }
                }
            }).show();
        }
    }
}
