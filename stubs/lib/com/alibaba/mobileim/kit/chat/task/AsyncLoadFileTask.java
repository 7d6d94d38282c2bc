/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. Downloads the file of a voice message into the SDK's file folder (named by
 * the MD5 of its URL) and redraws the chat.
 */
package com.alibaba.mobileim.kit.chat.task;

import android.os.AsyncTask;

import com.alibaba.mobileim.channel.util.WXUtil;
import com.alibaba.mobileim.conversation.YWAudioMessageBody;
import com.alibaba.mobileim.conversation.YWMessageType;
import com.alibaba.mobileim.kit.chat.ChattingDetailAdapter;
import com.alibaba.mobileim.lib.model.message.Message;
import com.alibaba.mobileim.utility.UserContext;
import com.alibaba.wxlib.config.StorageConstant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

public class AsyncLoadFileTask extends AsyncTask<String, Void, Boolean> {
    private static final Set<String> loading = new HashSet<>();
    private final ChattingDetailAdapter adapter;
    private final Message message;
    private String url;

    public AsyncLoadFileTask(UserContext userContext, ChattingDetailAdapter adapter, Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    public static synchronized boolean isPathInLoading(String url) {
        return loading.contains(url);
    }

    @Override
    protected Boolean doInBackground(String... urls) {
        url = urls[0];
        synchronized (AsyncLoadFileTask.class) {
            loading.add(url);
        }
        File file = new File(StorageConstant.getFilePath(), WXUtil.getMD5FileName(url));
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            file.delete();
            return false;
        } finally {
            synchronized (AsyncLoadFileTask.class) {
                loading.remove(url);
            }
        }
    }

    @Override
    protected void onPostExecute(Boolean ok) {
        if (message.getMessageBody() instanceof YWAudioMessageBody) {
            ((YWAudioMessageBody) message.getMessageBody()).setHasDownload(ok ? YWMessageType.DownloadState.success : YWMessageType.DownloadState.fail);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
