// Stand-in for myTarget SDK (com.my.target): context callback interface.
package com.my.target;

import android.content.Context;

public class d_2 {
    public interface b_2 {
        void a(Context context);
    }
}
