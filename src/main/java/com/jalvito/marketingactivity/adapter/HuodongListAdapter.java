/*
 * Turns a list of HuoDongLieBiaoModel items into rows with a picture, title, date range, and data,
 * share and take-down buttons. The data button opens one of three detail screens, chosen by the
 * item's gameType. Share passes the model through the member picker to HuodongListShareCallback,
 * which messages each chosen member. Take-down confirms in a dialog and then calls deleteshopinfo,
 * which turns the activity off on the server and marks the model with status "f". The list starts
 * null and arrives through setlist, after which the caller must ask for a redraw.
 */
package com.jalvito.marketingactivity.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.commondatalib.model.huodong.HuoDongLieBiaoModel;
import com.jalvito.commonreslib.enums.Enums;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.marketingactivity.R;
import com.jalvito.marketingactivity.activity.DataProfilingActivity;
import com.jalvito.marketingactivity.activity.VTdataProfilingActivity;
import com.jalvito.marketingactivity.activity.VoteDataDetailActivity;
import com.jalvito.servicelib.service.ShareService;
import com.jalvito.servicelib.module.MemberModule;
import com.jalvito.servicelib.module.MessageModule;
import com.jalvito.servicelib.iservice.IMemberService;
import com.jalvito.servicelib.iservice.IMessageService;
import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.userprivslib.helper.UserPrivsHelper;

import java.util.List;

public class HuodongListAdapter extends BaseAdapter {

    /**
     * Used for inflating rows, starting screens, showing dialogs and opening the member picker,
     * which casts it to Activity.
     */
    private Context context;
    private List<HuoDongLieBiaoModel> FunctionBeanList;
    private String gameType;

    public HuodongListAdapter(Context context, String gameType) {
        this.context = context;
        this.gameType = gameType;
    }

    /**
     * Stores the reference only; nothing redraws until notifyDataSetChanged is called.
     */
    public void setlist(List<HuoDongLieBiaoModel> FunctionBeanListlist) {

        this.FunctionBeanList = FunctionBeanListlist;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before setlist. The list
        // view then calls getItem and getView only for positions below this count.
        return FunctionBeanList == null ? 0 : FunctionBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return FunctionBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids shift when the list changes.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        final ViewHolder holder;
        // A new row is inflated and tagged with its holder; recycled rows reuse the holder from
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.huodong_list_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        final HuoDongLieBiaoModel model = FunctionBeanList.get(position);
        holder.text_huodong_title.setText(model.seckillName);

        // Times are parsed with TimeHelper's date-time format and shown as year, month and day
        // with Chinese unit characters, joined with a hyphen.
        String beginTime = TimeHelper.getDateFormatter(TimeHelper.getDate(model.beginTime, TimeHelper.format_yyyy_MM_dd_HH_mm_ss), "yyyy年MM月dd日");

        final String endTime = TimeHelper.getDateFormatter(TimeHelper.getDate(model.endTime, TimeHelper.format_yyyy_MM_dd_HH_mm_ss), "yyyy年MM月dd日");


        final String times = beginTime + "-" + endTime;
        holder.text_huodong_time.setText(times);
        // imageSmall is turned into an HTTP URL before loading, with display options built from
        // img_default_moren.
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(model.imageSmall), holder.img_huodong_pic, ImageLoaderHelper.buildDisplayOptions(R.drawable.img_default_moren));

        // Reset first, because a recycled row may still show the stamp or hidden buttons of its
        // previous item.
        holder.text_huodong_share.setVisibility(View.VISIBLE);
        holder.text_huodong_remove.setVisibility(View.VISIBLE);
        holder.tv_huodong_state.setVisibility(View.INVISIBLE);

        // Sold out is tested first and hides both buttons along with the activity_huodong_remove
        // image. Timed out only shows the activity_huodong_guoqi image and keeps the buttons.
        if (model.isSoldOut()) {

            holder.tv_huodong_state.setVisibility(View.VISIBLE);
            holder.tv_huodong_state.setImageResource(R.drawable.activity_huodong_remove);
            holder.text_huodong_share.setVisibility(View.GONE);
            holder.text_huodong_remove.setVisibility(View.GONE);
        } else if (model.isTimeOut()) {
            holder.tv_huodong_state.setVisibility(View.VISIBLE);
            holder.tv_huodong_state.setImageResource(R.drawable.activity_huodong_guoqi);
        }

        // The target screen is chosen by the item's gameType, not the adapter's field. SK and EC
        // open DataProfilingActivity; LD and VT open the other two screens with extra extras. Any
        // other value, including null, makes the click do nothing, since equals on the literal
        // returns false.
        holder.text_huodong_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if ("SK".equals(model.gameType) || "EC".equals(model.gameType)) {
                    // actId is sent as a string through the "" concatenation, whatever seckillId's
                    // type.
                    context.startActivity(new Intent(context, DataProfilingActivity.class).putExtra("actId", model.seckillId + "").putExtra("gameType", model.gameType));

                } else if ("LD".equals(model.gameType)) {
                    // times is the same date range text shown in the row, while picUrl is the raw
                    // imageSmall, not the URL converted for loading.
                    context.startActivity(new Intent(context, VTdataProfilingActivity.class).putExtra("actId", model.seckillId + "").putExtra("gameType", model.gameType).putExtra("times", times).putExtra("picUrl", model.imageSmall));

                } else if ("VT".equals(model.gameType)) {
                    context.startActivity(new Intent(context, VoteDataDetailActivity.class).putExtra("actId", model.seckillId + "").putExtra("gameType", model.gameType).putExtra("times", times).putExtra("picUrl", model.imageSmall));

                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // The listener captures this bind's model, so a click shares the item the row showed when
        // it was bound.
        holder.text_huodong_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                IMemberService memberService = new MemberModule().getServiceInterface();
                if (memberService != null) {
                    // Context is cast to Activity, so the adapter must be built with an Activity.
                    memberService.selectMember((Activity) context,
                            model, Enums.SentType.SentTypeActivity, true,
                            0, new HuodongListShareCallback(model));
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Only the position is captured here; deleteshopinfo looks the model up again after the
        // user confirms.
        holder.text_huodong_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                createShowDialog(position);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Checked last, so without this privilege take-down stays hidden even on rows the state
        // branch left visible.
        if (!UserPrivsHelper.hasPrivilege("app_priv_act_seckill_off")) {
            holder.text_huodong_remove.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Only the positive button leads to deleteshopinfo; the negative button has no listener and
     * simply closes the dialog.
     */
    private void createShowDialog(final int position) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle("确定撤下该活动吗？")
                .setMessage("撤下后，你的顾客将无法在微商城中查看")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        deleteshopinfo(position);
                    }
                }).setNegativeButton("取消", null).show();

    }

    // Sends the activity as a direct message to every selected member
    private class HuodongListShareCallback extends ShareService {

        private HuoDongLieBiaoModel model;

        public HuodongListShareCallback(HuoDongLieBiaoModel model) {
            this.model = model;
        }

        @Override
        public void sendMessage(String groupID, List<String> userlist,
                                List<String> staffOrMemberidList, List<String> groupUserList,
                                List<String> consultantlist, Activity activity) {
            // Does nothing for a null model, a null or empty id list, or a missing message
            // service. Otherwise each id gets its own message carrying the model as JSON, so
            // duplicate ids get duplicate messages.
            if (model != null && staffOrMemberidList != null && staffOrMemberidList.size() > 0) {
                IMessageService msgService = new MessageModule().getServiceInterface();
                if (msgService != null) {
                    for (final String userId : staffOrMemberidList) {
                        msgService.sendP2PHuoDongMessage(userId, JsonUtils.parserObjectToGson(model));
                    }
                }
            }
        }
    }

    private void deleteshopinfo(final int position) {
        // Read when the user confirms; seckillId goes to the API as a string, together with the
        // item's gameType.
        HuoDongLieBiaoModel model = FunctionBeanList.get(position);
        com.jalvito.commondatalib.network.api.ActivityApi.turnOffActivity("" + model.seckillId, model.gameType, new APICallback() {
            @Override
            public void onSuccess(ResultModel model) {
                if (model.isSuccess()) {
                    ToastUtils.showToast("活动已撤下");
                    // Looks the item up again by position rather than using the local model, so
                    // the list must keep the same order until the response arrives.
                    FunctionBeanList.get(position).status = "f";
                    notifyDataSetChanged();
                } else {
                    ToastUtils.showToast("活动撤下失败");
                }
            }

            @Override
            public void onFailure(APIError error) {
                // Shows the error's own message text unchanged.
                ToastUtils.showToast(error.errorMessage);
            }
        });
    }

    /**
     * ButterKnife.bind fills these fields through HuodongListAdapter$ViewHolder_ViewBinding, which
     * finds each view by its R.id name.
     */
    class ViewHolder {
        @BindView(2131493152)
        ImageView img_huodong_pic;
        @BindView(2131493484)
        TextView text_huodong_title;
        @BindView(2131493483)
        TextView text_huodong_time;
        @BindView(2131493479)
        TextView text_huodong_data;
        @BindView(2131493482)
        TextView text_huodong_share;
        @BindView(2131493481)
        TextView text_huodong_remove;
        @BindView(2131493611)
        ImageView tv_huodong_state;

        public ViewHolder(View convertView) {
            // Throws if any required view is missing, so getView only ever works with a fully
            // filled holder.
            ButterKnife.bind(this, convertView);
        }
    }

}
