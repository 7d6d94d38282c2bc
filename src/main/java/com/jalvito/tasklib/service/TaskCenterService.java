package com.jalvito.tasklib.service;

import com.jalvito.data.model.ResultModel;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The interface is created as a Retrofit proxy in TaskCenterClient.init.
 */
public interface TaskCenterService {

    /**
     * 执行任务
     *
     * @param taskCode 所执行任务标识
     * @param emId 选中要领取任务的员工的id
     * @param bizKeys 业务ID,将业务平台的增加/修改动作的业务ID回传
     */
    @GET("/oto-api/oto/syt/task/tasking")
    Observable<ResultModel> startTask(@Query("taskType") String taskCode, @Query("emId") String emId, @Query("bizKeys") String bizKeys);
}
