/*
 * Presenter that loads sales data from AchievementApi and pushes the results to its view. Each
 * method builds the same Rx chain: the request runs on the io scheduler, results are delivered on
 * the Android main thread, and the loading indicator is shown or hidden around the call. The
 * resulting subscription is added to the inherited subscriptions collection, which ties it to the
 * presenter's lifecycle. The methods differ only in which repository call they make and which view
 * callback gets the data.
 */
package com.jalvito.achievement.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.achievement.contract.AchievementContract;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.commondatalib.model.achievement.ATotalDataModel;
import com.jalvito.commondatalib.model.achievement.AchievementModel;
import com.jalvito.data.model.ResultModel2;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class AchievementPresenter extends RxMvpPresenter<AchievementContract.View<ResultModel2>> {

     /**
      * Repository injected through the constructor; every load method reads from it.
      */
     AchievementApi repository;

    @Inject
    public AchievementPresenter(AchievementApi repository) {
        this.repository = repository;
    }

    /**
     * Loads sales for one id via getSaleCityList and hands both the obj and data parts of the
     * result to onSaleData. A type of 0 shows the loading indicator; any other value loads
     * silently, for example on a refresh.
     */
    public void loadSaleData(final int type,String id) {
        subscriptions.add(repository.getSaleCityList(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if(type==0)
                            getView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel2<ATotalDataModel, AchievementModel>>() {
                    @Override
                    public void onSuccess(ResultModel2<ATotalDataModel,AchievementModel> data) {
                        // When isSuccess is false, neither onSaleData nor showError is called, so
                        // the view gets no callback.
                        if (data.isSuccess()) {
                            getView().onSaleData(data.getObj(),data.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged, their stack trace is printed, and then they are
                        // forwarded to the view's showError.
                        LogUtils.i("","---------------->onError e="+e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                }));
    }
   /**
    * Same flow as loadSaleData, but the request is getSaleGroupList limited to startTime and
    * endTime. Both parts of the result go to onSaleData.
    */
   public void loadSaleDataByPeriod(final int type,String id,String startTime,String endTime) {
        subscriptions.add(repository.getSaleGroupList(id,startTime,endTime).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if(type==0)
                            getView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel2<ATotalDataModel, AchievementModel>>() {
                    @Override
                    public void onSuccess(ResultModel2<ATotalDataModel,AchievementModel> data) {
                        // A result that is not successful is dropped here as well and produces no
                        // error on the view.
                        if (data.isSuccess()) {
                            getView().onSaleData(data.getObj(),data.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("","---------------->onError e="+e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                }));
    }
  /**
   * Loads a group list via getSaleGroupListNew for the id and startTime. Unlike the other methods,
   * only data.getData() reaches the view, through onSaleGroupListNew, and the obj part is not
   * used.
   */
  public void loadSaleGroupList(final int type,String id,String startTime) {
        subscriptions.add(repository.getSaleGroupListNew(id,startTime).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if(type==0)
                            getView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel2<ATotalDataModel, AchievementModel>>() {
                    @Override
                    public void onSuccess(ResultModel2<ATotalDataModel,AchievementModel> data) {
                        if (data.isSuccess()) {
                            getView().onSaleGroupListNew(data.getData());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("","---------------->onError e="+e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                }));
    }
   /**
    * Loads the shop summary via getSaleShopList. The result reaches the same onSaleData callback
    * as loadSaleData, so the view cannot tell which request produced it.
    */
   public void loadSaleSummary(final int type,String id,String startTime) {
        subscriptions.add(repository.getSaleShopList(id,startTime).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if(type==0)
                            getView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel2<ATotalDataModel, AchievementModel>>() {
                    @Override
                    public void onSuccess(ResultModel2<ATotalDataModel,AchievementModel> data) {
                        if (data.isSuccess()) {
                            getView().onSaleData(data.getObj(),data.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("","---------------->onError e="+e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                }));
    }

}
