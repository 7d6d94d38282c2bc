/*
 * Loads the list of inspection areas for the photo location picker. loadPlaceAreas fetches the
 * areas from ShopReportRepository on the io scheduler and shows a loading indicator around the
 * request. On the main thread it hands the view either the area data or an error.
 */
package com.jalvito.checkstore.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.checkstore.contract.ChoosePhotoPlaceContract;
import com.jalvito.checkstore.data.repository.ShopReportRepository;
import com.jalvito.commondatalib.model.message.ShopReportAreaModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ChoosePhotoPlacePresenter extends RxMvpPresenter<ChoosePhotoPlaceContract.View<ResultModel>> {

    ShopReportRepository repository;

    /**
     * The repository is the only dependency; ChoosePhotoPlacePresenterFactory supplies it through
     * its provider.
     */
    @Inject
    public ChoosePhotoPlacePresenter(ShopReportRepository repository) {
        this.repository = repository;
    }

    /**
     * 获取选择拍照地点的数据列表
     */
    public void loadPlaceAreas(String length) {
        // length is passed to loadCheckAreas unchanged and without any check.
        subscriptions.add(
                repository.loadCheckAreas(length)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                // This runs on the thread that calls loadPlaceAreas, because
                                // doOnSubscribe sits below subscribeOn.
                                getView().showLoading();
                            }
                        })
                        .doOnTerminate(new Action0() {
                            @Override
                            public void call() {
                                getView().dismissLoading();
                            }
                        })
                        .subscribe(new ResultSubscriber<ResultModel<ShopReportAreaModel>>() {
                            @Override
                            public void onSuccess(ResultModel<ShopReportAreaModel> result) {
                                // On success the result of getData goes to onCheckArea. On a
                                // refusal the message is wrapped in a Throwable instead.
                                if (result.isSuccess()) {
                                    getView().onCheckArea(result.getData());
                                } else {
                                    // Appending an empty string turns a null message into the text
                                    // "null", so Throwable never receives null.
                                    getView().showError(new Throwable(result.getMsg() + ""));
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                ThrowableExtension.printStackTrace(e);
                                // Transport errors skip the isSuccess check and go straight to the
                                // view.
                                getView().showError(e);
                            }
                        }));
    }
}
