/*
 * Stand-in for the desugar runtime's ThrowableExtension under the obfuscated name that the code
 * also calls (no registry serves it): a(Throwable) prints the stack trace, as
 * ThrowableExtension.printStackTrace does; a(Throwable, PrintWriter) prints it to the writer.
 */
package com.google.a.a.a.a.a;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.PrintWriter;

public final class a_2 {
    private a_2() {
    }

    public static void a(Throwable throwable) {
        ThrowableExtension.printStackTrace(throwable);
    }

    public static void a(Throwable throwable, PrintWriter writer) {
        throwable.printStackTrace(writer);
    }
}
