/*
 * Loads a shop's sub message list page by page and, on the first page, merges locally stored
 * drafts into it by time. Paging state is kept in pageIndex and pageCount. A page of 1 or less
 * resets both, each success advances pageIndex and takes pageCount from the server, and calls past
 * the last page do nothing. Network work runs on the IO scheduler and results arrive on the main
 * thread.
 */
package com.jalvito.publicity.presenter;

import android.app.Application;
import android.content.Context;

import com.jalvito.commondatalib.api2.PublicityApi;
import com.jalvito.commondatalib.database.helper.DatabaseHelper;
import com.jalvito.commondatalib.database.table_model.PublicityEditInfo;
import com.jalvito.commondatalib.model.publicity.PublicityMakeModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.publicity.compz.service.PublicityEditService;
import com.jalvito.publicity.contract.PublicityMakeContract;
import com.jalvito.tools.util.LogUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

/**
 * Describe:系统广播消息列表
 */
public class PublicityMakePresenter extends RxMvpPresenter<PublicityMakeContract.View<ResultModel>> {
  @Inject Application application;

  PublicityApi apiService;

  /**
   * pageIndex is the next page to request and pageCount the last page known. The starting value of
   * 100 lets the first request through until the server reports its total.
   */
  private int pageIndex,pageCount;

  @Inject
  public PublicityMakePresenter(PublicityApi apiService) {
    this.apiService = apiService;
  }

  /**
   * Finds where a draft fits in a list ordered newest first: the index of the first item with an
   * older oprTime, or the list size if there is none. For example, with times 50, 40, 30, a draft
   * at 45 gives 1 and a draft at 10 gives 3.
   */
  private int findInsertIndex(List<PublicityMakeModel> shopSubMsgs, PublicityMakeModel storeSubMsg){
    int index = 0;
    for (PublicityMakeModel msg:shopSubMsgs) {
      if(storeSubMsg.getOprTime()>msg.getOprTime()){
        break;
      }
      index++;
    }
    return index;
  }

  /**
   * The page argument decides the reset and the draft merge. The page actually requested is
   * pageIndex, with 20 items per page.
   */
  public void loadShopSubMsgs(int page, final int shopId, final Context context){
    if(page<=1){
      pageIndex = 1;
      pageCount = 100;
    }
    if(pageIndex>pageCount){return;}
    subscriptions.add(apiService.getShopSubMsg(shopId,pageIndex, 20)
        .flatMap(new Func1<ResultModel<PublicityMakeModel>, Observable<ResultModel<PublicityMakeModel>>>() {
          @Override
          public Observable<ResultModel<PublicityMakeModel>> call(ResultModel<PublicityMakeModel> result) {
            // Each stored draft is copied field by field into a model marked as coming from the
            // database, then inserted by time into the server list. The edit service starts only
            // when at least one draft exists.
            if(page<=1){//首次请求的时候才去获取本地数据
              List<PublicityMakeModel> shopSubMsgList = result.getData();
              List<PublicityEditInfo> list = DatabaseHelper.getDaoSession(application).getPublicityEditInfoDao().queryBuilder().list();
              if(list!=null&&list.size()>0){
                for (PublicityEditInfo info:list) {
                  PublicityMakeModel storeSubMsg = new PublicityMakeModel();

                  storeSubMsg.setCreatTimeId(info.getId());
                  storeSubMsg.setMsgId(info.getType());
                  storeSubMsg.setSubMsgId(info.getLevel());
                  storeSubMsg.setDistributorId(info.getState());
                  storeSubMsg.setTitle(info.getTitle());
                  storeSubMsg.setAuthor(info.getExtra());
                  storeSubMsg.setFaceUrl(info.getContent());
                  storeSubMsg.setDigest(info.getTag());
                  storeSubMsg.setIsSign(info.getUrl());
                  storeSubMsg.setContent(info.getDescription());
                  storeSubMsg.setOprTime(info.getTimestamp());
                  storeSubMsg.setDataBase(true);
                  int insertIndex = findInsertIndex(shopSubMsgList, storeSubMsg);
                  shopSubMsgList.add(insertIndex,storeSubMsg);
                }
                result.setData(shopSubMsgList);
                PublicityEditService.start(context);
              }
            }
            return Observable.just(result);
          }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(new Action0() {
          @Override
          public void call() {
            // Only page 0 shows the loading indicator; page 1 resets paging but shows none.
            // dismissLoading runs on every termination.
            if(page == 0) {
              getView().showLoading();
            }
          }
        })
        .doOnTerminate(new Action0() {
          @Override
          public void call() {
            getView().dismissLoading();
          }
        })
        .subscribe(new ResultSubscriber<ResultModel<PublicityMakeModel>>() {
          @Override
          public void onSuccess(ResultModel<PublicityMakeModel> result) {
            if (result.isSuccess()) {
              // The view gets pageIndex and pageCount before they are updated. For example, the
              // first load passes 1 and 100, after which pageCount becomes the server's total and
              // pageIndex becomes 2.
              getView().onShopSubMsgResult(result,pageIndex,pageCount);
              pageCount = result.getSumPage();
              pageIndex++;
            } else {
              getView().showError(new Throwable("" + result.getMsg()));
            }
          }

          @Override
          public void onError(Throwable e) {
            LogUtils.i("","---------------->onError e=" + e);
            ThrowableExtension.printStackTrace(e);
            getView().showError(e);
          }
        }));
  }
}
