/*
 * Lazily created singleton that uploads a cover image and a video through the mtop FileUploadMgr.
 * uploadVideo posts work to a background TBAVThread. There it builds one UploadFileInfo per file
 * and queues them, cover first. Each upload task is then posted from that thread to the main
 * looper, so FileUploadMgr.addTask is always called on the main thread. Adapter listeners turn the
 * library's generic callbacks into the cover or video methods of IUploadListener.
 */
package com.im.av.logic.manage;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.im.LogConfig;
import com.im.av.common.IUploadListener;
import com.taobao.av.common.TBAVThread;

import mtopsdk.mtop.upload.FileUploadBaseListener;
import mtopsdk.mtop.upload.FileUploadMgr;
import mtopsdk.mtop.upload.domain.UploadFileInfo;

/**
 * 视频相关管理对象，提供统一同一的管理器负责上传视频
 * 
 * */
public class UploadManager implements Handler.Callback {

    /**
     * volatile is required for double-checked locking, so that no thread can see a reference to a
     * partly built instance.
     */
    public static volatile UploadManager instance = null;

    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private TBAVThread imstavrecorderThread = new TBAVThread("imstavrecorder", this);

    /**
     * Shared by all calls and overwritten on each uploadVideo, so they only ever hold the latest
     * request's file info.
     */
    private UploadFileInfo videoFileInfo;
    private UploadFileInfo coverFileInfo;

    private UploadManager() {
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static UploadManager getInstance() {
        if (instance == null) {
            synchronized (UploadManager.class) {
                if (instance == null) {
                    instance = new UploadManager();
                }
            }
        }
        return instance;
    }

    private void addUploadTask(final UploadFileInfo fileInfo, final FileUploadBaseListener uploadListener) {
        if (imstavrecorderThread != null) {
            // Goes from the worker thread to the main thread. Because both handlers run tasks in
            // the order they were posted, the cover task reaches addTask before the video task
            // from the same request.
            imstavrecorderThread.getHandler().post(new Runnable() {

                @Override
                public void run() {
                    if (mainHandler != null) {
                        mainHandler.post(new Runnable() {

                            @Override
                            public void run() {
                                FileUploadMgr.getInstance().addTask(fileInfo, uploadListener);
                            }
                        });
                    } else {
                        if (LogConfig.isEnabled()) {
                            Log.d("UploadManager@sv", "mUIHandler null ");
                        }
                    }
                }
            });

        } else {
            if (LogConfig.isEnabled()) {
                Log.d("UploadManager@sv", "mHanderThread null ");
            }
        }

    }

    /**
     * Type 1 (image) and type 0 (video) both set the biz code "wantu_wangwang"; any other type
     * leaves the biz code unset.
     */
    private UploadFileInfo buildFileInfo(int uploadType, String path) {
        UploadFileInfo fileInfo = new UploadFileInfo();
        fileInfo.setFilePath(path);

        if (uploadType == 1) {
            /** 上传图片 */
            if (LogConfig.isEnabled()) {
                Log.d("UploadManager@sv", "using image bizcode:wantu_wangwang");
            }
            fileInfo.setBizCode("wantu_wangwang");
        } else if (uploadType == 0) {
            /** 上传视频文件 */
            if (LogConfig.isEnabled()) {
                Log.d("UploadManager@sv", "using video bizcode:wantu_wangwang");
            }
            fileInfo.setBizCode("wantu_wangwang");
        }

        return fileInfo;
    }

    /**
     * 上传视频接口
     * 
     * @param path 路径
     * @param coverPath 图片路径
     * @param listener 回调接口
     */
    public void uploadVideo(final String path, final String coverPath, final IUploadListener listener) {
        if (mainHandler != null && imstavrecorderThread != null) {
            imstavrecorderThread.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Built on the worker thread, so these fields are written off the main thread.
                    coverFileInfo = buildFileInfo(1, coverPath);
                    videoFileInfo = buildFileInfo(0, path);
                    // The cover listener passes coverPath into error callbacks, because
                    // FileUploadBaseListener.onError carries no path.
                    addUploadTask(coverFileInfo, new FileUploadBaseListener() {
                        @Override
                        public void onStart() {
                            listener.onCoverUploadStart();
                        }

                        @Override
                        public void onProgress(int progress) {
                            listener.onCoverUploadProgress(progress);
                        }

                        @Override
                        public void onFinish(UploadFileInfo fileInfo, String url) {
                            listener.onCoverUploadSuccess(fileInfo, url);
                        }

                        @Override
                        public void onError(String code, String msg) {
                            listener.onCoverUploadError(code, msg, coverPath);
                        }
                    });
                    // Queued after the cover, and its errors report the video path in the same
                    // way.
                    addUploadTask(videoFileInfo, new FileUploadBaseListener() {
                        @Override
                        public void onStart() {
                            listener.onVideoUploadStart();
                        }

                        @Override
                        public void onProgress(int progress) {
                            listener.onVideoUploadProgress(progress);
                        }

                        @Override
                        public void onFinish(UploadFileInfo fileInfo, String url) {
                            listener.onVideoUploadSuccess(fileInfo, url);
                        }

                        @Override
                        public void onError(String code, String msg) {
                            listener.onVideoUploadError(code, msg, path);
                        }
                    });

                }
            });
        } else {
            if (LogConfig.isEnabled()) {
                Log.d("UploadManager@sv", "mUIHandler null or mHanderThread null");
            }

        }

    }

    /**
     * The switch handles no message codes, so this always returns false and reports every message
     * as not handled.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {

        }

        return false;
    }
}
