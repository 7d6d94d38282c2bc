/*
 * Checks the server's app version against the installed version name and, when the server's is
 * newer, opens an update dialog whose OK button downloads the package with progress and starts a
 * view intent on it. checkVersion builds one instance per check; checkUpdate fetches versionModel,
 * then showUpdateDialog, downloadApk on OK, and installApk or a failure alert follow, sharing
 * versionModel, progressDialog and downloadCall on the instance. Static lastVersion and
 * dialogShowing span instances.
 */
package com.jalvito.commonreslib.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.commondatalib.api.CommonApi;
import com.jalvito.commondatalib.model.system.AppVersionModel;
import com.jalvito.commonreslib.dialog.DownloadProgressDialog;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.data.network.okhttp.ProgressResponseCallback;
import com.jalvito.tools.util.FileUtil;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class VersionHelper {

    private static String lastVersion;
    private final boolean manualCheck;
    private final Context context;
    private AppVersionModel versionModel;
    private DownloadProgressDialog progressDialog;
    private Call downloadCall;
    /**
     * Set when the update dialog opens and cleared on cancel, on a failed download and before
     * install, so showUpdateDialog opens no second dialog while one is up.
     */
    private static boolean dialogShowing = false;

    public static boolean isDialogShowing() {
        return dialogShowing;
    }

    public static void setDialogShowing(boolean dialogShowing) {
        VersionHelper.dialogShowing = dialogShowing;
    }

    public VersionHelper(Context context, boolean manualCheck) {
        this.context = context;
        this.manualCheck = manualCheck;
    }

    public static void checkVersion(Context context, boolean manualCheck) {
        if (context == null) {
            return;
        }
        VersionHelper versionHelper = new VersionHelper(context, manualCheck);
        versionHelper.checkUpdate();
    }

    public void checkUpdate() {
        CommonApi.getAppVersion(new APICallback() {
            @Override
            public void onSuccess(ResultModel model) {
                // An unsuccessful result, like a failed call at onFailure, ends the check with no
                // message, even on a manual check.
                boolean success = model.isSuccess();
                try {
                    if (success) {
                        versionModel = (AppVersionModel) model.getObj();
                        AppVersionModel.setAppVersionModel(versionModel);
                        String packageName = context.getPackageName();
                        PackageManager pm = context.getPackageManager();
                        // A failed package lookup or any other exception in this block is printed
                        // by the catch below and ends the check.
                        PackageInfo pi = pm.getPackageInfo(packageName, 0);
                        String oldVersion = pi.versionName;
                        // Copied before the gate so the comparison uses the value from before this
                        // check; it is rewritten after the dialog decision.
                        String tempLastVersion = lastVersion;
                        // A missing or non-http download URL is replaced by a fixed fallback,
                        // which openDownloadPage may open later.
                        if (TextUtils.isEmpty(versionModel.getAndroid_url()) || !versionModel.getAndroid_url().contains("http")) {
                            versionModel.setAndroid_url("https://app.download.example/");
                        }

                        // 自动检查时同一版本只提示一次
                        if (manualCheck || TextUtils.isEmpty(versionModel.getAndroid_version()) || TextUtils.isEmpty(tempLastVersion) || compareVersion(versionModel.getAndroid_version(), tempLastVersion) > 0) {
                            // The gate above always passes on a manual check. On an automatic
                            // one it passes only if the server version or lastVersion is empty,
                            // or the server version is above lastVersion per compareVersion.
                            // The check on this line also uses compareVersion.
                            if (compareVersion(oldVersion, versionModel.getAndroid_version()) < 0) {
                                // E.g. installed 1.2.9 against server 1.10.0: the first segments
                                // tie, 2 is below 10 numerically, so the result is negative and
                                // the dialog opens.
                                showUpdateDialog();
                            } else {
                                if (manualCheck) {
                                    ToastUtils.showToast(context, "已是最新版本");
                                }
                            }
                            // Recorded whether or not the dialog opened, so a later automatic
                            // check seeing the same version fails the gate and shows nothing,
                            // while a manual check still reaches the comparison.
                            lastVersion = versionModel.getAndroid_version();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onFailure(APIError error) {

            }
        });

    }

    /**
     * Splits on dots and compares segment by segment: two all-digit segments numerically through
     * BigInteger, so long digit runs can't overflow, anything else by case-insensitive text order.
     * The first unequal segment decides; if all shared segments tie, more segments wins. Only the
     * sign matters: "1.10" vs "1.9" is positive, "1.2" vs "1.2.0" returns 2 - 3 = -1. A null
     * argument throws.
     */
    private static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.min(pa.length, pb.length); i++) {
            int c;
            if (pa[i].matches("\\d+") && pb[i].matches("\\d+")) {
                c = new BigInteger(pa[i]).compareTo(new BigInteger(pb[i]));
            } else {
                c = pa[i].compareToIgnoreCase(pb[i]);
            }
            if (c != 0) {
                return c;
            }
        }
        return pa.length - pb.length;
    }

    private void showUpdateDialog() {
        // If a dialog is already up, from this or another instance, the call does nothing.
        if (!isDialogShowing()) {
            setDialogShowing(true);
            String contentDesc = String.format("有新版本可以升级，%s\n%s", versionModel.getAndroid_version(), versionModel.getAndroid_new_fun());
            progressDialog = DownloadProgressDialog.create(context)
                    .setTitleText("版本升级")
                    .setContentText(contentDesc)
                    .setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            // Cancel also stops a download in progress; that call's onFailure then
                            // sees it canceled and returns without a failure alert.
                            progressDialog.dismiss();
                            setDialogShowing(false);
                            if (downloadCall != null)
                                downloadCall.cancel();
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    })
                    .setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            // OK disables itself so a second tap can't enqueue a second download;
                            // the dialog then closes only by cancel or by the download's outcome.
                            v.setEnabled(false);
                            downloadApk();
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
            progressDialog.show();
        }
    }

    private void downloadApk() {
        // The download always uses this fixed URL; the model's android_url serves only
        // openDownloadPage.
        LogUtils.i("", "---------------->url=" + "https://app.download.example/download/android/android.apk");
        downloadCall = FileDownLoadHelper.newDownloadCall("https://app.download.example/download/android/android.apk", new ProgressResponseCallback() {
            @Override
            public void onProgress(long bytesRead, long contentLength, boolean done) {
                // 回调下载进度
                LogUtils.e("VersionHelper", "done:" + done + "           contentLength:" + contentLength + "         bytesRead:" + bytesRead);
                LogUtils.e("VersionHelper", "contentLength:" + contentLength);
                LogUtils.e("VersionHelper", "done:" + done);
                LogUtils.e("VersionHelper", "================================");
                progressDialog.updateProgress(bytesRead, contentLength);
            }
        });
        // Enqueued calls report on an OkHttp worker thread, so the alert and install steps are
        // posted to the main looper.
        downloadCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                if (call.isCanceled()) {
                    return;
                }
                progressDialog.dismiss();
                setDialogShowing(false);
                // Passing false makes showUpdateFailure post the alert to the main looper, as this
                // callback runs off it.
                showUpdateFailure(context, false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtils.d("VersionHelper", "statusCode=" + response.code() + ", headers=\ufe0f" + response.headers());
                if (!response.isSuccessful()) {
                    response.body().close();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            setDialogShowing(false);
                            showUpdateFailure(context, true);
                        }
                    });
                    return;
                }
                try {
                    // The body stream is saved to a new file named by createFileName; the path is
                    // final so the posted Runnable can use it.
                    final String apkPath = FileUtil.saveFile(response.body().byteStream(), FileUtil.createFileName("apk"));
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            setDialogShowing(false);
                            installApk(apkPath);
                        }
                    });

                } catch (Exception e) {
                    // A file that can't be saved fails the download as a lost connection does.
                    onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
                }
            }
        });
    }

    private void installApk(String apkPath) {
        // Install proceeds only for a non-empty path to an existing file whose signature check
        // passes; otherwise, or if starting the activity throws, openDownloadPage is the fallback.
        if (!TextUtils.isEmpty(apkPath) && new File(apkPath).exists() && hasInstalledAppSignature(apkPath)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                openDownloadPage();
            }
        } else {
            openDownloadPage();
        }
    }

    private boolean hasInstalledAppSignature(String apkPath) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            PackageInfo installedInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // An archive that doesn't parse or carries no signatures, or an installed package with
            // none, counts as a mismatch.
            if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                    || installedInfo.signatures == null) {
                return false;
            }
            // True only if the archive names this app's package and its signature array equals the
            // installed one element by element, in order; any exception also gives false.
            return context.getPackageName().equals(archiveInfo.packageName)
                    && Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void openDownloadPage() {
        try {
            // With no model or no URL this does nothing. It runs on the main looper through
            // installApk's posted call, so a failure to start the viewer shows the alert directly.
            if (null != versionModel && !TextUtils.isEmpty(versionModel.getAndroid_url())) {
                Uri content_url = Uri.parse(versionModel.getAndroid_url());
                LogUtils.i("", "------------>content_url=" + content_url);
                Intent intent = new Intent(Intent.ACTION_VIEW, content_url);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showUpdateFailure(context, true);
        }
    }


    /**
     * With directShow true the alert is built on the calling thread; with false the method posts
     * itself to the main looper with true. A BadTokenException, raised when the context can no
     * longer host a window, is printed instead of shown.
     */
    private static void showUpdateFailure(Context context, boolean directShow) {
        try {
            if (directShow) {
                new AlertDialog.Builder(context).setMessage("升级失败")
                        .setNegativeButton("关闭", null)
                        .show();

            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        showUpdateFailure(context, true);
                    }
                });
            }
        } catch (WindowManager.BadTokenException badTokenException) {
            badTokenException.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
