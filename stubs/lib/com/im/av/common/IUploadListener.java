/*
 * Stand-in for the OpenIM short-video plug-in (com.im.av), which no registry serves: told of the
 * upload of a recorded video and of its cover picture.
 */
package com.im.av.common;

import mtopsdk.mtop.upload.domain.UploadFileInfo;

public interface IUploadListener {
    void onVideoUploadSuccess(UploadFileInfo fileInfo, String fileUrl);

    void onVideoUploadError(String code, String msg, String filePath);

    void onCoverUploadSuccess(UploadFileInfo fileInfo, String fileUrl);

    void onCoverUploadError(String code, String msg, String filePath);

    void onVideoUploadProgress(int progress);

    void onCoverUploadProgress(int progress);

    void onVideoUploadStart();

    void onCoverUploadStart();
}
