/*
 * Dagger Factory for a TicketRepository, built by ApiServiceModule.INSTANCE.provideTicketing from
 * a Context and a TicketingApi that the caller passes in.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.feature.supportticket.common.data.api.TicketingApi;

public final class TicketingFactory implements Factory<TicketRepository> {
    private Provider<Context> contextProvider;

    public static TicketRepository provideTicketing(Context context, TicketingApi ticketingApi) {
        TicketRepository ticketing = ApiServiceModule.INSTANCE.provideTicketing(context, ticketingApi);
        // A null from the module becomes a NullPointerException, so callers never receive a null
        // TicketRepository.
        if (ticketing != null) {
            return ticketing;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final TicketRepository get() {
        throw null;
    }
}
