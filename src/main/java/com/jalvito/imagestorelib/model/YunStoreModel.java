/*
 * Holds the signing data returned by the server and keeps one process-wide instance through a
 * static getter and setter. It also decides from the expiration text whether that data has timed
 * out: checkTimeOut builds a GMT formatter and passes it with expiration to getCalendar, which
 * relies on getDate to parse.
 */
package com.jalvito.imagestorelib.model;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 类描述：实体类
 */
public class YunStoreModel implements Serializable {

    /**
     *  OSSAccessKeyId
     */
    public String accessid;

    /**
     *  ossPolicy
     */
    public String policy;

    /**
     *  签名
     */
    public String signature;


    public String expire;

    /**
     * 文件夹名称
     */
    public String dir;

    /**
     *  域名
     */
    public String host;

    /**
     *  临时使用令牌
     */
    public String securityToken;

    /**
     *  过期时间（用于判断时间是否超时）
     */
    public String expiration;

    public String accessKeyId;

    public String accessKeySecret;

    /**
     *  存储区域
     */
    public String endpoint;


    /**
     *  判断 时间 是否 超时
     * @return
     */
    public boolean checkTimeOut(){
        // expiration must match this pattern and is read as GMT, so a value of 12:00:00 means
        // 20:00:00 local time on a device set to GMT+8.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));

        Calendar appTime = getCalendar(expiration, formatter);

        Calendar current = Calendar.getInstance();

        // Only a current time strictly later than the expiry counts as timed out; the exact expiry
        // instant returns false.
        if(current.compareTo(appTime) > 0) {
            return true;
        }
        return false;
    }

    public Calendar getCalendar(String date, SimpleDateFormat formatter) {
        Date newDate = getDate(date, formatter);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(newDate);
        return calendar;
    }

    public Date getDate(String date, SimpleDateFormat formatter) {
        Date newDate;
        try {
            newDate = formatter.parse(date);
            return newDate;
        } catch (ParseException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }

        // Reached when parsing throws, so a bad expiration yields the current time instead of an
        // exception.
        return Calendar.getInstance().getTime();
    }

    /**
     * Null until setYunStoreModel is called; because it is static, every caller in the process
     * shares the same instance.
     */
    private static YunStoreModel yunStoreModel;

    public static YunStoreModel getYunStoreModel() {
        return yunStoreModel;
    }

    public static void setYunStoreModel(YunStoreModel yunStoreModel) {
        YunStoreModel.yunStoreModel = yunStoreModel;
    }

}
