/*
 * Serializable activity selection item linking a seckill, a distributor game, a model, a
 * distributor and a game. It keeps several date and time pairs (plain, play, act and time) as raw
 * strings and neither parses them nor checks their order.
 */
package com.jalvito.commondatalib.model.huodong;

import java.io.Serializable;

public class SelectactItemBean implements Serializable{

    public long modelId;
    public long seckillId;
    public String seckillName;
    public long distributorGameId;
    public String seckillDsp;
    public String beginDate;
    public String endDate;
    public String playBeginDate;
    public String playEndDate;
    public String status;
    public String actImgUrl;
    public String gameFaceImg;
    public long distributorId;
    public long gameId;
    public String gameType;
    public String createTime;
    public String beginTime;
    public String endTime;
    public String h5Url;
    public String actBeginDate;
    public String actEndDate;

}
