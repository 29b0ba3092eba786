/*
 * Talks to the store's referrer service over a bound Binder connection. onServiceConnected and
 * onServiceDisconnected hand their work to the CPU executor, where BindConnectedAction sets
 * referrerService and UnbindAction clears it. getResponseBundle and consumeReferrer then make raw
 * Binder transactions through that field and return nothing while it is null. Remote and other
 * failures are rethrown unchecked via sneakyThrow.
 */
package ir.dorravo.referrer;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import ir.dorravo.internal.ExecutorsKt;
import ir.dorravo.utils.common.Time;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BazaarServiceConnection implements ReferrerClient, ServiceConnection {
    /**
     * Shared between the executor actions that assign it and the callers of getResponseBundle and
     * consumeReferrer; null before binding and after a disconnect.
     */
    public ReferrerServiceInterface referrerService;
    public final Context context;
    public final Function0 onConnected;

    public BazaarServiceConnection(Context context, ReferrerRequestAction onConnected) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onConnected, "onConnected");
        this.context = context;
        this.onConnected = onConnected;
    }

    @Override
    public final Bundle getResponseBundle() {
        try {
            ReferrerServiceInterface referrerServiceInterface = this.referrerService;
            if (referrerServiceInterface == null) {
                // Not bound yet or already disconnected, so there is no data to fetch.
                return null;
            }
            String packageName = this.context.getPackageName();
            ReferrerServiceProxy referrerServiceProxy = (ReferrerServiceProxy) referrerServiceInterface;
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                // The request layout is the interface token followed by the package name; the
                // reply is read in the order the service writes it.
                obtain.writeInterfaceToken("com.farsitel.bazaar.referrerprovider.ReferrerProviderService");
                obtain.writeString(packageName);
                if (!referrerServiceProxy.binder.transact(1, obtain, obtain2, 0)) {
                    int i = ReferrerServiceStub.protocolVersion;
                }
                // Rethrows any exception the remote side wrote into the reply before the payload
                // is read.
                obtain2.readException();
                // A nonzero int flag means a Bundle follows and is unparcelled; zero yields null.
                return obtain2.readInt() != 0 ? Bundle.CREATOR.createFromParcel(obtain2) : null;
            } finally {
                // Both parcels go back to the pool even when transact or a read throws.
                obtain2.recycle();
                obtain.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Proxy setup and the onConnected callback are moved onto the CPU executor rather than run
        // inside this callback.
        ExecutorsKt.cpuExecutor(new BindConnectedAction(this, iBinder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Clearing runs on the same executor as the connect action.
        ExecutorsKt.cpuExecutor(new UnbindAction(this));
    }

    @Override
    public final void consumeReferrer(Time installBeginTime) {
        try {
            Intrinsics.checkNotNullParameter(installBeginTime, "installBeginTime");
            ReferrerServiceInterface referrerServiceInterface = this.referrerService;
            // Without a bound service the consume request is dropped silently.
            if (referrerServiceInterface != null) {
                String packageName = this.context.getPackageName();
                long millis = installBeginTime.toMillis();
                ReferrerServiceProxy referrerServiceProxy = (ReferrerServiceProxy) referrerServiceInterface;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.farsitel.bazaar.referrerprovider.ReferrerProviderService");
                    obtain.writeString(packageName);
                    // The install begin time in milliseconds follows the package name in the
                    // request.
                    obtain.writeLong(millis);
                    if (!referrerServiceProxy.binder.transact(2, obtain, obtain2, 0)) {
                        int i = ReferrerServiceStub.protocolVersion;
                    }
                    // No payload is read back; only a remote exception is surfaced.
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception (e.g. RemoteException) without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e) as a statement that ends the method.
        throw (T) thrown;
    }
}
