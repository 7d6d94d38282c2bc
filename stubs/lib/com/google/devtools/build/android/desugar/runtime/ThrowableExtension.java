/*
 * Stand-in for the desugar runtime's ThrowableExtension, which the Android build tools put into an
 * app and no registry serves: prints the stack trace of a Throwable, to standard error or to a writer.
 */
package com.google.devtools.build.android.desugar.runtime;

import java.io.PrintWriter;

public final class ThrowableExtension {
    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }

    public static void printStackTrace(Throwable throwable, PrintWriter writer) {
        throwable.printStackTrace(writer);
    }
}
