/*
 * Serializable summary of one activity's statistics: page and visitor counts, prize and coupon
 * usage totals, and begin and end kept as strings. It also nests three lists: prize rows, vote
 * participants and vote items. The lists start null, so callers must check them before iterating.
 */
package com.jalvito.commondatalib.model.coupon;

import com.jalvito.commondatalib.model.huodong.voteItemBean;

import java.io.Serializable;
import java.util.ArrayList;

public class VTdataProfilingBean implements Serializable {

    public long actId;
    public long actPv;
    public long actUv;
    public long getPrizNum;
    public float monetary;
    public long used;
    public long transmitNum;
    public float consumeTtl;
    public long fugou;
    public long ecounpUseNum;
    public String begin;
    public String end;
    public long numOfWinner;
    public long voteTleCnt;
    public String prizType;
    public String prodType;
    public String prizeVal;
    public ArrayList<rowsBean> list;
    public ArrayList<voteJoinBean> voteJoin;
    public ArrayList<voteItemBean> voteItem;
    public int parttakeNum;

}
