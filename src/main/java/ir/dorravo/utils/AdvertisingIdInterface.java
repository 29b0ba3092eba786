/*
 * Hand-written Binder client for the advertising id service. Each method fills a request Parcel
 * with the service interface token and makes a synchronous transact with a fixed transaction code.
 * It then rethrows any remote exception through readException and reads one reply value. Both
 * Parcels are recycled in finally, so they go back to the pool even when the call throws.
 */
package ir.dorravo.utils;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import kotlin.jvm.internal.Intrinsics;

public final class AdvertisingIdInterface implements IInterface {

    public final IBinder remote;

    public AdvertisingIdInterface(IBinder binder) {
        Intrinsics.checkNotNullParameter(binder, "AdInfoIBinder");
        remote = binder;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final String getAdvertisingId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Intrinsics.checkNotNullExpressionValue(data, "obtain(...)");
        Parcel reply = Parcel.obtain();
        Intrinsics.checkNotNullExpressionValue(reply, "obtain(...)");
        try {
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            // Transaction code 1 with flags 0 makes a blocking two-way call whose reply is read
            // below.
            remote.transact(1, data, reply, 0);
            reply.readException();
            // String.valueOf turns a null reply string into the text "null" rather than returning
            // null.
            return String.valueOf(reply.readString());
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        Intrinsics.checkNotNullExpressionValue(data, "obtain(...)");
        Parcel reply = Parcel.obtain();
        Intrinsics.checkNotNullExpressionValue(reply, "obtain(...)");
        try {
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            // Extra int argument written after the token; the reply int is read as a boolean,
            // where any non-zero value means true.
            data.writeInt(1);
            remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
