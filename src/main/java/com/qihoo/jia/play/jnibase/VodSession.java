/*
 * Wraps a native video-on-demand session behind an Android Handler, so every native call runs on
 * the looper thread passed in. Public methods such as open, pause and snapshot only queue
 * messages; handleMessage later calls the native method with the stored sessionId and reports
 * results through the optional VodSessionCallback. Native events enter through
 * dispatchNativeEvent, which drops events for other session ids and turns known event codes into
 * messages, so those callbacks also fire on the looper thread. The sessionId is set by the open
 * message and cleared by the close message, and it is the only state these paths share.
 */
package com.qihoo.jia.play.jnibase;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.qihoo.jia.play.oper.GL2VideoView;

public class VodSession extends Handler {
    /**
     * Opaque native handle given at construction; it is used only as the first argument to
     * nativeOpen.
     */
    private long nativeContext = 0;
    /**
     * Zero means no open session. It is written only in handleMessage and is volatile, so reads
     * from other threads see the latest value.
     */
    private volatile long sessionId = 0;

    /**
     * Carries the three open arguments in a message's obj, since a Message has only two int fields
     * besides obj.
     */
    private class OpenParams {
        String url;
        int flags;
        String headers;
    };

    public interface VodSessionCallback {

        /**
         * 打开vod session 完成
         * @param isSuccess 是否成功。
         */
        void onVodSessionOpen(boolean isSuccess);

        /**
         * session 状态改变
         * @param status
         */
        void onVodSessionStatusChanged(int status);

        /**
         * 播放进度更新
         * @param time
         */
        void onVodPlayProgress(long time);

        /**
         * 触发播放结束
         *
         */
        void onVodPlayOver();

        /**
         * 总播放时间更新
         * @param time
         */
        void onVodTotalDuration(long time);

        /**
         * 暂停结果
         *
         */
        void onVodPauseResult(boolean pause, int err);

        /**
         * seek 结果
         * @param err
         */
        void onVodSeekResult(int err);

        /**
         *  截图结果
         * @param err
         */
        void onVodSnapshotResult(int err);

        /**
         * vod session 打开结果
         * @param err
         * @param errorCode
         */
        void onVodSessionOpenResult(int err, int errorCode);

        /**
         * session 关闭结果
         * @param err
         */
        void onVodSessionCloseResult(int err);
    };

    public VodSession(Looper looper, long context) {
        super(looper);
        nativeContext = context;
    }

    /**
     * May stay null; each dispatch in handleMessage checks it first.
     */
    private VodSessionCallback callback = null;

    public void setCallback(VodSessionCallback cb) {
        callback = cb;
    }

    /**
     * The open is asynchronous: isOpen stays false until the looper processes message 40, and the
     * outcome arrives in onVodSessionOpen.
     */
    public void open(String source, int flags, String headers) {
        OpenParams param = new OpenParams();
        param.url = source;
        param.flags = flags;
        param.headers = headers;
        Message message = obtainMessage();
        message.what = 40;
        message.obj = param;
        sendMessage(message);
    }

    public boolean isOpen() {
        return sessionId != 0;
    }

    public void close() {
        sendEmptyMessage(41);
    }

    /**
     * arg1 is 1 for pause and 0 for resume; the native result comes back through onVodPauseResult.
     */
    public void pause(boolean pause) {
        Message message = obtainMessage();
        message.what = 43;
        message.arg1 = pause ? 1 : 0;
        sendMessage(message);
    }

    /**
     * No callback reports the outcome of muting.
     */
    public void setMute(boolean mute) {
        Message message = obtainMessage();
        message.what = 44;
        message.arg1      = (true == mute) ? 1 : 0;
        sendMessage(message);
    }

    public void setVideoView(GL2VideoView view, int option) {
        Message message = obtainMessage();
        message.what = 46;
        // The native handle is read now and boxed into obj; a zero handle is dropped when the
        // message is handled.
        message.obj = view.getNativeHandle();
        message.arg1 = option;
        sendMessage(message);
    }

    public void snapshot(String path) {
        Message message = obtainMessage();
        message.what = 51;
        message.obj = path;
        sendMessage(message);
    }

    // Forwards a native event of this session to the handler thread; returns false for other sessions or unknown codes.
    public boolean dispatchNativeEvent(int code, long arg1, long arg2, int id) {
        boolean bRet = false;
        // The int id is widened to long for the comparison, and events for any id other than the
        // current sessionId return false without queuing anything.
        if (id != sessionId)
            return bRet;

        switch (code) {
            // Event codes map to message codes: 1002 status to 47, 1003 progress to 48, 1101 total
            // duration to 49, 1102 play over to 50, 1103 open result to 52, 1104 close result to
            // 53. Any other code returns false.
            case 1002:
            {
                Message message = obtainMessage();
                message.what = 47;
                // The status is cast to int for arg1, which keeps only the low 32 bits.
                message.arg1 = (int) arg1;
                sendMessage(message);
                bRet = true;
            }
                break;
            case 1003:
            {
                Message message = obtainMessage();
                message.what = 48;
                // Progress keeps its full long value by being boxed into obj instead of arg1.
                message.obj = arg1;
                sendMessage(message);
                bRet = true;
            }
                break;
            case 1101:
            {
                Message message = obtainMessage();
                message.what = 49;
                message.obj = arg1;
                sendMessage(message);
                bRet = true;
            }
                break;
            case 1102:
            {
                sendEmptyMessage(50);
                bRet = true;
            }
                break;
            case 1103:
            {
                Message message = obtainMessage();
                message.what = 52;
                message.arg1 = (int)arg1;
                // The error and the error code are each cast to int to fit arg1 and arg2.
                message.arg2 = (int)arg2;
                sendMessage(message);
                bRet = true;
            }
                break;
            case 1104:
            {
                Message message = obtainMessage();
                message.what = 53;
                message.arg1 = (int)arg1;
                sendMessage(message);
                bRet = true;
            }
                break;
        }

        return bRet;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 40:
            {
                OpenParams param = (OpenParams) msg.obj;
                // A zero id from nativeOpen counts as failure, so onVodSessionOpen receives false.
                sessionId = nativeOpen(nativeContext, param.url, param.flags, param.headers);
                if (null != callback)
                    callback.onVodSessionOpen(sessionId != 0);
            }
                break;
            case 41:
            {
                nativeClose(sessionId);
                // Cleared after the native close, so isOpen turns false and later native events
                // for the old id no longer match.
                sessionId = 0;
            }
                break;
            case 43:
            {
                boolean pause = (msg.arg1 == 1) ? true : false;
                int err =  nativePause(sessionId, pause);
                if (null != callback)
                    callback.onVodPauseResult(pause, err);
            }
                break;
            case 44:
            {
                boolean mute = (msg.arg1 == 1) ? true : false;
                nativeSetMute(sessionId, mute);
            }
                break;
            case 42:
            {
                // arg1 carries the target position, passed to native code as msec.
                int err = nativeSeekTo(sessionId, msg.arg1);
                if (null != callback)
                    callback.onVodSeekResult(err);
            }
                break;
            case 51:
            {
                int err = nativeSnapshot(sessionId, (String)msg.obj);
                if (null != callback)
                    callback.onVodSnapshotResult(err);
            }
                break;
            case 46:
            {
                // Unboxes the Long stored by setVideoView; a zero handle skips the native call.
                if (0 != (Long)msg.obj)
                    nativeSetVideoView(sessionId, (Long)msg.obj, msg.arg1);
            }
                break;
            case 47:
                if (null != callback)
                    callback.onVodSessionStatusChanged(msg.arg1);
                break;
            case 48:
                if (null != callback)
                    callback.onVodPlayProgress((Long) msg.obj);
                break;
            case 49:
            {
                if (null != callback)
                    callback.onVodTotalDuration((Long)msg.obj);
            }
                break;
            case 50:
                if (null != callback)
                    callback.onVodPlayOver();
                break;
            case 52:
                if (null != callback)
                    callback.onVodSessionOpenResult(msg.arg1, msg.arg2);
                break;
            case 53:
                if (null != callback)
                    callback.onVodSessionCloseResult(msg.arg1);
                break;
        }
    }

    /**
     * Every call after nativeOpen takes the id it returned. handleMessage forwards the int results
     * of pause, seek and snapshot to the callback and discards those of nativeClose and
     * nativeSetVideoView.
     */
    private native long nativeOpen(long context, String source, int flags, String headers);
    private native int nativeClose(long sessionId);
    private native int nativePause(long sessionId, boolean pause);
    private native void nativeSetMute(long sessionId, boolean mute);
    private native int nativeSeekTo(long sessionId, int msec);
    private native int nativeSnapshot(long sessionId, String fileName);
    private native int nativeSetVideoView(long sessionId, long view, int option);
}
