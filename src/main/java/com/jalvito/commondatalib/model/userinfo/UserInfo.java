/*
 * Holds the current user's profile and roles, and keeps one shared static instance of it for the
 * whole process. setUserInfo replaces that instance and saves its prsnlCode as the user id.
 * getUserInfo returns the instance and creates a blank one when none exists. setUpdataUserInfo
 * copies only a few editable profile fields into it. Static helpers read and write the app
 * version, username, token, password, user id and two first-run flags in shared preferences under
 * fixed keys. Role checks rank the codes in roleCode and compare the highest one with a given
 * code.
 */
package com.jalvito.commondatalib.model.userinfo;

import android.content.Context;
import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;
import com.jalvito.tools.util.SharedPreferencesUtils;

import java.util.List;

public class UserInfo extends BaseModel {
    /**
     * sysShId : 1
     * birtyday :
     * email :
     * gender :
     * headUrl :
     * roleCode : ["000"]
     * mobilNum :
     * sysShCode : 01000
     * latitude : 4.9E-324
     * roleName : ["总店店长"]
     * prsnlId : 4
     * qq :
     * category : 1000
     * nickName : admin
     * pkAuth : 1
     * orgCode : G000
     * prsnlName : admin
     * lastSale : 0
     * emGrade : 4
     * longitude : 4.9E-324
     * pkFailCnt : 0
     * prsnlCode : 10001
     * appid : 19
     * pkWinCnt : 0
     * pkValue : 1000
     * orgName : 总店
     */

    public int prsnlId;
    public int sysShId;
    public String birtyday;  //生日
    public String email; //邮箱
    public String gender; //性别
    public String headUrl; //头像
    //roleCode数组: 000老板；001总店店长；002总店主管；003客服；
    //positionName可能为空，可能为001：老板；002：店长；003：客服；
    public String positionName;
    /**
     * Can hold several codes at once; getTopRoleCode picks one of them by a fixed priority.
     */
    public List<String> roleCode;
    public String mobilNum;
    public String sysShCode;
    public float latitude;
    public float longitude;
    public List<String> roleName;
    public String qq;
    public String signature;
    public int category;
    public String nickName;
    public String pkAuth;
    public String telNum;
    public String orgCode;
    public String prsnlName;
    public String gtype;
    public String dtlAddr;
    public int lastSale;
    public int emGrade;
    public String emGradeName;  //详见枚举，与emgrade配合使用
    public int pkFailCnt;
    public String prsnlCode;
    public String appid;    //推送请求的APPID
    public int pkWinCnt;
    public String sysShName;
    public int pkValue;
    public String orgName;
    public float starVal;
    public String payPassword;

    /**
     * Codes that getTopRoleCode ranks from 000 first to 003 last; checkTopRole compares against
     * them.
     */
    public static final String ROLE_BOSS="000";
    public static final String ROLE_MANAGER="001";
    public static final String ROLE_SHOP_MANAGER="002";
    public static final String ROLE_GUIDE="003";


    /**
     * 按000、001、002、003的优先级返回最高的角色编码，没有时返回空字符串
     */
    public String getTopRoleCode() {
        // Tests 000, 001, 002 and 003 in that order and returns the first one present, so
        // ["003","001"] gives 001. A null list, an empty list, or a list holding only other codes
        // gives an empty string, never null.
        return (roleCode == null || roleCode.size() == 0) ? "" : roleCode.contains("000") ? "000" : roleCode.contains("001") ? "001" : roleCode.contains("002") ? "002" : roleCode.contains("003") ? "003":"";
    }

    /**
     * Never returns null: when no current user exists it creates a blank one and stores it. That
     * blank one has prsnlId 0 and a null prsnlCode, so isEmpty still reports true afterwards.
     */
    public static UserInfo getUserInfo() {
        if (currentUserInfo == null) {
            currentUserInfo = new UserInfo();
        }
        return currentUserInfo;
    }

    /**
     * Because getTopRoleCode never returns null and TextUtils.equals treats null and the empty
     * string as unequal, passing null always gives false. The call also creates a blank current
     * user if none exists.
     */
    public static boolean checkTopRole(String role){
        return TextUtils.equals(getUserInfo().getTopRoleCode(), role);
    }

    /**
     * The shared current user; it stays null until setUserInfo or getUserInfo assigns it.
     */
    private static UserInfo currentUserInfo;

    /**
     * Passing null clears the current user and leaves the stored user id as it was. Otherwise
     * prsnlCode is saved as the user id, and the save happens even when that code is null or
     * empty.
     */
    public static void setUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
        if (currentUserInfo != null) {
            saveUserID(currentUserInfo.prsnlCode);
        }
    }

    /**
     * True when there is no current user, or when the current one lacks a positive prsnlId or a
     * non-empty prsnlCode.
     */
    public static boolean isEmpty() {
        return currentUserInfo == null || currentUserInfo.isEmpty1();
    }

    public boolean isEmpty1() {
        // Both a positive id and a non-empty code are needed to count as filled. For example, id 4
        // with code 10001 is not empty, but id 4 with an empty code is.
        return prsnlId <= 0 || TextUtils.isEmpty(prsnlCode);
    }

    //只更新几个本地修改的，可能不会自动刷新
    public static void setUpdataUserInfo(UserInfo userInfo) {
        // Requires an existing current user and a non-null argument, since neither is checked.
        // Only these nine profile fields are copied; roles, ids and shop data stay as they were.
        currentUserInfo.prsnlName = userInfo.prsnlName;
        currentUserInfo.headUrl = userInfo.headUrl;
        currentUserInfo.gender = userInfo.gender;
        currentUserInfo.birtyday = userInfo.birtyday;
        currentUserInfo.telNum = userInfo.telNum;
        currentUserInfo.email = userInfo.email;
        currentUserInfo.qq = userInfo.qq;
        currentUserInfo.signature = userInfo.signature;
        currentUserInfo.nickName = userInfo.nickName;
    }

    /**
     * Preference keys; changing any of them leaves values saved under the old key unreadable by
     * these methods.
     */
    private final static String VERSION_KEY = "version_key";

    private final static String USERNAME_KEY = "username_key";

    private final static String TOKEN_KEY = "TOKEN_KEY";

    private final static String PASSWORD_KEY = "password_key";

    private final static String USERID_KEY = "userid_key";

    /**
     * The stored key text ends in 2, and the flag is read and written only under that exact text.
     */
    private final static String IS_FIRST_ENTER_APP = "is_first_enter_app2";

    private final static String IS_FIRST_LOGIN_APP = "IS_FIRST_LOGIN_APP";

    public static void saveAppVersion(String version) {
        SharedPreferencesUtils.saveString(VERSION_KEY, version);
    }

    public static String getAppVersion() {
        return SharedPreferencesUtils.loadString(VERSION_KEY);
    }

    public static void saveUserName(String username) {
        SharedPreferencesUtils.saveString(USERNAME_KEY, username);
    }

    public static String getUserName() {
        return SharedPreferencesUtils.loadString(USERNAME_KEY);
    }

    public static void saveToken(String token) {
        SharedPreferencesUtils.saveString(TOKEN_KEY, token);
    }

    public static String getToken() {
        return SharedPreferencesUtils.loadString(TOKEN_KEY);
    }

    /**
     * Treats the user as logged in only on the basis of a non-empty stored token; it does not look
     * at the current UserInfo.
     */
    public static boolean checkLogined() {
        return !TextUtils.isEmpty(getToken());
    }

    public static void savePassword(String password) {
        SharedPreferencesUtils.saveString(PASSWORD_KEY, password);
    }

    /**
     * Stores under the same key as the overload above, but passes the given Context through to
     * SharedPreferencesUtils.
     */
    public static void savePassword(Context context, String password) {
        SharedPreferencesUtils.saveString(context, PASSWORD_KEY, password);
    }

    public static String getPassword() {
        return SharedPreferencesUtils.loadString(PASSWORD_KEY);
    }

    /**
     * setUserInfo also calls this with the new user's prsnlCode.
     */
    public static void saveUserID(String userID) {
        SharedPreferencesUtils.saveString(USERID_KEY, userID);
    }

    public static String getUserID() {
        return SharedPreferencesUtils.loadString(USERID_KEY);
    }

    /**
     * 在对于App的登录校验上，第一次登录所有的都需要验证，在次是App登录校验需要
     */
    public static boolean isFirstLaunch() {
        // Returns the boolean stored under the flag key; SharedPreferencesUtils decides the value
        // returned for a missing key.
        return SharedPreferencesUtils.loadBoolean(IS_FIRST_ENTER_APP);
    }

    public static void saveFirstLaunch(boolean isFirstLaunch) {
        SharedPreferencesUtils.saveBoolean(IS_FIRST_ENTER_APP, isFirstLaunch);
    }

    public static boolean isFirstLogin() {
        return SharedPreferencesUtils.loadBoolean(IS_FIRST_LOGIN_APP);
    }

    public static void saveFirstLogin(boolean isFirstLogin) {
        SharedPreferencesUtils.saveBoolean(IS_FIRST_LOGIN_APP, isFirstLogin);
    }


    /**
     * Returns an empty string instead of null, as the two getters below also do, so callers can
     * use the result without a null check.
     */
    public String getPrsnlName() {
        return TextUtils.isEmpty(prsnlName) ? "" : prsnlName;
    }

    public String getPositionName(){
        return TextUtils.isEmpty(positionName) ? "" : positionName;
    }

    public String getSysShCode(){
        return TextUtils.isEmpty(sysShCode) ? "" : sysShCode;
    }
}
