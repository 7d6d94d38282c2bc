/*
 * Holds five int counters, readCnt, appWxCnt, smsCnt, wxCnt and viewCnt, each exposed through a
 * plain getter and setter with no validation.
 */
package com.jalvito.commondatalib.model.publicity;

import com.jalvito.data.model.BaseModel;

public class PublicityDataModel extends BaseModel {
    /**
     * Every counter is 0 until it is set, so a missing value reads the same as a real zero.
     */
    private int readCnt;
    private int appWxCnt;
    private int smsCnt;
    private int wxCnt;
    private int viewCnt;

    public int getReadCnt() {
        return readCnt;
    }

    public void setReadCnt(int readCnt) {
        this.readCnt = readCnt;
    }

    public int getAppWxCnt() {
        return appWxCnt;
    }

    public void setAppWxCnt(int appWxCnt) {
        this.appWxCnt = appWxCnt;
    }

    public int getSmsCnt() {
        return smsCnt;
    }

    public void setSmsCnt(int smsCnt) {
        this.smsCnt = smsCnt;
    }

    public int getWxCnt() {
        return wxCnt;
    }

    public void setWxCnt(int wxCnt) {
        this.wxCnt = wxCnt;
    }

    public int getViewCnt() {
        return viewCnt;
    }

    public void setViewCnt(int viewCnt) {
        this.viewCnt = viewCnt;
    }
}
