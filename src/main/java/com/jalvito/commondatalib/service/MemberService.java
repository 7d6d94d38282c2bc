/*
 * Declares the Retrofit HTTP endpoints for member records. These cover filtered member listings
 * and searches, statistics, grades, detail and points lookups, contact-task ("link") lists and
 * records, guide assignments, fund balances, shop WeChat groups and shop rankings. Every method
 * returns an RxJava 1 Observable, so with the RxJava call adapter no request is sent until
 * something subscribes, and each new subscription sends it again. Null String arguments are left
 * out of the query or form, while primitive int arguments are always sent, so page=0 goes out as
 * written. The interface holds no state and imposes no call order.
 */
package com.jalvito.commondatalib.service;

import com.jalvito.commondatalib.model.contract.ContactGroupModel;
import com.jalvito.commondatalib.model.contract.ContactMIModel;
import com.jalvito.commondatalib.model.contract.ContactModel;
import com.jalvito.commondatalib.model.contract.ContactPrincipalModel;
import com.jalvito.commondatalib.model.member.CsBuyModel;
import com.jalvito.commondatalib.model.member.MStatisticsDataModel;
import com.jalvito.commondatalib.model.member.MemberBalance;
import com.jalvito.commondatalib.model.member.MemberGradeOfShopModel;
import com.jalvito.commondatalib.model.member.MemberGuideModel;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.member.MemberTabModel;
import com.jalvito.commondatalib.model.member.ShopRankingListBean;
import com.jalvito.commondatalib.model.member.ShopWechatModel;
import com.jalvito.commondatalib.model.onlinepos.MemberInfoModel;
import com.jalvito.commondatalib.model.userinfo.MemberOfGuideModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.model.ResultModel2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The sort and date constants are plain text: ORDER_ASC and ORDER_DESC hold "cnt ASC" and "cnt
 * DESC", and TODAY, YESTERDAY, WEEK and MONTH are single letters, sent as given once a caller puts
 * them in a query value. The two getMembers overloads hit the same list path and differ only in
 * their arguments. The 14-argument one takes int page and limit and sends notag. The 28-argument
 * one takes String paging, adds buy, sleep-day and date bounds, and sends both notalk and notag.
 * Paths start with a slash, so Retrofit resolves them from the base URL's host.
 */
public interface MemberService {

    //升序
    String ORDER_ASC = "cnt ASC";
    //降序
    String ORDER_DESC = "cnt DESC";
    //今天
    String TODAY = "D";
    //昨天
    String YESTERDAY = "Y";
    //本月
    String MONTH = "M";
    //本周
    String WEEK = "W";

    /*会员列表接口*/
    @GET("/oto-api/oto/syt/cs/app/query")
    Observable<ResultModel<MemberModel>> getMembers(
            @Query("dId") String shopCode,
            @Query("emId") String dealerCode,
            @Query("search") String search,
            @Query("tag") String tagId,
            @Query("grade") String levelId,
            @Query("create") String date,
            @Query("talk") String talkId,
            @Query("notag") String notTag,
            @Query("subscribed") String isSub,
            @Query("buyBegin") String buyBegin,
            @Query("buyEnd") String buyEnd,
            @Query("order") String cnt,
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * Fetches a token for the given openid. ResultModel<String> means the payload is read as a
     * single string, not a model object. It sits under the pk path segment rather than cs like the
     * member calls around it, and a null openId drops the only query parameter.
     */
    @GET("/oto-api/oto/syt/pk/gettoken")
    Observable<ResultModel<String>> getWxToken(@Query("openid") String openId);

    /*会员列表接口(openId取消选中状态，可以查获取未取关的微信好友)*/
    @GET("/oto-api/oto/syt/cs/app/query")
    Observable<ResultModel<MemberModel>> getMembers(
            @Query("dId") String shopCode,
            @Query("emId") String dealerCode,
            @Query("search") String search,
            @Query("tag") String tagId,
            @Query("grade") String levelId,
            @Query("create") String date,
            @Query("talk") String talkId,
            @Query("notalk") String notTalk,
            @Query("subscribed") String isSub,
            @Query("buyBegin") String buyBegin,
            @Query("buyEnd") String buyEnd,
            @Query("unkown") String openId,
            @Query("beginB") String beginB,
            @Query("endB") String endB,
            @Query("beginC") String beginC,
            @Query("endC") String endC,
            @Query("minBuyCnt") String minBuyCnt,
            @Query("maxBuyCnt") String maxBuyCnt,
            @Query("minBuyAmount") String minBuyAmount,
            @Query("maxBuyAmount") String maxBuyAmount,
            @Query("minSleepDay") String minSleepDay,
            @Query("maxSleepDay") String maxSleepDay,
            @Query("beginL") String beginL,
            @Query("endL") String endL,
            @Query("notag") String notag,
            @Query("order") String order,
            @Query("page") String page,
            @Query("limit") String limit
    );


    /*会员筛选接口*/
    @GET("/oto-api/oto/syt/cs/getalltag")
    Observable<ResultModel<MemberTabModel>> getMemberTabDatas(@Query("csId") int csId);

    /*会员统计数据*/
    @GET("/oto-api/oto/syt/cs/app/buydata")
    Observable<ResultModel<MStatisticsDataModel>> getMemberStatisticsDatas(@Query("dcode") String shopCode, @Query("emId") String emId);

    @FormUrlEncoded
    @POST("/oto-api/oto/syt/order/checkMobile")
    Observable<ResultModel<MemberInfoModel>> getMemberInfo(@Field("mobile") String mobile);

    /**
     * The Java parameter named emId is sent as csId and the one named code as gradId. Callers must
     * therefore pass the member id first and the grade id second, whatever the parameter names
     * say. The raw ResultModel has no type argument, so only the envelope, not a typed payload,
     * can be read from the reply.
     */
    @GET("/oto-api/oto/syt/cs/app/savecsgrad")
    Observable<ResultModel> updateMemberGrad(@Query("csId") String emId, @Query("gradId") String code);

    /*会员等级*/
    @GET("/oto-api/oto/syt/cs/app/querycsgrade")
    Observable<ResultModel<MemberGradeOfShopModel>> getMemberGradesOfShop(@Query("dId") String dId);

    /*会员详情*/
    @GET("/oto-api/oto/syt/cs/app/loadbycsidonly")
    Observable<ResultModel<MemberModel>> getMemberDetail(@Query("csId") String csId, @Query("appid") String appid);

    /*会员详情*/
    @GET("/oto-api/oto/syt/cs/app/loadonlywx")
    Observable<ResultModel<MemberModel>> getCustomerData(@Query("openId") String openId);

    /*获取购买信息*/
    @GET("/oto-api/oto/syt/cs/app/getcsbuy")
    Observable<ResultModel<CsBuyModel>> getCsBuy(@Query("csId") int csId);

    /*获取积分信息*/
    @GET("/oto-api/oto/syt/cs/app/getcspoint")
    Observable<ResultModel<MemberModel>> getCsPoint(@Query("csId") int csId);

    /**
     * Returns the same MStatisticsDataModel as getMemberStatisticsDatas, but from the realcsdata
     * path. It sends the shop code under dId, where that method uses dcode. Swapping one call for
     * the other also changes the query key the server reads; emId is sent the same way in both.
     */
    @GET("/oto-api/oto/syt/cs/app/realcsdata")
    Observable<ResultModel<MStatisticsDataModel>> getRealMemberData(@Query("dId") String shopCode, @Query("emId") String emId);

    /*会员导购列表*/
    @GET("/oto-api/oto/syt/cs/app/selectembysh")
    Observable<ResultModel2<MemberGuideModel, MemberGuideModel>> getMemberGuideList(@Query("shId") int shId, @Query("status") String status);

    /*会员详情*/
    @GET("/oto-api/oto/syt/cs/app/loadbyopenid")
    Observable<ResultModel<MemberModel>> getMeberDataOpenId(@Query("openId") String openId);

    /*微信id或者openid查询*/
    @GET("/oto-api/oto/syt/cs/app/querycs")
    Observable<ResultModel<MemberModel>> getMemberIdOrOpenid(
            @Query("dId") String shopCode,
            @Query("emId") String dealerCode,
            @Query("search") String search,
            @Query("tag") String tagId,
            @Query("grade") String levelId,
            @Query("create") String date,
            @Query("talk") String talkId,
            @Query("notalk") String notTalk,
            @Query("subscribed") String isSub,
            @Query("buyBegin") String buyBegin,
            @Query("buyEnd") String buyEnd,
            @Query("unkown") String openId,
            @Query("beginB") String beginB,
            @Query("endB") String endB,
            @Query("beginC") String beginC,
            @Query("endC") String endC,
            @Query("minBuyCnt") String minBuyCnt,
            @Query("maxBuyCnt") String maxBuyCnt,
            @Query("minBuyAmount") String minBuyAmount,
            @Query("maxBuyAmount") String maxBuyAmount,
            @Query("minSleepDay") String minSleepDay,
            @Query("maxSleepDay") String maxSleepDay,
            @Query("beginL") String beginL,
            @Query("endL") String endL,
            @Query("notag") String notag
    );

    /*联系人列表*/
    @GET("/oto-api/oto/syt/cs/link/linklist")
    Observable<ResultModel<ContactModel>> getLinkList();

    /*智能联系设置联系人*/
    @GET("/oto-api/oto/syt/cs/link/addcontactgroup")
    Observable<ResultModel> setEmByMember(@Query("linkId") int linkId, @Query("emIds") String emIds);

    /*查询智能联系负责人*/
    @GET("/oto-api/oto/syt/cs/link/selectlinkbygroup")
    Observable<ResultModel2<ContactPrincipalModel, ContactGroupModel>> selectLinkByGroup(@Query("linkId") int linkId, @Query("emId") String emId);

    /*查询负责人*/
    @GET("/oto-api/oto/syt/cs/link/selectlinkbyem")
    Observable<ResultModel<ContactPrincipalModel>> selectLinkByEm(@Query("linkId") int linkId, @Query("groupType") String groupType);

    /**
     * Pages through ContactMIModel rows for one linkId. Because linkId is a primitive int, it is
     * always present in the URL. isPhone, isSms and linkResult act as optional filters that vanish
     * when null. Paging is passed as Strings, so page and limit can also be omitted by passing
     * null, unlike the int paging of getShopRankingList.
     */
    @GET("/oto-api/oto/syt/cs/link/selectcslink")
    Observable<ResultModel<ContactMIModel>> selectCsLink(@Query("linkId") int linkId, @Query("emId") String emId, @Query("isPhone") String isPhone
            , @Query("isSms") String isSms, @Query("linkResult") String linkResult, @Query("page") String page, @Query("limit") String limit);


    /*获取联系人记录*/
    @GET("/oto-api/oto/syt/cs/link/cslinkhistory")
    Observable<ResultModel> getHistory(@Query("csId") String csId, @Query("page") String page, @Query("limit") String limit);


    /*保存记录*/
    @GET("/oto-api/oto/syt/cs/link/emcontactdtl")
    Observable<ResultModel> saveHistory(@Query("linkId") int linkId, @Query("csId") String csId, @Query("contacWay") String contacWay, @Query("linkResult") String linkResult, @Query("remark") String remark);

    /*联系人add*/
    @GET("/oto-api/oto/syt/cs/link/addlink")
    Observable<ResultModel<ContactModel>> addLink(@Query("shopId") String shopId, @Query("content") String content);

    /*联系人delete*/
    @GET("/oto-api/oto/syt/cs/link/deletelink")
    Observable<ResultModel> deleteLink(@Query("linkId") int linkId);

    /*是否设置过联系人*/
    @GET("/oto-api/oto/syt/cs/link/havecs")
    Observable<ResultModel<ContactPrincipalModel>> isSetContact(@Query("linkId") int linkId);

    /*setContact*/
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/cs/link/addlinkdtl")
    Observable<ResultModel> addLinkDtl(@Field("linkId") int linkId, @Field("csIds") String csIds);

    //根据导购查看会员
    @GET("/oto-api/oto/syt/pk/queryprsnlcs")
    Observable<ResultModel<MemberOfGuideModel>> listMembersOfGuide(
            @Query("prsnlId") String prsnlId,
            @Query("page") String page,
            @Query("limit") String limit);

    //资金账户
    @GET("/oto-api/oto/syt/cs/csvalidamount")
    Observable<ResultModel<MemberBalance>> getFundsBalance(
            @Query("csNum") String csId);

    //店铺微信群列表
    @GET("/oto-api/oto/syt/cs/app/shopwechar")
    Observable<ResultModel<ShopWechatModel>> getShopWechar(@Query("csId") int csId);


    //店铺排行榜
    @GET("/oto-api/oto/syt/cs/app/selectcstoshrank")
    Observable<ResultModel<ShopRankingListBean>> getShopRankingList(@Query("bgdate") String bgdate,
                                                                     @Query("endate") String endate,
                                                                     @Query("order") String shopType,
                                                                     @Query("dtype") String dtype,
                                                                     @Query("page") int page,
                                                                     @Query("limit") int limit);

}
