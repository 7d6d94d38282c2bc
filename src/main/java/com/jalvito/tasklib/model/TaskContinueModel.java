/*
 * Data holder for a task's streak reward, tied to a task through taskId, with its time and status
 * kept as strings.
 */
package com.jalvito.tasklib.model;

import com.jalvito.data.model.BaseModel;

/**
 * 任务连续奖励
 */

public class TaskContinueModel extends BaseModel{
    public int taskContinueId;
    public int taskId;
    public int continueCycle;//几个周期
    public int rewardVal;//可获得的经验
    public String createTime;
    public String status;
}
