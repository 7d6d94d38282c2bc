/*
 * Holds progress on one task: the total completions, the current run of consecutive cycles, a
 * completion flag and a refresh date, with the task's own definition nested as TaskBean. The
 * nested bean repeats the task's fields, so taskId appears both at the top level and inside task.
 */
package com.jalvito.tasklib.model;

import com.jalvito.data.model.BaseModel;

/**
 * 任务进度
 */

public class TaskModel extends BaseModel {
    public int emTaskId;
    public int emId;
    public int taskId;
    public int taskTtlCnt;//总完成次数
    public int continueCnt;//当前连续周期数
    public String isCompleted;//是否已完成
    public String refreshDate;//刷新日期
    public int finshTaskCnt;//完成的任务数
    public int completeTarget;
    public String createTime;
    public String status;
    /**
     * The nested task definition; its taskId duplicates the outer taskId field.
     */
    public TaskBean task;

    /**
     * Static nested class, so it can be created without an outer TaskModel; its rewardVal is an
     * int.
     */
    public static class TaskBean {
        public int taskId;
        public int distributorId;
        public String taskType;
        public String taskCode;
        public String taskName;
        public String taskDesc;
        public String taskCycleType;
        public String rewardType;
        public int rewardVal;
        public int taskTarget;
        public String taskIcon;
        public String taskTips;
        public String isContinue;//是否连续奖励
        public String createTime;
        public String status;

    }
}
