package com.jalvito.tools.helpers;

import com.jalvito.tools.util.TimeUtils;

/**
 * des: 时间类的帮助类
 */

public class TimeHelper extends TimeUtils {
}
