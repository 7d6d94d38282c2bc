/*
 * Full-height sign-in dialog that places the consecutive-sign milestones along a track, fills a
 * progress bar up to the last reached milestone, and shows the day count with the earned reward.
 * The constructor raises the task's consecutive count by one before anything is drawn. onCreate
 * then builds one TaskLinearLayout per milestone and records the reward of reached milestones.
 * After that, showSignInfo adds the single task's reward and formats the headline with highlighted
 * numbers.
 */
package com.jalvito.personinfo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.personinfo.R2;
import com.jalvito.personinfo.R;
import com.jalvito.tasklib.model.TaskContinueModel;
import com.jalvito.tasklib.model.TaskModel;
import com.jalvito.tasklib.model.TaskSingleModel;
import com.jalvito.tools.helpers.ScreenHelper;
import com.jalvito.tools.util.DisplayUtils;
import com.jalvito.tools.util.StringUtils;

import java.util.List;

/**
 * 签到dialog
 */
@NBSInstrumented
public class TaskSignDialog extends Dialog implements View.OnClickListener  {

    private View dialogView;
    private List<TaskContinueModel> continueList;
    private Context context;
    private TaskModel taskModel;
    private TaskSingleModel singleTask;

    @BindView(R2.id.iv_dialog_tasksign_iconsign)
    ImageView iv_dialog_tasksign_iconsign;

    @BindView(R2.id.tv_dialog_tasksign_daynum)
    TextView tv_dialog_tasksign_daynum;

    @BindView(R2.id.ll_container_tasksign2)
    RelativeLayout llContainerTasksign2;

    @BindView(R2.id.iv_sign_close)
    ImageView iv_sign_close;

    @BindView(R2.id.pb_taskdialog_progress)
    ProgressBar pb_taskdialog_progress;

    /**
     * Headline reward: onCreate sets it to the last reached milestone's value, then showSignInfo
     * adds singleTask.rewardVal.
     */
    private int reward=0;


    public TaskSignDialog(Context context, int theme) {
        super(context, theme);
    }

    public TaskSignDialog(Context context, List<TaskContinueModel> continueList, TaskModel taskModel,TaskSingleModel singleTask){
        this(context, R.style.MMTheme_DataSheet);
        this.context=context;
        this.continueList=continueList;
        this.taskModel=taskModel;
        // Changes the caller's TaskModel: continueCnt is one higher once this dialog is
        // constructed, and all milestone checks use the raised value. Constructing a second dialog
        // with the same model raises it again.
        this.taskModel.continueCnt=this.taskModel.continueCnt+1;
        this.singleTask=singleTask;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        dialogView= View.inflate(context, R.layout.dialog_tasksign,null);
        setContentView(dialogView);
        ButterKnife.bind(this);

        // A null list skips the track entirely, but the headline is still shown.
        if(continueList!=null){
            int size=continueList.size();
            for (int i=0;i<size;i++){
                TaskContinueModel model=continueList.get(i);
                boolean beijing=true;
                // A milestone counts as reached when continueCycle <= continueCnt. Each reached
                // index overwrites the progress, so the last one in list order wins. For example,
                // index 2 of 4 entries gives 2*100/3 = 66; a single milestone reached fills it.
                if(model.continueCycle>taskModel.continueCnt){
                    beijing=false;
                }else {
                    pb_taskdialog_progress.setProgress(size>1?(i)*100/(size-1):100);
                }
                // Same condition as the reached branch above, so reward ends as the rewardVal of
                // the last reached entry in list order, not a sum.
                if(taskModel.continueCnt>=model.continueCycle){
                    reward=model.rewardVal;
                }
                TaskLinearLayout taskLinearLayout=new TaskLinearLayout(context,model.continueCycle,model.rewardVal,beijing);
                RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                // Items are spread over 260dp: the first at 0, the last at 260dp, and middle ones
                // at i times the integer-divided step. With 4 entries the step is 260/3 = 86dp. A
                // single entry never reaches that division because index 0 takes this branch.
                if(i==0){
                    params.setMargins(0,0,0,0);
                }else if(i==(size-1)){
                    params.setMargins(DisplayUtils.dip2px(context,260),0,0,0);
                }else{
                    params.setMargins(DisplayUtils.dip2px(context,260/(size-1))*i,0,0,0);
                }
                taskLinearLayout.setLayoutParams(params);
                llContainerTasksign2.addView(taskLinearLayout);
            }
        }

        // Must run after the loop, because it adds to the reward picked there.
        showSignInfo();

        initViews();
        bindListeners();
    }

    /*
        点击签到后的显示
     */
    private void showSignInfo(){

        // Adds the single task's own reward on top of the milestone reward. The label keeps its
        // default when rewardType is empty.
        reward+=singleTask.rewardVal;
        String rewardName="经验";

        // Maps the reward type code to its display label; unknown codes fall back to the same
        // label as an empty type.
        if(singleTask!=null && !TextUtils.isEmpty(singleTask.rewardType)){
            String rewardType=singleTask.rewardType;
            switch (rewardType) {
                case "JF":
                    rewardName="积分";
                    break;
                case "JY":
                    rewardName="经验值";
                    break;
                case "CB":
                    rewardName="潮币";
                    break;
                default:
                    rewardName="经验";
                    break;
            }
        }

        // Any exception while formatting or highlighting, such as a null isCompleted, falls back
        // to a fixed text with zero counts.
        try{
            int yellowColor = Color.parseColor("#f5c01b");
            // The two numbers to highlight, built the same way as the strings inserted into
            // showText, e.g. "4" and "90".
            String[] repStr = new String[] {"" +taskModel.continueCnt, "" +reward};

            String showText ="";
            // "F" shows the reward with a "+" and the first icon; any other value omits the "+"
            // and uses the alternate icon. For example, continueCnt 4, reward 90 and type JF give
            // "已连续签到 4 天 积分 +90".
            if(singleTask.isCompleted.equals("F")) {
                showText=String.format("已连续签到 %s 天 %s +%s", ""+taskModel.continueCnt,rewardName,""+reward);
                iv_dialog_tasksign_iconsign.setImageResource(R.drawable.icon_mefragment_sign);
            } else {
                showText=String.format("已连续签到 %s 天 %s %s", ""+taskModel.continueCnt,rewardName,""+reward);
                iv_dialog_tasksign_iconsign.setImageResource(R.drawable.icon_mefragment_sign_t);
            }

            SpannableStringBuilder style = StringUtils.setTextColor(showText, repStr, yellowColor);
            tv_dialog_tasksign_daynum.setText(style);
        }catch (Exception e){
            tv_dialog_tasksign_daynum.setText("已连续签到 0 天 经验+0");
            ThrowableExtension.printStackTrace(e);
        }
    }

    private void initViews(){

    }

    private void bindListeners(){
        iv_sign_close.setOnClickListener(this);
    }


    /**
     * Called first in onCreate, because requestWindowFeature must come before setContentView or
     * Android throws.
     */
    private void setupWindow(){
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = getWindow();
        View decorView= window.getDecorView();

        // Removes the decor padding so the dialog can reach the screen edges.
        decorView.setPadding(0,0,0,0);

        WindowManager.LayoutParams lp = window.getAttributes();
        // Uses ScreenHelper's stored screen width and the full height, anchored right, with a
        // left-right slide animation style.
        lp.width = ScreenHelper.screenWidth;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity=Gravity.RIGHT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.popup_animation_leftright);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Only the close icon registers this listener, in bindListeners. The trace engine calls
        // wrap the handler on entry and on exit.
        if(v.getId()==R.id.iv_sign_close){
            this.dismiss();
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
