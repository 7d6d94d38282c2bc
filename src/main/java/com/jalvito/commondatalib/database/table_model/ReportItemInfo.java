/*
 * Holds one REPORT_ITEM_INFO row. ReportItemInfoDao builds it through the no-argument constructor
 * and setters when reading, and reads the getters when binding statements.
 */
package com.jalvito.commondatalib.database.table_model;

/**
 * 巡店报告条目 (table REPORT_ITEM_INFO): one photographed area of a ReportInfo. images holds the
 * local image paths joined with "||".
 */
public class ReportItemInfo {
    /**
     * Null until the row is inserted, when ReportItemInfoDao sets it to the new row id.
     */
    private Long id;
    /**
     * Boxed, so it may be null, and the REPORT_ID column has no NOT NULL or foreign key constraint
     * to prevent that.
     */
    private Long reportId;
    private Long areaId;
    private String patrolName;
    private String remark;
    /**
     * Every image path of the item sits in this one string, e.g. "a.jpg||b.jpg" for two images.
     */
    private String images;

    /**
     * Arguments follow the column order 0 to 5 of REPORT_ITEM_INFO.
     */
    public ReportItemInfo(Long id, Long reportId, Long areaId, String patrolName, String remark, String images) {
        this.id = id;
        this.reportId = reportId;
        this.areaId = areaId;
        this.patrolName = patrolName;
        this.remark = remark;
        this.images = images;
    }

    public ReportItemInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getReportId() {
        return reportId;
    }

    public void setReportId(Long reportId) {
        this.reportId = reportId;
    }

    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public String getPatrolName() {
        return patrolName;
    }

    public void setPatrolName(String patrolName) {
        this.patrolName = patrolName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
