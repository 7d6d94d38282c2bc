/*
 * Stand-in for the desugar runtime's ThrowableExtension, which the Android build tools put into an
 * app and no registry serves: prints the stack trace of a Throwable.
 */
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {
    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
