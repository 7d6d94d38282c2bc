/*
 * Defines the receiver kinds that ReceiverChatLauncher switches on to choose a chat peer.
 */
package com.jalvito.message.common;

public class OpenIMConfig {


    public enum ReceiverType {

        ReceiverTypeNormal,//点对点
        ReceiverIsMember,//导购或小秘书
        ReceiverIsXunDian,//巡店
        ReceiverIsLingShouXueTang,//零售学堂
        ReceiverIsXuanChuan,//宣传
    }








}
