/*
 * Coroutine body that, when the captured ScreenState reports success, writes true into the
 * captured MutableState<Boolean> through TotpHelpScreenKt.access$TotpHelpScreen$lambda$2, and
 * otherwise does nothing. The untyped invoke casts and delegates to the typed invoke, which builds
 * a fresh copy with create and runs invokeSuspend once. A static decode routine builds strings
 * from a char table, a flag array and four ints by calling static methods fetched through
 * ReflectionCache, with decodeName supplying short method names. The static tick and step counters
 * are shared by all instances and calls.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import app.fetch.ReflectionCache;
import kotlin.Result;
import app.fetch.SizeHolder;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

final class TotpHelpScreenKt$TotpHelpScreen$1$1 extends SuspendLambda implements Function2 {
    /**
     * Source bytes for decodeName; they are only read when a requested name is longer than one
     * byte.
     */
    private static final byte[] nameBytes = {};
    private static final int nameKey;
    /**
     * These counters are static and shared by every instance. Each update takes a value modulo
     * 128, which keeps them within 0..127.
     */
    private static int decodeTick;
    private static int decodeStep;
    private static int flowTick;
    private static int flowStep;
    /**
     * Char table read by decode. When it is non-null, each char is passed through a reflective
     * mapping before any slicing.
     */
    private static char[] encodedChars;
    /**
     * Coroutine state. Only label 0 does work, and nothing in this class changes it from 0.
     */
    int label;
    final /* synthetic */ TotpHelpViewModel.ScreenState $state;
    final /* synthetic */ MutableState<Boolean> $showHelpBottomSheet$delegate;

    static {
        nameKey = 68;
        decodeTick = 0;
        // Starting decodeStep at 1 makes the first flag-loop counter 72, which is even. So on the
        // first decode call, an element with flag 1 takes the first reflective branch.
        decodeStep = 1;
        flowTick = 0;
        flowStep = 1;
        encodedChars = new char[]{};
    }

    // Decodes an obfuscated string into out[0].
    private static void decode(boolean reverse, byte[] flags, int[] params, Object[] out) {
        try {
            int i = 2 % 2;
            SizeHolder holder = new SizeHolder();
            // params holds four ints: a start offset into the mapped table, the number of chars to
            // take, a per-char subtraction and a rotation amount.
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable failure;
            decoding: {
                if (source != null) {
                    int length = source.length;
                    char[] mapped = new char[length];
                    // Each table char is converted on its own by a reflectively invoked static
                    // method that takes one int and returns a Character.
                    for (int index = 0; index < length; index++) {
                        char ch = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            // ReflectionCache.find is tried first with a fixed key, and
                            // ReflectionCache.load is called to obtain the Method only when find
                            // returns null.
                            Object method = ReflectionCache.find(-1267127422);
                            if (method == null) {
                                int seed = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                                char tag = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                int size = (KeyEvent.getMaxKeyCode() >> 16) + 592;
                                byte zero = (byte) 0;
                                byte zeroByte = (byte) zero;
                                method = ReflectionCache.load(seed, tag, size, -640070885, false,
                                        decodeName(zero, zeroByte, (byte) zeroByte), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            // A failure stores the Throwable and leaves the labelled block,
                            // skipping all later steps; the code after the block throws its cause
                            // when there is one.
                            failure = error;
                            break decoding;
                        }
                        mapped[index] = charValue;
                    }
                    source = mapped;
                }
                // The result holds exactly count chars starting at offset. offset plus count must
                // not exceed the mapped length, or arraycopy throws.
                char[] chars = new char[count];
                System.arraycopy(source, offset, chars, 0, count);
                // With a null flag array, the sliced chars are used as they are. Otherwise each
                // char is rewritten by one of two reflective two-int methods, chosen by its flag.
                if (flags != null) {
                    char[] masked = new char[count];
                    holder.element = 0;
                    char previous = '\0';
                    // holder.element is the loop index, and it is advanced only by the reflective
                    // call after each element, so that call must move it forward or the loop never
                    // ends.
                    while (holder.element < count) {
                        int counter = decodeStep + 71;
                        decodeTick = counter % 128;
                        // An odd counter selects the first method for flag 0, and an even counter
                        // selects it for flag 1. decodeStep is not written inside this loop, so
                        // one parity applies to every element of a call.
                        if (counter % 2 != 0 ? flags[holder.element] == 0 : flags[holder.element] == 1) {
                            int position = holder.element;
                            char current = chars[holder.element];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                // Each call receives the current char and the previous output
                                // char, so element i depends on what element i-1 produced; the
                                // chain starts from char zero.
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.find(-1663119933);
                                if (method == null) {
                                    method = ReflectionCache.load(5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            (char) View.MeasureSpec.getSize(0), 58 - Color.red(0), -243356326, false,
                                            "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                            masked[position] = charValue;
                        } else {
                            int position = holder.element;
                            char current = chars[holder.element];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.find(1105565344);
                                if (method == null) {
                                    int seed = 5 - Color.red(0);
                                    char tag = (char) Color.green(0);
                                    int size = -16776624 - Color.rgb(0, 0, 0);
                                    byte zero = (byte) 0;
                                    byte zeroByte = (byte) zero;
                                    method = ReflectionCache.load(seed, tag, size, 742782521, false,
                                            decodeName(zero, zeroByte, (byte) (zeroByte + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                            masked[position] = charValue;
                        }
                        // previous is taken from the output array, not from chars, which keeps the
                        // chain running on rewritten values.
                        previous = masked[holder.element];
                        try {
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.find(418336010);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ReflectionCache.load(6
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        (char) Color.alpha(0), 143 - KeyEvent.getDeadChar(0, 0), 1968123283, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            // Reflective invoke wraps exceptions thrown by the target, so the
                            // underlying cause is thrown when there is one.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                    chars = masked;
                }
                // A positive rotation moves the first rotation chars to the end. With count 5 and
                // rotation 2, split is 3: copy[0..1] lands at chars[3..4] and copy[2..4] at
                // chars[0..2], so positions 01234 become 23401.
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal runs after rotation, and the two steps do not commute: for indices
                // 23401 the output becomes 10432.
                if (reverse) {
                    int counter = decodeTick + 25;
                    decodeStep = counter % 128;
                    int parity = counter % 2;
                    char[] reversed = new char[count];
                    int next = 0;
                    while (true) {
                        holder.element = next;
                        if (holder.element >= count) {
                            break;
                        }
                        reversed[holder.element] = chars[count - holder.element - 1];
                        next = holder.element + 1;
                    }
                    chars = reversed;
                }
                // The subtraction is applied last, to every char. With a shift of 3, a char of
                // value 100 becomes 97; a shift of zero or less skips this step.
                if (shift > 0) {
                    holder.element = 0;
                    while (holder.element < count) {
                        int counter = decodeTick + 103;
                        decodeStep = counter % 128;
                        int parity = counter % 2;
                        chars[holder.element] = (char) (chars[holder.element] - params[2]);
                        holder.element++;
                        int nextCounter = decodeTick + 93;
                        decodeStep = nextCounter % 128;
                        int nextParity = nextCounter % 2;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflective member name from nameBytes.
    private static String decodeName(short indexSeed, short lengthSeed, byte valueSeed) {
        // Worked trace with all three seeds zero: value is 115, length 1 and current 4. Byte 115
        // is written, filled equals length, and the block is left before nameBytes is read. With
        // valueSeed 1, as the second decode branch passes, the single byte is 112.
        int value = 115 - valueSeed * 3;
        int length = 1 - lengthSeed * 3;
        int current = indexSeed * 4 + 4;
        byte[] source = nameBytes;
        byte[] result = new byte[length];
        filling: {
            int position;
            int delta;
            int filled;
            if (source == null) {
                position = current;
                delta = length;
                filled = 0;
            } else {
                int slot = 0;
                filled = slot + 1;
                result[slot] = (byte) value;
                if (filled == length) {
                    break filling;
                }
                // Each later byte is the previous byte minus the next nameBytes entry, reading
                // from index indexSeed*4+4 upward.
                delta = source[current];
                position = current;
                current = value;
            }
            while (true) {
                position++;
                int slot = filled;
                current += -delta;
                filled = slot + 1;
                result[slot] = (byte) current;
                if (filled == length) {
                    break;
                }
                delta = source[position];
            }
        }
        // new String(bytes, 0) is the high-byte constructor, so each byte becomes one char with a
        // zero high byte.
        return new String(result, 0);
    }

    TotpHelpScreenKt$TotpHelpScreen$1$1(TotpHelpViewModel.ScreenState screenState, MutableState<Boolean> mutableState, Continuation<? super TotpHelpScreenKt$TotpHelpScreen$1$1> continuation) {
        super(2, continuation);
        this.$state = screenState;
        this.$showHelpBottomSheet$delegate = mutableState;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        int i = 2 % 2;
        // A fresh instance is built for each run, so label starts at 0; only the captured state
        // and flag holder are shared.
        Continuation created = (Continuation) new TotpHelpScreenKt$TotpHelpScreen$1$1(this.$state, this.$showHelpBottomSheet$delegate, (Continuation) continuation);
        int counter = flowStep + 93;
        flowTick = counter % 128;
        int parity = counter % 2;
        return created;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int i = 2 % 2;
        int counter = flowStep + 59;
        flowTick = counter % 128;
        int parity = counter % 2;
        Object outcome = invoke((CoroutineScope) scope, (Continuation) continuation);
        int nextCounter = flowStep + 119;
        flowTick = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return outcome;
    }

    public final Object invoke(CoroutineScope coroutineScope2, Continuation<? super Unit> continuation) {
        int i = 2 % 2;
        int counter = flowStep + 53;
        flowTick = counter % 128;
        int parity = counter % 2;
        // create supplies a new instance and invokeSuspend runs with Unit as its input, so the
        // typed invoke returns whatever one pass of the body returns.
        Object outcome = ((TotpHelpScreenKt$TotpHelpScreen$1$1) (Object) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
        if (parity != 0) {
            int quotient = 89 / 0;
        }
        int nextCounter = flowStep + 109;
        flowTick = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return outcome;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int i = 2 % 2;
            if (this.label == 0) {
                // If a Result.Failure is passed in, its exception is thrown before the state is
                // read.
                if (result instanceof Result.Failure) {
                    throw ((Result.Failure) result).exception;
                }
                // Only a successful state changes anything: true is written to the MutableState
                // through the accessor. Either way Unit is returned, so the body never suspends.
                if (this.$state.isSuccess()) {
                    int counter = flowTick + 5;
                    flowStep = counter % 128;
                    int parity = counter % 2;
                    TotpHelpScreenKt.access$TotpHelpScreen$lambda$2(this.$showHelpBottomSheet$delegate, true);
                    int nextCounter = flowStep + 89;
                    flowTick = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                }
                return Unit.INSTANCE;
            }
            // Any other label means a resume that this class never sets up, and that path builds a
            // message with decode and ends in a throw.
            byte[] flags = {};
            int[] params = {};
            Object[] out = new Object[1];
            decode(true, flags, params, out);
            String message = ((String) out[0]).intern();
            throw new IllegalStateException(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable, checked or not, is thrown without
     * wrapping. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
