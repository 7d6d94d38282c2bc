/*
 * Retrofit description of the task endpoints: totals, the task list, experience value per emId,
 * single and continuous task info by taskType, and starting a task. Each call returns an RxJava
 * Observable of ResultModel; the reads are GET queries and only startTask posts a form-encoded
 * body.
 */
package com.jalvito.challenge.data.net.service;

import com.jalvito.data.model.ResultModel;
import com.jalvito.tasklib.model.ExperienceValueModel;
import com.jalvito.tasklib.model.TaskContinueModel;
import com.jalvito.tasklib.model.TaskItemModel;
import com.jalvito.tasklib.model.TaskModel;
import com.jalvito.tasklib.model.TaskSingleModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface TaskService {

    /**
     * Takes no parameters and replies with the same TaskModel type that startTask returns.
     */
    @GET("/oto-api/oto/syt/task/taskcount")
    Observable<ResultModel<TaskModel>> getTaskTotalInfo();
    /**
     * 获取任务list
     */
    @GET("/oto-api/oto/syt/task/loademtask")
    Observable<ResultModel<TaskItemModel>> getTaskList();


    /**
     * 获取应用经验值
     */

    @GET("/oto-api/oto/syt/task/experiencettl")
    Observable<ResultModel<ExperienceValueModel>> getExperienceValue(@Query("emId") String emId);


    /**
     * 获取单次任务
     */
    @GET("/oto-api/oto/syt/task/findtask")
    Observable<ResultModel<TaskSingleModel>> getSingleTaskInfo(@Query("taskType") String taskType);

    /**
     * Takes the same taskType query as findtask but hits the continuous task endpoint, and answers
     * with one TaskContinueModel.
     */
    @GET("/oto-api/oto/syt/task/taskContinue")
    Observable<ResultModel<TaskContinueModel>> getContinueTaskInfo(@Query("taskType") String taskType);

    /**
     * 开始一个任务
     *
     * @param taskType 任务类型
     * @param emId     业务员主键
     * @param bizKey   业务主键
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/task/tasking")
    Observable<ResultModel<TaskModel>> startTask(@Field("taskType") String taskType,
                                                 @Field("emId") String emId,
                                                 @Field("bizKey") String bizKey);
}
