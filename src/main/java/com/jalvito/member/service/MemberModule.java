/*
 * Lazily fills the UI and service slots declared by BaseModule with the member implementations.
 * Each slot is set only while it is null, so repeated init calls keep the first instances.
 */
package com.jalvito.member.service;

import com.jalvito.servicelib.common.BaseModule;
import com.jalvito.servicelib.iservice.IMemberService;
import com.jalvito.servicelib.iui.IMemberUI;

/**
 * 接口注入
 */

public class MemberModule extends BaseModule<IMemberUI,IMemberService> {

    @Override
    public void init() {
        if (uiInterface == null) {
            uiInterface = new MemberUiImpl();
        }
        if (serviceInterface == null) {
            serviceInterface = new MemberServiceImpl();
        }
    }
}
