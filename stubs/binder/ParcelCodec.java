// Stand-in for Play Install Referrer library binder internals: parcel codec flags.
package binder;

public class ParcelCodec {
    public static int FLAGS = 0;
}
