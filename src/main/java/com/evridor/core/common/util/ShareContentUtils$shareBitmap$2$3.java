/*
 * Runs a coroutine body that, on its first run, starts the chooser intent through the captured
 * context and returns Unit. invoke builds a new instance with create and runs invokeSuspend with
 * Unit. If the body is resumed at any label other than 0, it calls decode to build a message and
 * throws IllegalStateException. decode looks up helper methods through ReflectionCache, naming
 * them with buildName, and turns the encoded chars into text two at a time against a character
 * table. The static counters are shared by every instance and are read only to compute parity
 * values and to pick branches.
 */
package com.evridor.core.common.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.CipherState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.fetch.ReflectionCache;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * SuspendLambda of arity two; the two final fields hold the context and intent captured when the
 * instance is built.
 */
final class ShareContentUtils$shareBitmap$2$3 extends SuspendLambda implements Function2 {
    /**
     * Read by buildName as a run of deltas, and its length is passed as the seed for one lookup
     * name.
     */
    private static final byte[] seedBytes = {};
    private static final int seedOffset;
    private static int decodeCounter;
    private static int decodeState;
    private static int branchState;
    private static int branchCounter;
    /**
     * Table read by decode at index row times keyValue plus column, after each char is first
     * passed through a looked-up method.
     */
    private static char[] charTable;
    /**
     * Passed through the same method as the table chars to give keyValue, the row width and
     * modulus used in decode.
     */
    private static char tableKey;
    /**
     * Suspension point set by the coroutine machinery; 0 is the only label this body handles.
     */
    int label;
    final Context $context;
    final Intent $intentChooser;

    static {
        seedOffset = 70;
        decodeCounter = 0;
        decodeState = 1;
        branchState = 0;
        branchCounter = 1;
        charTable = new char[]{};
        tableKey = '\u59e4';
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int unused = 2 % 2;
            int step = branchCounter + 121;
            int state = step % 128;
            branchState = state;
            // Breaking out of this block skips the normal path and lands on the error path below
            // it.
            resumed: {
                if (step % 2 != 0) {
                    int currentLabel = this.label;
                    int trap = 55 / 0;
                    if (currentLabel != 0) {
                        break resumed;
                    }
                } else if (this.label != 0) {
                    break resumed;
                }
                // A Result.Failure passed in on first run means the caller's work failed, so its
                // exception is thrown as is.
                if (result instanceof Result.Failure) {
                    state += 67;
                    branchCounter = state % 128;
                    int parity = state % 2;
                    throw ((Result.Failure) result).exception;
                }
                // The only outside effect: the chooser is started from whatever dispatcher the
                // caller used.
                $context.startActivity($intentChooser);
                Unit unit = Unit.INSTANCE;
                int next = branchState + 31;
                branchCounter = next % 128;
                if (next % 2 == 0) {
                    int trap = 65 / 0;
                }
                // Unit is returned directly, so the coroutine completes without suspending.
                return unit;
            }
            // Resumed with an unexpected label: fail with the encoded message
            byte key = (byte) (TextUtils.getTrimmedLength("") + 21);
            int length = 47 - TextUtils.getCapsMode("", 0, 0);
            char[] encoded = {};
            Object[] output = new Object[1];
            decode(key, length, encoded, output);
            // Interning lets repeated failures share one String instance.
            String message = ((String) output[0]).intern();
            throw new IllegalStateException(message);
        } catch (Throwable thrown) {
            // rethrow passes any Throwable out unchecked and unwrapped, checked exceptions
            // included.
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string and stores it in output[0]
    private static void decode(byte key, int length, char[] encoded, Object[] output) {
        try {
            int unused = 2 % 2;
            // Holds the pair being decoded: index, both chars, and rows and columns. Helpers are
            // handed this object, and the row and column fields are read after those calls without
            // being set anywhere in this file.
            CipherState state = new CipherState();
            char[] table = charTable;
            Throwable error;
            // Any failed reflective call stores its Throwable in error and breaks out of this
            // block; normal completion returns from inside it.
            decoding: {
                // A null table skips the mapping step and is used unchanged.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    // Each table char is replaced by what the looked-up char method returns,
                    // written into a new array so charTable itself is left unchanged.
                    for (int index = 0; index < tableLength; index++) {
                        char source = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) source};
                            // A cached Method is fetched by id; on a miss it is resolved from the
                            // computed arguments and a name from buildName.
                            Object method = ReflectionCache.get(938060806);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int lookupStart = 5 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1);
                                char lookupKey = (char) (27917 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                int lookupSize = 210 - Color.green(0);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                method = ReflectionCache.resolve(lookupStart, lookupKey, lookupSize, 1514785951, false,
                                        buildName(first, second, (byte) (second - 1)), new Class[]{int.class});
                            }
                            // Called with a null receiver, so the resolved method must be static.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                // keyValue comes from the same char method applied to tableKey, and must be
                // non-zero for the modulo steps below.
                char keySource = tableKey;
                char keyValue;
                try {
                    Object[] args = {(int) keySource};
                    Object method = ReflectionCache.get(938060806);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int lookupStart = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5;
                        float minVolume = AudioTrack.getMinVolume();
                        char lookupKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 27917);
                        int lookupSize = 210 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        method = ReflectionCache.resolve(lookupStart, lookupKey, lookupSize, 1514785951, false,
                                buildName(first, second, (byte) (second - 1)), new Class[]{int.class});
                    }
                    keyValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decoding;
                }
                char[] decoded = new char[length];
                int pairedLength;
                // An odd length leaves the last char without a partner, so it is only shifted by
                // key. Example: length 5 gives pairedLength 4 and decoded[4] = encoded[4] - key.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    decoded[pairedLength] = (char) (encoded[pairedLength] - key);
                    int step = decodeCounter + 97;
                    decodeState = step % 128;
                    int parity = step % 2;
                } else {
                    pairedLength = length;
                }
                // Chars are taken two at a time, up to pairedLength, which is always even here.
                if (pairedLength > 1) {
                    state.index = 0;
                    while (state.index < pairedLength) {
                        state.firstChar = encoded[state.index];
                        state.secondChar = encoded[state.index + 1];
                        // A pair of equal chars skips the table; each char is just shifted back by
                        // key.
                        if (state.firstChar == state.secondChar) {
                            decoded[state.index] = (char) (state.firstChar - key);
                            decoded[state.index + 1] = (char) (state.secondChar - key);
                        } else {
                            int position;
                            try {
                                // Thirteen arguments in the order of the Class[] below, mixing
                                // state and keyValue.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) keyValue;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) keyValue;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) keyValue;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) keyValue;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.get(959196144);
                                if (method == null) {
                                    int lookupStart = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                                    char lookupKey = (char) (10806 - ImageFormat.getBitsPerPixel(0));
                                    int lookupSize = 580 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    byte seedLength = (byte) seedBytes.length;
                                    method = ReflectionCache.resolve(lookupStart, lookupKey, lookupSize, 1418480489,
                                            false, buildName((byte) 0, seedLength, (byte) (seedLength - 4)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                // The returned position is compared with secondColumn to choose
                                // which of the three table rules applies.
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            // On a match, the first index comes from a second looked-up helper,
                            // and the second index is built from state's second row and column.
                            if (position == state.secondColumn) {
                                int step = decodeCounter + 79;
                                decodeState = step % 128;
                                int parity = step % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) keyValue;
                                    args[8] = state;
                                    args[7] = (int) keyValue;
                                    args[6] = (int) keyValue;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) keyValue;
                                    args[2] = (int) keyValue;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.get(2083500381);
                                    if (method == null) {
                                        int lookupStart = View.MeasureSpec.getMode(0) + 5;
                                        char lookupKey = (char) (AndroidCharacter.getMirror('0') + 45932);
                                        int lookupSize = ImageFormat.getBitsPerPixel(0) + 231;
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        method = ReflectionCache.resolve(lookupStart, lookupKey, lookupSize, 294638020,
                                                false, buildName(first, second, (byte) second),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decoding;
                                }
                                // Index is row times keyValue plus column. Example: keyValue 5,
                                // row 2, column 3 gives 13.
                                int secondIndex = state.secondRow * keyValue + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int step = decodeState + 99;
                                decodeCounter = step % 128;
                                int parity = step % 2;
                                state.firstColumn = (state.firstColumn + keyValue - 1) % keyValue;
                                state.secondColumn = (state.secondColumn + keyValue - 1) % keyValue;
                                int firstIndex = state.firstRow * keyValue + state.firstColumn;
                                int secondIndex = state.secondRow * keyValue + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                                int next = decodeState + 1;
                                decodeCounter = next % 128;
                                int nextParity = next % 2;
                            } else {
                                int firstIndex = state.firstRow * keyValue + state.secondColumn;
                                int secondIndex = state.secondRow * keyValue + state.firstColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Advances past both chars of the pair just written.
                        state.index += 2;
                    }
                }
                // Every char, paired, single or key-shifted alike, is XORed with the same constant
                // as a last step.
                for (int index = 0; index < length; index++) {
                    int step = decodeCounter + 23;
                    decodeState = step % 128;
                    int parity = step % 2;
                    decoded[index] ^= 0x359a;
                }
                // The result goes back through output[0] because the method returns nothing.
                output[0] = new String(decoded);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Arity 2 is passed to SuspendLambda; completion is the continuation resumed when the body
     * finishes.
     */
    ShareContentUtils$shareBitmap$2$3(Context context, Intent intent,
            Continuation<? super ShareContentUtils$shareBitmap$2$3> completion) {
        super(2, (Continuation) completion);
        $context = context;
        $intentChooser = intent;
    }

    /**
     * Gives each run a new instance with the same captured values, so each has its own label
     * starting at 0.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        int unused = 2 % 2;
        Continuation continuation = (Continuation) new ShareContentUtils$shareBitmap$2$3($context, $intentChooser,
                (Continuation) completion);
        int step = branchCounter + 113;
        branchState = step % 128;
        int parity = step % 2;
        return continuation;
    }

    /**
     * Bridge that casts the untyped arguments and hands them to the typed overload.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        int unused = 2 % 2;
        int step = branchState + 19;
        branchCounter = step % 128;
        int parity = step % 2;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        Object outcome;
        if (parity == 0) {
            outcome = invoke(coroutineScope, continuation);
            int trap = 73 / 0;
        } else {
            outcome = invoke(coroutineScope, continuation);
        }
        int next = branchState + 1;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return outcome;
    }

    /**
     * Runs a fresh instance with Unit as the first result, so invokeSuspend takes the label-0 path
     * unless the result is a failure.
     */
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        int unused = 2 % 2;
        int step = branchState + 13;
        branchCounter = step % 128;
        int parity = step % 2;
        Object outcome = ((ShareContentUtils$shareBitmap$2$3) (Object) create(scope, completion))
                .invokeSuspend(Unit.INSTANCE);
        int next = branchState + 53;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 9 / 0;
        }
        return outcome;
    }

    // Builds a lookup name from the seed bytes
    private static String buildName(byte start, int seed, byte count) {
        int length = count * 4 + 1;
        byte[] source = seedBytes;
        int value = 121 - seed;
        int position = 4 - start * 3;
        byte[] bytes = new byte[length];
        int index;
        // When source is null, the start value becomes position + length and reading begins one
        // step further on.
        if (source == null) {
            int next = position;
            index = 0;
            next++;
            value = position + length;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (++index == length) {
                // The high-byte constructor with 0 maps each byte to the char with the same
                // unsigned low eight bits.
                return new String(bytes, 0);
            }
            byte delta = source[position];
            position++;
            value += delta;
        }
    }

    /**
     * T is inferred at each call site, so the compiler accepts a checked Throwable here. Callers
     * write throw rethrow(...) so that the code after the call is known not to run.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
