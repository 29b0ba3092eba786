/*
 * Casts a Function1 argument to an AnimatedContentTransitionScope and returns an ExitTransition,
 * but only after checking stored state. The typed invoke reads a stamp and a base value from
 * static fields reached through ReflectionCache and compares them with a current long from a
 * method found by name. If they match, it copies the stored five-slot state array; if not, it
 * builds a new one with a reflected factory and writes the state, base and stamp back. Slots 0 and
 * 3 of the state must then hold equal ints, or a RuntimeException is thrown. The static decoders
 * build the class, method and field names at run time from the static tables and the values set by
 * initStatics.
 */
package com.evridor.feature.transactionsreport.core.presentation.navigation;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.fetch.IntPairHolder;
import app.fetch.MethodLookup;
import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;

/**
 * Singleton whose state is all static, so every call shares the same counters and the same fields
 * reached through reflection.
 */
public final class GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$1
        implements Function1 {
    /**
     * Character table that decodeWithTable reads from. When it is non-null, each char is first
     * remapped through a reflected converter. It is set by initStatics.
     */
    private static char[] cipherChars;
    /**
     * Seed passed to a reflected int-to-int method; that method's result is subtracted from every
     * char that decodeWithTable produces.
     */
    private static int keySeed;
    /**
     * Together with ready, this picks the decoding loop. If ready is set, the byteKey loop runs.
     * If ready is clear, reversed picks the keyChars loop and otherwise the indices loop runs.
     */
    private static boolean reversed;
    private static boolean ready;
    private static final byte[] stringData = {};
    private static final int baseOffset = 65;
    /**
     * Counter pair that decodeWithTable updates as (step + k) % 128. The parity of the sum picks
     * between branches that do the same work.
     */
    private static int cursor = 0;
    private static int step = 1;
    private static final byte[] byteSequenceData = {};
    private static final int selector = 13;
    private static final byte[] fieldNameData = {};
    private static final int baseSize = 96;
    /**
     * Counter pair for the two invoke methods. Each one writes the other's value plus a constant,
     * reduced modulo 128.
     */
    private static int rotationCursor = 0;
    private static int rotationCounter = 1;
    /**
     * Written once in the static initializer from rotationIndex.
     */
    private static int seedCounter = 0;
    private static int rotationIndex = 1;
    /**
     * Shared instance, created in the static initializer after initStatics has run.
     */
    public static final GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$1 INSTANCE;

    /**
     * Writes a string into out[0] by reading a key array from its end to its start and turning
     * each key k into chars[k ± shift] minus keyOffset. Example: with keyOffset 3, shift 1 and
     * indices {5, 2}, the first char is chars[1] - 3 and the second is chars[4] - 3. A failure
     * from any reflected call is unwrapped to its cause and rethrown unchecked.
     */
    private static void decodeWithTable(int[] indices, int shift, char[] keyChars, byte[] byteKey, Object[] out) {
        try {
            int unused = 2 % 2;
            // first holds the output length and second the current position. Both loops that call
            // the reflected helper pass this one holder as both arguments.
            IntPairHolder pair = new IntPairHolder();
            char[] chars = cipherChars;
            Throwable failure;
            // A break out of this labeled block carries a reflected-call failure in failure to the
            // unwrap-and-rethrow code after the block.
            decode: {
                // A null table skips the remapping step and leaves chars null.
                if (chars != null) {
                    // map every table char through the reflected converter
                    int length = chars.length;
                    char[] mapped = new char[length];
                    int i = 0;
                    while (i < length) {
                        // The parity of the updated counter picks the branch. The odd branch sends
                        // a failure through the labeled break, and the even branch unwraps and
                        // rethrows it right away.
                        int counter = step + 21;
                        cursor = counter % 128;
                        if (counter % 2 != 0) {
                            char c = chars[i];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // A cache hit skips resolution. On a miss, ReflectionCache.resolve
                                // gets values built from platform calls and a name from
                                // decodeString. The result is cast to Method and invoked
                                // statically with the char widened to int.
                                Object method = ReflectionCache.cached(-1467978344);
                                if (method == null) {
                                    int group = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
                                    char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 532;
                                    byte zeroByte = (byte) 0;
                                    byte sameByte = (byte) zeroByte;
                                    method = ReflectionCache.resolve(group, key, offset, -987755263, false,
                                            decodeString(zeroByte, sameByte, (byte) sameByte), new Class[]{int.class});
                                }
                                // The converter's Character result is unboxed into the remapped
                                // table at the same position.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mapped[i] = charValue;
                            i >>>= 1;
                            continue;
                        }
                        char c = chars[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.cached(-1467978344);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int group = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 4;
                                char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                int offset = 533 - TextUtils.getCapsMode("", 0, 0);
                                byte zeroByte = (byte) 0;
                                byte sameByte = (byte) zeroByte;
                                method = ReflectionCache.resolve(group, key, offset, -987755263, false,
                                        decodeString(zeroByte, sameByte, (byte) sameByte), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps a callee's exception in an
                            // InvocationTargetException, so rethrowing the cause brings back the
                            // original exception.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[i] = charValue;
                        i++;
                    }
                    // From here on, every lookup reads the remapped copy; cipherChars itself is
                    // not changed.
                    chars = mapped;
                }
                // keyOffset comes from a reflected static method applied to keySeed. It is the
                // amount subtracted from every output char.
                int seed = keySeed;
                int keyOffset;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.cached(-1153117265);
                    if (method == null) {
                        int group = TextUtils.getTrimmedLength("") + 5;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char key = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                + 19631);
                        int offset = TextUtils.indexOf("", '0', 0) + 603;
                        byte zeroByte = (byte) 0;
                        byte sameByte = (byte) zeroByte;
                        method = ReflectionCache.resolve(group, key, offset, -689654986, false,
                                decodeString(zeroByte, sameByte, (byte) (sameByte + 2)), new Class[]{int.class});
                    }
                    keyOffset = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // The byteKey loop below adds shift to each key, while the two loops inside this
                // block subtract it.
                if (!ready) {
                    if (reversed) {
                        pair.first = keyChars.length;
                        char[] result = new char[pair.first];
                        pair.second = 0;
                        // the loop index is advanced by the reflected helper
                        while (pair.second < pair.first) {
                            // Output position p uses keyChars[length - 1 - p], so the keys are
                            // consumed from last to first.
                            result[pair.second] = (char) (chars[keyChars[pair.first - 1 - pair.second] - shift] - keyOffset);
                            try {
                                Object[] args = {pair, pair};
                                Object method = ReflectionCache.cached(723082331);
                                if (method == null) {
                                    int group = KeyEvent.getDeadChar(0, 0) + 5;
                                    char key = (char) View.combineMeasuredStates(0, 0);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int offset = 307 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1);
                                    byte zeroByte = (byte) 0;
                                    byte sameByte = (byte) zeroByte;
                                    method = ReflectionCache.resolve(group, key, offset, 1186544834, false,
                                            decodeString(zeroByte, sameByte, (byte) (sameByte + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            int counter = step + 93;
                            cursor = counter % 128;
                            int parity = counter % 2;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // This loop moves the position itself, copying it into pair.second for the
                    // bound check, and calls no reflected helper.
                    int position = 0;
                    pair.first = indices.length;
                    char[] result = new char[pair.first];
                    while (true) {
                        pair.second = position;
                        if (pair.second >= pair.first) {
                            break;
                        }
                        // Same reversed read as the keyChars loop, but over int indices, with
                        // shift subtracted from each key.
                        result[pair.second] = (char) (chars[indices[pair.first - 1 - pair.second] - shift] - keyOffset);
                        position = pair.second + 1;
                    }
                    out[0] = new String(result);
                    return;
                }
                // Both branches set up the same length and start position; only cursor differs
                // afterwards.
                int counter = step + 101;
                cursor = counter % 128;
                char[] result;
                if (counter % 2 != 0) {
                    pair.first = byteKey.length;
                    result = new char[pair.first];
                    pair.second = 0;
                } else {
                    pair.first = byteKey.length;
                    result = new char[pair.first];
                    pair.second = 0;
                }
                // the loop index is advanced by the reflected helper
                while (true) {
                    if (pair.second >= pair.first) {
                        out[0] = new String(result);
                        return;
                    }
                    // Java sign-extends the byte key before adding shift, so a negative byte
                    // reaches a lower table position. Example: key -1 with shift 128 reads
                    // chars[127] minus keyOffset.
                    result[pair.second] = (char) (chars[byteKey[pair.first - 1 - pair.second] + shift] - keyOffset);
                    try {
                        Object[] args = {pair, pair};
                        Object method = ReflectionCache.cached(723082331);
                        if (method == null) {
                            int group = 5 - TextUtils.getTrimmedLength("");
                            char key = (char) Gravity.getAbsoluteGravity(0, 0);
                            int offset = Color.red(0) + 306;
                            byte zeroByte = (byte) 0;
                            byte sameByte = (byte) zeroByte;
                            method = ReflectionCache.resolve(group, key, offset, 1186544834, false,
                                    decodeString(zeroByte, sameByte, (byte) (sameByte + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
            }
            // Reached only through a break that carries a failure. As in the loops, the cause is
            // rethrown in preference to its wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked Throwables leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int unused = 2 % 2;
        int counter = rotationCounter + 119;
        rotationCursor = counter % 128;
        int parity = counter % 2;
        ExitTransition transition = invoke((AnimatedContentTransitionScope) obj);
        if (parity != 0) {
            int trap = 86 / 0;
        }
        int nextCounter = rotationCounter + 125;
        rotationCursor = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return transition;
    }

    /**
     * Sets the table, the key seed and the mode flags. The static initializer calls this before
     * creating INSTANCE, so every later decode sees these values. With reversed and ready both
     * true, decodeWithTable takes its byteKey path.
     */
    static void initStatics() {
        cipherChars = new char[]{};
        keySeed = 434691907;
        reversed = true;
        ready = true;
    }

    /**
     * Builds bytes by running subtraction. The start value is 100 - shift, and each later byte is
     * the previous value minus the next source byte, read from index 4 - offset * 4 onward. The
     * output has 1 - 2 * length bytes, so length 0 writes just the start value and never reads the
     * table. A positive length gives a negative array size, which throws
     * NegativeArraySizeException.
     */
    private static String decodeString(short offset, int length, short shift) {
        int doubled = length * 2;
        int index = 4 - offset * 4;
        int value = 100 - shift;
        byte[] source = stringData;
        byte[] dst = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos;
        // When the source table is null, the start value comes from the index and end position
        // instead of from shift.
        if (source == null) {
            int next = index;
            next++;
            pos = 0;
            value = -index + last;
            index = next;
        } else {
            pos = 0;
        }
        while (true) {
            dst[pos] = (byte) value;
            if (pos == last) {
                // new String(bytes, 0) maps each byte to the char with the same low eight bits and
                // a zero high byte, so no charset is involved.
                return new String(dst, 0);
            }
            pos++;
            byte b = source[index];
            index++;
            value = -b + value;
        }
    }

    static {
        // Order matters: the table and flags must be set before INSTANCE exists and before any
        // decoder runs.
        initStatics();
        INSTANCE = new GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$1();
        // With rotationIndex 1 the sum is 118, which is even, so seedCounter becomes 118 and the
        // throw below is not reached.
        int i = rotationIndex + 117;
        seedCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Uses the same running-subtraction scheme as decodeString. It starts from 111 - shift at
     * index 3 - offset * 4 and writes 1 - 4 * length bytes. The index is advanced before each
     * read, so the first byte consumed is one past the start index. Length 0 writes only the start
     * value and never reads fieldNameData.
     */
    private static void decodeFieldName(short offset, short shift, int length, Object[] out) {
        int index = 3 - offset * 4;
        int value = 111 - shift;
        int scaled = length * 4;
        byte[] source = fieldNameData;
        byte[] dst = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos;
        if (source == null) {
            pos = 0;
            value = index + -last;
        } else {
            pos = 0;
        }
        while (true) {
            dst[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(dst, 0);
                return;
            }
            index++;
            pos++;
            value += -source[index];
        }
    }

    /**
     * Starts from base * 9 + 111, and each further byte is the previous one minus the next source
     * byte minus 3. The output has 5 - 4 * length bytes: length 1 gives one byte and length 0
     * gives five. The index advances before the end check, so each read uses the position after
     * the one just written.
     */
    private static void decodeByteSequence(int base, short offset, byte length, Object[] out) {
        int value = base * 9 + 111;
        int scaled = length * 4;
        int index = 6 - offset * 4;
        byte[] source = byteSequenceData;
        byte[] dst = new byte[5 - scaled];
        int last = 4 - scaled;
        int pos;
        if (source == null) {
            value = last + -index - 3;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            dst[pos] = (byte) value;
            index++;
            if (pos == last) {
                out[0] = new String(dst, 0);
                return;
            }
            pos++;
            value = value + -source[index] - 3;
        }
    }

    /**
     * Returns the ExitTransition only when the state check passes, and throws otherwise. Each
     * field or method is found through ReflectionCache or MethodLookup under a fixed key and
     * reused from that cache after the first resolution. Any Throwable, checked or not, leaves
     * through rethrow.
     */
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            int unused = 2 % 2;
            int counter = rotationCursor + 33;
            rotationCounter = counter % 128;
            int parity = counter % 2;
            Object stampField = ReflectionCache.cached(895416910);
            int index = 0;
            if (stampField == null) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int group = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6;
                char key = (char) (22773 - View.MeasureSpec.getMode(0));
                int offset = 225 - TextUtils.getCapsMode("", 0, 0);
                byte zeroByte = (byte) 0;
                Object[] fieldName = new Object[1];
                decodeFieldName(zeroByte, (byte) (zeroByte | 0x20), zeroByte, fieldName);
                stampField = ReflectionCache.resolve(group, key, offset, 1493080791, false, (String) fieldName[0], null);
            }
            // The field is read with a null receiver, so the resolved field must be static.
            long stamp = ((Field) stampField).getLong(null);
            // Color.rgb(0, 0, 0) is opaque black, which is 0xFF000000 or -16777216 as an int, so
            // the shift is -16777089 + 16777216 = 127.
            int shiftValue = -16777089 - Color.rgb(0, 0, 0);
            byte[] data = {};
            Object[] name = new Object[1];
            decodeWithTable(null, shiftValue, null, data, name);
            // The decoded class is loaded, and its declared no-argument static method returning
            // long gives the current value for the comparison below.
            Class<?> sourceClass = Class.forName((String) name[0]);
            int methodShift = View.combineMeasuredStates(0, 0) + 127;
            byte[] methodData = {};
            Object[] methodName = new Object[1];
            decodeWithTable(null, methodShift, null, methodData, methodName);
            long currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
            Object baseField = ReflectionCache.cached(924969582);
            if (baseField == null) {
                int group = 5 - Color.alpha(0);
                char key = (char) (22773 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                int offset = 225 - (android.os.Process.myTid() >> 22);
                byte zeroByte = (byte) 0;
                byte sameByte = (byte) zeroByte;
                Object[] fieldName = new Object[1];
                decodeFieldName(zeroByte, sameByte, (byte) sameByte, fieldName);
                baseField = ReflectionCache.resolve(group, key, offset, 1518439159, false, (String) fieldName[0], null);
            }
            Object[] state;
            // reuse the stored state while the stored stamp still matches the current value
            if (stamp == currentValue - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.cached(922199019);
                if (stateField == null) {
                    int group = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    char key = (char) (TextUtils.indexOf("", "", 0, 0) + 22773);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 224;
                    byte zeroByte = (byte) 0;
                    byte threeByte = (byte) (zeroByte + 3);
                    Object[] fieldName = new Object[1];
                    decodeFieldName(zeroByte, threeByte, (byte) (threeByte - 3), fieldName);
                    stateField = ReflectionCache.resolve(group, key, offset, 1532478322, false, (String) fieldName[0], null);
                }
                // Copies the stored array into a fresh one. Slots 0 and 3 hold one-int boxes, slot
                // 1 holds String entries, slot 2 holds other objects and slot 4 holds the seed.
                // Only the int boxes are newly allocated; slots 1 and 2 share the stored arrays by
                // reference.
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                state = new Object[5];
                int[] firstSlot = (int[]) (state[0] = new int[1]);
                int[] secondSlot = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int firstValue = ((int[]) cached[0])[0];
                int secondValue = ((int[]) cached[3])[0];
                String[] entries = (String[]) cached[1];
                Object[] extras = (Object[]) cached[2];
                firstSlot[0] = firstValue;
                secondSlot[0] = secondValue;
                state[1] = entries;
                state[2] = extras;
                // xorshift over a value mixed from the identity hash
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                // The mix starts from System.identityHashCode of the singleton, so the slot 4 seed
                // can differ between processes. The shifts 13, unsigned 17 and 5 are then applied
                // in that order.
                int mixed = -791639266 + (~(inverted | 0x2fbd00e) | 0x1a6c0b5b) * -1042 + (0x2fbd00e | identityHashCode) * 521
                        + (~(identityHashCode | 0xe593f4a4) | 0x268000a | ~(inverted | 0x1affdb5f)) * 521 - 480826168;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = folded ^ folded << 5;
            } else {
                // TextUtils.indexOf on an empty string finds nothing and returns -1, so this shift
                // is 127, like the other table decodes here.
                int classShift = TextUtils.indexOf("", '0') + 128;
                byte[] classData = {};
                Object[] className = new Object[1];
                decodeWithTable(null, classShift, null, classData, className);
                Class<?> contextClass = Class.forName((String) className[0]);
                int getterShift = Color.blue(0) + 127;
                byte[] getterData = {};
                Object[] getterName = new Object[1];
                decodeWithTable(null, getterShift, null, getterData, getterName);
                // getMethod(...).invoke(null, null) calls a public static no-argument method; a
                // null argument array counts as no arguments.
                Context context = (Context) contextClass.getMethod((String) getterName[0]).invoke(null, null);
                resolveContext: {
                    // A context that is not a ContextWrapper is replaced by its application
                    // context. A ContextWrapper with no base context becomes null, and any other
                    // ContextWrapper becomes its application context. A null context stays null.
                    if (context != null) {
                        int contextCounter = rotationCounter + 5;
                        rotationCursor = contextCounter % 128;
                        if (contextCounter % 2 != 0) {
                            boolean isWrapper = context instanceof ContextWrapper;
                            int trap = 71 / 0;
                            if (!isWrapper) {
                                context = context.getApplicationContext();
                                break resolveContext;
                            }
                        } else if (!(context instanceof ContextWrapper)) {
                            context = context.getApplicationContext();
                            break resolveContext;
                        }
                        if (((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                }
                int hasherShift = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127;
                byte[] hasherData = {};
                Object[] hasherClassName = new Object[1];
                decodeWithTable(null, hasherShift, null, hasherData, hasherClassName);
                Class<?> hasherClass = Class.forName((String) hasherClassName[0]);
                int hashShift = 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                byte[] hashData = {};
                Object[] hashMethodName = new Object[1];
                decodeWithTable(null, hashShift, null, hashData, hashMethodName);
                // A public static method taking Object receives this singleton, and its int result
                // becomes the second factory argument.
                int hash = ((Integer) hasherClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                byte zeroByte;
                byte sameByte;
                try {
                    // The arguments are filled in parameter order: context, hash, 0, and a
                    // constant that also appears in the identity-hash mix above.
                    Object[] stateArgs = new Object[4];
                    stateArgs[3] = -480826168;
                    stateArgs[2] = 0;
                    stateArgs[1] = hash;
                    stateArgs[0] = context;
                    // selector is 13, so selector & 3 is 1. The factory class name is therefore
                    // decoded with base 1, offset 1 and length 0, which gives a five-byte array.
                    byte low = (byte) (selector & 3);
                    byte lowCopy = (byte) low;
                    Object[] stateClassName = new Object[1];
                    decodeByteSequence(low, lowCopy, (byte) (lowCopy - 1), stateClassName);
                    Class<?> stateClass = Class.forName((String) stateClassName[0]);
                    zeroByte = (byte) 0;
                    sameByte = (byte) zeroByte;
                    Object[] stateMethodName = new Object[1];
                    decodeByteSequence(zeroByte, sameByte, (byte) (sameByte + 1), stateMethodName);
                    // The factory must be a public static method taking (Context, int, int, int)
                    // and returning an Object[] laid out like the stored state.
                    state = (Object[]) stateClass.getMethod((String) stateMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, stateArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object stateField = ReflectionCache.cached(922199019);
                if (stateField == null) {
                    int group = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                    char key = (char) (KeyEvent.normalizeMetaState(0) + 22773);
                    int offset = View.resolveSize(0, 0) + 225;
                    byte threeByte = (byte) (zeroByte + 3);
                    Object[] fieldName = new Object[1];
                    decodeFieldName(zeroByte, threeByte, (byte) (threeByte - 3), fieldName);
                    stateField = ReflectionCache.resolve(group, key, offset, 1532478322, false, (String) fieldName[0], null);
                }
                ((Field) stateField).set(null, state);
                // Reads the current long again for the new base and stamp. Any Exception here
                // becomes a RuntimeException with no message and no cause.
                long refreshedValue;
                try {
                    int sourceShift = View.combineMeasuredStates(0, 0) + 127;
                    byte[] sourceData = {};
                    Object[] sourceName = new Object[1];
                    decodeWithTable(null, sourceShift, null, sourceData, sourceName);
                    Class<?> refreshedClass = Class.forName((String) sourceName[0]);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The shift is 128 minus the sign of elapsedRealtime.
                    int refreshShift = 128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    byte[] refreshData = {};
                    Object[] refreshName = new Object[1];
                    decodeWithTable(null, refreshShift, null, refreshData, refreshName);
                    refreshedValue = ((Long) refreshedClass.getDeclaredMethod((String) refreshName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = refreshedValue;
                Object storedBaseField = ReflectionCache.cached(924969582);
                if (storedBaseField == null) {
                    int group = ExpandableListView.getPackedPositionGroup(0L) + 5;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char key = (char) (22774 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 225;
                    Object[] fieldName = new Object[1];
                    decodeFieldName(zeroByte, sameByte, (byte) sameByte, fieldName);
                    storedBaseField = ReflectionCache.resolve(group, key, offset, 1518439159, false, (String) fieldName[0], null);
                }
                ((Field) storedBaseField).set(null, boxedValue);
                // The stamp is base >> 12. If base = q * 4096 + r, the check at the top passes
                // while current is between base and base + 4095. Example: base 10000 has q 2 and r
                // 1808, so current values from 10000 to 14095 take the reuse branch.
                Long shiftedValue = refreshedValue >> 12;
                Object storedStampField = ReflectionCache.cached(895416910);
                if (storedStampField == null) {
                    int group = 5 - TextUtils.indexOf("", "", 0, 0);
                    char key = (char) (22773 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 225;
                    Object[] fieldName = new Object[1];
                    decodeFieldName(zeroByte, (byte) (zeroByte | 0x20), zeroByte, fieldName);
                    storedStampField = ReflectionCache.resolve(group, key, offset, 1493080791, false, (String) fieldName[0], null);
                }
                ((Field) storedStampField).set(null, shiftedValue);
            }
            // Slots 3 and 0 must hold equal ints. Only then is a successor state built and the
            // transition returned.
            int expected = ((int[]) state[3])[0];
            int actual = ((int[]) state[0])[0];
            if (actual == expected) {
                // The successor copies slots 0 to 3 as the reuse branch does, with new int boxes
                // and shared slot 1 and slot 2 arrays.
                Object[] next = new Object[5];
                int[] firstSlot = (int[]) (next[0] = new int[1]);
                int[] secondSlot = (int[]) (next[3] = new int[1]);
                next[4] = new int[1];
                int previousSeed = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int secondValue = ((int[]) state[3])[0];
                String[] entries = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                firstSlot[0] = firstValue;
                secondSlot[0] = secondValue;
                next[1] = entries;
                next[2] = extras;
                // xorshift over the previous seed mixed with the identity hash
                int identityHashCode = System.identityHashCode(this);
                // Unlike the first mix, this one adds the previous seed, so each new seed depends
                // on the one before it.
                int mixed = previousSeed + (-495478149 + (~(~identityHashCode | 0x144a884f) | 0x21b063b0) * 446
                        + (~(identityHashCode | 0x35faebff) | 0x10020009) * 446 - 1320309600);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) next[4])[0] = folded ^ folded << 5;
                try {
                    // The ExitTransition comes from a static no-argument method found through
                    // MethodLookup, which is reused from the cache after the first resolution.
                    Object cachedMethod = MethodLookup.cached(-554105263);
                    return (ExitTransition) ((Method) (cachedMethod == null
                            ? MethodLookup.resolve(TextUtils.indexOf("", '0') + 1, (char) View.getDefaultSize(0, 0),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5, -2140510482, false, "", new Class[0])
                            : cachedMethod)).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // When the check fails, the entries are copied into a list, and a RuntimeException is
            // then thrown with slot 0's value as a decimal string.
            List list = new ArrayList<>();
            String[] entries = (String[]) state[1];
            if (entries != null) {
                int loopCounter = rotationCounter + 117;
                rotationCursor = loopCounter % 128;
                int loopParity = loopCounter % 2;
                for (; index < entries.length; index++) {
                    list.add(entries[index]);
                }
            }
            throw new RuntimeException(String.valueOf(actual));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * T is erased, so the cast is unchecked and any Throwable, checked ones included, leaves
     * unchanged. The declared return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
