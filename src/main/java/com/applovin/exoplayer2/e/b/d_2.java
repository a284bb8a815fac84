package com.applovin.exoplayer2.e.b;

public final class d_2 {
    /** Logs the component name and records the exception with the crash reporter. */
    public static void a(String component_name, Exception exception) {
        f5.d_2.a().b(component_name);
        f5.d_2.a().c(exception);
    }
}
