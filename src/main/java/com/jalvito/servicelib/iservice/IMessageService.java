/*
 * Messaging module contract covering IM login and setup, sending typed peer-to-peer messages,
 * opening several screens, and supplying a route table initializer. Several send methods come in
 * pairs, taking a user id alone or with the id of the item being sent. The process check and the
 * Application hook belong to app startup.
 */
package com.jalvito.servicelib.iservice;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import cn.campusapp.router.router.IActivityRouteTableInitializer;

import java.util.ArrayList;

public interface IMessageService {
    /**
     * 是否为主进程
     *
     * @return 是否
     */
    boolean isMainProcess();

    /**
     * Takes a list of user ids to invite and the target group id.
     */
    void updateIMInfo(ArrayList<String> tobeinvited, String GroupID);

    void startIM(Context context, String userId);

    /**
     * Returns the message count as an int.
     */
    int getMessageSum();

    /**
     * Login and logout are separate from initIMKit, which takes a type string.
     */
    void loginOpenIM();

    void logoutOpenIM();

    /**
     * 初始化聊天
     */
    void initIMKit(String type);

    void initWXConversationConfig(String type);

    /**
     * 必须在Application.onCreate中最先调用
     */
    boolean mustRunFirstInsideApplicationOnCreate(Application context);

    /**
     * Pairs from here on take a user id, or a user id plus the store, coupon, huodong or SKU id
     * being sent.
     */
    public void sendP2PMessage(String userId);
    public void sendP2PMessage(String userId, String storeId);

    public void sendP2PCouponMessage(String userId);
    public void sendP2PCouponMessage(String userId, String couponId);

    public void sendP2PHuoDongMessage(String userId);
    public void sendP2PHuoDongMessage(String userId, String huoDongId);

    public void sendP2PCommodityMessage(String userId);
    public void sendP2PCommodityMessage(String userId, String sku);

    /**
     * Takes a user id and an int type code.
     */
    public void sendOver48P2PSysMessage(String userId, int type);

    public void sendSubscribedP2PSysMessage(String userId, int sysType);
    /**
     * Same name, taking either an int type code or a String company id.
     */
    public void sendP2PSysMessage(String userId, int mType);
    public void sendP2PSysMessage(String userId, String companyId);

    /**
     * Takes a challenge id and an option string along with the user id.
     */
    public void sendP2PChallengeMessage(String userId, String challengeId, String challengOption);

    public void openLingShouXueTang(Context context);
    public void openXuanChuan(Context context);
    public void openXunDian(Context context);

    public void sendP2PCustomMessageForPublicity(String userId, String courseId);

    //公告与新闻
    public void sendP2PCustomMessageForNoticeNews(String userId, String noticeNews);

    //发送图文消息
    void sendP2PImgMessage(String userId, String path, String pictureName, int nbParts, int partIndex, int cropX, String md5);

    //选择多个照片
    void openMultiPickGalleryActivity(Context context, int maxNums, String requestTitle);

    //客服
    void openCustomer(Activity activity);

    /**
     * Returns the router library's route table initializer for this module.
     */
    IActivityRouteTableInitializer getModuleRouter();
}
