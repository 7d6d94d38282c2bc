/*
 * Plain holder for one grade's id, name, threshold and sequence number.
 */
package com.jalvito.tasklib.model;

/**
 * 等级信息
 */

public class GradeInfoModel {
    public int gradeId;
    public String gradeName;
    public int gradeCondition;//达到该等级所需经验数
    public int seqNum;
}
