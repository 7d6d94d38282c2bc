package com.jalvito.commondatalib.database.table_model;

/**
 * 本地巡店报告 (table REPORT_INFO). A report is saved here by NewReportPresenter, uploaded by
 * ShopReportService and, once its upload failed, listed by ShopReportRepository.
 * Each constructor argument lands in the column its readers read:
 * name = report title (uploaded as title), phone = shop code (column ORG_CODE, uploaded as
 * sysShCode), shopName = shop name (not read back), content = patrol date, title = arrive time
 * (inTime), tag = leave time (outTime), type = score (start), remark = create time,
 * createTime = cover image path, updateTime = upload state (column STATUS, "F" = failed).
 */
public class ReportInfo {
    private Long id;
    private Long userId;
    private String name;
    private String phone;
    private String shopName;
    private String content;
    private String title;
    private String tag;
    private int type;
    private String remark;
    private String createTime;
    private String updateTime;

    public ReportInfo(Long id, Long userId, String name, String phone, String shopName, String content,
                      String title, String tag, int type, String remark, String createTime, String updateTime) {
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.phone = phone;
        this.shopName = shopName;
        this.content = content;
        this.title = title;
        this.tag = tag;
        this.type = type;
        this.remark = remark;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public ReportInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
