/*
 * Backs publicity editing. It deletes sub messages and logs shares through the publicity API,
 * fetches short URLs through SystemApi, and keeps drafts in a local PublicityEditInfo table.
 * Network calls run on the IO scheduler, deliver on the main thread and are stored in the base
 * presenter's subscriptions. Drafts are saved synchronously on the calling thread.
 */
package com.jalvito.publicity.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jalvito.commondatalib.api2.PublicityApi;
import com.jalvito.commondatalib.api2.SystemApi;
import com.jalvito.commondatalib.database.helper.DatabaseHelper;
import com.jalvito.commondatalib.database.table_model.PublicityEditInfo;
import com.jalvito.commondatalib.database.table_model.PublicityEditInfoDao;
import com.jalvito.commondatalib.database.table_model.ReportDaoSession;
import com.jalvito.commondatalib.model.publicity.PublicityMakeModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.publicity.compz.service.PublicityEditService;
import com.jalvito.publicity.contract.PublicityEditContract;
import com.jalvito.tools.util.ConnectivityUtils;
import com.jalvito.tools.util.LogUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

/**
 * Describe:系统广播制作>>编辑广播消息
 */
public class PublicityEditPresenter extends RxMvpPresenter<PublicityEditContract.View<ResultModel>> {
  /**
   * Field injection fills this after construction, which is why the constructor uses its own
   * application parameter.
   */
  @Inject Application application;

  PublicityApi apiService;
  SystemApi shortUrlHelper;

  ReportDaoSession daoSession;
  PublicityEditInfoDao editInfoDao;
  QueryBuilder<PublicityEditInfo> editInfoQuery;

  /**
   * Builds the short URL client and opens the DAO session and query builder once for each
   * presenter, using the application that was passed in.
   */
  @Inject
  public PublicityEditPresenter(PublicityApi apiService, Application application) {
    this.apiService = apiService;

    shortUrlHelper = new SystemApi(application);

    daoSession = DatabaseHelper.getDaoSession(application);
    editInfoDao = daoSession.getPublicityEditInfoDao();
    editInfoQuery = editInfoDao.queryBuilder();
  }

  /**
   * The model is final so that the success callback can hand that same object to the view's
   * deleteSubMsg.
   */
  public void deleteSubMsg2(final PublicityMakeModel model){
    subscriptions.add(apiService.deleteSubMsg(model.getSubMsgId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(new Action0() {
          @Override
          public void call() {
            getView().showLoading();
          }
        })
        .doOnTerminate(new Action0() {
          @Override
          public void call() {
            getView().dismissLoading();
          }
        })
        .subscribe(new ResultSubscriber<ResultModel>() {
          @Override
          public void onSuccess(ResultModel result) {
            if (result.isSuccess()) {
              getView().deleteSubMsg(model);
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

  /**
   * A null or empty URL returns without sending a request. There is no loading indicator and
   * failures are ignored. Only a successful result reaches the view, with its obj cast to String.
   */
  public void requestShortUrl(String url) {
    if (TextUtils.isEmpty(url)) {
      return;
    }

    subscriptions.add(shortUrlHelper.getShortUrl(url)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResultSubscriber<ResultModel>() {
          @Override
          public void onSuccess(ResultModel result) {
            if (result.isSuccess()) {
              getView().onShortUrl((String) result.getObj());
            }
          }

          @Override
          public void onError(Throwable ignored) {}
        }));
  }

  /**
   * A request is sent only for ids above zero. When it succeeds there is no view callback; only
   * failures reach the view.
   */
  public void updatePublicityInfo(int msgId, int type, String content) {
    if (msgId > 0) {
      subscriptions.add(apiService.shareLog(msgId, type, content)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnSubscribe(new Action0() {
            @Override
            public void call() {
              getView().showLoading();
            }
          })
          .doOnTerminate(new Action0() {
            @Override
            public void call() {
              getView().dismissLoading();
            }
          })
          .subscribe(new ResultSubscriber<ResultModel>() {
            @Override
            public void onSuccess(ResultModel result) {
              if (!result.isSuccess()) {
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

  /**
   * Returns the value from insert, or 0 when the info id is 0 or less. For example, for id 7 with
   * a stored row 7, that row is deleted and then info is inserted.
   */
  public long saveEditInfo(PublicityEditInfo info) {
    long insert = 0;
    long id = info.getId();
    if (id > 0) {
      // A fresh builder is taken on each call because where adds conditions to its builder, so
      // reusing the shared one would pile up conditions from earlier saves.
      editInfoQuery = editInfoDao.queryBuilder();
      List<PublicityEditInfo> infos = editInfoQuery.where(PublicityEditInfoDao.Properties.Id.eq(id)).list();
      if (infos!=null&&infos.size()>0){//判断是否已存在该数据
        PublicityEditInfo firstInfo = infos.get(0);
        editInfoDao.delete(firstInfo);
      }
      insert = editInfoDao.insert(info);
      // The edit service starts only when insert returns a positive value and a connection is
      // reported. A draft saved offline still stays in the table.
      if (insert > 0 && ConnectivityUtils.isConnected(application)) {
        PublicityEditService.start(application, info.getId());//启动编辑服务
      }
    }
    return insert;
  }

  /**
   * Removes the draft row with this primary key.
   */
  public void deleteEditInfo(long id) {
    editInfoDao.deleteByKey(id);
  }
}
