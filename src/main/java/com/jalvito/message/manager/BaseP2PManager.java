/*
 * Empty base type extended by the system-message and notice managers.
 */
package com.jalvito.message.manager;

/**
 * 消息管理者
 */

public class BaseP2PManager {

    public BaseP2PManager() {

    }
}
