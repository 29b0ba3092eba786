/*
 * Wraps a Compose column-content lambda: invoke runs a state check and then delegates to
 * ContentSection$lambda$0 with the two captured flags and the callback. The check compares a
 * stored shifted long with a freshly read long. On a match it copies a four-slot state array held
 * in a static field and mixes the process uid into slot 1. Otherwise it obtains a Context and
 * calls a loader to build new state, and when a Context was found it writes that state and the new
 * long values back to the static fields. Class, method and field names come from decoder helpers
 * that use running sums over byte tables or XOR char streams. Field and Method handles are cached
 * in ReflectionCache under integer keys, and every throwable is rethrown unchecked through
 * rethrow.
 */
package com.evridor.feature.contracts.core.presentation.screens;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.fetch.CharLengthPair;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.fetch.ReflectionCache;

public final class ContractStarterScreenKt$$ExternalSyntheticLambda1 implements Function3 {
    private static final byte[] stringTableC = {};
    private static final int tableMaskC;
    /**
     * stateA and stateB are advanced only by decodeXorChars, each set to the other plus a step,
     * reduced modulo 128.
     */
    private static int stateA;
    private static int stateB;
    private static final byte[] stringTableD;
    private static final int tableMaskD;
    private static final byte[] stringTableA;
    private static final int tableMaskB;
    /**
     * sequenceCounter and sequenceIndex are advanced the same way by invoke, each taking the other
     * plus a step modulo 128.
     */
    private static int sequenceCounter;
    private static int sequenceIndex;
    /**
     * Each of the three keys is XORed with the same long constant before use in decodeXorChars, so
     * the value stored here is not the value applied to the text.
     */
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static char xorKeyChar;
    /**
     * The three captured values pass unchanged to ContentSection$lambda$0 at the end of invoke.
     */
    public final boolean f$0;
    public final boolean f$1;
    public final Function1 f$2;

    static {
        tableMaskC = 55;
        stateA = 0;
        stateB = 1;
        stringTableD = new byte[]{};
        tableMaskD = 190;
        stringTableA = new byte[]{};
        tableMaskB = 203;
        sequenceCounter = 0;
        sequenceIndex = 1;
        xorKeyLong = 2664703582461619301L;
        xorKeyInt = 1079372901;
        xorKeyChar = '\u6750';
    }

    public ContractStarterScreenKt$$ExternalSyntheticLambda1(boolean firstFlag, boolean secondFlag, Function1 callback) {
        this.f$0 = firstFlag;
        this.f$1 = secondFlag;
        this.f$2 = callback;
    }

    /**
     * Arguments arrive as Object, as Function3 requires; scope and composer are cast and changed
     * is unboxed only at the final delegation, so a wrong type fails there with
     * ClassCastException.
     */
    @Override // app.fetch.Function32
    public final Object invoke(Object scope, Object composer, Object changed) {
        try {
            int parity = 2 % 2;
            // A handle is looked up by key first; only when the cache holds nothing for the key is
            // a name decoded and ReflectionCache.resolve asked for it, and the result is used as a
            // Field.
            Object shiftField = ReflectionCache.get(-769236370);
            if (shiftField == null) {
                int nameLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                char nameKey = (char) TextUtils.indexOf("", "", 0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int nameOffset = 412 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                byte first = (byte) (tableMaskB & 6);
                byte second = (byte) (first - 3);
                Object[] nameHolder = new Object[1];
                decodeTableA(first, second, (byte) (second + 1), nameHolder);
                shiftField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1081736457, false, (String) nameHolder[0], null);
            }
            // getLong(null) reads a static long field, since no receiver is given.
            long storedShifted = ((Field) shiftField).getLong(null);
            char[] classChars = {};
            char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            int classOffset = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            char[] classTable = {};
            char[] classMask = {};
            Object[] classHolder = new Object[1];
            decodeXorChars(classChars, classKey, classOffset, classTable, classMask, classHolder);
            // If the decoded name matches no class, Class.forName throws; the outer catch rethrows
            // it unchanged.
            Class<?> decodedClass = Class.forName((String) classHolder[0]);
            char[] methodChars = {};
            char methodKey = (char) (516 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            int methodOffset = Drawable.resolveOpacity(0, 0) + 1292248919;
            char[] methodTable = {};
            char[] methodMask = {};
            Object[] methodHolder = new Object[1];
            decodeXorChars(methodChars, methodKey, methodOffset, methodTable, methodMask, methodHolder);
            // The method is looked up with no parameter types and invoked with a null receiver, so
            // it must be static and return a boxed Long.
            long currentValue = ((Long) decodedClass.getDeclaredMethod((String) methodHolder[0]).invoke(null)).longValue();
            Object rawField = ReflectionCache.get(-772006933);
            if (rawField == null) {
                int nameLength = (KeyEvent.getMaxKeyCode() >> 16) + 5;
                char nameKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                int nameOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 413;
                byte first = (byte) (tableMaskB & 5);
                byte second = (byte) -first;
                Object[] nameHolder = new Object[1];
                decodeTableA(first, second, (byte) (second + 1), nameHolder);
                rawField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1134789774, false, (String) nameHolder[0], null);
            }
            Object[] state;
            // Reuse the cached state while the stored value still matches, otherwise rebuild it
            if (storedShifted == currentValue - (((Field) rawField).getLong(null) << 52 >>> 52) >> 12) {
                // Keeps the counter in 0..127 for non-negative input, e.g. sequenceCounter 110
                // gives step 137 and sequenceIndex 9.
                int step = sequenceCounter + 27;
                sequenceIndex = step % 128;
                int stepParity = step % 2;
                Object stateField = ReflectionCache.get(-774777496);
                if (stateField == null) {
                    int nameLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                    float minVolume = AudioTrack.getMinVolume();
                    char nameKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int nameOffset = 413 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    byte first = (byte) 0;
                    byte second = (byte) (first - 1);
                    Object[] nameHolder = new Object[1];
                    decodeTableA(first, second, (byte) (second + 1), nameHolder);
                    stateField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1133398543, false, (String) nameHolder[0], null);
                }
                // The stored array is expected to hold a String[] in slot 0 and one-element int
                // arrays in slots 2 and 3.
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                // Fresh one-element arrays are built so that writing slot 1 below leaves the
                // stored array's int arrays untouched; slot 0 shares the same String[].
                state = new Object[4];
                state[1] = new int[1];
                int[] secondSlot = (int[]) (state[2] = new int[1]);
                int[] thirdSlot = (int[]) (state[3] = new int[1]);
                int secondValue = ((int[]) cached[2])[0];
                int thirdValue = ((int[]) cached[3])[0];
                String[] names = (String[]) cached[0];
                secondSlot[0] = secondValue;
                thirdSlot[0] = thirdValue;
                state[0] = names;
                // Slot 1 gets a value derived from the uid by masked bit operations and then an
                // xorshift pass (13, 17, 5), and is read as the seed later in invoke.
                int myUid = android.os.Process.myUid();
                int invertedUid = ~myUid;
                int mixed = -2106320728 + (~(0xfef7eb37 | myUid) | ~(0xff39f4e9 | invertedUid)) * 497
                        + (~(myUid | 0xff39f4e9) | (~(0xcad74b17 | invertedUid) | 0x3420a020)) * 497 - 71618075;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[1])[0] = folded ^ folded << 5;
            } else {
                // Without matching state, a Context is fetched from a static no-argument getter on
                // a class whose name is decoded here.
                char[] holderChars = {};
                char holderKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 17266);
                int holderOffset = ViewConfiguration.getTouchSlop() >> 8;
                char[] holderTable = {};
                char[] holderMask = {};
                Object[] holderName = new Object[1];
                decodeXorChars(holderChars, holderKey, holderOffset, holderTable, holderMask, holderName);
                Class<?> contextHolder = Class.forName((String) holderName[0]);
                char[] getterChars = {};
                char getterKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 7867);
                int getterOffset = KeyEvent.keyCodeFromString("");
                char[] getterTable = {};
                char[] getterMask = {};
                Object[] getterName = new Object[1];
                decodeXorChars(getterChars, getterKey, getterOffset, getterTable, getterMask, getterName);
                // invoke(null, null) passes a null receiver and a null argument array, which
                // reflection accepts for a method without parameters.
                Context context = (Context) contextHolder.getMethod((String) getterName[0]).invoke(null, null);
                if (context != null) {
                    if (context instanceof ContextWrapper) {
                        int wrapperStep = sequenceIndex + 1;
                        sequenceCounter = wrapperStep % 128;
                        if (wrapperStep % 2 != 0) {
                            ((ContextWrapper) context).getBaseContext();
                            throw null;
                        }
                        // A wrapper with no base context yields null, which skips the write-back
                        // below; any other context is replaced by its application context.
                        if (((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                char[] identityChars = {};
                char identityKey = (char) (Color.alpha(0) + 27847);
                int identityOffset = TextUtils.getTrimmedLength("");
                char[] identityTable = {};
                char[] identityMask = {};
                Object[] identityClassName = new Object[1];
                decodeXorChars(identityChars, identityKey, identityOffset, identityTable, identityMask, identityClassName);
                Class<?> identityClass = Class.forName((String) identityClassName[0]);
                char[] hashChars = {};
                char hashKey = (char) (KeyEvent.keyCodeFromString("") + 17397);
                int hashOffset = ExpandableListView.getPackedPositionGroup(0L);
                char[] hashTable = {};
                char[] hashMask = {};
                Object[] hashMethodName = new Object[1];
                decodeXorChars(hashChars, hashKey, hashOffset, hashTable, hashMask, hashMethodName);
                // The decoded static method receives this lambda as an Object, and its int result
                // is passed to the loader as the identity argument.
                int identity = ((Integer) identityClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                // Two steps chain the counters: sequenceIndex = (sequenceCounter + 29) % 128, then
                // sequenceCounter = (sequenceIndex + 67) % 128.
                int step = sequenceCounter + 29;
                int index = sequenceIndex = step % 128;
                int stepParity = step % 2;
                int nextStep = index + 67;
                sequenceCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                try {
                    // Argument order follows the loader signature (Context, int, int, int); the
                    // context may be null here.
                    Object[] arguments = new Object[4];
                    arguments[3] = -71618075;
                    arguments[2] = 0;
                    arguments[1] = identity;
                    arguments[0] = context;
                    byte[] table = stringTableD;
                    // Both decodeTableC calls derive all three arguments from the same table byte,
                    // differing only in which argument gets the value minus one.
                    byte seed = table[108];
                    byte seedCopy = (byte) seed;
                    Object[] loaderName = new Object[1];
                    decodeTableC((byte) (seed - 1), seedCopy, (byte) (seedCopy - 1), loaderName);
                    Class<?> loaderClass = Class.forName((String) loaderName[0]);
                    byte methodSeed = table[108];
                    byte methodSeedCopy = (byte) methodSeed;
                    Object[] loaderMethodName = new Object[1];
                    decodeTableC(methodSeedCopy, (byte) (methodSeedCopy - 1), (byte) methodSeed, loaderMethodName);
                    // The loader's return value becomes the state for the rest of this call, with
                    // the same slot layout as the copied state above.
                    state = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflection wraps the loader's own exception, so its cause is thrown when
                    // present to surface the original failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // State and values are persisted only when a Context was found; with a null
                // context the loaded state serves this call alone.
                if (context != null) {
                    Object stateField = ReflectionCache.get(-774777496);
                    if (stateField == null) {
                        int nameLength = 4 - TextUtils.lastIndexOf("", '0');
                        char nameKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int nameOffset = 413 - (ViewConfiguration.getEdgeSlop() >> 16);
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        Object[] nameHolder = new Object[1];
                        decodeTableA(first, second, (byte) (second + 1), nameHolder);
                        stateField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1133398543, false, (String) nameHolder[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long freshValue;
                    // The same kind of no-argument static long read as at the start of invoke
                    // supplies the value v used by the comparison.
                    try {
                        char[] refreshChars = {};
                        char refreshKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        int refreshOffset = Color.red(0);
                        char[] refreshTable = {};
                        char[] refreshMask = {};
                        Object[] refreshClassName = new Object[1];
                        decodeXorChars(refreshChars, refreshKey, refreshOffset, refreshTable, refreshMask, refreshClassName);
                        Class<?> refreshClass = Class.forName((String) refreshClassName[0]);
                        char[] readerChars = {};
                        char readerKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 516);
                        int readerOffset = 1292248919 - View.MeasureSpec.getMode(0);
                        char[] readerTable = {};
                        char[] readerMask = {};
                        Object[] readerName = new Object[1];
                        decodeXorChars(readerChars, readerKey, readerOffset, readerTable, readerMask, readerName);
                        freshValue = ((Long) refreshClass.getDeclaredMethod((String) readerName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure while reading the value is replaced by a RuntimeException
                        // with no message and no cause.
                        throw new RuntimeException();
                    }
                    Long boxedValue = freshValue;
                    Object rawTarget = ReflectionCache.get(-772006933);
                    if (rawTarget == null) {
                        int nameLength = 5 - (android.os.Process.myTid() >> 22);
                        char nameKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                        int nameOffset = KeyEvent.keyCodeFromString("") + 413;
                        byte first = (byte) (tableMaskB & 5);
                        byte second = (byte) -first;
                        Object[] nameHolder = new Object[1];
                        decodeTableA(first, second, (byte) (second + 1), nameHolder);
                        rawTarget = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1134789774, false, (String) nameHolder[0], null);
                    }
                    ((Field) rawTarget).set(null, boxedValue);
                    Long boxedShifted = freshValue >> 12;
                    Object shiftTarget = ReflectionCache.get(-769236370);
                    if (shiftTarget == null) {
                        int nameLength = 53 - AndroidCharacter.getMirror('0');
                        char nameKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        float volume = AudioTrack.getMaxVolume();
                        int nameOffset = 414 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1);
                        byte first = (byte) (tableMaskB & 6);
                        byte second = (byte) (first - 3);
                        Object[] nameHolder = new Object[1];
                        decodeTableA(first, second, (byte) (second + 1), nameHolder);
                        shiftTarget = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1081736457, false, (String) nameHolder[0], null);
                    }
                    ((Field) shiftTarget).set(null, boxedShifted);
                }
            }
            // Slots 3 and 2 of the state now in use choose the branch; with equal values the
            // successor seed mixes the process start uptime.
            int expected = ((int[]) state[3])[0];
            int actual = ((int[]) state[2])[0];
            if (actual == expected) {
                Object[] next = new Object[4];
                next[1] = new int[1];
                int[] secondSlot = (int[]) (next[2] = new int[1]);
                int[] thirdSlot = (int[]) (next[3] = new int[1]);
                int seed = ((int[]) state[1])[0];
                int secondValue = ((int[]) state[2])[0];
                int thirdValue = ((int[]) state[3])[0];
                String[] names = (String[]) state[0];
                secondSlot[0] = secondValue;
                thirdSlot[0] = thirdValue;
                next[0] = names;
                // getStartUptimeMillis returns a long; the cast keeps only its low 32 bits before
                // mixing with the seed from slot 1.
                int startUptime = (int) android.os.Process.getStartUptimeMillis();
                int mixed = seed + (-2041433066 + (~(~startUptime | 0xeffbdd57) | ~(0x35f67fbf | startUptime)) * -302
                        + ~(0xeffbdd57 | startUptime) * -604 + (~(startUptime | 0x25f25d17) | 0x24f20810) * 302);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) next[1])[0] = folded ^ folded << 5;
            } else {
                List entries = new ArrayList<>();
                // A null name array is allowed and simply adds nothing to the list.
                String[] names = (String[]) state[0];
                if (names != null) {
                    for (int i = 0; i < names.length; i++) {
                        entries.add(names[i]);
                    }
                }
                // Always divides by zero: the mismatch path deliberately fails here
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                Object[] next = new Object[4];
                next[1] = new int[1];
                int[] secondSlot = (int[]) (next[2] = new int[1]);
                int[] thirdSlot = (int[]) (next[3] = new int[1]);
                int seed = ((int[]) state[1])[0];
                int secondValue = ((int[]) state[2])[0];
                int thirdValue = ((int[]) state[3])[0];
                String[] nextNames = (String[]) state[0];
                secondSlot[0] = secondValue;
                thirdSlot[0] = thirdValue;
                next[0] = nextNames;
                // In this branch the thread id replaces the start uptime in the same masked sum
                // and xorshift pass.
                int myTid = android.os.Process.myTid();
                int invertedTid = ~myTid;
                int mixed = seed + (-1343607498 + (~(0xfefffaee | myTid) | ~(0xcbbdbd7f | invertedTid)) * 920
                        + (~(0xfe4b72ca | invertedTid) | 0x1000511) * 920
                        + (~(myTid | 0xcbbdbd7f) | (~(0xfefffaee | invertedTid) | ~(0xff4b77db | myTid))) * 920);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) next[1])[0] = folded ^ folded << 5;
            }
            // The casts here fail with ClassCastException for wrong argument types, and a null
            // changed fails on unboxing.
            return ContractStarterScreenKt.ContentSection$lambda$0(this.f$0, this.f$1, this.f$2, (ColumnScope) scope,
                    (Composer) composer, ((Integer) changed).intValue());
        } catch (Throwable undeclared) {
            // Calling rethrow inside a throw lets the compiler accept any throwable, checked or
            // not, leaving this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Decodes keyStream with the key tables and stores the resulting string in resultHolder[0]
    private static void decodeXorChars(char[] keyStream, char prevPlainKey, int closeCacheError, char[] keyTable, char[] keyMask, Object[] resultHolder) {
        try {
            int parity = 2 % 2;
            // The cursor carries the current position in its length field and a symbol field that
            // is copied into the mask after each step.
            CharLengthPair cursor = new CharLengthPair();
            int maskLength = keyMask.length;
            // Both key arrays are copied first, so the mixing below never changes the caller's
            // arrays.
            char[] mask = new char[maskLength];
            int tableLength = keyTable.length;
            char[] table = new char[tableLength];
            System.arraycopy(keyMask, 0, mask, 0, maskLength);
            System.arraycopy(keyTable, 0, table, 0, tableLength);
            // The key is XORed into the first mask entry and the offset is added to the third
            // table entry; char addition wraps modulo 65536.
            mask[0] ^= prevPlainKey;
            table[2] += (char) closeCacheError;
            int length = keyStream.length;
            char[] output = new char[length];
            cursor.length = 0;
            // One output char is produced per input char, so the decoded string is exactly as long
            // as keyStream.
            while (cursor.length < length) {
                // Same counter pattern as in invoke: stateB = (stateA + 91) % 128.
                int step = stateA + 91;
                stateB = step % 128;
                int stepParity = step % 2;
                Throwable failure;
                // Any reflective failure inside this block leaves it through break decode, and the
                // code after the block rethrows the failure's cause or the failure itself.
                decode: {
                    int tableIndex;
                    int maskIndex;
                    try {
                        Object[] indexArgs = {cursor};
                        Object indexMethod = ReflectionCache.get(733157847);
                        if (indexMethod == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            indexMethod = ReflectionCache.resolve((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4,
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 169, 1175681358, false, "",
                                    new Class[]{Object.class});
                        }
                        // The table and mask indices both come from resolved static methods
                        // applied to the cursor, so they can change at every position.
                        tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] maskArgs = {cursor};
                        Object maskMethod = ReflectionCache.get(-1998393198);
                        if (maskMethod == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int nameLength = 8 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            char nameKey = (char) (48297 - Color.green(0));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            maskMethod = ReflectionCache.resolve(nameLength, nameKey, 40 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), -448622581,
                                    false, "", new Class[]{Object.class});
                        }
                        maskIndex = (Integer) ((Method) maskMethod).invoke(null, maskArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    // Positions cycle through the first four mask entries, e.g. position 5 uses
                    // mask[1], and the entry is scaled by 32718 in int arithmetic.
                    int scaled = mask[cursor.length % 4] * 32718;
                    char tableChar = table[tableIndex];
                    try {
                        Object[] updateArgs = new Object[3];
                        updateArgs[2] = (int) tableChar;
                        updateArgs[1] = scaled;
                        updateArgs[0] = cursor;
                        Object updateMethod = ReflectionCache.get(-1828556177);
                        if (updateMethod == null) {
                            int nameLength = 7 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char nameKey = (char) (3184 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            int nameOffset = 543 - Color.alpha(0);
                            byte seed = stringTableC[0];
                            byte seedCopy = (byte) seed;
                            updateMethod = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -22932746, false, decodeString(seedCopy, (byte) (seedCopy - 1), (byte) -seed),
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    int maskScaled = mask[maskIndex] * 32718;
                    char currentChar = table[tableIndex];
                    char mixedChar;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) currentChar;
                        mixArgs[0] = maskScaled;
                        Object mixMethod = ReflectionCache.get(311642925);
                        if (mixMethod == null) {
                            int nameLength = View.resolveSize(0, 0) + 5;
                            char nameKey = (char) TextUtils.indexOf("", "");
                            int nameOffset = 398 - Color.alpha(0);
                            byte seed = stringTableC[0];
                            byte seedLess = (byte) (seed - 1);
                            mixMethod = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 2134059956, false, decodeString(seedLess, (byte) seedLess, (byte) -seed),
                                    new Class[]{int.class, int.class});
                        }
                        mixedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    // Writing the mixed char into the table and the cursor symbol into the mask
                    // changes the keys for every later position, so each output char depends on
                    // all earlier steps.
                    table[maskIndex] = mixedChar;
                    mask[maskIndex] = cursor.symbol;
                    // The input char is XORed with the updated mask entry and the three adjusted
                    // keys, then narrowed to char, keeping only the low 16 bits of the long
                    // result.
                    output[cursor.length] = (char) (int) (keyStream[cursor.length] ^ mask[maskIndex] ^ (xorKeyLong ^ 0x24faedca4055ec65L)
                            ^ (int) (xorKeyInt ^ 0x24faedca4055ec65L)
                            ^ (char) (int) (xorKeyChar ^ 0x24faedca4055ec65L));
                    cursor.length++;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result goes to resultHolder[0] because the method returns nothing; callers read
            // and cast that slot.
            resultHolder[0] = new String(output);
            int step = stateB + 101;
            stateA = step % 128;
            int stepParity = step % 2;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string from the running sum over stringTableC
    private static String decodeString(byte closeNocacheCapacity, short closeDatetime, int closeNocacheError) {
        // The result array has length 1 - count, so closeDatetime must be zero or negative, e.g.
        // -1 gives count -3 and four bytes at positions 0 to 3.
        int count = closeDatetime * 3;
        byte[] table = stringTableC;
        int index = closeNocacheError + 4;
        int value = closeNocacheCapacity * 3 + 103;
        byte[] result = new byte[1 - count];
        int last = 0 - count;
        int position;
        if (table == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Each byte is the running sum truncated to 8 bits; the table is read from one past
            // the starting index, once per byte after the first.
            result[position] = (byte) value;
            index++;
            int nextPosition = position + 1;
            if (position == last) {
                // The two-argument String constructor uses its int as the high byte of every char,
                // so 0 maps each byte to a char from 0 to 255.
                return new String(result, 0);
            }
            value += table[index];
            position = nextPosition;
        }
    }

    // Builds a string from the running sum over stringTableA and stores it in resultHolder[0]
    private static void decodeTableA(int closeMaxsize, byte closeCacheError, short closeNocacheCapacity, Object[] resultHolder) {
        // Output length is 2 * closeNocacheCapacity + 1, e.g. 3 gives 7 bytes; with length 1 the
        // first byte is returned before the table is read.
        int value = closeMaxsize * 3 + 73;
        byte[] table = stringTableA;
        int length = closeNocacheCapacity * 2 + 1;
        int index = closeCacheError + 4;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            value = length + index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            result[position] = (byte) value;
            if (nextPosition == length) {
                resultHolder[0] = new String(result, 0);
                return;
            }
            index++;
            // The index is incremented before the read, so the first table byte used is at
            // closeCacheError + 5.
            value += table[index];
            position = nextPosition;
        }
    }

    // Builds a string from the running difference over stringTableD and stores it in resultHolder[0]
    private static void decodeTableC(short closeConfiguration, short closeNocacheCapacity, short closeCacheError, Object[] resultHolder) {
        // Output length is 113 - 112 * closeConfiguration, so 1 gives a single byte that is
        // returned before the table is read, and 0 gives 113 bytes.
        int value = 99 - closeCacheError * 26;
        int index = 115 - closeNocacheCapacity * 112;
        int scaled = closeConfiguration * 112;
        byte[] table = stringTableD;
        byte[] result = new byte[113 - scaled];
        int last = 112 - scaled;
        int position;
        if (table == null) {
            position = 0;
            value = index + -last - 5;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                resultHolder[0] = new String(result, 0);
                return;
            }
            position++;
            index++;
            // Each later byte subtracts the next table byte plus 5 from the running value, which
            // is truncated to 8 bits when stored.
            value = value + -table[index] - 5;
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so the original throwable is thrown as is.
     * The RuntimeException return type is never produced, and it lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
