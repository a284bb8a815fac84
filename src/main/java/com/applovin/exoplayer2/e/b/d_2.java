package com.applovin.exoplayer2.e.b;

public final class d_2 {
    /** Logs the component name and records the exception with the crash reporter. */
    public static void a(String component_name, Exception exception) {
        crash.CrashReporter.getInstance().log(component_name);
        crash.CrashReporter.getInstance().recordException(exception);
    }
}
