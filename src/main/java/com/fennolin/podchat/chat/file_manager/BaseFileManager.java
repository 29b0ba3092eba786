/*
 * Base class for response handlers that hold an HTTP status and a typed payload, built from a
 * nested Builder, and that track retries. shouldRetry decides from the status whether a retry is
 * worth trying, canRetry caps attempts at MAX_RETRY_COUNT, and retry records one attempt together
 * with its linear delay. retry reports through log, which resolves static members through
 * ReflectionCache, compares stored values with freshly computed ones, and refreshes that static
 * state when they disagree. Member names for those lookups come from three private decoders over
 * static tables, and every failure along these paths is rethrown unchecked through rethrow$.
 */
package com.fennolin.podchat.chat.file_manager;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fennolin.podchat.util.HttpStatusCode;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;

import app.fetch.CountHolder;
import app.fetch.ReflectionCache;

/**
 * T is the payload type; instances take their status and payload from a Builder at construction
 * and never change them afterwards.
 */
public abstract class BaseFileManager<T> {

    /**
     * Built from BaseFileManager itself rather than getClass(), so every subclass ends up with the
     * same tag value.
     */
    protected final String TAG = BaseFileManager.class.getCanonicalName();
    /**
     * Upper bound read by canRetry; with retryCount starting at 0, five recorded attempts are
     * allowed before canRetry turns false.
     */
    protected static final int MAX_RETRY_COUNT = 5;
    /**
     * Per-instance counter that only retry advances; calculateDelayTime and canRetry both read it.
     */
    protected int retryCount = 0;

    /**
     * May be null, in which case shouldRetry answers false.
     */
    protected final HttpStatusCode status;
    protected final T data;

    /**
     * Byte source for decodeMethodName, which subtracts successive entries from a running value to
     * produce each output byte.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedKey;
    /**
     * Byte source for decodeFieldName, which adds successive entries to a running value; log also
     * reads its entry at index 2 to derive decoder arguments.
     */
    private static final byte[] encodedBytesAlt;
    private static final int encodedOffset;
    /**
     * Character source for decodeString, read from a given offset for a given number of entries.
     */
    private static char[] charTable;
    /**
     * Passed unchanged as the third argument of the per-character decode call in decodeString.
     */
    private static long seedValue;

    static {
        encodedKey = 42;
        encodedBytesAlt = new byte[]{};
        encodedOffset = 186;
        charTable = new char[]{};
        seedValue = 6547469847588935060L;
    }

    /**
     * Builder is used raw here, so data arrives as Object and is cast to T unchecked; a payload of
     * the wrong type only fails later, where a caller uses it as T.
     */
    public BaseFileManager(Builder builder) {
        this.status = builder.status;
        this.data = (T) builder.data;
    }

    /**
     * The delay is computed before the increment, so a first call reports 1000 ms with retryCount
     * 0 and leaves the count at 1. The method does not consult canRetry itself.
     */
    protected void retry(String accessToken, String ssoHost) {
        long delay = calculateDelayTime();
        log("request retried " + " in : " + delay + "   retryCount : " + retryCount);
        retryCount++;
    }

    /**
     * Linear backoff keyed on attempts made so far: retryCount 0 gives 1000 ms, 2 gives 3000 ms, 4
     * gives 5000 ms.
     */
    protected long calculateDelayTime() {
        return (retryCount + 1) * 1000L;
    }


    /**
     * True for counts 0 through 4 and false from 5 on.
     */
    public boolean canRetry() {
        return this.retryCount < MAX_RETRY_COUNT;
    }

    protected int getRetryCount() {
        return retryCount;
    }


    /**
     * The result starts false and is only ever set to true, so the boxed value is never null. Any
     * status outside this list, and a null status, yields false because the switch has no default.
     */
    public Boolean shouldRetry() {
        Boolean result = false;
        if (this.status != null) {
            switch (this.status) {
                case REQUEST_TIMEOUT:
                case TOO_EARLY:
                case TOO_MANY_REQUESTS:
                case BAD_GATEWAY:
                case GATEWAY_TIMEOUT:
                case SERVICE_UNAVAILABLE:
                case INTERNAL_SERVER_ERROR:
                case NOT_FOUND:
                case UNAUTHORIZED:
                    result = true;
                    break;
            }
        }
        return result;
    }

    // Runtime integrity check; the message only seeds the check and is not written anywhere.
    protected void log(String content) {
        // The whole body sits in one try block so that checked exceptions from reflection leave
        // through rethrow$ unchanged.
        try {
            // Each reflective member is first looked up in ReflectionCache by a numeric key. On a
            // miss it is resolved from computed arguments and a name produced by decodeFieldName,
            // then used as a Field; the same lookup-or-resolve pattern repeats for every member
            // below.
            Object stampField = ReflectionCache.lookup(1174978002);
            if (stampField == null) {
                int i1 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                char c = (char) Color.alpha(0);
                int i2 = 306 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                byte b = (byte) encodedBytesAlt[2];
                byte b1 = (byte) (b + 1);
                Object[] name = new Object[1];
                decodeFieldName(b, b1, (byte) b1, name);
                stampField = ReflectionCache.resolve(i1, c, i2, 732486987, false, (String) name[0], null);
            }
            // Read with a null receiver, so the resolved field must be static and hold a long.
            long stamp = ((Field) stampField).getLong(null);
            int classOffset = View.resolveSize(0, 0);
            char classKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
            int classLength = 22 - KeyEvent.normalizeMetaState(0);
            Object[] className = new Object[1];
            // The class name and, below, the method name come from decodeString; the method is
            // invoked as a static no-argument call whose result must be a Long.
            decodeString(classOffset, classKey, classLength, className);
            Class<?> sourceClass = Class.forName((String) className[0]);
            int methodOffset = (android.os.Process.myTid() >> 22) + 22;
            char methodKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
            int methodLength = 14 - android.os.Process.getGidForName("");
            Object[] methodName = new Object[1];
            decodeString(methodOffset, methodKey, methodLength, methodName);
            long current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
            Object baseField = ReflectionCache.lookup(1180519128);
            if (baseField == null) {
                float minVolume = AudioTrack.getMinVolume();
                int i4 = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                char c3 = (char) TextUtils.getOffsetBefore("", 0);
                int i5 = 306 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                byte b = (byte) encodedBytesAlt[2];
                byte b1 = (byte) (b + 1);
                Object[] name = new Object[1];
                decodeFieldName(b, b1, (byte) (b1 + 2), name);
                baseField = ReflectionCache.resolve(i4, c3, i5, 738011713, false, (String) name[0], null);
            }
            Object[] state;
            // Shift binds looser than subtraction, so this tests stamp == (current - low12(base))
            // >> 12, where << 52 >>> 52 keeps the low 12 bits of base. With base 12293 (low bits
            // 5) the stored stamp is 3: current 12293 or 16388 gives 3 and matches, while 16389
            // gives 4 and takes the else branch.
            if (stamp == current - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.lookup(1177748565);
                if (stateField == null) {
                    float length = PointF.length(0.0F, 0.0F);
                    int i6 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5;
                    char c3 = (char) TextUtils.getCapsMode("", 0, 0);
                    int i7 = 306 - Drawable.resolveOpacity(0, 0);
                    byte b = encodedBytesAlt[2];
                    byte b1 = (byte) b;
                    Object[] name = new Object[1];
                    decodeFieldName(b1, (byte) (b1 + 1), (byte) -b, name);
                    stateField = ReflectionCache.resolve(i6, c3, i7, 731079884, false, (String) name[0], null);
                }
                // The stored array must carry int[] values in slots 0 and 1, because both are cast
                // that way and copied into the fresh state.
                Object[] stored = (Object[]) ((Field) stateField).get(null);
                state = new Object[]{new int[1], new int[1], new int[1]};
                int storedFirst = ((int[]) stored[0])[0];
                int storedSecond = ((int[]) stored[1])[0];
                ((int[]) state[0])[0] = storedFirst;
                ((int[]) state[1])[0] = storedSecond;
                // The process start time is narrowed to int, run through the constant bitwise mix
                // and then through one xorshift step to fill slot 2.
                int startTime = (int) android.os.Process.getStartElapsedRealtime();
                int invertedStart = ~startTime;
                int mixed = -114096996 + (~(0x19a6b096 | startTime) | 0xff8419c6) * 672
                        + (~(startTime | 0xff8419c6) | ~(0xe6594f69 | invertedStart)) * -672
                        + (~(0x7be639 | invertedStart) | 0xe6000940) * 672
                        + 2100724447;
                // Shifts of 13, 17 and 5 form one xorshift32 step; the same sequence is used again
                // for nextState below.
                int shifted = mixed << 13 ^ mixed;
                int shifted2 = shifted ^ shifted >>> 17;
                ((int[]) state[2])[0] = shifted2 ^ shifted2 << 5;
            } else {
                int length;
                // A null message counts as length 0, so it still produces a seed argument.
                if (content != null) {
                    length = content.length();
                } else {
                    length = 0;
                }
                try {
                    Object[] args = new Object[2];
                    // The arguments are the message length and a constant; the resolved method
                    // takes two ints and must return the Object[] used as state.
                    args[1] = 2100724447;
                    args[0] = length;
                    Object seedMethod = ReflectionCache.lookup(-1009105023);
                    if (seedMethod == null) {
                        int i4 = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char c3 = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                        int i5 = AndroidCharacter.getMirror('0') + 258;
                        byte b = (byte) encodedBytesAlt[2];
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeFieldName(b, b1, (byte) b1, name);
                        seedMethod = ReflectionCache.resolve(i4, c3, i5, -1367726312, false, (String) name[0],
                                new Class[]{int.class, int.class});
                    }
                    state = (Object[]) ((Method) seedMethod).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown when there is one, making the target's own exception surface; the
                    // same unwrapping follows every reflective call here.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object stateField = ReflectionCache.lookup(1177748565);
                if (stateField == null) {
                    int i4 = 4 - TextUtils.indexOf("", '0', 0);
                    char c3 = (char) Color.red(0);
                    int i5 = 306 - TextUtils.getCapsMode("", 0, 0);
                    byte b = encodedBytesAlt[2];
                    byte b1 = (byte) b;
                    Object[] name = new Object[1];
                    decodeFieldName(b1, (byte) (b1 + 1), (byte) -b, name);
                    stateField = ReflectionCache.resolve(i4, c3, i5, 731079884, false, (String) name[0], null);
                }
                ((Field) stateField).set(null, state);
                long newBase;
                try {
                    int i4 = android.os.Process.myPid() >> 22;
                    char c3 = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                    int i5 = 22 - (android.os.Process.myPid() >> 22);
                    Object[] name = new Object[1];
                    decodeString(i4, c3, i5, name);
                    Class<?> baseClass = Class.forName((String) name[0]);
                    int i6 = TextUtils.getCapsMode("", 0, 0) + 22;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    char c5 = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    int i7 = 15 - (ViewConfiguration.getTouchSlop() >> 8);
                    Object[] baseMethodName = new Object[1];
                    decodeString(i6, c5, i7, baseMethodName);
                    // Resolved the same way as the method compared against in the check above: a
                    // static no-argument method returning Long.
                    newBase = ((Long) baseClass.getDeclaredMethod((String) baseMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    // Any failure while resolving or calling that method becomes a
                    // RuntimeException with no message or cause.
                    throw new RuntimeException();
                }
                Long boxedBase = newBase;
                Object baseTarget = ReflectionCache.lookup(1180519128);
                if (baseTarget == null) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int i4 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5;
                    char c3 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    int i5 = 306 - View.MeasureSpec.getSize(0);
                    byte b = (byte) encodedBytesAlt[2];
                    byte b1 = (byte) (b + 1);
                    Object[] name = new Object[1];
                    decodeFieldName(b, b1, (byte) (b1 + 2), name);
                    baseTarget = ReflectionCache.resolve(i4, c3, i5, 738011713, false, (String) name[0], null);
                }
                ((Field) baseTarget).set(null, boxedBase);
                // The base is stored just above and the stamp is its value shifted right by 12, so
                // the next check passes while the freshly computed value stays in the range from
                // base up to base plus 4095.
                Long newStamp = newBase >> 12;
                Object stampTarget = ReflectionCache.lookup(1174978002);
                if (stampTarget == null) {
                    int i4 = 5 - Color.argb(0, 0, 0, 0);
                    char c3 = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    int i5 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 306;
                    byte b = (byte) encodedBytesAlt[2];
                    byte b1 = (byte) (b + 1);
                    Object[] name = new Object[1];
                    decodeFieldName(b, b1, (byte) b1, name);
                    stampTarget = ReflectionCache.resolve(i4, c3, i5, 732486987, false, (String) name[0], null);
                }
                ((Field) stampTarget).set(null, newStamp);
            }
            int[] secondSlot = (int[]) state[1];
            int second = secondSlot[0];
            int[] firstSlot = (int[]) state[0];
            int first = firstSlot[0];
            // Slots 0 and 1 must agree on both branches; otherwise a RuntimeException is thrown
            // whose message is the value in slot 0.
            if (first != second) {
                throw new RuntimeException(String.valueOf(first));
            }
            Object[] nextState = {new int[1], new int[1], new int[1]};
            int third = ((int[]) state[2])[0];
            int firstValue = firstSlot[0];
            int secondValue = secondSlot[0];
            ((int[]) nextState[0])[0] = firstValue;
            ((int[]) nextState[1])[0] = secondValue;
            // The bound is exclusive, so nextInt falls between 0 and 1612609076 before it is mixed
            // with slot 2.
            int nextInt = new Random().nextInt(1612609077);
            int invertedNext = ~nextInt;
            int mixed = third + (-2057363761 + (~(0xb80e52c | invertedNext) | 0xd0541052) * 98
                    + (~(invertedNext | 0xdb545076) | 0xb80e52c | ~(0x24abaf89 | nextInt)) * -49
                    + (~(nextInt | 0xb80e52c) | 0xb004024) * 49);
            int shifted = mixed << 13 ^ mixed;
            int shifted2 = shifted ^ shifted >>> 17;
            ((int[]) nextState[2])[0] = shifted2 ^ shifted2 << 5;
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught Throwable as it stands; the throw keyword only lets the
            // compiler see that this path ends.
            throw rethrow$(undeclared$);
        }
    }

    // Decodes an obfuscated name from charTable using reflective helper methods.
    private static void decodeString(int offset, char key, int length, Object[] out) {
        // Two passes build the string: the first maps each source character through two reflective
        // calls into a long, and the second narrows the longs into chars.
        try {
            CountHolder countHolder = new CountHolder();
            long[] values = new long[length];
            countHolder.count = 0;
            // Nothing in the loop body changes countHolder.count except the reflective call that
            // receives countHolder at the end, so termination depends on that call advancing it.
            while (countHolder.count < length) {
                int index = countHolder.count;
                char encoded = charTable[offset + index];
                long expanded;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.lookup(1308631055);
                    if (method == null) {
                        int i5 = KeyEvent.keyCodeFromString("") + 5;
                        char c2 = (char) (KeyEvent.getDeadChar(0, 0) + 24834);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int i6 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 244;
                        byte b = (byte) 0;
                        method = ReflectionCache.resolve(i5, c2, i6, 597704854, false,
                                decodeMethodName((byte) 6, b, (byte) b), new Class[]{int.class});
                    }
                    // The first call turns the character into a long, and the second combines that
                    // value with its position, seedValue and key.
                    expanded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = index;
                long seed = BaseFileManager.seedValue;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = expanded;
                    Object method = ReflectionCache.lookup(425837353);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int i5 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
                        char c2 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int i6 = 503 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        byte b = (byte) 1;
                        byte b1 = (byte) (b - 1);
                        method = ReflectionCache.resolve(i5, c2, i6, 1958847408, false,
                                decodeMethodName(b, b1, (byte) b1),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Results are buffered as longs and only narrowed once every position has been
                // computed.
                values[index] = decoded;
                try {
                    Object[] args = {countHolder, countHolder};
                    Object method = ReflectionCache.lookup(-795084408);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int i5 = 4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        char c2 = (char) (View.MeasureSpec.getMode(0) + 20267);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int i6 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 641;
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = ReflectionCache.resolve(i5, c2, i6, -1120167663, false,
                                decodeMethodName(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[length];
            countHolder.count = 0;
            while (countHolder.count < length) {
                // The cast keeps only the low 16 bits of each long as the char.
                chars[countHolder.count] = (char) (int) values[countHolder.count];
                try {
                    Object[] args = {countHolder, countHolder};
                    Object method = ReflectionCache.lookup(-795084408);
                    if (method == null) {
                        int i6 = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        char c1 = (char) (20267 - TextUtils.indexOf("", "", 0, 0));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int i7 = 642 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = ReflectionCache.resolve(i6, c1, i7, -1120167663, false,
                                decodeMethodName(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The result goes back through out[0] because the method returns void.
            out[0] = new String(chars);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Decodes an obfuscated method name from encodedBytes.
    private static String decodeMethodName(int i, int i1, byte b) {
        // The output holds b * 3 + 1 bytes: the first is 72 - i, and each later one subtracts the
        // next source byte, read starting one past index 3 - i1 * 4.
        byte[] source = encodedBytes;
        int readIndex = 3 - i1 * 4;
        int last = b * 3;
        int value = 72 - i;
        byte[] result = new byte[last + 1];
        int writeIndex = -1;
        // When the source is null the starting value is recomputed; the loop then still reads from
        // the source for any output longer than one byte.
        if (source == null) {
            value = last + -readIndex;
            writeIndex = -1;
        }
        while (true) {
            writeIndex++;
            result[writeIndex] = (byte) value;
            readIndex++;
            if (writeIndex == last) {
                // The String(byte[], int hibyte) constructor with 0 maps each byte straight to a
                // char whose high byte is zero.
                return new String(result, 0);
            }
            value += -source[readIndex];
        }
    }

    // Decodes an obfuscated field name from encodedBytesAlt.
    private static void decodeFieldName(int i, short s, byte b, Object[] out) {
        // Mirrors decodeMethodName, but it adds source bytes, starts at b * 3 + 73, reads from
        // index i + 5 onward and writes 1 - 4 * s bytes.
        byte[] source = encodedBytesAlt;
        int value = b * 3 + 73;
        int scaled = s * 4;
        int readIndex = i + 4;
        // The array size is positive only when s is zero or negative; s = 0 gives a single byte
        // and no reads from the source.
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int writeIndex = 0;
        if (source == null) {
            value = readIndex + last;
        }
        while (true) {
            readIndex++;
            result[writeIndex] = (byte) value;
            int next = writeIndex + 1;
            // The check comes before the read, so the final byte is written without consuming
            // another source entry.
            if (writeIndex == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[readIndex];
            writeIndex = next;
            value += delta;
        }
    }

    /**
     * Erasure turns the cast to T into a no-op, so checked exceptions pass through without being
     * declared; the RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the status and payload until build() is called; the outer constructor reads the
     * private fields directly, since the class is nested.
     */
    protected abstract static class Builder<T> {
        private final HttpStatusCode status;
        private final T data;

        /**
         * The payload comes first and the status second; both are stored as given, and either may
         * be null.
         */
        public Builder(T result, HttpStatusCode httpStatusCode) {
            this.data = result;
            this.status = httpStatusCode;
        }

        /**
         * Subclasses return their concrete manager type, which passes this builder to the
         * BaseFileManager constructor.
         */
        public abstract BaseFileManager<T> build();
    }
}
