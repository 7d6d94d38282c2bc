/*
 * Plain entity for one locally saved publicity draft. PublicityEditInfoDao reads and writes it
 * column by column in the constructor's field order.
 */
package com.jalvito.commondatalib.database.table_model;

/**
 * 宣传消息本地草稿 (table PUBLICITY_EDIT_INFO). The fields follow the order of the savesubmsg
 * request: type = msgId, level = subMsgId, state = distributorId, extra = author,
 * content = faceUrl, tag = digest, url = isSign, link = linkUrl, description = content (html),
 * timestamp = oprTime.
 */
public class PublicityEditInfo {
    /**
     * Null until the row is inserted, when the DAO sets it from the new row id.
     */
    private Long id;
    /**
     * type, level and state are stored in NOT NULL INTEGER columns, so a value never set is saved
     * as 0.
     */
    private int type;
    private int level;
    private int state;
    /**
     * The String fields are nullable columns: null is saved as NULL and read back as null.
     */
    private String title;
    private String extra;
    private String content;
    private String tag;
    private String url;
    private String link;
    private String description;
    /**
     * Stored in a NOT NULL INTEGER column, so a value never set is saved as 0.
     */
    private long timestamp;

    /**
     * The arguments follow the table's column order, id first.
     */
    public PublicityEditInfo(Long id, int type, int level, int state, String title, String extra, String content,
                             String tag, String url, String link, String description, long timestamp) {
        this.id = id;
        this.type = type;
        this.level = level;
        this.state = state;
        this.title = title;
        this.extra = extra;
        this.content = content;
        this.tag = tag;
        this.url = url;
        this.link = link;
        this.description = description;
        this.timestamp = timestamp;
    }

    /**
     * Used by the DAO, which fills a blank entity from a cursor row.
     */
    public PublicityEditInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
