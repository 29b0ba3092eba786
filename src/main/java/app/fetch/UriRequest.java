/*
 * Holds a request's primary Uri, fallback Uri, payload, item list and entry list, set through
 * chained setters that return the same instance and read back through getters. Every accessor also
 * advances two shared static counters, pendingIndex and pendingSeq, modulo 128, so the order of
 * calls across all instances decides which branch each later call takes. applyUri and getUri go
 * through dispatch, whose arithmetic picks assignFallbackUri or readUri. setEntries also reads and
 * writes static members resolved at runtime through ReflectionCache, named by strings that decode
 * and decodeInto build. Throwables from reflective calls are unwrapped to their cause and rethrown
 * unchecked through sneakyThrow.
 */
package app.fetch;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.evridor.feature.autowithdraw.core.presentation.flows.AutoWithdrawScreenKt$$ExternalSyntheticLambda17;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

final class UriRequest {
    /**
     * Writes a string of offset chars into out[0]. It first converts charTable and defaultChar
     * with a reflectively resolved int-to-char method. It then walks chars two at a time, filling
     * output either by shifting by delta or by table lookups, where an index is row * defaultChar2
     * + column. A final XOR pass runs over every char. Any throwable is rethrown unchecked.
     */
    private static void decode(char[] chars, int offset, byte delta, Object[] out) {
        try {
            // The resolved methods receive state, and the branches below then read its midValue,
            // lowIndex, highIndex and maxValue, so it carries the indices for the current pair.
            RangeState state = new RangeState();
            char[] table = charTable;
            // Each element is converted into a new array, and only the local reference is swapped,
            // so the static charTable keeps its original contents.
            if (table != null) {
                int length = table.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    // counterA and counterB only feed each other; no part of the decoded output
                    // depends on them.
                    counterB = (counterA + 107) % 128;
                    char source = table[i];
                    char mapped;
                    try {
                        Object[] args = {(int) source};
                        // The cache is checked first, and resolve is called only when lookup
                        // returns null, so each lookup after the first one that succeeds skips the
                        // resolve arguments.
                        Object converter = ReflectionCache.lookup(938060806);
                        if (converter == null) {
                            converter = ReflectionCache.resolve(5 - (android.os.Process.myTid() >> 22),
                                    (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 27917),
                                    210 - View.getDefaultSize(0, 0), 1514785951, false,
                                    decodeText((byte) 0, (byte) 0, (byte) 3), new Class[]{int.class});
                        }
                        mapped = (Character) ((Method) converter).invoke(null, args);
                    } catch (Throwable cause) {
                        // Method.invoke wraps the target's exception in InvocationTargetException,
                        // so the cause is rethrown when present, otherwise the throwable itself.
                        Throwable cause2 = cause.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw cause;
                    }
                    decoded[i] = mapped;
                }
                table = decoded;
            }
            char defaultChar2;
            try {
                // The converted defaultChar becomes defaultChar2, the row width used by every
                // table index below.
                Object[] args = {(int) defaultChar};
                Object converter = ReflectionCache.lookup(938060806);
                if (converter == null) {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    converter = ReflectionCache.resolve(
                            4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                            (char) (TextUtils.lastIndexOf("", '0') + 27918),
                            210 - TextUtils.getOffsetAfter("", 0), 1514785951, false,
                            decodeText((byte) 0, (byte) 0, (byte) 3), new Class[]{int.class});
                }
                defaultChar2 = (Character) ((Method) converter).invoke(null, args);
            } catch (Throwable cause) {
                Throwable cause2 = cause.getCause();
                if (cause2 != null) {
                    throw cause2;
                }
                throw cause;
            }
            char[] output = new char[offset];
            int effectiveLength;
            // With offset 5, effectiveLength is 4: output[4] = chars[4] - delta, and the pairs
            // (0,1) and (2,3) go through the loop.
            if (offset % 2 != 0) {
                // an odd trailing char is only shifted
                effectiveLength = offset - 1;
                output[effectiveLength] = (char) (chars[effectiveLength] - delta);
            } else {
                effectiveLength = offset;
            }
            // Offsets 0 and 1 both leave effectiveLength below 2, so no pair is processed and only
            // the XOR pass runs.
            if (effectiveLength > 1) {
                state.minValue = 0;
                while (state.minValue < effectiveLength) {
                    state.startChar = chars[state.minValue];
                    state.endChar = chars[state.minValue + 1];
                    // Identical chars in a pair skip the table entirely and are only shifted down
                    // by delta.
                    if (state.startChar == state.endChar) {
                        output[state.minValue] = (char) (state.startChar - delta);
                        output[state.minValue + 1] = (char) (state.endChar - delta);
                    } else {
                        int check;
                        try {
                            Object[] args = {state, state, (int) defaultChar2, state, state, (int) defaultChar2, state,
                                    state, (int) defaultChar2, state, state, (int) defaultChar2, state};
                            Object method = ReflectionCache.lookup(959196144);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ReflectionCache.resolve(
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4,
                                        (char) (ImageFormat.getBitsPerPixel(0) + 10808),
                                        580 - (ViewConfiguration.getTapTimeout() >> 16), 1418480489, false,
                                        decodeText((byte) 0, (byte) 0, (byte) 0),
                                        new Class[]{Object.class, Object.class, int.class, Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class});
                            }
                            check = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable cause) {
                            Throwable cause2 = cause.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw cause;
                        }
                        // In this case col1 comes from a second resolved method, and col2 is
                        // computed directly. For example, with width 16, lowIndex 2 and maxValue
                        // 3, col2 = 2 * 16 + 3 = 35.
                        if (check == state.maxValue) {
                            counterA = (counterB + 65) % 128;
                            int col1;
                            try {
                                Object[] args = {state, state, (int) defaultChar2, (int) defaultChar2, state, state,
                                        (int) defaultChar2, (int) defaultChar2, state, (int) defaultChar2, state};
                                Object method = ReflectionCache.lookup(2083500381);
                                if (method == null) {
                                    method = ReflectionCache.resolve(
                                            5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            (char) (ExpandableListView.getPackedPositionChild(0L) + 45981),
                                            Color.blue(0) + 230, 294638020, false,
                                            decodeText((byte) 0, (byte) 0, (byte) emptyByteTable.length),
                                            new Class[]{Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class});
                                }
                                col1 = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable cause) {
                                Throwable cause2 = cause.getCause();
                                if (cause2 != null) {
                                    throw cause2;
                                }
                                throw cause;
                            }
                            int col2 = (state.lowIndex * defaultChar2) + state.maxValue;
                            output[state.minValue] = table[col1];
                            output[state.minValue + 1] = table[col2];
                        } else if (state.midValue == state.lowIndex) {
                            state.highIndex = ((state.highIndex + defaultChar2) + -1) % defaultChar2;
                            state.maxValue = ((state.maxValue + defaultChar2) + -1) % defaultChar2;
                            output[state.minValue] = table[(state.midValue * defaultChar2) + state.highIndex];
                            output[state.minValue + 1] = table[(state.lowIndex * defaultChar2) + state.maxValue];
                        } else {
                            // In every other case each char keeps its own row but takes the other
                            // char's column: midValue pairs with maxValue and lowIndex with
                            // highIndex.
                            output[state.minValue] = table[(state.midValue * defaultChar2) + state.maxValue];
                            output[state.minValue + 1] = table[(state.lowIndex * defaultChar2) + state.highIndex];
                        }
                    }
                    // The cursor advances by a whole pair. It stops at effectiveLength, which is
                    // even, so minValue + 1 never reaches the odd trailing slot.
                    state.minValue += 2;
                }
            }
            // The XOR with 13722 also covers the trailing char from the odd case, so every output
            // char passes through it once.
            for (int i2 = 0; i2 < offset; i2++) {
                counterA = (counterB + 101) % 128;
                output[i2] = (char) (output[i2] ^ 13722);
            }
            out[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * decodeText reads this table and bytes its length into the call at 133.
     */
    private static final byte[] emptyByteTable = {};
    private static final int seedValue = 226;
    /**
     * Both counters only pass values to each other inside decode.
     */
    private static int counterB = 0;
    private static int counterA = 1;
    private static final byte[] byteTable = {};
    private static final int keyOffset = 87;
    /**
     * Shared by every accessor and by setEntries. Each call adds a constant and reduces modulo
     * 128, and the parity of the sum picks the branch.
     */
    private static int pendingIndex = 0;
    private static int pendingSeq = 1;
    /**
     * decode converts this table into a working copy before any lookup.
     */
    private static char[] charTable = {};
    private static char defaultChar = '\u59e4';

    /**
     * Written by setUri and read by readUri, which getUri can reach.
     */
    private Uri uri;
    private RequestPayload payload;
    /**
     * Written only by assignFallbackUri, which applyUri can reach, and read by getFallbackUri.
     */
    private Uri fallbackUri;
    /**
     * Written by setItems and read by getItems; entries is written by setEntries and read by
     * getEntries.
     */
    private List items;
    private List entries;

    // the arguments only decide which of the two accessors runs
    public static Object dispatch(int a, int b, int c, int d, int e, Object[] args, int f) {
        // All arithmetic here is int and wraps modulo 2^32, so the large multipliers never throw,
        // and the final comparison with 1 depends only on the low 32 bits. Any result other than 1
        // runs assignFallbackUri, and exactly 1 runs readUri. args is passed on unchanged, so it
        // must match the layout the chosen accessor reads.
        int notB = ~b;
        int notC = ~c;
        int orAll = e | notB | notC;
        int mixB = ~(c | notB);
        int mixE = ~(notB | notC) | ~e;
        // sum1 mixes all five integer inputs and is squared; product and combined then feed the
        // final test.
        int sum1 = e + b + a + -1537480081 * f + -1176924877 * d;
        int product = sum1 * sum1;
        int combined = e * 1018573086 + 1206756779 + b * 1018572224 + orAll * -431 + mixB * 431 + mixE * 431
                + a * 1018572655 + f * -758184159 + d * -595421667 + product * -1647378432;
        return -324914750 * e - 1179058176 + -1443770816 * b + 1588055615 * orAll + mixB * -1588055615
                + -1588055615 * mixE + 1263140864 * a + 1226178560 * f + -1044512768 * d + 1201733632 * product
                + combined * combined * 1518272512 != 1
                ? assignFallbackUri(args) : readUri(args);
    }

    /**
     * Throwing here means the no-argument constructor produces no instance, so instances come from
     * the byte[] constructor.
     */
    private UriRequest() {
        throw null;
    }

    /**
     * Every reference field starts null until the matching setter runs.
     */
    UriRequest(byte[] bArr) {
    }

    /**
     * Four RandomSource values fill the a, c, d and f slots, while b = 180346048 and e =
     * -180346048 are fixed. The result of dispatch is cast back to UriRequest for chaining.
     */
    final UriRequest applyUri(Uri uri) {
        Object[] args = {this, uri};
        int a = RandomSource.next();
        int b = RandomSource.next();
        int c = RandomSource.next();
        int d = RandomSource.next();
        return (UriRequest) dispatch(b, 180346048, a, d, -180346048, args, c);
    }

    /**
     * Reads the request from args[0] and the Uri from args[1], and stores the Uri as fallbackUri.
     * With pendingIndex 0: pendingSeq = 119, after = 190, pendingIndex = 62, and the even sum
     * returns the request.
     */
    private static Object assignFallbackUri(Object[] args) {
        UriRequest request = (UriRequest) args[0];
        Uri uri = (Uri) args[1];
        int next = pendingIndex + 119;
        int seq = pendingSeq = next % 128;
        request.fallbackUri = uri;
        int after = seq + 71;
        pendingIndex = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return request;
    }

    /**
     * Returns args[0].uri. With pendingSeq 1: pendingIndex becomes 42, then after = 106, so
     * pendingIndex ends at 106 and the even sum returns the Uri.
     */
    private static Object readUri(Object[] args) {
        UriRequest request = (UriRequest) args[0];
        int seq = pendingSeq;
        int next = seq + 41;
        pendingIndex = next % 128;
        Uri uri = request.uri;
        int after = seq + 105;
        pendingIndex = after % 128;
        if (after % 2 != 0) {
            int trap = 79 / 0;
        }
        return uri;
    }

    /**
     * Stores entries, then compares one static long with a value derived from a reflectively
     * invoked static long method. On a match it copies a five-slot state array from a static
     * field. Otherwise it rebuilds that array with buildFieldState and writes it and both longs
     * back. Finally it compares slots 1 and 2 and derives a further array. Any throwable is
     * rethrown unchecked.
     */
    final UriRequest setEntries(List entries) {
        try {
            pendingIndex = (pendingSeq + 105) % 128;
            this.entries = entries;
            Object l = ReflectionCache.lookup(-137282235);
            if (l == null) {
                Object[] fieldName = new Object[1];
                decodeInto((byte) 0, (byte) 0, 0x13, fieldName);
                l = ReflectionCache.resolve(KeyEvent.getDeadChar(0, 0) + 5, (char) KeyEvent.getDeadChar(0, 0),
                        341 - View.MeasureSpec.getSize(0), -1703846436, false, (String) fieldName[0], null);
            }
            // value1 is read from the static long field with id -137282235; the rebuild branch
            // writes invokeResult >> 12 into this same field.
            long value1 = ((Field) l).getLong(null);
            char[] zero = {};
            Object[] className = new Object[1];
            decode(zero, KeyEvent.normalizeMetaState(0) + 22,
                    (byte) (19 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), className);
            Class<?> cls = Class.forName((String) className[0]);
            char[] zero2 = {};
            Object[] methodName = new Object[1];
            decode(zero2, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15,
                    (byte) (160 - AndroidCharacter.getMirror('0')), methodName);
            long invokeResult = (Long) cls.getDeclaredMethod((String) methodName[0]).invoke(null);
            Object l2 = ReflectionCache.lookup(-166834907);
            if (l2 == null) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                Object[] fieldName = new Object[1];
                decodeInto((byte) 0, (byte) 0, 3, fieldName);
                l2 = ReflectionCache.resolve(5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (char) (ViewConfiguration.getTouchSlop() >> 8),
                        342 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), -1683083844, false,
                        (String) fieldName[0], null);
            }
            Object[] fields;
            // The << 52 >>> 52 pair keeps the low 12 bits of the second field, which the rebuild
            // stores as the full time value. Subtracting those bits and shifting right by 12
            // compares whole 4096 steps. For example, invokeResult 0x5123 with stored low bits
            // 0x123 gives (0x5123 - 0x123) >> 12 = 5.
            if (value1 == (invokeResult - (((Field) l2).getLong(null) << 52 >>> 52)) >> 12) {
                Object l3 = ReflectionCache.lookup(-172376033);
                if (l3 == null) {
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Object[] fieldName = new Object[1];
                    decodeInto((byte) 0, (byte) 0, 0, fieldName);
                    l3 = ReflectionCache.resolve((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 4,
                            (char) View.getDefaultSize(0, 0), 341 - TextUtils.getTrimmedLength(""), -1743150970,
                            false, (String) fieldName[0], null);
                }
                // The stored array's layout is: slot 0 an Object[], slots 1 and 2 one-element
                // int[], slot 3 a String[], slot 4 an int[].
                Object[] data = (Object[]) ((Field) l3).get(null);
                // Slots 1, 2 and 4 get fresh int[] wrappers holding copied values, and slots 0 and
                // 3 share the stored arrays. Writing fields[1][0] therefore leaves the stored
                // array alone.
                fields = new Object[5];
                int[] hash = new int[1];
                fields[1] = hash;
                int[] code = new int[1];
                fields[2] = code;
                fields[4] = new int[1];
                int storedCode = ((int[]) data[2])[0];
                int hashValue = ((int[]) data[1])[0];
                String[] keys = (String[]) data[3];
                Object[] item = (Object[]) data[0];
                code[0] = storedCode;
                hash[0] = hashValue;
                fields[3] = keys;
                fields[0] = item;
                int inverted = ~android.os.Process.myPid();
                int mixed = 138216020 + (~(0xe26a5647 | inverted) | 0xe5a82898) * -933
                        + (~(inverted | 0xe5a82898) | 0x2425647) * 933 - 1542752782;
                // These are the three standard 32-bit xorshift steps (13, 17, 5), applied to a
                // value mixed from the process id; the result fills slot 4.
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) fields[4])[0] = folded ^ folded << 5;
            } else {
                char[] zero3 = {};
                Object[] helperName = new Object[1];
                decode(zero3, 16 - View.getDefaultSize(0, 0),
                        (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 89), helperName);
                Class<?> cls2 = Class.forName((String) helperName[0]);
                char[] zero4 = {};
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Object[] helperMethod = new Object[1];
                decode(zero4, (KeyEvent.getMaxKeyCode() >> 16) + 16,
                        (byte) (73 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)), helperMethod);
                // The helper's int result for this instance becomes the first argument of
                // buildFieldState.
                int selfCode = (Integer) cls2.getMethod((String) helperMethod[0], Object.class).invoke(null, this);
                Object seedSource;
                try {
                    Object[] numericValue = {1944698033};
                    Object constructor = ReflectionCache.lookup(769932002);
                    seedSource = ((Constructor) (constructor == null
                            ? ReflectionCache.resolve(Color.rgb(0, 0, 0) + 16777221,
                            (char) (32119 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 336, 1078221435, false, null,
                            new Class[]{int.class}) : constructor)).newInstance(numericValue);
                } catch (Throwable cause) {
                    Throwable cause2 = cause.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw cause;
                }
                // The new array is stored under the same cache id, -172376033, that the matching
                // branch reads. The two longs written below then make the next call's comparison
                // succeed while the clock stays in the same 4096 step.
                fields = AutoWithdrawScreenKt$$ExternalSyntheticLambda17.buildFieldState(selfCode, 0, seedSource,
                        -1304201742, false, true);
                Object l4 = ReflectionCache.lookup(-172376033);
                if (l4 == null) {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Object[] fieldName = new Object[1];
                    decodeInto((byte) 0, (byte) 0, 0, fieldName);
                    l4 = ReflectionCache.resolve(ExpandableListView.getPackedPositionChild(0L) + 6,
                            (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                            (ViewConfiguration.getTapTimeout() >> 16) + 341, -1743150970, false,
                            (String) fieldName[0], null);
                }
                ((Field) l4).set(null, fields);
                long longValue2;
                try {
                    char[] zero5 = {};
                    float length = PointF.length(0.0f, 0.0f);
                    Object[] timeClassName = new Object[1];
                    decode(zero5, 22 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1),
                            (byte) (View.MeasureSpec.getMode(0) + 19), timeClassName);
                    Class<?> timeClass = Class.forName((String) timeClassName[0]);
                    char[] zero6 = {};
                    Object[] timeMethodName = new Object[1];
                    decode(zero6, 14 - TextUtils.indexOf("", '0', 0, 0),
                            (byte) (112 - (ViewConfiguration.getTouchSlop() >> 8)), timeMethodName);
                    // Any reflective failure here is replaced by a RuntimeException that carries
                    // no cause.
                    longValue2 = (Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long valueObj = longValue2;
                Object l5 = ReflectionCache.lookup(-166834907);
                if (l5 == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] fieldName = new Object[1];
                    decodeInto((byte) 0, (byte) 0, 3, fieldName);
                    l5 = ReflectionCache.resolve(ImageFormat.getBitsPerPixel(0) + 6,
                            (char) ((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) - 1),
                            340 - TextUtils.indexOf("", '0', 0, 0), -1683083844, false, (String) fieldName[0], null);
                }
                ((Field) l5).set(null, valueObj);
                // The shifted value goes into the field read as value1, and the full value goes
                // into the field whose low 12 bits the comparison subtracts.
                Long lo12 = longValue2 >> 12;
                Object l6 = ReflectionCache.lookup(-137282235);
                if (l6 == null) {
                    float length = PointF.length(0.0f, 0.0f);
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] fieldName = new Object[1];
                    decodeInto((byte) 0, (byte) 0, 0x13, fieldName);
                    l6 = ReflectionCache.resolve(5 - TextUtils.getOffsetBefore("", 0),
                            (char) (length > 0.0f ? 1 : length == 0.0f ? 0 : -1),
                            (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 340, -1703846436, false,
                            (String) fieldName[0], null);
                }
                ((Field) l6).set(null, lo12);
            }
            // Slot 1 and slot 2 are compared after either branch, so they hold the copied or the
            // newly built values.
            int hashIndex = ((int[]) fields[1])[0];
            int topMapExclusive = ((int[]) fields[2])[0];
            if (topMapExclusive == hashIndex) {
                pendingIndex = (pendingSeq + 65) % 128;
                // Copies the array with fresh int[] wrappers, then replaces slot 4 with an
                // xorshift of slot 4 mixed with maxMemory.
                Object[] newFields = new Object[5];
                int[] numArray = new int[1];
                newFields[1] = numArray;
                int[] numArray2 = new int[1];
                newFields[2] = numArray2;
                newFields[4] = new int[1];
                int indexEntry = ((int[]) fields[4])[0];
                int entryCount = ((int[]) fields[2])[0];
                int bucketMask = ((int[]) fields[1])[0];
                String[] result = (String[]) fields[3];
                Object[] data = (Object[]) fields[0];
                numArray2[0] = entryCount;
                numArray[0] = bucketMask;
                newFields[3] = result;
                newFields[0] = data;
                int innerLoopKey = (int) Runtime.getRuntime().maxMemory();
                int mixed = indexEntry + (~(0xddfbcbfe | innerLoopKey) * 521 + 1704382344
                        + (~(~innerLoopKey | 0xddfbcbfe) | 0x15e94a9e) * 521);
                int innerLoopXor = mixed << 13 ^ mixed;
                int folded = innerLoopXor ^ innerLoopXor >>> 17;
                ((int[]) newFields[4])[0] = folded ^ folded << 5;
            } else {
                List list = new ArrayList();
                String[] keys = (String[]) fields[3];
                if (keys != null) {
                    int i4 = 0;
                    // pendingIndex does not change inside this loop, so step is the same each
                    // time. Either every key is added, or only every 28th key. For example,
                    // pendingIndex 3 gives step 8, which is even, so keys 0, 28, 56 and so on are
                    // added.
                    while (i4 < keys.length) {
                        int step = pendingIndex + 5;
                        pendingSeq = step % 128;
                        if (step % 2 == 0) {
                            list.add(keys[i4]);
                            i4 += 28;
                            continue;
                        }
                        list.add(keys[i4]);
                        i4++;
                    }
                }
                Toast.makeText(null, topMapExclusive / ((topMapExclusive - 1) * topMapExclusive % 2), 0).show();
                // Copies the array the same way as the other branch, except that slot 4 is mixed
                // with the process start time.
                Object[] newSeed = new Object[5];
                int[] contextSlot = new int[1];
                newSeed[1] = contextSlot;
                int[] buckets = new int[1];
                newSeed[2] = buckets;
                newSeed[4] = new int[1];
                int tagKey = ((int[]) fields[4])[0];
                int itemKey = ((int[]) fields[2])[0];
                int scanKey = ((int[]) fields[1])[0];
                String[] mapEntries = (String[]) fields[3];
                Object[] mapSeed = (Object[]) fields[0];
                buckets[0] = itemKey;
                contextSlot[0] = scanKey;
                newSeed[3] = mapEntries;
                newSeed[0] = mapSeed;
                int rawMsb = (int) android.os.Process.getStartElapsedRealtime();
                int inverted = ~rawMsb;
                int mixed = tagKey + ((~(0xdea47a3a | inverted) | ~(0xe96e04a5 | rawMsb) | ~(inverted | 0x1691fb5a))
                        * 959 - 161851874
                        + (~(rawMsb | 0x1691fb5a) | (~(inverted | 0xe96e04a5) | ~(0xdea47a3a | rawMsb))) * 959);
                int j = mixed << 13 ^ mixed;
                int folded = j ^ j >>> 17;
                ((int[]) newSeed[4])[0] = folded ^ folded << 5;
            }
            // Both branches return this, so the call chains.
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores items unconditionally. With pendingIndex 2: next = 33, pendingSeq = 33, and the odd
     * sum returns this.
     */
    final UriRequest setItems(List items) {
        int next = pendingIndex + 31;
        pendingSeq = next % 128;
        this.items = items;
        if (next % 2 == 0) {
            int trap = 33 / 0;
        }
        return this;
    }

    /**
     * With pendingIndex 0: pendingSeq = 55, after = 180, pendingIndex = 180 % 128 = 52, and the
     * even sum returns this.
     */
    final UriRequest setUri(Uri uri) {
        int next = pendingIndex + 55;
        int seq = pendingSeq = next % 128;
        this.uri = uri;
        int after = seq + 125;
        pendingIndex = after % 128;
        if (after % 2 != 0) {
            int trap = 13 / 0;
        }
        return this;
    }

    /**
     * Returns only when next is odd and seq + 9 is even. With pendingIndex 0: next = 99, seq = 99,
     * then 108, so pendingIndex becomes 108 and this is returned.
     */
    final UriRequest setPayload(RequestPayload payload) {
        int next = pendingIndex + 99;
        int seq = next % 128;
        pendingSeq = seq;
        this.payload = payload;
        if (next % 2 == 0) {
            throw null;
        }
        seq += 9;
        pendingIndex = seq % 128;
        if (seq % 2 != 0) {
            throw null;
        }
        return this;
    }

    /**
     * Goes through dispatch with b = -401650971 and e = 401650972, with the random values in the
     * other slots; args holds only this.
     */
    final Uri getUri() {
        Object[] args = {this};
        int a = RandomSource.next();
        int b = RandomSource.next();
        int c = RandomSource.next();
        int d = RandomSource.next();
        return (Uri) dispatch(b, -401650971, a, d, 401650972, args, c);
    }

    /**
     * Reads the field directly instead of through dispatch, and touches only pendingSeq. The
     * second write wins, leaving (pendingIndex + 35) % 128.
     */
    final Uri getFallbackUri() {
        int index = pendingIndex;
        pendingSeq = (index + 97) % 128;
        Uri ref = this.fallbackUri;
        pendingSeq = (index + 35) % 128;
        return ref;
    }

    /**
     * With pendingSeq 1: next = 96, which is even, so pendingIndex becomes 96 and entries is
     * returned.
     */
    final List getEntries() {
        int next = pendingSeq + 95;
        pendingIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.entries;
    }

    /**
     * With pendingSeq 1: next = 32, which is even, so items is returned and pendingIndex ends at
     * (1 + 79) % 128 = 80.
     */
    final List getItems() {
        int seq = pendingSeq;
        int next = seq + 31;
        pendingIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        List ref = this.items;
        seq += 79;
        pendingIndex = seq % 128;
        return ref;
    }

    /**
     * With pendingSeq 1: next = 104, which is even, so payload is returned and pendingIndex ends
     * at (1 + 117) % 128 = 118.
     */
    final RequestPayload getPayload() {
        int seq = pendingSeq;
        int next = seq + 103;
        pendingIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        RequestPayload ref = this.payload;
        seq += 117;
        pendingIndex = seq % 128;
        return ref;
    }

    /**
     * Builds a byte array of length b * 3 + 1. Its first byte is c + 117, and each later byte
     * subtracts the next table entry. Every call in this class passes b = 0, so a single byte is
     * written and the loop returns before reading the table. new String(bytes, 0) uses 0 as the
     * high byte of each char.
     */
    private static String decodeText(short a, byte b, byte c) {
        int length = b * 3 + 1;
        int s = 3 - a * 2;
        int b2 = c + 117;
        byte[] bytes = emptyByteTable;
        byte[] out = new byte[length];
        int index;
        if (bytes == null) {
            index = 0;
            b2 = -s + b2;
        } else {
            index = 0;
        }
        while (true) {
            s++;
            out[index] = (byte) b2;
            if (++index == length) {
                return new String(out, 0);
            }
            b2 = -bytes[s] + b2;
        }
    }

    /**
     * Works like decodeText but starts from c * 2 + 73 and adds table entries. With b = 0, length
     * is 0, so the first pass writes one byte and returns before indexing byteTable.
     */
    private static void decodeInto(short a, byte b, int c, Object[] out) {
        int length = b * 3;
        int s = 3 - a * 3;
        byte[] bytes = byteTable;
        int total = c * 2 + 73;
        byte[] arr = new byte[length + 1];
        int index;
        if (bytes == null) {
            index = 0;
            total = s + length;
        } else {
            index = 0;
        }
        while (true) {
            arr[index] = (byte) total;
            if (index == length) {
                out[0] = new String(arr, 0);
                return;
            }
            s++;
            index++;
            total = bytes[s] + total;
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates without a wrapper.
        // Callers write throw sneakyThrow(x) so the statement ends control flow, and the declared
        // RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
