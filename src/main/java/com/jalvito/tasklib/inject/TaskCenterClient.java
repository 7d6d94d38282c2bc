/*
 * Holds the task center Retrofit service: init() creates a TaskCenterService from the inherited
 * mRetrofit, and the constructor is marked for Dagger injection with the Application.
 */
package com.jalvito.tasklib.inject;

import android.app.Application;

import com.jalvito.data.net.BaseApiService;
import com.jalvito.tasklib.service.TaskCenterService;

import javax.inject.Inject;

public class TaskCenterClient extends BaseApiService {
    TaskCenterService taskCenterService;

    @Override
    protected void init() {
        taskCenterService = mRetrofit.getRetrofit().create(TaskCenterService.class);
    }

    @Inject
    public TaskCenterClient(Application application) {
        super(application);
    }
}
