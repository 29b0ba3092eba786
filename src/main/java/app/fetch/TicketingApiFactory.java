/*
 * Gets the TicketingApi for a Retrofit instance via ApiModule's shared INSTANCE, and guards
 * against a null result.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.evridor.feature.supportticket.common.data.api.TicketingApi;

import retrofit2.Retrofit;

public final class TicketingApiFactory implements Factory<TicketingApi> {

    private Provider<Retrofit> retrofitProvider;

    public static TicketingApi provideTicketingApi(Retrofit retrofit) {
        TicketingApi provideTicketingApi = ApiModule.INSTANCE.provideTicketingApi(retrofit);
        // Null throws here, so every caller of provideTicketingApi gets either an object or an
        // exception.
        if (provideTicketingApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideTicketingApi;
    }

    @Override
    public final TicketingApi get() {
        throw null;
    }
}
