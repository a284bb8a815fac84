/*
 * Defines a Binder IPC contract with one call that sends a Bundle and returns a Bundle. Stub.Proxy
 * is the client side: it writes the interface token and the request into a Parcel, transacts with
 * code 1, and reads the reply back into a Bundle.
 */
package installreferrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import binder.BaseStub;
import binder.ParcelCodec;

public interface InstallReferrerService extends IInterface {
  Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

  abstract static class Stub extends BaseStub implements InstallReferrerService {
    public static final int NO_FLAGS = 0;

    public static class Proxy extends BaseProxy implements InstallReferrerService {
      public Proxy(IBinder proxy) {
        super(proxy);
      }

      @Override
      public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        int codecFlags = ParcelCodec.FLAGS;
        // Marks the bundle as present before writing it.
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel resultParcel = Parcel.obtain();

        try {
          // Flags 0 make this a synchronous call that blocks until the reply parcel is filled.
          this.remote.transact(1, data, resultParcel, 0);
          // readException rethrows any exception the remote side wrote into the reply, so the
          // result is read only from a clean reply.
          resultParcel.readException();
        } catch (RemoteException | RuntimeException e) {
          // The reply parcel is recycled here because a failed call never reaches the read below;
          // data is recycled in finally on both paths.
          resultParcel.recycle();
          throw e;
        } finally {
          data.recycle();
        }

        // A leading int of 0 in the reply means no Bundle was written, so the result is null.
        Bundle result = resultParcel.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(resultParcel);
        resultParcel.recycle();
        return result;
      }
    }
  }
}
