/*
 * Uploads local files to object storage through an OSS client held by one static instance.
 * Credentials, endpoint and host live in the shared YunStoreModel. init builds or refreshes the
 * client from that model, and when the model is incomplete it fetches a new one and calls itself
 * again. ensureValidConfig fetches again when the model is missing or has timed out.
 * uploadFileSync blocks and returns the object key or an empty string. uploadWithConfig checks the
 * configuration first, then uploads asynchronously and reports through ResultCallBack on the main
 * thread.
 */
package com.jalvito.imagestorelib.helper;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jalvito.data.AppLogger;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.net.client.BuildType;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.imagestorelib.helper.service2.YunStoreHelper2;
import com.jalvito.imagestorelib.model.YunStoreModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class YunStoreHelper {

    private static BuildType buildType = BuildType.BuildTypeDev;
    private OSSClient ossClient;
    /**
     * The bucket is both the put target and the prefix of every object key; setBuildType switches
     * it between the two bucket names.
     */
    private static String bucket = "prod-img-test";
    private Context context;
    /**
     * Counts consecutive fetched models that fail isConfigValid. It is static, so one count is
     * shared by every fetch, and any valid model resets it to zero.
     */
    private static int failureCount = 0;


    /**
     * Pre and Pro types select prod-img and any other type selects prod-img-test. Upload methods
     * read the bucket at upload time, so call this before uploading.
     */
    public static void setBuildType(BuildType type) {
        buildType = type;
        if (buildType == BuildType.BuildTypePre || buildType == BuildType.BuildTypePro)
            bucket = "prod-img";
        else
            bucket = "prod-img-test";
    }


    /**
     * Eagerly created single instance that every static entry point delegates to; init fills in
     * its context and client.
     */
    private static YunStoreHelper instance = new YunStoreHelper();

    public static void init(Context context) {
        // A null context makes init do nothing, which leaves both the context and the client
        // unset.
        if (context != null) {
            instance.context = context;
            AppLogger.i("YunStoreHelper", "------------->initClient");
            YunStoreModel yunStoreModel = YunStoreModel.getYunStoreModel();
            if (!isConfigValid(yunStoreModel)) {
                AppLogger.i("YunStoreHelper", "------------->initClient getConfigInfo");
                // After a successful fetch, init runs again with the stored context. The fetch
                // stores the model before reporting success, so the second pass normally builds
                // the client. If the server keeps returning invalid models, each pass requests
                // again until failureCount reaches 5.
                instance.requestConfig(new ResultCallBack() {
                    @Override
                    public void onResult(boolean success, Object result) {
                        if (success) {
                            init(instance.context);
                        }
                    }
                });
            } else {
                if (instance.ossClient == null) {
                    String endpoint = yunStoreModel.endpoint;
                    OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(yunStoreModel.accessKeyId, yunStoreModel.accessKeySecret, yunStoreModel.securityToken);
                    ClientConfiguration conf = new ClientConfiguration();
                    // Connect and socket timeouts are 15 000 ms each, with at most 5 concurrent
                    // requests and 2 retries after an error.
                    conf.setConnectionTimeout(15 * 1000);
                    conf.setSocketTimeout(15 * 1000);
                    conf.setMaxConcurrentRequest(5);
                    conf.setMaxErrorRetry(2);
                    instance.ossClient = new OSSClient(context, endpoint, credentialProvider, conf);
                } else {
                    // An existing client keeps its endpoint and configuration and only receives
                    // the refreshed STS token credentials.
                    OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(yunStoreModel.accessKeyId, yunStoreModel.accessKeySecret, yunStoreModel.securityToken);
                    instance.ossClient.updateCredentialProvider(credentialProvider);
                }
            }


        }
    }

    /**
     * Returns true only when the model exists and its host, endpoint, access key id, key secret
     * and security token are all non-empty; any one empty field makes it false.
     */
    public static boolean isConfigValid(YunStoreModel yunStoreModel) {
        boolean isValid = false;

        if (yunStoreModel != null && !TextUtils.isEmpty(yunStoreModel.host) && !TextUtils.isEmpty(yunStoreModel.endpoint)
                && !TextUtils.isEmpty(yunStoreModel.accessKeyId)
                && !TextUtils.isEmpty(yunStoreModel.accessKeySecret)
                && !TextUtils.isEmpty(yunStoreModel.securityToken)) {
            isValid = true;
        }

        return isValid;
    }


    /**
     * Passes false, so the fetch subscribes without switching schedulers and runs on the threads
     * the observable itself uses.
     */
    public static void getConfig(ResultCallBack callback) {
        instance.ensureValidConfig(false, callback);
    }

    /**
     * Blocks the caller for the whole upload and needs a client already built by init. It returns
     * the object key, or an empty string for an empty path or a failed put.
     */
    public static String uploadFile(String filePath) {
        return instance.uploadFileSync(filePath);
    }

    /**
     * Returns at once; the callback later receives the object key or the failure.
     */
    public static void uploadFileAsync(String filePath, ResultCallBack callback) {
        instance.uploadWithConfig(filePath, callback);
    }


    public interface ResultCallBack {
        void onResult(boolean success, Object result);
    }


    /**
     * 如果图床无配置信息，无法刷新。需要调用这个去重新生成配置。
     */
    public void requestConfig(ResultCallBack callback) {
        // Always fetches in async mode, with work on the IO scheduler and results delivered on the
        // main thread.
        requestConfigInfo(true, callback);
    }


    public void requestConfigInfo(boolean async, final ResultCallBack call) {
        AppLogger.i("YunStoreHelper", "------------->getConfigInfo");
        // Without a context nothing is requested and the callback is never invoked.
        if (context != null) {
            YunStoreHelper2 helper2 = new YunStoreHelper2((Application) context.getApplicationContext());

            CompositeSubscription compositeSubscription = new CompositeSubscription();
            Observable<ResultModel<YunStoreModel>> observable = helper2.fetchYunStoreInfo("");
            // Only the async path moves the work to the IO scheduler and delivers the result on
            // the main thread.
            if (async) {
                observable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
            compositeSubscription.add(observable.subscribe(new ResultSubscriber<ResultModel<YunStoreModel>>() {
                @Override
                public void onSuccess(ResultModel<YunStoreModel> yunStoreModelResultModel) {
                    // A result model that reports failure is ignored: no callback runs and
                    // failureCount stays as it was.
                    if (yunStoreModelResultModel.isSuccess()) {
                        YunStoreModel model = yunStoreModelResultModel.getObj();
                        if (!isConfigValid(model)) {
                            failureCount++;
                        } else {
                            failureCount = 0;
                        }
                        // Example: four invalid responses in a row raise failureCount to 4, and
                        // each one is still stored and reported as success. The fifth makes it 5,
                        // so from then on models are neither stored nor reported until a valid
                        // response resets the count.
                        if (failureCount < 5) {
                            YunStoreModel.setYunStoreModel(model);
                            if (call != null) {
                                call.onResult(true, null);
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Errors are only printed; the callback is not told, so anyone waiting on it
                    // hears nothing.
                    e.printStackTrace();
                }
            }));
        }
    }

    /**
     * 图床配置校验
     */
    public void ensureConfig(ResultCallBack callback) {
        ensureValidConfig(true, callback);
    }

    /**
     * 图床配置校验
     */
    public void ensureValidConfig(boolean async, final ResultCallBack callback) {
        AppLogger.i("", "-------------->checkTimeOut");
        YunStoreModel yunStoreModel = YunStoreModel.getYunStoreModel();
        // Fetches again when no model is stored or when the model reports a timeout. Otherwise it
        // reports success at once without touching the client.
        if (yunStoreModel == null || yunStoreModel.checkTimeOut()) {
            requestConfigInfo(async, new ResultCallBack() {
                @Override
                public void onResult(boolean success, Object result) {
                    if (success) {
                        // init refreshes or builds the client before the caller is told, so an
                        // upload that follows uses the new credentials when the fetched model is
                        // valid.
                        init(instance.context);
                        if (callback != null) {
                            callback.onResult(true, null);
                        }
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onResult(true, null);
            }
        }
    }

    public String uploadFileSync(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            AppLogger.i("", "-------------->filePath=" + filePath);
            // The key is the bucket, a slash and a generated png name, for example
            // prod-img-test/thumb_<time>_<uuid>.png. The same string is returned on success.
            String objectKey = bucket + "/" + generateDefaultFileName();
            PutObjectRequest put = new PutObjectRequest(bucket, objectKey, filePath);
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    logProgress(request, currentSize, totalSize);
                }

                public void logProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    AppLogger.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                }
            });
            try {
                // putObject blocks the calling thread until the server responds or the retries run
                // out.
                PutObjectResult result = ossClient.putObject(put);
                AppLogger.i("", "-------------->result=" + result);
                AppLogger.i("", "-------------->result.getStatusCode()=" + result.getStatusCode());
                AppLogger.i("", "-------------->result.getServerCallbackReturnBody()=" + result.getServerCallbackReturnBody());
                result.getStatusCode();
                // Success depends only on putObject returning without an exception; the status
                // code is logged but not compared to anything.
                return objectKey;
            } catch (ClientException e) {
                e.printStackTrace();
            } catch (ServiceException e) {
                e.printStackTrace();
            }

        }

        return "";
    }


    public void uploadWithConfig(final String filePath, final ResultCallBack callback) {
        if (TextUtils.isEmpty(filePath)) {
            if (callback != null) {
                // An empty path fails at once, on the caller's thread, with a ServiceException
                // that carries status 0 and a message saying the file address is empty.
                callback.onResult(false, new ServiceException(0, "文件地址为空", null, null, null, null));
            }
            return;
        }

        // The upload starts only after the configuration check succeeds. If the fetch errors or is
        // rejected, the callback is never called.
        ensureConfig(new ResultCallBack() {
            @Override
            public void onResult(boolean success, Object result) {
                if (success) {
                    putObjectAsync(filePath, callback);
                }
            }
        });
    }

    public void putObjectAsync(String filePath, final ResultCallBack callback) {
        AppLogger.i("", "-------------->filePath=" + filePath);
        // objectKey is final so the success callback can hand the same key back to the caller.
        final String objectKey = bucket + "/" + generateDefaultFileName();
        PutObjectRequest put = new PutObjectRequest(bucket, objectKey, filePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                logProgress(request, currentSize, totalSize);
            }

            public void logProgress(PutObjectRequest request, long currentSize, long totalSize) {
                AppLogger.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // Both outcomes are posted to the main looper, so the caller's callback always runs on the
        // main thread whichever thread the client reports on.
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                logFailure(request, clientExcepion, serviceException);
            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                logSuccess(request, result);
            }

            public void logSuccess(PutObjectRequest uploadRequest, PutObjectResult result) {
                AppLogger.d("PutObject", "UploadSuccess");
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onResult(true, objectKey);
                        }
                    }
                });
            }

            public void logFailure(PutObjectRequest uploadRequest, ClientException clientException, final ServiceException serviceException) {
                // 请求异常

                if (clientException != null) {
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    AppLogger.e("ErrorCode", serviceException.getErrorCode());
                    AppLogger.e("RequestId", serviceException.getRequestId());
                    AppLogger.e("HostId", serviceException.getHostId());
                    AppLogger.e("RawMessage", serviceException.getRawMessage());
                }

                // Only the service exception is passed on, so a purely client-side failure arrives
                // as false with a null result.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onResult(false, serviceException);
                        }
                    }
                });


            }
        });
    }

    /**
     * Every default name gets the png suffix, whatever the type of the uploaded file.
     */
    public String generateDefaultFileName() {
        return generateFileName("png");
    }

    public String generateFileName(String suffix) {
        return buildFileName(null, suffix);
    }

    public String buildFileName(String filename, String suffix) {
        String fileName = filename;
        if (TextUtils.isEmpty(fileName)) {
            //当前时间
            fileName = "thumb_" + new SimpleDateFormat("yyyyMMddHHmmssSSSSSSSS").format(new Date()) + "_" + UUID.randomUUID().toString();
            AppLogger.i("", "---------------------------->fileName=" + fileName);
        }

        // A null or empty filename has already been replaced, so the result is always a name, a
        // dot and the suffix.
        return fileName + "." + suffix;
    }
}
