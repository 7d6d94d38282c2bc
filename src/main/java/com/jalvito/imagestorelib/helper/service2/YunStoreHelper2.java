/*
 * Wraps YunStoreService in a BaseApiService subclass. init() builds the Retrofit proxy from the
 * inherited mRetrofit, and fetchYunStoreInfo sends a directory through that proxy, using a default
 * directory when none is given.
 */
package com.jalvito.imagestorelib.helper.service2;

import android.app.Application;
import android.text.TextUtils;

import com.jalvito.data.AppLogger;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.net.BaseApiService;
import com.jalvito.imagestorelib.helper.service.YunStoreService;
import com.jalvito.imagestorelib.model.YunStoreModel;

import rx.Observable;

public class YunStoreHelper2 extends BaseApiService{

    YunStoreService yunStoreService;

    public YunStoreHelper2(Application application){
        super(application);
    }

    @Override
    protected void init() {
        AppLogger.log("GlobalValue","----------------------> init().mRetrofit="+mRetrofit);
        // fetchYunStoreInfo dereferences this field, so init() has to run before any fetch.
        yunStoreService= mRetrofit.getRetrofit().create(YunStoreService.class);
    }

    /**
     *  获取云存储签名信息
     * @param dir   文件目录，为空时使用 "app/"
     */
    public Observable<ResultModel<YunStoreModel>> fetchYunStoreInfo(String dir) {
        // TextUtils.isEmpty also returns true for null, so a null dir gets the same default.
        if(TextUtils.isEmpty(dir)){
            dir = "app/";
        }
        return yunStoreService.getYunStoreInfo(dir);
    }

}
