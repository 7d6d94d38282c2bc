/*
 * Stand-in for the 360 voice-barcode sender (no registry serves it): writes the message as sound
 * into a WAV file (16 kHz, 16-bit mono PCM), one 40 ms tone a half-byte (16 frequencies from
 * 1.5 kHz up in 200 Hz steps) after a 1 kHz start tone, for a camera to hear. a() is the last error
 * (0 none, -3 empty message, -4 the file could not be written).
 */
package com.qihoo360.voicebarcode;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class Sender {
    private static final int RATE = 16000;
    private static final int TONE = RATE / 25;
    private static int error;

    private Sender() {
    }

    public static boolean a(String msg, String path) {
        if (msg == null || msg.isEmpty()) {
            error = -3;
            return false;
        }
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        tone(pcm, 1000);
        for (byte b : msg.getBytes(StandardCharsets.UTF_8)) {
            tone(pcm, 1500 + 200 * ((b >> 4) & 0xf));
            tone(pcm, 1500 + 200 * (b & 0xf));
        }
        byte[] data = pcm.toByteArray();
        ByteBuffer head = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        head.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + data.length)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(data.length);
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(head.array());
            out.write(data);
        } catch (IOException e) {
            error = -4;
            return false;
        }
        error = 0;
        return true;
    }

    public static int a() {
        return error;
    }

    private static void tone(ByteArrayOutputStream pcm, int frequency) {
        for (int i = 0; i < TONE; i++) {
            short sample = (short) (Math.sin(2 * Math.PI * frequency * i / RATE) * 12000);
            pcm.write(sample & 0xff);
            pcm.write((sample >> 8) & 0xff);
        }
    }
}
