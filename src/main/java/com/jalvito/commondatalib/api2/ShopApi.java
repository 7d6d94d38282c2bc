/*
 * Wraps shop endpoints of a Retrofit-built ShopService and returns each call as an RxJava
 * Observable of a ResultModel. Every method except getCurrentShopInfo forwards its arguments
 * unchanged. getCurrentShopInfo resolves a -1 shop id from the stored user info and then delegates
 * to updateShopInfo. The service field is set only in init, so init must run before any call.
 */
package com.jalvito.commondatalib.api2;

import android.app.Application;

import com.jalvito.commondatalib.model.challenge.CShopInfoModel;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commondatalib.model.checkstore.ProblemSingleModel;
import com.jalvito.commondatalib.model.member.SearchMemberBean;
import com.jalvito.commondatalib.model.member.SearchSurfaceBean;
import com.jalvito.commondatalib.model.member.ShipinShopModel;
import com.jalvito.commondatalib.model.message.GensmsGropBean;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commondatalib.service.ShopService;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.net.BaseApiService;

import javax.inject.Inject;

import rx.Observable;

public class ShopApi extends BaseApiService {

    /**
     * Null until init assigns it; calls made earlier throw NullPointerException.
     */
    ShopService shopService;

    @Override
    protected void init() {
        shopService = mRetrofit.getRetrofit().create(ShopService.class);
    }

    @Inject
    public ShopApi(Application application) {
        super(application);
    }

    /**
     * 登录 店铺 最大会员数
     */
    public Observable<ResultModel<SearchMemberBean>> getShopInfoOfMaxMembers(String shCode) {
        return shopService.getShopInfoOfMaxMembers(shCode);
    }

    /**
     * 店铺 会员数
     */
    public Observable<ResultModel<SearchMemberBean>> getShopMemberNUM(String param) {
        return shopService.getShopMemberNUM(param);
    }

    /**
     * 管家首页 30内二维码扫描总数
     */
    public Observable<ResultModel<SearchSurfaceBean>> getShopMemberNUMOf30Day(String param) {
        return shopService.getShopMemberNUMOf30Day(param);
    }

    /**
     * 选订货对象
     */
    public Observable<ResultModel<ShopStaffModel>> getShopStaffs(String param, String otherParam) {
        return shopService.getShopStaffs(param, otherParam);
    }

    /**
     * 提交申请/审核 获取门店 信息
     * shopId == -1 时，shopId为当前用户所在店铺id
     */
    public Observable<ResultModel<CShopInfoModel>> getCurrentShopInfo(int shopId, String boolinfo) {
        // -1 is replaced by the current user's sysShId. Any other value, including 0 or other
        // negatives, is sent as its decimal text. Example: shopId -1 with sysShId 12 gives "12",
        // and shopId 7 gives "7".
        String _shopId;
        if (shopId == -1) {
            _shopId = UserInfo.getUserInfo().sysShId + "";
        } else {
            _shopId = shopId + "";
        }
        // Only the first and fourth parameters are filled, so boolinfo becomes param4. The other
        // five go to the service as null.
        return updateShopInfo(_shopId, null, null, boolinfo, null, null, null);
    }

    /**
     * 提交申请/审核 获取门店 信息
     */
    public Observable<ResultModel<CShopInfoModel>> updateShopInfo(String param, String param2, String param3, String param4,
                                                                  String param5, String param6, String param7) {
        // All seven strings are forwarded in order with no checks, so any null is passed on as
        // null.
        return shopService.updateShopInfo(param, param2, param3, param4, param5, param6, param7);
    }

    /**
     * 补货门店详情
     */
    public Observable<ResultModel<CShopInfoModel>> getShopInfo(String params) {
        return shopService.getShopInfo(params);
    }

    /**
     * 新审核样式 tab标签
     */
    public Observable<ResultModel<ProblemSingleModel>> getProblemSingletab(String params1) {
        return shopService.getProblemSingletab(params1);
    }

    /**
     * 问题门店 tab标签
     */
    public Observable<ResultModel<GensmsGropBean>> getProblemTabs() {
        return shopService.getProblemTabs();
    }

    /**
     * 问题门店列表
     */
    public Observable<ResultModel<ShipinShopModel>> getShopList(String param, String param2) {
        return shopService.getShopList(param, param2);
    }

    /**
     * 删除店员
     */
    public Observable<ResultModel> deleteStaff(String accId) {
        return shopService.deleteStaff(accId);
    }

    /**
     * 更新门店经纬度
     */
    public Observable<ResultModel> updateLocation(String sysShId, String longitude, String latitude) {
        // The coordinates are passed as strings exactly as given; this layer does not parse or
        // range-check them.
        return shopService.updateLocation(sysShId, longitude, latitude);
    }
}
