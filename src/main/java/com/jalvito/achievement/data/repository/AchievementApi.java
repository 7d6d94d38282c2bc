package com.jalvito.achievement.data.repository;

import android.app.Application;
import android.text.TextUtils;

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
import com.jalvito.achievement.data.service.AchievementService;
import com.jalvito.commondatalib.model.achievement.ATotalDataModel;
import com.jalvito.commondatalib.model.achievement.AchievementModel;
import com.jalvito.commondatalib.model.achievement.AchievementTargetModel;
import com.jalvito.commondatalib.model.achievement.ProductAnalyzeModel;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.model.ResultModel2;
import com.jalvito.data.net.BaseApi;

import javax.inject.Inject;

import rx.Observable;

/**
 * Thin wrapper over the Retrofit AchievementService. Each method returns the service's Observable
 * directly and adds no scheduling, retry or error mapping. Callers subscribe and handle threading
 * themselves.
 */
public class AchievementApi extends BaseApi {

    AchievementService service;

    /**
     * Creates the Retrofit service. Every method below dereferences service, so it is null until
     * this has run.
     */
    @Override
    protected void init() {
        service = mRetrofit.getRetrofit().create(AchievementService.class);
    }

    /**
     * Built through injection by AchievementApiFactory, which injects members after this
     * constructor returns.
     */
    @Inject
    public AchievementApi(Application app) {
        super(app);
    }

    /**
     * 业绩系统获取全国、省、市列表的接口
     *
     * @param date 查询月份
     * @return
     */
    public Observable<ResultModel2<ATotalDataModel, AchievementModel>> getSaleCityList(String date) {
        return service.getSaleCityList(date);
    }

    /**
     * 业绩系统获取省/市/区 下面的店铺+人员列表的接口
     *
     * @param date  查询月份
     * @param pcode 父节点编码
     * @param type  父节点类型  001:全国, 002:省, 003:市, 004:区, 005: 店铺, 006 365, 007 分组  008:销售员
     * @return
     */
    public Observable<ResultModel2<ATotalDataModel, AchievementModel>> getSaleGroupList(String date, String pcode, String type) {
        return service.getSaleGroupList(date, pcode, type);
    }

    /**
     * 获取子节点列表
     *
     * @param pcode      父节点code
     * @param ptype      父节点type
     */
    public Observable<ResultModel2<ATotalDataModel, AchievementModel>> getSaleGroupListNew(String pcode, String ptype) {
        return service.getSaleGroupListNew(pcode, ptype);
    }

    /**
     * 业绩新系统 省/市/区下面的店铺列表接口
     *
     * @param date  查询月份
     * @param pcode 父节点编码
     * @return
     */
    public Observable<ResultModel2<ATotalDataModel, AchievementModel>> getSaleShopList(String date, String pcode) {
        return service.getSaleShopList(date, pcode);
    }

    /**
     * 业绩当前节点人员的销售汇总以及人员列表。
     *
     * @param month
     * @param shcode
     */
    public Observable<ResultModel<AchievementModel>> getSalePrsnl(String month, String shcode) {
        return service.getSalePrsnl(month, shcode);
    }

    /**
     * 获取某人的月度目标达成情况，并给出事业部在同级别中排名情况
     *
     * @param month
     * @param emcode
     */
    public Observable<ResultModel<AchievementTargetModel>> getSalePrsnlTarget(String month, String emcode) {
        return service.getSalePrsnlTarget(month, emcode);
    }

    /**
     * 业绩查询：该销售员所在组各员工的业绩情况。
     *
     * @param shcode 店铺编码
     * @param type   类型
     *               001:全国, 002:省, 003:市, 004:区, 005: 店铺, 006 365, 007 分组  008:销售员
     */
    public Observable<ResultModel> getSaleShop(String shcode, String type) {
        return service.getSaleShop(shcode, type);
    }

    /**
     * 通过shcode获取该门店在品牌中位置
     *
     * @param shcode
     * @param type
     * @param month
     * @param countType
     */
    public Observable<ResultModel<ShopStaffModel>> getShopRankOfShcode(String shcode, String type, String month, int countType, int countShcode) {
        return service.getShopRankOfShcode(shcode, type, month, countType, countShcode);
    }

    /**
     * 业绩查询：设置销售员月度目标额。
     *
     * @param target
     */
    public Observable<ResultModel> setSalePrsnlTarget(SalePrsnlTarget target) {
        return service.setSalePrsnlTarget(target);
    }

    /**
     * 业绩接口2.0
     *
     * @param month
     * @param id
     */
    public Observable<ResultModel<NewAchievementModel>> getNewAchievement(String month, String id) {
        return service.getNewAchievement(month, id);
    }

    /**
     * @param month
     * @param people
     * @param type
     */
    public Observable<ResultModel<SelectProductTopModel>> getTop(String month, String people, String type) {
        return service.getTop(month, people, type);
    }

    /**
     * * 获取业绩页，点击柱形图或者饼图中间文字，后跳转到商品详情列表
     *
     * @param siCode   商品编码
     * @param time     月份：1601
     * @param pcode    账户或销售员（分组显示）
     * @param shcode   账户或销售员（分组显示）；在商品单品的详细页需要去掉分组
     */
    public Observable<ResultModel<GoodsListmodel>> getGoodsList(String siCode, String shcode, String time,
                                                                String pcode, String type, String couponName) {
        // type and couponName are forwarded without any checks.
        return service.getGoodsList(siCode, shcode, time, pcode, type, couponName);
    }

    /**
     * 获取商品分析数据
     *
     * @param month
     * @param shcode 销售员编号
     */
    public Observable<ResultModel<ProductAnalyzeModel>> getProductAnalyzeData(String month, String shcode) {
        return service.getProductAnalyzeData(month, shcode);
    }

    /**
     * 获取商品分析下钻数据
     *
     * @param month
     * @param shcode 销售员编号
     * @param siCode 商品大类编号
     * @param type   类型 001 大类 002 品类 003 单品
     * @param group  下钻等级 0 初级 1 中级 2高级
     */
    public Observable<ResultModel<ProductAnalyzeModel.ItemBean>> getProductAnalyzeChildData(String month, String shcode, String siCode, String type, String group) {
        return service.getProductAnalyzeChildData(month, shcode, siCode, type, group);
    }

    /**
     * 导购对应的月销售情况主页面
     *
     * @param shcode
     * @param yearmonth
     */
    public Observable<ResultModel<GuideAchiveModel>> getEmSaleMain(String shcode, String yearmonth, String emcode) {
        return service.getEmSaleMain(shcode, yearmonth, emcode);
    }

    /**
     * 获取某位导购，在某月业绩在同级别中的排名
     *
     * @param shcode
     * @param month
     * @param emcode
     */
    public Observable<ResultModel<StaffsTargetModel>> getTargetRank(String shcode, String month, String emcode) {
        // TextUtils.isEmpty is true for both null and "", so both cases end up as null.
        if (TextUtils.isEmpty(month)) month = null;
        if (TextUtils.isEmpty(emcode)) emcode = null;
        // The service method is named getTargeTrank. The name differs from this wrapper's, so
        // search for both when tracing calls.
        return service.getTargeTrank(shcode, month, emcode);
    }

    /**
     * /30.店长设置导购月目标额
     *
     * @param shcode
     * @param emcode
     * @param yearMonth 目标时间 如：1601
     * @param value     目标额度
     * @param rate      本月目标单数系数，用于计算目标客单价
     */
    public Observable<ResultModel> setShopTarget(String shcode, String emcode, String yearMonth, String value, String rate) {
        // rate is forwarded as a string. It is not parsed or range-checked here.
        return service.setShopTarget(shcode, emcode, yearMonth, value, rate);
    }

    /**
     * @param emcode
     * @param photocode
     */
    public Observable<ResultModel<EmaBilityModel>> getEmaBility(String emcode, String photocode) {
        return service.getEmaBility(emcode, photocode);
    }

    /**
     * 6.1获取销售汇总
     */
    public Observable<ResultModel<ManagerMainDataModel>> getManagerMainData() {
        return service.getManagerMainData();
    }

    /**
     * 6.2 获取组织结构树
     *
     * @param shcode
     * @return
     */
    public Observable<ResultModel<ManagerOrginzationModel>> getManageOrganization(String shcode) {
        return service.getManageOrganization(shcode);
    }

    /**
     * 6.3
     * 获取额外分组
     */
    public Observable<ResultModel<ManagerExtraGroupModel>> getManageExtraGroup() {
        return service.getManageExtraGroup();
    }

    /**
     * 6.4
     * 获取组织结构下的下级节点信息
     *
     * @param code
     * @param type 005 账户 004 分组
     * @param date yyyy-MM
     */
    public Observable<ResultModel2<ManagerSalesTotalModel, ManagerSalesDataModel>> getManageOrganizationData(String code, String type, String date) {
        return service.getManageOrganizationData(code, type, date);
    }

    /**
     * 6.5获取额外分组下的占比数据
     *
     * @param isleaf
     * @param date
     */
    public Observable<ResultModel2<ManagerSalesTotalModel, ManagerSalesDataModel>> getManageExtraGroupData(String isleaf, String date) {
        return service.getManageExtraGroupData(isleaf, date);
    }

    /**
     * 6.6添加分组比赛
     *
     * @param date
     */
    public Observable<ResultModel<Integer>> addCompetitionGroup(String date) {
        return service.addCompetitionGroup(date);
    }

    /**
     * /6.7获取分组比赛数据
     */
    public Observable<ResultModel<ManagerCompetitionGroupModel>> getCompetitionGroupData() {
        return service.getCompetitionGroupData();
    }

    /**
     * 6.8获取已选分组中的店铺
     *
     * @param ulId
     */
    public Observable<ResultModel<ManagerCompetitionShopModel>> getCompetitionShop(String ulId) {
        return service.getCompetitionShop(ulId);
    }

    /**
     * 6.9删除分组比赛
     *
     * @param ulId
     */
    public Observable<ResultModel> deleteCompetitionGroup(String ulId) {
        return service.deleteCompetitionGroup(ulId);
    }

    /**
     * 6.10获取分组占比数据
     *
     * @param ulId
     * @param date
     */
    public Observable<ResultModel<ManagerGroupCompetitionDataModel>> getGroupCompetitionData(String ulId, String date) {
        return service.getGroupCompetitionData(ulId, date);
    }

    /**
     * 6.11获取分组排行数据rank
     *
     * @param shcode
     * @param date
     * @param ulid
     */
    public Observable<ResultModel<ManagerGroupRankModel>> getGroupRankData(String shcode, String date, String ulid) {
        return service.getGroupRankData(shcode, date, ulid);
    }

    /**
     * 6.12获取可选分组中的店铺
     * 没有分组的店铺--可用于新增分组时
     */
    public Observable<ResultModel<ManagerCompetitionShopModel>> getChooseShop() {
        return service.getChooseShop();
    }

    /**
     * 6.13添加分组中的店铺列表--可用于修改分组
     *
     * @param ulId
     * @param shcode
     * @return
     */
    public Observable<ResultModel> addShopGroup(String ulId, String shcode) {
        return service.addShopGroup(ulId, shcode);
    }

    /**
     * 2.2.13获取大SKU对应的款式列表
     *
     * @param scCode
     * @return
     */
    public Observable<ResultModel<ManagerBigListModel>> getBigListData(String scCode) {
        return service.getBigListData(scCode);
    }

    /**
     * 2.2.14 店长设置目标
     *
     * @param shcode    店铺（小组）编码	Varchar(16)
     * @param begin     起始月份(格式为:1506)	String(4)
     * @param amountStr 目标值    String
     * @return
     */
    public Observable<ResultModel> setShopTarget(String shcode, String begin, String amountStr) {
        return service.setShopTarget(shcode, begin, amountStr);
    }

    /**
     * 2.2.15 获取店铺目标
     *
     * @param shcode 店铺编码	Varchar(16)
     * @return
     */
    public Observable<ResultModel<ManagerShopTargetModel>> getShopTarget(String shcode) {
        return service.getShopTarget(shcode);
    }

    /**
     * 2.2.16 笔单价排行
     *
     * @param shcode
     * @param date
     * @return
     */
    public Observable<ResultModel<RantAchievementModel>> getGcntRank(String shcode, String date) {
        return service.getGcntRank(shcode, date);
    }

    /**
     * 2.2.17 客单价排行
     *
     * @param shcode
     * @param date
     * @return
     */
    public Observable<ResultModel<RantAchievementModel>> getRant(String shcode, String date) {
        return service.getRant(shcode, date);
    }

    /**
     * 2.2.18连带数/单数排行
     *
     * @param shcode
     * @param date
     * @return
     */
    public Observable<ResultModel<RantAchievementModel>> getBigCnt(String shcode, String date) {
        return service.getBigCnt(shcode, date);
    }

    /**
     * 2.2.19 店长查询导购月目标
     *
     * @param shcode
     * @param yearMonth
     * @param emcode
     * @param photocode
     * @return
     */
    public Observable<ResultModel<OnlineDetailModel>> getOnlineSaleDtl(int shcode, int yearMonth, int emcode, int photocode) {
        // Zero therefore means "not given" for yearMonth, emcode and photocode.
        String sYearMonth = yearMonth > 0 ? yearMonth + "" : null;
        String sEmcode = emcode > 0 ? emcode + "" : null;
        String sPhotocode = photocode > 0 ? photocode + "" : null;
        // shcode stays an int and has no such check, so 0 is sent as 0.
        return service.getOnlineSaleDtl(shcode, sYearMonth, sEmcode, sPhotocode);
    }

    /**
     * 2.2.20在线导购列表
     *
     * @param shcode
     * @param emcode
     * @return
     */
    public Observable<ResultModel<OnlineSaleModel>> getOnlineSale(int shcode, int emcode) {
        // Same rule as getOnlineSaleDtl: an emcode of zero or less becomes null, and shcode is
        // passed unchanged.
        String sEmcode = emcode > 0 ? emcode + "" : null;
        return service.getOnlineSale(shcode, sEmcode);
    }

    /**
     * 2.2.26 获取分组下的店铺数据
     *
     * @param shcode
     * @param month
     * @return
     */
    public Observable<ResultModel<ShopGroupDataModel>> getShopGroupData(String shcode, String month) {
        return service.getShopGroupData(shcode, month);
    }

    /**
     * 2.2.29 设置目标额
     *
     * @param shcode
     * @param month
     * @param emcode
     * @param valuestr
     * @return
     */
    public Observable<ResultModel> setEmTargetVal(String shcode, String month, String emcode, String yf, String valuestr) {
        return service.setEmTargetVal(shcode, month, emcode, yf, valuestr);
    }

    /**
     * 2.2.30获取店铺目标值
     *
     * @param shcode
     * @param fromdate
     * @param todate
     * @param emcode
     * @return
     */
    public Observable<ResultModel<ShopTargetModel>> getShopTarget(String shcode, String fromdate, String todate, String emcode) {
        return service.getShopTarget(shcode, fromdate, todate, emcode);
    }

    /**
     * 20.2.31 客单价、连带TOP10
     *
     * @param shcode
     * @param emcode
     * @param month
     * @param type   001连带  002客单价
     * @return
     */
    public Observable<ResultModel<RankTopModel>> getRankTop(String shcode, String emcode, String month, String type) {
        return service.getRankTop(shcode, emcode, month, type);
    }

    /**
     * 2.3.32分组下删除店铺
     *
     * @param shcode
     * @param ulid   分组编码
     */
    public Observable<ResultModel> deleteShopInGroup(String shcode, String ulid) {
        return service.deleteShopInGroup(shcode, ulid);
    }

    /**
     * 2.3.33 获取组织结构下店铺列表
     *
     * @param date
     * @param shcode
     * @param ismaindp_shcode
     * @return
     */
    public Observable<ResultModel2<ManagerSalesTotalModel, ManagerSalesDataBModel>> getManageSalesData(String date, String shcode, String ismaindp_shcode) {
        return service.getManageSalesData(date, shcode, ismaindp_shcode);
    }

    /**
     * 2.3.36 获取额外分组下的店铺列表
     *
     * @param date
     * @param ulid
     * @return
     */
    public Observable<ResultModel2<ManagerSalesTotalModel, ManagerSalesDataBModel>> getExtraManageSalesData(String date, String ulid) {
        return service.getExtraManageSalesData(date, ulid);
    }

    /**
     * 2.3.2 				小票详情：
     * bill_type	票据类型(支持多操作，中间以逗号分隔) 	Int(4) 1普券,2神券,3电邮,4代金券,5礼券
     * type_count	返回具体分组消费金额数量	Int(4)	1:笔单价 2:单品分析 3:连带分析 4:关联购买分析 5:品牌钟情度
     *
     * @param shcode
     * @param date
     * @param bill_type
     * @param type_count
     * @return
     */
    public Observable<ResultModel2<BillDataModel, BillDataIndividualModel>> getBillData(String shcode, String date, int bill_type, int type_count) {
        return service.getBillData(shcode, date, bill_type + "", type_count + "");
    }

    /**
     * 2.3.3 				 电邮兑礼统计明细：
     *
     * @param CardCode 卡编码，电邮都用
     * @param TranID   16位的当前销售流水
     * @return
     */
    public Observable<ResultModel2<BillDataDeatilModel, BillDataCommedityModel>> getBillDetail(String CardCode, String TranID) {
        return service.getBillDetail(CardCode, TranID);
    }

    /**
     * 2.3.5				 2.3.5      会销业绩：
     *
     * @param shCode 账户编码
     * @param date   查询月份，格式如：1601
     * @return
     */
    public Observable<ResultModel2<HuiXiaoModel, BillMemberModel>> getHuiXiao(String shCode, String date) {
        return service.getHuiXiao(shCode, date);
    }

    /**
     * 2.3.6 				 新会员官方文档
     * 店铺：3个头部查询条件间的查询，全为可选参数
     *
     *
     * @param shCode  账户编码
     * @param date    查询月份，格式如：1601
     * @return
     */
    public Observable<ResultModel2<NewMemberModel, BillMemberModel>> getNewMember(String shCode, String date) {
        return service.getNewMember(shCode, date);
    }

    /**
     * 2.3.7 				 2.3.7      老会员官方文档：
     *
     * @param shCode  账户编码
     * @param date    查询月份，格式如：1601
     * @return
     */
    public Observable<ResultModel2<OldMemberModel, BillMemberModel>> getOldMember(String shCode, String date) {
        return service.getOldMember(shCode, date);
    }

    /**
     * 2.3.8 	获取导购业绩：
     *
     * @param month 月份
     * @param shcode 账户编码
     * @return
     */
    public Observable<ResultModel2<BillDataModel, BillDataIndividualModel>> getMemberSaleData(String month, String shcode, String type) {
        return service.getMemberSaleData(month,shcode,type);
    }

    /**
     * 2.3.9 	销售小票查询：
     */
    public Observable<ResultModel<BillDataIndividualModel>> getSearch(String pageIndex,String pageSize,String shcode,String recode,String month,String bType,String times,String productName) {
        return service.getSearch(pageIndex,pageSize,shcode,recode,month,bType,times,productName);
    }
}
