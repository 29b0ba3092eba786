/*
 * Turns one paged blocked-contacts request into a Flow. call builds a DataSource for the given
 * offset and size, takes its callbackFlow and wraps it in a CatchFlow with the call$1 handler,
 * which rethrows upstream errors. DataSource stores the api, offset and size and creates its cold
 * callbackFlow once, in the constructor. The request is sent only when that flow is collected, and
 * each collection sends a new one.
 */
package com.evridor.core.common.util;

import com.evridor.feature.support.core.presentation.screens.media.ComposableSingletons$MediaCategoryItemKt$$ExternalSyntheticLambda3;
import com.fennolin.podchat.mainmodel.BlockedContact;

import java.util.ArrayList;

import kotlinx.coroutines.flow.FlowKt;
import lib.CatchFlow;
import app.fetch.PodChatApi;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class BlockedContactsListRepository {
    public static final int $stable = 8;
    // Control-flow counters; they only steer opaque branches.
    private static int flowSpare;
    private static int flowCounter;
    private static int flowState = 1;
    private static int flowSeed;
    /**
     * Injected chat API, passed unchanged into each DataSource.
     */
    private final PodChatApi api;

    static {
        flowSeed = 1;
        flowSeed = 83 % 128;
        if (83 % 2 == 0) {
            throw null;
        }
    }

    @Inject
    public BlockedContactsListRepository(PodChatApi contactApi) {
        // Throws if contactApi is null, so a missing API is rejected at construction rather than
        // at the first request.
        Intrinsics.checkNotNullParameter(contactApi, "");
        this.api = contactApi;
    }

    /**
     * No request is sent here; the returned flow starts it on each collection. offset and size are
     * passed through without range checks, so call(20, 10) builds a DataSource with offset 20 and
     * size 10.
     */
    public final Flow<ArrayList<BlockedContact>> call(int offset, int size) {
        int i = 2 % 2;
        PodChatApi api = this.api;
        Flow<ArrayList<BlockedContact>> result = new DataSource(api, offset, size).getResult();
        Function3 handler = new BlockedContactsListRepository$call$1(null);
        // Because the call$1 handler rethrows, errors from the callback bridge still reach the
        // collector of this flow.
        Flow flow = new CatchFlow(result, handler);
        int counter = flowCounter;
        // (c ^ 0x6f) + ((c & 0x6f) << 1) equals c + 0x6f, so flowState becomes (flowCounter + 111)
        // mod 128, which is 111 when flowCounter is 0.
        int sum = (counter ^ 0x6f) + ((counter & 0x6f) << 1);
        flowState = sum % 128;
        int parity = sum % 2;
        return flow;
    }

    /**
     * Holds one page request's parameters and its flow; the producer lambda reads the fields
     * through the static access$ methods.
     */
    static final class DataSource {
        static int flowCounter = 1;
        static int flowState;
        final PodChatApi api;
        final int offset;
        final int size;
        /**
         * Created once per DataSource; collecting it twice runs the producer twice and sends two
         * requests.
         */
        private final Flow<ArrayList<BlockedContact>> result;

        public DataSource(PodChatApi contactApi, int offset, int size) {
            Intrinsics.checkNotNullParameter(contactApi, "");
            this.api = contactApi;
            this.offset = offset;
            this.size = size;
            // The producer receives this DataSource so it can read api, offset and size at
            // collection time.
            Function2 producer = new BlockedContactsListRepository$DataSource$result$1(this, null);
            this.result = FlowKt.callbackFlow(producer);
        }

        /**
         * Static accessor through which the producer lambda reads api.
         */
        public static final PodChatApi access$getApi$p(DataSource source) {
            int i = 2 % 2;
            int state = flowState;
            // ((s | 0x23) << 1) - (s ^ 0x23) equals s + 35, so from a flowState of 0 flowCounter
            // becomes 35.
            int sum = ((state | 0x23) << 1) - (state ^ 0x23);
            flowCounter = sum % 128;
            int parity = sum % 2;
            PodChatApi api = source.api;
            int next = state + 39;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return api;
        }

        public static final int access$getOffset$p(DataSource source) {
            int i = 2 % 2;
            int counter = flowCounter;
            int sum = counter + 109;
            flowState = sum % 128;
            int parity = sum % 2;
            int offset = source.offset;
            int next = counter + 11;
            flowState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return offset;
        }

        public static final int access$getSize$p(DataSource source) {
            int i = 2 % 2;
            int sum = flowCounter + 71;
            flowState = sum % 128;
            int parity = sum % 2;
            int size = source.size;
            // Opaque predicate built from an external seed value.
            int seed = ComposableSingletons$MediaCategoryItemKt$$ExternalSyntheticLambda3.seed();
            int norFirst = ~(0x4c626b53 & seed | 0x4c626b53 ^ seed);
            int inverted = ~seed;
            int orSecond = inverted ^ 0xc086781b | inverted & 0xc086781b;
            int norThird = ~(seed & 0xcce67b5b | 0xcce67b5b ^ seed);
            int orSecondAgain = inverted ^ 0xc086781b | inverted & 0xc086781b;
            int norFourth = ~(orSecondAgain & 0xb39d94ac | orSecondAgain ^ 0xb39d94ac);
            int otherSeed = ComposableSingletons$MediaCategoryItemKt$$ExternalSyntheticLambda3.seed();
            int norFifth = ~(0xe6aecb30 & otherSeed | 0xe6aecb30 ^ otherSeed);
            int orSixth = norFifth & 0x11002009 | 0x11002009 ^ norFifth;
            int invertedOther = ~otherSeed;
            int orSeventh = invertedOther & 0xb58ea919 | invertedOther ^ 0xb58ea919;
            int norEighth = ~(orSeventh | 0x195134cf);
            int norNinth = ~(otherSeed & 0xf7aeeb39 | 0xf7aeeb39 ^ otherSeed);
            int norTenth = ~(orSeventh ^ 0x195134cf | orSeventh & 0x195134cf);
            if (1721334647 + (norFirst & 0x80841008 | 0x80841008 ^ norFirst | ~(orSecond & 0xb39d94ac | orSecond ^ 0xb39d94ac)) * -470
                    + (norThird & norFourth | norThird ^ norFourth) * 470
                    <= 85634669 - ~-(-((orSixth & norEighth | orSixth ^ norEighth) * -470)) - ~-(-((norNinth & norTenth | norNinth ^ norTenth) * 470)) - 1) {
                ((Object) null).hashCode();
                throw null;
            }
            return size;
        }

        /**
         * Returns the same flow instance on every call; the identityHashCode results are
         * discarded.
         */
        public final Flow<ArrayList<BlockedContact>> getResult() {
            int i = 2 % 2;
            System.identityHashCode(this);
            System.identityHashCode(this);
            Flow<ArrayList<BlockedContact>> current = this.result;
            int counter = flowCounter;
            int sum = ((counter | 0x29) << 1) - (counter ^ 0x29);
            flowState = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
            return current;
        }
    }
}
