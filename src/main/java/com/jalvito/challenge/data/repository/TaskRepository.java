/*
 * Builds a TaskService from the inherited Retrofit instance and forwards single, continuous, start
 * and total-count requests to it unchanged, returning the service's Observables as they are.
 */
package com.jalvito.challenge.data.repository;

import android.app.Application;

import com.jalvito.challenge.data.net.service.TaskService;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.net.BaseApiService;
import com.jalvito.tasklib.model.TaskContinueModel;
import com.jalvito.tasklib.model.TaskModel;
import com.jalvito.tasklib.model.TaskSingleModel;

import javax.inject.Inject;

import rx.Observable;

public class TaskRepository extends BaseApiService {

    TaskService taskService;

    /**
     * TaskService is created here rather than in the constructor; every fetch method dereferences
     * taskService, so init must have run first.
     */
    @Override
    protected void init() {
        taskService = this.mRetrofit.getRetrofit().create(TaskService.class);
    }

    @Inject
    public TaskRepository(Application application) {
        super(application);
    }

    public Observable<ResultModel<TaskSingleModel>> fetchSingleTask(String taskType) {
        return taskService.getSingleTaskInfo(taskType);
    }

    public Observable<ResultModel<TaskContinueModel>> fetchContinueTask(String taskType) {
        return taskService.getContinueTaskInfo(taskType);
    }

    /**
     * Arguments pass straight through as the form fields taskType, emId and bizKey, in that order.
     */
    public Observable<ResultModel<TaskModel>> startTask(String taskType, String emId, String bizKey) {
        return taskService.startTask(taskType, emId, bizKey);
    }

    public Observable<ResultModel<TaskModel>> fetchTaskTotal() {
        return taskService.getTaskTotalInfo();
    }
}
