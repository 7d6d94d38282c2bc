/*
 * Declares Retrofit endpoints for a shop's profile, staff, member counts, map location and patrol
 * problem lists, each returning an rx Observable of a ResultModel. Most calls are GETs with query
 * parameters; updateShopInfo alone posts a form. The shop id travels under different keys
 * depending on the endpoint (shid, shId, sysdpid, shopId or dId), and Retrofit sends each key
 * exactly as annotated, so the spelling must stay per method. In addEm the Java names and wire
 * keys do not line up: role goes out as positionId, roleCode as role, and roleName as roleCode, so
 * callers must follow parameter position rather than names.
 */
package com.jalvito.commondatalib.service;

import com.jalvito.commondatalib.model.challenge.CShopInfoModel;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commondatalib.model.checkstore.ProblemSingleModel;
import com.jalvito.commondatalib.model.member.SearchMemberBean;
import com.jalvito.commondatalib.model.member.SearchSurfaceBean;
import com.jalvito.commondatalib.model.member.ShipinShopModel;
import com.jalvito.commondatalib.model.message.GensmsGropBean;
import com.jalvito.commondatalib.model.userinfo.DzSetRoleModel;
import com.jalvito.data.model.ResultModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 店铺接口类
 */
public interface ShopService {

    /**
     * 查询指定店铺信息
     *
     * @param shopId 店铺id
     * @return
     */
    @GET("/oto-api/oto/syt/pk/sh")
    Observable<ResultModel<CShopInfoModel>> getShopInfo(@Query("shid") String shopId);

    /**
     * 查询指定店铺的本月新增会员人数
     *
     * @param shopId 店铺id
     * @return
     */
    @GET("/oto-api/oto/syt/cs/app/selectcsadd")
    Observable<ResultModel<SearchSurfaceBean>> getShopMemberNUMOf30Day(@Query("shId") String shopId);

    /**
     * 查询指定店铺员工列表
     *
     * @param shopId       店铺id
     * @param positionCode 角色编码（RY11）
     * @return
     */

    @GET("/oto-api/oto/syt/pk/querybyrole")
    Observable<ResultModel<ShopStaffModel>> getShopStaffs(@Query("shid") String shopId, @Query("rolecode") String positionCode);

    /**
     * 增加员工或店长
     *
     * @param code     员工编码
     * @param name     员工名称
     * @param phone    需要短信提醒的手机号
     * @param shopId   店铺id
     * @param role     角色编码（RY11）
     * @param roleCode 角色ID
     * @return
     */
    @GET("/oto-api/oto/syt/pk/saveprsnlem")
    Observable<ResultModel> addEm(@Query("prsnlcode") String code, @Query("prsnlname") String name,
                                  @Query("mobile") String phone, @Query("sysdpid") String shopId,
                                  @Query("positionId") String role, @Query("role") String roleCode, @Query("roleCode") String roleName);

    @GET("/oto-api/oto/syt/pk/emdelete")
    Observable<ResultModel> deleteStaff(@Query("prsnlid") String staffId);

    /**
     * 重置员工密码
     *
     * @param phone 需要短信提醒的手机号
     * @return
     */

    @GET("/oto-api/oto/syt/pk/sendpwd")
    Observable<ResultModel> sendEmPwd(@Query("mobile") String phone);


    /**
     * 查询所有导购角色
     *
     * @return
     */
    @GET("/oto-api/oto/syt/pk/selectrole")
    Observable<ResultModel<DzSetRoleModel>> getShopJuese();

    /**
     * 查询所有岗位角色
     *
     * @return
     */
    @GET("/oto-api/oto/syt/pk/selectposition")
    Observable<ResultModel<DzSetRoleModel>> getShopGangwei();


    /**
     * 更新指定店铺信息
     *
     * @param shid      店铺id
     * @param coordinate
     * @param latitude
     * @return
     */
    @GET("/oto-api/sh/setcoordinate")
    Observable<ResultModel> updateLocation(@Query("shopId") String shid, @Query("longitude") String coordinate, @Query("latitude") String latitude);
    /**
     * 查询当前店铺会员数最多店铺
     *
     * @param shop_id 店铺id
     * @return
     */

    @GET("/oto-api/oto/syt/cs/app/bestsh")
    Observable<ResultModel<SearchMemberBean>> getShopInfoOfMaxMembers(@Query("shId") String shop_id);

    /**
     * 更新指定店铺信息
     *
     * @param shid      店铺id
     * @param imgUrl
     * @param name
     * @param contackeNO
     * @return
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/pk/updatash")
    Observable<ResultModel<CShopInfoModel>> updateShopInfo(@Field("shid") String shid,
                                                           @Field("logo") String imgUrl,
                                                           @Field("shname") String name,
                                                           @Field("telnum") String contackeNO,
                                                           @Field("dtladdr") String dtladdr,
                                                           @Field("intro") String intro,
                                                           @Field("countyid") String countyid);

    /**
     * Returns the same SearchMemberBean type as getShopInfoOfMaxMembers and getSearchMemberNUM1,
     * so callers tell the results apart only by which method they called. This one and
     * getShopInfoOfMaxMembers send the id as shId, while getSearchMemberNUM1 sends it as dId.
     */
    @GET("/oto-api/oto/syt/cs/app/allsh")
    Observable<ResultModel<SearchMemberBean>> getShopMemberNUM(@Query("shId") String shop_id);

    /**
     * 查询用户店铺
     *
     * @param shop_id 店铺id
     * @return
     */
    @GET("/oto-api/oto/syt/pk/queryshs")
    Observable<ResultModel<SearchMemberBean>> getSearchMemberNUM1(@Query("dId") String shop_id);


    /**
     * 获取商品快检问题列表
     *
     * @param groupCode
     * @return
     */
    @GET("/oto-api/oto/syt/patrol/queryptqa")
    Observable<ResultModel<ProblemSingleModel>> getProblemSingletab(@Query("groupCode") String groupCode);

    /**
     * 获取商品快检问题列表
     *
     * @return
     */
    @GET("/oto-api/oto/syt/patrol/queryptqaGroup")
    Observable<ResultModel<GensmsGropBean>> getProblemTabs();

    /**
     * 店铺列表
     *
     * @param shopId
     * @param search
     * @return
     */
    @GET("/oto-api/oto/syt/patrol/shopList")
    Observable<ResultModel<ShipinShopModel>> getShopList(@Query("shopId") String shopId,
                                                         @Query("search") String search);
}
