/*
 * Error handler for the catch operator in BlockedContactsListRepository.call: a three-argument
 * suspend lambda that takes the FlowCollector, the upstream Throwable and a Continuation. The
 * typed invoke stores the Throwable in a new instance and runs invokeSuspend once. On that first
 * run (label 0), a result that is not a failure makes the stored Throwable be rethrown, so an
 * upstream error still reaches the collector of the caught flow. Nothing is emitted to the
 * collector. A label other than 0 builds a message through decryptChars and throws
 * IllegalStateException.
 */
package com.evridor.core.common.util;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.fennolin.podchat.mainmodel.BlockedContact;

import java.lang.reflect.Method;
import java.util.ArrayList;

import app.fetch.CharLengthPair;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import app.fetch.ReflectionCache;
import lib.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

final class BlockedContactsListRepository$call$1 extends SuspendLambda implements Function3 {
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
     * The upstream Throwable captured by invoke; invokeSuspend reads it back as the exception to
     * rethrow.
     */
    Object error;
    /**
     * Stays 0 for instances made by invoke, since invokeSuspend never advances it.
     */
    int label;

    static {
        encodedLength = 169;
        tickA = 0;
        tickB = 1;
        mixSeed = 0;
        mixIndex = 1;
        mixKey = -3731474715927735622L;
        mixKeyHigh = 1079372901;
        mixChar = 60517;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int i = 2 % 2;
            // mixIndex becomes (mixSeed + 65) mod 128, which is 65 for the initial mixSeed of 0.
            int counter = mixSeed;
            int sum = counter + 65;
            mixIndex = sum % 128;
            if (sum % 2 == 0) {
                Throwable pending = (Throwable) this.error;
                ((Object) null).hashCode();
                throw null;
            }
            Throwable th = (Throwable) this.error;
            if (this.label == 0) {
                // invoke always starts the run with Unit.INSTANCE, which is not a Result.Failure,
                // so this path is taken and the stored error is rethrown unchanged.
                if (!(result instanceof Result.Failure)) {
                    throw th;
                }
                counter += 113;
                mixIndex = counter % 128;
                if (counter % 2 == 0) {
                    Throwable failure = ((Result.Failure) result).exception;
                    int trap = 84 / 0;
                    throw failure;
                }
                // If a Result.Failure is passed in, its own exception is thrown instead of the
                // stored one.
                throw ((Result.Failure) result).exception;
            }
            // Any label other than 0 has no resume point, so the message for the
            // IllegalStateException is built here.
            char[] key = {};
            char[] data = {};
            int offset = -303730215 - android.os.Process.getGidForName("");
            char mask = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
            char[] seed = {};
            Object[] out = new Object[1];
            decryptChars(key, data, offset, mask, seed, out);
            String message = ((String) out[0]).intern();
            throw new IllegalStateException(message);
        } catch (Throwable thrown) {
            // rethrow passes the Throwable on unchanged, including checked ones.
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decryptChars(char[] key, char[] data, int offset, char mask, char[] seed, Object[] out) {
        try {
            int i = 2 % 2;
            // Follows the same steps as the producer lambda's decoder: edited copies of seed and
            // key, charLengthPair.length as the position in data, and three reflective helpers
            // that give the indices and the next key char for each position.
            CharLengthPair charLengthPair = new CharLengthPair();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            // The copies keep the caller's arrays unchanged while seedCopy[0] and keyCopy[2] are
            // edited.
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            seedCopy[0] ^= mask;
            keyCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            charLengthPair.length = 0;
            int start = tickA + 109;
            tickB = start % 128;
            if (start % 2 == 0) {
                int trap = 5 / 4;
            }
            while (charLengthPair.length < dataLength) {
                int sum = tickB + 31;
                tickA = sum % 128;
                int parity = sum % 2;
                Throwable error;
                failure: {
                    int first;
                    int second;
                    try {
                        Object[] args = {charLengthPair};
                        // Looked up by numeric id; ReflectionCache.resolve runs only when lookup
                        // returns null.
                        Object method = ReflectionCache.lookup(733157847);
                        if (method == null) {
                            int idPart = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ReflectionCache.resolve(idPart,
                                    (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    Color.alpha(0) + 168, 1175681358, false, "", new Class[]{Object.class});
                        }
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] otherArgs = {charLengthPair};
                        Object otherMethod = ReflectionCache.lookup(-1998393198);
                        if (otherMethod == null) {
                            int idPart = 6 - TextUtils.lastIndexOf("", '0');
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            float minVolume = AudioTrack.getMinVolume();
                            otherMethod = ReflectionCache.resolve(idPart,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                    + 48296), 39 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -448622581,
                                    false, "", new Class[]{Object.class});
                        }
                        second = (Integer) ((Method) otherMethod).invoke(null, otherArgs);
                    } catch (Throwable thrown) {
                        // A failure in any reflective step leaves the labelled block with error
                        // set and skips the char update for this position.
                        error = thrown;
                        break failure;
                    }
                    // The seed index cycles through 0 to 3 as the position advances.
                    int product = seedCopy[charLengthPair.length % 4] * 32718;
                    char keyChar = keyCopy[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) keyChar;
                        args[1] = product;
                        args[0] = charLengthPair;
                        Object method = ReflectionCache.lookup(-1828556177);
                        if (method == null) {
                            int idPart = 7 - Color.blue(0);
                            char charPart = (char) (TextUtils.lastIndexOf("", '0', 0) + 3184);
                            int sizePart = (ViewConfiguration.getLongPressTimeout() >> 16) + 543;
                            byte minusOne = (byte) -1;
                            byte zero = (byte) (minusOne + 1);
                            method = ReflectionCache.resolve(idPart, charPart, sizePart, -22932746, false, decodeString(minusOne, zero, (byte) zero),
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
                            int idPart = View.resolveSize(0, 0) + 5;
                            char charPart = (char) TextUtils.getCapsMode("", 0, 0);
                            int sizePart = 398 - (KeyEvent.getMaxKeyCode() >> 16);
                            byte minusOne = (byte) -1;
                            byte one = (byte) -minusOne;
                            method = ReflectionCache.resolve(idPart, charPart, sizePart, 2134059956, false, decodeString(minusOne, one, (byte) (one - 1)),
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    // The new key char and the helper's symbol value carry state into the next
                    // position.
                    keyCopy[second] = charValue;
                    seedCopy[second] = charLengthPair.symbol;
                    decoded[charLengthPair.length] = (char) (int) (data[charLengthPair.length] ^ seedCopy[second] ^ (mixKey ^ 0x24faedca4055ec65L)
                            ^ (int) (mixKeyHigh ^ 0x24faedca4055ec65L) ^ (char) (int) (mixChar ^ 0x24faedca4055ec65L));
                    charLengthPair.length++;
                    int next = tickB + 19;
                    tickA = next % 128;
                    int nextParity = next % 2;
                    continue;
                }
                // When the reflective call wraps an exception, its cause is thrown, so the
                // original exception type surfaces.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Only a loop that covers every position reaches here and stores the String in out[0].
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    BlockedContactsListRepository$call$1(Continuation<? super BlockedContactsListRepository$call$1> continuation) {
        // Arity 3 matches Function3: collector, throwable and continuation.
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        int i = 2 % 2;
        int sum = mixIndex + 117;
        mixSeed = sum % 128;
        int parity = sum % 2;
        // The untyped invoke casts its three arguments and forwards them to the typed overload.
        Object result = invoke((FlowCollector) collector, (Throwable) throwable, (Continuation) continuation);
        int next = mixSeed + 123;
        mixIndex = next % 128;
        int nextParity = next % 2;
        return result;
    }

    public final Object invoke(FlowCollector<? super ArrayList<BlockedContact>> flowCollector, Throwable th, Continuation<? super Unit> continuation) {
        int i = 2 % 2;
        // Each call creates a new instance and binds the Throwable to it before the single
        // invokeSuspend run.
        BlockedContactsListRepository$call$1 copy = new BlockedContactsListRepository$call$1((Continuation) continuation);
        copy.error = th;
        Object result = copy.invokeSuspend(Unit.INSTANCE);
        int sum = mixSeed + 117;
        mixIndex = sum % 128;
        if (sum % 2 == 0) {
            int trap = 34 / 0;
        }
        return result;
    }

    /**
     * Fills lengthSeed * 3 + 1 bytes. The first byte is value, and each later byte adds the next
     * source byte to the running total. Reading starts at source index indexSeed + 5, because
     * index is incremented before every read.
     */
    private static String decodeString(short indexSeed, int valueSeed, byte lengthSeed) {
        int index = indexSeed + 4;
        int last = lengthSeed * 3;
        byte[] source = encodedBytes;
        int value = 106 - valueSeed * 3;
        byte[] bytes = new byte[last + 1];
        int position;
        if (source == null) {
            position = 0;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                return new String(bytes, 0);
            }
            index++;
            position++;
            value += source[index];
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Sneaky rethrow: the unchecked cast lets any Throwable leave without a throws clause.
        throw (T) thrown;
    }
}
