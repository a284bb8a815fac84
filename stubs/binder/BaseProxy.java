// Stand-in for Play Install Referrer library binder internals: binder proxy base over a remote binder.
package binder;

import android.os.IBinder;

public class BaseProxy {
    public final IBinder remote;

    public BaseProxy(IBinder remote) {
        this.remote = remote;
    }

    public IBinder asBinder() {
        return remote;
    }
}
