package com.qihoo.jia.play.jnibase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.qihoo.jia.play.oper.GL2VideoView;

/**
 * Public request methods only queue messages. Native calls run in handleMessage on the looper
 * given to the constructor, which is JPlayer's worker thread. postEvent runs on whatever thread
 * dispatches events.
 */
public class LiveSession extends Handler
{
	/**
	 * Internal state definition.
	 */
	public static class LiveState
	{
		public static int STATE_IDLE = 0;
		public static int STATE_CONNECTING = 1;
		public static int STATE_CONNECTED = 2;
		public static int STATE_ERROR = 3;
	};
	
	/**
	 * Open live params.
	 */
	public static class LiveOpenParams
	{
		public String url = null;		// Video url.
		public String appId = null;		// APP id.
		public String key = null;		// APP key.
		public String secret = null;	// APP secret.
		public String cameraId = null;	// Camera id.
		public boolean useTcp = false;	// Use tcp or udp for streaming data transfer.
		public int quality = 0;			// Quality to play.
		public int channel = 0;			// Channel id.
	}
	
	/**
	 * Callback used to notify user internal events.
	 */
	public interface LiveSessionCallback
	{
		/**
		 * Live session opened result notifcation.
		 * 
		 * @param rc true if a native session has been opened.
		 * @return N/A
		 */
		public void onLiveSessionOpenResult(boolean rc);
		
		/**
		 * Live session closed notification.
		 * 
		 * @return N/A
		 */
		public void onLiveSessionCloseResult();
		
		/**
		 * Live session connected notification.
		 * 
		 * @return N/A
		 */
		public void onLiveSessionConnected();
		
		/**
		 * Live start result.
		 * 
		 * @param rc Error code.
		 * @return N/A
		 */
		public void onLiveStartResult(int rc);
		
		/**
		 * Live talk start result.
		 * 
		 * @param rc Error code.
		 * @return N/A
		 */
		public void onLiveStartTalkResult(int rc);
			
		/**
		 * Live talk record error.
		 * 
		 * @return N/A
		 */
		public void onLiveTalkRecordError();

		/**
		 * Snapshot done.
		 * 
		 * @param rc the result.
		 * @return N/A
		 */
		public void onLiveSnapshotResult(int rc);
		
		/**
		 * Set video view result.
		 * 
		 * @param rc true if the view has been set.
		 * @return N/A
		 */
		public void onLiveSetVideoViewResult(boolean rc);
		
		// Following are for playing status monitoring.
		public void onLiveVideoResolutionChanged(int index);
		public void onLiveVideoStatusChanged(int index);
		public void onLiveVideoPlayProgress(long nProgress);
		public void onLiveAudioIsSilent(boolean nIsSilent);
		public void onLiveIsCloudRecord(int nIsCloudRecord);
		public void onLiveRecordStartResult(long record_handle);
		public void onLiveRecordEndStream(long record_handle, boolean bEnd);
		public void onLiveRecordProgress(long record_handle, int nProgress);
		public void onLiveRecordError(long record_handle, int errorCode);

		public void onLiveVoiceTalkVolume(float volume);
		public void onLiveLastError(int rc);
		public void onLiveBandWidthStatistic(int calcType, int bandwidth, int getTotalBytes, int sendTotalBytes);
	}
	
	private long playerHandle = 0;							// Jplayer handle.
	private volatile long sessionHandle = 0;				// Native session handle.
	/**
	 * Set by each start-record request. Record events 1200 to 1202 are accepted only when their
	 * first value equals it.
	 */
	private long recordHandle = 0;							// To save current record.
	private LiveSessionCallback callback = null;			// Callback bound to this session.
	private Context context = null;							// Context.
	/**
	 * Created only when an open succeeds. Talk requests 13 and 14 call it once it is set.
	 */
	private AudioCapture talker = null;
	
	public LiveSession(Looper looper, long _playerHandle)
	{
		super(looper);
		this.playerHandle = _playerHandle;
	}
	
	/**
	 * Set callback used to notify clients about internal events.
	 * 
	 * @param cb Callback instance.
	 * @return N/A
	 */
	public void setCallback(LiveSessionCallback cb)
	{
		callback = cb;
	}
	
	/**
	 * Attach application context.
	 * 
	 * @param ctx The application context.
	 * @return N/A
	 */
	public void setContext(Context ctx)
	{
		context = ctx;
	}
	
	/**
	 * Retrieve application context.
	 * 
	 * @return Application context.
	 */
	public Context getContext()
	{
		return context;
	}
	
	/**
	 * Open live session.
	 * 
	 * @param params The open params.
	 * @return N/A
	 */
	public void openSession(LiveOpenParams params, int nQuality, int nChannels)
	{
		// arg1 carries nQuality and arg2 carries nChannels. An arg2 of 2 selects the lower audio
		// rate when the session opens.
		Message msg = this.obtainMessage();
		msg.what = 10;
		msg.obj = params;
		msg.arg1 = nQuality;
		msg.arg2 = nChannels;
		this.sendMessage(msg);
	}
	
	/**
	 * Close live session.
	 * 
	 * @return N/A
	 */
	public void closeSession()
	{
		this.sendEmptyMessage(11);
	}
	
	/**
	 * Update session parameters of the open session.
	 * 
	 * @return N/A
	 */
	public void updateSession(LiveOpenParams params)
	{
		Message msg = this.obtainMessage();
		msg.what = 33;
		msg.obj = params;
		this.sendMessage(msg);		
	}
	
	// Check if session is open or not.
	public boolean isOpen()
	{
		// True only after an open request has been handled successfully and before a close is
		// handled. Both run on the handler thread, not the caller's.
		return (sessionHandle != 0);
	}
	
	public void setMute(boolean muteState)
	{
		Message msg = this.obtainMessage();
		msg.what = 12;
		msg.arg1 = muteState ? 1 : 0;
		this.sendMessage(msg);
	}
	
	/**
	 * Set video view.
	 * 
	 * @param view GLES Renderer view.
	 * @return N/A
	 */
	public void setVideoView(GL2VideoView view, int visibilyType)
	{
		Message msg = this.obtainMessage();
		msg.what = 21;
		// The view handle is read on the caller's thread and boxed into obj. A 0 handle is
		// reported as failure without any native call.
		msg.obj = view.getNativeHandle();
		msg.arg1 = visibilyType;
		this.sendMessage(msg);
	}

	public void startTalk()
	{
		this.sendEmptyMessage(13);
	}

	public void stopTalk()
	{
		this.sendEmptyMessage(14);
	}

	public void sendAudioData(byte[] buffer, int size, long pts, double volume)
	{
		// Unlike the other requests, this calls native code directly on the caller's thread. It
		// uses whatever sessionHandle the handler thread last stored.
		nativeSendAudioData(sessionHandle, buffer, size, pts, volume);
	}

	/**
	 * Let session play.
	 * 
	 * @return N/A
	 */
	public void startLive()
	{
		this.sendEmptyMessage(15);
	}
	
	/**
	 * Let session stop play.
	 * 
	 * @return N/A
	 */
	public void stopLive()
	{
		this.sendEmptyMessage(16);
	}

	/**
	 * Set low latency type.
	 *
	 * @param latencyType the latency type.
	 * @return N/A
	 */
	public void setLatencyType(int latencyType)
	{
		Message msg = this.obtainMessage();
		msg.what = 17;
		msg.arg1 = latencyType;
		this.sendMessage(msg);
	}
	
	/**
	 * Start new record video request to native layer.
	 * 
	 * @param fileName The file name.	 
	 * @return N/A
	 */			
	public void startRecordVideo(String fileName)
	{
		Message msg = this.obtainMessage();
		msg.what = 18;
		msg.obj = fileName;
		this.sendMessage(msg);
	}
	
	/**
	 * Stop current record video request to native layer.
	 * 
	 * @return N/A
	 */		
	public void stopRecordVideo()
	{
		this.sendEmptyMessage(19);
	}
	
	/**
	 * Take a snapshot to a new picture file.
	 * 
	 * @param strFileName the picture file name.
	 * @return N/A
	 */
	public void takeSnapshot(String strFileName)
	{	
		Message msg = this.obtainMessage();
		msg.what = 20;
		msg.obj = strFileName;
		this.sendMessage(msg);		
	}
	
	/**
	 * Notify talk start result.
	 * 
	 * @param errcode the result code.
	 */
	public void notifyStartTalkResult(int errcode)
	{
		// Calls the callback directly on the caller's thread rather than through the handler.
		if (callback != null)
		{
			callback.onLiveStartTalkResult(errcode);
		}
	}

	public void notifyTalkRecordError()
	{
		if (callback != null)
		{
			callback.onLiveTalkRecordError();
		}
	}
	
	/**
	 * Post event to current session.
	 * 
	 * @param eventType The event type.
	 * @param sessionHandle First event value.
	 * @param value Second event value.
	 * @param extra Handle of the session or player the event belongs to.
	 * @return TRUE if event accepted.
	 */
	public boolean postEvent(int eventType, long sessionHandle, long value, int extra)
	{
		Message msg = null;
		boolean rc = false;
		
		// extra is widened from int to long for the comparison. Events tagged with the shared
		// player handle are taken by the first live session that JPlayer offers them to.
		if ((extra == this.sessionHandle) || (extra == this.playerHandle))
		{
			// Assume the event is accepted. The record cases and the default set this back to
			// false so JPlayer can offer the event to other sessions.
			rc = true;
			switch (eventType)
			{
			case 1000:
				// Notify connected.
				this.sendEmptyMessage(22);
				break;
			case 1001:
				// Notify video resolution changed.
				msg = this.obtainMessage();
				msg.what = 23;
				msg.arg1 = (int)sessionHandle;	
				this.sendMessage(msg);
				break;
			case 1002:
				// Notify play status changed.
				msg = this.obtainMessage();
				msg.what = 24;
				msg.arg1 = (int)sessionHandle;
				this.sendMessage(msg);
				break;
			case 1003:
				// play progress.
				msg = this.obtainMessage();
				msg.what = 25;
				msg.obj = sessionHandle;
				this.sendMessage(msg);
				break;
			case 1004:
				// audio is silent
				msg = this.obtainMessage();
				msg.what = 26;
				msg.arg1 = (int)sessionHandle;
				this.sendMessage(msg);
				break;
			case 1005:
				// video is cloud record
				msg = this.obtainMessage();
				msg.what = 27;
				msg.arg1 = (int)sessionHandle;
				this.sendMessage(msg);
				break;
			case 1008:
				// Talk volume.
				msg = this.obtainMessage();
				msg.what = 31;
				// The long-to-float conversion keeps only whole numbers. For example, 5 arrives as
				// 5.0f. It is boxed as Float, and case 31 unboxes it.
				msg.obj = (float)sessionHandle;
				this.sendMessage(msg);
				break;
			case 1009:
				// Bandwidth statistics.
				msg = this.obtainMessage();
				msg.what = 32;
				// The first value packs two ints. The high 32 bits become arg1 (calcType) and the
				// low 32 bits become arg2 (bandwidth). For example, 0x0000000200000500 gives arg1
				// 2 and arg2 1280.
				msg.arg1 = (int)(sessionHandle >> 32);
				msg.arg2 = (int)sessionHandle;
				msg.obj = value;
				this.sendMessage(msg);
				break;
			case 1200:
				// Record end stream event.
				if (sessionHandle == recordHandle)
				{
					msg = this.obtainMessage();
					msg.what = 28;
					msg.obj = sessionHandle;
					msg.arg2 = (int)value;
					this.sendMessage(msg);
				}
				else
				{
					rc = false;
				}
				break;
			case 1201:
				// Record progress event.
				if (sessionHandle == recordHandle)
				{
					msg = this.obtainMessage();
					msg.what = 29;
					msg.obj = sessionHandle;
					msg.arg2 = (int)value;
					this.sendMessage(msg);
				}
				else
				{
					rc = false;
				}
				break;
			case 1202:
				// Record error event.
				if (sessionHandle == recordHandle)
				{
					msg = this.obtainMessage();
					msg.what = 30;
					msg.obj = sessionHandle;
					msg.arg2 = (int)value;
					this.sendMessage(msg);				
				}
				else
				{
					rc = false;
				}
				break;
			default:
				rc = false;
			}
		}

		return rc;
	}
	
	/**
	 * Runs on the looper thread, so the native calls for one session never overlap each other.
	 */
	@Override
	public void handleMessage(Message msg)
	{
		int rc;

		switch (msg.what)
		{
		case 10:
			// Open request.
			LiveOpenParams params = (LiveOpenParams) msg.obj;
			// arg2 is openSession's nChannels. A value of 2 gives 8000 Hz audio with a 16000-byte
			// buffer; any other value gives 16000 Hz with 32000 bytes. The buffer is twice the
			// rate in both cases. The same arg2 is also passed on as use400kShortPacket.
			boolean useParams = (msg.arg2 == 2);

			// Audio parameters depend on the packet mode.
			int audioRate = useParams ? 8000 : 16000;
			int audioFrame = 25;
			int bufferSize = useParams ? 16000 : 32000;
			// JNI binds these arguments by position, so their order must match the nativeOpen
			// declaration exactly.
			sessionHandle = nativeOpen(playerHandle, params.channel, params.url, params.appId, params.key, params.secret, 
					params.cameraId, (params.useTcp == true) ? 1 : 0, params.quality, 8000,	1, msg.arg1,
					audioRate, 1, audioFrame, bufferSize, msg.arg2
					);

			if (talker != null) {
				talker.stop();
			}
			talker = null;
			if (sessionHandle != 0) {
				// Built with the same packet mode and audio rate that the native session was
				// opened with.
				talker = new AudioCapture(this, msg.arg2, audioRate, msg.arg1);
			}
			// Notify open result immediately.
			if (this.callback != null)
			{
				this.callback.onLiveSessionOpenResult(sessionHandle != 0);
			}
			break;
		case 22:
			// Session connected.
			if (this.callback != null)
			{
				this.callback.onLiveSessionConnected();
			}
			break;
		case 15:
			// Start live request.
			rc = nativeStartLive(sessionHandle);
			if (this.callback != null)
			{
				this.callback.onLiveStartResult(rc);
			}
			break;
		case 16:
			// Stop live request.
			nativeStopLive(sessionHandle);
			break;
		case 21:
			// Set video view request.
			long viewHandle = (long) msg.obj;
			boolean rc2 = false;
			if (viewHandle != 0)
			{
				// Only a native return of 0 counts as success.
				rc2 = (nativeSetVideoView(sessionHandle, viewHandle, msg.arg1) == 0);	
			}
			if (this.callback != null)
			{
				this.callback.onLiveSetVideoViewResult(rc2);
			}
			break;
		case 33:
			// Set new session params.
			LiveOpenParams params2 = (LiveOpenParams) msg.obj;
			nativeSetSession(sessionHandle, params2.channel, params2.url, params2.appId, params2.key, params2.secret,params2.cameraId,
					(params2.useTcp == true) ? 1 : 0, params2.quality);
			break;
		case 11:
			// Close request. A talk still capturing stops with the session.
			if (talker != null) {
				talker.stop();
				talker = null;
			}
			nativeClose(sessionHandle);
			// Cleared so that isOpen reports false and later requests pass a 0 handle.
			sessionHandle = 0;
			if (this.callback != null)
			{
				this.callback.onLiveSessionCloseResult();
			}
			break;
		case 12:
			// Set mute request.
			nativeSetMute(sessionHandle, (msg.arg1 == 1));
			break;
		case 13:
			// Start talk request.
			if (talker != null) {
				talker.start2();
			}
			nativeStartTalk(sessionHandle);
			break;
		case 14:
			// Stop talk request.
			if (talker != null) {
				talker.stop();
			}
			nativeStopTalk(sessionHandle);
			break;
		case 23:
			// Notify video resolution changed.
			if (this.callback != null)
			{
				this.callback.onLiveVideoResolutionChanged(msg.arg1);
			}
			break;
		case 24:
			// Notify play status changed.
			if (this.callback != null)
			{
				this.callback.onLiveVideoStatusChanged(msg.arg1);
			}
			break;
		case 25:
			// play progress.
			if (this.callback != null) {
				// postEvent stores the progress in obj as a boxed Long.
				this.callback.onLiveVideoPlayProgress((Long)msg.obj);
			}
			break;
		case 26:
			// is audio silent or not.
			if (this.callback != null) {
				this.callback.onLiveAudioIsSilent((msg.arg1 != 0));
			}
			break;
		case 80:
			// Last error request.
			rc = nativeGetLastError(sessionHandle);
			if (this.callback != null) {
				this.callback.onLiveLastError(rc);
			}
			break;
		case 27:
			// Cloud record state.
			if (this.callback != null) {
				this.callback.onLiveIsCloudRecord(msg.arg1);
			}
			break;
		case 20:
			// Snapshot request.
			rc = nativeSnapshot(sessionHandle, (String) msg.obj);
			if (this.callback != null)
			{
				this.callback.onLiveSnapshotResult(rc);
			}
			break;
		case 17:
			// Set latency request.
		    nativeSetLatencyType(sessionHandle, msg.arg1);
		    break;
		case 18:
			// Request native player to start new record.
            recordHandle = nativeStartRecordVideo(sessionHandle ,(String) msg.obj);
            if (this.callback != null)
            {
            	this.callback.onLiveRecordStartResult(recordHandle);
            }           
			break;
		case 19:
			// Stop current record.
            nativeStopRecordVideo(sessionHandle);		
			break;
		case 28:
			// Record stream end.
			if (this.callback != null)
			{
				// Any nonzero arg2 means the stream ended.
				this.callback.onLiveRecordEndStream((long)msg.obj, (msg.arg2 != 0));
			}
			break;
		case 29:
			// Record data written.
    		if (this.callback != null)
    		{
    			this.callback.onLiveRecordProgress((long)msg.obj, msg.arg2);
    		}
			break;
		case 30:
			// Record error.
			if (this.callback != null)
			{
				this.callback.onLiveRecordError((long)msg.obj, msg.arg2);
			}
			break;
		case 31:
			// Talk volume.
			if (this.callback != null)
			{
				float volume = (float) msg.obj;
				this.callback.onLiveVoiceTalkVolume(volume);
			}
			break;
		case 32:
			// Bandwidth statistics.
			if (this.callback != null)
			{
				long bytes = (long) msg.obj;
				// The byte totals are packed like the first value. The high half is getTotalBytes
				// and the low half is sendTotalBytes, each read as a signed int.
				int byteCount1 = (int)(bytes >> 32);
				int byteCount2 = (int)bytes;
				this.callback.onLiveBandWidthStatistic(msg.arg1, msg.arg2, byteCount1,byteCount2);
			}
			break;
		default:
			break;
		}
	}
	private native int nativeGetLastError(long session_handle);
	private native long nativeOpen(long player_handle, int nChannel, String url, String appId, String key, String secret,String cameraId, 
			int useTcp, int quality, int in_restart,int in_samplerate,int in_channel,
			int in_bitdepth,int in_frame,int in_step,
			int in_bufsize, int use400kShortPacket);
	private native void nativeSetSession(long session_handle, int nChannel, String url, String appId, String key, String secret,String cameraId, 
			int useTcp, int quality);

	private native int nativeStartLive(long session_handle);
	private native void nativeSetLatencyType(long session_handle, int latencyType);
	private native void nativeStopLive(long session_handle);
	private native int nativeStartTalk(long session_handle);
	private native void nativeStopTalk(long session_handle);
	private native int nativeSetVideoView(long session_handle, long view_handle, int visibility_type);
	private native void nativeClose(long session_handle);
	private native void nativeSetMute(long session_handle, boolean mute_state);
	private native long nativeStartRecordVideo(long session_handle, String fileName);
	private native void nativeStopRecordVideo(long session_handle);
	
	private native int nativeSnapshot(long session_handle, String strFileName);

	private native void nativeSendAudioData(long session_handle, byte[] buffer, int size, long pts, double gapLength);
}
