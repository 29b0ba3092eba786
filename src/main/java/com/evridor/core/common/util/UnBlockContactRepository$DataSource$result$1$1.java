/*
 * Adapts the chat API's callback interface to the producer scope of a callbackFlow for one unblock
 * request. Each callback first runs the interface's default handler. A success carrying a
 * BlockedContact hands the item to the scope and then closes the channel normally. Either onError
 * overload closes the channel with a new Exception, so the flow fails. The Object-typed overloads
 * cast and forward to the BlockedContact overloads, and only the single-argument one reaches the
 * emitting path. Every method also steps two static counters, shared by all instances, modulo 128.
 */
package com.evridor.core.common.util;

import com.fennolin.podchat.mainmodel.BlockedContact;

import app.fetch.ChatCallback;
import app.fetch.RuntimeGuard;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

public final class UnBlockContactRepository$DataSource$result$1$1 implements ChatCallback {
    /**
     * oddCounter and evenCounter are static, so every instance and every method updates the same
     * pair. Each write takes % 128 of a non-negative sum, which keeps both values in 0..127.
     */
    private static int oddCounter = 1;
    private static int evenCounter;
    /**
     * The producer scope of the enclosing callbackFlow. Items are handed to it, and it is also the
     * channel that gets closed, so closing it ends the flow for the collector.
     */
    final ProducerScope<BlockedContact> $$this$callbackFlow;

    UnBlockContactRepository$DataSource$result$1$1(ProducerScope<? super BlockedContact> scope) {
        $$this$callbackFlow = (ProducerScope<BlockedContact>) scope;
    }

    @Override
    public final void onDownloadError(String error) {
        int i = 2 % 2;
        int odd = UnBlockContactRepository$DataSource$result$1$1.oddCounter;
        // ((odd | 0x31) << 1) - (odd ^ 0x31) is odd + 0x31. With odd = 1 this gives 98 - 48 = 50,
        // which becomes evenCounter.
        int next = ((odd | 0x31) << 1) - (odd ^ 0x31);
        evenCounter = next % 128;
        int parity = next % 2;
        // Only the default handler runs here: nothing is handed to the scope and the channel stays
        // open, so a download error alone does not end collection.
        ChatCallback.super.onDownloadError(error);
        int after = evenCounter + 21;
        UnBlockContactRepository$DataSource$result$1$1.oddCounter = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void onLowFreeSpace(String errorMessage) {
        int i = 2 % 2;
        int odd = UnBlockContactRepository$DataSource$result$1$1.oddCounter;
        int next = ((odd | 0xd) << 1) - (odd ^ 0xd);
        evenCounter = next % 128;
        int parity = next % 2;
        ChatCallback.super.onLowFreeSpace(errorMessage);
        int oddAgain = UnBlockContactRepository$DataSource$result$1$1.oddCounter;
        // (x & 0x49) + (x | 0x49) equals x + 0x49; for x = 2 it is 0 + 75 = 77.
        int after = (oddAgain & 0x49) + (oddAgain | 0x49);
        evenCounter = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void onProgressUpdate(String error, int percent) {
        int i = 2 % 2;
        int even = UnBlockContactRepository$DataSource$result$1$1.evenCounter;
        int next = ((even | 0x2d) << 1) - (even ^ 0x2d);
        oddCounter = next % 128;
        int parity = next % 2;
        // Like the other non-success callbacks, progress only reaches the default handler and
        // neither emits nor closes.
        ChatCallback.super.onProgressUpdate(error, percent);
        if (parity == 0) {
            int trap = 37 / 0;
        }
        int evenAgain = UnBlockContactRepository$DataSource$result$1$1.evenCounter;
        // (x ^ 0x4f) + ((x & 0x4f) << 1) is x + 0x4f: the XOR holds the sum without carries, and
        // the shifted AND adds the carries back.
        int after = (evenAgain ^ 0x4f) + ((evenAgain & 0x4f) << 1);
        oddCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Reached from onSuccess(Object, Integer). It runs only the default handler, so a response
     * reported with an Integer id is not passed to the scope and the channel stays open.
     */
    public final void onSuccess(BlockedContact response, Integer uniqueId) {
        int i = 2 % 2;
        int next = oddCounter + 7;
        UnBlockContactRepository$DataSource$result$1$1.evenCounter = next % 128;
        int parity = next % 2;
        ChatCallback.super.onSuccess(response, uniqueId);
        if (parity != 0) {
            throw null;
        }
        int even = UnBlockContactRepository$DataSource$result$1$1.evenCounter;
        int after = ((even | 1) << 1) - (even ^ 1);
        oddCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Reached from onSuccess(Object, String). As with the Integer variant, the response is not
     * passed to the scope and the channel stays open.
     */
    public final void onSuccess(BlockedContact response, String uniqueId) {
        int i = 2 % 2;
        int even = UnBlockContactRepository$DataSource$result$1$1.evenCounter;
        int next = (even & 0x57) + (even | 0x57);
        oddCounter = next % 128;
        int parity = next % 2;
        ChatCallback.super.onSuccess(response, uniqueId);
        int evenAgain = UnBlockContactRepository$DataSource$result$1$1.evenCounter;
        int after = (evenAgain & 0x4f) + (evenAgain | 0x4f);
        oddCounter = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void onSuccess(Object response) {
        int i = 2 % 2;
        int next = evenCounter + 113;
        oddCounter = next % 128;
        int parity = next % 2;
        // Forwarding here is what hands the item over and closes the channel, so the check below
        // runs only after the flow has been completed.
        onSuccess((BlockedContact) response);
        // Opaque check mixing a runtime seed with this instance's identity hash.
        int seed = RuntimeGuard.instance.seed();
        int invertedSeed = ~seed;
        int seedMask = ~(invertedSeed & 0xb43cc568 | 0xb43cc568 ^ invertedSeed);
        int seedProduct = -667318707 - ~((seedMask & 0x4b031210 | seedMask ^ 0x4b031210) * -245);
        int seedTerm = -(-(~(0xb43cc568 ^ seed | 0xb43cc568 & seed) * -245));
        int seedSum = ((seedProduct | seedTerm) << 1) - (seedTerm ^ seedProduct);
        int seedComplement = ~(seed & 0xb43cc568 | 0xb43cc568 ^ seed);
        int seedBound = -(-((seedComplement & 0x14f0a8af | 0x14f0a8af ^ seedComplement) * 245));
        int identityHashCode = System.identityHashCode(this);
        int invertedIdentity = ~identityHashCode;
        int identityLow = ~(0xe15720de & invertedIdentity | 0xe15720de ^ invertedIdentity);
        int identityHigh = ~(0x7efdffed & identityHashCode | 0x7efdffed ^ identityHashCode);
        int identityProduct = -(-((identityLow & identityHigh | identityLow ^ identityHigh) * -831));
        int identitySum = (0x8b0ae5d8 ^ identityProduct) + ((identityProduct & 0x8b0ae5d8) << 1);
        int identityShift = ~(~0x80d721 & identityHashCode | 0xff7f28de ^ identityHashCode) * -1662;
        int identityUpper = ~(invertedIdentity & 0x8182d733 | 0x8182d733 ^ invertedIdentity);
        int identityLower = ~(0x7e7d28cc & identityHashCode | 0x7e7d28cc ^ identityHashCode);
        int identityMerged = identityUpper & identityLower | identityUpper ^ identityLower;
        int identityRest = ~(identityHashCode | 0x1ea8df21);
        if ((seedSum & seedBound) + (seedBound | seedSum) <= (identitySum & identityShift) + (identityShift | identitySum) - ~-(-((identityRest & identityMerged | identityMerged ^ identityRest) * 831)) - 1) {
            throw null;
        }
    }

    @Override
    public final void onSuccess(Object response, Integer uniqueId) {
        int i = 2 % 2;
        int next = evenCounter + 33;
        UnBlockContactRepository$DataSource$result$1$1.oddCounter = next % 128;
        int parity = next % 2;
        // Goes to the Integer-id overload, which does not emit, so responses reported with an id
        // never reach the collector through this path.
        onSuccess((BlockedContact) response, uniqueId);
        int odd = UnBlockContactRepository$DataSource$result$1$1.oddCounter;
        int after = (odd & 0x4f) + (odd | 0x4f);
        evenCounter = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void onSuccess(Object response, String uniqueId) {
        int i = 2 % 2;
        int next = oddCounter + 71;
        evenCounter = next % 128;
        int parity = next % 2;
        // Forwards to the String-id overload, which likewise leaves the flow untouched.
        onSuccess((BlockedContact) response, uniqueId);
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int after = oddCounter + 117;
        evenCounter = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void onUploadError(String error, Long uniqueId) {
        int i = 2 % 2;
        int even = UnBlockContactRepository$DataSource$result$1$1.evenCounter;
        int next = (even ^ 0x1f) + ((even & 0x1f) << 1);
        UnBlockContactRepository$DataSource$result$1$1.oddCounter = next % 128;
        int parity = next % 2;
        // Upload errors only reach the default handler; they neither fail nor close the flow.
        ChatCallback.super.onUploadError(error, uniqueId);
        if (parity == 0) {
            int trap = 35 / 0;
        }
        int after = UnBlockContactRepository$DataSource$result$1$1.oddCounter + 105;
        UnBlockContactRepository$DataSource$result$1$1.evenCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * This is the only path that reaches the scope with an item. It is also terminal, because it
     * closes the channel right after handing the item over.
     */
    public final void onSuccess(BlockedContact response) {
        int i = 2 % 2;
        int even = UnBlockContactRepository$DataSource$result$1$1.evenCounter;
        int next = (even & 0x17) + (even | 0x17);
        oddCounter = next % 128;
        int parity = next % 2;
        ChatCallback.super.onSuccess(response);
        $$this$callbackFlow.I(response);
        int afterSend = UnBlockContactRepository$DataSource$result$1$1.evenCounter + 99;
        oddCounter = afterSend % 128;
        int afterSendParity = afterSend % 2;
        ((SendChannel) $$this$callbackFlow).close(null);
        int evenAgain = UnBlockContactRepository$DataSource$result$1$1.evenCounter;
        int after = ((evenAgain | 0x39) << 1) - (evenAgain ^ 0x39);
        oddCounter = after % 128;
        if (after % 2 == 0) {
            int trap = 48 / 0;
        }
    }

    @Override
    public final void onError(String error) {
        int i = 2 % 2;
        ChatCallback.super.onError(error);
        ProducerScope<BlockedContact> scope = $$this$callbackFlow;
        // A new Exception with no message becomes the close cause; the error string goes only to
        // the default handler.
        Exception failure = new Exception();
        int next = evenCounter + 125;
        UnBlockContactRepository$DataSource$result$1$1.oddCounter = next % 128;
        int parity = next % 2;
        // A non-null close cause makes collectors of the callbackFlow receive that exception, and
        // the handler in UnBlockContactRepository$call$1 then throws it again.
        scope.close((Throwable) failure);
        int odd = UnBlockContactRepository$DataSource$result$1$1.oddCounter;
        int after = (odd & 0x25) + (odd | 0x25);
        evenCounter = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void onError(String error, Integer uniqueId) {
        int i = 2 % 2;
        ChatCallback.super.onError(error, uniqueId);
        ProducerScope<BlockedContact> scope = $$this$callbackFlow;
        Exception failure = new Exception();
        int odd = UnBlockContactRepository$DataSource$result$1$1.oddCounter;
        int next = (odd ^ 0x6d) + ((odd & 0x6d) << 1);
        evenCounter = next % 128;
        int parity = next % 2;
        scope.close((Throwable) failure);
        if (parity != 0) {
            throw null;
        }
        int oddAgain = UnBlockContactRepository$DataSource$result$1$1.oddCounter;
        int after = ((oddAgain | 0x31) << 1) - (oddAgain ^ 0x31);
        evenCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }
}
