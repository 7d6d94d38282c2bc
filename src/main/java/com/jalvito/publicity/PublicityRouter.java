/*
 * Registers two publicity pages in a shared route map keyed by activity URI. Because put is used,
 * a class already registered under the same key is replaced.
 */
package com.jalvito.publicity;

import android.app.Activity;

import com.jalvito.publicity.activity.NoticeNewsDataActivity;
import com.jalvito.publicity.activity.PublicityOptionActivity;

import java.util.Map;

/**
 * Describe:系统广播组件页面路由注册器
 */
public class PublicityRouter {
  public static void registerRoutes(Map<String, Class<? extends Activity>> map) {
    map.put("activity://broadcast/detail", PublicityOptionActivity.class);
    map.put("activity://cmessage/detail", NoticeNewsDataActivity.class);
  }
}
