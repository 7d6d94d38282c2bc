/*
 * Records a picked image and then uploads it, in two stages. uploadImage first inserts a
 * ReportImage row holding the local path through the DAO's rx interface. When the insert
 * completes, its callback copies the new row id into the model and starts the cloud upload. If
 * YunStoreHelper reports success with a non-empty URL, that URL is written to the model and to the
 * row's thumbnail, the row is saved again, and the view is told the model is uploaded. Both stages
 * skip a model with an empty imagePath, and a failed upload produces no view callback.
 */
package com.jalvito.checkstore.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jalvito.checkstore.contract.ChoosePhotoContract;
import com.jalvito.commondatalib.database.helper.DatabaseHelper;
import com.jalvito.commondatalib.database.table_model.ReportImage;
import com.jalvito.commondatalib.model.message.ImagePickerModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.imagestorelib.helper.YunStoreHelper;
import com.jalvito.mvp2.RxMvpPresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChoosePhotoPresenter extends RxMvpPresenter<ChoosePhotoContract.View<ResultModel>> {

    Application application;

    @Inject
    public ChoosePhotoPresenter(Application application) {
        this.application = application;
    }

    /**
     * 上传图片
     */
    public void uploadImage(final ImagePickerModel model) {
        // The upload starts only after the insert has delivered its row, so the model already
        // holds its database id before the cloud call.
        saveImageRecord(model);
    }

    /**
     * 真实的上传云盘的方法
     */
    public void uploadImageToCloud(final ImagePickerModel model, final ReportImage reportImage) {
        String path = model.imagePath;
        if (!TextUtils.isEmpty(path)) {
            YunStoreHelper.uploadFileAsync(path, new YunStoreHelper.ResultCallBack() {
                @Override
                public void onResult(boolean isSuccess, Object result) {
                    // result is cast to String only when isSuccess is true. On failure, or when
                    // the URL is empty, nothing is updated and the view is not told.
                    if (isSuccess) {
                        String imageUrl = (String) result;
                        if (!TextUtils.isEmpty(imageUrl)) {
                            model.imageUrl = imageUrl;
                            reportImage.setThumbnail(imageUrl);
                            updateImageRecord(model, reportImage);

                            // The view is told right after the save has been subscribed, not after
                            // it finishes, so onImageUploaded can arrive before the row is
                            // written.
                            getView().onImageUploaded(model);
                        }
                    }
                }
            });
        }
    }

    /**
     * 保存图片记录
     */
    private void saveImageRecord(final ImagePickerModel model) {
        String path = model.imagePath;
        if (!TextUtils.isEmpty(path)) {
            // Only the local path is filled in at this point; the thumbnail is set later, once the
            // cloud URL is known.
            ReportImage reportImage = new ReportImage(null, 0L, path, null, null, null);
            subscriptions.add(DatabaseHelper.getInstance(application.getApplicationContext())
                    .getReportImageDao()
                    .rx()
                    .insert(reportImage)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                        }
                    })
                    .doOnTerminate(new Action0() {
                        @Override
                        public void call() {
                        }
                    })
                    .subscribe(new Action1<ReportImage>() {
                        @Override
                        public void call(ReportImage reportImage) {
                            // model.id is taken from the entity that the insert returned, which
                            // links the picked image to its row.
                            model.id = reportImage.getId();
                            uploadImageToCloud(model, reportImage);
                        }
                    }));
        }
    }

    /**
     * 最终上传到云盘成功，需要更新记录
     */
    private void updateImageRecord(final ImagePickerModel model, ReportImage reportImage) {
        // Writes the row again, now carrying the thumbnail URL. The write runs on io and its
        // emitted entity is ignored.
        subscriptions.add(DatabaseHelper.getInstance(application.getApplicationContext())
                .getReportImageDao()
                .rx()
                .save(reportImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Action1<ReportImage>() {
                    @Override
                    public void call(ReportImage reportImage) {
                        // the image is already uploaded; uploading again here would loop forever
                    }
                }));
    }

}
