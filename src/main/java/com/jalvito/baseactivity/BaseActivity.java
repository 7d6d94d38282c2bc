/*
 * Base activity that registers itself with ActivityManagerImpl for its lifetime and shows or hides
 * a progress dialog or a ProgressFragment through two Handlers. It watches the root view's height
 * to report soft keyboard changes and wraps MediaPickerUtils and KeyboardUtils. Loading calls from
 * LoadView go to showDialog and closeDialog, which post messages instead of touching the dialog
 * directly. Back-key handling can swallow the key, or require a second press within two seconds
 * before the whole app exits. Subclasses fill the empty hooks registEventBus, unRegistEventBus,
 * onKeyboardVisiable and onKeyboardHidden.
 */
package com.jalvito.baseactivity;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Toast;

import com.jalvito.di.ApplicationComponentManager;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.mvp2.LoadView;
import com.yang.swipeback.library.ISwipeBackActivity;
import com.yang.swipeback.library.SwipeBackActivityImpl;

import java.io.Serializable;

/**
 * 基类Activity
 */

public class BaseActivity extends SwipeBackActivityImpl implements LoadView {
    private static final String TAB = "BaseActivity";

    /**
     * Built from the runtime class, so each subclass gets its own value, e.g. "class
     * com.example.MainActivity".
     */
    protected final String TAG = getClass().toString();

    protected LayoutInflater inflater;

    // 常量
    public static final int IMAGE = 0x1001;
    /**
     * Request codes that MediaPickerUtils passes to startActivityForResult; IMAGE serves
     * cropImage, pickImage and pickMultiImagesWithTitle alike.
     */
    public static final int ACTION_IMAGE_CAPTURE = 0x1002;
    public static final int VIDEO = 0x1003;
    public static final int ACTION_VIDEO_CAPTURE = 0x1004;
    public static final int IMAGE_CHOOSE = 0x1011;

    /**
     * Called from onStart and paired with unRegistEventBus in onStop; both are empty here.
     */
    protected void registEventBus() {

    }

    protected void unRegistEventBus() {

    }

    @Override
    public void showLoading(String msg) {
        showDialog(msg);
    }

    @Override
    public void showLoading() {
        // A null message reaches showDialog as "", which the handler replaces with
        // R.string.loading.
        showLoading(null);

    }

    @Override
    public void dismissLoading() {
        closeDialog();
    }

    @Override
    public void showError(Throwable e) {
        // Null throwables and throwables with an empty message show nothing.
        if (e == null) {
            return;
        }
        String msg = e.getMessage();
        if (!TextUtils.isEmpty(msg)) {
            // noinspection ResourceType
            Toast.makeText(this, msg, Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * get application component
     */
    protected ApplicationComponent getApplicationComponent() {
        // Returns null when the Application does not implement ApplicationComponentManager;
        // otherwise the manager's getComponent supplies it, building it on first use in
        // BaseApplication.
        ApplicationComponent applicationComponent = null;
        Application application = getApplication();
        if (application != null) {
            if (application instanceof ApplicationComponentManager) {
                ApplicationComponentManager applicationComponentManager = (ApplicationComponentManager) application;
                if (applicationComponentManager != null) {
                    applicationComponent = applicationComponentManager.getComponent();
                }
            }
        }
        return applicationComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflater = getLayoutInflater();
        // Added here and removed in onDestroy, so the shared list holds this activity between
        // those two calls; getInstance also does the one-time callback registration if nothing did
        // it earlier.
        ActivityManagerImpl.getInstance(getApplication()).addActivity(this);
        setListenerToRootView();

    }

    private boolean stopThread;

    @Override
    protected void onDestroy() {
        stopThread = true;
        super.onDestroy();
        // Clearing both queues drops pending show messages, including a delayed ProgressFragment
        // show, so none runs after destruction.
        mProcessDialogHandler.removeCallbacksAndMessages(null);
        mProcessFragmentHandler.removeCallbacksAndMessages(null);
        // Dismissed directly because the queue was just cleared, so a posted close would never
        // run.
        if (_processBar != null && _processBar.isShowing()) {
            _processBar.dismiss();
        }
        ActivityManagerImpl.getInstance(getApplication()).deleteActitvity(this);
        closeKeyBoard();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * 关闭Activity
     *
     * @param view 控件
     */
    public void backClick(View view) {
        // The keyboard is hidden while the window still exists, so it does not stay on screen
        // after finish.
        closeKeyBoard();
        finish();
    }


    @Override
    protected void onStart() {
        super.onStart();
        registEventBus();
    }


    @Override
    protected void onStop() {
        unRegistEventBus();
        super.onStop();
    }


    @Override
    public ISwipeBackActivity getPreActivity() {
        // Returns whatever the shared stack's b() gives, cast to ISwipeBackActivity; any other
        // type makes the cast throw ClassCastException.
        ISwipeBackActivity preActivity = (ISwipeBackActivity) ActivityManagerImpl.getInstance(getApplication()).getStack().b();
        return preActivity;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Intent intent = getIntent();
        try {
            // Only the exact string extra "false" turns swipe-back off; a missing extra, a boolean
            // extra or "FALSE" leaves it on, and any exception such as a null intent is swallowed.
            String isEnable = intent.getStringExtra("isSwipeBack");
            if (!TextUtils.isEmpty(isEnable) && isEnable.equals("false")) {
                setSwipeBackEnable(false);
            }
        } catch (Exception e) {
        }

    }

    /**
     * When true, onKeyDown consumes every back press before the double-press check is reached.
     */
    private boolean isCloseBackKey = false;

    /**
     * 关闭返回键
     */
    public void closeBackKey() {
        isCloseBackKey = true;
    }

    /**
     * 打开返回键
     */
    public void openBackkey() {
        isCloseBackKey = false;
    }

    /**
     * When true, a back press exits the app only if another back press came within the last 2000
     * ms.
     */
    private boolean isOpenDoubleClickToExit = false;

    /**
     * 关闭双击返回键退出App
     */
    public void closeDoubleClickToExit() {
        isOpenDoubleClickToExit = false;
    }

    /**
     * 打开双击返回键退出App
     */
    public void openDoubleClickToExit() {
        isOpenDoubleClickToExit = true;
    }

    /**
     * Time of the back press that armed the exit; starting at 0 makes the first press always arm
     * it.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            if (isCloseBackKey && keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            if (isOpenDoubleClickToExit && keyCode == KeyEvent.KEYCODE_BACK) {
                // Trace: a press at t=10000 ms gives 10000-0 > 2000, so it stores 10000 and
                // consumes the key; a press at 11500 gives 1500, falls through and exits; a press
                // at 13000 instead gives 3000 and re-arms.
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    exitTime = System.currentTimeMillis();
                    return true;
                }
                // exitApp finishes every tracked activity and calls System.exit(0), so the super
                // call below is normally not reached.
                ActivityManagerImpl.getInstance(getApplication()).exitApp();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached for every other key, and for back when neither flag is set, keeping the default
        // behaviour.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回是否正显示对话框
     */
    public boolean getShowState() {
        return _processBar != null && _processBar.isShowing();
    }

    /**
     * 显示进度条对话框
     */
    public void showDialog() {
        showDialog(null);
    }

    /**
     * 显示进度条对话框
     */
    public void showDialog(String msg) {
        // The handler is created in a field initializer, so it is bound to the thread that builds
        // the activity, and handleMessage runs there whichever thread calls showDialog.
        Message mMessage = new Message();
        mMessage.what = 1;
        // Null and empty text both become "", which the handler turns into R.string.loading.
        mMessage.obj = TextUtils.isEmpty(msg) ? "" : msg;
        mProcessDialogHandler.sendMessage(mMessage);
    }

    /**
     * 关闭进度条　对话框
     */
    public void closeDialog() {
        // Any what other than 1 means close.
        mProcessDialogHandler.sendEmptyMessage(0);
    }


    private ProgressDialog _processBar;
    /**
     * what 1 shows the shared ProgressDialog with msg.obj as its text, and any other what cancels
     * it; the dialog is built once and reused, so a second show replaces the text instead of
     * stacking dialogs.
     */
    private Handler mProcessDialogHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                try {
                    if (_processBar == null) {
                        // The back key can cancel it, but touches outside it cannot.
                        _processBar = new ProgressDialog(BaseActivity.this, ProgressDialog.THEME_HOLO_LIGHT);
                        _processBar.setCanceledOnTouchOutside(false);
                        _processBar.setCancelable(true);
                    }
                    if (_processBar.isShowing()) {
                        _processBar.dismiss();
                    }
                    String message = msg.obj.toString();
                    if (TextUtils.isEmpty(message)) {
                        message = getString(R.string.loading);
                    }
                    _processBar.setMessage(message);
                    _processBar.show();

                } catch (WindowManager.BadTokenException ex) {
                    // Thrown when the activity's window is gone by the time the message runs; it
                    // is logged instead of crashing.
                    ex.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    if (_processBar != null) {
                        _processBar.cancel();
                    }
                } catch (WindowManager.BadTokenException ex) {
                    ex.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 显示水晶球形度
     *
     * @param type 类型
     */
    public void showProgressFragment(int type) {
        // Defaults to the 300 ms delayed show.
        showProgressFragment(type, true);
    }

    /**
     * 显示水晶球形度
     *
     * @param type  类型
     * @param delay true:延时显示 false:立即显示
     */
    public void showProgressFragment(int type, boolean delay) {
        // Set before posting so that a closeProgressFragment before delivery clears it and the
        // show is skipped: show at t, close at t+100, and the message at t+300 finds the flag
        // false and does nothing.
        mLoadProgressFragment = true;
        Message mMessage = new Message();
        mMessage.what = 1;
        mMessage.arg1 = type;
        if (delay) {
            // Work that ends and calls closeProgressFragment within 300 ms never shows the
            // fragment.
            mProcessFragmentHandler.sendMessageDelayed(mMessage, 300);
        } else {
            mProcessFragmentHandler.sendMessage(mMessage);
        }
    }

    /**
     * 关闭水晶球进度做
     */
    public void closeProgressFragment() {
        stopThread = false;
        mLoadProgressFragment = false;
        // Posted without delay, so it runs before any pending delayed show, which the cleared flag
        // then suppresses.
        mProcessFragmentHandler.sendEmptyMessage(0);
    }

    private Fragment mProgressFragment;
    private boolean mLoadProgressFragment;
    private Handler mProcessFragmentHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == 1) {
                    int type = msg.arg1;
                    if (mLoadProgressFragment) {
                        // The returned fragment is kept so the close branch knows which one to
                        // remove; a second show overwrites the reference.
                        mProgressFragment = ProgressFragment.show(BaseActivity.this, getSupportFragmentManager(), type);
                    }
                } else {
                    ProgressFragment.close(getSupportFragmentManager(), mProgressFragment);
                }
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 打开照相机拍照
     */
    public String openImageCamera() {
        // Returns the path the camera is told to write to; the result arrives in onActivityResult
        // with ACTION_IMAGE_CAPTURE.
        return MediaPickerUtils.startImageCapture(this);
    }

    public String openImageCamera(String filePath) {
        return MediaPickerUtils.startImageCaptureTo(this, filePath);
    }

    /**
     * 裁剪相片缩放图片
     *
     * @return 缩放后图片的地址
     */
    public Uri picCrop(Uri uri) {
        // Defaults to a square 1:1 crop.
        return picCrop(uri, 1, 1);
    }

    public Uri picCrop(Uri uri, int aspectX, int aspectY) {
        // Returns null on the manufacturer branch in cropImage, where the image comes back as data
        // in the result intent.
        return MediaPickerUtils.cropImage(this, uri, aspectX, aspectY);
    }

    /**
     * 打开照相机录像
     *
     * @return 视频临时存储路径
     */
    public String openVideoCamera() {
        return MediaPickerUtils.startVideoCapture(this);
    }

    /**
     * 打开照片选择器,不裁剪图片
     */
    public void openGallery() {
        // Result arrives with IMAGE; openGallery2Crop uses IMAGE_CHOOSE instead, so the caller can
        // tell a pick meant for cropping.
        MediaPickerUtils.pickImage(this);
    }

    /**
     * 打开相册 在Activity中重写onActivityResult方法接收返回
     */
    public void openGallery2Crop() {
        MediaPickerUtils.pickImageToCrop(this);
    }

    public void openMultiPickGallery(Class<?> clazz, int maxCount, String maxToast, Serializable bundle) {
        MediaPickerUtils.pickMultiImages(this, clazz, maxCount, maxToast, bundle);
    }

    public void openMultiPickGallery(Class<?> clazz, int maxCount, String maxToast, Serializable bundle, String titleRightText) {
        MediaPickerUtils.pickMultiImagesWithTitle(this, clazz, maxCount, maxToast, bundle, titleRightText);
    }

    /**
     * 打开视频选择器 在Activity中重写onActivityResult方法接收返回
     */
    public void openVideo() {
        MediaPickerUtils.pickVideo(this);
    }

    public void setListenerToRootView() {
        // android.R.id.content is the parent of the layout set by setContentView.
        final View activityRootView = getWindow().getDecorView().findViewById(android.R.id.content);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Heights are in raw pixels, not dp: a root of 1920 and content of 1860 give 60,
                // seen as closed; content shrunk to 1100 gives 820 > 100, seen as open.
                int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
                if (heightDiff > 100) { // 99% of the time the height diff will be due to a keyboard.
                    // Global layout fires on every layout pass, so the hooks are called only when
                    // the open state changes.
                    if (isOpened == false) {
                        onKeyboardVisiable();
                    }
                    isOpened = true;
                } else if (isOpened == true) {

                    isOpened = false;
                    onKeyboardHidden();
                }
            }
        });
    }

    /**
     * Shared with the layout listener; starting false makes the first large difference call
     * onKeyboardVisiable.
     */
    boolean isOpened = false;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reports hardware keyboard changes through the same hooks without updating isOpened; the
        // activity only receives this call for configuration changes it handles itself.
        if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
            onKeyboardVisiable();
        } else if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
            onKeyboardHidden();
        }
    }

    /**
     * 键盘隐藏回调
     */
    protected void onKeyboardHidden() {

    }


    /**
     * 键盘出现的回调
     */
    protected void onKeyboardVisiable() {

    }


    /**
     * 关闭键盘
     */
    protected void closeKeyBoard() {
        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * 隐藏键盘
     */
    protected void hideSoftInputFromWindow(View view) {
        KeyboardUtils.hideKeyboardFromView(this, view);
    }

    /**
     * 隐藏当前焦点输入框的键盘
     */
    protected void showSoftInput() {
        showSoftInput(null);
    }

    /**
     * 显示键盘(选择输入框)
     */
    protected void showSoftInput(View view) {
        KeyboardUtils.showKeyboard(this, view);

    }
}
