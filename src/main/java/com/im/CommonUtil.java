/*
 * Static helpers for device and UI chores: formatting byte sizes, probing a camera for flash,
 * building a padded TextView, rendering a view to a bitmap, and checking native library support.
 * The library check is a chain. getCpuAbi reduces the device's ABI lists to one folder name,
 * hasMatchingSoLib looks for that folder and library inside the installed APK, and needsEncoderLib
 * builds on both. Debug logging in the library check depends on LogConfig.debugEnabled.
 */
package com.im;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class CommonUtil {
    /**
     * Set of device model strings, seeded by the static block with a single entry. It is public
     * and not final, so any caller can change it.
     */
    public static HashSet<String> excludedModels;
    private static String TAG;

    static {
        CommonUtil.excludedModels = new HashSet<>(Arrays.asList(new String[]{"MI 2S"}));
        CommonUtil.TAG = "Util";
    }

    public CommonUtil() {
        super();
    }

    /**
     * Rounds down. Megabytes are used when the value is at least 1 MB, otherwise
     * kilobytes. Example: 1572864 bytes with mbScale 1 gives "1.5MB". 512000 bytes with kbScale 0
     * gives "500.0KB", because the float is printed with its decimal.
     */
    public static String formatSize(long bytes, int mbScale, int kbScale) {
        BigDecimal size = new BigDecimal(bytes);
        BigDecimal megabyte = new BigDecimal(1048576);
        // Scale mbScale with ROUND_DOWN truncates, so with mbScale 0 a size of 1.9 MB becomes 1
        // and prints as "1.0MB".
        float megabytes = size.divide(megabyte, mbScale, BigDecimal.ROUND_DOWN).floatValue();
        // A value under 1 after truncation falls back to kilobytes with divisor 1024. With mbScale
        // 0, 1048575 bytes truncates to 0 MB, then gives 1023.999 KB, shown with kbScale 0 as
        // "1023.0KB".
        return megabytes >= 1f ? megabytes + "MB" : size.divide(new BigDecimal(1024), kbScale, BigDecimal.ROUND_DOWN).floatValue() + "KB";
    }

    public static boolean hasFlashSupport(Camera camera) {
        boolean supported = false;
        if(camera == null) {
            return supported;
        }

        Camera.Parameters parameters = camera.getParameters();
        // A null current mode is how Camera.Parameters reports that the flash setting is
        // unavailable.
        if(parameters.getFlashMode() == null) {
            return supported;
        }

        List<String> flashModes = parameters.getSupportedFlashModes();
        // A list whose only entry is "off" means there is no usable flash, so it counts as
        // unsupported, while ["off", "torch"] passes.
        if(flashModes == null || flashModes.isEmpty() || (flashModes.size() == 1) && (flashModes.get(0).equals("off"))) {
            return supported;
        }

        supported = true;
        return supported;
    }

    public static TextView createLabel(Context context, int width, int height, int leftPadding, int rightPadding, int bgResId, int textSize, int textColor, int gravity, String textValue) {
        TextView label = new TextView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
        label.setLayoutParams(params);
        if(textSize > 0) {
            // A textSize of 0 or less keeps the default size.
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }

        label.setText(textValue);
        label.setTextColor(textColor);
        label.setBackgroundResource(bgResId);
        label.setGravity(gravity);
        // Padding is read after setBackgroundResource because the background drawable can replace
        // the view's padding. The extra values are therefore added on top of the drawable's own
        // padding, so 8 plus a leftPadding of 10 gives 18.
        int paddingStart = label.getPaddingLeft() + leftPadding;
        int paddingTop = label.getPaddingTop();
        int paddingEnd = label.getPaddingRight() + rightPadding;
        int paddingBottom = label.getPaddingBottom();
        label.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
        return label;
    }

    /**
     * Measure specs of size 0 and mode 0 (unspecified) let the view take whatever size it asks
     * for. It is then laid out at the origin with that size, and the returned bitmap is the view's
     * own drawing cache.
     */
    public static Bitmap captureViewBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        view.layout(0, 0, measuredWidth, measuredHeight);
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * On API 21 and later, 64-bit names are checked first for arm64-v8a or x86_64, then 32-bit
     * names, where anything containing "armeabi" (such as armeabi-v7a) maps to "armeabi". Older
     * devices check CPU_ABI and CPU_ABI2. Returns an empty string when nothing matches.
     */
    private static String getCpuAbi() {
        int lollipop = 21;
        if(Build.VERSION.SDK_INT >= lollipop) {
            String[] abis64 = Build.SUPPORTED_64_BIT_ABIS;
            int count64 = abis64.length;
            int i = 0;
            while(i < count64) {
                String abi = abis64[i];
                if(abi.equals("arm64-v8a")) {
                    return "arm64-v8a";
                }

                if(abi.equals("x86_64")) {
                    return "x86_64";
                }

                ++i;
            }

            String[] abis32 = Build.SUPPORTED_32_BIT_ABIS;
            int count32 = abis32.length;
            int j = 0;
            while(j < count32) {
                String abi = abis32[j];
                if(abi.contains("armeabi")) {
                    return "armeabi";
                }

                if(abi.equals("x86")) {
                    return "x86";
                }

                ++j;
            }
        }
        else {
            if(Build.CPU_ABI.contains("armeabi") || Build.CPU_ABI2.contains("armeabi")) {
                return "armeabi";
            }

            if(Build.CPU_ABI.contains("armeabi-v7a") || Build.CPU_ABI2.contains("armeabi-v7a")) {
                return "armeabi-v7a";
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
     * Scans the APK's entries for the folder lib/<abi>/ and the file
     * lib/<abi>/lib<libraryName>.so, e.g. lib/arm64-v8a/libMediaEncode.so. A folder without the
     * library gives false, no folder at all gives true except on x86 and x86_64, a found library
     * gives true, and an IOException gives false.
     */
    public static boolean hasMatchingSoLib(Context context, String libraryName) {
        String cpuType = CommonUtil.getCpuAbi();
        String libDir = "lib/" + cpuType + "/";
        String expectedSo = libDir + "lib" + libraryName + ".so";
        boolean hasLibDir = false;
        boolean hasSo = false;
        try {
            String sourceDir = context.getApplicationInfo().sourceDir;
            ZipFile apk = new ZipFile(sourceDir);
            Enumeration<? extends ZipEntry> entries = apk.entries();
            while(entries.hasMoreElements()) {
                String entryName = entries.nextElement().getName();

                if(entryName.startsWith(libDir)) {
                    if(LogConfig.debugEnabled) {
                        Log.d(CommonUtil.TAG, "existMatchCpuTypeSoLib:" + entryName);
                    }

                    hasLibDir = true;
                }

                // The library path also starts with the folder path, so hasLibDir is already true
                // when the loop breaks on the first library match.
                if(entryName.startsWith(expectedSo)) {
                    if(LogConfig.debugEnabled) {
                        Log.d(CommonUtil.TAG, "existMatchCpuTypeSo:" + entryName);
                    }

                    hasSo = true;
                    break;
                }
            }

            apk.close();

            // a lib folder for this cpu without the library means it is missing
            if(hasLibDir && !hasSo) {
                return false;
            }

            // x86 cpus always need the library itself
            return !cpuType.equals("x86") && !cpuType.equals("x86_64") || hasSo;
        }
        catch(IOException e) {
            ThrowableExtension.printStackTrace(e);
        }

        return false;
    }

    /**
     * Returns true straight away when getCpuAbi yields "armeabi-v7a". Otherwise it returns
     * whatever hasMatchingSoLib reports for the library name MediaEncode.
     */
    public static boolean needsEncoderLib(Context context) {
        if(CommonUtil.getCpuAbi().equals("armeabi-v7a")) {
            return true;
        }

        return CommonUtil.hasMatchingSoLib(context, "MediaEncode");
    }
}
