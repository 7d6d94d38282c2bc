/*
 * Stand-in for the ShareSDK social share SDK (cn.sharesdk, which no registry serves): a platform to share to.
 * share() keeps the shared content in ShareSDK.SHARED and tells the listener that it is done, as the platform's
 * app would once the user has sent it.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public abstract class Platform {
    public static final int ACTION_SHARE = 9;

    /** The content of a share, by field name. */
    public static class ShareParams extends HashMap<String, Object> {
        public void setTitle(String title) { put("title", title); }
        public void setTitleUrl(String titleUrl) { put("titleUrl", titleUrl); }
        public void setText(String text) { put("text", text); }
        public void setImageUrl(String imageUrl) { put("imageUrl", imageUrl); }
        public void setImagePath(String imagePath) { put("imagePath", imagePath); }
        public void setUrl(String url) { put("url", url); }
        public void setSite(String site) { put("site", site); }
        public void setSiteUrl(String siteUrl) { put("siteUrl", siteUrl); }
    }

    private PlatformActionListener listener;

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        params.put("platform", getName());
        ShareSDK.SHARED.add(params);
        if (listener != null) listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
    }
}
