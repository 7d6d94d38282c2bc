/*
 * Starts a video-plus-cover upload when it receives a broadcast, but only while LogConfig.debug is
 * 1, and reports the progress back through local broadcasts. onReceive checks that the intent's
 * videoPath and framePicPath extras are non-empty, are not http URLs and point to existing files.
 * It then hands both paths to UploadManager with a listener. The listener folds the cover and
 * video progress into one overall percentage, weighted by file size, and keeps writing results
 * into the received intent. sendUploadResult broadcasts a clone of that intent with a status code
 * after each update.
 */
package com.im.av.logic.manage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.im.LogConfig;
import com.im.av.common.IUploadListener;

import java.io.File;

import mtopsdk.mtop.upload.domain.UploadFileInfo;

public class IMSTMtopAVUploadReceiver extends BroadcastReceiver{

    private String logTag = "UploadReceiver";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The opposite gate to AnalyticsManager: uploads are started only when debug is 1;
        // otherwise the broadcast is ignored.
        if (LogConfig.debug == 1) {
            String videoPath = intent.getStringExtra("videoPath");
            String framePicPath = intent.getStringExtra("framePicPath");
            intent.getStringExtra("uploadID");
            if (TextUtils.isEmpty(videoPath) || TextUtils.isEmpty(framePicPath)) {
                if (LogConfig.isEnabled()) {
                    Log.d(logTag + "@sv", "videoPath empty or framePicPath empty");
                }
            } else {
                // Paths that start with "http" are treated as already remote and are not uploaded.
                if (videoPath.startsWith("http") || framePicPath.startsWith("http")) {
                    if (LogConfig.isEnabled()) {
                        Log.d(logTag + "@sv", "videoPath startsWith(\"http\") or framePicPath startsWith(\"http\")");
                    }
                } else {
                    final File videoFile = new File(videoPath);
                    final File coverFile = new File(framePicPath);
                    // Both must be existing regular files; a missing or directory path only logs
                    // and returns.
                    if (videoFile.isFile() && coverFile.isFile()) {
                        long videoSize = videoFile.length();
                        if (LogConfig.isEnabled()) {
                            Log.d(logTag + "@sv", "videoSize =" + videoSize);
                        }
                        long imgSize = coverFile.length();
                        if (LogConfig.isEnabled()) {
                            Log.d(logTag + "@sv", "imgSize =" + imgSize);
                        }
                        long totalSize = videoSize + imgSize;
                        final long imgSizeWeight = imgSize;
                        final long videoSizeWeight = videoSize;
                        final long totalSizeWeigth = totalSize;
                        // The cover's share of the combined bytes, e.g. a 200-byte cover and an
                        // 800-byte video give total 1000 and coverProgress 20. The math is in
                        // float, so if both files are empty the 0/0 gives NaN, which casts to 0
                        // rather than throwing.
                        final int coverProgress = (int) (100.0f * imgSizeWeight / totalSizeWeigth);

                        // Every callback writes into the same received intent, so extras set by
                        // earlier callbacks (such as the cover URL) stay in all later broadcasts.
                        IUploadListener uploadeListener = new IUploadListener() {

                            @Override
                            public void onVideoUploadSuccess(UploadFileInfo uploadFileInfo, String fileUrl) {
                                if (LogConfig.isEnabled()) {
                                    Log.d(logTag + "@sv", "onVideoUploadSuccess" + uploadFileInfo.getFilePath());
                                }
                                // The local video path extra is replaced by the uploaded URL, and
                                // the video result is reported as complete with status 12.
                                intent.putExtra("videoPath", fileUrl);
                                intent.putExtra("uploadProgress",100);
                                intent.putExtra("uploadResult", true);
                                sendUploadResult(context, intent, 12);
                            }

                            @Override
                            public void onVideoUploadError(String uploadRetCode, String uploadRetMsg, String filePath) {
                                if (LogConfig.isEnabled()) {
                                    Log.d(logTag + "@sv", "onVideoUploadError" + uploadRetCode + "\n" + uploadRetMsg + "\n" + filePath);
                                }
                                // Either upload error sends progress 100, result false and status
                                // 13, with the code, message and path joined into one message.
                                intent.putExtra("uploadProgress", 100);
                                intent.putExtra("uploadErroMsg","onVideoUploadError"+uploadRetCode+"; "+uploadRetMsg+"; "+filePath);
                                intent.putExtra("uploadResult", false);
                                sendUploadResult(context, intent, 13);
                            }

                            @Override
                            public void onCoverUploadSuccess(UploadFileInfo uploadFileInfo, String fileUrl) {
                                if (LogConfig.isEnabled()) {
                                    Log.d(logTag + "@sv", "onCoverUploadSuccess" + uploadFileInfo.getFilePath());
                                }
                                // The cover path extra becomes the uploaded URL, and progress
                                // jumps to the cover's share, still with status 11.
                                intent.putExtra("framePicPath", fileUrl);
                                intent.putExtra("uploadProgress",coverProgress);
                                sendUploadResult(context, intent, 11);
                            }

                            @Override
                            public void onCoverUploadError(String uploadRetCode, String uploadRetMsg, String filePath) {
                                if (LogConfig.isEnabled()) {
                                    Log.d(logTag + "@sv", "onCoverUploadError" + uploadRetCode + "\n" + uploadRetMsg + "\n" + filePath);
                                }
                                intent.putExtra("uploadProgress", 100);
                                intent.putExtra("uploadErroMsg","onCoverUploadError"+uploadRetCode+"; "+uploadRetMsg+"; "+filePath);
                                intent.putExtra("uploadResult", false);
                                sendUploadResult(context, intent, 13);
                            }

                            @Override
                            public void onVideoUploadProgress(int progress) {
                                if (LogConfig.isEnabled()) {
                                    Log.d(logTag + "@sv", "onVideoUploadProgress = " + progress);
                                }
                                // The cover's share is counted as done, and the video fills the
                                // rest. With sizes 200/800 and video at 50%: (800*50 +
                                // 200*100)/1000 = 60.
                                int uploadProgress = (int) ((videoSizeWeight * progress + imgSizeWeight * 100.0f) * 1.0f / totalSizeWeigth);
                                intent.putExtra("uploadProgress", uploadProgress);
                                sendUploadResult(context, intent, 11);
                            }

                            @Override
                            public void onCoverUploadProgress(int progress) {
                                if (LogConfig.isEnabled()) {
                                    Log.d(logTag + "@sv", "onCoverUploadProgress = " + progress);
                                }
                                // Maps cover progress onto the range 0 to coverProgress. With
                                // sizes 200/800 and cover at 50%: 200*50/1000 = 10.
                                int uploadProgress = (int) (imgSizeWeight *progress *1.0f / totalSizeWeigth);
                                intent.putExtra("uploadProgress", uploadProgress);
                                sendUploadResult(context, intent, 11);
                            }

                            @Override
                            public void onVideoUploadStart() {
                                if (LogConfig.isEnabled()) {
                                    Log.d(logTag + "@sv", "onVideoUploadStart");
                                }

                            }

                            @Override
                            public void onCoverUploadStart() {
                                if (LogConfig.isEnabled()) {
                                    Log.d(logTag + "@sv", "onCoverUploadStart");
                                }

                            }
                        };

                        if (LogConfig.isEnabled()) {
                            Log.d(logTag + "@sv", "start upload " + (intent.getExtras() != null ? intent.getExtras().toString() : "extras null"));
                        }

                        // Runs asynchronously; all results arrive later through the listener
                        // callbacks above.
                        UploadManager.getInstance().uploadVideo(videoPath, framePicPath, uploadeListener);
                    } else {
                        if (LogConfig.isEnabled()) {
                            Log.d(logTag + "@sv", "videoPath not exist or framePicPath not exist");
                        }
                    }
                }
            }
        }
    }

    /**
     * 对外发送UploadResult Broadcast
     */
    private void sendUploadResult(Context context, Intent intent, int status) {
        // Broadcasts a clone, so each broadcast keeps the extras it had when it was sent, even
        // though the shared intent is changed again later.
        Intent mIntent = (Intent) intent.clone();
        mIntent.setAction("com.alibaba.mobileim.uploadvideoresult");
        mIntent.putExtra("uploadStatus", status);
        if (LogConfig.isEnabled()) {
            Log.d(logTag + "@sv",
                    "send ST_UPLOAD_RESULT_ACTION Broadcast" + (mIntent.getExtras() != null ? mIntent.getExtras().toString() : "extras null"));
        }
        // Local broadcasts are delivered only to receivers registered within this app's process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(mIntent);
    }
}
