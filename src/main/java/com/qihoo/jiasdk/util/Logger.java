/*
 * Forwards log lines to LogReporter only after setDebugEnabled(true); while it is disabled, every
 * call does nothing except that logException still builds its stack trace text. Each public method
 * captures the caller's file and line through a fresh stack trace and stores them in static
 * fields. formatMessage then puts the line number in front of the message. Because those caller
 * fields are shared, saveCallerInfo must run just before formatMessage within the same call.
 */
package com.qihoo.jiasdk.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Hashtable;

import org.apache.commons.lang3.StringEscapeUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.qihoo.jiasdk.log.LogReporter;

public final class Logger {
    static String callerFile;
    static String callerMethod;
    static int callerLine;
    private static boolean debugEnabled = false;
    private static final Hashtable<String, Long> lastLogTimes = new Hashtable<>();

    public static void logException(Exception e) {
        StringWriter writer = new StringWriter();
        // The trace is rendered even when logging is disabled.
        ThrowableExtension.printStackTrace(e, new PrintWriter(writer));
        if (debugEnabled) {
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            saveCallerInfo(stackTrace);
            // The line holds a level tag, the caller file and then "line:message", for example
            // "LogCat e Foo.java 42:boom".
            LogReporter.getInstance().report("LogCat e " + callerFile + " " + formatMessage(writer.toString()));
        }
    }

    public static void logError(String message) {
        if (debugEnabled) {
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            saveCallerInfo(stackTrace);
            LogReporter.getInstance().report("LogCat e " + callerFile + " " + formatMessage(message));
        }
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    // Element 1 is the code that called the logging method
    private static void saveCallerInfo(StackTraceElement[] stackTrace) {
        callerFile = stackTrace[1].getFileName();
        callerMethod = stackTrace[1].getMethodName();
        callerLine = stackTrace[1].getLineNumber();
    }

    public static void logErrorMessage(String message) {
        if (debugEnabled) {
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            saveCallerInfo(stackTrace);
            LogReporter.getInstance().report("LogCat e " + callerFile + " " + formatMessage(message));
        }
    }

    public static void logInfo(String message) {
        if (debugEnabled) {
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            saveCallerInfo(stackTrace);
            LogReporter.getInstance().report("LogCat i " + callerFile + " " + formatMessage(message));
        }
    }

    public static void logInfoMessage(String message) {
        if (debugEnabled) {
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            saveCallerInfo(stackTrace);
            LogReporter.getInstance().report("LogCat i " + callerFile + " " + formatMessage(message));
        }
    }

    public static void logDebug(String message) {
        if (debugEnabled) {
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            saveCallerInfo(stackTrace);
            LogReporter.getInstance().report("LogCat d " + callerFile + " " + formatMessage(message));
        }
    }

    public static void logDebugMessage(String message) {
        if (debugEnabled) {
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            saveCallerInfo(stackTrace);
            LogReporter.getInstance().report("LogCat d " + callerFile + " " + formatMessage(message));
        }
    }

    private static String formatMessage(String message) {
        // Example: callerLine 42 and message "ok" give "42:ok".
        String line = new StringBuilder(String.valueOf(callerLine)).append(":").append(message).toString();
        if (line.contains("\\u")) {
            return StringEscapeUtils.unescapeJava(line);
        }
        return line;
    }
}
