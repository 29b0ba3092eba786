/*
 * Wraps a RemoteDataSource received through constructor injection and hands it out through a
 * static accessor that takes the holder.
 */
package app.fetch;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class StoreHolder {
    private final RemoteDataSource store;

    @Inject
    public StoreHolder(RemoteDataSource remoteDataSource) {
        Intrinsics.checkNotNullParameter(remoteDataSource, "");
        this.store = remoteDataSource;
    }

    /**
     * This is static rather than an instance method, so it is called with the holder as an
     * argument. A null holder throws NullPointerException.
     */
    public static final RemoteDataSource getStore(StoreHolder storeHolder) {
        return storeHolder.store;
    }
}
