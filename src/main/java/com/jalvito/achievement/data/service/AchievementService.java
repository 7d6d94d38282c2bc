/*
 * Declares the Retrofit HTTP endpoints for sales achievement data: personal, shop, city and group
 * sales; targets; receipts; rankings; online sales; product analysis; and comparison groups. Each
 * method returns an RxJava 1 Observable of ResultModel or ResultModel2, so the Retrofit instance
 * must have an RxJava call adapter registered. Arguments become query parameters for @GET, form
 * fields for @FormUrlEncoded @POST, and a converted request body for @Body. The day-type constants
 * supply the shared dtype, type or daytype codes. Every path starts with "/", so it resolves
 * against the host root of the base URL, and any path segment in the base URL is dropped.
 */
package com.jalvito.achievement.data.service;

import com.jalvito.achievement.data.model.BillDataCommedityModel;
import com.jalvito.achievement.data.model.BillDataDeatilModel;
import com.jalvito.achievement.data.model.BillDataIndividualModel;
import com.jalvito.achievement.data.model.BillDataModel;
import com.jalvito.achievement.data.model.BillMemberModel;
import com.jalvito.achievement.data.model.EmaBilityModel;
import com.jalvito.achievement.data.model.GoodsListmodel;
import com.jalvito.achievement.data.model.GuideAchiveModel;
import com.jalvito.achievement.data.model.HuiXiaoModel;
import com.jalvito.achievement.data.model.ManagerBigListModel;
import com.jalvito.achievement.data.model.ManagerCompetitionGroupModel;
import com.jalvito.achievement.data.model.ManagerCompetitionShopModel;
import com.jalvito.achievement.data.model.ManagerExtraGroupModel;
import com.jalvito.achievement.data.model.ManagerGroupCompetitionDataModel;
import com.jalvito.achievement.data.model.ManagerGroupRankModel;
import com.jalvito.achievement.data.model.ManagerMainDataModel;
import com.jalvito.achievement.data.model.ManagerOrginzationModel;
import com.jalvito.achievement.data.model.ManagerSalesDataBModel;
import com.jalvito.achievement.data.model.ManagerSalesDataModel;
import com.jalvito.achievement.data.model.ManagerSalesTotalModel;
import com.jalvito.achievement.data.model.ManagerShopTargetModel;
import com.jalvito.achievement.data.model.NewAchievementModel;
import com.jalvito.achievement.data.model.NewMemberModel;
import com.jalvito.achievement.data.model.OldMemberModel;
import com.jalvito.achievement.data.model.OnlineDetailModel;
import com.jalvito.achievement.data.model.OnlineSaleModel;
import com.jalvito.achievement.data.model.RankTopModel;
import com.jalvito.achievement.data.model.RantAchievementModel;
import com.jalvito.achievement.data.model.SalePrsnlTarget;
import com.jalvito.achievement.data.model.SelectProductTopModel;
import com.jalvito.achievement.data.model.ShopGroupDataModel;
import com.jalvito.achievement.data.model.ShopTargetModel;
import com.jalvito.achievement.data.model.StaffsTargetModel;
import com.jalvito.achievement.data.model.TargetAchievementModel;
import com.jalvito.commondatalib.model.achievement.ATotalDataModel;
import com.jalvito.commondatalib.model.achievement.AchievementModel;
import com.jalvito.commondatalib.model.achievement.AchievementTargetModel;
import com.jalvito.commondatalib.model.achievement.ProductAnalyzeModel;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.model.ResultModel2;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit.create turns this interface into a proxy, and each method becomes a separate call. The
 * returned Observable sends its request only when subscribed, and each new subscription sends the
 * request again, so a caller that must not resubmit a setter should subscribe once. Several
 * endpoints are declared twice with different result types or parameters: ticket/total is used by
 * getBillData and getMemberSaleData, sale/selecttargetrank by getTarget and getTargeTrank, and
 * sale/onlinesale by both getOnlineSale overloads. The model type on each method alone decides
 * which response fields are parsed. For example, getTarget parses selecttargetrank into
 * TargetAchievementModel, while getTargeTrank parses the same response into StaffsTargetModel.
 */
public interface AchievementService {
    /**
     * The interface field is implicitly public static final. Pass it as dtype to ask for today's
     * figures, for example getSaleShopList(TODAY, shcode) sends dtype=D.
     */
    public static final String TODAY = "D";
    /**
     * Yesterday's code. It is passed as the dtype, daytype or type argument in the same way, and
     * Retrofit sends it unchanged, so getRant(shopCode, YESTERDAY) produces dtype=Y.
     */
    public static final String YESTERDAY = "Y";
    /**
     * Code for the week range. In the method docs, W means the last seven days, and most of them
     * say today is not included.
     */
    public static final String WEEK = "W";
    /**
     * This constant holds the same "W" as WEEK, so a request built with either one is identical.
     * The server cannot tell a "last seven days" choice from a "week" choice. Any branching on the
     * selected range has to compare something other than these string values.
     */
    public static final String LASTSEVERDAY = "W";
    /**
     * Month code. It appears among the dtype values in the receipt and ranking method docs, but
     * not in the group-sales doc, which lists only D, Y and W.
     */
    public static final String MONTH = "M";


    /**
     * 获取单个员工的销售业绩
     * @param pcode
     * @param daytype
     * @return
     */
    @GET("/oto-api/oto/syt/sale/prsnl")
    Observable<ResultModel<AchievementModel>> getSalePrsnl(@Query("pcode")String pcode, @Query("dtype")String daytype);
    /**
     * 老板 获取某天的销售业绩
     * @param
     * @param dtype
     * @return
     */
    @GET("/oto-api/oto/syt/sale/shop")
    Observable<ResultModel2<ATotalDataModel, AchievementModel>> getSaleShopList(@Query("dtype")String dtype,@Query("shcode")String shcode);

    /**
     * 老板 城市业绩查询
     * @param dtype
     * @return
     */
    @GET("/oto-api/oto/syt/sale/cty")
    Observable<ResultModel2<ATotalDataModel,AchievementModel>> getSaleCityList(@Query("dtype") String dtype);

    /**
     * 老板 获取大区的销售业绩
     * @param dtype    D今天 Y昨天 W 最近一周
     * @param gtype    1:查下级 0:查自己
     * @param groupNum 集团编号
     * @return
     */
    @GET("/oto-api/oto/syt/sale/group")
    Observable<ResultModel2<ATotalDataModel, AchievementModel>> getSaleGroupList(@Query("dtype")String dtype, @Query("gtype")String gtype, @Query("gcode")String groupNum);

    /**
     * 跟上面的接口区别是不存在某个店铺的时候不显示我今天的业绩
     * 老板 获取大区的销售业绩
     * @param type 1:查下级 0:查自己
     * @param shID 集团编号
     * @return
     */
    @GET("/oto-api/oto/syt/sale/selectShSale")
    Observable<ResultModel2<ATotalDataModel, AchievementModel>> getSaleGroupListNew(@Query("type")String type, @Query("shId")String shID);


    /**
     * 获取跟某一天的销售目标
     * @param emCode 员工编号
     * @param docDate 日期 格式"yyyy-MM-dd HH:mm:ss"
     * @return
     */
    @GET("/oto-api/oto/syt/sale/target")
    Observable<ResultModel<AchievementTargetModel>> getSalePrsnlTarget(@Query("emCode")String emCode, @Query("docDate")String docDate);

    /**
     * 普通版销售目标
     * @param shopCode 店铺编号 必选
     * @param begin 开始时间 必选
     * @param end   结束时间 必选
     * @return
     */
    @GET("/oto-api/oto/syt/sale/selecttargetrank")
    Observable<ResultModel<TargetAchievementModel>> getTarget(@Query("shopCode")String shopCode, @Query("begin")String begin, @Query("end")String end);



    /**
     * 设置销售个人目标
     * @param salePrsnlTarget
     * @return
     */
    @POST("/oto-api/oto/syt/sale/emtarget")
    Observable<ResultModel> setSalePrsnlTarget(@Body SalePrsnlTarget salePrsnlTarget);


    /*获取销售目标*/
    @GET("/oto-api/oto/syt/sale/getshoptarget")
    Observable<ResultModel<ShopTargetModel>> getShopTarget(@Query("shCode") String shCode, @Query("emCode") String emCode, @Query("begin") String begin, @Query("end") String end);

    /**
     * 申请新小票
     * @param shopCode  商店(营销系统)编号
     * @param dtype     W-最近7天，D-当天，Y-昨天
     * @return
     */
    @GET("/oto-api/oto/syt/ticket/newcs")
    Observable<ResultModel2<NewMemberModel, BillMemberModel>> getNewMember(@Query("shopCode")String shopCode, @Query("dtype")String dtype);
    /**
     * 申请老单
     * @param shopCode    商店(营销系统)编号
     * @param dtype       W-最近7天，D-当天，Y-昨天
     * @return
     */
    @GET("/oto-api/oto/syt/ticket/oldcs")
    Observable<ResultModel2<OldMemberModel, BillMemberModel>> getOldMember(@Query("shopCode")String shopCode, @Query("dtype")String dtype);
    /**
     获取小票
     @param shopCode  商店
     @param rlbNum    员工编号
     */
    @GET("/oto-api/oto/syt/ticket/need")
    Observable<ResultModel<BillDataIndividualModel>> getSearch(@Query("shopCode")String shopCode,
                                                               @Query("rlbNum")String  rlbNum,
                                                               @Query("prodNum")String prodNum,
                                                               @Query("begin")String   begin,
                                                               @Query("end")String     end,
                                                               @Query("tranBegin")String   tranBegin,
                                                               @Query("tranEnd")String     tranEnd,
                                                               @Query("qty")String     qty);



    /**
     * 获取老板完整版 主界面数据
     */
    @GET("/oto-api/oto/syt/sale/managersalemain")
    Observable<ResultModel<ManagerMainDataModel>> getManagerMainData();

    /**
     * 获取小票汇总数据（分页）
     * @param shopCode  店铺编号
     * @param dtype     子类型  D今日 Y昨日 W最近一周 M本月
     * @param page      页数
     * @param limit     每页条数
     * @return
     */
    @GET("/oto-api/oto/syt/ticket/total")
    Observable<ResultModel2<BillDataModel, BillDataIndividualModel>> getBillData(@Query("shopCode")String shopCode, @Query("dtype")String dtype, @Query("page")String page, @Query("limit")String limit);

    /**
     * 获取小票详情
     * @param shopCode  店铺编号
     * @param rlbNum    小票编号
     * @return
     */
    @GET("/oto-api/oto/syt/ticket/dtl")
    Observable<ResultModel2<BillDataDeatilModel, BillDataCommedityModel>> getBillDetail(@Query("shopCode")String shopCode, @Query("rlbNum")String rlbNum);

    /**
     * 获取会员小票数据
     * @param shopCode  店铺编号  必选
     * @param dtype     子类型  D今日 Y昨日 W最近一周(最近七天 不包含今天) M本月
     * @param mobileNum  手机号  必选
     * @return
     */
    @GET("/oto-api/oto/syt/ticket/total")
    Observable<ResultModel2<BillDataModel, BillDataIndividualModel>> getMemberSaleData(@Query("shopCode")String shopCode, @Query("dtype")String dtype, @Query("mobileNum")String mobileNum);

    /**
     * 获取新代卖
     * @param shopCode  店铺编号  必选
     * @param dtype     子类型  D今日 Y昨日 W最近一周(最近七天 不包含今天) M本月
     * @return
     */
    @GET("/oto-api/oto/syt/ticket/hx")
    Observable<ResultModel2<HuiXiaoModel, BillMemberModel>> getHuiXiao(@Query("shopCode")String shopCode, @Query("dtype")String dtype);

    /**
     * 销售员获取本人等级码
     * @param rlbNum      店员id
     * @param date 格式：yyyyMMdd    必选
     */
    @GET("/oto-api/oto/syt/sale/emability")
    Observable<ResultModel<EmaBilityModel>> getEmaBility(@Query("emCode")String rlbNum, @Query("date")String date);

    /**
     * 店员版销售目标
     * @param begin 开始时间 必选
     * @param end   结束时间 必选
     * @param shopCode 店铺编号 必选
     */
    @GET("/oto-api/oto/syt/sale/selecttargetrank")
    Observable<ResultModel<StaffsTargetModel>> getTargeTrank(@Query("shopCode")String shopCode, @Query("begin")String begin, @Query("end")String end);

    /**
     * 普通版获取内勤
     * @param dtype 子类型  D今日 Y昨日 W最近一周(最近七天 不包含今天) M本月
     * @param shopCode 店铺编号 必选
     * @param emCode    员工编号
     * @return
     */
    @GET("/oto-api/oto/syt/sale/emsalemain")
    Observable<ResultModel<GuideAchiveModel>> getEmSaleMain(@Query("shopCode")String shopCode, @Query("dtype")String dtype, @Query("emCode")String emCode);

    /**
     * 普通版导购或内勤成交排行榜
     * @param shopCode 店铺编号 必选
     * @param emCode    员工编号
     * @param dtype   子类型  D今日 Y昨日 W最近一周(最近七天 不包含今天) M本月
     * @param rankType 0：导购排行榜 1：内勤排行榜
     * @return
     */
    @GET("/oto-api/oto/syt/sale/selectranktop")
    Observable<ResultModel<RankTopModel>> getRankTop(@Query("shopCode")String shopCode, @Query("emCode")String emCode, @Query("dtype")String dtype, @Query("rankType")String rankType);

    /**
     * 普通版业绩目标
     * @param dtype  子类型  D今日 Y昨日 W最近一周(最近七天 不包含今天) M本月
     * @param shopCode 店铺编号 必选
     */
    @GET("/oto-api/oto/syt/sale/rantrank")
    Observable<ResultModel<RantAchievementModel>> getRant(@Query("shopCode")String shopCode, @Query("dtype")String dtype);


    /**
     * 普通版新代卖和会员  最近七天
     * @param shopCode  店铺编号  必选
     * @param dtype     子类型  D今日 Y昨日 W最近一周(最近七天 不包含今天) M本月
     * @return
     */
    @GET("/oto-api/oto/syt/sale/salemain")
    Observable<ResultModel<NewAchievementModel>> getNewAchievement(@Query("shopCode")String shopCode, @Query("dtype")String dtype);

    /**
     * 普通版牙袋业绩
     * @param dtype 子类型  D今日 Y昨日 W最近一周(最近七天 不包含今天) M本月
     * @param shopCode 店铺编号 必选
     */
    @GET("/oto-api/oto/syt/sale/gcntrank")
    Observable<ResultModel<RantAchievementModel>> getGcntRank(@Query("shopCode")String shopCode, @Query("dtype")String dtype);

    /**
     * 普通版4大牌子业绩
     * @param dtype 子类型  D今日 Y昨日 W最近一周(最近七天 不包含今天) M本月
     * @param shopCode 店铺编号 必选
     */
    @GET("/oto-api/oto/syt/sale/cntrank")
    Observable<ResultModel<RantAchievementModel>> getBigCnt(@Query("shopCode")String shopCode, @Query("dtype")String dtype);

    /*老板看板 各店铺大牌子业绩排行*/
    @GET("/oto-api/oto/syt/sale/shopcntrank")
    Observable<ResultModel<ManagerBigListModel>> getBigListData(@Query("dtype") String dtype);

    /*线上销售数据*/
    @GET("/oto-api/oto/syt/sale/onlinesale")
    Observable<ResultModel<OnlineSaleModel>>getOnlineSale(@Query("shId")String shId,@Query("emId")String emId,@Query("dtype")String dtype);
    /**
     * This overload targets the same onlinesale path as the three-argument version above, but it
     * sends no dtype, so the server applies whatever range it defaults to. shId is an int here,
     * and Retrofit turns it into its decimal text, so 12 becomes shId=12. Java picks the overload
     * from the argument types at compile time: an int shop id with two arguments reaches this
     * method, while a String shop id with three arguments reaches the other. A null emId leaves
     * that parameter out of the query entirely.
     */
    @GET("/oto-api/oto/syt/sale/onlinesale")
    Observable<ResultModel<OnlineSaleModel>>getOnlineSale(@Query("shId")int shId,@Query("emId")String emId);

    /**
     * Paged detail for online sales, taking the same int shId and the String emId used by the
     * overload above. page and limit are Strings and are sent exactly as given, so the caller owns
     * the numbering and its base. For example, page "2" with limit "20" asks for the second block
     * of twenty under whatever numbering the server uses. A null page or limit leaves that
     * parameter out of the request.
     */
    @GET("/oto-api/oto/syt/sale/onlinesaledtl")
    Observable<ResultModel<OnlineDetailModel>> getOnlineSaleDtl(@Query("shId")int shId,@Query("emId")String emId,@Query("page")String page,@Query("limit")String limit);

    /**
     * 获取销售分析（老板看板）等跟上面的接口合二为一
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/sale/querysalemain")
    Observable<ResultModel<ProductAnalyzeModel>> getProductAnalyzeData(@Field("shopNum") String shopNum,
                                                                       @Field("type") String type);

    /**
     * 销售分析 子项详情
     * @param shopNum  店铺编号  必选
     * @param type  子类型  D今日 Y昨日 W最近一周(最近七天) M本月
     * @param bigtype 类型 -大类型
     * @param minType 类型 mid=中类型 min=小类型
     * @param bigtypeVal 类型值 大类型的值
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/sale/querysalecs")
    Observable<ResultModel<ProductAnalyzeModel.ItemBean>> getProductAnalyzeChildData(@Field("shopNum") String shopNum,
                                                                                     @Field("type") String type,
                                                                                     @Field("bigtype") String bigtype,
                                                                                     @Field("minType") String minType,
                                                                                     @Field("bigtypeVal") String bigtypeVal);


    /**
     * 添加销售目标
     * @param shCode 店铺编号
     * @param val  目标
     * @param date yyyy-MM-dd 格式
     * @return
     */
    @GET("/oto-api/oto/syt/compete/addshoptarget")
    Observable<ResultModel> setShopTarget(@Query("shCode")String shCode, @Query("val")String val, @Query("date")String date);


    /*老板看板店铺目标设置*/
    @GET("/oto-api/oto/syt/sale/managetargetrank")
    Observable<ResultModel<ManagerShopTargetModel>> getShopTarget(@Query("dtype")String dtype);


    /*获取目标完成情况集合*/
    @GET("/oto-api/oto/syt/sale/shopsaleamount")
    Observable<ResultModel>getSaleShop(@Query("shopCode")String shopCode, @Query("docDate")String date);

    /*设置店铺销售目标*/
    @GET("/oto-api/oto/syt/sale/addshoptarget")
    Observable<ResultModel>setShopTarget(@Query("shId")String shId, @Query("val")String targetVal, @Query("isShopowner")String isShopowner, @Query("isForeman")String isForeman, @Query("date")String targetDate);

    /*设置导购个人目标*/
    @GET("/oto-api/oto/syt/sale/updateemtarget")
    Observable<ResultModel>setEmTargetVal(@Query("dtype")String dtype, @Query("emCode")String emCode, @Query("val")String targetVal, @Query("begin")String begin, @Query("end")String end);

    /*获取品牌排行*/
    @GET("/oto-api/oto/syt/compete/selectproducttop")
    Observable<ResultModel<SelectProductTopModel>> getTop(@Query("dtype") String dtype, @Query("shCode") String shCode, @Query("order") String order);

    /*查询所有列表选择的店铺*/
    @GET("/oto-api/oto/syt/compete/selectcompeteshop")
    Observable<ResultModel<ManagerCompetitionShopModel>> getChooseShop();

    /*对比查询小组对比数据排名*/
    @GET("/oto-api/oto/syt/compete/selectshopgroups")
    Observable<ResultModel<ManagerCompetitionGroupModel>> getCompetitionGroupData();

    /*查看小组内部对比数据*/
    @GET("/oto-api/oto/syt/compete/selectcompetedtl")
    Observable<ResultModel<ManagerCompetitionShopModel>> getCompetitionShop(@Query("groupId") String groupId);

    /*给小组添加店铺*/
    @GET("/oto-api/oto/syt/compete/addcompetedtl")
    Observable<ResultModel> addShopGroup(@Query("groupId") String groupId, @Query("shIds") String shIds);

    /*新添加小组*/
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/compete/addcompete")
    Observable<ResultModel<Integer>> addCompetitionGroup(@Field("groupName") String groupName);

    /*删除对比组*/
    @GET("/oto-api/oto/syt/compete/delectcompeteshop")
    Observable<ResultModel> deleteCompetitionGroup(@Query("groupId") String groupId);

    /*删除对比组内的店铺*/
    @GET("/oto-api/oto/syt/compete/deletecompetedtl")
    Observable<ResultModel> deleteShopInGroup(@Query("groupId") String groupId, @Query("shId") String shId);

    /*大数据查询商品关联*/
    @POST("/oto-api/oto/syt/sale/querymaxtime")
    Observable<ResultModel>getTime();

    /*查询商品选择*/
    @GET("/oto-api/oto/syt/compete/selectsaleproduct")
    Observable<ResultModel<GoodsListmodel>> getGoodsList(@Query("shCode") String shCode, @Query("type") String type,
                                                         @Query("bigtype") String bigtype, @Query("bigtypeVal") String bigtypeVal,
                                                         @Query("minType") String minType, @Query("mintypeVal") String mintypeVal);


    /*获取分组对比数据主界面内容*/
    @GET("/oto-api/oto/syt/sale/managegropedata")
    Observable<ResultModel<ManagerGroupCompetitionDataModel>> getGroupCompetitionData(@Query("groupId") String groupId, @Query("dtype") String dtype);

    /*获取分组对比数据共同的接口*/
    @GET("/oto-api/oto/syt/sale/managegropedatadtl")
    Observable<ResultModel<ManagerGroupRankModel>> getGroupRankData(@Query("groupId") String groupId, @Query("dtype") String dtype, @Query("order") String order);

    /*普通版获取店铺集团业绩最近七天或者历史记录*/
    @GET("/oto-api/oto/syt/sale/shopgropedata")
    Observable<ResultModel<ShopGroupDataModel>> getShopGroupData(@Query("dtype") String dtype, @Query("shId") String shId);

    /*查询店铺员工排名（分页）*/
    @GET("/oto-api/oto/syt/rpt/shrank")
    Observable<ResultModel<ShopStaffModel>> getShopRankOfShcode(@Query("shcode") String shcode, @Query("begin") String begin, @Query("end") String end, @Query("page") int page, @Query("limit") int limit);

    /*查询老板的所有店铺最近一周的内容*/
    @GET("/oto-api/oto/syt/sale/managershopextra")
    Observable<ResultModel<ManagerExtraGroupModel>> getManageExtraGroup();

    /*查询老板组织下的部门*/
    @GET("/oto-api/oto/syt/sale/managershop")
    Observable<ResultModel<ManagerOrginzationModel>> getManageOrganization(@Query("shId") String shId);

    /*根据对比组查看每个组的最近一周业绩*/
    @GET("/oto-api/oto/syt/sale/managerextrshopdtl")
    Observable<ResultModel2<ManagerSalesTotalModel, ManagerSalesDataModel>> getManageExtraGroupData(@Query("groupId") String shId, @Query("dtype") String dtype);

    /*查看组织的最近一周业绩*/
    @GET("/oto-api/oto/syt/sale/managershopdtl")
    Observable<ResultModel2<ManagerSalesTotalModel, ManagerSalesDataModel>> getManageOrganizationData(@Query("shId") String shId, @Query("dtype") String dtype, @Query("groupId") String groupId);

    /*查询老板下属销售分析内部群组业绩*/
    @GET("/oto-api/oto/syt/sale/managershopsaledtl")
    Observable<ResultModel2<ManagerSalesTotalModel, ManagerSalesDataBModel>> getManageSalesData(@Query("shId") String shId, @Query("dtype") String dtype, @Query("groupId") String groupId);

    /*查询对比组的销售分析下属群组业绩*/
    @GET("/oto-api/oto/syt/sale/managerextrshopsaledtl")
    Observable<ResultModel2<ManagerSalesTotalModel, ManagerSalesDataBModel>> getExtraManageSalesData(@Query("groupId") String shId, @Query("dtype") String dtype);

}
