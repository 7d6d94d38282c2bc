/*
 * Caches per-conversation WeChat state in a static map keyed by open id, filling each entry from
 * two independent asynchronous requests. getWxToken stores an access token, its expiry time and an
 * original open id, and getMemberInfo stores the member record. Each reuses an entry already in
 * the map and creates one only when the key is absent, so both requests write into the same
 * object. init starts both requests with no callback, and getWxTotenWithUserId later reads the
 * cached token synchronously.
 */
package com.jalvito.commondatalib.model.weixin;

import android.text.TextUtils;

import com.jalvito.commondatalib.api.CustomerApi;
import com.jalvito.commondatalib.api.WeixinApi;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.data.AppLogger;
import com.jalvito.data.model.BaseModel;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.tools.helpers.TimeHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WXConversationConfig extends BaseModel {

    /**
     * Shared by every caller; an entry may hold a token but no member, or the reverse, depending
     * on which request has completed.
     */
    public static Map<String,WXConversationConfig> mapWXConversationConfig = new HashMap<>();

    public String wxToken;//wx token
    public String openid;//普通open_id
    /**
     * Parsed by checkTimeOut with TimeHelper.format_yyyy_MM_dd_HH_mm_ss; an empty value counts as
     * expired.
     */
    public String timeOut;//token 过期时间
    public String originalOpenId;//原始open_id
    public MemberModel memberModel;//会员信息

    /**
     * 根据微信的openId取得  wxToken
     * @param openId
     * @return
     */
    public static String getWxTotenWithUserId(String openId){
        // Returns the cached token without checking its expiry; an unknown id or an entry whose
        // token is still null yields the empty string, so callers test for "" rather than null.
        if(mapWXConversationConfig.containsKey(openId)){
            WXConversationConfig wxConversationConfig = mapWXConversationConfig.get(openId);
            if(wxConversationConfig!=null&&wxConversationConfig.wxToken!=null)
                return wxConversationConfig.wxToken;
        }
        return "";
    }

    /**
     *
     * @param openId
     */
    public static void init(String openId){
        // Both requests start at once and neither waits for the other; their results only land in
        // the map for later reads.
        getWxToken(openId,null);
        getMemberInfo(openId,null);
    }


    /**
     * 由对话框中的openid 取得会员数据
     * @param openId
     * @param wxConversationConfigCallBack
     */
    public static void getMemberInfo(final String openId, final WXConversationConfigCallBack wxConversationConfigCallBack){

        // A cached member answers at once; an entry created by getWxToken alone has no member yet
        // and still triggers the request.
        if(mapWXConversationConfig.containsKey(openId)){
            WXConversationConfig wxConversationConfig = mapWXConversationConfig.get(openId);
            if(wxConversationConfig!=null&&wxConversationConfig.memberModel!=null){
                if(wxConversationConfigCallBack!=null)wxConversationConfigCallBack.resultCallBack(wxConversationConfig);
                return;
            }
        }

        CustomerApi.loadByOpenId(openId, new APICallback<MemberModel>() {
            // On network failure the callback receives null, the same as a non-success result.
            @Override
            public void onFailure(APIError error) {
                if(wxConversationConfigCallBack!=null)wxConversationConfigCallBack.resultCallBack(null);
            }

            @Override
            public void onSuccess(ResultModel<MemberModel> model) {

                // The entry is looked up again instead of reusing the earlier check, because a
                // getWxToken response may have added it while this request was pending.
                if(model.isSuccess()){
                    WXConversationConfig wxConversationConfig;
                    if(mapWXConversationConfig.containsKey(openId)){
                        wxConversationConfig = mapWXConversationConfig.get(openId);
                    }else{
                        wxConversationConfig = new WXConversationConfig();
                        mapWXConversationConfig.put(openId,wxConversationConfig);
                    }
                    wxConversationConfig.memberModel = model.getObj();
                    AppLogger.log("","---------------->config.memberModel="+wxConversationConfig.memberModel);
                    if(wxConversationConfigCallBack!=null)wxConversationConfigCallBack.resultCallBack(wxConversationConfig);

                }else{
                    // A non-success result reports null to the callback, as a network failure does.
                    if(wxConversationConfigCallBack!=null)wxConversationConfigCallBack.resultCallBack(null);
                }
            }
        });

    }


    /**
     * 检测　token是否过期
     * @return
     */
    public boolean checkTimeOut(){
        // Returns false (still valid) only when timeOut parses to an instant strictly after now;
        // an empty string, or a time equal to or before now, gives true.
        if(!TextUtils.isEmpty(timeOut)){
            //比较时间
            Date date = TimeHelper.getDate(timeOut,TimeHelper.format_yyyy_MM_dd_HH_mm_ss);
            if(date.compareTo(Calendar.getInstance().getTime())>0)
                return false;
        }
        return true;

    }

    /**
     * Serves the cached entry while its token is unexpired, otherwise requests a new one; the
     * callback is called only on a successful response, and a failure leaves the map unchanged.
     */
    public static void getWxToken(final String openId,final WXConversationConfigCallBack wxConversationConfigCallBack){

        if(mapWXConversationConfig.containsKey(openId)){
            WXConversationConfig wxConversationConfig = mapWXConversationConfig.get(openId);
            AppLogger.log("","---------------->config="+wxConversationConfig);
            // A null entry or an expired or empty timeOut falls through to a fresh request, which
            // then updates the same entry in place.
            if(wxConversationConfig!=null&&!wxConversationConfig.checkTimeOut()){
                AppLogger.log("","---------------->config.wxToken valid");
                if(wxConversationConfigCallBack!=null)wxConversationConfigCallBack.resultCallBack(wxConversationConfig);
                return;
            }
        }

        WeixinApi.getAccessToken(openId, new APICallback<String>() {
            @Override
            public void onFailure(APIError error) {
            }

            @Override
            public void onSuccess(ResultModel<String> model) {

                if (model.isSuccess()) {

                    WXConversationConfig wxConversationConfig;
                    if(mapWXConversationConfig.containsKey(openId)){
                        wxConversationConfig = mapWXConversationConfig.get(openId);
                    }else{
                        wxConversationConfig = new WXConversationConfig();
                        mapWXConversationConfig.put(openId,wxConversationConfig);
                    }

                    // Data is positional: index 0 is the token, 1 the expiry time, 2 the original
                    // open id, which also replaces openid. A two-element list sets only token and
                    // expiry and keeps any earlier open ids; elements past index 2 are ignored.
                    List<String> lists = model.getData();
                    int size = lists.size();
                    for(int i=0;i<size;i++){
                        String value = lists.get(i);
                        switch (i){
                            case 0:
                                wxConversationConfig.wxToken = value;
                                break;
                            case 1:
                                wxConversationConfig.timeOut = value;
                                break;
                            case 2:
                                wxConversationConfig.originalOpenId = value;
                                wxConversationConfig.openid = value;
                                break;
                        }
                    }

                    if(wxConversationConfigCallBack!=null)wxConversationConfigCallBack.resultCallBack(wxConversationConfig);
                }


            }
        });
    }

    public interface WXConversationConfigCallBack{
        public void resultCallBack(WXConversationConfig wxConversationConfig);
    }
}
