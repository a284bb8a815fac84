// Stand-in for Play Install Referrer library binder internals: binder stub base.
package binder;

import android.os.Binder;

public class BaseStub extends Binder {
}
