/*
 * Holds a promotion-template message made of a list of entries, each with an image, a text value,
 * a link and look parameters. The entry getters map null or empty strings to "", but the list
 * itself is exposed raw.
 */
package com.jalvito.message.data.model;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

import java.util.List;

/**
 * 宣传模版
 */

public class FormMsg0002Model extends BaseModel {

    private long sendDate;
    public List<SonModel> list;

    /**
     * Returns the list exactly as stored, so it is null when the payload carried no list; callers
     * must check before iterating.
     */
    public List<SonModel> getList() {
        return list;
    }

    public void setList(List<SonModel> list) {
        this.list = list;
    }

    /**
     * One entry of the promotion list. Its setters let code build entries directly, and its
     * getters never return null.
     */
    public static class SonModel {
        private String lookParams;
        private String url;
        private String value;
        private String img;

        public void setLookParams(String lookParams) {
            this.lookParams = lookParams;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getImg() {
            return TextUtils.isEmpty(img) ? "" : img;
        }

        public String getValue() {
            return TextUtils.isEmpty(value) ? "" : value;
        }

        public String getUrl() {
            return TextUtils.isEmpty(url) ? "" : url;
        }

        public String getLookParams() {
            return TextUtils.isEmpty(lookParams) ? "" : lookParams;
        }
    }
}
