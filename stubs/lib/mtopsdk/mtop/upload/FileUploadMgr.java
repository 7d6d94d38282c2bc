/*
 * Stand-in for the mtop file upload SDK (mtopsdk), which no registry serves. The file store it
 * uploads to cannot be reached, so a task copies the file into the app's files folder
 * ("mtop-upload/<bizCode>/") of the application the IM SDK was started with and answers that file's URL; a missing file is an error.
 */
package mtopsdk.mtop.upload;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import mtopsdk.mtop.upload.domain.UploadFileInfo;

public class FileUploadMgr {
    private static final FileUploadMgr instance = new FileUploadMgr();

    public static FileUploadMgr getInstance() {
        return instance;
    }

    public void addTask(UploadFileInfo info, FileUploadBaseListener listener) {
        listener.onStart();
        Context context = com.alibaba.mobileim.YWChannel.getApplication();
        File source = info.getFilePath() == null ? null : new File(info.getFilePath());
        if (source == null || !source.isFile() || context == null) {
            listener.onError("FILE_NOT_FOUND", "文件不存在: " + info.getFilePath());
            return;
        }
        File dir = new File(context.getFilesDir(), "mtop-upload/" + info.getBizCode());
        dir.mkdirs();
        File target = new File(dir, source.getName());
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            long done = 0;
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done += n;
                listener.onProgress((int) (done * 100 / Math.max(1, source.length())));
            }
        } catch (IOException e) {
            listener.onError("IO_ERROR", e.getMessage());
            return;
        }
        listener.onFinish(info, target.toURI().toString());
    }
}
