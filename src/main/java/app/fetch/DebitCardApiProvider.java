/*
 * Builds the DebitCardApi proxy through ApiModule.INSTANCE for static callers, and also keeps a
 * call counter and a cached thread id in static fields shared by every caller.
 */
package app.fetch;

import com.evridor.feature.transferdestination.common.data.api.DebitCardApi;

import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class DebitCardApiProvider implements Factory<DebitCardApi> {
    private Provider<Retrofit> retrofitProvider;

    public static int callCount = 0;
    public static int cachedTid = 0;

    // Returns the cached thread id, refreshing it once every 5898745 calls.
    public static int getThreadId() {
        // Reads the counter before incrementing it, so the refresh test uses the pre-call count
        // and the very first call, with c = 0, always refreshes.
        int c = callCount;
        callCount = c + 1;
        // For example, c = 0 refreshes, c = 1 through 5898744 return the cache, and c = 5898745
        // refreshes again.
        int tmp = c % 5898745;
        if (tmp != 0) {
            return cachedTid;
        }
        cachedTid = android.os.Process.myTid();
        return cachedTid;
    }

    public static DebitCardApi provideDebitCardApi(Retrofit retrofit) {
        DebitCardApi provideDebitCardApi = ApiModule.INSTANCE.provideDebitCardApi(retrofit);
        if (provideDebitCardApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideDebitCardApi;
    }

    @Override
    public final DebitCardApi get() {
        throw new NullPointerException();
    }
}
