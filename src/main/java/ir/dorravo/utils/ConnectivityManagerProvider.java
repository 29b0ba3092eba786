/*
 * Lazy initializer that reads the connectivity system service from the context of the owning
 * NetworkInfoHelper.
 */
package ir.dorravo.utils;

import android.content.Context;
import android.net.ConnectivityManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConnectivityManagerProvider extends Lambda implements Function0 {

    public final NetworkInfoHelper owner;

    public ConnectivityManagerProvider(NetworkInfoHelper owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Context context = owner.context;
        Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null instead of failing with a cast error when the service is absent or of
        // another type.
        return systemService instanceof ConnectivityManager ? systemService : null;
    }
}
