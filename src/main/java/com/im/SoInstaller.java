/*
 * Loads a native library from the app's private files directory, extracting it from the installed
 * APK first when needed. loadSo builds the target path with buildSoPath and, if the file is
 * absent, calls unzipSo. unzipSo removes older copies through deleteOldSo, picks an ABI folder
 * with getCpuAbi and copies lib/<abi>/lib<name>.so out of the APK. The copy is named
 * lib<name>bk<version>.so, so a new soVersion misses the existing file and triggers a fresh
 * extraction. A failed System.load deletes the copy, so the next call extracts again.
 */
package com.im;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class SoInstaller {
    private static String TAG;

    static {
        SoInstaller.TAG = "SoInstallMgr";
    }

    public SoInstaller() {
        super();
    }

    /**
     * Returns true only after System.load succeeds. It returns false when extraction fails or
     * loading throws anything other than NoClassDefFoundError, which propagates. Example:
     * libraryName "MediaEncode" with soVersion "2" loads <filesDir>/libMediaEncodebk2.so.
     */
    public static boolean loadSo(String libraryName, String soVersion, Context context) {
        boolean loaded = false;
        if(LogConfig.debugEnabled) {
            Log.d(SoInstaller.TAG, "loadFileSo:" + libraryName);
        }

        String soPath = SoInstaller.buildSoPath(libraryName, soVersion, context);
        File soFile = new File(soPath);
        if(!soFile.exists()) {
            if(LogConfig.debugEnabled) {
                Log.d(SoInstaller.TAG, "--- " + soPath + " is not exist.");
            }

            if(!SoInstaller.unzipSo(libraryName, soVersion, context)) {
                return loaded;
            }
        }

        try {
            System.load(SoInstaller.buildSoPath(libraryName, soVersion, context));
            loaded = true;
        }
        catch(NoClassDefFoundError error) {
            throw error;
        }
        catch(Throwable e) {
            // deleteFile takes a name relative to the files directory, hence getName. Removing the
            // copy that failed to load forces re-extraction on the next call.
            context.deleteFile(soFile.getName());
            if(LogConfig.debugEnabled) {
                Log.e(SoInstaller.TAG, "loadFileSo " + libraryName + ",e=" + e.getMessage() + " name:" + soFile.getName(), e);
            }
        }

        return loaded;
    }

    /**
     * Returns true only when the APK entry exists and at least one byte was copied. A missing
     * entry, an empty entry or any Throwable gives false.
     */
    static boolean unzipSo(String libraryName, String soVersion, Context context) {
        boolean unzipped = false;
        FileChannel channel = null;
        if(LogConfig.debugEnabled) {
            Log.d(SoInstaller.TAG, "--- unzipFileSo.");
        }

        // Old copies are removed before extraction, even if the extraction then fails.
        SoInstaller.deleteOldSo(libraryName, context);
        String abi = SoInstaller.getCpuAbi();
        if(TextUtils.isEmpty(abi) && LogConfig.debugEnabled) {
            Log.e(SoInstaller.TAG, "This cpu type is not support.");
        }

        String libDir = "lib/" + abi + "/";
        String sourcePath = libDir + "lib" + libraryName + ".so";
        if(LogConfig.debugEnabled) {
            Log.d(SoInstaller.TAG, "--- sourcePath:" + sourcePath);
        }

        try {
            String sourceDir = context.getApplicationInfo().sourceDir;
            ZipFile apk = new ZipFile(sourceDir);
            ZipEntry entry = apk.getEntry(sourcePath);
            if(entry != null) {
                Log.d(SoInstaller.TAG, "--- begin unzip file");
                FileOutputStream output = null;
                InputStream input = null;
                int totalSize = 0;
                try {
                    input = apk.getInputStream(entry);
                    // Mode 0 is MODE_PRIVATE, which overwrites any existing file. This name must
                    // stay in step with buildSoPath, or loadSo will not find the copy.
                    output = context.openFileOutput("lib" + libraryName + "bk" + soVersion + ".so", 0);
                    channel = output.getChannel();
                    byte[] buffer = new byte[1024];
                    int read;
                    // Copies in 1 KB chunks until read returns -1 at end of stream, counting bytes
                    // so that an empty copy can be detected.
                    while((read = input.read(buffer)) > 0) {
                        channel.write(ByteBuffer.wrap(buffer, 0, read));
                        totalSize += read;
                    }

                    if(LogConfig.debugEnabled) {
                        Log.i(SoInstaller.TAG, "so filesize:" + totalSize);
                    }
                    if(LogConfig.debugEnabled) {
                        Log.i(SoInstaller.TAG, "so entry  filesize:" + entry.getSize());
                    }
                }
                finally {
                    // Each close error is printed and swallowed so the later resources still get
                    // closed. apk.close can still throw into the outer catch.
                    if(input != null) {
                        try {
                            input.close();
                        }
                        catch(Exception e) {
                            ThrowableExtension.printStackTrace(e);
                        }
                    }

                    if(channel != null) {
                        try {
                            channel.close();
                        }
                        catch(Exception e) {
                            ThrowableExtension.printStackTrace(e);
                        }
                    }

                    if(output != null) {
                        try {
                            output.close();
                        }
                        catch(Exception e) {
                            ThrowableExtension.printStackTrace(e);
                        }
                    }

                    if(apk != null) {
                        apk.close();
                    }
                }

                if(totalSize > 0) {
                    unzipped = true;
                }
            }
            else {
                apk.close();
            }
        }
        catch(Throwable e) {
            ThrowableExtension.printStackTrace(e);
            if(LogConfig.debugEnabled) {
                Log.e(SoInstaller.TAG, "unzip fail:" + libraryName + ",e=" + e.getMessage(), e);
            }
        }

        return unzipped;
    }

    /**
     * Deletes every regular file in the files directory whose name contains libraryName as a
     * substring, so "Encode" would also remove libMediaEncodebk1.so.
     */
    private static void deleteOldSo(String libraryName, Context context) {
        File[] files = context.getFilesDir().listFiles();
        File[] fileList = files;
        int count = files.length;
        for(int i = 0; i < count; ++i) {
            File file = fileList[i];
            if(file.isFile() && file.getName().contains(libraryName)) {
                context.deleteFile(file.getName());
            }
        }
    }

    /**
     * Unlike the CommonUtil version, API 21 and later consult only the 32-bit list, so the result
     * there is "armeabi", "x86" or empty. Older devices can also get "arm64-v8a" or "x86_64".
     */
    private static String getCpuAbi() {
        int lollipop = 21;
        if(Build.VERSION.SDK_INT >= lollipop) {
            String[] abis = Build.SUPPORTED_32_BIT_ABIS;
            int count = abis.length;
            int i = 0;
            while(i < count) {
                String abi = abis[i];
                if(LogConfig.debugEnabled) {
                    Log.d(SoInstaller.TAG, "SUPPORTED_32_BIT_ABIS:" + abi);
                }

                if(abi.contains("armeabi")) {
                    return "armeabi";
                }

                if(abi.equals("x86")) {
                    return "x86";
                }

                ++i;
            }
        }
        else {
            if(Build.CPU_ABI.contains("armeabi") || Build.CPU_ABI2.contains("armeabi")) {
                return "armeabi";
            }

            if(Build.CPU_ABI.equals("arm64-v8a") || Build.CPU_ABI2.equals("arm64-v8a")) {
                return "arm64-v8a";
            }

            if(Build.CPU_ABI.equals("x86_64") || Build.CPU_ABI2.equals("x86_64")) {
                return "x86_64";
            }

            if(Build.CPU_ABI.equals("x86") || Build.CPU_ABI2.equals("x86")) {
                return "x86";
            }
        }

        return "";
    }

    /**
     * Uses /data/data/<package>/files when getFilesDir returns null, then appends
     * lib<name>bk<version>.so.
     */
    static String buildSoPath(String libraryName, String soVersion, Context context) {
        String dirPath = "/data/data/" + context.getPackageName() + "/files";
        File filesDir = context.getFilesDir();
        if(filesDir != null) {
            dirPath = filesDir.getPath();
        }

        return dirPath + "/lib" + libraryName + "bk" + soVersion + ".so";
    }
}
