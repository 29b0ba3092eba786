/*
 * Holds the remote IBinder on which BazaarServiceConnection runs its transactions; asBinder
 * returns that same binder.
 */
package ir.dorravo.referrer;

import android.os.IBinder;

public final class ReferrerServiceProxy implements ReferrerServiceInterface {
    public final IBinder binder;

    public ReferrerServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
