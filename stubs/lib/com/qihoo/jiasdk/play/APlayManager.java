/*
 * Stand-in for the 360 camera SDK's base play manager (no registry serves the SDK): keeps the
 * session factory, the view, the init and play states and the snapshot path, and tells the
 * listener of each state change and event. Its subclass VodPlayManager (in the tree) opens, plays
 * and closes the sessions.
 */
package com.qihoo.jiasdk.play;

import com.qihoo.jia.play.jnibase.VodSession;
import com.qihoo.jia.play.oper.GL2VideoView;

public abstract class APlayManager {
    public enum InitStatus {
        NotInit, InitSucceed, InitFailed
    }

    /** Gives sessions out (b) and takes them back (a): the names the SDK calls. */
    public interface SessionFactory {
        VodSession b();

        void a(VodSession session);
    }

    public interface Listener {
        void onStatus(PlayEnums.PlayStatus status, String msg);

        void onEvent(int event, Object[] args);
    }

    protected SessionFactory sessionFactory;
    protected GL2VideoView videoView;
    protected InitStatus initStatus = InitStatus.NotInit;
    protected String snapshotPath;
    protected PlayEnums.PlayStatus playStatus = PlayEnums.PlayStatus.Stopping;
    protected Listener listener;
    private final Object owner;

    protected APlayManager(Object owner) {
        this.owner = owner;
    }

    public void setSessionFactory(SessionFactory factory) {
        sessionFactory = factory;
        initStatus = factory == null ? InitStatus.InitFailed : InitStatus.InitSucceed;
    }

    protected int getRenderMode() {
        return 0;
    }

    public PlayEnums.PlayStatus getStatus() {
        return playStatus;
    }

    protected void updateStatus(PlayEnums.PlayStatus status, String msg) {
        playStatus = status;
        if (listener != null) {
            listener.onStatus(status, msg);
        }
    }

    protected void notifyEvent(int event, Object[] args) {
        if (listener != null) {
            listener.onEvent(event, args);
        }
    }

    protected void onStopped() {
        closeSession();
    }

    protected void onSessionOpened() {
        resumePlayback();
    }

    protected void onPlayStarted() {
    }

    protected void onPaused() {
    }

    protected void onSnapshotResult(int errno) {
        notifyEvent(errno, new Object[]{snapshotPath});
    }

    protected abstract void openSession();

    protected abstract void closeSession();

    protected abstract void resumePlayback();

    protected abstract void pausePlayback();

    protected abstract void setSourceUrl(String url);

    protected abstract void onBufferStart();

    protected abstract void onPrepare();

    protected abstract void onReset();

    protected abstract void setMute(boolean mute);

    protected abstract void sendEvent(String action, Object... args);
}
