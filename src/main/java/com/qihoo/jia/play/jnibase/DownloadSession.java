package com.qihoo.jia.play.jnibase;

import android.os.Handler;
import android.os.Message;

/**
 * Video download session implementation.
 */
public class DownloadSession extends Handler
{
	/**
	 * Delivered on this handler's looper thread, because postEvent only queues messages and
	 * handleMessage makes the calls.
	 */
	public interface DownloadSessionCallback
	{
		/**
		 * Notified with the result of opening the native download session.
		 * Use onDownloadSessionOver to see if download completed or not.   
		 * 
		 * @param success true if a native session has been created.
		 * @return N/A
		 */
		public void onDownloadSessionOpen(boolean success);
		
		/**
		 * Open request response.
		 * 
		 * @param nSession the session context handle.
		 * @param rc open request result.
		 * @return N/A 
		 */
		public void onDownloadSessionOpenResult(long nSession, int rc);

		
		/**
		 * Close request response.
		 * 
		 * @param nSession the session context handle.
		 * @param rc close request result.
		 * @return N/A 
		 */
		public void onDownloadSessionCloseResult(long nSession, int rc);
		
		/**
		 * Download progress.
		 * 
		 * @param nSession the session context handle.
		 * @param nProgress the progress.
		 * @return N/A 
		 */
		public void onDownloadSessionProgress(long nSession, int nProgress);

		/**
		 * Download complete or not.
		 * 
		 * @param nSession the session context handle.
		 * @param bOver complete or not.
		 * @return N/A 
		 */		
		public void onDownloadSessionOver(long nSession, boolean bOver);

		/**
		 * Download error.
		 * 
		 * @param nSession the session context handle.
		 * @param errorCode error code.
		 * @return N/A 
		 */
		public void onDownloadSessionError(long nSession, int errorCode);
	}
	
	private native long nativeOpen(long player_handle, String url, int mode, String file_path, String save_name);
	private native int nativeClose(long download_session_handle);
	private native int nativePause(long download_session_handle, boolean bPause);
	private native long nativeGetContext(long download_session_handle);

	private long playerHandle;					// Native jplayer handle.
	private long sessionHandle;							// Native session handle.
	private long contextHandle;							// Native context handle for event check.
	private DownloadSessionCallback callback;

	private class OpenRequest
	{
		String url;
		int mode;
		String filePath;
		String fileName;
	}
	
	/**
	 * Called by JPlayer.dispatchEvent for each download session until one accepts. Native events
	 * 1300 to 1304 become messages 65 to 69 for handleMessage. Returns false for other event types
	 * or for another session's context handle, so JPlayer keeps looking.
	 */
	public boolean postEvent(int eventType, long context_handle, long value, int extra)
	{
		boolean rc = false;
	
		// contextHandle stays 0 until an open succeeds, so events for a real context are refused
		// before then.
		if (context_handle == contextHandle)
		{
			// Event for current download session.
			Message msg = null;
			switch (eventType)
			{
			case 1300:
				msg = this.obtainMessage();
				msg.what = 65;
				msg.obj = context_handle;
				// Only the low 32 bits of value are kept; handleMessage reads them back from arg2.
				msg.arg2 = (int) value;
				this.sendMessage(msg);
				rc = true;
				break;
			case 1301:
				msg = this.obtainMessage();
				msg.what = 66;
				msg.obj = context_handle;
				msg.arg2 = (int) value;
				this.sendMessage(msg);
				rc = true;
				break;
			case 1302:
				msg = this.obtainMessage();
				msg.what = 67;
				msg.obj = context_handle;
				msg.arg2 = (int) value;
				this.sendMessage(msg);
				rc = true;
				break;
			case 1303:
				msg = this.obtainMessage();
				msg.what = 68;
				msg.obj = context_handle;
				msg.arg2 = (int) value;
				this.sendMessage(msg);
				rc = true;
				break;
			case 1304:
				msg = this.obtainMessage();
				msg.what = 69;
				msg.obj = context_handle;
				msg.arg2 = (int) value;
				this.sendMessage(msg);
				rc = true;
				break;
			default:;
			}
		}
		
		return rc;
	}
	
	public DownloadSession()	
	{
	
	}
	
	/**
	 * Codes 60 to 62 are requests that call native code on this handler's thread. Codes 65 to 69
	 * are native events forwarded to the callback, with the context handle boxed in obj.
	 */
	@Override
	public void handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case 60:
			// Open request.
			OpenRequest request = (OpenRequest) msg.obj;
			sessionHandle = nativeOpen(playerHandle, request.url, request.mode, request.filePath, request.fileName);
			if (callback != null)
			{
				// A nonzero session handle counts as a successful open.
				callback.onDownloadSessionOpen((sessionHandle != 0));
			}
			// Retrieve context handle for event check.
			if (sessionHandle != 0)
			{
				// This must happen before any events can be accepted, because postEvent matches
				// against contextHandle.
				contextHandle = nativeGetContext(sessionHandle);
			}
			break;
		case 61:
			// Close download session by requesting native session to close.
			nativeClose(sessionHandle);
			// Only the session handle is cleared here; contextHandle keeps its value.
			sessionHandle = 0;
			break;
		case 62:
			// Pause download session by requesting native session to pause.
			nativePause(sessionHandle, (msg.arg1 == 0x01));
			break;
		case 65:
			if (callback != null)
			{
				callback.onDownloadSessionOpenResult((long) msg.obj, (int)msg.arg2);
			}
			break;
		case 66:
			if (callback != null)
			{
				callback.onDownloadSessionCloseResult((long) msg.obj, (int)msg.arg2);
			}
			break;
		case 67:
			if (callback != null)
			{
				callback.onDownloadSessionProgress((long) msg.obj, (int)msg.arg2);
			}
			break;
		case 68:
			if (callback != null)
			{
				// Any nonzero arg2 counts as complete.
				callback.onDownloadSessionOver((long) msg.obj, ((int)msg.arg2 != 0));
			}	
			break;
		case 69:
			if (callback != null)
			{
				callback.onDownloadSessionError((long) msg.obj, ((int)msg.arg2));
			}	
			break;
		default:;
		}
	}	
}
