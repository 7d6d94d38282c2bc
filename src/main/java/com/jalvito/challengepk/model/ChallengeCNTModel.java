/*
 * Holds five integer counts as public fields, each defaulting to zero.
 */
package com.jalvito.challengepk.model;

import com.jalvito.data.model.BaseModel;

public class ChallengeCNTModel extends BaseModel {
    public int cpk;
    public int first;
    public int opk;
    public int second;
    public int third;
}
