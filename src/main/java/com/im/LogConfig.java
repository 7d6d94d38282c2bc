package com.im;

public class LogConfig {
    public static int counter = 0;
    /**
     * SoInstaller and CommonUtil check this flag, not isEnabled(), before logging.
     */
    public static boolean debugEnabled = true;
    /**
     * 1: the upload receiver handles uploads; 0: analytics events are sent.
     */
    public static int debug = 1;

    public LogConfig() {
        super();
    }

    public static boolean isEnabled() {
        return false;
    }
}
