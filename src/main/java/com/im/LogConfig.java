package com.im;

public class LogConfig {
    public static int counter = 0;
    /**
     * SoInstaller and CommonUtil check this flag, not isEnabled(), before logging.
     */
    public static boolean debugEnabled = true;

    public LogConfig() {
        super();
    }

    public static boolean isEnabled() {
        return false;
    }
}
