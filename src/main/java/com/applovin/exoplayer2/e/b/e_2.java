package com.applovin.exoplayer2.e.b;

public final class e_2 {
    /** Logs the component name and records the null pointer exception with the crash reporter. */
    public static void a(String component_name, NullPointerException exception) {
        crash.CrashReporter.getInstance().log(component_name);
        crash.CrashReporter.getInstance().recordException(exception);
    }
}
