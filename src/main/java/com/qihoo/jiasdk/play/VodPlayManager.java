/*
 * Drives video-on-demand playback on a VodSession and turns the session's asynchronous callbacks
 * into the play status kept by APlayManager. openSession obtains a session from sessionFactory and
 * attaches a SessionCallback. startPlaying then opens the stored url, and the callbacks move the
 * status from PlayerConnecting through PlayerWaiting to Playing or PlayerFailed. A start requested
 * before initialization succeeds is remembered in startPending, and openSession replays it.
 * setSourceUrl has to run before playback starts, because startPlaying opens whatever url is
 * stored at that moment.
 */
package com.qihoo.jiasdk.play;

import com.qihoo.jia.play.jnibase.VodSession;
import com.qihoo.jiasdk.util.AppContextHolder;
import com.qihoo.jiasdk.util.Logger;

public final class VodPlayManager extends APlayManager {
    /**
     * Set by setSourceUrl and read only when startPlaying opens the session.
     */
    private String url;
    private int openFlags;
    private String userAgent;
    private VodSession vodSession;
    private VodSession.VodSessionCallback sessionCallback;

    /**
     * True when a start was requested before init succeeded; it is also left true after an open
     * has been issued.
     */
    private boolean startPending;
    /**
     * Written from onVodTotalDuration with a plain cast from long to int.
     */
    private int totalDuration;

    protected VodPlayManager() {
        super(null);
    }


    /**
     * Needs both a session object and an open session; resume and pause do nothing when this is
     * false.
     */
    public final boolean isSessionOpen() {
        return vodSession != null && vodSession.isOpen();
    }

    @Override
    protected final void openSession() {
        // Without a factory, no session is created and vodSession stays null.
        if (sessionFactory != null) {
            vodSession = sessionFactory.b();
            sessionCallback = new SessionCallback();
            vodSession.setCallback(sessionCallback);

            // Replays a start that was requested before a session existed or before init had
            // succeeded.
            if (startPending) {
                startPlaying();
            }
        }
    }

    @Override
    protected final void closeSession() {
        if (vodSession != null) {
            vodSession.close();
            // The session is closed first and then handed to sessionFactory; both references are
            // cleared afterwards so isSessionOpen returns false.
            sessionFactory.a(vodSession);

            sessionCallback = null;
            vodSession = null;
        }
    }

    @Override
    protected final void resumePlayback() {
        if (isSessionOpen()) {
            // Resuming rebinds the video view with the current render mode; it makes no resume
            // call on the session.
            vodSession.setVideoView(videoView, getRenderMode());
        }
    }

    @Override
    protected final void pausePlayback() {
        if (isSessionOpen()) {
            vodSession.pause(true);
        }
    }

    @Override
    protected final void setSourceUrl(String url) {
        this.url = url;
    }


    @Override
    protected final void onBufferStart() {
        //do nothing
    }

    @Override
    protected final void onPrepare() {
        //do nothing
    }

    @Override
    protected final void onReset() {
        //do nothing
    }

    @Override
    protected final void setMute(boolean mute) {
        vodSession.setMute(mute);
    }

    @Override
    protected final void sendEvent(String action, Object... args) {
    }


    private void startPlaying() {
        // Until init succeeds, the request is only recorded in startPending so that openSession
        // can retry it.
        if (initStatus == APlayManager.InitStatus.InitSucceed) {
            startPending = false;

            updateStatus(PlayEnums.PlayStatus.PlayerConnecting, "");

            // Without a network the status goes straight to MasterFailed and no open is attempted.
            if (AppContextHolder.isNetworkAvailable(AppContextHolder.context)) {
                if (!startPending) {
                    // An already open session is closed first, so the open starts from a closed
                    // session with the current url.
                    if (vodSession.isOpen()) {
                        vodSession.close();
                    }
                    vodSession.open(url, openFlags, userAgent);
                    Logger.logDebug("Debug Play - startPlay mUrl:" + url);
                }
                startPending = true;
            } else {
                updateStatus(PlayEnums.PlayStatus.MasterFailed, "Network is available");
            }

        } else {
            startPending = true;
        }
    }

    /**
     * The open and close callbacks act only when playStatus is the state they expect, so a
     * callback that arrives after the status has moved on changes nothing.
     */
    private final class SessionCallback implements VodSession.VodSessionCallback {

        @Override
        public final void onVodPauseResult(boolean paused, int errno) {
            Logger.logDebug("Debug Play - onVodPauseResult: " + errno);
        }

        @Override
        public final void onVodPlayOver() {
            Logger.logDebug("Debug Play - onVodPlayOver");

            // Marks PlaybackOver before pausing; pausePlayback does nothing if the session is no
            // longer open.
            updateStatus(PlayEnums.PlayStatus.PlaybackOver, "");
            pausePlayback();
        }

        @Override
        public final void onVodPlayProgress(long pos) {
            Logger.logDebug("Debug Play - onVodPosition: " + pos);
            // Forwards the position as the only argument of the event.
            notifyEvent(629145607, new Object[]{pos});
        }

        @Override
        public final void onVodSeekResult(int errno) {
            Logger.logDebug("Debug Play - onVodSeekResult: " + errno);
        }

        @Override
        public final void onVodSessionCloseResult(int errno) {
            Logger.logDebug("Debug Play - onVodSessionCloseResult: " + errno);
            // Only a close that follows a stop request completes the stop; any other close is just
            // logged.
            if (playStatus == PlayEnums.PlayStatus.Stopping) {
                onStopped();
            }
        }

        @Override
        public final void onVodSessionOpen(boolean isLocal) {
            Logger.logDebug("Debug Play - onVodSessionOpen: " + isLocal);
            // isLocal decides the result: true binds the view, if there is one, and advances to
            // PlayerWaiting, while false moves to PlayerFailed.
            if (playStatus == PlayEnums.PlayStatus.PlayerConnecting) {
                if (isLocal) {
                    if (videoView != null) {
                        vodSession.setVideoView(videoView, getRenderMode());
                    }
                    updateStatus(PlayEnums.PlayStatus.PlayerWaiting, "");
                } else {
                    updateStatus(PlayEnums.PlayStatus.PlayerFailed, "");
                }
            }
        }

        @Override
        public final void onVodSessionOpenResult(int errno, int playerErrno) {
            Logger.logDebug("Debug Play - onVodSessionOpenResult: " + errno);
            // Example: errno 0 in PlayerWaiting keeps PlayerWaiting and runs onSessionOpened; a
            // nonzero errno such as 5 moves to PlayerFailed and logs both codes.
            if (playStatus == PlayEnums.PlayStatus.PlayerWaiting) {
                if (errno == 0) {
                    updateStatus(PlayEnums.PlayStatus.PlayerWaiting, "");
                    onSessionOpened();
                } else {
                    updateStatus(PlayEnums.PlayStatus.PlayerFailed, "");
                    Logger.logError("onVodSessionOpenResult result:" + errno + " errno:" + playerErrno);
                }
            }
        }

        @Override
        public final void onVodSessionStatusChanged(int status) {
            Logger.logDebug("Debug Play - onVodSessionStatusChanged: " + status);
            // Guards against callbacks that arrive after closeSession has cleared the session.
            if (vodSession == null) {
                return;
            }
            PlayEnums.PlayStatus oldStatus = getStatus();
            // Status code 1 is handled as playing and 2 as paused; any other code is only logged.
            if (status == 1) {
                // A snapshot is taken only on the change into Playing, not on repeated reports of
                // status 1.
                if (oldStatus != PlayEnums.PlayStatus.Playing) {
                    vodSession.snapshot(snapshotPath);
                }

                updateStatus(PlayEnums.PlayStatus.Playing, "");
                onPlayStarted();
            } else if (status == 2) {
                onPaused();
            }
        }

        @Override
        public final void onVodSnapshotResult(int errno) {
            Logger.logDebug("Debug Play - onVodSnapshotResult: " + errno);
            onSnapshotResult(errno);
        }

        @Override
        public final void onVodTotalDuration(long totalDuration) {
            Logger.logDebug("Debug Play - onVodTotalDuration: " + totalDuration);
            VodPlayManager.this.totalDuration = (int) totalDuration;
        }
    }
}
