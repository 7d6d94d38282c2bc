/*
 * Stand-in for the mtop file upload SDK (mtopsdk), which no registry serves: told of an upload's
 * start, progress, end (with the file's URL) or error; each method may be left as it is.
 */
package mtopsdk.mtop.upload;

import mtopsdk.mtop.upload.domain.UploadFileInfo;

public abstract class FileUploadBaseListener {
    public void onStart() {
    }

    public void onProgress(int progress) {
    }

    public void onFinish(UploadFileInfo fileInfo, String url) {
    }

    public void onError(String code, String msg) {
    }
}
