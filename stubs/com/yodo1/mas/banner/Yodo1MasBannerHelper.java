// Stand-in for Yodo1 MAS (com.yodo1.mas): banner refresh helper; there is no banner to refresh.
package com.yodo1.mas.banner;

import android.app.Activity;

public class Yodo1MasBannerHelper {

    public static class MyTimerTask {

        public static void a(MyTimerTask task, Activity activity) {
        }
    }
}
