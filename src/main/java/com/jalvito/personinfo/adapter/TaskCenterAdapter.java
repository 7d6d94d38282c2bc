/*
 * Renders the task center list and runs the sign-in flow. A sign-in task shows a sign label whose
 * click sends the sign-in request. Other tasks show a reward icon and either a progress bar or a
 * completion count. On a successful sign-in the adapter calls the listener, marks the item
 * completed, refreshes the list and shows a sign dialog built from the continuation models, the
 * returned task model and the single-task model given at construction. A more-info icon opens a
 * dialog with the task's tips and a highlighted reward line.
 */
package com.jalvito.personinfo.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.commonreslib.dialog.MMAlertDialog;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.personinfo.R;
import com.jalvito.personinfo.dialog.TaskSignDialog;
import com.jalvito.tasklib.TaskRequests;
import com.jalvito.tasklib.model.TaskContinueModel;
import com.jalvito.tasklib.model.TaskItemModel;
import com.jalvito.tasklib.model.TaskModel;
import com.jalvito.tasklib.model.TaskSingleModel;
import com.jalvito.tools.helpers.ScreenHelper;
import com.jalvito.tools.util.DisplayUtils;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

import java.util.List;

public class TaskCenterAdapter extends ListItemAdapter<TaskItemModel> {
    LayoutInflater inflater;

    /**
     * Called after the server reports a successful sign-in, before the item is marked completed
     * and the list is refreshed.
     */
    public interface SignInListener {
        void signIn();
    }

    /**
     * The continuation models, listener and single-task model are only stored here, to be passed
     * to the sign dialog or called on sign-in. Constructors that omit them leave them null.
     */
    List<TaskContinueModel> taskContinueModels;
    /**
     * Built on the first successful sign-in and reused afterwards, so it keeps the models from
     * that first success.
     */
    TaskSignDialog dialog = null;
    public SignInListener signInListener;
    private TaskSingleModel taskSingleModel;

    public TaskCenterAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    public TaskCenterAdapter(Context context, List<TaskContinueModel> taskContinueModels) {
        super(context);
        inflater = LayoutInflater.from(context);
        this.taskContinueModels = taskContinueModels;
    }

    public TaskCenterAdapter(Context context, List<TaskContinueModel> taskContinueModels, SignInListener signInListener) {
        super(context);
        inflater = LayoutInflater.from(context);
        this.taskContinueModels = taskContinueModels;
        this.signInListener = signInListener;
    }

    public TaskCenterAdapter(Context context, List<TaskContinueModel> taskContinueModels,
                             TaskSingleModel taskSingleModel, SignInListener listener) {
        super(context);
        inflater = LayoutInflater.from(context);
        this.taskContinueModels = taskContinueModels;
        this.signInListener = listener;
        this.taskSingleModel = taskSingleModel;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_task_center, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final TaskItemModel item = getItem(position);
        holder.tvTaskName.setText(item.taskName);//任务名称
        // Sign-in rows hide the reward icon, the value and the progress bar and show the sign
        // label. An isCompleted of "F" shows the unsigned text, and any other value shows the
        // signed text.
        if (TextUtils.equals(item.taskType, "SIGN_IN")) {
            holder.tvTaskSign.setVisibility(View.VISIBLE);
            holder.ivTaskValue.setVisibility(View.GONE);
            holder.tvTaskValue.setVisibility(View.GONE);
            holder.tvTaskSign.setText(TextUtils.equals(item.isCompleted, "F") ? "签到" : "已签到");
            holder.tvTaskDesc.setText(item.taskDesc);
            holder.pbTaskProgress.setVisibility(View.GONE);
            // The listener is set again on every bind, so it always acts on the item that this
            // recycled row now shows.
            holder.tvTaskSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The request runs asynchronously. The trace exit below runs when the click
                    // handler returns, not when the response arrives.
                    TaskRequests.signIn(new APICallback() {
                        @Override
                        public void onSuccess(ResultModel result) {
                            if (result.isSuccess()) {
                                if (signInListener != null) {
                                    signInListener.signIn();
                                }
                                TaskModel model = (TaskModel) result.getObj();
                                // Marking the item and refreshing re-binds the row, so the label
                                // switches to its signed text without reloading the list.
                                item.isCompleted = "T";
                                notifyDataSetChanged();
                                if (dialog == null) {
                                    dialog = new TaskSignDialog(mContext, taskContinueModels, model, taskSingleModel);
                                }
                                dialog.show();
                            } else {
                                // A response that is not a success shows a toast with the server
                                // message, and neither the listener nor the dialog is called.
                                ToastUtils.showToast("签到失败" + result.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(APIError error) {
                            ToastUtils.showToast(error.toString());
                        }
                    });
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else {
            // Non-sign-in rows show the reward icon and value. The description and progress set
            // here are overwritten by the next block in both of its branches.
            holder.tvTaskSign.setVisibility(View.GONE);
            holder.ivTaskValue.setVisibility(View.VISIBLE);
            holder.tvTaskValue.setVisibility(View.VISIBLE);
            holder.tvTaskDesc.setText("");
            holder.pbTaskProgress.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.equals(item.taskType, "SIGN_IN")) {
            // A limit of exactly 1 shows progress as a percentage: completeTarget 3 of taskTarget
            // 4 gives (int)(300.0/4) = 75 and the text 3/4. Any other limit hides the bar and
            // shows the limit with the completed count, for example limit 5 with 2 done.
            if (item.completeLimit == 1) {
                holder.pbTaskProgress.setVisibility(View.VISIBLE);
                // The division is done in double, so a taskTarget of 0 does not throw an
                // arithmetic exception.
                holder.pbTaskProgress.setProgress((int) (item.completeTarget * 100.0 / item.taskTarget));
                holder.tvTaskDesc.setText(String.format("%d/%d", item.completeTarget, item.taskTarget));
            } else {
                holder.pbTaskProgress.setVisibility(View.GONE);
                holder.tvTaskDesc.setText(String.format("此任务上限为%d次， 已经完成%d次", item.completeLimit, item.completedCnt));
            }
        }
        // For example, rewardType JY and rewardVal 10 give the experience prefix followed by 10.
        // An unknown or empty type gives no prefix.
        holder.tvTaskValue.setText(rewardName(item.rewardType) + item.rewardVal);//rewardVal
        holder.ivMoreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The reward text is rebuilt at click time from the item captured for this row.
                String tips = rewardName(item.rewardType) + item.rewardVal;
                String remarkContent = "完成任务" + "  " + tips;
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                        mContext.getResources().getColor(R.color.colorPrimary));
                SpannableStringBuilder spInfo = new SpannableStringBuilder(remarkContent);
                // Finds the reward text inside the message so only that part gets the primary
                // color. The -1 check guards the span call.
                int index = remarkContent.indexOf(tips);
                if (index != -1) {
                    spInfo.setSpan(foregroundColorSpan, index, index + tips.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                final Dialog dialog = MMAlertDialog.createInfoDialog(mContext, item.taskName, item.taskTips, spInfo);
                dialog.show();
                // The window width is changed after show, set to the screen width from
                // ScreenHelper less 200dp in pixels.
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                params.width = ScreenHelper.screenWidth - DisplayUtils.dip2px(mContext, 200);
                dialog.getWindow().setAttributes(params);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Incomplete tasks get 7dp of padding on every side of the reward icon, and completed
        // tasks get none. The padding is set on every bind because rows are recycled.
        if (TextUtils.equals(item.isCompleted, "F")) {
            holder.ivTaskValue.setPadding(DisplayUtils.dip2px(mContext, 7), DisplayUtils.dip2px(mContext, 7),
                    DisplayUtils.dip2px(mContext, 7), DisplayUtils.dip2px(mContext, 7));
        } else {
            holder.ivTaskValue.setPadding(0, 0, 0, 0);
        }
        // JY and CB each pick a plain or a completed icon from isCompleted. An empty type falls
        // back to the plain experience icon.
        if (!TextUtils.isEmpty(item.rewardType)) {//rewardType
            switch (item.rewardType) {
                case "JY":
                    holder.ivTaskValue.setImageResource(TextUtils.equals(item.isCompleted, "F") ? R.drawable.icon_jingyan : R.drawable.icon_jingyan_t);
                    break;
                case "CB":
                    holder.ivTaskValue.setImageResource(TextUtils.equals(item.isCompleted, "F") ? R.drawable.icon_chaobi_red : R.drawable.icon_chaobi_red_t);
                    break;
            }
        } else {
            holder.ivTaskValue.setImageResource(R.drawable.icon_jingyan);
        }
        return convertView;
    }

    /**
     * Maps a reward type to its display prefix. CB and JY each have one, and null, empty or any
     * other type returns an empty string.
     */
    private String rewardName(String type) {
        String value = "";
        if (TextUtils.isEmpty(type)) {
            value = "";
            return value;
        }
        switch (type) {
            case "CB":
                value = "潮币+";
                break;
            case "JY":
                value = "经验值+";
                break;
        }
        return value;
    }

    static class ViewHolder {
        @BindView(R.id.tv_task_name)
        TextView tvTaskName;
        @BindView(R.id.iv_more_info)
        ImageView ivMoreInfo;
        @BindView(R.id.pb_task_progress)
        ProgressBar pbTaskProgress;
        @BindView(R.id.tv_task_desc)
        TextView tvTaskDesc;
        @BindView(R.id.iv_task_value)
        ImageView ivTaskValue;
        @BindView(R.id.tv_task_value)
        TextView tvTaskValue;
        @BindView(R.id.tv_task_sign)
        TextView tvTaskSign;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
