package com.jalvito.qihoo360.service;

import com.jalvito.servicelib.iservice.IQihooService;

import cn.campusapp.router.a_2;

public class QihooServiceImpl implements IQihooService {
    @Override
    public void startQihooActivity(String serialNo) {
        // Opens the qihoo activity route with serialNo as the QIHOOREGISTERBEAN_KEY parameter.
        a_2.a(String.format("activity://qihoo360/qihooactivity?QIHOOREGISTERBEAN_KEY=%s", serialNo));
    }
}
