/*
 * Reads a named asset through an AssetManager and returns its whole content as one UTF-8 string,
 * after a chain of runtime reflective lookups. Method and field names are rebuilt at runtime by
 * decodeChars, unscrambleString and makeStringFromBytes. Handles are fetched from ReflectionCache
 * by an integer key, and when lookup returns null they come from ReflectionCache.resolve with
 * arguments computed from platform calls. The static cipher fields are set by initTables from the
 * static initializer before INSTANCE exists. Several small static counters are rewritten modulo
 * 128, and their parity picks between branch variants. Any Throwable from a reflective step is
 * unwrapped to its cause and rethrown unchecked through rethrow.
 */
package com.evridor.core.common.util;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.fetch.DimensionPair;
import app.fetch.ReflectionCache;
import app.fetch.SizeHolder;
import kotlin.ExceptionsKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Final singleton holder: the private constructor and the INSTANCE field mean every caller shares
 * one object, and readAssetsFile is the only public operation.
 */
public final class AssetsMangerUtil {
    /**
     * Assigned in the static block only after initTables has run, so cipherKey and cipherChars are
     * already set when any caller can reach readAssetsFile.
     */
    public static final AssetsMangerUtil INSTANCE;
    public static final int $stable = 0;
    /**
     * Source characters for unscrambleString, which maps every element and then copies a slice out
     * of the result; initTables sets it to a non-null array, so the mapping loop always runs.
     */
    private static char[] cipherChars;
    /**
     * Combined with a fixed 64-bit constant in decodeChars, by OR on one branch and XOR on the
     * other, to mask each transformed character.
     */
    private static long cipherKey;
    /**
     * Byte deltas read by makeStringFromPool; each later output byte is the previous byte plus the
     * next pool entry.
     */
    private static final byte[] stringPool = new byte[0];
    private static final int seedD = 226;
    /**
     * Counter pair shared by decodeChars and unscrambleString: each update stores (other +
     * constant) % 128 into one of them, and the parity of that sum picks a branch.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * Byte deltas read by makeStringFromBytes in the same running-sum way as stringPool.
     */
    private static final byte[] bytePool = new byte[0];
    private static final int seedB = 203;
    /**
     * Second counter pair, rewritten by readAssetsFile at its branch points, again modulo 128.
     */
    private static int flagPrimary = 0;
    private static int flagSecondary = 1;
    private static int seedCounter = 0;
    private static int flagUpper = 1;

    /**
     * Private so the class cannot be instantiated elsewhere; INSTANCE is the only object.
     */
    private AssetsMangerUtil() {
    }

    static {
        // Must stay first: decodeChars reads cipherKey and unscrambleString reads cipherChars, so
        // both fields have to be set before anything can call them.
        initTables();
        INSTANCE = new AssetsMangerUtil();
        // seedCounter is still 0 here, so next is 87 and flagUpper becomes 87 % 128 = 87.
        int next = seedCounter + 87;
        flagUpper = next % 128;
        int parity = next % 2;
    }

    /**
     * Builds a string from a running byte sum: the first byte is 115 - offsetAdjust, and each
     * later byte adds pool[index] with index starting at 4 - 3 * seedIndex. Every caller in this
     * class passes seedIndex 0 and stride 0, so length is 1 and the loop returns after the first
     * byte, before it reads the pool.
     */
    private static String makeStringFromPool(short seedIndex, byte stride, int offsetAdjust) {
        // The length shrinks by 4 per unit of stride, so any positive stride gives a non-positive
        // size and the array allocation throws NegativeArraySizeException.
        int length = 1 - (4 * stride);
        byte[] pool = stringPool;
        int currentValue = 115 - offsetAdjust;
        int index = 4 - (3 * seedIndex);
        byte[] result = new byte[length];
        int i = 0;
        if (pool == null) {
            index++;
            currentValue = length + currentValue;
        }
        // The byte is stored before the length test, so the loop writes exactly length bytes and
        // reads at most length - 1 pool entries.
        while (true) {
            int i2 = i + 1;
            result[i] = (byte) currentValue;
            i = i2;
            if (i == length) {
                // The two-argument byte constructor uses 0 as the high byte, so each char is the
                // unsigned value of its byte, in the range 0 to 255.
                return new String(result, 0);
            }
            currentValue += pool[index];
            index++;
        }
    }

    /**
     * Writes 3 * length + 1 bytes as a running sum into output[0]; the caller reads the string
     * back from that one-element array. Every call here passes length as marker + 1 with marker
     * -1, so totalLength is 0 and one byte, offsetAdjust + 73, is produced without any pool read.
     */
    private static void makeStringFromBytes(int offsetAdjust, int seed, int length, Object[] output) {
        int totalLength = 3 * length;
        byte[] pool = bytePool;
        int index = seed + 4;
        // bytePool is a final non-null array, so the start value is offsetAdjust + 73; for example
        // offsetAdjust 38 gives 111.
        int currentValue = pool == null ? index + totalLength : offsetAdjust + 73;
        byte[] buffer = new byte[totalLength + 1];
        int i = -1;
        while (true) {
            // Both counters advance before use, so the first pool read is at seed + 5, not at seed
            // + 4.
            i++;
            index++;
            buffer[i] = (byte) currentValue;
            // The exit check follows the store, so the buffer is filled through index totalLength,
            // which is its last slot.
            if (i == totalLength) {
                output[0] = new String(buffer, 0);
                return;
            } else {
                currentValue += pool[index];
            }
        }
    }

    /**
     * Runs the reflective checks first, then opens fileName from assets and reads it to the end as
     * UTF-8 text. Every checked exception, including IOException from a missing asset, reaches the
     * caller unchecked through rethrow.
     */
    public final String readAssetsFile(AssetManager assets, String fileName) {
        try {
            int unused = 2 % 2;
            // Kotlin's parameter checks throw NullPointerException for a null assets or fileName,
            // so the rest of the method can assume both are present.
            Intrinsics.checkNotNullParameter(assets, "");
            Intrinsics.checkNotNullParameter(fileName, "");
            List<String> entries = new ArrayList<>();
            int length;
            if (fileName != null) {
                // flagSecondary + 47 sets flagPrimary; for example flagSecondary 1 gives 48, which
                // is even, so the length is taken on the else path.
                int branch = flagSecondary + 47;
                flagPrimary = branch % 128;
                if (branch % 2 != 0) {
                    length = fileName.length();
                    int unreachable = 9 / 0;
                } else {
                    length = fileName.length();
                }
            } else {
                length = 0;
            }
            char[] nameChars = {};
            // View.combineMeasuredStates(0, 0) is 0, so the seed passed to decodeChars is 17011.
            int nameSeed = 17011 - View.combineMeasuredStates(0, 0);
            Method[] methods = new Method[1];
            Object[] decodedName = new Object[1];
            decodeChars(nameChars, nameSeed, decodedName);
            // The decoded name is interned before lookup, so repeated calls reuse one String
            // instance.
            String methodName = ((String) decodedName[0]).intern();
            Class<?>[] parameterTypes = {String.class};
            // getMethod finds only public members, including inherited ones, that take a single
            // String; when none matches, NoSuchMethodException leaves through the outer catch.
            methods[0] = AssetManager.class.getMethod(methodName, parameterTypes);
            // This one-element array is later handed to the verifier and indexed by slotIndex,
            // which is why only index 0 can select a method.
            Method[] targetMethods = methods;
            // Each handle below is looked up this way: a cached Field or Method by integer key,
            // with a fallback to resolve whose arguments come from platform calls.
            Object field = ReflectionCache.lookup(-26928153);
            if (field == null) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The signum of a positive zoom-controls timeout is 1, so kind is 5; with a
                // positive elapsedRealtime, type is 61504, and Color.argb(0, 0, 0, 0) is 0, so
                // slot is 523.
                int kind = 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                char type = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 61503);
                int slot = Color.argb(0, 0, 0, 0) + 523;
                byte marker = (byte) -1;
                Object[] fieldName = new Object[1];
                makeStringFromBytes((byte) 38, marker, (byte) (marker + 1), fieldName);
                field = ReflectionCache.resolve(kind, type, slot, -1815774338, false, (String) fieldName[0], null);
            }
            Throwable failure;
            // Any failure in the reflective steps is stored in failure and jumps past the normal
            // return to the cause-unwrapping code at the end of the method.
            failed: {
                // Locate and register the matching method once, when the cached field is still empty
                if (((Field) field).get(null) == null) {
                    // The arguments evaluate to 5, 61504 and 523, because the jump-tap timeout
                    // shifted right by 16 is 0, Color.green(0) is 0 and TextUtils.indexOf("", '0')
                    // is -1; that is the same triple the field lookups pass to resolve.
                    Method[] declaredMethods = ((Class<?>) ReflectionCache.loadClass(5 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            (char) (Color.green(0) + 61504), TextUtils.indexOf("", '0') + 524)).getDeclaredMethods();
                    int count = declaredMethods.length;
                    int position = 0;
                    // Walks every declared method of that class until one passes all checks; the
                    // first match ends the loop through the break after the invoker call.
                    while (position < count) {
                        Method method = declaredMethods[position];
                        Throwable scanFailure;
                        scanFailed: {
                            boolean matches;
                            try {
                                byte[] flags = {};
                                int[] offsets = {};
                                Object[] className = new Object[1];
                                // unscrambleString reads start, length, delta and rotation from
                                // its offsets argument and writes the rebuilt name into
                                // className[0].
                                unscrambleString(true, flags, offsets, className);
                                Class<?> methodClass = Class.forName(((String) className[0]).intern());
                                byte[] getterFlags = {};
                                int[] getterOffsets = {};
                                Object[] getterName = new Object[1];
                                unscrambleString(true, getterFlags, getterOffsets, getterName);
                                // An int read from the candidate Method through a no-argument
                                // getter becomes the only argument to the static boolean check
                                // resolved just below.
                                Object[] methodArgs = {((Integer) methodClass.getMethod(((String) getterName[0]).intern(), null)
                                        .invoke(method, null)).intValue()};
                                byte[] checkFlags = {};
                                int[] checkOffsets = {};
                                Object[] checkClassName = new Object[1];
                                unscrambleString(false, checkFlags, checkOffsets, checkClassName);
                                Class<?> checkClass = Class.forName(((String) checkClassName[0]).intern());
                                char[] checkChars = {};
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int checkSeed = 20980
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                Object[] checkName = new Object[1];
                                decodeChars(checkChars, checkSeed, checkName);
                                // The check's Boolean result decides whether this candidate is
                                // examined further or skipped.
                                matches = (Boolean) checkClass.getMethod(((String) checkName[0]).intern(), int.class)
                                        .invoke(null, methodArgs);
                            } catch (Throwable e) {
                                // Scan failures go to the unwrapping code after this block, so an
                                // InvocationTargetException surfaces as its underlying cause.
                                scanFailure = e;
                                break scanFailed;
                            }
                            Method[] remaining;
                            checked: {
                                if (matches) {
                                    // Counter update only; flagSecondary becomes (flagPrimary +
                                    // 103) % 128.
                                    int branch = flagPrimary + 103;
                                    flagSecondary = branch % 128;
                                    int parity = branch % 2;
                                    Class<Long> longType = long.class;
                                    Object returnType;
                                    try {
                                        byte[] flags = {};
                                        remaining = declaredMethods;
                                        int[] offsets = {};
                                        Object[] className = new Object[1];
                                        unscrambleString(true, flags, offsets, className);
                                        Class<?> methodClass = Class.forName(((String) className[0]).intern());
                                        byte[] getterFlags = {};
                                        int[] getterOffsets = {};
                                        Object[] getterName = new Object[1];
                                        unscrambleString(true, getterFlags, getterOffsets, getterName);
                                        // The value read from the candidate through a second
                                        // decoded getter must equal long.class for the candidate
                                        // to stay in play.
                                        returnType = methodClass.getMethod(((String) getterName[0]).intern(), null).invoke(method, null);
                                    } catch (Throwable e) {
                                        scanFailure = e;
                                        break scanFailed;
                                    }
                                    if (longType.equals(returnType)) {
                                        int next = flagSecondary + 105;
                                        flagPrimary = next % 128;
                                        // The parity of flagSecondary + 105 chooses how the
                                        // parameter array is fetched and how many parameters are
                                        // required: 4 on the odd path and 2 on the even path.
                                        int variant = next % 2;
                                        Object[] parameters;
                                        paramsMatch: {
                                            altBranch: {
                                                try {
                                                    // The odd path breaks out of altBranch to the
                                                    // four-parameter test; the even path falls through
                                                    // to the two-parameter test, and a failed test
                                                    // leaves the candidate through break checked.
                                                    if (variant != 0) {
                                                        byte[] flags = {};
                                                        int[] offsets = {};
                                                        Object[] className = new Object[1];
                                                        unscrambleString(false, flags, offsets, className);
                                                        Class<?> methodClass = Class.forName(((String) className[0]).intern());
                                                        char[] getterChars = {};
                                                        int getterSeed = 45817 / ExpandableListView.getPackedPositionGroup(1L);
                                                        Object[] getterName = new Object[1];
                                                        decodeChars(getterChars, getterSeed, getterName);
                                                        parameters = (Object[]) methodClass.getMethod(((String) getterName[0]).intern(), null)
                                                                .invoke(method, null);
                                                        break altBranch;
                                                    }
                                                    byte[] flags = {};
                                                    int[] offsets = {};
                                                    Object[] className = new Object[1];
                                                    unscrambleString(true, flags, offsets, className);
                                                    Class<?> methodClass = Class.forName(((String) className[0]).intern());
                                                    char[] getterChars = {};
                                                    int getterSeed = ExpandableListView.getPackedPositionGroup(0L) + 45817;
                                                    Object[] getterName = new Object[1];
                                                    decodeChars(getterChars, getterSeed, getterName);
                                                    parameters = (Object[]) methodClass.getMethod(((String) getterName[0]).intern(), null)
                                                            .invoke(method, null);
                                                } catch (Throwable e) {
                                                    scanFailure = e;
                                                    break scanFailed;
                                                }
                                                // Two parameters is the accepted count on this path;
                                                // any other count moves on to the next candidate.
                                                if (parameters.length == 2) {
                                                    break paramsMatch;
                                                }
                                                break checked;
                                            }
                                            if (parameters.length != 4) {
                                                break checked;
                                            }
                                        }
                                        // The first parameter must be the long primitive and the
                                        // second must equal a class whose name is decoded here;
                                        // only then is the candidate stored.
                                        if (long.class.equals(parameters[0])) {
                                            byte[] flags = {};
                                            int[] offsets = {};
                                            Object[] className = new Object[1];
                                            unscrambleString(true, flags, offsets, className);
                                            if (Class.forName(((String) className[0]).intern()).equals(parameters[1])) {
                                                Object target = ReflectionCache.lookup(-26928153);
                                                if (target == null) {
                                                    int kind = 53 - AndroidCharacter.getMirror('0');
                                                    char type = (char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                                            >> 24) + 61504);
                                                    int slot = 523 - View.getDefaultSize(0, 0);
                                                    byte marker = (byte) -1;
                                                    Object[] fieldName = new Object[1];
                                                    makeStringFromBytes((byte) 38, marker, (byte) (marker + 1), fieldName);
                                                    target = ReflectionCache.resolve(kind, type, slot, -1815774338, false, (String) fieldName[0], null);
                                                }
                                                ((Field) target).set(null, method);
                                                // The field is read back through a fresh lookup
                                                // rather than through the Method just stored, so the
                                                // invoker receives whatever the field now holds.
                                                Object stored = ReflectionCache.lookup(-26928153);
                                                if (stored == null) {
                                                    int kind = View.MeasureSpec.getSize(0) + 5;
                                                    char type = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16)
                                                            + 61504);
                                                    int slot = (ViewConfiguration.getPressedStateDuration() >> 16) + 523;
                                                    byte marker = (byte) -1;
                                                    Object[] fieldName = new Object[1];
                                                    makeStringFromBytes((byte) 38, marker, (byte) (marker + 1), fieldName);
                                                    stored = ReflectionCache.resolve(kind, type, slot, -1815774338, false, (String) fieldName[0], null);
                                                }
                                                Object storedMethod = ((Field) stored).get(null);
                                                try {
                                                    Object[] callArgs = new Object[2];
                                                    callArgs[1] = storedMethod;
                                                    // The invoker takes (long, Method) and is called
                                                    // with 0L and the stored method; its long result is
                                                    // discarded.
                                                    callArgs[0] = 0L;
                                                    Object[] invokeArgs = callArgs;
                                                    Object invoker = ReflectionCache.lookup(-188952040);
                                                    if (invoker == null) {
                                                        int kind = 5 - KeyEvent.keyCodeFromString("");
                                                        char type = (char) (61504 - (KeyEvent.getMaxKeyCode() >> 16));
                                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                                0);
                                                        int slot = (packedPositionForChild < 0L ? -1
                                                                : packedPositionForChild == 0L ? 0 : 1) + 524;
                                                        byte marker = (byte) 0;
                                                        byte lower = (byte) (marker - 1);
                                                        Object[] invokerName = new Object[1];
                                                        makeStringFromBytes(marker, lower, (byte) (lower + 1), invokerName);
                                                        invoker = ReflectionCache.resolve(kind, type, slot, -1726172543, false, (String) invokerName[0],
                                                                new Class[]{long.class, Method.class});
                                                    }
                                                    ((Long) ((Method) invoker).invoke(null, invokeArgs)).longValue();
                                                    // Leaves the scanning loop after the first full
                                                    // match, so at most one method is stored and invoked
                                                    // per scan.
                                                    break;
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break failed;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // A candidate that fails the boolean check keeps the same
                                    // array and moves to the next index.
                                    remaining = declaredMethods;
                                }
                            }
                            position++;
                            declaredMethods = remaining;
                            continue;
                        }
                        // Reflective calls wrap the target's exception, so the cause is thrown
                        // when present and the wrapper otherwise.
                        Throwable cause = scanFailure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw scanFailure;
                    }
                }
                // Reached both after a scan and when the field was already set; the value read may
                // still be null if no candidate matched.
                Object handleField = ReflectionCache.lookup(-26928153);
                if (handleField == null) {
                    int kind = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    char type = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 61504);
                    int slot = 523 - ExpandableListView.getPackedPositionGroup(0L);
                    byte marker = (byte) -1;
                    Object[] fieldName = new Object[1];
                    makeStringFromBytes((byte) 38, marker, (byte) (marker + 1), fieldName);
                    handleField = ReflectionCache.resolve(kind, type, slot, -1815774338, false, (String) fieldName[0], null);
                }
                Object handle = ((Field) handleField).get(null);
                long longValue;
                try {
                    // The registrar takes one Object and receives that handle.
                    Object[] handleArgs = {handle};
                    Object registrar = ReflectionCache.lookup(-1931636765);
                    if (registrar == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        // A positive elapsedRealtimeNanos gives kind 5, and
                        // getPackedPositionChild(0L) is -1, so type is 61504.
                        int kind = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
                        char type = (char) (61503 - ExpandableListView.getPackedPositionChild(0L));
                        int slot = 523 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        byte marker = (byte) -1;
                        Object[] registrarName = new Object[1];
                        makeStringFromBytes((byte) 35, marker, (byte) (marker + 1), registrarName);
                        registrar = ReflectionCache.resolve(kind, type, slot, -511840390, false, (String) registrarName[0], new Class[]{Object.class});
                    }
                    ((Method) registrar).invoke(null, handleArgs);
                    // The verifier takes (int, Method[], List) and is called with 0, the
                    // one-element targetMethods and null; its long result feeds the mixing below.
                    Object[] checkArgs = new Object[3];
                    checkArgs[2] = null;
                    checkArgs[1] = targetMethods;
                    checkArgs[0] = 0;
                    Object[] verifyArgs = checkArgs;
                    Object verifier = ReflectionCache.lookup(-1205559828);
                    if (verifier == null) {
                        int kind = TextUtils.getOffsetBefore("", 0) + 5;
                        char type = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int slot = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 492;
                        byte marker = (byte) 0;
                        byte lower = (byte) (marker - 1);
                        Object[] verifierName = new Object[1];
                        makeStringFromBytes(marker, lower, (byte) (lower + 1), verifierName);
                        verifier = ReflectionCache.resolve(kind, type, slot, -712704651, false, (String) verifierName[0],
                                new Class[]{int.class, Method[].class, List.class});
                    }
                    longValue = (Long) ((Method) verifier).invoke(null, verifyArgs);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // The next lines combine base, longValue and the identity hash of this object into
                // a 64-bit value using NOT, OR and multiply-add terms; long arithmetic wraps on
                // overflow instead of failing.
                long base = -652049350;
                int identityHashCode = System.identityHashCode(this);
                long factor = 868;
                long allOnes = -1;
                long notBase = base ^ allOnes;
                long identity = identityHashCode;
                long notIdentity = identity ^ allOnes;
                long notValue = longValue ^ allOnes;
                int inputLength = length;
                long combined = notBase | notValue;
                long mixed = factor * base + factor * longValue + -867 * ((notBase | notIdentity) ^ allOnes | (notValue | notIdentity) ^ allOnes)
                        + -1734 * (combined ^ allOnes | (notBase | identity) ^ allOnes | (notValue | identity) ^ allOnes)
                        + 867 * ((combined | notIdentity) ^ allOnes | (notBase | longValue | identity) ^ allOnes | (identity | (notValue | base)) ^ allOnes) + 659671688;
                // uptimeMillis is narrowed to int, keeping the low 32 bits, and the uid is mixed
                // in next.
                int uptime = (int) SystemClock.uptimeMillis();
                int notUptime = ~uptime;
                int myUid = android.os.Process.myUid();
                // Java precedence evaluates the multiplications and additions first, then each &,
                // then the final |, so the high half of mixed is masked by one sum and the low
                // half by the other before they are ORed.
                int packed = (int) (mixed >> 32) & -914586206 + (0xcd0a9040 | uptime) * 140
                        + (~(0xcd0a9040 | notUptime) | 0x95452a) * -280
                        + (~(uptime | 0xff6abad5) | (~(0x889fc56a | notUptime) | 0x45001000)) * 140 | (int) mixed & -501357939
                        + (~(0xa8170540 | myUid) | 0x5268aa96) * 336 + (~(0x526caf96 | myUid) | 0xa8130040) * -168
                        + (~(~myUid | 0x526caf96) | 0xa8170540) * 168;
                // The top 8 bits become tag, in the range 0 to 255, and the low 24 bits become
                // slotIndex.
                int tag = packed >>> 24;
                int slotIndex = packed & 0xffffff;
                int valid;
                if (tag != 0) {
                    valid = 1;
                } else {
                    valid = 0;
                }
                Method method;
                String description;
                // targetMethods has one element, so only slotIndex 0 with a non-zero tag yields
                // the method's toString; every other case records null.
                if (valid != 0 && slotIndex < 1 && (method = targetMethods[slotIndex]) != null) {
                    description = method.toString();
                } else {
                    description = null;
                }
                entries.add(description);
                tag += 6;
                // tag is at most 255, so tag + 6 is never 0 and the product is non-zero exactly
                // when valid is 1.
                if (tag * valid != 0) {
                    // Counter update only; flagSecondary becomes (flagPrimary + 9) % 128.
                    int next = flagPrimary + 9;
                    flagSecondary = next % 128;
                    int parity = next % 2;
                    int size = inputLength;
                    int[] trap = new int[size];
                    int last = size - 1;
                    trap[last] = 1;
                    Toast.makeText(null, trap[last * size % 2 - 1], 1).show();
                }
                // The asset read begins here; AssetManager.open throws IOException for a missing
                // name, and that exception reaches the caller through the outer catch.
                InputStream stream = assets.open(fileName);
                Intrinsics.checkNotNullExpressionValue(stream, "");
                // Bytes are decoded as UTF-8, and the BufferedReader adds an 8192-character buffer
                // on top of that.
                Reader reader = new InputStreamReader(stream, Charsets.UTF_8);
                Closeable closeable = new BufferedReader(reader, 8192);
                String text;
                try {
                    // readText consumes the reader up to end of stream and returns everything as
                    // one String.
                    text = TextStreamsKt.readText((BufferedReader) closeable);
                } catch (Throwable readError) {
                    // This mirrors Kotlin's use: on a read failure the reader is still closed, and
                    // the read failure, not the close failure, is what propagates.
                    Throwable original = readError;
                    try {
                        throw original;
                    } catch (Throwable pending) {
                        Throwable rethrown = pending;
                        try {
                            closeable.close();
                        } catch (Throwable closeError) {
                            Throwable suppressed = closeError;
                            Intrinsics.checkNotNullParameter(original, "");
                            Intrinsics.checkNotNullParameter(suppressed, "");
                            // Throwable.addSuppressed rejects adding an exception to itself, so
                            // identical objects are skipped.
                            if (original != suppressed) {
                                ExceptionsKt.addSuppressed(original, suppressed);
                            }
                        }
                        throw rethrown;
                    }
                }
                // On success the reader is closed before returning, and closing the BufferedReader
                // also closes the wrapped InputStreamReader and asset stream.
                closeable.close();
                return text;
            }
            // Failure path of the reflective steps: the cause is thrown when present, otherwise
            // the recorded throwable.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves unchanged and undeclared through rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the cipher state read by decodeChars and unscrambleString; calling it again resets both
     * fields to the same values.
     */
    static void initTables() {
        cipherKey = 7965374664672261772L;
        cipherChars = new char[0];
    }

    /**
     * Decodes text into output[0] in two passes that share state.height as the index. Pass one
     * maps each char through a reflective transform of (int char, state, state) to a long and
     * masks it. Pass two narrows each long to a char. Empty input returns an empty string without
     * resolving any handle.
     */
    private static void decodeChars(char[] text, int seed, Object[] output) {
        try {
            int unused = 2 % 2;
            // state.width carries the seed and state.height is the cursor; the transform receives
            // this object, so it can read the seed from it.
            DimensionPair state = new DimensionPair();
            state.width = seed;
            int length = text.length;
            long[] decoded = new long[length];
            state.height = 0;
            // Counter update only; sequenceA becomes (sequenceB + 125) % 128.
            int branch = sequenceB + 125;
            sequenceA = branch % 128;
            int parity = branch % 2;
            while (true) {
                Throwable failure;
                stepFailed: {
                    // Pass one ends once the cursor reaches the input length, and the cursor is
                    // reset to 0 before pass two.
                    if (state.height >= text.length) {
                        char[] chars = new char[length];
                        state.height = 0;
                        // The loop ends only when state.height reaches the length, and height
                        // changes only inside the reflective advance call, so that call must move
                        // the cursor forward.
                        while (true) {
                            if (state.height >= text.length) {
                                output[0] = new String(chars);
                                return;
                            }
                            int next = sequenceB + 101;
                            sequenceA = next % 128;
                            if (next % 2 != 0) {
                                // The long is narrowed through int, so only its low 16 bits
                                // survive as the char.
                                chars[state.height] = (char) (int) decoded[state.height];
                                try {
                                    Object[] args = {state, state};
                                    Object advance = ReflectionCache.lookup(791928099);
                                    if (advance == null) {
                                        int kind = 5 - Gravity.getAbsoluteGravity(0, 0);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        char type = (char) (1
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                        int slot = 612 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                        byte marker = (byte) 0;
                                        byte same = (byte) marker;
                                        advance = ReflectionCache.resolve(kind, type, slot, 1116978618, false, makeStringFromPool(marker, same, (byte) (same | 6)),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) advance).invoke(null, args);
                                } catch (Throwable e) {
                                    // Errors on this path are unwrapped and thrown immediately
                                    // instead of being recorded in failure.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int unreachable = 18 / 0;
                                continue;
                            }
                            chars[state.height] = (char) (int) decoded[state.height];
                            try {
                                Object[] args = {state, state};
                                Object advance = ReflectionCache.lookup(791928099);
                                if (advance == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int kind = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                                    char type = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int slot = 613 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    byte marker = (byte) 0;
                                    byte same = (byte) marker;
                                    advance = ReflectionCache.resolve(kind, type, slot, 1116978618, false, makeStringFromPool(marker, same, (byte) (same | 6)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, args);
                            } catch (Throwable e) {
                                // Breaks out of the copy loop with failure set; control then falls
                                // to the unwrapping code after stepFailed.
                                failure = e;
                                break;
                            }
                        }
                    } else {
                        int next = sequenceB + 63;
                        sequenceA = next % 128;
                        // decodeChars never writes sequenceB, so every step in one call takes the
                        // same branch; with sequenceB 1, next is 64, which is even, and the XOR
                        // branch runs.
                        if (next % 2 != 0) {
                            int index = state.height;
                            char current = text[state.height];
                            long longValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) current;
                                Object transform = ReflectionCache.lookup(632696193);
                                if (transform == null) {
                                    int kind = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    char type = (char) (View.MeasureSpec.getSize(0) + 41369);
                                    int slot = 291 - TextUtils.indexOf("", "", 0);
                                    byte marker = (byte) 0;
                                    byte same = (byte) marker;
                                    transform = ReflectionCache.resolve(kind, type, slot, 1209421080, false, makeStringFromPool(marker, same, (byte) (same + 5)),
                                            new Class[]{int.class, Object.class, Object.class});
                                }
                                // The transform returns a boxed Long, which is unboxed here; a
                                // null result would throw NullPointerException, and that is caught
                                // and recorded.
                                longValue = (Long) ((Method) transform).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break stepFailed;
                            }
                            // The odd branch ANDs with (cipherKey | constant), so it can only
                            // clear bits of the transformed value.
                            decoded[index] = longValue & (cipherKey | 0xed589eb434a7225L);
                            try {
                                Object[] args = {state, state};
                                Object advance = ReflectionCache.lookup(791928099);
                                if (advance == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int kind = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 4;
                                    char type = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                                    int slot = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 612;
                                    byte marker = (byte) 0;
                                    byte same = (byte) marker;
                                    advance = ReflectionCache.resolve(kind, type, slot, 1116978618, false, makeStringFromPool(marker, same, (byte) (same | 6)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, args);
                                // Continues with the next character; the advance call has already
                                // moved the cursor.
                                continue;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        } else {
                            int index = state.height;
                            char current = text[state.height];
                            long longValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) current;
                                Object transform = ReflectionCache.lookup(632696193);
                                if (transform == null) {
                                    // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an
                                    // int, so kind is 5.
                                    int kind = Color.rgb(0, 0, 0) + 16777221;
                                    char type = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 41369);
                                    int slot = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 291;
                                    byte marker = (byte) 0;
                                    byte same = (byte) marker;
                                    transform = ReflectionCache.resolve(kind, type, slot, 1209421080, false, makeStringFromPool(marker, same, (byte) (same + 5)),
                                            new Class[]{int.class, Object.class, Object.class});
                                }
                                longValue = (Long) ((Method) transform).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break stepFailed;
                            }
                            // The even branch XORs with (cipherKey ^ constant), which is
                            // reversible, unlike the AND on the odd branch.
                            decoded[index] = longValue ^ (cipherKey ^ 0xed589eb434a7225L);
                            try {
                                Object[] args = {state, state};
                                Object advance = ReflectionCache.lookup(791928099);
                                if (advance == null) {
                                    int kind = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                                    char type = (char) Gravity.getAbsoluteGravity(0, 0);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int slot = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 612;
                                    byte marker = (byte) 0;
                                    byte same = (byte) marker;
                                    advance = ReflectionCache.resolve(kind, type, slot, 1116978618, false, makeStringFromPool(marker, same, (byte) (same | 6)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                    }
                }
                // Shared exit for recorded failures: the cause is thrown when present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Rebuilds a string into r[0] in stages. It maps every char of cipherChars, copies the slice
     * offsets[0] to offsets[0] + offsets[1], chains each char with the previous output char when
     * flags is non-null, rotates left by offsets[3], reverses when useA is set, and subtracts
     * offsets[2] when it is positive.
     */
    private static void unscrambleString(boolean useA, byte[] flags, int[] offsets, Object[] r) {
        try {
            int unused = 2 % 2;
            SizeHolder sizeHolder = new SizeHolder();
            // offsets must hold at least four entries: start, length, delta and rotation, in that
            // order.
            int start = offsets[0];
            int length = offsets[1];
            int delta = offsets[2];
            int rotation = offsets[3];
            char[] source = cipherChars;
            Throwable failure;
            failed: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    // Maps every source char through a one-argument reflective call that returns a
                    // Character; the mapped copy replaces source, and cipherChars itself is left
                    // unchanged.
                    for (int i = 0; i < sourceLength; i++) {
                        char current = source[i];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            Object mapper = ReflectionCache.lookup(-1267127422);
                            if (mapper == null) {
                                int kind = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                char type = (char) View.MeasureSpec.getSize(0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int slot = 593 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                byte marker = (byte) 0;
                                byte same = (byte) marker;
                                mapper = ReflectionCache.resolve(kind, type, slot, -640070885, false, makeStringFromPool(marker, same, (byte) same), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) mapper).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        mapped[i] = charValue;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // start + length must fit inside the mapped source, or arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(source, start, chars, 0, length);
                // flags, when present, needs at least length entries, one per character, choosing
                // the combiner for that position.
                if (flags != null) {
                    char[] result = new char[length];
                    sizeHolder.size = 0;
                    // Counter update only; sequenceB becomes (sequenceA + 71) % 128.
                    int branch = sequenceA + 71;
                    sequenceB = branch % 128;
                    int parity = branch % 2;
                    // The chain starts from '\0'; after each step, previous becomes the char just
                    // produced, so each output depends on all earlier ones.
                    char previous = '\0';
                    while (true) {
                        if (sizeHolder.size >= length) {
                            chars = result;
                            break;
                        }
                        // A flag of exactly 1 selects the first combiner, and any other byte value
                        // selects the second; both take (current, previous) as ints.
                        if (flags[sizeHolder.size] == 1) {
                            int index = sizeHolder.size;
                            char current = chars[sizeHolder.size];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object combiner = ReflectionCache.lookup(-1663119933);
                                if (combiner == null) {
                                    combiner = ReflectionCache.resolve(Gravity.getAbsoluteGravity(0, 0) + 5, (char) TextUtils.indexOf("", "", 0),
                                            TextUtils.lastIndexOf("", '0', 0) + 59, -243356326, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) combiner).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            result[index] = charValue;
                        } else {
                            int index = sizeHolder.size;
                            char current = chars[sizeHolder.size];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object combiner = ReflectionCache.lookup(1105565344);
                                if (combiner == null) {
                                    int kind = 5 - View.getDefaultSize(0, 0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    char type = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                    int slot = TextUtils.getOffsetAfter("", 0) + 592;
                                    byte marker = (byte) 0;
                                    byte same = (byte) marker;
                                    combiner = ReflectionCache.resolve(kind, type, slot, 742782521, false, makeStringFromPool(marker, same, (byte) (same + 3)),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) combiner).invoke(null, args);
                            } catch (Throwable e) {
                                // Errors from the second combiner are unwrapped and thrown at once
                                // rather than recorded in failure.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            result[index] = charValue;
                            // Counter update only; sequenceB becomes (sequenceA + 123) % 128.
                            int next = sequenceA + 123;
                            sequenceB = next % 128;
                            int nextParity = next % 2;
                        }
                        previous = result[sizeHolder.size];
                        // The loop test reads sizeHolder.size, so this reflective advance must
                        // increment it, or the loop never ends.
                        try {
                            Object[] args = {sizeHolder, sizeHolder};
                            Object advance = ReflectionCache.lookup(418336010);
                            if (advance == null) {
                                advance = ReflectionCache.resolve(TextUtils.getOffsetAfter("", 0) + 5, (char) TextUtils.indexOf("", "", 0, 0),
                                        142 - TextUtils.indexOf("", '0', 0), 1968123283, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                }
                int position;
                // Rotates left by rotation: copy[rotation..] moves to the front and
                // copy[0..rotation) to the end, so "abcde" with rotation 2 becomes "cdeab".
                // rotation must not exceed length, or splitPoint goes negative and arraycopy
                // throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    position = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int splitPoint = length - rotation;
                    System.arraycopy(copy, 0, chars, splitPoint, rotation);
                    System.arraycopy(copy, rotation, chars, 0, splitPoint);
                } else {
                    position = 0;
                }
                // Reverses into a new array, with position reset to 0 above, so "cdeab" becomes
                // "baedc".
                if (useA) {
                    char[] reversed = new char[length];
                    while (true) {
                        sizeHolder.size = position;
                        if (sizeHolder.size >= length) {
                            break;
                        }
                        reversed[sizeHolder.size] = chars[length - sizeHolder.size - 1];
                        position = sizeHolder.size + 1;
                    }
                    chars = reversed;
                }
                // Subtracts offsets[2] from every char; char arithmetic wraps modulo 65536, so
                // 0x0001 minus 2 becomes 0xFFFF.
                if (delta > 0) {
                    int step = 0;
                    while (true) {
                        sizeHolder.size = step;
                        if (sizeHolder.size >= length) {
                            break;
                        }
                        chars[sizeHolder.size] = (char) (chars[sizeHolder.size] - offsets[2]);
                        step = sizeHolder.size + 1;
                    }
                }
                r[0] = new String(chars);
                return;
            }
            // Failures recorded during mapping, chaining or advancing end here, with the cause
            // thrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is; the
        // RuntimeException return type exists only so callers can write throw rethrow(e), and the
        // method never returns normally.
        throw (T) thrown;
    }
}
