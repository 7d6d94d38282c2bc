/*
 * AES in CBC mode with PKCS5 padding over strings, using one string as both the key and the source
 * of the IV, with Base64 wrapping around the raw byte helpers. Every failure is printed and
 * rethrown as a plain Exception with a fixed message, so callers get no cause chain.
 */
package com.qihoo.jiasdk.util;

import android.util.Base64;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesUtil {
    public static String decryptBase64(String key, String data) throws Exception {
        try {
            // The input is decoded with the default Base64 alphabet, and the plaintext is read as
            // UTF-8.
            return new String(decrypt(key, Base64.decode(data, Base64.DEFAULT)), "utf-8");
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            throw new Exception("AES decryptBase64 Exception");
        }
    }

    private static byte[] encrypt(String key, byte[] data)
            throws Exception {
        try {
            // The whole UTF-8 key becomes the AES key, so it must encode to 16, 24 or 32 bytes or
            // init throws. Its first 16 bytes also become the IV. Example: a 16-byte key yields an
            // IV identical to the key.
            byte[] keyBytes = key.getBytes("utf-8");
            byte[] ivBytes = new byte[16];

            // Copies at most 16 bytes; with a shorter key the remaining IV bytes stay zero.
            for (int i = 0; i < keyBytes.length && i < ivBytes.length; ++i) {
                ivBytes[i] = keyBytes[i];
            }

            SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec);
            return cipher.doFinal(data);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            throw new Exception("AES encrypt Exception");
        }
    }

    public static String encryptBase64(String key, String text) throws Exception {
        try {
            // Output uses the URL-safe alphabet with no line breaks.
            return Base64.encodeToString(encrypt(key, text.getBytes("utf-8")), Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            throw new Exception("AES encryptBase64 Exception");
        }
    }

    private static byte[] decrypt(String key, byte[] data) throws Exception {
        try {
            // Key and IV are derived exactly as in encrypt, which decrypting its output requires.
            byte[] keyBytes = key.getBytes("utf-8");
            byte[] ivBytes = new byte[16];

            for (int i = 0; i < keyBytes.length && i < ivBytes.length; ++i) {
                ivBytes[i] = keyBytes[i];
            }

            SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);
            return cipher.doFinal(data);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            throw new Exception("AES decrypt Exception");
        }
    }
}
