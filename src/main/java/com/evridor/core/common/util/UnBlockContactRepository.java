/*
 * Exposes unblocking a contact as a Flow of BlockedContact. call builds a DataSource, whose
 * callbackFlow sends the request through the injected PodChatApi. It then passes that flow,
 * together with an UnBlockContactRepository$call$1 handler that throws upstream errors again, to
 * vjq$o. callbackFlow is cold, so creating it sends nothing.
 */
package com.evridor.core.common.util;

import com.fennolin.podchat.mainmodel.BlockedContact;

import app.fetch.PodChatApi;

import javax.inject.Inject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import x.vjq$o;

public final class UnBlockContactRepository {
    public static final int $stable = 8;
    private static int callCounter;
    private static int spareCounter;
    private static int callShadow = 1;
    private static int initCounter;
    private final PodChatApi api;

    static {
        initCounter = 1;
        int seed = 0 - -98 - 1;
        initCounter = seed % 128;
        if (seed % 2 == 0) {
            int trap = 41 / 0;
        }
    }

    @Inject
    public UnBlockContactRepository(PodChatApi api) {
        // checkNotNullParameter throws when api is null, so the field is never null after
        // construction.
        Intrinsics.checkNotNullParameter(api, "");
        this.api = api;
    }

    /**
     * The ids are passed on as given, nulls included. A new DataSource is built on every call, so
     * each returned flow has its own producer.
     */
    public final Flow<BlockedContact> call(Long blockId, Long userId, Long contactId) {
        int i = 2 % 2;
        Flow<BlockedContact> result = new DataSource(api, blockId, userId, contactId).getResult();
        // The handler is created with a null completion; the instances that actually run come from
        // its typed invoke.
        Function3 handler = (Function3) new UnBlockContactRepository$call$1(null);
        vjq$o caught = new vjq$o(result, handler);
        int counter = callCounter;
        int next = ((counter | 0x49) << 1) - (counter ^ 0x49);
        UnBlockContactRepository.callShadow = next % 128;
        int parity = next % 2;
        Flow flow = (Flow) caught;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return flow;
    }

    /**
     * Holds the api and the per-request flow, and the producer coroutine reads the api through
     * access$getApi$p.
     */
    static final class DataSource {
        static int accessShadow = 1;
        static int accessCounter;
        final PodChatApi api;
        private final Flow<BlockedContact> result;

        public DataSource(PodChatApi api, Long blockId, Long userId, Long contactId) {
            Intrinsics.checkNotNullParameter(api, "");
            this.api = api;
            // The producer captures this DataSource and the three ids, and FlowKt.callbackFlow
            // turns it into a cold Flow.
            Function2 producer = (Function2) new UnBlockContactRepository$DataSource$result$1(this, blockId, userId, contactId, null);
            result = (Flow) FlowKt.callbackFlow(producer);
        }

        /**
         * Static accessor that the producer coroutine uses to read api.
         */
        public static final PodChatApi access$getApi$p(DataSource source) {
            int i = 2 % 2;
            int counter = accessCounter;
            int next = counter + 79;
            accessShadow = next % 128;
            int parity = next % 2;
            PodChatApi api = source.api;
            int after = (counter & 0x13) + (counter | 0x13);
            accessShadow = after % 128;
            int afterParity = after % 2;
            return api;
        }

        /**
         * Returns the same flow object built in the constructor on every call.
         */
        public final Flow<BlockedContact> getResult() {
            int i = 2 % 2;
            int counter = accessCounter;
            int next = counter + 109;
            accessShadow = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            Flow<BlockedContact> current = result;
            counter += 75;
            accessShadow = counter % 128;
            if (counter % 2 == 0) {
                int trap = 80 / 0;
            }
            return current;
        }
    }
}
