/*
 * Serializable vote item with creator, title, face image, status and creation time, alongside its
 * vote count and voted product.
 */
package com.jalvito.commondatalib.model.huodong;

import java.io.Serializable;

public class voteItemBean implements Serializable {

    public long distributorGameId;//活动id
    public long creatorId;
    public String title;
    public String faceImg;
    public String status;
    public String createTime;
    public int tpNum;//票数
    public long tpProdId;//投票商品id


}
