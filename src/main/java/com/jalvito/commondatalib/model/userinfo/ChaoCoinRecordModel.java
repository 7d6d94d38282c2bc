/*
 * Describes one coin record as plain public fields with no behaviour; both times are kept as
 * strings in the form shown in the sample.
 */
package com.jalvito.commondatalib.model.userinfo;

import com.jalvito.data.model.BaseModel;

public class ChaoCoinRecordModel extends BaseModel {
    /**
     * lineId : 305
     * val : 3
     * taskType : 003
     * transTime : 2017-02-27 13:05:22
     * emId : 1245
     * oprTime : 2017-03-16 15:18:35
     * taskDesc : 活跃一次
     * srcDocId : 100018985
     */

    public int lineId;
    /**
     * A float, so fractional amounts are kept even though the sample shows 3.
     */
    public float val;
    public String taskType;
    public String transTime;
    public int emId;
    public String oprTime;
    public String taskName;
    public String taskDesc;
    public int srcDocId;
}
