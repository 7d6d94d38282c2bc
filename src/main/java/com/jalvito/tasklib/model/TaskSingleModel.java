/*
 * Holds one task's definition together with its completion target and completion flag, as a
 * BaseModel subclass with no behavior; rewardVal is an int here.
 */
package com.jalvito.tasklib.model;

import com.jalvito.data.model.BaseModel;

/**
 * 任务进度
 */

public class TaskSingleModel extends BaseModel{

    public int taskId;
    public String taskCode;
    public String taskName;
    public String taskDesc;
    public String taskType;
    public String taskCycleType;
    public String rewardType;
    public int rewardVal;
    public int taskTarget;
    public String taskIcon;
    public String taskTips;
    public int completeTarget;
    public String isCompleted;
}
