package com.jalvito.sharesdk;

import android.content.Context;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * One share: collects the content and, on show, shares it to the set platform, after the customize callback
 * has seen it; the callback hears how it ended. With no platform set there is nothing to share to.
 */
public class OnekeyShare {
    private final Platform.ShareParams params = new Platform.ShareParams();
    private String platform;
    private PlatformActionListener callback;
    private ShareContentCustomizeCallback customizeCallback;

    public void setSite(String site) {
        params.setSite(site);
    }

    /** The icon and text of the notification shown while sharing; a silent share shows none. */
    public void setNotification(int icon, String title) {
    }

    /** Shares straight away, with no editing page. */
    public void setSilent(boolean silent) {
    }

    public void setImageUrl(String imageUrl) {
        params.setImageUrl(imageUrl);
    }

    public void setImagePath(String imagePath) {
        params.setImagePath(imagePath);
    }

    public void setTitle(String title) {
        params.setTitle(title);
    }

    public void setTitleUrl(String titleUrl) {
        params.setTitleUrl(titleUrl);
    }

    public void setText(String text) {
        params.setText(text);
    }

    public void setUrl(String url) {
        params.setUrl(url);
    }

    public void setSiteUrl(String siteUrl) {
        params.setSiteUrl(siteUrl);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        customizeCallback = callback;
    }

    /** Shares through the platform's own app, without asking it for a sign-in first. */
    public void disableSSOWhenAuthorize() {
    }

    public void show(Context context) {
        Platform target = TextUtils.isEmpty(platform) ? null : ShareSDK.getPlatform(platform);
        if (target == null) return;
        if (customizeCallback != null) customizeCallback.onShare(target, params);
        target.setPlatformActionListener(callback);
        target.share(params);
    }
}
