/*
 * Builds one list row per HuoDongLieBiaoModel, restyling recycled rows for sold-out or timed-out
 * items. Unless the adapter was built for selection, it also wires a share button and a take-down
 * button. Share opens the member service's picker with a HuoDongShareCallback, which messages the
 * model as JSON to the chosen members. Take-down confirms in createShowDialog and then calls
 * deleteshopinfo, which turns the activity off through the API and, on success, marks the row's
 * model with status "f" and redraws. getView, the click handlers and the API callback all read the
 * same list field, so each sees whatever list setList last stored.
 */
package com.jalvito.marketingactivity.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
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
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.marketingactivity.R;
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

public class HuoDongAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept as passed in and read directly by getCount, getItem, getView and the handlers, so it
     * must be non-null before the list view asks for its count.
     */
    private List<HuoDongLieBiaoModel> list;
    private LayoutInflater inflater;
    /**
     * When true, getView hides both buttons on every row and attaches no click listeners to them.
     */
    private boolean forSelect;

    public HuoDongAdapter(Context context, List<HuoDongLieBiaoModel> list) {
        // Defaults to normal mode, where share and take-down are shown and wired.
        this(context, list, false);
    }

    public HuoDongAdapter(Context context, List<HuoDongLieBiaoModel> list, boolean forSelect) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.forSelect = forSelect;
    }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged for the rows to redraw.
     */
    public void setList(List<HuoDongLieBiaoModel> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int id) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return id;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row is inflated once and tagged with its holder; recycled rows reuse that tag, so
        // view lookup runs only for new rows.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_huodong, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HuoDongLieBiaoModel mode = list.get(position);
        holder.tv_huodong_title.setText(mode.seckillName);
        // Begin and end times are parsed with TimeHelper's date-time format and reformatted to
        // year, month and day with Chinese unit characters, dropping the time of day. They are
        // joined with a hyphen.
        String beginTime = TimeHelper.getDateFormatter(TimeHelper.getDate(mode.beginTime, TimeHelper.format_yyyy_MM_dd_HH_mm_ss), "yyyy年MM月dd日");

        String endTime = TimeHelper.getDateFormatter(TimeHelper.getDate(mode.endTime, TimeHelper.format_yyyy_MM_dd_HH_mm_ss), "yyyy年MM月dd日");
        holder.tv_huodong_date.setText(beginTime + "-" + endTime);
        // Concatenating with "" gives setText a CharSequence, so pageViews is shown as text and is
        // never taken for a resource id.
        holder.tv_huodong_goning.setText(mode.pageViews + "");

        // Everything the state branch below may change is first reset to the active look, because
        // a recycled row can still carry the grey or stamped look of the item it showed before.
        holder.tv_huodong_shangou.setTextColor(context.getResources().getColor(R.color.text_red));
        holder.tv_huodong_shangou.setBackgroundResource(R.drawable.shangou_logo_shape);
        holder.tv_huodong_share.setVisibility(View.VISIBLE);
        holder.tv_huodong_stop.setVisibility(View.VISIBLE);
        holder.tv_huodong_state.setVisibility(View.INVISIBLE);


        // Sold out is tested first and wins: it greys the badge, shows the activity_huodong_remove
        // image and hides both buttons. A timed-out item gets the grey badge and the
        // activity_huodong_guoqi image but keeps its buttons.
        if (mode.isSoldOut()) {
            holder.tv_huodong_shangou.setTextColor(Color.parseColor("#999999"));
            holder.tv_huodong_shangou.setBackgroundResource(R.drawable.shangou_logo_shape_new);
            holder.tv_huodong_state.setVisibility(View.VISIBLE);
            holder.tv_huodong_state.setImageResource(R.drawable.activity_huodong_remove);
            holder.tv_huodong_share.setVisibility(View.GONE);
            holder.tv_huodong_stop.setVisibility(View.GONE);
        } else if (mode.isTimeOut()) {
            holder.tv_huodong_shangou.setTextColor(Color.parseColor("#999999"));
            holder.tv_huodong_shangou.setBackgroundResource(R.drawable.shangou_logo_shape_new);
            holder.tv_huodong_state.setVisibility(View.VISIBLE);
            holder.tv_huodong_state.setImageResource(R.drawable.activity_huodong_guoqi);
        }

        // Runs after the state branch, so in select mode the buttons stay hidden even for active
        // items.
        if (forSelect) {
            holder.tv_huodong_share.setVisibility(View.GONE);
            holder.tv_huodong_stop.setVisibility(View.GONE);
        } else {
            // Listeners are set on every bind and replace those of the item the row showed before.
            // Each one captures only the position and reads the list again when clicked.
            holder.tv_huodong_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The trace enter and exit calls bracket the whole handler body; new work
                    // belongs between them.
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    HuoDongLieBiaoModel model = list.get(position);
                    IMemberService memberService = new MemberModule().getServiceInterface();
                    if (memberService != null) {
                        // Context is cast to Activity here, so in normal mode the adapter must be
                        // built with an Activity.
                        memberService.selectMember((Activity) context,
                                model, Enums.SentType.SentTypeActivity, true,
                                0, new HuoDongShareCallback(model));
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            holder.tv_huodong_stop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    createShowDialog(position);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }

        // Checked last, so a user without this privilege never sees take-down, even on an active
        // row; share is not affected.
        if (!UserPrivsHelper.hasPrivilege("app_priv_act_seckill_off")) {
            holder.tv_huodong_stop.setVisibility(View.GONE);
        }

        return convertView;
    }


    /**
     * Only the positive button leads to deleteshopinfo; the negative button has no listener and
     * just closes the dialog.
     */
    private void createShowDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("确定撤下该活动吗？").setMessage("撤下后，你的顾客将无法在微商城中查看")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Uses the position captured when the row was bound, not the item at that
                        // moment.
                        deleteshopinfo(position);
                    }
                }).setNegativeButton("取消", null).show();
    }

    // Sends the activity as a direct message to every selected member
    private class HuoDongShareCallback extends ShareService {

        private HuoDongLieBiaoModel model;

        public HuoDongShareCallback(HuoDongLieBiaoModel model) {
            this.model = model;
        }

        /**
         * Does nothing if the model is null, the id list is null or empty, or no message service
         * is available. Otherwise it sends one message per id, so a duplicate id gets the message
         * twice.
         */
        @Override
        public void sendMessage(String groupID, List<String> userlist,
                                List<String> staffOrMemberidList, List<String> groupUserList,
                                List<String> consultantlist, Activity activity) {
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

    /**
     * Filled by ButterKnife.bind, which finds HuoDongAdapter$ViewHolder_ViewBinding from this
     * class's name and looks each view up by R.id.
     */
    static class ViewHolder {
        @BindView(2131493609)
        TextView tv_huodong_shangou;
        @BindView(2131493614)
        TextView tv_huodong_title;
        @BindView(2131493611)
        ImageView tv_huodong_state;
        @BindView(2131493606)
        TextView tv_huodong_date;
        @BindView(2131493608)
        TextView tv_huodong_goning;
        @BindView(2131493610)
        TextView tv_huodong_share;
        @BindView(2131493612)
        TextView tv_huodong_stop;

        ViewHolder(View view) {
            // Throws if the row lacks a required view, so getView never sees a holder with unset
            // fields.
            ButterKnife.bind(this, view);
        }
    }

    private void deleteshopinfo(final int position) {
        // Sends seckillId as a string and an empty second argument; HuodongListAdapter passes the
        // item's gameType there instead.
        com.jalvito.commondatalib.network.api.ActivityApi.turnOffActivity("" + list.get(position).seckillId, "", new APICallback() {
            @Override
            public void onSuccess(ResultModel model) {
                // A response that arrives but reports failure shows a generic message; only
                // transport failures reach onFailure.
                if (model.isSuccess()) {
                    ToastUtils.showToast("活动已撤下");
                    // Marks the model at the position captured when the dialog opened, so the list
                    // must not be replaced or reordered while the request is pending.
                    // notifyDataSetChanged then rebinds the visible rows from the updated models.
                    list.get(position).status = "f";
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
}
