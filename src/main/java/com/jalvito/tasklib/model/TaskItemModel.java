/*
 * Flat field holder for one row of the task list, with no behavior; flags such as isCompleted and
 * codes such as taskType stay as strings.
 */
package com.jalvito.tasklib.model;

/**
 * 任务列表页面实体
 */

public class TaskItemModel {

    public int taskId;
    public String taskCode;
    /**
     * 任务名称
     */
    public String taskName;
    public String taskDesc;
    public String taskType;
    public String taskCycleType;//执行周期
    public String rewardType;//奖励类型
    /**
     * Held as a String here, unlike the int rewardVal in TaskSingleModel and TaskModel.TaskBean.
     */
    public String rewardVal;
    public int taskTarget;
    public String taskIcon;
    public String taskTips;//动机的文案
    public int completeLimit;//完成周期要求次数
    public int completeTarget;//完成目标
    public String isCompleted;
    public int completedCnt;//累计任务执行次数
}
