package com.jalvito.commondatalib.api2;

import android.app.Application;

import com.jalvito.commondatalib.model.publicity.ApplyInfoModel;
import com.jalvito.commondatalib.model.publicity.PublicityDataModel;
import com.jalvito.commondatalib.model.publicity.PublicityMakeModel;
import com.jalvito.commondatalib.service.PublicityService;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.net.BaseApiService;

import javax.inject.Inject;

import rx.Observable;

/**
 * Wrapper over PublicityService. Only saveSubMsg reshapes its arguments; the other methods forward
 * them unchanged.
 */
public class PublicityApi extends BaseApiService {
    PublicityService publicityService;

    @Override
    protected void init() {
        // publicityService is assigned only here, from the base class's Retrofit instance.
        publicityService = mRetrofit.getRetrofit().create(PublicityService.class);
    }

    @Inject
    public PublicityApi(Application application) {
        super(application);
    }

    /**
     * 获取宣传文件列表
     *
     * @param condition 排序条件
     * @param pageIndex 页码
     * @param pageSize  记录条数
     * @return
     */
    public Observable<ResultModel<PublicityMakeModel>> getShopSubMsg(int condition, int pageIndex, int pageSize) {
        // condition, pageIndex and pageSize are sent as ints exactly as given, with no range
        // check.
        return publicityService.getShopSubMsg(condition, pageIndex, pageSize);
    }


    /**
     * 获取发送文件详情
     *
     * @param msgId 营销规划ID
     * @return
     */
    public Observable<ResultModel<PublicityMakeModel>> selectMsg(String msgId) {
        return publicityService.selectMsg(msgId);
    }


    /**
     * 根据ID 获取子营销信息
     *
     * @param idSubMsg 子营销规划ID
     * @return
     */
    public Observable<ResultModel<PublicityMakeModel>> selectSubMsg(String idSubMsg) {
        return publicityService.selectSubMsg(idSubMsg);
    }


    /**
     * 获取宣传文件统计信息
     *
     * @param shopId
     * @return
     */
    public Observable<ResultModel<PublicityDataModel>> getPublicityData(int shopId) {
        return publicityService.getPublicityData(shopId);
    }

    /**
     * 获取申请统计数据
     *
     * @param shopId
     * @return
     */
    public Observable<ResultModel<ApplyInfoModel>> getApplyData(int shopId) {
        return publicityService.getApplyData(shopId);
    }

    /**
     * 删除宣传记录
     *
     * @param idSubMsg 子规划ID
     * @return
     */
    public Observable<ResultModel> deleteSubMsg(int idSubMsg) {
        return publicityService.deleteSubMsg(idSubMsg);
    }

    /**
     * 保存分享记录
     *
     * @param idSubMsg
     * @param idEveryShare
     * @param atmUrl
     * @return
     */
    public Observable<ResultModel> shareLog(int idSubMsg, int idEveryShare, String atmUrl) {
        return publicityService.shareLog(idSubMsg, idEveryShare, atmUrl);
    }

    /**
     * 保存子营销记录
     *
     * @param idSubMsg
     * @param idStore
     * @param isMsg
     * @param subMsgName
     * @param subMsgEvent
     * @param picTitle
     * @param startDate
     * @param endDate
     * @param picLink
     * @param picTag
     * @param idSale
     * @param isSync
     * @return
     */
    public Observable<ResultModel<PublicityMakeModel>> saveSubMsg(int idSubMsg, int idStore, int isMsg, String subMsgName, String subMsgEvent, String picTitle,
                                                                  String startDate, String endDate, String picLink, String picTag, long idSale, boolean isSync) {
        // idStore is sent only when positive and otherwise as null. isSync travels as the string
        // "true" or "false", and idSale stays a long. For example, idStore 0 with isSync true
        // sends null and "true".
        return publicityService.saveSubMsg(idSubMsg, idStore > 0 ? idStore + "" : null, isMsg, subMsgName, subMsgEvent, picTitle,
                startDate, endDate, picLink, picTag, idSale, "" + isSync);
    }
}
