/*
 * Serializable message payload holding line, distributor and emId ids plus text content, with
 * plain getters over its public fields.
 */
package com.jalvito.commondatalib.model.message;

import java.io.Serializable;

public class MessageBean implements Serializable{
    public long lineId;
    public long distributorId;
    public long emId;
    public String content;



    public long getLineId() {
        return lineId;
    }

    public long getDistributorId() {
        return distributorId;
    }

    public long getEmId() {
        return emId;
    }

    public String getContent() {
        return content;
    }
}
