/*
 * Runs on the CPU executor after the service binds. It turns the IBinder into a
 * ReferrerServiceInterface, stores it in the client's referrerService and then fires the client's
 * onConnected.
 */
package ir.dorravo.referrer;

import android.os.IBinder;
import android.os.IInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BindConnectedAction extends Lambda implements Function0 {
    public final BazaarServiceConnection client;
    public final IBinder binder;

    public BindConnectedAction(BazaarServiceConnection $client, IBinder $binder) {
        super(0);
        client = $client;
        binder = $binder;
    }

    @Override
    public final Object invoke() {
        IBinder binder = this.binder;
        int protocolVersion = ReferrerServiceStub.protocolVersion;
        ReferrerServiceInterface referrerServiceInterface;
        // A null binder leaves the client unbound, but onConnected is still invoked below.
        if (binder == null) {
            referrerServiceInterface = null;
        } else {
            IInterface queryLocalInterface = binder.queryLocalInterface("com.farsitel.bazaar.referrerprovider.ReferrerProviderService");
            // An in-process implementation is used directly; otherwise the binder is wrapped in
            // ReferrerServiceProxy for raw transactions.
            referrerServiceInterface = queryLocalInterface instanceof ReferrerServiceInterface ? (ReferrerServiceInterface) queryLocalInterface : new ReferrerServiceProxy(binder);
        }
        client.referrerService = referrerServiceInterface;
        // Invoked after the assignment so the callback already sees the service.
        client.onConnected.invoke();
        return Unit.INSTANCE;
    }
}
