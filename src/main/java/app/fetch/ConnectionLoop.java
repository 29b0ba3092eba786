/*
 * Runs one maintenance pass over a ConnectionExtState as a two-argument suspend lambda, and holds
 * two private decoders that rebuild strings from encoded arrays. invoke asks create for a fresh
 * instance bound to the same owner and runs its invokeSuspend with Unit. That pass locks the owner
 * and returns early unless the owner is ready and open. It then calls cleanUp and, when
 * needsRewrite says so, rewrite, recording either failure on the owner instead of letting it
 * escape. decodeStream and decodeBlocks read the static key fields set in the static block, fetch
 * helper methods through ReflectionCache, resolve one only when the cache returns null, and invoke
 * it statically; a failing reflected call is unwrapped to its cause and passed through rethrow.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.io.IOException;
import java.lang.reflect.Method;

public final class ConnectionLoop extends SuspendLambda2 implements Function2 {
    /**
     * Empty, so decodeBlocks sizes a name from length 0 here and derives a start value of 0 - 4 =
     * -4 for ReflectionCache.resolve.
     */
    private static final byte[] LENGTH_TABLE = {};
    /**
     * Read in decodeBlocks as LENGTH_SEED & 0x1f; with 229 that gives 5, and the start value
     * computed from it is 5 - 5 = 0.
     */
    private static final int LENGTH_SEED;
    private static int decodeState;
    private static int decodeStep;
    private static final byte[] EXTRA_TABLE;
    private static final int EXTRA_SEED;
    private static final byte[] STRING_TABLE;
    private static final int STRING_SEED;
    private static int callState;
    private static int callSeed;
    /**
     * These three cipher fields are each XORed with the same 64-bit mask in decodeStream before
     * touching an output char, and only the low 16 bits of the combined value survive the final
     * char cast.
     */
    private static long cipherLong;
    private static int cipherInt;
    private static char cipherChar;
    /**
     * Round keys for decodeBlocks. Each entry goes through a reflected int-to-int call before use,
     * and the block loop reads roundKeys[0], roundKeys[1] and roundKeys[round] with round starting
     * at 17, so at least 18 entries are needed.
     */
    private static int[] blockKeys;
    private int label;
    /**
     * The state each pass locks and maintains; create passes it on to every new instance.
     */
    private ConnectionExtState owner;

    static {
        LENGTH_SEED = 229;
        decodeState = 0;
        decodeStep = 1;
        EXTRA_TABLE = new byte[]{};
        EXTRA_SEED = 24;
        STRING_TABLE = new byte[]{};
        STRING_SEED = 103;
        callState = 0;
        callSeed = 1;
        cipherLong = 3558677799491972405L;
        cipherInt = 1079372901;
        cipherChar = '\uec65';
        blockKeys = new int[]{};
    }

    // Decodes an encrypted char stream; the resulting string is stored in out[0].
    private static void decodeStream(char[] input, char seed, int shift, char[] table, char[] keySource, Object[] out) {
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            // Works on copies of keySource and table, so the seed and shift tweaks and the
            // per-char feedback below never write into the caller's arrays.
            int keyLength = keySource.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keySource, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Precondition: keySource needs at least one char and table at least three, or these
            // lines throw ArrayIndexOutOfBoundsException, which then leaves through rethrow.
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) shift;
            int inputLength = input.length;
            char[] result = new char[inputLength];
            // state is the shared cursor: its index drives the loop, and the first three reflected
            // calls of each step receive it, so each char's step can depend on how far decoding
            // has got.
            state.index = 0;
            while (state.index < inputLength) {
                int step = decodeState + 41;
                decodeStep = step % 128;
                int parity = step % 2;
                int first;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.cached(733157847);
                    if (method == null) {
                        // The arguments come from platform calls with fixed inputs; for example
                        // Color.green(0) is 0, so the first argument is 5.
                        method = ReflectionCache.resolve(5 - Color.green(0), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                168 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 1175681358, false, "",
                                new Class[]{Object.class});
                    }
                    // The Integer result indexes tableCopy. Method.invoke wraps whatever the
                    // target throws, so the catch below rethrows the cause when there is one and
                    // otherwise the wrapper itself.
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.cached(-1998393198);
                    if (method == null) {
                        method = ReflectionCache.resolve(7 - Color.alpha(0), (char) (ImageFormat.getBitsPerPixel(0) + 48298),
                                (ViewConfiguration.getTapTimeout() >> 16) + 39, -448622581, false, "",
                                new Class[]{Object.class});
                    }
                    // This second index is used below into both keyCopy and tableCopy, so it must
                    // fall inside both copies.
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Picks the key char cyclically by position: index 5 gives 5 % 4 = 1, so
                // keyCopy[1]. Once the input reaches four chars, keySource needs at least four.
                int mixed = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixed;
                    args[0] = state;
                    Object method = ReflectionCache.cached(-1828556177);
                    if (method == null) {
                        int size = android.os.Process.getGidForName("") + 8;
                        char key = (char) (3183 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        int offset = 543 - KeyEvent.getDeadChar(0, 0);
                        byte nameSize = (byte) 3;
                        byte nameStart = (byte) (nameSize - 3);
                        method = ReflectionCache.resolve(size, key, offset, -22932746, false, decodeBytes(nameSize, nameStart, (byte) nameStart),
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondMixed = keyCopy[second] * 32718;
                // Uses the same table entry as tableChar, paired with a product of
                // keyCopy[second]; the two-int call's Character result becomes the next table
                // entry.
                char secondTableChar = tableCopy[first];
                char next;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondTableChar;
                    args[0] = secondMixed;
                    Object method = ReflectionCache.cached(311642925);
                    if (method == null) {
                        int size = TextUtils.indexOf("", '0') + 6;
                        char key = (char) Color.green(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 397;
                        byte nameSize = (byte) 0;
                        byte nameStart = (byte) nameSize;
                        method = ReflectionCache.resolve(size, key, offset, 2134059956, false, decodeBytes(nameSize, nameStart, (byte) nameStart),
                                new Class[]{int.class, int.class});
                    }
                    next = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Feedback step: the table entry and key char at second are overwritten before the
                // output char is formed, so each char depends on every earlier position and
                // decoding must run in order from index 0.
                tableCopy[second] = next;
                keyCopy[second] = state.value;
                // Mixes the input char, the updated key char and the three unmasked cipher fields;
                // the whole long is narrowed to int and then to char, so only its low 16 bits
                // reach result.
                result[state.index] = (char) (int) (input[state.index] ^ keyCopy[second] ^ (cipherLong ^ 0x24faedca4055ec65L)
                        ^ (int) (cipherInt ^ 0x24faedca4055ec65L) ^ (char) (int) (cipherChar ^ 0x24faedca4055ec65L));
                state.index++;
                int endStep = decodeState + 115;
                decodeStep = endStep % 128;
                int endParity = endStep % 2;
            }
            // Only a complete pass writes out[0]; any exception skips this line and leaves out[0]
            // as the caller set it.
            out[0] = new String(result);
            int doneStep = decodeStep + 49;
            decodeState = doneStep % 128;
            int doneParity = doneStep % 2;
        } catch (Throwable thrown) {
            // Every failure, including causes unwrapped inside the loop, leaves through rethrow.
            throw rethrow(thrown);
        }
    }

    // Decodes pairs of ints with a round-key block cipher; the first outLength chars are stored in out[0].
    private static void decodeBlocks(int[] data, int outLength, Object[] out) {
        try {
            int i = 2 % 2;
            BlockState block = new BlockState();
            char[] halves = new char[4];
            // Holds two chars per input int, but the first two ints produce no output, so real
            // output fills (data.length - 2) * 2 chars. outLength must not exceed data.length * 2,
            // or the String constructor throws.
            char[] result = new char[data.length * 2];
            int[] keys = blockKeys;
            Throwable error;
            // Both key-mapping loops break out of this labeled block when a reflected call fails,
            // which skips the block loop and lands on the unwrap-and-rethrow after it.
            decode: {
                // When blockKeys is set, each key goes through the reflected int-to-int call. This
                // mapped copy only fixes keyCount for roundKeys.
                if (keys != null) {
                    int step = decodeState + 91;
                    decodeStep = step % 128;
                    int parity = step % 2;
                    int keyCount = keys.length;
                    int[] mapped = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int loopStep = decodeState + 81;
                        decodeStep = loopStep % 128;
                        int loopParity = loopStep % 2;
                        int raw = keys[k];
                        int value;
                        try {
                            Object[] args = {raw};
                            Object method = ReflectionCache.cached(-1353223412);
                            if (method == null) {
                                int size = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                                char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
                                int offset = ExpandableListView.getPackedPositionChild(0L) + 571;
                                byte nameSize = (byte) (LENGTH_SEED & 0x1f);
                                byte nameStart = (byte) (nameSize - 5);
                                method = ReflectionCache.resolve(size, key, offset, -1023994987, false, decodeBytes(nameSize, nameStart, (byte) nameStart), new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        mapped[k] = value;
                    }
                    keys = mapped;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // Maps blockKeys a second time, so the round keys come from the mapped values
                // while blockKeys itself is left as it was.
                int[] source = blockKeys;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] mapped = new int[sourceCount];
                    for (int k = 0; k < sourceCount; k++) {
                        int raw = source[k];
                        int value;
                        try {
                            Object[] args = {raw};
                            Object method = ReflectionCache.cached(-1353223412);
                            if (method == null) {
                                int size = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                char key = (char) (48 - AndroidCharacter.getMirror('0'));
                                int offset = 570 - (android.os.Process.myPid() >> 22);
                                byte nameSize = (byte) (LENGTH_SEED & 0x1f);
                                byte nameStart = (byte) (nameSize - 5);
                                method = ReflectionCache.resolve(size, key, offset, -1023994987, false, decodeBytes(nameSize, nameStart, (byte) nameStart), new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        mapped[k] = value;
                    }
                    int step = decodeState + 25;
                    decodeStep = step % 128;
                    int parity = step % 2;
                    source = mapped;
                }
                // Copies keyCount mapped values. Both passes map the same array, so the lengths
                // match.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                // Starts at 2 because each block XORs in data[index - 2]; the first pair seeds
                // that chaining and is never itself written into result.
                block.index = 2;
                blocks: while (true) {
                    // Ends once index passes the data, so fewer than three ints return an empty
                    // prefix at once. data needs an even length, or data[index + 1] overruns on
                    // the last step.
                    if (block.index >= data.length) {
                        out[0] = new String(result, 0, outLength);
                        return;
                    }
                    // Splits both ints into 16-bit halves and rejoins them. Chars are unsigned, so
                    // each int is restored: 0x12345678 gives 0x1234 and 0x5678, and (0x1234 << 16)
                    // + 0x5678 is 0x12345678 again.
                    halves[0] = (char) (data[block.index] >> 16);
                    halves[1] = (char) data[block.index];
                    halves[2] = (char) (data[block.index + 1] >> 16);
                    halves[3] = (char) data[block.index + 1];
                    block.left = (halves[0] << 16) + halves[1];
                    block.right = (halves[2] << 16) + halves[3];
                    int step = decodeStep + 93;
                    decodeState = step % 128;
                    int parity = step % 2;
                    // Rounds count down from 17 and stop before 1, each reading roundKeys[round];
                    // roundKeys[1] and roundKeys[0] are applied after the loop.
                    int round = 17;
                    while (round > 1) {
                        int roundStep = decodeStep + 111;
                        decodeState = roundStep % 128;
                        if (roundStep % 2 != 0) {
                            block.left ^= roundKeys[round];
                            int mixed = BlockState.mix(block.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = block;
                                args[2] = block;
                                args[1] = mixed;
                                args[0] = block;
                                Object method = ReflectionCache.cached(1476600118);
                                if (method == null) {
                                    int size = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                                    char key = (char) (View.combineMeasuredStates(0, 0) + 24834);
                                    int offset = Color.argb(0, 0, 0, 0) + 245;
                                    byte nameSize = (byte) LENGTH_TABLE.length;
                                    byte nameStart = (byte) (nameSize - 4);
                                    method = ReflectionCache.resolve(size, key, offset, 899891631, false, decodeBytes(nameSize, nameStart, (byte) nameStart),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break blocks;
                            }
                            block.left = block.right;
                            block.right = value;
                            round += 21;
                            continue;
                        }
                        // Each round XORs the round key into left and passes the mixed value, with
                        // block, to a reflected four-argument call. It then moves right into left
                        // and puts the call's result into right.
                        block.left ^= roundKeys[round];
                        int mixed = BlockState.mix(block.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = block;
                            args[2] = block;
                            args[1] = mixed;
                            args[0] = block;
                            Object method = ReflectionCache.cached(1476600118);
                            if (method == null) {
                                int size = View.combineMeasuredStates(0, 0) + 5;
                                char key = (char) (24834 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int offset = 246 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                byte nameSize = (byte) LENGTH_TABLE.length;
                                byte nameStart = (byte) (nameSize - 4);
                                method = ReflectionCache.resolve(size, key, offset, 899891631, false, decodeBytes(nameSize, nameStart, (byte) nameStart),
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break blocks;
                        }
                        block.left = block.right;
                        block.right = value;
                        round--;
                    }
                    // Undoes the last round's exchange of halves before the final two keys are
                    // applied.
                    int swap = block.left;
                    block.left = block.right;
                    block.right = swap;
                    block.right ^= roundKeys[1];
                    block.left ^= roundKeys[0];
                    // Chaining: the left half is XORed with the int two places back, which for the
                    // first block is data[0].
                    block.left ^= data[block.index - 2];
                    int right = block.right;
                    int keyIndex;
                    try {
                        Object[] args = {block};
                        Object method = ReflectionCache.cached(1208913800);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            int size = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            char key = (char) TextUtils.getTrimmedLength("");
                            int offset = 398 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            byte nameStart = (byte) 0;
                            method = ReflectionCache.resolve(size, key, offset, 632221457, false, decodeBytes((byte) 11, nameStart, (byte) nameStart),
                                    new Class[]{Object.class});
                        }
                        // Returns an index into data whose int is XORed into the right half, so it
                        // must lie within data.
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    block.right = right ^ data[keyIndex];
                    halves[0] = (char) (block.left >>> 16);
                    halves[1] = (char) block.left;
                    halves[2] = (char) (block.right >>> 16);
                    halves[3] = (char) block.right;
                    // Each block writes four chars at twice its offset from index 2; for index 4
                    // that is result[4] to result[7].
                    result[(block.index - 2) * 2] = halves[0];
                    result[(block.index - 2) * 2 + 1] = halves[1];
                    result[(block.index - 2) * 2 + 2] = halves[2];
                    result[(block.index - 2) * 2 + 3] = halves[3];
                    block.index += 2;
                }
            }
            // Reached only through a break after a reflected call threw. The cause is thrown when
            // present, otherwise the wrapper itself.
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
     * Runs one pass. It returns Unit on every path that does not throw, whether or not any work
     * was done.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failed resume value carries an exception, which is thrown instead of running the
            // pass.
            if (obj instanceof Result.Failure) {
                throw ((Result.Failure) obj).exception;
            }
            ConnectionExtState state = this.owner;
            // All checks and changes below run while holding the owner's monitor, so they are
            // serialized with any other code that synchronizes on the same ConnectionExtState.
            synchronized (state) {
                // Does nothing when the owner is not ready or is already closed.
                if (!ConnectionExtState.isReady(state) || ConnectionExtState.isClosed(state)) {
                    return Unit.INSTANCE;
                }
                try {
                    // A cleanUp failure is only recorded; the rewrite step below still runs.
                    ConnectionExtState.cleanUp(state);
                } catch (IOException unused) {
                    ConnectionExtState.markCleanUpFailed(state);
                }
                try {
                    // Keeps the checked IOException catch below legal.
                    if (false) {
                        throw (IOException) null;
                    }
                    if (ConnectionExtState.needsRewrite(state)) {
                        ConnectionExtState.rewrite(state);
                    }
                } catch (IOException unused) {
                    // On a failed rewrite the owner is marked and given a new writer, a
                    // ForwardingSink2 wrapped around a fresh in-memory Buffer.
                    ConnectionExtState.markRewriteFailed(state);
                    RawSink sink = new Buffer();
                    ConnectionExtState.setWriter(state, new ForwardingSink2(sink));
                }
                Unit unit = Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        int i = 2 % 2;
        int i2 = (callSeed + 19) % 128;
        callState = i2;
        int i3 = i2 % 2;
        // Each call builds a new instance through create, bound to the same owner, and runs its
        // body once with Unit as the resume value; obj is not used.
        Object invokeSuspend = ((ConnectionLoop) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        int i4 = (callSeed + 1) % 128;
        callState = i4;
        if (i4 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return invokeSuspend;
    }

    ConnectionLoop(ConnectionExtState owner, Continuation<? super ConnectionLoop> continuation) {
        // Passes 2 to the superclass, the number of parameters invoke takes as a Function2.
        super(2, (Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        int i = 2 % 2;
        // The new instance copies only owner; its label starts at the default of 0.
        ConnectionLoop connectionLoop = new ConnectionLoop(this.owner, (Continuation) continuation);
        int i2 = (callSeed + 5) % 128;
        callState = i2;
        int i3 = i2 % 2;
        return connectionLoop;
    }
}
