/*
 * Holds version and download details for the Android and iOS clients, with a static slot for one
 * shared instance. Most string getters map null or empty to "", but getAndroid_h5_url returns null
 * when unset. It also trims trailing slashes and writes the trimmed value back to the field, so
 * later reads return the trimmed text.
 */
package com.jalvito.commondatalib.model.system;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

public class AppVersionModel extends BaseModel{

    private int versionId;
    private int itemId;
    private String itemDesc;
    private String imgUrl;
    private String android_url;
    private String android_down_url;
    private String android_new_fun;
    private String android_version;
    private String android_h5_url;
    private String ios_version;
    private String ios_url;
    private String ios_down_url;
    private String ios_new_fun;
    private String ios_h5_url;
    private String img_server;

    // Strips trailing slashes, keeping at least one character
    public String getAndroid_h5_url() {
        // A null or empty value skips the trimming and is returned as is, so this getter can
        // return null where the others would return "".
        if(!TextUtils.isEmpty(android_h5_url)){
            while(android_h5_url.length()>1&&android_h5_url.endsWith("/")){
                // The trimmed string is assigned back to the field, so this getter changes the
                // object's state.
                android_h5_url=android_h5_url.substring(0,android_h5_url.length()-1);
            }
        }
        return android_h5_url;
    }

    /**
     * The shared instance is static, so every reader sees the last value passed to
     * setAppVersionModel, and it is null before the first call.
     */
    private static AppVersionModel appVersionModel;

    public static AppVersionModel getAppVersionModel() {
        return appVersionModel;
    }

    public static void setAppVersionModel(AppVersionModel appVersionModel) {
        AppVersionModel.appVersionModel = appVersionModel;
    }

    /**
     * Like the other string getters here, this turns null or "" into "" and returns any other
     * value unchanged.
     */
    public String getAndroid_down_url() {
        return TextUtils.isEmpty(android_down_url)?"":android_down_url;
    }

    public void setAndroid_down_url(String android_down_url) {
        this.android_down_url = android_down_url;
    }

    /**
     * Stores the URL untrimmed. Trailing slashes are removed only on the next call to
     * getAndroid_h5_url.
     */
    public void setAndroid_h5_url(String android_h5_url) {
        this.android_h5_url = android_h5_url;
    }

    public String getAndroid_new_fun() {
        return TextUtils.isEmpty(android_new_fun)?"":android_new_fun;
    }

    public void setAndroid_new_fun(String android_new_fun) {
        this.android_new_fun = android_new_fun;
    }

    public String getAndroid_url() {
        return TextUtils.isEmpty(android_url)?"":android_url;
    }

    public void setAndroid_url(String android_url) {
        this.android_url = android_url;
    }

    public String getAndroid_version() {
        return TextUtils.isEmpty(android_version)?"":android_version;
    }

    public void setAndroid_version(String android_version) {
        this.android_version = android_version;
    }

    public String getImg_server() {
        return TextUtils.isEmpty(img_server)?"":img_server;
    }

    public void setImg_server(String img_server) {
        this.img_server = img_server;
    }

    public String getImgUrl() {
        return TextUtils.isEmpty(imgUrl)?"":imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getIos_down_url() {
        return TextUtils.isEmpty(ios_down_url)?"":ios_down_url;
    }

    public void setIos_down_url(String ios_down_url) {
        this.ios_down_url = ios_down_url;
    }

    public String getIos_h5_url() {
        return TextUtils.isEmpty(ios_h5_url)?"":ios_h5_url;
    }

    public void setIos_h5_url(String ios_h5_url) {
        this.ios_h5_url = ios_h5_url;
    }

    public String getIos_new_fun() {
        return TextUtils.isEmpty(ios_new_fun)?"":ios_new_fun;
    }

    public void setIos_new_fun(String ios_new_fun) {
        this.ios_new_fun = ios_new_fun;
    }

    public String getIos_url() {
        return TextUtils.isEmpty(ios_url)?"":ios_url;
    }

    public void setIos_url(String ios_url) {
        this.ios_url = ios_url;
    }

    public String getIos_version() {
        return TextUtils.isEmpty(ios_version)?"":ios_version;
    }

    public void setIos_version(String ios_version) {
        this.ios_version = ios_version;
    }

    public String getItemDesc() {
        return TextUtils.isEmpty(itemDesc)?"":itemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    /**
     * The int fields have no "unset" marker, so an id that was never set reads as 0.
     */
    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getVersionId() {
        return versionId;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }
}
