/*
 * Module pairing the birthday UI and service. init creates each one only when it is still null, so
 * an instance assigned earlier is kept.
 */
package com.jalvito.birthday.service;

import com.jalvito.servicelib.common.BaseModule;

public class BirthdayModule extends BaseModule<BirthdayUI, BirthdayService2> {

    @Override
    public void init() {
        if (uiInterface == null) uiInterface = new BirthdayUI();
        if (serviceInterface == null) serviceInterface = new BirthdayService2();
    }
}
