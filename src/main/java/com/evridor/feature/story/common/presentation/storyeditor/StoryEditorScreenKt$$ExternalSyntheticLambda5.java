/*
 * Runs a guarded composable body: invoke first checks static state reached through reflection,
 * then calls StoryEditorScreenKt.ContentSection$lambda$0 with the captured screen state and
 * callback plus the padding, composer and changed flags it receives. Class and method names are
 * rebuilt at run time by decodeString, and field or method handles come from ReflectionCache
 * lookups, resolved with names from decodeName or decodeMethodName on a miss. A stored time window
 * decides whether the saved state array is reused or a fresh one is produced by reflective calls
 * and written back with new time stamps. On both paths the call proceeds only if the first two
 * slots of the state hold equal values; otherwise a RuntimeException is thrown.
 */
package com.evridor.feature.story.common.presentation.storyeditor;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;
import app.fetch.ReflectionCache;
import app.fetch.TripleInt;
import kotlin.Unit;

/**
 * Function3 whose three arguments are cast to PaddingValues, Composer and Integer only at the
 * final call, so arguments of other types fail there with ClassCastException.
 */
public final class StoryEditorScreenKt$$ExternalSyntheticLambda5 implements Function3 {
    /**
     * Byte table read by decodeMethodName, where each step adds the next entry to the running byte
     * value.
     */
    private static final byte[] methodNameBytes = {};
    private static final int methodNameSeed;
    /**
     * decodeCounter and decodeState take turns holding a step count reduced modulo 128 inside
     * decodeString.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * Byte table read by decodeName, where each step subtracts the next entry from the running
     * byte value.
     */
    private static final byte[] nameBytes;
    /**
     * nameSeed & 7 supplies the first argument when the state-field name is built: 17 & 7 gives 1,
     * and the second argument is one less, 0.
     */
    private static final int nameSeed;
    /**
     * invokeCounter and invokeState take turns holding a step count reduced modulo 128 inside
     * invoke.
     */
    private static int invokeCounter;
    private static int invokeState;
    /**
     * Passed as the second int to the per-character transform in decodeString, alongside each
     * shifted char.
     */
    private static int charKey;
    /**
     * Screen state and callback captured at construction and forwarded to ContentSection$lambda$0
     * once the check passes.
     */
    public final StoryEditorViewModel.ScreenState f$0;
    public final Function1 f$1;

    static {
        methodNameSeed = 91;
        decodeCounter = 0;
        decodeState = 1;
        nameBytes = new byte[]{};
        nameSeed = 17;
        invokeCounter = 0;
        invokeState = 1;
        charKey = 1843926274;
    }

    // Checks the stored integrity state through reflection before running the content lambda.
    @Override
    public final Object invoke(Object paddingValues, Object composer, Object changed) {
        try {
            int unused = 2 % 2;
            int counter = invokeCounter + 59;
            invokeState = counter % 128;
            int parity = counter % 2;
            // Field handle under key 1174978002 holds the stored window value; on a miss the
            // resolve arguments are assembled from platform calls on empty or zero inputs plus a
            // decoded name, and the returned handle is used as is.
            Object timeField = ReflectionCache.get(1174978002);
            if (timeField == null) {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int kind = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                char tag = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                int offset = 305 - android.os.Process.getGidForName("");
                byte first = (byte) -nameBytes[1];
                byte second = (byte) (first - 2);
                Object[] name = new Object[1];
                decodeName(first, second, (byte) second, name);
                timeField = ReflectionCache.resolve(kind, tag, offset, 732486987, false, (String) name[0], null);
            }
            // getLong(null) reads a static long, so the resolved field must be static.
            long storedTime = ((Field) timeField).getLong(null);
            char[] classChars = {};
            int classLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 22;
            int classShift = 4 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int classBase = 209 - View.MeasureSpec.getMode(0);
            Object[] className = new Object[1];
            // The out-array lets the void decoder hand back the class name in className[0].
            decodeString(classChars, classLength, classShift, true, classBase, className);
            Class<?> clockClass = Class.forName((String) className[0]);
            char[] methodChars = {};
            int methodLength = 14 - ExpandableListView.getPackedPositionChild(0L);
            int methodShift = TextUtils.lastIndexOf("", '0', 0, 0) + 8;
            int methodBase = TextUtils.indexOf("", '0', 0) + 214;
            Object[] methodName = new Object[1];
            decodeString(methodChars, methodLength, methodShift, false, methodBase, methodName);
            // Calls a no-argument static method of that class by its decoded name and unboxes the
            // Long result as the current time.
            long now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
            // Field under key 1180519128 holds the full time stamp written by the refresh path
            // below.
            Object stampField = ReflectionCache.get(1180519128);
            if (stampField == null) {
                float complexToFloat = TypedValue.complexToFloat(0);
                int kind = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5;
                char tag = (char) (-1 - MotionEvent.axisFromString(""));
                int offset = TextUtils.indexOf("", "", 0, 0) + 306;
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeName(first, second, (byte) second, name);
                stampField = ReflectionCache.resolve(kind, tag, offset, 738011713, false, (String) name[0], null);
            }
            Object[] state;
            // The stamp's low 12 bits are subtracted before shifting, and the refresh path stores
            // stamp >> 12, so the test holds while now lies within 4096 units of the stamp.
            // Example: stamp 8292 has low bits 100 and stored value 2; now 12000 gives (11900 >>
            // 12) = 2 and matches, while now 12388 gives 3 and takes the refresh path.
            if (storedTime == now - (((Field) stampField).getLong(null) << 52 >>> 52) >> 12) {
                int counterInRange = invokeCounter + 77;
                invokeState = counterInRange % 128;
                int parityInRange = counterInRange % 2;
                // Both lookups of the state field, here and in the refresh path, use key
                // 1177748565.
                Object stateField = ReflectionCache.get(1177748565);
                if (stateField == null) {
                    int kind = 5 - TextUtils.indexOf("", "", 0, 0);
                    char tag = (char) View.resolveSize(0, 0);
                    int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 306;
                    byte first = (byte) (nameSeed & 7);
                    byte second = (byte) (first - 1);
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) second, name);
                    stateField = ReflectionCache.resolve(kind, tag, offset, 731079884, false, (String) name[0], null);
                }
                Object[] stored = (Object[]) ((Field) stateField).get(null);
                // Copies the two check values from the stored array into new int holders, so later
                // writes to this state never touch the stored arrays.
                state = new Object[]{new int[1], new int[1], new int[1]};
                int expected = ((int[]) stored[0])[0];
                int actual = ((int[]) stored[1])[0];
                ((int[]) state[0])[0] = expected;
                ((int[]) state[1])[0] = actual;
                // The third slot gets a fresh hash: the low 32 bits of uptimeMillis are mixed with
                // constants and then passed through the 13/17/5 xor-shift steps.
                int mixed = ~(int) SystemClock.uptimeMillis() | 0x215af861;
                int hash = -1182670660 + mixed * 495 + (~mixed | 0x214ad061) * 495 - 1727479429;
                int shifted = hash << 13 ^ hash;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[2])[0] = folded ^ folded << 5;
            } else {
                // Refresh path: decodes a helper class and a public static method taking an
                // Object, then calls it with this lambda to obtain an int.
                char[] helperChars = {};
                int helperLength = 16 - (ViewConfiguration.getEdgeSlop() >> 16);
                int helperShift = KeyEvent.keyCodeFromString("") + 11;
                int helperBase = TextUtils.lastIndexOf("", '0', 0) + 209;
                Object[] helperName = new Object[1];
                decodeString(helperChars, helperLength, helperShift, true, helperBase, helperName);
                Class<?> helperClass = Class.forName((String) helperName[0]);
                char[] hashChars = {};
                int hashLength = TextUtils.lastIndexOf("", '0') + 17;
                int hashShift = MotionEvent.axisFromString("") + 13;
                int hashBase = 212 - TextUtils.getOffsetAfter("", 0);
                Object[] hashMethodName = new Object[1];
                decodeString(hashChars, hashLength, hashShift, false, hashBase, hashMethodName);
                int identity = ((Integer) helperClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                try {
                    // The seed method receives (identity, -1727479429) and returns the new
                    // three-slot state array.
                    Object[] args = new Object[2];
                    args[1] = -1727479429;
                    args[0] = identity;
                    Object seedMethod = ReflectionCache.get(-1009105023);
                    if (seedMethod == null) {
                        int kind = TextUtils.getOffsetBefore("", 0) + 5;
                        char tag = (char) (-16777216 - Color.rgb(0, 0, 0));
                        int offset = 306 - View.resolveSize(0, 0);
                        byte first = (byte) -nameBytes[1];
                        byte second = (byte) (first - 2);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        // Resolved with parameter types (int, int), matching the two boxed ints in
                        // args.
                        seedMethod = ReflectionCache.resolve(kind, tag, offset, -1367726312, false, (String) name[0], new Class[]{int.class, int.class});
                    }
                    state = (Object[]) ((Method) seedMethod).invoke(null, args);
                } catch (Throwable failure) {
                    // Reflection wraps a thrown exception in InvocationTargetException, so the
                    // cause is rethrown when present to surface the original error.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // The new state is written to the same static field the reuse path reads, so a
                // later call inside the window finds it.
                Object stateField = ReflectionCache.get(1177748565);
                if (stateField == null) {
                    int kind = 5 - View.MeasureSpec.getMode(0);
                    char tag = (char) KeyEvent.getDeadChar(0, 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 305;
                    byte first = (byte) (nameSeed & 7);
                    byte second = (byte) (first - 1);
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) second, name);
                    stateField = ReflectionCache.resolve(kind, tag, offset, 731079884, false, (String) name[0], null);
                }
                ((Field) stateField).set(null, state);
                long currentTime;
                // Reads the current time again by the same decoded-name route; any failure becomes
                // a RuntimeException with no message or cause.
                try {
                    char[] clockChars = {};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int clockLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 22;
                    int clockShift = TextUtils.lastIndexOf("", '0', 0, 0) + 5;
                    int clockBase = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 209;
                    Object[] clockName = new Object[1];
                    decodeString(clockChars, clockLength, clockShift, true, clockBase, clockName);
                    Class<?> timeClass = Class.forName((String) clockName[0]);
                    char[] timeChars = {};
                    int timeLength = 15 - (KeyEvent.getMaxKeyCode() >> 16);
                    int timeShift = 7 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int timeBase = 213 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    Object[] timeMethodName = new Object[1];
                    decodeString(timeChars, timeLength, timeShift, false, timeBase, timeMethodName);
                    currentTime = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                } catch (Exception failure) {
                    throw new RuntimeException();
                }
                Long timeValue = currentTime;
                // Stores the full time as the stamp that the window test subtracts from.
                Object stampSetter = ReflectionCache.get(1180519128);
                if (stampSetter == null) {
                    int kind = TextUtils.lastIndexOf("", '0') + 6;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char tag = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    int offset = TextUtils.indexOf("", "") + 306;
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) second, name);
                    stampSetter = ReflectionCache.resolve(kind, tag, offset, 738011713, false, (String) name[0], null);
                }
                ((Field) stampSetter).set(null, timeValue);
                // Shifting by 12 drops the low 12 bits, giving the window value the comparison
                // above expects.
                Long shiftedTime = currentTime >> 12;
                Object timeSetter = ReflectionCache.get(1174978002);
                if (timeSetter == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int kind = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char tag = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int offset = ExpandableListView.getPackedPositionType(0L) + 306;
                    byte first = (byte) -nameBytes[1];
                    byte second = (byte) (first - 2);
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) second, name);
                    timeSetter = ReflectionCache.resolve(kind, tag, offset, 732486987, false, (String) name[0], null);
                }
                ((Field) timeSetter).set(null, shiftedTime);
            }
            Object actualHolder = state[1];
            int actualValue = ((int[]) actualHolder)[0];
            Object expectedHolder = state[0];
            int expectedValue = ((int[]) expectedHolder)[0];
            // Unequal first and second slots abort before the composable body runs, with the first
            // slot's value as the exception message.
            if (expectedValue != actualValue) {
                throw new RuntimeException(String.valueOf(expectedValue));
            }
            int counterAfterCheck = invokeCounter + 93;
            invokeState = counterAfterCheck % 128;
            int parityAfterCheck = counterAfterCheck % 2;
            Object[] nextState = {new int[1], new int[1], new int[1]};
            int previousHash = ((int[]) state[2])[0];
            int expectedCopy = ((int[]) expectedHolder)[0];
            int actualCopy = ((int[]) actualHolder)[0];
            ((int[]) nextState[0])[0] = expectedCopy;
            ((int[]) nextState[1])[0] = actualCopy;
            int identityHashCode = System.identityHashCode(this);
            int nextHash = previousHash + (-1780720988 + (0xd5fafb5f | ~identityHashCode) * -490
                    + (~(identityHashCode | 0x14fafb5b) | 0xc1000004) * 490 - 1414296602);
            int nextShifted = nextHash << 13 ^ nextHash;
            int nextFolded = nextShifted ^ nextShifted >>> 17;
            ((int[]) nextState[2])[0] = nextFolded ^ nextFolded << 5;
            // Reached only after the check; the raw arguments are cast here, and the Unit from the
            // content lambda is returned.
            Unit result = StoryEditorScreenKt.ContentSection$lambda$0(f$0, f$1, (PaddingValues) paddingValues, (Composer) composer,
                    ((Integer) changed).intValue());
            int counterAfterCall = invokeState + 5;
            invokeCounter = counterAfterCall % 128;
            int parityAfterCall = counterAfterCall % 2;
            return result;
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves through rethrow unchanged, which lets checked
            // reflection exceptions escape a method that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Fills out[0] with a string of the given length: each char is base plus the input char,
     * narrowed to char (wrapping modulo 65536), then replaced by the result of a resolved static
     * (int, int) method called with charKey. The array is then rotated left by shift and reversed
     * when reverse is set. Example: "abcde" with shift 2 becomes "cdeab", and with reverse also
     * set becomes "baedc".
     */
    private static void decodeString(char[] chars, int length, int shift, boolean reverse, int base, Object[] out) {
        try {
            int unused = 2 % 2;
            TripleInt cursor = new TripleInt();
            char[] decoded = new char[length];
            cursor.index = 0;
            Throwable error;
            // The loop never increments cursor.index itself; progress depends on the resolved
            // advance method updating the cursor it is given.
            decode: while (true) {
                if (cursor.index >= length) {
                    // A shift of zero or less keeps the order; otherwise the two copies put
                    // copy[shift..] first and copy[0..shift) last.
                    if (shift > 0) {
                        cursor.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift);
                        System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift);
                    }
                    if (reverse) {
                        int step = decodeState + 41;
                        decodeCounter = step % 128;
                        int stepParity = step % 2;
                        char[] reversed = new char[length];
                        // The index is reset because the decode loop left it at length.
                        cursor.index = 0;
                        while (cursor.index < length) {
                            reversed[cursor.index] = decoded[length - cursor.index - 1];
                            try {
                                Object[] args = {cursor, cursor};
                                Object advance = ReflectionCache.get(-92812012);
                                if (advance == null) {
                                    int kind = ExpandableListView.getPackedPositionGroup(0L) + 5;
                                    char tag = (char) (MotionEvent.axisFromString("") + 59749);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 452;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    advance = ReflectionCache.resolve(kind, tag, offset, -1747473011, false, decodeMethodName(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, args);
                            } catch (Throwable failure) {
                                // A failure leaves the labeled loop with the error kept for
                                // unwrapping after the loop.
                                error = failure;
                                break decode;
                            }
                            int loopStep = decodeCounter + 37;
                            decodeState = loopStep % 128;
                            int loopParity = loopStep % 2;
                        }
                        decoded = reversed;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                int step = decodeCounter + 7;
                decodeState = step % 128;
                int stepParity = step % 2;
                cursor.current = chars[cursor.index];
                decoded[cursor.index] = (char) (base + cursor.current);
                int position = cursor.index;
                char value = decoded[position];
                int key = StoryEditorScreenKt$$ExternalSyntheticLambda5.charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    Object transform = ReflectionCache.get(-864649705);
                    if (transform == null) {
                        int kind = TextUtils.getCapsMode("", 0, 0) + 7;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        char tag = (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 11519);
                        int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 353;
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        transform = ReflectionCache.resolve(kind, tag, offset, -1579802994, false, decodeMethodName(first, second, (byte) (second - 1)),
                                new Class[]{int.class, int.class});
                    }
                    // The transform returns a boxed Character that replaces the shifted char in
                    // place.
                    charValue = (Character) ((Method) transform).invoke(null, args);
                } catch (Throwable failure) {
                    error = failure;
                    break;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = {cursor, cursor};
                    Object advance = ReflectionCache.get(-92812012);
                    if (advance == null) {
                        int kind = Color.red(0) + 5;
                        char tag = (char) (View.combineMeasuredStates(0, 0) + 59748);
                        int offset = 453 - TextUtils.indexOf("", "", 0, 0);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        advance = ReflectionCache.resolve(kind, tag, offset, -1747473011, false, decodeMethodName(first, second, (byte) second),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, args);
                    continue;
                } catch (Throwable failure) {
                    error = failure;
                }
                break;
            }
            // Reached only after a failure; a wrapped exception is unwrapped by throwing its cause
            // when one exists.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string from methodNameBytes: the length is 1 - 2*first, the first byte is 67 -
     * 2*second, and each later byte adds the next table entry, reading from one past index 3 -
     * 2*third. Example: first = -2 gives a 5-byte result. String(byte[], 0) zero-fills each char's
     * high byte, so each char equals the byte's unsigned value.
     */
    private static String decodeMethodName(int first, int second, short third) {
        int doubled = first * 2;
        byte[] table = methodNameBytes;
        int value = 67 - second * 2;
        int index = 3 - third * 2;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (table == null) {
            position = 0;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                return new String(result, 0);
            }
            position++;
            value += table[index];
        }
    }

    /**
     * Captures the two values invoke forwards; both fields are final and set only here.
     */
    public StoryEditorScreenKt$$ExternalSyntheticLambda5(StoryEditorViewModel.ScreenState screenState, Function1 function1) {
        f$0 = screenState;
        f$1 = function1;
    }

    /**
     * Works like decodeMethodName with other factors: the size is 3*second + 1, the first byte is
     * 79 - 3*first, reading starts at index 4*third + 4, and each later byte subtracts the next
     * entry. Example: second = 2 gives a 7-byte name, while second = 0 gives a single byte. The
     * result is returned through out[0].
     */
    private static void decodeName(byte first, int second, byte third, Object[] out) {
        byte[] table = nameBytes;
        int index = third * 4 + 4;
        int value = 79 - first * 3;
        int size = second * 3 + 1;
        byte[] result = new byte[size];
        int position;
        if (table == null) {
            int start = index;
            position = 0;
            index++;
            value = size + -start;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (++position == size) {
                out[0] = new String(result, 0);
                return;
            }
            byte next = table[index];
            index++;
            value += -next;
        }
    }

    /**
     * Throws its argument unchanged. The unchecked cast to T is erased, so a checked Throwable
     * still propagates as itself, and the declared RuntimeException return lets callers write
     * throw rethrow(x) to end control flow.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
