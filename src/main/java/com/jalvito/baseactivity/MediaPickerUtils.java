/*
 * Builds and launches the intents for taking photos and videos, cropping, and picking images or
 * video, starting them with startActivityForResult on the Context cast to Activity and with
 * request codes from BaseActivity. Capture methods first choose a timestamped file under a per-app
 * folder and return its path, so the caller can find the output when onActivityResult arrives.
 * Folders are built from getStorageRoot, the app_name string and a subfolder, and are created if
 * missing. uriToPath turns a content or file Uri back into a filesystem path.
 */
package com.jalvito.baseactivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MediaPickerUtils {
    /**
     * 拍照
     *
     * @param context 上下文
     * @return 返回图片存储路径
     */
    public static String startImageCapture(Context context) {
        // With root /storage/emulated/0 and app_name "Demo", the path is
        // /storage/emulated/0/Demo/image-path/thumb_<timestamp>.png.
        return startImageCaptureTo(context, getImageFilePath(context));
    }

    public static String startImageCaptureTo(Context context, String filePath) {
        // The Context must be an Activity, or the cast below throws ClassCastException; the same
        // holds for every launcher here except pickMultiImagesWithTitle, which catches it.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = Uri.fromFile(new File(filePath));
        final String backFilePath = uri.getPath();

        // 增加这句就能拿到原图，不添加仅得到缩放的图片
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        ((Activity) context).startActivityForResult(intent, BaseActivity.ACTION_IMAGE_CAPTURE);

        return backFilePath;
    }

    public static Uri cropImage(Context context, Uri imagePathUri, int aspectX, int aspectY) {
        Uri outputUri = null;
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(imagePathUri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputFormat", "JPEG");

        // 魅族机型直接返回图片数据，其他机型输出到文件
        if ("Meizu".equalsIgnoreCase(Build.MANUFACTURER)) {
            // This branch leaves outputUri null, so the caller must take the cropped image from
            // the result intent's data.
            intent.putExtra("return-data", true);
        } else {
            File dir = new File(getMediaDir(context, "PersonInfoHeadPic"));
            dir.mkdirs();
            // Named by the current time in milliseconds with a .jpg suffix, e.g.
            // <root>/Demo/PersonInfoHeadPic/<millis>.jpg.
            outputUri = Uri.parse("file://" + dir.getPath() + "/" + System.currentTimeMillis() + ".jpg");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            intent.putExtra("return-data", false);
        }
        ((Activity) context).startActivityForResult(intent,
                BaseActivity.IMAGE);
        return outputUri;
    }

    /**
     * 照相机录像
     *
     * @param context 上下文
     * @return 视频的存储路径 录像不需要对视频进行裁剪
     */
    public static String startVideoCapture(Context context) {

        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Same scheme as image capture, with an .mp4 name under video-path and the
        // ACTION_VIDEO_CAPTURE request code.
        Uri uriVideo = Uri.fromFile(new File(getVideoFilePath(context)));
        String filePath = uriVideo.getPath();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriVideo);
        ((Activity) context).startActivityForResult(intent,
                BaseActivity.ACTION_VIDEO_CAPTURE);
        return filePath;
    }

    /**
     * 选择相册照片 不需要裁剪的照片
     */
    public static void pickImage(Context context) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        ((Activity) context).startActivityForResult(intent,
                BaseActivity.IMAGE);
    }

    /**
     * 选择相册照片 需要裁剪的照片
     */
    public static void pickImageToCrop(Context context) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        ((Activity) context).startActivityForResult(intent,
                BaseActivity.IMAGE_CHOOSE);
    }

    /**
     * 选择多个图片，结果通过ResultCode返回
     */
    public static void pickMultiImages(Context context, Class<?> clazz,
                                       int maxCount, String maxToast, Serializable bundle) {
        // Delegates with a fixed text for the titleRightText extra.
        pickMultiImagesWithTitle(context, clazz, maxCount, maxToast, bundle,
                "确定");
    }

    /**
     * 选择多个图片，结果通过ResultCode返回,可改变标题
     */
    public static void pickMultiImagesWithTitle(Context context, Class<?> clazz, int maxCount,
                                                String maxToast, Serializable bundle, String titleTxt) {
        try {
            // A null target class returns silently; other failures, such as a non-Activity
            // context, are caught and logged.
            if (clazz == null) {
                return;
            }
            Intent intent = new Intent(context, clazz);
            // These extra keys are what the target activity must read.
            intent.putExtra("user_context", bundle);
            intent.putExtra("maxCount", maxCount);
            intent.putExtra("max_toast", maxToast);
            intent.putExtra("titleRightText", titleTxt);
            ((Activity) context).startActivityForResult(intent, BaseActivity.IMAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 选择相册拍摄视频
     */
    public static void pickVideo(Context context) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        ((Activity) context).startActivityForResult(intent, BaseActivity.VIDEO);
    }

    /**
     * 根据URI获取到文件真实路径
     *
     * @param context 上下文
     * @param uri     要转换的URI
     * @param type    类型
     * @return 返回 真实路径的字符串
     */
    public static String uriToPath(Context context, Uri uri, int type) {
        String path;
        // Only content Uris are queried; a file Uri or any other scheme returns getPath directly,
        // and a null Uri returns null.
        if (uri != null && "content".equals(uri.getScheme())) {
            String[] filePathColumn = null;
            // Both branches request MediaStore.Images.Media.DATA, so type does not change the
            // query.
            if (type == 1) {
                filePathColumn = new String[]{MediaStore.Images.Media.DATA};
            } else {
                filePathColumn = new String[]{MediaStore.Images.Media.DATA};
            }
            // A null cursor or an empty result leaves path null; index 0 is the single column
            // requested, and the finally block closes the cursor even if getString throws.
            Cursor cursor = context.getContentResolver().query(uri,
                    filePathColumn, null, null, null);
            path = null;
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
        } else {
            path = uri != null ? uri.getPath() : null;
        }
        return path;
    }

    /**
     * 照片缓存目录名
     */
    public static String imagePathDir = "image-path";

    public static String getImageFilePath(Context context) {
        String backPathDir = getMediaDir(context, imagePathDir);
        return backPathDir + "/"
                + MediaPickerUtils.createImageFileName();
    }

    /**
     * 视频缓存目录名
     */
    public static String videoPathDir = "video-path";

    public static String getVideoFilePath(Context context) {
        String backPathDir = getMediaDir(context, videoPathDir);
        return backPathDir + "/"
                + MediaPickerUtils.createVideoFileName();
    }

    // ----------------------------------------------------------------------------------------------------

    public static String createVideoFileName() {
        return createFileName("mp4");
    }

    public static String createImageFileName() {
        return createFileName("png");
    }

    public static String createFileName(String extension) {
        return createFileName(null, extension);
    }

    /**
     * 创建文件名称，前缀为空时根据当前时间生成 "thumb_" 开头的名称
     *
     * @param extension 扩展名/后缀名
     * @return 文件名
     */
    public static String createFileName(String prefix, String extension) {

        if (TextUtils.isEmpty(prefix)) {
            prefix = "thumb_";
            // Eight S letters give the milliseconds zero-padded to eight digits, so 45 ms formats
            // as 00000045; the name becomes thumb_ followed by year-to-second digits and those
            // eight.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "yyyyMMddHHmmssSSSSSSSS");
            String currentTime = simpleDateFormat.format(new Date());
            prefix += currentTime;
        }

        StringBuilder result = new StringBuilder();
        result.append(prefix);
        // The extension follows a dot, e.g. prefix "avatar" and "png" give avatar.png.
        result.append(".").append(extension);
        return result.toString();
    }

    // ----------------------------------------------------------------------------------------------------

    /**
     * get media dir,if not exists recreate it
     */
    public static String getMediaDir(Context context, String folderName) {
        return createMediaDir(context, folderName);
    }

    /**
     * create media dir from sdcard or internal storage
     *
     * @param context       上下文
     * @param picDirectPath 文件目录
     * @return the file dir path
     */
    public static String createMediaDir(Context context, String picDirectPath) {
        // Layout is <storage root>/<app_name string>/<folder>, so every media folder of the app
        // shares one parent.
        String path = getStorageRoot(context) + "/"
                + context.getString(R.string.app_name) + "/" + picDirectPath;
        File dir = new File(path);
        // The mkdirs result is not checked; the path is returned even if creation fails.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }

    /**
     * 判断SDCard是否挂载，挂载取SD路径，没有挂载取app内部路径
     *
     * @param context 上下文
     * @return 返回  SD卡路径  或 app  /data/data/....  内存路径
     */
    public static String getStorageRoot(Context context) {
        String path = null;
        String status = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts as usable; any other state, including read-only mounts, falls
        // back to the app's internal files directory.
        if (Environment.MEDIA_MOUNTED.equals(status)) {
            File external = Environment
                    .getExternalStorageDirectory();
            path = external.getAbsolutePath();
        } else {
            path = context.getFilesDir().getAbsolutePath();
        }
        return path;
    }

}
