/*
 * Lists the staff member's one-off and daily tasks in two sections, split from one server load.
 * Both adapters are built with the same sign-in extras from the intent, and this activity is their
 * sign-in listener. A failed or refused load still runs showTasks with an empty list, so the empty
 * view appears instead of stale sections.
 */
package com.jalvito.personinfo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.personinfo.R;
import com.jalvito.personinfo.adapter.TaskCenterAdapter;
import com.jalvito.tasklib.TaskApi;
import com.jalvito.tasklib.model.TaskContinueModel;
import com.jalvito.tasklib.model.TaskItemModel;
import com.jalvito.tasklib.model.TaskSingleModel;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.NoScrollListView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Task centre (route "activity://personinfo/taskcenter", the me page's today's tasks, with the
 * extras "TASK_CONTINUE_INFO" and "TASK_SINGLE_MODEL" that the sign-in dialog shows): the
 * staff member's one-off tasks and daily tasks with their progress; signing in here tells the me
 * page to refresh.
 */
public class TaskCenterActivity extends BaseActivity implements TaskCenterAdapter.SignInListener {
    public static final String EXTRA_CONTINUE = "TASK_CONTINUE_INFO";
    public static final String EXTRA_SINGLE = "TASK_SINGLE_MODEL";
    /**
     * Tasks whose taskCycleType equals this value go in the daily section; all others go in the
     * one-off section.
     */
    private static final String DAILY = "D";

    @BindView(R.id.include_back_button)
    Button includeBackButton;
    @BindView(R.id.include_title_textView)
    TextView includeTitleTextView;
    @BindView(R.id.include_title_imageview)
    ImageView includeTitleImageview;
    @BindView(R.id.tv_task_once)
    TextView tvTaskOnce;
    @BindView(R.id.lv_task_once)
    NoScrollListView lvTaskOnce;
    @BindView(R.id.view_divider)
    View viewDivider;
    @BindView(R.id.tv_daily_task)
    TextView tvDailyTask;
    @BindView(R.id.lv_task_daily)
    NoScrollListView lvTaskDaily;
    @BindView(R.id.empty_image)
    ImageView emptyImage;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty)
    ScrollView empty;

    private TaskCenterAdapter onceAdapter;
    private TaskCenterAdapter dailyAdapter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_center);
        ButterKnife.bind(this);
        includeTitleTextView.setText("任务中心");
        // Either extra may be absent, in which case the adapters receive null. The unchecked cast
        // is why the method suppresses the warning.
        List<TaskContinueModel> continueList = (List<TaskContinueModel>) getIntent().getSerializableExtra(EXTRA_CONTINUE);
        TaskSingleModel single = (TaskSingleModel) getIntent().getSerializableExtra(EXTRA_SINGLE);
        onceAdapter = new TaskCenterAdapter(this, continueList, single, this);
        dailyAdapter = new TaskCenterAdapter(this, continueList, single, this);
        lvTaskOnce.setAdapter(onceAdapter);
        lvTaskDaily.setAdapter(dailyAdapter);
        loadTasks();
    }

    private void loadTasks() {
        TaskApi.loadTasks(new APICallback<TaskItemModel>() {
            @Override
            public void onSuccess(ResultModel<TaskItemModel> result) {
                if (!result.isSuccess()) {
                    ToastUtils.showToast(TaskCenterActivity.this, result.getMsg());
                    showTasks(new ArrayList<TaskItemModel>());
                    return;
                }
                List<TaskItemModel> tasks = result.getData();
                // A successful result with null data is treated as an empty list, since showTasks
                // iterates its argument.
                showTasks(tasks == null ? new ArrayList<TaskItemModel>() : tasks);
            }

            @Override
            public void onFailure(APIError error) {
                ToastUtils.showToast(TaskCenterActivity.this, error.toString());
                showTasks(new ArrayList<TaskItemModel>());
            }
        });
    }

    private void showTasks(List<TaskItemModel> tasks) {
        List<TaskItemModel> once = new ArrayList<>();
        List<TaskItemModel> daily = new ArrayList<>();
        // TextUtils.equals accepts null, so a task without a cycle type is sorted into the one-off
        // section.
        for (TaskItemModel task : tasks) {
            (TextUtils.equals(task.taskCycleType, DAILY) ? daily : once).add(task);
        }
        onceAdapter.setList(once);
        dailyAdapter.setList(daily);
        // Each section's title and list hide together when that section has no tasks. The divider
        // shows only when both sections have tasks. For example, 2 one-off tasks and no daily
        // tasks show only the one-off section, with no divider and no empty view.
        int onceShown = once.isEmpty() ? View.GONE : View.VISIBLE;
        int dailyShown = daily.isEmpty() ? View.GONE : View.VISIBLE;
        tvTaskOnce.setVisibility(onceShown);
        lvTaskOnce.setVisibility(onceShown);
        viewDivider.setVisibility(once.isEmpty() || daily.isEmpty() ? View.GONE : View.VISIBLE);
        tvDailyTask.setVisibility(dailyShown);
        lvTaskDaily.setVisibility(dailyShown);
        empty.setVisibility(tasks.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void signIn() {
        EventBus.getDefault().post(BaseEvents.CommonEvent.UpdateSuccess.setObject("TaskCenterActivity"));
    }
}
