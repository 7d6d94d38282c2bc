/*
 * Wraps the member HTTP endpoints as RxJava Observables by forwarding each call to a MemberService
 * proxy that init builds from the inherited Retrofit instance. That proxy is the only state the
 * methods share. Most methods pass their arguments straight through. A few first normalise them:
 * blank strings become null, non-positive page, limit or id values become null, and
 * queryMembersByScreen also assembles a sort string from the model's order flags.
 */
package com.jalvito.commondatalib.api2;

import android.app.Application;
import android.text.TextUtils;

import com.jalvito.commondatalib.model.contract.ContactGroupModel;
import com.jalvito.commondatalib.model.contract.ContactModel;
import com.jalvito.commondatalib.model.contract.ContactPrincipalModel;
import com.jalvito.commondatalib.model.member.CsBuyModel;
import com.jalvito.commondatalib.model.member.MStatisticsDataModel;
import com.jalvito.commondatalib.model.member.MemberBalance;
import com.jalvito.commondatalib.model.member.MemberGradeOfShopModel;
import com.jalvito.commondatalib.model.member.MemberGuideModel;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.member.MemberQueryCondition;
import com.jalvito.commondatalib.model.member.MemberTabModel;
import com.jalvito.commondatalib.model.member.ShopRankingListBean;
import com.jalvito.commondatalib.model.member.ShopWechatModel;
import com.jalvito.commondatalib.model.onlinepos.MemberInfoModel;
import com.jalvito.commondatalib.model.sendhelper.SelectedScreenModel;
import com.jalvito.commondatalib.model.userinfo.MemberOfGuideModel;
import com.jalvito.commondatalib.service.MemberService;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.model.ResultModel2;
import com.jalvito.data.net.BaseApiService;

import javax.inject.Inject;

import rx.Observable;

public class MemberApi extends BaseApiService {

    /**
     * Retrofit proxy behind every public method; it stays null until init assigns it, so init must
     * have run before any method here is called.
     */
    MemberService memberService;

    @Override
    protected void init() {
        // create returns an implementation of the MemberService interface backed by the Retrofit
        // instance that mRetrofit holds, so mRetrofit must already be set up when this runs.
        memberService = mRetrofit.getRetrofit().create(MemberService.class);
    }

    @Inject
    public MemberApi(Application application) {
        // MemberApiFactory builds instances through this constructor, passing the Application from
        // its provider.
        super(application);
    }

    /**
     * 用户列表
     *
     * @param queryCondition
     * @return
     */
    public Observable<ResultModel<MemberModel>> queryMembers(MemberQueryCondition queryCondition) {
        // A null condition is replaced by a default-constructed one so the field reads below
        // cannot throw; its fields are forwarded as they are, so empty strings reach the service
        // unchanged, unlike in queryMembersByScreen.
        MemberQueryCondition queryCondition2 = (queryCondition == null) ? new MemberQueryCondition() : queryCondition;
        // This is the fourteen-argument getMembers overload, and its arguments are positional, so
        // their order must match the service declaration exactly.
        return memberService.getMembers(queryCondition2.dId, queryCondition2.emId, queryCondition2.search,
                queryCondition2.tag, queryCondition2.grade, queryCondition2.create, queryCondition2.talk,
                queryCondition2.notag, queryCondition2.subscribed, queryCondition2.buyBegin,
                queryCondition2.buyEnd, queryCondition2.order, queryCondition2.page, queryCondition2.limit);
    }

    /**
     * 获取指定条件获取用户各种关系人数
     *
     * @param search
     * @param buyMonth
     * @return
     */
    public Observable<ResultModel<MStatisticsDataModel>> getMemberStatistics(String search, String buyMonth) {
        return memberService.getMemberStatisticsDatas(search, buyMonth);
    }

    /**
     * 获取指定条件获取用户各种关系实际人数
     *
     * @param search
     * @param buyMonth
     * @return
     */
    public Observable<ResultModel<MStatisticsDataModel>> getRealMemberStatistics(String search, String buyMonth) {
        // Null and "" both become null, so the service never receives an empty month; search is
        // not normalised and is passed through as given.
        buyMonth = TextUtils.isEmpty(buyMonth) ? null : buyMonth;
        return memberService.getRealMemberData(search, buyMonth);
    }

    /**
     * 客户信息
     *
     * @param idCustomer
     * @return
     */
    public Observable<ResultModel<MemberModel>> queryCsPoint(int idCustomer) {
        return memberService.getCsPoint(idCustomer);
    }

    /**
     * 获取用户ID列表或openid列表
     *
     * @param model
     * @return
     */
    public Observable<ResultModel<MemberModel>> searchMemberIds(SelectedScreenModel model) {
        // A null model is replaced by an empty SelectedScreenModel, so every filter below is read
        // from a real object.
        if (model == null)
            model = new SelectedScreenModel();
        // Each filter follows the same rule: TextUtils.isEmpty treats null and "" alike and maps
        // both to null, while any other value, even a single space, passes through unchanged
        // because only the length is checked.
        String idGour = TextUtils.isEmpty(model.getdId()) ? null : model.getdId();
        String idSale = TextUtils.isEmpty(model.getEmId()) ? null : model.getEmId();
        String csSearch = TextUtils.isEmpty(model.getSearch()) ? null : model.getSearch();
        String csTag = TextUtils.isEmpty(model.getTag()) ? null : model.getTag();
        String csGrade = TextUtils.isEmpty(model.getGrade()) ? null : model.getGrade();
        String isCreate = TextUtils.isEmpty(model.getCreate()) ? null : model.getCreate();
        String talk = TextUtils.isEmpty(model.getTalk()) ? null : model.getTalk();
        String noTalk = TextUtils.isEmpty(model.getNotalk()) ? null : model.getNotalk();
        String isSubscribed = TextUtils.isEmpty(model.getSubscribed()) ? null : model.getSubscribed();
        String buyBegin = TextUtils.isEmpty(model.getBuyBegin()) ? null : model.getBuyBegin();
        String buyEnd = TextUtils.isEmpty(model.getBuyEnd()) ? null : model.getBuyEnd();
        // buy1 through buy5 take getUnkown, getBeginB, getEndB, getBeginC and getEndC in that
        // order, and they are passed in those positions, so reordering them shifts values into the
        // wrong parameters.
        String buy1 = TextUtils.isEmpty(model.getUnkown()) ? null : model.getUnkown();
        String buy2 = TextUtils.isEmpty(model.getBeginB()) ? null : model.getBeginB();
        String buy3 = TextUtils.isEmpty(model.getEndB()) ? null : model.getEndB();
        String buy4 = TextUtils.isEmpty(model.getBeginC()) ? null : model.getBeginC();
        String buy5 = TextUtils.isEmpty(model.getEndC()) ? null : model.getEndC();
        String min_buy_cnt = TextUtils.isEmpty(model.getMinBuyCnt()) ? null : model.getMinBuyCnt();
        String max_buy_cnt = TextUtils.isEmpty(model.getMaxBuyCnt()) ? null : model.getMaxBuyCnt();
        String min_buy_amount = TextUtils.isEmpty(model.getMinBuyAmount()) ? null : model.getMinBuyAmount();
        String max_buy_amount = TextUtils.isEmpty(model.getMaxBuyAmount()) ? null : model.getMaxBuyAmount();
        String min_sleep_day = TextUtils.isEmpty(model.getMinSleepDay()) ? null : model.getMinSleepDay();
        String max_sleep_day = TextUtils.isEmpty(model.getMaxSleepDay()) ? null : model.getMaxSleepDay();
        String life_begin = TextUtils.isEmpty(model.getBeginL()) ? null : model.getBeginL();
        String life_end = TextUtils.isEmpty(model.getEndL()) ? null : model.getEndL();
        String untag = TextUtils.isEmpty(model.getNotag()) ? null : model.getNotag();
        // Twenty-five positional arguments in the service's declared order; unlike
        // queryMembersByScreen, no sort, page or limit is sent.
        return memberService.getMemberIdOrOpenid(idGour, idSale, csSearch, csTag, csGrade, isCreate, talk, noTalk,
                isSubscribed, buyBegin, buyEnd, buy1, buy2, buy3, buy4, buy5,
                min_buy_cnt, max_buy_cnt, min_buy_amount, max_buy_amount,
                min_sleep_day, max_sleep_day, life_begin, life_end, untag);
    }

    /**
     * 根据筛选条件获取用户列表
     *
     * @param model
     * @param page
     * @param limit
     * @return
     */
    public Observable<ResultModel<MemberModel>> queryMembersByScreen(SelectedScreenModel model, int page, int limit) {
        // Null handling and the blank-to-null filter rules below are the same as in
        // searchMemberIds.
        if (model == null)
            model = new SelectedScreenModel();
        String idGour = TextUtils.isEmpty(model.getdId()) ? null : model.getdId();
        String idSale = TextUtils.isEmpty(model.getEmId()) ? null : model.getEmId();
        String csSearch = TextUtils.isEmpty(model.getSearch()) ? null : model.getSearch();
        String csTag = TextUtils.isEmpty(model.getTag()) ? null : model.getTag();
        String csGrade = TextUtils.isEmpty(model.getGrade()) ? null : model.getGrade();
        String isCreate = TextUtils.isEmpty(model.getCreate()) ? null : model.getCreate();
        String talk = TextUtils.isEmpty(model.getTalk()) ? null : model.getTalk();
        String noTalk = TextUtils.isEmpty(model.getNotalk()) ? null : model.getNotalk();
        String isSubscribed = TextUtils.isEmpty(model.getSubscribed()) ? null : model.getSubscribed();
        String buyBegin = TextUtils.isEmpty(model.getBuyBegin()) ? null : model.getBuyBegin();
        String buyEnd = TextUtils.isEmpty(model.getBuyEnd()) ? null : model.getBuyEnd();
        String buy1 = TextUtils.isEmpty(model.getUnkown()) ? null : model.getUnkown();
        String buy2 = TextUtils.isEmpty(model.getBeginB()) ? null : model.getBeginB();
        String buy3 = TextUtils.isEmpty(model.getEndB()) ? null : model.getEndB();
        String buy4 = TextUtils.isEmpty(model.getBeginC()) ? null : model.getBeginC();
        String buy5 = TextUtils.isEmpty(model.getEndC()) ? null : model.getEndC();
        String min_buy_cnt = TextUtils.isEmpty(model.getMinBuyCnt()) ? null : model.getMinBuyCnt();
        String max_buy_cnt = TextUtils.isEmpty(model.getMaxBuyCnt()) ? null : model.getMaxBuyCnt();
        String min_buy_amount = TextUtils.isEmpty(model.getMinBuyAmount()) ? null : model.getMinBuyAmount();
        String max_buy_amount = TextUtils.isEmpty(model.getMaxBuyAmount()) ? null : model.getMaxBuyAmount();
        String min_sleep_day = TextUtils.isEmpty(model.getMinSleepDay()) ? null : model.getMinSleepDay();
        String max_sleep_day = TextUtils.isEmpty(model.getMaxSleepDay()) ? null : model.getMaxSleepDay();
        String life_begin = TextUtils.isEmpty(model.getBeginL()) ? null : model.getBeginL();
        String life_end = TextUtils.isEmpty(model.getEndL()) ? null : model.getEndL();
        String untag = TextUtils.isEmpty(model.getNotag()) ? null : model.getNotag();
        // The sort string is a ";"-separated list of COLUMN$DIRECTION pairs in a fixed priority:
        // buy count, buy amount, grade, last talk time, create time. For example, orderBuy with
        // ascending plus orderChatTime with descending gives
        // "CS.TTL_BUY_CNT$ASC;CS.LAST_TALK_TIME$DESC".
        String order = "";
        if (model.isOrderBuy()) {
            order += String.format("CS.TTL_BUY_CNT$%s", model.isOrderBuyAsc() ? "ASC" : "DESC");
        }
        if (model.isOrderSale()) {
            // The separator is added only when a pair is already present, so the string never
            // starts with ";", whichever flags are set.
            if (!TextUtils.isEmpty(order)) {
                order += ";";
            }
            order += String.format("CS.TTL_BUY_AMOUNT$%s", model.isOrderSaleAsc() ? "ASC" : "DESC");
        }
        if (model.isOrderGrade()) {
            if (!TextUtils.isEmpty(order)) {
                order += ";";
            }
            order += String.format("CS_GRADE_CODE$%s", model.isOrderGradeAsc() ? "ASC" : "DESC");
        }
        if (model.isOrderChatTime()) {
            if (!TextUtils.isEmpty(order)) {
                order += ";";
            }
            order += String.format("CS.LAST_TALK_TIME$%s", model.isOrderChatAsc() ? "ASC" : "DESC");
        }
        if (model.isOrderCreateTime()) {
            if (!TextUtils.isEmpty(order)) {
                order += ";";
            }
            order += String.format("CS.CREATE_TIME$%s", model.isOrderCreateAsc() ? "ASC" : "DESC");
        }
        // With no order flag set the string stays empty and is sent as null.
        order = TextUtils.isEmpty(order) ? null : order;
        // Only positive values are sent, as decimal strings: page 3 becomes "3", while page 0 or
        // -1 becomes null; limit follows the same rule.
        String pageStr = page > 0 ? page + "" : null;
        String limitStr = limit > 0 ? limit + "" : null;
        // This is the twenty-eight-argument getMembers overload; it differs from the one
        // queryMembers uses, and its positions must match the service declaration.
        return memberService.getMembers(idGour, idSale, csSearch, csTag, csGrade, isCreate, talk, noTalk, isSubscribed,
                buyBegin, buyEnd, buy1, buy2, buy3, buy4, buy5,
                min_buy_cnt, max_buy_cnt, min_buy_amount, max_buy_amount,
                min_sleep_day, max_sleep_day, life_begin, life_end,
                untag, order, pageStr, limitStr);
    }

    /**
     * 获取导购业绩列表
     *
     * @param emId
     * @param condition 搜索条件
     * @return
     */
    public Observable<ResultModel2<MemberGuideModel, MemberGuideModel>> getMemberGuides(int emId, String condition) {
        return memberService.getMemberGuideList(emId, condition);
    }

    /**
     * 客户首次购买时间日期
     *
     * @param idCustomer
     * @return
     */
    public Observable<ResultModel<CsBuyModel>> getCsBuy(int idCustomer) {
        return memberService.getCsBuy(idCustomer);
    }

    /**
     * 用户评级数据
     *
     * @param shopId
     * @return
     */
    public Observable<ResultModel<MemberTabModel>> getMemberTabs(int shopId) {
        return memberService.getMemberTabDatas(shopId);
    }

    /**
     * 获取超币，余额
     *
     * @param csId
     * @return
     */
    public Observable<ResultModel<MemberBalance>> getFundsBalance(String csId) {
        return memberService.getFundsBalance(csId);
    }

    /**
     * 获取会员详情
     *
     * @param csId      会员id或者csopenid
     * @param paramType
     * @return
     */
    public Observable<ResultModel<MemberModel>> getMemberDetail(String csId, String paramType) {
        return memberService.getMemberDetail(csId, paramType);
    }

    /**
     * 根据用户的openid获取用户数据
     *
     * @param openId
     * @return
     */
    public Observable<ResultModel<MemberModel>> getMemberByOpenId(String openId) {
        return memberService.getMeberDataOpenId(openId);
    }

    /**
     * 获取会员等级
     *
     * @param shopId
     * @return
     */
    public Observable<ResultModel<MemberGradeOfShopModel>> getMemberGradesOfShop(String shopId) {
        return memberService.getMemberGradesOfShop(shopId);
    }

    /**
     * 修改用户等级
     *
     * @param csId
     * @param gradeCode
     * @return
     */
    public Observable<ResultModel> updateMemberGrade(String csId, String gradeCode) {
        return memberService.updateMemberGrad(csId, gradeCode);
    }

    /**
     * 获取客服微信
     *
     * @param shopId
     * @return
     */
    public Observable<ResultModel<ShopWechatModel>> getShopWechat(int shopId) {
        return memberService.getShopWechar(shopId);
    }

    /**
     * 获取客户信息
     *
     * @param csId
     * @return
     */
    public Observable<ResultModel<MemberModel>> getCustomerData(String csId) {
        return memberService.getCustomerData(csId);
    }

    /**
     * 店铺排行榜
     *
     * @param startDate
     * @param endDate
     * @param shopId
     * @param type
     * @return
     */
    public Observable<ResultModel<ShopRankingListBean>> getShopRankingList(String startDate, String endDate, String shopId, String type, int page, int pageSize) {
        // page and pageSize are forwarded as ints with no check, so 0 or a negative value reaches
        // the service as given.
        return memberService.getShopRankingList(startDate, endDate, shopId, type, page, pageSize);
    }

    /**
     * 根据customerId查询信息
     *
     * @param customerId
     * @return
     */
    public Observable<ResultModel<MemberInfoModel>> getMemberInfo(String customerId) {
        return memberService.getMemberInfo(customerId);
    }

    /**
     * 获取联系人列表
     *
     * @return
     */
    public Observable<ResultModel<ContactModel>> getContactList() {
        return memberService.getLinkList();
    }

    /**
     * 选择联系人分页显示
     *
     * @param dID
     * @param emId
     * @return
     */
    public Observable<ResultModel2<ContactPrincipalModel, ContactGroupModel>> getContactsByGroup(int dID, int emId) {
        // An emId of zero or below is sent as null and a positive one as its decimal string, while
        // dID is forwarded unchanged as an int.
        return memberService.selectLinkByGroup(dID, emId > 0 ? emId + "" : null);
    }

    /**
     * 删除联系人
     *
     * @param idContact
     * @return
     */
    public Observable<ResultModel> deleteContact(int idContact) {
        return memberService.deleteLink(idContact);
    }

    /**
     * 选定会员为指定导购的联系人
     *
     * @param idContact
     * @param memberIds
     * @return
     */
    public Observable<ResultModel> setEmployeeForMember(int idContact, String memberIds) {
        return memberService.setEmByMember(idContact, memberIds);
    }

    /**
     * Forwards memberType and memberId unchanged and returns the ContactModel result from addLink.
     */
    public Observable<ResultModel<ContactModel>> addContact(String memberType, String memberId) {
        return memberService.addLink(memberType, memberId);
    }

    /**
     * 编辑联系人信息
     *
     * @param idContact
     * @param contactDtl
     * @return
     */
    public Observable<ResultModel> addContactDetail(int idContact, String contactDtl) {
        return memberService.addLinkDtl(idContact, contactDtl);
    }

    /**
     * 导购联系人列表
     *
     * @param csFlag
     * @param linkFlag
     * @return
     */
    public Observable<ResultModel<ContactPrincipalModel>> getContactsByEmployee(int csFlag, String linkFlag) {
        // Both flags are forwarded without checks or conversion.
        return memberService.selectLinkByEm(csFlag, linkFlag);
    }

    /**
     * 查询用户有没有被联系
     *
     * @param csIds
     * @return
     */
    public Observable<ResultModel<ContactPrincipalModel>> isContactSet(int csIds) {
        return memberService.isSetContact(csIds);
    }

    /**
     * The same positive-only rule as queryMembersByScreen applies: page 2 gives "2", and 0 gives
     * null; guideId is passed through even if it is null or empty.
     */
    public Observable<ResultModel<MemberOfGuideModel>> listGuideMembers(String guideId, int page, int limit) {
        String pageStr = page > 0 ? "" + page : null;
        String limitStr = limit > 0 ? "" + limit : null;
        return memberService.listMembersOfGuide(guideId, pageStr, limitStr);
    }
}
