// Stand-in for myTarget SDK (com.my.target): the SDK's ad activity.
package com.my.target.common;

import android.app.Activity;

public class MyTargetActivity extends Activity {
}
