/*
 * Receives share data grouped by platform, each platform with its own name-to-value map.
 */
package com.jalvito.sharesdk;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

public abstract interface ThemeShareCallback
{
  public abstract void doShare(HashMap<Platform, HashMap<String, Object>> shareData);
}
