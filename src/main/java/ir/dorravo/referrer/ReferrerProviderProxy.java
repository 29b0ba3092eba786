/*
 * Wraps a raw IBinder so it can be handled as a ReferrerProviderInterface; asBinder returns the
 * binder it was created with.
 */
package ir.dorravo.referrer;

import android.os.IBinder;

public final class ReferrerProviderProxy implements ReferrerProviderInterface {
    public final IBinder binder;

    public ReferrerProviderProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
