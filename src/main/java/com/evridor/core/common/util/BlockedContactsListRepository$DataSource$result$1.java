/*
 * Producer block for the callbackFlow built by DataSource: a two-state coroutine that sends the
 * blocked-contacts request and then suspends until the channel closes. On its first resume (label
 * 0) it reads api, offset and size from the DataSource through static accessors, registers a
 * ChatCallback bridge that feeds the ProducerScope, and calls awaitClose with a close action that
 * only returns Unit. On its second resume (label 1) it rethrows any failure and returns Unit.
 * create copies the lambda with the scope bound, and the typed invoke chains create with
 * invokeSuspend; decryptChars builds the message for an unexpected label.
 */
package com.evridor.core.common.util;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fennolin.podchat.mainmodel.BlockedContact;

import java.lang.reflect.Method;
import java.util.ArrayList;

import app.fetch.CharLengthPair;
import app.fetch.PodChatApi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;
import app.fetch.ReflectionCache;
import lib.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

final class BlockedContactsListRepository$DataSource$result$1 extends SuspendLambda implements Function2 {
    private static final byte[] encodedBytes = {};
    private static final int encodedLength;
    private static int tickA;
    private static int tickB;
    private static int mixSeed;
    private static int mixIndex;
    private static long mixKey;
    private static int mixKeyHigh;
    private static char mixChar;
    /**
     * Holds the ProducerScope handed to create until the first resume; it is set to null just
     * before suspension.
     */
    private Object scope;
    /**
     * Resume state: 0 means the request has not been sent and 1 means awaitClose has been entered;
     * any other value leads to an IllegalStateException.
     */
    int label;
    /**
     * DataSource whose api, offset and size this block reads; it is set once by the constructor.
     */
    final BlockedContactsListRepository.DataSource this$0;

    static {
        encodedLength = 163;
        tickA = 0;
        tickB = 1;
        mixSeed = 0;
        mixIndex = 1;
        mixKey = 2664703582461619301L;
        mixKeyHigh = 1079372901;
        mixChar = '\ued34';
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int i = 2 % 2;
            // The scope is read before the label check because only the copy made by create has it
            // set.
            ProducerScope producerScope = (ProducerScope) this.scope;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            if (label != 0) {
                if (label != 1) {
                    // A label outside 0 and 1 has no state to resume, so an error message is built
                    // and thrown as IllegalStateException.
                    char[] key = {};
                    char[] data = {};
                    int offset = -810336046 - Color.alpha(0);
                    char mask = (char) Color.blue(0);
                    char[] seed = {};
                    Object[] out = new Object[1];
                    decryptChars(key, data, offset, mask, seed, out);
                    // intern() returns the pooled canonical instance of the built message.
                    String message = ((String) out[0]).intern();
                    throw new IllegalStateException(message);
                }
                int counter = mixIndex;
                int sum = counter + 63;
                mixSeed = sum % 128;
                int parity = sum % 2;
                // Resumed after awaitClose: a Result.Failure carries the exception from the
                // suspension and is rethrown; otherwise control falls through to return Unit,
                // which ends the producer.
                if (result instanceof Result.Failure) {
                    throw ((Result.Failure) result).exception;
                }
                counter += 57;
                mixSeed = counter % 128;
                int nextParity = counter % 2;
            } else {
                // On first entry a failure passed in is rethrown before any request is made.
                if (result instanceof Result.Failure) {
                    throw ((Result.Failure) result).exception;
                }
                // The static accessors read DataSource's fields; offset is an int widened to long
                // for the API call, while size is passed as an int.
                PodChatApi contactApi = BlockedContactsListRepository.DataSource.access$getApi$p(this.this$0);
                long offset = BlockedContactsListRepository.DataSource.access$getOffset$p(this.this$0);
                // The request does not block here; results arrive later through the callback
                // bridge, which sends into producerScope and closes it.
                contactApi.getBlockedContacts(BlockedContactsListRepository.DataSource.access$getSize$p(this.this$0), offset,
                        new BlockedContactsListRepository$DataSource$result$1$1(producerScope));
                // Close action for awaitClose; it runs when the channel is closed or the collector
                // cancels, and it only returns Unit.
                BlockedContactsListRepository$DataSource$result$1$$ExternalSyntheticLambda0 onClose = new BlockedContactsListRepository$DataSource$result$1$$ExternalSyntheticLambda0();
                Continuation<Object> continuation = (Continuation) this;
                // The scope is cleared and the label advanced before the call, so a resume after
                // suspension goes into the label 1 branch.
                this.scope = null;
                this.label = 1;
                // If awaitClose suspends, COROUTINE_SUSPENDED goes back to the caller; if it
                // completes at once, control falls through to return Unit.
                if (ProduceKt.awaitClose(producerScope, onClose, continuation) == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow throws any Throwable, checked or not, unchanged and without wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Body of the awaitClose close action: it sets mixIndex twice from mixSeed, so a mixSeed of 0
     * gives 71 and then 91, and returns Unit.
     */
    static final Unit invokeSuspend$lambda$0() {
        int i = 2 % 2;
        int sum = mixSeed + 71;
        mixIndex = sum % 128;
        int parity = sum % 2;
        Unit unit = Unit.INSTANCE;
        int next = mixSeed + 91;
        mixIndex = next % 128;
        int nextParity = next % 2;
        return unit;
    }

    // Decodes an obfuscated string into out[0].
    private static void decryptChars(char[] key, char[] data, int offset, char mask, char[] seed, Object[] out) {
        try {
            int i = 2 % 2;
            // charLengthPair.length serves as the loop position and is passed to the reflective
            // helpers; its symbol field is read after they run.
            CharLengthPair charLengthPair = new CharLengthPair();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            // seed and key are copied first, so the in-place edits below never touch the caller's
            // arrays.
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            seedCopy[0] ^= mask;
            keyCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            charLengthPair.length = 0;
            while (charLengthPair.length < dataLength) {
                int sum = tickA + 77;
                tickB = sum % 128;
                int parity = sum % 2;
                Throwable error;
                failure: {
                    int first;
                    int second;
                    try {
                        Object[] args = {charLengthPair};
                        // Helper methods are fetched from ReflectionCache by numeric id;
                        // ReflectionCache.resolve runs only when lookup returns null.
                        Object method = ReflectionCache.lookup(733157847);
                        if (method == null) {
                            method = ReflectionCache.resolve(4 - android.os.Process.getGidForName(""),
                                    (char) ExpandableListView.getPackedPositionGroup(0L),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 169, 1175681358, false, "",
                                    new Class[]{Object.class});
                        }
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] otherArgs = {charLengthPair};
                        Object otherMethod = ReflectionCache.lookup(-1998393198);
                        if (otherMethod == null) {
                            otherMethod = ReflectionCache.resolve(55 - AndroidCharacter.getMirror('0'), (char) (-16728919 - Color.rgb(0, 0, 0)),
                                    TextUtils.indexOf("", "", 0) + 39, -448622581, false, "",
                                    new Class[]{Object.class});
                        }
                        second = (Integer) ((Method) otherMethod).invoke(null, otherArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    // The seed index cycles through 0 to 3 with the position, so position 5 uses
                    // seedCopy[1].
                    int product = seedCopy[charLengthPair.length % 4] * 32718;
                    char keyChar = keyCopy[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) keyChar;
                        args[1] = product;
                        args[0] = charLengthPair;
                        Object method = ReflectionCache.lookup(-1828556177);
                        if (method == null) {
                            int idPart = View.resolveSizeAndState(0, 0, 0) + 7;
                            char charPart = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 3183);
                            int sizePart = View.MeasureSpec.makeMeasureSpec(0, 0) + 543;
                            byte zero = (byte) 0;
                            byte length = (byte) zero;
                            method = ReflectionCache.resolve(idPart, charPart, sizePart, -22932746, false, decodeString(zero, length, (byte) length),
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    int secondProduct = seedCopy[second] * 32718;
                    char secondKeyChar = keyCopy[first];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondKeyChar;
                        args[0] = secondProduct;
                        Object method = ReflectionCache.lookup(311642925);
                        if (method == null) {
                            int idPart = View.MeasureSpec.getSize(0) + 5;
                            char charPart = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            int sizePart = TextUtils.indexOf("", "", 0) + 398;
                            byte zero = (byte) 0;
                            byte length = (byte) zero;
                            method = ReflectionCache.resolve(idPart, charPart, sizePart, 2134059956, false, decodeString(zero, length, (byte) (length + 1)),
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    // The updated key and seed entries feed the next iteration, so each output
                    // char depends on every step before it.
                    keyCopy[second] = charValue;
                    seedCopy[second] = charLengthPair.symbol;
                    // Each output char is the data char at the same position XORed with the
                    // updated seed entry and three fixed static values.
                    decoded[charLengthPair.length] = (char) (int) (data[charLengthPair.length] ^ seedCopy[second] ^ (mixKey ^ 0x24faedca4055ec65L)
                            ^ (int) (mixKeyHigh ^ 0x24faedca4055ec65L) ^ (char) (int) (mixChar ^ 0x24faedca4055ec65L));
                    charLengthPair.length++;
                    int next = tickB + 99;
                    tickA = next % 128;
                    int nextParity = next % 2;
                    continue;
                }
                // A failure in any reflective step leaves the labelled block with error set. If
                // the error has a cause, the cause is thrown, so the exception raised inside an
                // invoked method surfaces instead of its reflection wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The decoded chars become a new String stored in out[0], the only output of this
            // method.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    BlockedContactsListRepository$DataSource$result$1(BlockedContactsListRepository.DataSource dataSource,
            Continuation<? super BlockedContactsListRepository$DataSource$result$1> continuation) {
        // Arity 2 matches Function2: the lambda takes the ProducerScope and a Continuation.
        super(2, (Continuation) continuation);
        this.this$0 = dataSource;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        int i = 2 % 2;
        // create returns a new instance, so each collection of the flow runs its own state machine
        // from label 0 with its own scope bound.
        BlockedContactsListRepository$DataSource$result$1 copy = new BlockedContactsListRepository$DataSource$result$1(this.this$0,
                (Continuation) continuation);
        copy.scope = value;
        Continuation current = (Continuation) copy;
        int sum = mixIndex + 93;
        mixSeed = sum % 128;
        if (sum % 2 != 0) {
            int trap = 43 / 0;
        }
        return current;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int i = 2 % 2;
        int sum = mixSeed + 75;
        mixIndex = sum % 128;
        int parity = sum % 2;
        // The untyped invoke casts its arguments and forwards them to the typed invoke.
        ProducerScope producerScope = (ProducerScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        if (parity == 0) {
            invoke(producerScope, continuation);
            ((Object) null).hashCode();
            throw null;
        }
        Object result = invoke(producerScope, continuation);
        int next = mixSeed + 39;
        mixIndex = next % 128;
        int nextParity = next % 2;
        return result;
    }

    public final Object invoke(ProducerScope<? super ArrayList<BlockedContact>> producerScope, Continuation<? super Unit> continuation) {
        int i = 2 % 2;
        int sum = mixIndex + 97;
        mixSeed = sum % 128;
        int parity = sum % 2;
        // Builds a new copy through create and starts it with Unit, so the result is either Unit
        // or COROUTINE_SUSPENDED.
        Object result = ((BlockedContactsListRepository$DataSource$result$1) (Object) create(producerScope, continuation))
                .invokeSuspend(Unit.INSTANCE);
        int next = mixSeed + 63;
        mixIndex = next % 128;
        if (next % 2 == 0) {
            int trap = 76 / 0;
        }
        return result;
    }

    /**
     * Fills lengthSeed * 2 + 1 bytes: the first is value itself and each later byte subtracts the
     * next source byte from the running value. new String(bytes, 0) turns each byte into a char
     * with high byte 0.
     */
    private static String decodeString(int indexSeed, byte lengthSeed, int valueSeed) {
        int index = 4 - indexSeed * 4;
        int value = 106 - valueSeed * 3;
        byte[] source = encodedBytes;
        int length = lengthSeed * 2 + 1;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            value = index++ + -value;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (++position == length) {
                return new String(bytes, 0);
            }
            byte next = source[index];
            index++;
            value += -next;
        }
    }

    /**
     * The unchecked cast to T lets checked exceptions leave methods that do not declare them. The
     * declared RuntimeException is never returned; callers write throw rethrow(...) only to
     * satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
