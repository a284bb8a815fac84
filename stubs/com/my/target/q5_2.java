// Stand-in for myTarget SDK (com.my.target): progress handler; does nothing.
package com.my.target;

import android.widget.ProgressBar;

public class q5_2 {
    public static void a(q5_2 owner, ProgressBar progressBar) {
    }
}
