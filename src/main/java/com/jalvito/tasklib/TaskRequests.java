/*
 * Reports clerk actions to the tasking endpoint as task events. Every named method fixes a
 * taskType string and ends in sendAction, either directly or through sendByType; overloads without
 * a callback pass null. sendAction swaps a null callback for a no-op one before calling
 * TaskApi.loadTasking, which leaves empty arguments out of the query.
 */
package com.jalvito.tasklib;

import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;

public class TaskRequests {

    /**
     * 发一条广播规则消息
     */
    public static void sendEcRule(){
        sendEcRule(null);
    }

    public static void sendEcRule(APICallback callback){
        sendByType("SEND_ECRULE" , callback);
    }

    /**
     *  修改头像
     */
    public static void changeHeadImg(){
        changeHeadImg(null);
    }

    public static void changeHeadImg(APICallback callback){
        sendByType("CHANGE_HEADIMG" , callback);
    }

    /**
     *  店员登录
     */
    public static void signIn(final APICallback callback) {
        // Unlike the others there is no overload without a callback, though null is still accepted
        // here.
        sendByType("SIGN_IN" , callback);
    }

    /**
     *  CS注册
     * @param bizKey 注册成功的CS ID
     */
    public static void registerCs(String emId , String bizKey){
        // The only event that sends both an employee ID and a business key; its outcome is always
        // discarded.
        sendAction("CS_REGIST" , emId, bizKey , null);
    }

    /**
     * 问候了访客
     * @param bizKey 访客ID
     */
    public static void sendGreet(String bizKey, APICallback callback){
        sendAction("IM_GREET" , null, bizKey , callback);
    }

    public static void sendGreet(String bizKey){
        sendGreet(bizKey , null);
    }

    /**
     * 给访客打上标记
     * @param bizKey 访客ID
     */
    public static void tagCs(String bizKey){
        tagCs(bizKey , null);
    }
    public static void tagCs(String bizKey , APICallback callback){
        sendAction("CS_TAGING" , null , bizKey , callback);
    }

    /**
     * 分享商品后发送任务
     * @param prodId 商品ID
     */
    public static void shareProduct(String prodId){
        shareProduct(prodId , null);
    }

    public static void shareProduct(String prodId , APICallback callback){
        sendAction("SHARE_PROD" , null , prodId , callback);
    }

    /**
     * 分享活动以后发送任务
     * @param actId 活动ID
     */
    public static void shareActivity(String actId){
        shareActivity(actId, null);
    }

    public static void shareActivity(String actId , APICallback callback){
    sendAction("SHARE_ACT", null , actId , callback);
}

    /**
     * 通知客户购买了某件商品
     * @param bizKey 商品ID
     */
    public static void notifyBuyProduct(String bizKey ){
        notifyBuyProduct(bizKey , null);
    }
    public static void notifyBuyProduct(String bizKey , APICallback callback){
        sendAction("CS_BUY_PROD", bizKey ,  null ,  callback);
    }


    /**
     * For events with no employee or business key; both nulls are dropped from the query by
     * loadTasking.
     */
    public static void sendByType(String taskType , APICallback callback){
        sendAction(taskType ,  null , null , callback);
    }

    public static void sendAction(String taskType , String emId , String bizKeys , APICallback callback){
        // TaskApi dereferences the callback on both success and failure, so without this no-op
        // replacement a null callback would throw inside the network response handler.
        if(callback == null){
            callback = new APICallback() {
                @Override
                public void onSuccess(ResultModel resultModel) {
                }

                @Override
                public void onFailure(APIError error) {
                }
            };
        }
        TaskApi.loadTasking(taskType , emId , bizKeys , callback);
    }

}
