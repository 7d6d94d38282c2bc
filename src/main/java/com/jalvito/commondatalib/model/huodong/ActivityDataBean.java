/*
 * Serializable activity statistics: view, participant, coupon, transmission, visitor, winner and
 * receiver counts, plus vote item and PagerBean lists.
 */
package com.jalvito.commondatalib.model.huodong;

import java.io.Serializable;
import java.util.ArrayList;

public class ActivityDataBean implements Serializable {

    public int pvNumber;
    public int paNumber;//参与人数
    public int ecNumber;//发出券
    public int transmitNumber;
    public int uvNumber;//uv
    public int winnerNumber;
    public int honoreesNumber;//接收人数
    public ArrayList<voteItemBean> list;
    public ArrayList<PagerBean> pager;

}
