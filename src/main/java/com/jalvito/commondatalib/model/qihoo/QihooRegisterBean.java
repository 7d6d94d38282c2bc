/*
 * Holds six string fields that are set one by one and read back through getters that turn null or
 * empty into an empty string, so callers can join or compare them without null checks. isEmptyData
 * reports whether any of the five fields other than devName is missing. getDevName also hides
 * values made only of digits.
 */
package com.jalvito.commondatalib.model.qihoo;

import android.text.TextUtils;

import java.io.Serializable;

public class QihooRegisterBean implements Serializable{

    private String uid;
    private String usid;
    private String pushKey;
    private String sn;
    private String snToken;
    private String devName;

    public String getDevName() {
        // Example: devName "12345" reads back as "", while "Pad 2" reads back unchanged, because
        // it contains non-digits.
        return TextUtils.isEmpty(devName)||TextUtils.isDigitsOnly(devName)?"":devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    /**
     * True when any one of uid, usid, pushKey, sn or snToken is null or empty; devName is not
     * checked, so a bean missing only devName counts as complete.
     */
    public boolean isEmptyData(){
        return TextUtils.isEmpty(uid)||TextUtils.isEmpty(usid)||TextUtils.isEmpty(pushKey)||
                TextUtils.isEmpty(sn)||TextUtils.isEmpty(snToken);
    }

    public String getPushKey() {
        return TextUtils.isEmpty(pushKey)?"":pushKey;
    }

    public void setPushKey(String pushKey) {
        this.pushKey = pushKey;
    }

    public String getSn() {
        return TextUtils.isEmpty(sn)?"":sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getSnToken() {
        return TextUtils.isEmpty(snToken)?"":snToken;
    }

    public void setSnToken(String snToken) {
        this.snToken = snToken;
    }

    public String getUid() {
        return TextUtils.isEmpty(uid)?"":uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsid() {
        return TextUtils.isEmpty(usid)?"":usid;
    }

    public void setUsid(String usid) {
        this.usid = usid;
    }

}
