package com.jalvito.data.model;

import java.io.Serializable;

/**
 * The reply envelope that every request gets: success, msg, code, error_code and the paging
 * figures. ResultSubscriber hands it to the Application's checkCode before the caller sees it.
 */
public class BaseResultModel implements Serializable {
    /** error_code of a reply to a request whose token is missing, expired or signed in elsewhere. */
    public static final String CODE_LOGOUT = "401";
    /** error_code of a reply that asks for a newer app version. */
    public static final String CODE_OUT_DATE = "426";

    protected boolean success;
    protected String msg;
    protected String code;
    protected String error_code;
    protected int sumPage;
    protected int total;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public String getError_code() {
        return error_code;
    }

    /**
     * The error code as a number; 0 when there is none or it is not a number.
     */
    public int getIntError_code() {
        try {
            return error_code == null ? 0 : Integer.parseInt(error_code.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getSumPage() {
        return sumPage;
    }

    public int getTotal() {
        return total;
    }

    public boolean isLogout() {
        return CODE_LOGOUT.equals(error_code);
    }

    public boolean isOutDate() {
        return CODE_OUT_DATE.equals(error_code);
    }
}
