/*
 * Runs the producer coroutine behind DataSource's callbackFlow for one unblock request. On its
 * first resumption it fetches the API from the DataSource and starts unblockContact with the three
 * captured ids and a callback bound to the producer scope. It then suspends in awaitClose until
 * that callback closes the channel. label records the resume point, so a later resumption at label
 * 1 finishes with Unit. create copies the captured ids into a fresh instance for each start, and
 * decryptChars and decodeString build strings at run time for the unknown-label error and for
 * ReflectionCache lookups.
 */
package com.evridor.core.common.util;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fennolin.podchat.mainmodel.BlockedContact;

import java.lang.reflect.Method;

import app.fetch.ChatCallback;
import app.fetch.RangeState;
import app.fetch.ReflectionCache;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ProduceKt;

final class UnBlockContactRepository$DataSource$result$1 extends SuspendLambda implements Function2 {
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeShadow;
    private static int branchShadow;
    private static int branchCounter;
    /**
     * alphabet is the character table that decryptChars maps and indexes, and alphabetKey is the
     * character from which that method obtains the table width; both are set in the static block.
     */
    private static char[] alphabet;
    private static char alphabetKey;
    /**
     * L$0 holds the ProducerScope given to create until the first resumption reads it. It is
     * cleared before suspending, so the suspended frame does not keep the scope reachable through
     * this field.
     */
    private Object L$0;
    /**
     * label is the state-machine position: 0 before the API call and 1 after suspending in
     * awaitClose. Any other value raises an IllegalStateException.
     */
    int label;
    /**
     * The DataSource this lambda was built for; it is used only to reach its api through
     * access$getApi$p.
     */
    final UnBlockContactRepository.DataSource this$0;
    /**
     * The three ids are captured at construction and passed unchanged to unblockContact, and
     * create copies them into each new instance.
     */
    final Long $blockId;
    final Long $userId;
    final Long $contactId;

    static {
        nameSeed = 88;
        decodeCounter = 0;
        decodeShadow = 1;
        branchShadow = 0;
        branchCounter = 1;
        alphabet = new char[]{};
        alphabetKey = '\u59e4';
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int i = 2 % 2;
            ProducerScope scope = (ProducerScope) L$0;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            // A label other than 0 or 1 is a state this machine never sets, so a message is built
            // with decryptChars and the coroutine fails.
            if (label != 0) {
                if (label != 1) {
                    byte key = (byte) (4 - ExpandableListView.getPackedPositionType(0L));
                    int length = TextUtils.indexOf("", '0', 0, 0) + 48;
                    char[] encoded = {};
                    Object[] out = new Object[1];
                    decryptChars(key, length, encoded, out);
                    String message = ((String) out[0]).intern();
                    throw new IllegalStateException(message);
                }
                // At label 1 the awaitClose suspension has ended. A Result.Failure carries an
                // exception from that suspension and is thrown on; anything else falls through to
                // return Unit.
                if (result instanceof Result.Failure) {
                    int next = branchCounter + 85;
                    branchShadow = next % 128;
                    if (next % 2 != 0) {
                        Throwable failure = ((Result.Failure) result).exception;
                        int trap = 38 / 0;
                        throw failure;
                    }
                    throw ((Result.Failure) result).exception;
                }
            } else {
                // A failure passed into the first resumption is thrown before any request is made.
                if (result instanceof Result.Failure) {
                    int next = branchCounter + 89;
                    branchShadow = next % 128;
                    int parity = next % 2;
                    throw ((Result.Failure) result).exception;
                }
                // The callback receives the scope, so its success and error handlers decide when
                // the awaitClose below returns.
                UnBlockContactRepository.DataSource.access$getApi$p(this$0)
                        .unblockContact($blockId, $userId, $contactId,
                        (ChatCallback) new UnBlockContactRepository$DataSource$result$1$1(scope));
                // The block given to awaitClose runs when the channel closes and does no work
                // beyond returning Unit.
                UnBlockContactRepository$DataSource$result$1$$ExternalSyntheticLambda0 onClose = new UnBlockContactRepository$DataSource$result$1$$ExternalSyntheticLambda0();
                Continuation<Object> continuation = (Continuation) this;
                // L$0 must be cleared and label set to 1 before awaitClose. If it suspends, the
                // next invokeSuspend then takes the label 1 branch instead of sending a second
                // request.
                L$0 = null;
                this.label = 1;
                // COROUTINE_SUSPENDED is returned up to the caller so that the coroutine pauses;
                // if awaitClose finishes without suspending, execution goes on to return Unit
                // directly.
                if (ProduceKt.awaitClose(scope, onClose, continuation) == suspended) {
                    int next = branchCounter + 93;
                    branchShadow = next % 128;
                    if (next % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every failure, including exceptions unwrapped from Result.Failure, leaves through
            // rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Body of the awaitClose block: it steps branchCounter from branchShadow plus 33 modulo 128
     * and returns Unit.INSTANCE.
     */
    static final Unit invokeSuspend$lambda$0() {
        int i = 2 % 2;
        int next = branchShadow + 33;
        branchCounter = next % 128;
        int parity = next % 2;
        Unit unit = Unit.INSTANCE;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return unit;
    }

    // Decodes an obfuscated string into out[0].
    private static void decryptChars(byte key, int length, char[] encoded, Object[] out) {
        try {
            int i = 2 % 2;
            RangeState state = new RangeState();
            // When alphabet is set, each of its chars is passed through the method cached under
            // 938060806, and the results form the working table. The original array is not
            // modified.
            char[] table = alphabet;
            Throwable error;
            decode: {
                if (table != null) {
                    int next = decodeCounter + 11;
                    decodeShadow = next % 128;
                    int parity = next % 2;
                    int size = table.length;
                    char[] decoded = new char[size];
                    for (int index = 0; index < size; index++) {
                        char c = table[index];
                        char mapped;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.get(938060806);
                            if (method == null) {
                                int count = 5 - TextUtils.indexOf("", "");
                                char mask = (char) (27917 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                int start = View.MeasureSpec.getSize(0) + 210;
                                byte offsetSeed = (byte) 0;
                                byte lengthSeed = (byte) offsetSeed;
                                method = ReflectionCache.load(count, mask, start, 1514785951, false, decodeString(offsetSeed, lengthSeed, (byte) (lengthSeed + 3)),
                                        new Class[]{int.class});
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable cause) {
                            error = cause;
                            break decode;
                        }
                        decoded[index] = mapped;
                    }
                    table = decoded;
                }
                // width is the result of that same method for alphabetKey. It is the column count
                // when a table position is read as row * width + column.
                char keyChar = UnBlockContactRepository$DataSource$result$1.alphabetKey;
                char width;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = ReflectionCache.get(938060806);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int count = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                        char mask = (char) (View.MeasureSpec.getSize(0) + 27917);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int start = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 209;
                        byte offsetSeed = (byte) 0;
                        byte lengthSeed = (byte) offsetSeed;
                        method = ReflectionCache.load(count, mask, start, 1514785951, false, decodeString(offsetSeed, lengthSeed, (byte) (lengthSeed + 3)), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable cause) {
                    error = cause;
                    break decode;
                }
                char[] chars = new char[length];
                int end;
                // With an odd length, the last character has no partner, so it is decoded alone by
                // subtracting key and the pair loop stops before it. For length 5, end is 4 and
                // chars[4] = encoded[4] - key.
                if (length % 2 != 0) {
                    end = length - 1;
                    chars[end] = (char) (encoded[end] - key);
                } else {
                    end = length;
                }
                // Pairs are decoded two at a time from index 0 up to end. The row and column
                // fields read below come from state, which is also passed to the reflective
                // helpers.
                if (end > 1) {
                    state.index = 0;
                    while (state.index < end) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // Two equal characters skip the table: on the subtract branch each is
                        // shifted back by key.
                        if (state.first == state.second) {
                            int next = decodeShadow + 77;
                            decodeCounter = next % 128;
                            if (next % 2 != 0) {
                                chars[state.index] = (char) (state.first * key);
                                chars[state.index / 0] = (char) (state.second << key);
                            } else {
                                chars[state.index] = (char) (state.first - key);
                                chars[state.index + 1] = (char) (state.second - key);
                            }
                            int after = decodeShadow + 97;
                            decodeCounter = after % 128;
                            int parity = after % 2;
                        } else {
                            int match;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.get(959196144);
                                if (method == null) {
                                    int count = 5 - View.resolveSize(0, 0);
                                    char mask = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 10807);
                                    int start = 580 - TextUtils.getCapsMode("", 0, 0);
                                    byte offsetSeed = (byte) 0;
                                    byte lengthSeed = (byte) offsetSeed;
                                    method = ReflectionCache.load(count, mask, start, 1418480489, false, decodeString(offsetSeed, lengthSeed, (byte) lengthSeed),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                match = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable cause) {
                                error = cause;
                                break decode;
                            }
                            // Three cases follow. When match equals secondColumn, the helper
                            // cached under 2083500381 supplies the first position. When both chars
                            // share a row, each column moves one step left. Otherwise the two
                            // chars swap columns.
                            if (match == state.secondColumn) {
                                int position;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.get(2083500381);
                                    if (method == null) {
                                        int count = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        char mask = (char) (45980 - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1));
                                        int start = 230 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                        byte offsetSeed = (byte) 0;
                                        method = ReflectionCache.load(count, mask, start, 294638020, false, decodeString(offsetSeed, (byte) offsetSeed, (byte) nameBytes.length),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    position = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable cause) {
                                    error = cause;
                                    break decode;
                                }
                                // The second character is read straight from its own row and
                                // column.
                                int secondPosition = state.secondRow * width + state.secondColumn;
                                chars[state.index] = table[position];
                                chars[state.index + 1] = table[secondPosition];
                            } else if (state.firstRow == state.secondRow) {
                                // Adding width - 1 before % width moves one column left without
                                // going negative. With width 5, column 0 becomes (0 + 4) % 5 = 4.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstPosition = state.firstRow * width + state.firstColumn;
                                int secondPosition = state.secondRow * width + state.secondColumn;
                                chars[state.index] = table[firstPosition];
                                chars[state.index + 1] = table[secondPosition];
                            } else {
                                // Each character keeps its row but takes the other's column. With
                                // width 5, row 1 column 3 and row 2 column 0 give positions 1*5+0
                                // = 5 and 2*5+3 = 13.
                                int firstPosition = state.firstRow * width + state.secondColumn;
                                int secondPosition = state.secondRow * width + state.firstColumn;
                                chars[state.index] = table[firstPosition];
                                chars[state.index + 1] = table[secondPosition];
                            }
                        }
                        state.index += 2;
                    }
                }
                int next = decodeCounter + 25;
                decodeShadow = next % 128;
                int parity = next % 2;
                // After the pair step, every char, including an odd trailing one, is XORed with
                // 0x359a to give the text stored in out[0].
                for (int index = 0; index < length; index++) {
                    chars[index] ^= 0x359a;
                }
                out[0] = new String(chars);
                return;
            }
            // A failing reflective call breaks out of decode. Its cause, the exception that
            // Method.invoke wrapped in an InvocationTargetException, is thrown in preference to
            // the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    UnBlockContactRepository$DataSource$result$1(UnBlockContactRepository.DataSource source, Long blockId, Long userId, Long contactId,
            Continuation<? super UnBlockContactRepository$DataSource$result$1> completion) {
        // The arity 2 matches Function2: a producer scope and a continuation.
        super(2, (Continuation) completion);
        this$0 = source;
        $blockId = blockId;
        $userId = userId;
        $contactId = contactId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        int i = 2 % 2;
        UnBlockContactRepository$DataSource$result$1 copy = new UnBlockContactRepository$DataSource$result$1(this$0,
                $blockId, $userId, $contactId, (Continuation) completion);
        copy.L$0 = value;
        Continuation created = (Continuation) copy;
        int next = branchShadow + 125;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return created;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int i = 2 % 2;
        int next = branchShadow + 31;
        branchCounter = next % 128;
        int parity = next % 2;
        Object outcome = invoke((ProducerScope) scope, (Continuation) completion);
        int after = branchShadow + 11;
        branchCounter = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return outcome;
    }

    /**
     * create followed by invokeSuspend(Unit.INSTANCE) starts the body at once; the result is
     * COROUTINE_SUSPENDED or Unit.
     */
    public final Object invoke(ProducerScope<? super BlockedContact> scope, Continuation<? super Unit> completion) {
        int i = 2 % 2;
        int next = branchShadow + 47;
        branchCounter = next % 128;
        int parity = next % 2;
        Object outcome = ((UnBlockContactRepository$DataSource$result$1) (Object) create(scope, completion))
                .invokeSuspend(Unit.INSTANCE);
        int after = branchShadow + 79;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return outcome;
    }

    // Builds a lookup name from the seed values and nameBytes.
    private static String decodeString(short offsetSeed, byte lengthSeed, byte valueSeed) {
        // value starts at valueSeed + 117 and position at 3 - offsetSeed * 4. Each further byte
        // reads nameBytes at the next position and subtracts that byte from the running value.
        int value = valueSeed + 117;
        int position = 3 - offsetSeed * 4;
        byte[] source = nameBytes;
        // The output holds 1 - lengthSeed * 3 bytes. A lengthSeed of 0 writes one byte and returns
        // before nameBytes is read, while a positive seed makes the size negative and throws
        // NegativeArraySizeException.
        int size = 1 - lengthSeed * 3;
        byte[] bytes = new byte[size];
        int index;
        if (source == null) {
            index = 0;
            value = -position + size;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            bytes[index] = (byte) value;
            if (nextIndex == size) {
                // new String(bytes, 0) is the high-byte constructor, so each byte b becomes the
                // char (b & 0xff).
                return new String(bytes, 0);
            }
            position++;
            byte delta = source[position];
            index = nextIndex;
            value = -delta + value;
        }
    }

    /**
     * Throws any Throwable, checked or not, without wrapping; the cast to T is erased, and the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
