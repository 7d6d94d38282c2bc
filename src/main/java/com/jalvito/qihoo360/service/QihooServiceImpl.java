package com.jalvito.qihoo360.service;

import com.jalvito.servicelib.iservice.IQihooService;

import cn.campusapp.router.Router;

public class QihooServiceImpl implements IQihooService {
    @Override
    public void startQihooActivity(String serialNo) {
        // Opens the qihoo activity route with serialNo as the QIHOOREGISTERBEAN_KEY parameter.
        Router.open(String.format("activity://qihoo360/qihooactivity?QIHOOREGISTERBEAN_KEY=%s", serialNo));
    }
}
