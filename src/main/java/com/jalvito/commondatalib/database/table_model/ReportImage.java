/*
 * Holds one REPORT_IMAGE row in memory. ReportImageDao fills it through the no-argument
 * constructor and setters when reading a cursor, and reads the getters to bind insert and update
 * statements.
 */
package com.jalvito.commondatalib.database.table_model;

/**
 * 巡店报告图片上传记录 (table REPORT_IMAGE): the local path of a picked image and, once it is
 * uploaded, its URL in thumbnail.
 */
public class ReportImage {
    /**
     * Null until the row is inserted, when ReportImageDao.updateKeyAfterInsert sets it to the new
     * row id; hasKey reports a null id as not stored.
     */
    private Long id;
    /**
     * A primitive, so an unset value is 0 rather than null, and it is always bound into the NOT
     * NULL REPORT_ID column.
     */
    private long reportId;
    private String path;
    private String thumbnail;
    private String createTime;
    private String updateTime;

    /**
     * Arguments follow the column order 0 to 5 of REPORT_IMAGE.
     */
    public ReportImage(Long id, long reportId, String path, String thumbnail, String createTime, String updateTime) {
        this.id = id;
        this.reportId = reportId;
        this.path = path;
        this.thumbnail = thumbnail;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public ReportImage() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getReportId() {
        return reportId;
    }

    public void setReportId(long reportId) {
        this.reportId = reportId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
