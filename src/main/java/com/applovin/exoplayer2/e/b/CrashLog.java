package com.applovin.exoplayer2.e.b;

public final class CrashLog {
    /** Logs the component name and records the exception with the crash reporter. */
    public static void record(String component_name, Exception exception) {
        crash.CrashReporter.getInstance().log(component_name);
        crash.CrashReporter.getInstance().recordException(exception);
    }
}
