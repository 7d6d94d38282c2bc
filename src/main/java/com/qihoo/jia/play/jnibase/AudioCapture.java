/*
 * Captures mono 16-bit PCM from the microphone on a background thread and hands each chunk, with a
 * timestamp and a decibel level, to a LiveSession. start2 sets the audio mode, speakerphone and
 * buffer size, then launches recordTask and registers a headset-plug receiver that switches the
 * speakerphone. stop clears the recording flag, which ends the read loop, restores the saved audio
 * mode and unregisters the receiver. Start and error outcomes go back to the session through its
 * notify methods.
 */
package com.qihoo.jia.play.jnibase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class AudioCapture {

	private LiveSession liveSession;
	private HeadsetReceiver receiver;
	private AudioManager audioManager;

	private boolean recording;
	private int sampleRate;          // hertz
	private int sourceType = 1;
	/**
	 * Picks both the record source and the audio mode; the constructor overwrites this default.
	 */
	private int channelMode = 3;
	private int streamType;
	/**
	 * Mode that was in effect before configureAudioRouting changed it; stop writes it back.
	 */
	private int savedMode;
	/**
	 * Static, so every instance reads into the same 16384-byte buffer, and each read asks for its
	 * full length.
	 */
	private static byte[] pcmBytes = new byte[0x1 << 14];      // buffer allocated to hold 16 bit audio data
	/**
	 * Holds 8192 samples, refilled from pcmBytes as little-endian shorts after each read.
	 */
	private static short[] pcmShorts = new short[pcmBytes.length/2]; // array to hold the 16 bit values
	private int bufferSize;

	public AudioCapture(LiveSession liveSession, int sourceType, int sampleRate, int channelMode) {
		this.liveSession = liveSession;
		this.sourceType = sourceType;
		this.sampleRate = sampleRate;
		this.channelMode = channelMode;
		initAudioManager();
	}

	private void initAudioManager(){
		audioManager = (AudioManager) liveSession.getContext().getSystemService(Context.AUDIO_SERVICE);
	}


	private void configureAudioRouting() {

		int minBufferSize = AudioRecord.getMinBufferSize(
				sampleRate,
				AudioFormat.CHANNEL_IN_MONO,
				AudioFormat.ENCODING_PCM_16BIT
		);

		int idealBufferSize = frameBytes(AudioFormat.ENCODING_PCM_16BIT, sampleRate, 25);
		// Uses the larger of the computed size and the platform minimum, because AudioRecord
		// rejects sizes below that minimum.
		bufferSize = (idealBufferSize >= minBufferSize) ? idealBufferSize : minBufferSize;

		// channelMode 1 selects the voice-communication source and in-communication mode, 2 the
		// voice-recognition source, and any other value the plain mic; modes other than 1 use
		// normal mode.
		if ( channelMode == 1 ) {
			streamType = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
		}
		else if ( channelMode == 2 ) {
			streamType = MediaRecorder.AudioSource.VOICE_RECOGNITION;
		}
		else {
			streamType = MediaRecorder.AudioSource.MIC;
		}

		int mode = ( channelMode == 1 ) ?  AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL;
		savedMode = audioManager.getMode();
		if (savedMode != mode) {
			audioManager.setMode(mode);
		}

		// A wired headset turns the speakerphone off; otherwise it is turned on if it is not on
		// already.
		if (audioManager.isWiredHeadsetOn()){
			audioManager.setSpeakerphoneOn(false);
		} else if (!audioManager.isSpeakerphoneOn()){
			audioManager.setSpeakerphoneOn(true);
		}

	}

	private int frameBytes(int format, int sampleRate, int ms) {
		int tmp = 1;
		switch(format) {
			case AudioFormat.ENCODING_PCM_8BIT:
				tmp = 1;
				break;
			case AudioFormat.ENCODING_PCM_16BIT:
				tmp = 2;
				break;
			default:
				tmp = 1;
				break;
		}

		// Bytes per sample times sampleRate divided by ms in integer division: 16000 Hz, 16-bit
		// and 25 give 2 * 640 = 1280. Unknown formats count as one byte.
		return tmp * (sampleRate / ms);
	}

	public void start2() {
		// Routing runs first so streamType and bufferSize are set before recordTask reads them,
		// and recording is true before the thread starts so its loop does not exit at once.
		configureAudioRouting();
		recording = true;
		new Thread(recordTask).start();
		receiver = new HeadsetReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.intent.action.HEADSET_PLUG");
		liveSession.getContext().registerReceiver(receiver, filter);
	}

	public void stop() {
		try {
			// Only the first stop after a start restores the mode; unregistering is attempted on
			// every call, and any exception is printed and swallowed.
			if ( recording ) {
				recording = false;
				audioManager.setMode(savedMode);
				if (!audioManager.isWiredHeadsetOn()) {
					audioManager.setSpeakerphoneOn(true);
				}
			}
			liveSession.getContext().unregisterReceiver(receiver);
		}catch (Exception e){
			ThrowableExtension.printStackTrace(e);
		}
	}

	// 计算音量
	private double computeLevelDb(short shortData[], int readBytes) {
		// Sums the squares of all entries in the array, divides by the count given and returns
		// 10·log10 of that mean: a sum of 1,000,000 over 100 samples gives 40. A sum of zero gives
		// negative infinity.
		double sum = 0;
		for (short s : shortData) {
			sum += Math.pow(s, 2);
		}
		return 10 * Math.log10(sum / readBytes);
	}

	Runnable recordTask = new Runnable() {

		@Override
		public void run() {
			try{
				// An IllegalArgumentException from this constructor reaches the outer catch and
				// reports start result -16; later failures go to the inner catch as a record
				// error.
				AudioRecord audioRecord = new AudioRecord(
						streamType,
						sampleRate,
						AudioFormat.CHANNEL_IN_MONO,
						AudioFormat.ENCODING_PCM_16BIT,
						bufferSize
				);
				try {
					int fault = 0;
					audioRecord.startRecording();
					liveSession.notifyStartTalkResult(0);
					while (recording) {

						int size = audioRecord.read(pcmBytes, 0, pcmBytes.length);    // read audio data to buffer
						if ( size < 0 )
						{
							// The fault counter is never reset, so a second negative read at any
							// point ends the loop and is reported as a record error.
							fault++;
							if (fault >= 2) {
								break;
							}
						}
						else
						{
							ByteBuffer bufWrapper = ByteBuffer.wrap(pcmBytes);
							bufWrapper.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(pcmShorts);
							double volume = computeLevelDb(pcmShorts, size/2);

							// Only the first size bytes are valid, and the next read overwrites
							// the buffer.
							liveSession.sendAudioData(pcmBytes, size, System.currentTimeMillis(), volume);
						}
					}

					if ( fault >= 2 ) {
						liveSession.notifyTalkRecordError();
					}
				} catch (Exception e) {
					ThrowableExtension.printStackTrace(e);
					liveSession.notifyTalkRecordError();
				} finally {
					// Runs on every path, including after an exception.
					audioRecord.release();
				}
			}catch (IllegalArgumentException e){
				liveSession.notifyStartTalkResult(-16);
			}
		}
	};


	class HeadsetReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals(Intent.ACTION_HEADSET_PLUG)) {  //判断监听到的广播为耳机的插入广播
				int state = intent.getIntExtra("state", 0);
				// State 1 means plugged in, so the speakerphone goes off; 0 turns it back on, and
				// other values are ignored.
				if (state == 1){
					audioManager.setSpeakerphoneOn(false);
				}else if (state == 0){
					audioManager.setSpeakerphoneOn(true);
				}
			}
		}
	}

}
