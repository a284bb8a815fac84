// Stand-in for Yodo1 MAS (com.yodo1.mas): init helper; init never fails here.
package com.yodo1.mas.helper;

import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.error.Yodo1MasError;

public class Yodo1MasHelper {

    public static void a(Yodo1Mas.InitListener listener, Yodo1MasError error) {
    }
}
