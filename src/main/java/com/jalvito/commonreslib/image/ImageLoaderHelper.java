/*
 * Builds Universal Image Loader display options and loads images into ImageView widgets through
 * the shared ImageLoader singleton. The singleton needs initImageLoader to configure it before the
 * display methods can load anything. Most option getters pass a drawable resource to
 * buildDisplayOptions, which uses it for the empty-url, loading and failure image and turns on
 * disk and memory caching. Some display methods first convert the address with UrlUtils.toHttpUrl.
 * All of them call the loader inside a try block that prints any exception and then swallows it.
 */
package com.jalvito.commonreslib.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.jalvito.commonreslib.R;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.util.FileUtil;

import java.io.File;

/**
 *
 * 图片处理helper类
 */

public class ImageLoaderHelper {

    //消息圈图片占位
    public static DisplayImageOptions getMsgFormOptions1() {
        // The placeholder getters differ only in the drawable they show; the caching flags come
        // from createOptionsBuilder.
        return buildDisplayOptions(R.drawable.bg_defaultimg_msgform_1);
    }

    public static DisplayImageOptions getMsgFormOptions2() {
        return buildDisplayOptions(R.drawable.bg_defaultimg_msgform_2);
    }

    public static DisplayImageOptions getMsgFormOptions3() {
        return buildDisplayOptions(R.drawable.bg_defaultimg_msgform_3);
    }

    public static DisplayImageOptions getDefaultMan74Options() {
        return buildDisplayOptions(R.drawable.icon_default_man_74);
    }

    public static DisplayImageOptions getColleagueOptions() {
        return buildDisplayOptions(R.drawable.icon_default_colleague);
    }

    /**
     * 操作者默认头像options
     */
    public static DisplayImageOptions getDefaultManOptions() {
        return buildDisplayOptions(R.drawable.icon_default_man);
    }

    /**
     * 默认产品图options
     */
    public static DisplayImageOptions getDefaultProductOptions() {
        return buildDisplayOptions(R.drawable.icon_default_shangpin);
    }

    /**
     * 保存默认图片到本地，返回文件路径，文件不存在时返回空字符串
     */
    public static String saveDefaultPicture(Bitmap bitmap) {
        // The caller gets this empty string back when the saved file is not on disk.
        String path = "";

        // The file name is fixed, so every call saves under the same name.
        File saveMyBitmap = FileUtil.saveMyBitmap(bitmap, "shangpinDefaultPic");
        if (saveMyBitmap.exists()) {
            path = saveMyBitmap.getAbsolutePath();
        }

        return path;

    }

    /**
     * 活动图片
     */
    public static DisplayImageOptions getActivityPicOptions() {
        return buildDisplayOptions(R.drawable.activity_huodong_pic);
    }

    /**
     * 勾选图标options
     */
    public static DisplayImageOptions getCheckIconOptions() {
        return buildDisplayOptions(R.drawable.icon_defualt_check);
    }


    /**
     * 抓取图片
     */
    public static DisplayImageOptions getCaptureDefaultOptions() {
        return buildDisplayOptions(R.drawable.bg_zhuaqu_default);
    }

    /**
     * 视频默认图片
     */
    public static DisplayImageOptions getVideoNormalOptions() {
        return buildDisplayOptions(R.drawable.bg_shipin_normal);
    }

    /**
     * 店铺默认图片
     */
    public static DisplayImageOptions getStoreDefaultOptions(){
        return buildDisplayOptions(R.drawable.icon_default_mendian);
    }


    /**
     * 加载网络图片，先转换图片地址
     */
    public static void displayImage2(String imgUrl, ImageView imageView,
                                     DisplayImageOptions options) {
        // displayImage and displayImageSafely skip this conversion and use the url exactly as
        // passed.
        imgUrl = UrlUtils.toHttpUrl(imgUrl);
        displayImageSafely(imgUrl, imageView, options);
    }

    /**
     * 加载网络图片，先转换图片地址，并加载监听器
     */
    public static void displayImageWithListener(String imgUrl, ImageView imageView,
                                                DisplayImageOptions options,
                                                ImageLoadingListener listener) {
        imgUrl = UrlUtils.toHttpUrl(imgUrl);
        displayImageSafelyWithListener(imgUrl, imageView, options, listener);
    }

    /**
     * 初始化 ImageLoder
     */
    public static void initImageLoader(Context context) {
        // Any exception during setup is printed and swallowed. If it happens before init, the
        // loader stays uninitialized and the next call tries the setup again.
        try {
            ImageLoader imageLoader = ImageLoader.getInstance();
            // After the first successful init every later call returns here, so the first
            // configuration stays in effect.
            if (imageLoader.isInited()) {
                return;
            }

            context.getCacheDir();

            // These defaults apply to display calls that pass no options of their own. RGB_565
            // uses 2 bytes per pixel, half of ARGB_8888's 4.
            DisplayImageOptions options = new DisplayImageOptions.Builder().
                    //加载失败时显示的图片
                    showImageOnFail(android.R.color.transparent)
                    //显示的类型
                    .imageScaleType(ImageScaleType.EXACTLY).
                    //加载前是否重置视图
                            resetViewBeforeLoading(false).
                    //加载中显示的图片
                            showImageOnLoading(android.R.color.transparent).
                    //设置下载的图片是否缓存在sdcard中
                            cacheOnDisk(true).
                    //设置图片的解码类型
                            bitmapConfig(Bitmap.Config.RGB_565).
                    //设置下载的图片是否缓存在内存中
                            cacheInMemory(true).
                            build();

            // 2 * 1024 * 1024 is 2,097,152 bytes, about one 1024 x 1024 bitmap at 2 bytes per
            // pixel. The disk cache is limited by a count of 100 files, not by bytes.
            ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(context).
                    //内存缓存限制大小 2MB
                    memoryCacheSize(2 * 1024 * 1024)
                    //磁盘缓存文件个数限制
                    .diskCacheFileCount(100).
                    //默认显示选项
                    defaultDisplayImageOptions(options)

                            //设置图片内存缓存
                    .memoryCache(new WeakMemoryCache())
                    .build();

            imageLoader.init(configuration);
            // This comes after init, which sets up the loader that the slow-network flag acts on.
            imageLoader.handleSlowNetwork(true);

        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    public static DisplayImageOptions buildDisplayOptions(int imageRes) {
        // A new options object is built on every call; callers that need extra flags can start
        // from createOptionsBuilder instead.
        return createOptionsBuilder(imageRes).build();
    }

    /** The same as {@link #buildDisplayOptions}. */
    public static DisplayImageOptions setClipperOptions(int imageRes) {
        return buildDisplayOptions(imageRes);
    }

    /** The options of a product image: the default product picture while none shows. */
    public static DisplayImageOptions getDisplayOptions() {
        return getDefaultProductOptions();
    }

    /**
     * 构建bitmap的显示参数，避免重复的builder.....
     */
    public static DisplayImageOptions.Builder createOptionsBuilder(int imageRes) {
        // One resource fills all three placeholder slots. For example,
        // buildDisplayOptions(R.drawable.icon_default_man) shows that icon for a null or empty
        // url, while downloading and after a failure.
        return new DisplayImageOptions.Builder()
                .showImageForEmptyUri(imageRes)
                .showImageOnLoading(imageRes)
                .showImageOnFail(imageRes)
                .cacheOnDisk(true)
                .cacheInMemory(true);
    }

    /**
     * 安全地加载图片
     */
    public static void displayImageSafely(String imgUrl, ImageView imageView,
                                          DisplayImageOptions options) {
        try {
            // Any exception from the loader, such as one raised before initImageLoader has run, is
            // printed here and never reaches the caller.
            ImageLoader.getInstance().displayImage(imgUrl, imageView, options);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /** The same as {@link #displayImageSafely}. */
    public static void displayImage(String imgUrl, ImageView imageView, DisplayImageOptions options) {
        displayImageSafely(imgUrl, imageView, options);
    }

    /**
     * 安全地加载图片,并处理回调监听
     */
    public static void displayImageSafelyWithListener(String imgUrl, ImageView imageView,
                                                      DisplayImageOptions options,
                                                      ImageLoadingListener listener) {
        try {
            // This uses the same catch as displayImageSafely; the listener is handed to the loader
            // together with this load.
            ImageLoader.getInstance().displayImage(imgUrl, imageView, options, listener);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }
}
