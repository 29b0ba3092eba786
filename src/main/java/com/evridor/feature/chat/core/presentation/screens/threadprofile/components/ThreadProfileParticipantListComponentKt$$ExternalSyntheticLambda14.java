/*
 * Runs when no loader is passed to the list: before it returns, it gets a result array either from
 * a static cache or from a reflective call, and it throws unless that array's slots 0 and 3 hold
 * equal ints. Three static fields reached through ReflectionCache are shared between calls: the
 * cached result array, a saved stamp, and that stamp shifted right by 12. The cache is reused only
 * while a freshly read stamp stays within a window of the saved one. decodeString and three byte
 * decoders build the class, method and field names for every lookup, and rethrow lets any failure
 * escape unchecked.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile.components;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import app.fetch.DecodeCursor;
import app.fetch.ReflectionCache;

// Default load callback, guarded by a runtime integrity check before it delegates.
public final class ThreadProfileParticipantListComponentKt$$ExternalSyntheticLambda14 implements Function2 {
    /**
     * Source bytes for decodeMethodName, which subtracts them one at a time from a running value.
     */
    private static final byte[] methodNameBytes = {};
    /**
     * Only its low three bits are read, as the seed for one method-name decode inside
     * decodeString.
     */
    private static final int methodNameSeed;
    /**
     * decodeState and decodeCounter are step counters for decodeString; they only grow by positive
     * steps and are then reduced % 128, so they stay within 0..127.
     */
    private static int decodeState;
    private static int decodeCounter;
    /**
     * Source bytes for decodeReflectionName; invoke also reads fixed positions 24, 60 and 97 of it
     * as the seeds, starts and counts for that decoder.
     */
    private static final byte[] reflectionNameBytes;
    private static final int reflectionNameSeed;
    /**
     * Source bytes for decodeFieldName; its element 0 minus 1 is also the seed for the
     * cached-result field name.
     */
    private static final byte[] fieldNameBytes;
    private static final int fieldNameSeed;
    /**
     * invokeCounter and invokeState are invoke's step counters, kept within 0..127 the same way as
     * the decode counters.
     */
    private static int invokeCounter;
    private static int invokeState;
    /**
     * Table that decodeString first maps char by char through a reflected method and then indexes
     * into.
     */
    private static char[] charTable;
    /**
     * Passed to a reflected method whose int result is subtracted from every char decodeString
     * produces.
     */
    private static int charKey;
    /**
     * decodeString reads byte indices when useByteIndices is set, else char indices when this flag
     * is set, else int indices; the static block sets both to true and nothing else in this class
     * assigns them.
     */
    private static boolean useCharIndices;
    private static boolean useByteIndices;

    static {
        methodNameSeed = 202;
        decodeState = 0;
        decodeCounter = 1;
        reflectionNameBytes = new byte[]{};
        reflectionNameSeed = 181;
        fieldNameBytes = new byte[]{};
        fieldNameSeed = 212;
        invokeCounter = 0;
        invokeState = 1;
        charTable = new char[]{};
        charKey = 434691951;
        useCharIndices = true;
        useByteIndices = true;
    }

    @Override
    public final Object invoke(Object isSearch, Object query) {
        // Every Throwable, checked or not, ends in rethrow, so failures leave this method
        // unwrapped.
        try {
            int opaque = 2 % 2;
            int counterStep = invokeCounter + 5;
            invokeState = counterStep % 128;
            int counterParity = counterStep % 2;
            // Each field or method is first asked of ReflectionCache by a numeric id; only when
            // that returns null is the name decoded and resolve called with it.
            Object stampField = ReflectionCache.get(895416910);
            int index = 0;
            if (stampField == null) {
                int kind = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
                char tag = (char) (TextUtils.indexOf("", '0') + 22774);
                int offset = TextUtils.indexOf("", '0', 0, 0) + 226;
                byte seed = (byte) 0;
                byte length = (byte) seed;
                Object[] nameOut = new Object[1];
                decodeFieldName(seed, length, (byte) (length - 1), nameOut);
                stampField = ReflectionCache.resolve(kind, tag, offset, 1493080791, false, (String) nameOut[0], null);
            }
            // getLong(null) reads a static long; the refresh branch below writes it as the fresh
            // stamp shifted right by 12.
            long storedStamp = ((Field) stampField).getLong(null);
            int stampClassOffset = KeyEvent.getDeadChar(0, 0) + 127;
            byte[] stampClassIndices = {};
            Object[] stampClassOut = new Object[1];
            decodeString(null, stampClassOffset, null, stampClassIndices, stampClassOut);
            // Class and method name both come from decodeString; the method must be static, take
            // no arguments and return a Long, or the cast on the next line fails.
            Class<?> stampClass = Class.forName((String) stampClassOut[0]);
            int stampMethodOffset = 126 - (byte) KeyEvent.getModifierMetaStateMask();
            byte[] stampMethodIndices = {};
            Object[] stampMethodOut = new Object[1];
            decodeString(null, stampMethodOffset, null, stampMethodIndices, stampMethodOut);
            long currentStamp = ((Long) stampClass.getDeclaredMethod((String) stampMethodOut[0]).invoke(null))
                    .longValue();
            // This field holds the full stamp saved at the last refresh, written boxed as a Long.
            Object savedStampField = ReflectionCache.get(924969582);
            if (savedStampField == null) {
                int kind = 5 - (android.os.Process.myPid() >> 22);
                long elapsed = SystemClock.elapsedRealtimeNanos();
                char tag = (char) (22774 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1));
                int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 225;
                byte length = (byte) 0;
                Object[] nameOut = new Object[1];
                decodeFieldName((byte) 32, length, (byte) (length - 1), nameOut);
                savedStampField = ReflectionCache.resolve(kind, tag, offset, 1518439159, false, (String) nameOut[0],
                        null);
            }
            Object[] result;
            // Only the low 12 bits of the saved stamp survive << 52 >>> 52, and subtraction binds
            // tighter than >>, so the test is (current − low12(saved)) >> 12 == stored. With a
            // saved stamp of 10000 (stored 2, low bits 1808), a current stamp of 12000 gives 10192
            // >> 12 = 2 and reuses the cache, while 14100 gives 12292 >> 12 = 3 and refreshes; the
            // accepted range is 10000 to 14095.
            if (storedStamp == currentStamp - (((Field) savedStampField).getLong(null) << 52 >>> 52) >> 12) {
                Object cachedResultField = ReflectionCache.get(922199019);
                if (cachedResultField == null) {
                    int kind = 5 - Color.argb(0, 0, 0, 0);
                    char tag = (char) (TextUtils.indexOf("", '0') + 22774);
                    int offset = View.combineMeasuredStates(0, 0) + 225;
                    byte seed = (byte) (fieldNameBytes[0] - 1);
                    byte length = (byte) 0;
                    Object[] nameOut = new Object[1];
                    decodeFieldName(seed, length, (byte) (length - 1), nameOut);
                    cachedResultField = ReflectionCache.resolve(kind, tag, offset, 1532478322, false,
                            (String) nameOut[0], null);
                }
                // The cached array must hold int[] at 0 and 3, String[] at 1 and Object[] at 2,
                // matching the casts below.
                Object[] cached = (Object[]) ((Field) cachedResultField).get(null);
                // The copy gets its own int[1] holders in slots 0 and 3, shares the cached names
                // and extras arrays in slots 1 and 2, and gets a new value in slot 4.
                result = new Object[5];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] second = (int[]) (result[3] = new int[1]);
                result[4] = new int[1];
                int firstValue = ((int[]) cached[0])[0];
                int secondValue = ((int[]) cached[3])[0];
                String[] names = (String[]) cached[1];
                Object[] extras = (Object[]) cached[2];
                first[0] = firstValue;
                second[0] = secondValue;
                result[1] = names;
                result[2] = extras;
                // Slot 4 is this callback instance's identity hash combined with constants and
                // then passed through a xorshift step (<< 13, >>> 17, << 5).
                int identityHash = System.identityHashCode(this);
                int mixed = -519814268 + (~(~identityHash | 0x313c8c0) | 0xe4a82516) * 529
                        + (~(identityHash | 0x313c8c0) | 0xe5abed56) * 529 + 133634737;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) result[4])[0] = folded ^ folded << 5;
            } else {
                // Refresh path: a Context is obtained from a reflected static method that takes no
                // arguments.
                int providerClassOffset = 127 - (ViewConfiguration.getTouchSlop() >> 8);
                byte[] providerClassIndices = {};
                Object[] providerClassOut = new Object[1];
                decodeString(null, providerClassOffset, null, providerClassIndices, providerClassOut);
                Class<?> providerClass = Class.forName((String) providerClassOut[0]);
                int providerMethodOffset = 127 - KeyEvent.normalizeMetaState(0);
                byte[] providerMethodIndices = {};
                Object[] providerMethodOut = new Object[1];
                decodeString(null, providerMethodOffset, null, providerMethodIndices, providerMethodOut);
                Context context = (Context) providerClass.getMethod((String) providerMethodOut[0]).invoke(null, null);
                contextCheck: {
                    // A null Context stays null; a ContextWrapper whose base context is null is
                    // also turned into null, because ContextWrapper.getApplicationContext
                    // delegates to that base.
                    if (context != null) {
                        int step = invokeCounter + 41;
                        int state = step % 128;
                        invokeState = state;
                        int parity = step % 2;
                        if (context instanceof ContextWrapper) {
                            state += 75;
                            invokeCounter = state % 128;
                            int wrapperParity = state % 2;
                            if (((ContextWrapper) context).getBaseContext() == null) {
                                context = null;
                                break contextCheck;
                            }
                        }
                        // Otherwise the application context replaces the one that was returned.
                        context = context.getApplicationContext();
                        int exitStep = invokeCounter + 35;
                        invokeState = exitStep % 128;
                        int exitParity = exitStep % 2;
                    }
                }
                int keyClassOffset = TextUtils.getOffsetBefore("", 0) + 127;
                byte[] keyClassIndices = {};
                Object[] keyClassOut = new Object[1];
                decodeString(null, keyClassOffset, null, keyClassIndices, keyClassOut);
                Class<?> keyClass = Class.forName((String) keyClassOut[0]);
                int keyMethodOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 127;
                byte[] keyMethodIndices = {};
                Object[] keyMethodOut = new Object[1];
                decodeString(null, keyMethodOffset, null, keyMethodIndices, keyMethodOut);
                // selfKey is the Integer a reflected static method returns when given this
                // callback as its Object argument.
                int selfKey = ((Integer) keyClass.getMethod((String) keyMethodOut[0], Object.class).invoke(null, this))
                        .intValue();
                try {
                    // The check method takes (Context, int, int, int): here the Context, selfKey,
                    // 0 and the same constant that appears in the slot-4 mixing above.
                    Object[] checkArgs = new Object[4];
                    checkArgs[3] = 133634737;
                    checkArgs[2] = 0;
                    checkArgs[1] = selfKey;
                    checkArgs[0] = context;
                    byte[] nameBytes = reflectionNameBytes;
                    byte classSeed = (byte) nameBytes[24];
                    byte classStart = (byte) nameBytes[97];
                    byte classCount = (byte) nameBytes[60];
                    Object[] checkClassOut = new Object[1];
                    decodeReflectionName(classSeed, classStart, classCount, checkClassOut);
                    Class<?> checkClass = Class.forName((String) checkClassOut[0]);
                    byte methodSeed = (byte) nameBytes[60];
                    byte methodCount = (byte) nameBytes[24];
                    Object[] checkMethodOut = new Object[1];
                    // The method name is decoded from the same array with the roles of positions
                    // 24 and 60 swapped and a start of methodSeed | 0x65.
                    decodeReflectionName(methodSeed, (byte) (methodSeed | 0x65), methodCount, checkMethodOut);
                    result = (Object[]) checkClass.getMethod((String) checkMethodOut[0], Context.class, int.class,
                            int.class, int.class).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The new result is stored first, then the saved stamp, then the shifted stamp, so
                // the next call compares against this refresh.
                Object resultField = ReflectionCache.get(922199019);
                if (resultField == null) {
                    int kind = View.resolveSize(0, 0) + 5;
                    char tag = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22773);
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int offset = 226 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
                    byte seed = (byte) (fieldNameBytes[0] - 1);
                    byte length = (byte) 0;
                    Object[] nameOut = new Object[1];
                    decodeFieldName(seed, length, (byte) (length - 1), nameOut);
                    resultField = ReflectionCache.resolve(kind, tag, offset, 1532478322, false, (String) nameOut[0],
                            null);
                }
                ((Field) resultField).set(null, result);
                // The stamp is read again after the check instead of reusing the one from the
                // start, so the cache window begins when this refresh ends.
                long freshStamp;
                try {
                    int freshClassOffset = 127 - TextUtils.indexOf("", "", 0, 0);
                    byte[] freshClassIndices = {};
                    Object[] freshClassOut = new Object[1];
                    decodeString(null, freshClassOffset, null, freshClassIndices, freshClassOut);
                    Class<?> freshClass = Class.forName((String) freshClassOut[0]);
                    int freshMethodOffset = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    byte[] freshMethodIndices = {};
                    Object[] freshMethodOut = new Object[1];
                    decodeString(null, freshMethodOffset, null, freshMethodIndices, freshMethodOut);
                    freshStamp = ((Long) freshClass.getDeclaredMethod((String) freshMethodOut[0]).invoke(null))
                            .longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object, so the saved-stamp field holds a Long.
                Long boxedStamp = freshStamp;
                Object freshSavedField = ReflectionCache.get(924969582);
                if (freshSavedField == null) {
                    int kind = 5 - Color.argb(0, 0, 0, 0);
                    char tag = (char) (22773 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                    int offset = View.getDefaultSize(0, 0) + 225;
                    byte length = (byte) 0;
                    Object[] nameOut = new Object[1];
                    decodeFieldName((byte) 32, length, (byte) (length - 1), nameOut);
                    freshSavedField = ReflectionCache.resolve(kind, tag, offset, 1518439159, false,
                            (String) nameOut[0], null);
                }
                ((Field) freshSavedField).set(null, boxedStamp);
                // The shifted value is what the first field read in the next call compares
                // against.
                Long shiftedStamp = freshStamp >> 12;
                Object freshStampField = ReflectionCache.get(895416910);
                if (freshStampField == null) {
                    int kind = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    char tag = (char) (KeyEvent.getDeadChar(0, 0) + 22773);
                    int offset = 225 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    byte seed = (byte) 0;
                    byte length = (byte) seed;
                    Object[] nameOut = new Object[1];
                    decodeFieldName(seed, length, (byte) (length - 1), nameOut);
                    freshStampField = ReflectionCache.resolve(kind, tag, offset, 1493080791, false,
                            (String) nameOut[0], null);
                }
                ((Field) freshStampField).set(null, shiftedStamp);
            }
            // The final test compares slot 3 (expected) with slot 0 (actual), whichever path
            // filled result.
            int expected = ((int[]) result[3])[0];
            int actual = ((int[]) result[0])[0];
            if (actual == expected) {
                int step = invokeCounter + 117;
                invokeState = step % 128;
                int parity = step % 2;
                Object[] refreshed = new Object[5];
                int[] first = (int[]) (refreshed[0] = new int[1]);
                int[] second = (int[]) (refreshed[3] = new int[1]);
                refreshed[4] = new int[1];
                int previousMix = ((int[]) result[4])[0];
                int firstValue = ((int[]) result[0])[0];
                int secondValue = ((int[]) result[3])[0];
                String[] names = (String[]) result[1];
                Object[] extras = (Object[]) result[2];
                first[0] = firstValue;
                second[0] = secondValue;
                refreshed[1] = names;
                refreshed[2] = extras;
                int inverted = ~System.identityHashCode(this);
                int mixed = previousMix + (171519784 + ~(0xf7efffbf | inverted) * -783
                        + (~(inverted | 0x14edf719) | 0xf7861baf) * 783);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) refreshed[4])[0] = folded ^ folded << 5;
                int exitStep = invokeState + 97;
                invokeCounter = exitStep % 128;
                int exitParity = exitStep % 2;
                // On a match the no-op default body runs, so this callback returns Unit and loads
                // nothing.
                return ThreadProfileParticipantListComponentKt.$r8$lambda$yVTnfzBwhJcmVE2OfvMy9ou_yI4(
                        (Boolean) isSearch, (String) query);
            }
            // names may be null, which leaves the list empty.
            List list = new ArrayList<>();
            String[] names = (String[]) result[1];
            if (names != null) {
                for (; index < names.length; index++) {
                    list.add(names[index]);
                }
            }
            // On a mismatch the call fails with a RuntimeException whose message is the actual
            // int.
            throw new RuntimeException(String.valueOf(actual));
        } catch (Throwable undeclared) {
            // Rethrown as is, so checked exceptions pass through this Function2 unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string from charTable into out[0]. The table is first mapped char by char through a
     * reflected static int-to-Character method, a key is obtained from charKey through a second
     * reflected method, and each output char is a table entry picked by an index array minus that
     * key. Indices are read from the end of the index array backwards, so byteIndices {a, b} fills
     * decoded[0] from b and decoded[1] from a. Reflection failures are thrown as their cause when
     * they have one.
     */
    private static void decodeString(int[] intIndices, int offset, char[] charIndices, byte[] byteIndices,
            Object[] out) {
        try {
            int opaque = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            char[] table = charTable;
            Throwable failure;
            decode: {
                // A null table is indexed directly without the mapping step.
                if (table != null) {
                    int step = decodeCounter + 47;
                    decodeState = step % 128;
                    int length;
                    char[] mapped;
                    if (step % 2 != 0) {
                        length = table.length;
                        mapped = new char[length];
                    } else {
                        length = table.length;
                        mapped = new char[length];
                    }
                    int position = 0;
                    // The mapped copy has the same length as the table, and position i of the copy
                    // is the mapped form of position i of the table.
                    while (position < length) {
                        int loopStep = decodeCounter + 83;
                        decodeState = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char raw = table[position];
                        char mappedChar;
                        try {
                            Object[] args = {(int) raw};
                            Object method = ReflectionCache.get(-1467978344);
                            if (method == null) {
                                int kind = ExpandableListView.getPackedPositionChild(0L) + 6;
                                char tag = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                int methodOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 533;
                                byte nameSeed = (byte) 0;
                                byte nameStart = (byte) nameSeed;
                                method = ReflectionCache.resolve(kind, tag, methodOffset, -987755263, false,
                                        decodeMethodName(nameSeed, nameStart, (byte) nameStart),
                                        new Class[]{int.class});
                            }
                            // The reflected method must return a Character; a failure here stops
                            // decoding and is thrown after the labeled block.
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[position] = mappedChar;
                        position++;
                        int afterStep = decodeState + 113;
                        decodeCounter = afterStep % 128;
                        int afterParity = afterStep % 2;
                    }
                    table = mapped;
                }
                // keyValue is subtracted from every picked char, so one key shifts the whole
                // string.
                int key = charKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.get(-1153117265);
                    if (method == null) {
                        int kind = MotionEvent.axisFromString("") + 6;
                        char tag = (char) (19631 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        int methodOffset = 602 - Color.blue(0);
                        byte nameSeed = (byte) (methodNameSeed & 7);
                        byte nameStart = (byte) (nameSeed - 2);
                        method = ReflectionCache.resolve(kind, tag, methodOffset, -689654986, false,
                                decodeMethodName(nameSeed, nameStart, (byte) nameStart), new Class[]{int.class});
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // The byte branch adds offset to each index, while the char and int branches
                // subtract it.
                if (useByteIndices) {
                    int step = decodeCounter + 111;
                    decodeState = step % 128;
                    char[] decoded;
                    if (step % 2 != 0) {
                        cursor.length = byteIndices.length;
                        decoded = new char[cursor.length];
                        cursor.position = 0;
                    } else {
                        cursor.length = byteIndices.length;
                        decoded = new char[cursor.length];
                        cursor.position = 0;
                    }
                    // The loop never moves cursor.position itself; it ends only because the
                    // reflected method, given the cursor twice, advances it.
                    while (cursor.position < cursor.length) {
                        decoded[cursor.position] = (char) (table[byteIndices[cursor.length - 1 - cursor.position]
                                + offset] - keyValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.get(723082331);
                            if (method == null) {
                                int kind = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                                char tag = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                int methodOffset = 306 - Color.blue(0);
                                byte nameSeed = (byte) 1;
                                byte nameStart = (byte) (nameSeed - 1);
                                method = ReflectionCache.resolve(kind, tag, methodOffset, 1186544834, false,
                                        decodeMethodName(nameSeed, nameStart, (byte) nameStart),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Used only by the int branch, which advances the cursor by itself through this
                // local counter.
                int position = 0;
                if (useCharIndices) {
                    cursor.length = charIndices.length;
                    char[] decoded = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        decoded[cursor.position] = (char) (table[charIndices[cursor.length - 1 - cursor.position]
                                - offset] - keyValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.get(723082331);
                            if (method == null) {
                                int kind = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                                char tag = (char) (Color.rgb(0, 0, 0) + 16777216);
                                int methodOffset = 306 - TextUtils.getCapsMode("", 0, 0);
                                byte nameSeed = (byte) 1;
                                byte nameStart = (byte) (nameSeed - 1);
                                method = ReflectionCache.resolve(kind, tag, methodOffset, 1186544834, false,
                                        decodeMethodName(nameSeed, nameStart, (byte) nameStart),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                cursor.length = intIndices.length;
                char[] decoded = new char[cursor.length];
                while (true) {
                    cursor.position = position;
                    if (cursor.position >= cursor.length) {
                        break;
                    }
                    int step = decodeState + 77;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    decoded[cursor.position] = (char) (table[intIndices[cursor.length - 1 - cursor.position] - offset]
                            - keyValue);
                    position = cursor.position + 1;
                }
                out[0] = new String(decoded);
                return;
            }
            // Reached only through break decode, after one of the reflective steps failed.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Emits count*4 + 1 bytes: the first is 100 − seed, and each later one is the previous minus
     * the next source byte, starting at source[start*3 + 4]. For count 2 that is 9 bytes, reading
     * source[start*3 + 4] through source[start*3 + 11]. new String(bytes, 0) turns each byte into
     * a char with a zero high byte.
     */
    private static String decodeMethodName(short seed, byte start, byte count) {
        byte[] source = methodNameBytes;
        int value = 100 - seed;
        int cursor = start * 3 + 4;
        int last = count * 4;
        byte[] decoded = new byte[last + 1];
        int index;
        if (source == null) {
            value = last + -cursor;
            cursor++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            int next = index + 1;
            // The check comes after the write, so the byte at index last is stored before
            // returning and the source is read only count*4 times.
            if (index == last) {
                return new String(decoded, 0);
            }
            value += -source[cursor];
            cursor++;
            index = next;
        }
    }

    /**
     * Emits 1 − 2*start bytes into out[0]: the first is seed + 79, and each later one adds the
     * next source byte, starting at source[position + 5] because the cursor moves before it is
     * read. With start 0, as every call here passes, it is one byte and source is never read; with
     * start −1 it is three bytes using source[position + 5] and source[position + 6].
     */
    private static void decodeFieldName(byte seed, byte start, int position, Object[] out) {
        int cursor = position + 4;
        byte[] source = fieldNameBytes;
        int length = 1 - start * 2;
        int value = seed + 79;
        byte[] decoded = new byte[length];
        int index;
        if (source == null) {
            value += cursor;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            decoded[index] = (byte) value;
            cursor++;
            if (next == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            value = source[cursor] + value;
            index = next;
        }
    }

    /**
     * Emits 103 − 102*count bytes into out[0]: the first is 111 − 12*seed, and each later one
     * subtracts the next source byte, starting at source[start + 5], plus a further 7. count 1
     * gives one byte; count 0 gives 103.
     */
    private static void decodeReflectionName(byte seed, short start, short count, Object[] out) {
        int value = 111 - seed * 12;
        int cursor = start + 4;
        byte[] source = reflectionNameBytes;
        int length = 103 - count * 102;
        byte[] decoded = new byte[length];
        int index;
        if (source == null) {
            value = length + -value - 7;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            cursor++;
            int next = index + 1;
            decoded[index] = (byte) value;
            if (next == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            value = value + -source[cursor] - 7;
            index = next;
        }
    }

    /**
     * The cast to T has no runtime effect because of type erasure, so any Throwable, checked or
     * not, is thrown unchanged from methods that do not declare it; the RuntimeException return
     * type never returns and only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
