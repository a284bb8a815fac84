package com.applovin.exoplayer2.e.b;

public final class NullPointerCrashLog {
    /** Logs the component name and records the null pointer exception with the crash reporter. */
    public static void record(String component_name, NullPointerException exception) {
        crash.CrashReporter.getInstance().log(component_name);
        crash.CrashReporter.getInstance().recordException(exception);
    }
}
