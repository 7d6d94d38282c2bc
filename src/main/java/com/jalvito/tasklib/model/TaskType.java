/*
 * Defines string constants for task codes and maps each code to a Chinese display name. Each
 * constant's value is the same text as its name, so a code received as text matches the case
 * labels in getTaskName directly.
 */
package com.jalvito.tasklib.model;

public class TaskType {

    /**
     * Adding a new task code needs both a constant here and a matching case in getTaskName, or its
     * name lookup returns null.
     */
    public static final String SEND_ECRULE="SEND_ECRULE";

    public static final String CHANGE_HEADIMG="CHANGE_HEADIMG";

    public static final String SIGN_IN="SIGN_IN";

    public static final String CS_REGIST="CS_REGIST";

    public static final String IM_GREET="IM_GREET";

    public static final String CS_TAGING="CS_TAGING";

    public static final String SHARE_PROD="SHARE_PROD";

    public static final String SHARE_ACT="SHARE_ACT";

    public static final String REMIND_CS_SHOP="REMIND_CS_SHOP";


    public static final String CS_BUY_ACT_PROD="CS_BUY_ACT_PROD";

    public static final String CS_BUY_PROD="CS_BUY_PROD";

    /**
     * An unlisted code returns null, because taskName starts as null and there is no default
     * branch. A null taskCode throws NullPointerException, since a switch on a String calls
     * hashCode on it.
     */
    public static String getTaskName(String taskCode) {
        String taskName = null;
        switch (taskCode) {
            case SEND_ECRULE:
                taskName="派发优惠券";
                break;
            case CHANGE_HEADIMG:
                taskName="首次更换头像";
                break;
            case SIGN_IN:
                taskName="签到";
                break;
            case CS_REGIST:
                taskName="新增注册会员";
                break;
            case IM_GREET:
                taskName="用IM问候会员";
                break;
            case CS_TAGING:
                taskName="给会员贴标签";
                break;
            case SHARE_PROD:
                taskName="分享商品";
                break;
            case SHARE_ACT:
                taskName="分享活动";
                break;
            case REMIND_CS_SHOP:
                taskName="提醒会员到店取货";
                break;

            case CS_BUY_ACT_PROD:
                taskName="会员购买活动商品";
                break;
            case CS_BUY_PROD:
                taskName="会员购买普通商品";
                break;
        }
        return taskName;
    }
}
