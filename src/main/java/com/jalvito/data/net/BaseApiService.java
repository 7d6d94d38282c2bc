/*
 * Abstract base for API services. The Application constructor stores the Application and binds the
 * shared ApiRetrofitClient singleton to it. It then calls the subclass init hook; the no-argument
 * constructor does none of this.
 */
package com.jalvito.data.net;

import android.app.Application;

import com.jalvito.data.net.client.ApiRetrofitClient;

/**
 * @describe Service抽取基类
 */

public abstract class BaseApiService {

    protected Application mContext;
    protected ApiRetrofitClient mRetrofit;

    public BaseApiService() {
    }

    public BaseApiService(Application mContext) {
        this.mContext = mContext;
        mRetrofit = ApiRetrofitClient.init(mContext);
        init();
    }

    protected abstract void init();

}
