package com.qihoo.jia.play.jnibase;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * JPlayer implementation.
 */
public class JPlayer 
{
	public interface IJPlayerEventListener
	{
		// Notified when init request completely, param is the init result.
		public void onJPlayerInitResult(boolean rc);
	}
	
	/**
	 * Bundle carried in msg.obj of message 0, so that dispatchEvent runs on the "JPlayer" worker
	 * thread.
	 */
	public static class DispatchArgs
	{
		public int eventType;
		public long sessionHandle;
		public long value;
		public int extra;
	}
	
	/**
	 * Runs once when the class loads, so the static native setters below also trigger these loads.
	 */
	static 
	{
		System.loadLibrary("upixels_pano150_core");
		System.loadLibrary("mwVqeDemo");
		System.loadLibrary("SnxAEC");
        System.loadLibrary("jplayer");
    }
	
	private native long nativeInit();
	private native void nativeRelease(long player_handle);
		
	/**
	 * Written on the worker thread when message 1 is handled. It stays 0 until then, and also if
	 * init fails.
	 */
	private long nativeHandle 						= 0;					// Native player handle.
	private IJPlayerEventListener listener 			= null;					// Event listener implementation.
	private ArrayList<LiveSession> liveSessions 	= new ArrayList<LiveSession>();
	private ArrayList<VodSession> vodSessions		= new ArrayList<VodSession>();
	private ArrayList<DownloadSession> downloadSessions = new ArrayList<DownloadSession>();
	private HandlerThread eventThread				= new HandlerThread("JPlayer");			// Worker thread.
	private PlayerHandler eventHandler				= null;								// Player message handler.
	
	/**
	 * Play session internal handler.
	 */
	private class PlayerHandler extends Handler
	{
		public PlayerHandler(Looper looper)
		{
			super(looper);		
		}
		
        /**
         * All player-level native calls (init, release, queued dispatch) run on the "JPlayer"
         * thread. The sessions share this looper.
         */
        @Override
        public void handleMessage(Message msg)
        {
        	switch (msg.what)
        	{
        	case 1:
        		// Init request.
        		nativeHandle = nativeInit();
        		if (listener != null)
        		{
        			listener.onJPlayerInitResult((nativeHandle != 0));
        		}
        		break;
        	case 2:
        		// Release request.
        		nativeRelease(nativeHandle);
        		break;
    		case 0:
    			// Dispatch event request.
    			DispatchArgs args = (DispatchArgs)msg.obj;
    			// Queued dispatch ends up in the same synchronized routing as a direct call.
    			dispatchEvent(args.eventType, args.sessionHandle, args.value, args.extra);
    			break;
			default:
				Log.e("JPlayerSession", "Unexpected message type: " + msg.what);
        	}
        }
	}
	
	// Cache possible init parameters here.
	public JPlayer(IJPlayerEventListener listener)
	{
		// Cache initialization parameters here.
		this.listener = listener;
		
		// Setup handler.
		eventThread.start();		
		// getLooper blocks until the started thread has prepared its looper, which is why start()
		// must come first.
		this.eventHandler = new PlayerHandler(eventThread.getLooper());		
		// Init is asynchronous. The caller learns the result only through onJPlayerInitResult,
		// which is called on the worker thread.
		this.eventHandler.sendEmptyMessage(1);
	}
	
	/**
	 * Set jplayer sdk log print params.
	 * 
	 * @param enable to enable log print or not.
	 * @param verbose to print verbose log level information or not.
	 * @param path to store log info.
	 * @return N/A
	 */
	static public void setLogPrint(boolean enable, boolean verbose, String path)
	{
		nativeSetLogPrint(enable, verbose, path);
	}
	
	/**
	 * Enable some feature.
	 * 
	 * @param feature feature id.
	 * @param enable to enable feature or not.
	 * @return N/A
	 */
	static public void enableFeature(int feature, boolean enable)
	{
		nativeEnableFeature(feature, enable);
	}
	
	/**
	 * Set device information.
	 * 
	 * @param key param key name.
	 * @param value param value.
	 * @return N/A
	 */
	static public void setDeviceInfo(String key, String value)
	{
		nativeSetDeviceInfo(key, value);
	}
	
	/**
	 * Set vqe audio parameters.
	 * 
	 * @param paramType param type.
	 * @param value param value.
	 * @return N/A
	 */	
	static public void setVqeParam(int paramType, int value)
	{
		nativeSetVqeParam(paramType, value);
	}	
	
	// Create a new live session.
	public LiveSession createLiveSession()
	{
		LiveSession session = null;
		
		// Returns null until init has completed successfully. Callers should wait for
		// onJPlayerInitResult(true).
		if (nativeHandle != 0)
		{
			// The session shares the worker looper, so its native requests are serialized with
			// player init and release.
			session = new LiveSession(eventThread.getLooper(), nativeHandle);
			// The lock guards the session lists against dispatchEvent iterating them at the same
			// time.
			synchronized (this)
			{
				liveSessions.add(session);
			}
		}
		
		return session;
	}
	
	// Create a new vod session.
	public VodSession createVodSession()
	{
		VodSession session = null;
		
		if (nativeHandle != 0)
		{
			session = new VodSession(eventThread.getLooper(), nativeHandle);
			synchronized (this)
			{
				vodSessions.add(session);
			}
		}	
		
		return session;
	}
	
	// Remove vod session. 
	public void removeVodSession(VodSession session)
	{
        synchronized (this)
        {
        	if (vodSessions.contains(session))
        	{
        		vodSessions.remove(session);
        	}
        }			
	}
	
	/**
	 * Dispatch event to internal player session.
	 */
	public void dispatchEvent(int eventType, long sessionHandle, long value, int extra)
	{
		LiveSession liveSession = null;
		VodSession vodSession = null;
		DownloadSession downSession = null;
		boolean rc = false;
		
        // Live sessions are tried first, then vod, then download, and the first that accepts ends
        // the search. The order matters because a live session also accepts events tagged with the
        // player handle. The whole search runs under the lock. Live and download postEvent only
        // queue messages.
        synchronized (this)
        {
            // Check if live session can handle event.
	        for (Iterator<LiveSession> iterator = liveSessions.iterator(); iterator.hasNext();) 
	        {
	        	liveSession = iterator.next();
	        	if (liveSession != null)
	        	{
	        		rc = liveSession.postEvent(eventType, sessionHandle, value, extra);
	        		if (rc)
	        		{
	        			break;
	        		}	        					        		
	        	}
	        }
	        
	        // Check if vod session can handle event.
	        if (!rc)
	        {
	        	for (Iterator<VodSession> iterator = vodSessions.iterator(); iterator.hasNext();)
	        	{
	        		vodSession = iterator.next();
	        		if ((vodSession != null) && (vodSession.dispatchNativeEvent(eventType, sessionHandle, value, extra)))
	        		{
	        			rc = true;
	        			break;
	        		}
	        	}
	        }
	        
	        // Check if download session can handle event.
	        if (!rc)
	        {
	        	for (Iterator<DownloadSession> iterator = downloadSessions.iterator(); iterator.hasNext();)
	        	{
	        		downSession = iterator.next();
	        		if ((downSession != null) && (downSession.postEvent(eventType, sessionHandle, value, extra)))
	        		{
	        			rc = true;
	        			break;
	        		}
	        	}
	        }
	        
	        // An event no session accepts is dropped.
	        if (!rc)
	        {
	        	if (extra != nativeHandle)
	        	{
	        		// Nothing to do now, event will be ignored.
	        	}
	        }
        }
	}

	/**
	 * Static natives can be called before any JPlayer exists, because class loading has already
	 * run the library loads.
	 */
	private static native void nativeSetLogPrint(boolean enable, boolean verbose, String path);
	private static native void nativeEnableFeature(int feature, boolean enable);
	private static native void nativeSetDeviceInfo(String key, String value);
	private static native void nativeSetVqeParam(int paramType, int value);
}
