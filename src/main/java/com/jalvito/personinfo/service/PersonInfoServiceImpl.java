/*
 * Provides the personinfo component's services: it builds a task sign dialog from three JSON
 * strings and opens the binary code screen. The class keeps no state between calls.
 */
package com.jalvito.personinfo.service;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.jalvito.data.JsonUtils2;
import com.jalvito.personinfo.activity.MyBinaryCodeActivity;
import com.jalvito.personinfo.dialog.TaskSignDialog;
import com.jalvito.servicelib.iservice.IPersonInfoService;
import com.jalvito.tasklib.model.TaskContinueModel;
import com.jalvito.tasklib.model.TaskModel;
import com.jalvito.tasklib.model.TaskSingleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息组件
 */
public class PersonInfoServiceImpl implements IPersonInfoService {
    @Override
    public Dialog createTaskDialog(Context context, String taskString, String taskStatusListJson, String currentTaskJson) {
        // The TypeToken passes the full generic List<TaskContinueModel> type, so the parser knows
        // what type each element of the JSON array should become.
        ArrayList<TaskContinueModel> taskContinueList = JsonUtils2.fromJsonList(taskString, new TypeToken<List<TaskContinueModel>>() {
        }.getType());
        TaskModel taskStatusList = JsonUtils2.fromJson(taskStatusListJson, TaskModel.class);
        TaskSingleModel currentTask = JsonUtils2.fromJson(currentTaskJson, TaskSingleModel.class);
        return new TaskSignDialog(context, taskContinueList, taskStatusList, currentTask);
    }

    @Override
    public void toMyBinaryCode(Activity activity) {
        // Starts MyBinaryCodeActivity from the caller's activity without passing any extras.
        Intent intent = new Intent(activity, MyBinaryCodeActivity.class);
        activity.startActivity(intent);
    }
}
