/*
 * Holds five integer counters for challenges, with no logic of its own.
 */
package com.jalvito.commondatalib.model.challenge;

import com.jalvito.data.model.BaseModel;

public class ChallengeCNTModel extends BaseModel {
    public int first;
    public int second;
    public int third;
    public int opk;
    public int cpk;
}
