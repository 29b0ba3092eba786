/*
 * Connects the ChatCallback of the blocked-contacts request to the producer scope of a
 * callbackFlow. The one-argument onSuccess with an ArrayList sends that list into the scope with
 * trySend and then closes the channel normally, so one success call emits one list and ends the
 * flow. onError(String) closes the scope with a new Exception, so the flow fails. Every other
 * callback, including the onSuccess overloads that take an extra Integer or String, only calls the
 * interface's default method and neither sends nor closes. The Object-typed onSuccess overrides
 * cast their value and forward to the typed overloads.
 */
package com.evridor.core.common.util;

import com.fennolin.podchat.mainmodel.BlockedContact;

import java.util.ArrayList;

import app.fetch.ChatCallback;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

public final class BlockedContactsListRepository$DataSource$result$1$1 implements ChatCallback {
    private static int tickA = 1;
    private static int tickB;
    /**
     * Scope of the callbackFlow. trySend and close on it decide what the collector sees, and
     * closing it ends the awaitClose suspension in the producer lambda.
     */
    final ProducerScope<ArrayList<BlockedContact>> producerScope;

    BlockedContactsListRepository$DataSource$result$1$1(ProducerScope<? super ArrayList<BlockedContact>> producerScope) {
        // The wildcard ProducerScope<? super ArrayList> is cast to the exact element type so that
        // trySend accepts the list; the unchecked cast only changes the static type.
        this.producerScope = (ProducerScope<ArrayList<BlockedContact>>) (ProducerScope) producerScope;
    }

    @Override
    public final void onDownloadError(String str) {
        int i = 2 % 2;
        // tickB becomes (tickA + 89) mod 128, so a tickA of 1 gives 90; the parity local is not
        // read afterward.
        int sum = tickA + 89;
        tickB = sum % 128;
        int parity = sum % 2;
        ChatCallback.super.onDownloadError(str);
        int next = tickB + 113;
        tickA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onError(String str, Integer num) {
        int i = 2 % 2;
        int counter = tickA;
        // (counter & 0x4f) + (counter | 0x4f) equals counter + 0x4f, because the AND and the OR of
        // two numbers add up to their sum; with tickA at 1 this is 1 + 79 = 80.
        int sum = (counter & 0x4f) + (counter | 0x4f);
        tickB = sum % 128;
        int parity = sum % 2;
        ChatCallback.super.onError(str, num);
        int next = tickA + 89;
        tickB = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void onLowFreeSpace(String str) {
        int i = 2 % 2;
        int sum = tickA + 95;
        tickB = sum % 128;
        int parity = sum % 2;
        ChatCallback.super.onLowFreeSpace(str);
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void onProgressUpdate(String str, int i) {
        int unused = 2 % 2;
        int counter = tickB;
        // ((c | 0x23) << 1) - (c ^ 0x23) also equals c + 0x23, so tickA becomes (tickB + 35) mod
        // 128.
        int sum = ((counter | 0x23) << 1) - (counter ^ 0x23);
        tickA = sum % 128;
        int parity = sum % 2;
        ChatCallback.super.onProgressUpdate(str, i);
        int current = tickB;
        // (c ^ 0x3d) + ((c & 0x3d) << 1) is c + 0x3d again: XOR adds without carries and the
        // shifted AND supplies the carries.
        int next = (current ^ 0x3d) + ((current & 0x3d) << 1);
        tickA = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void onSuccess(Object value) {
        int i = 2 % 2;
        int sum = tickB + 43;
        tickA = sum % 128;
        int parity = sum % 2;
        // Casts the raw value to ArrayList and dispatches to the typed overload, the only path
        // that emits the list; a value that is not an ArrayList fails here with
        // ClassCastException.
        onSuccess((ArrayList) value);
        int counter = tickB;
        int next = ((counter | 7) << 1) - (counter ^ 7);
        tickA = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public final void onSuccess(Object value, Integer num) {
        int i = 2 % 2;
        int counter = tickA;
        int sum = (counter & 0x23) + (counter | 0x23);
        tickB = sum % 128;
        int parity = sum % 2;
        // Forwards to the typed overload together with the Integer; that overload only calls the
        // interface default and never sends to the scope.
        onSuccess((ArrayList) value, num);
        if (parity != 0) {
            throw null;
        }
        int next = tickA + 11;
        tickB = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void onSuccess(Object value, String str) {
        int i = 2 % 2;
        int sum = tickB + 65;
        tickA = sum % 128;
        int parity = sum % 2;
        onSuccess((ArrayList) value, str);
        int counter = tickB;
        int next = ((counter | 0x21) << 1) - (counter ^ 0x21);
        tickA = next % 128;
        int nextParity = next % 2;
    }

    public final void onSuccess(ArrayList<BlockedContact> arrayList, Integer num) {
        int i = 2 % 2;
        int sum = tickA + 79;
        tickB = sum % 128;
        int parity = sum % 2;
        ChatCallback.super.onSuccess(arrayList, num);
        if (parity != 0) {
            int trap = 14 / 0;
        }
    }

    public final void onSuccess(ArrayList<BlockedContact> arrayList, String str) {
        int i = 2 % 2;
        int counter = tickB;
        int sum = ((counter | 0x65) << 1) - (counter ^ 0x65);
        tickA = sum % 128;
        int parity = sum % 2;
        ChatCallback.super.onSuccess(arrayList, str);
        int current = tickB;
        int next = (current ^ 0x75) + ((current & 0x75) << 1);
        tickA = next % 128;
        if (next % 2 == 0) {
            int trap = 26 / 0;
        }
    }

    @Override
    public final void onUploadError(String str, Long l) {
        int i = 2 % 2;
        int sum = tickB + 103;
        tickA = sum % 128;
        int parity = sum % 2;
        ChatCallback.super.onUploadError(str, l);
        int counter = tickB;
        int next = (counter & 0x3d) + (counter | 0x3d);
        tickA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public final void onSuccess(ArrayList<BlockedContact> arrayList) {
        int i = 2 % 2;
        int counter = tickB;
        int sum = (counter ^ 0x6f) + ((counter & 0x6f) << 1);
        tickA = sum % 128;
        if (sum % 2 == 0) {
            ChatCallback.super.onSuccess(arrayList);
            // trySend does not suspend, which is why it can run inside this plain callback; the
            // ChannelResult it returns is not inspected.
            this.producerScope.trySend(arrayList);
            throw null;
        }
        // Normal path: the default hook runs first, then the list is offered to the channel, then
        // the channel is closed.
        ChatCallback.super.onSuccess(arrayList);
        this.producerScope.trySend(arrayList);
        int next = tickB + 125;
        tickA = next % 128;
        // Both branches close the channel with a null cause, which completes the flow normally
        // after the emitted list and lets awaitClose return.
        if (next % 2 == 0) {
            ((SendChannel) this.producerScope).close(null);
        } else {
            ((SendChannel) this.producerScope).close(null);
        }
        int current = tickA;
        int step = current + 21;
        tickB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        current += 11;
        tickB = current % 128;
        if (current % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onError(String str) {
        int i = 2 % 2;
        // The default hook runs before the scope is closed, so any work it does happens while the
        // flow is still open.
        ChatCallback.super.onError(str);
        ProducerScope<ArrayList<BlockedContact>> scope = this.producerScope;
        // The Exception has no message and str is not copied into it, so downstream handlers only
        // learn that the request failed.
        Exception error = new Exception();
        int sum = tickB + 81;
        tickA = sum % 128;
        int parity = sum % 2;
        // Closing with a non-null cause makes the flow fail with this exception, which then
        // reaches the catch handler attached in BlockedContactsListRepository.call.
        scope.close((Throwable) error);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int next = tickA + 93;
        tickB = next % 128;
        if (next % 2 != 0) {
            int trap = 53 / 0;
        }
    }
}
