/*
 * Guards a call into SmartTransferPolConfirmScreenKt. invoke compares a long held in a
 * reflectively found static field with a value derived from a reflectively named static method and
 * a second stored long. On agreement it rebuilds a four-slot state array from a cached one.
 * Otherwise it asks a reflectively loaded method for new state and writes the state and both longs
 * back. The call returns only when state slots 1 and 3 hold equal ints, and throws otherwise.
 * Every name comes from the private decoders, and lookups go through ReflectionCache.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.pol;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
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

import app.fetch.CharLengthPair;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function0;

/**
 * Has no captured fields. All its state is static, so every instance shares the counters, keys and
 * tables below.
 */
public final class SmartTransferPolConfirmScreenKt$$ExternalSyntheticLambda27 implements Function0 {
    /**
     * tableC, tableA and tableD are the byte tables walked by decodeString, decodeBytes and
     * decodeName respectively. Each decoder only reads its table.
     */
    private static final byte[] tableC = {};
    private static final int lengthF;
    /**
     * decodeChars updates posA and posB, setting each from the other plus a constant modulo 128,
     * so both stay in 0..127.
     */
    private static int posA;
    private static int posB;
    private static final byte[] tableD;
    private static final int lengthE;
    private static final byte[] tableA;
    private static final int lengthB;
    /**
     * invoke updates seedCounter and altCounter the same way, alternating which one is written.
     */
    private static int seedCounter;
    private static int altCounter;
    /**
     * longKey, intKey and charKey are read only in decodeChars. There each is XORed with the same
     * 64-bit constant before being mixed into every output char.
     */
    private static long longKey;
    private static int intKey;
    private static char charKey;

    static {
        // These starting values are what the counters and decoder keys begin from. The counters
        // then change on every call.
        lengthF = 146;
        posA = 0;
        posB = 1;
        tableD = new byte[]{};
        lengthE = 44;
        tableA = new byte[]{};
        lengthB = 70;
        seedCounter = 0;
        altCounter = 1;
        longKey = 2664703582461619301L;
        intKey = 1079372901;
        charKey = '\u1082';
    }

    // Checks the cached reflective state against the current value and reloads it when they differ.
    @Override
    public final Object invoke() {
        try {
            int ignored = 2 % 2;
            // ReflectionCache.get returns a previously resolved Field or Method for a key, or
            // null. On null the member is resolved with a decoded name, and the returned object is
            // used directly. The same key is used again when the refreshed value is stored, so
            // both places must agree on it.
            Object storedField = ReflectionCache.get(-1767094133);
            int index = 0;
            if (storedField == null) {
                int length = View.MeasureSpec.getMode(0) + 5;
                char seed = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 10807);
                int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 580;
                byte zero = (byte) 0;
                byte three = (byte) (zero + 3);
                Object[] name = new Object[1];
                decodeBytes(zero, three, (byte) (three - 3), name);
                // resolve receives a length, a seed and an offset computed from platform calls,
                // plus a key, a flag and the decoded name. Only the returned Field is used;
                // nothing in this method puts it into the cache.
                storedField = ReflectionCache.resolve(length, seed, offset, -83089390, false, (String) name[0], null);
            }
            // getLong(null) reads a static long field. This stored value is the left side of the
            // comparison below.
            long storedValue = ((Field) storedField).getLong(null);
            char[] classInput = {};
            char classSeed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            int classShift = ViewConfiguration.getMinimumFlingVelocity() >> 16;
            char[] classMixKey = {};
            char[] classStateKey = {};
            Object[] className = new Object[1];
            decodeChars(classInput, classSeed, classShift, classMixKey, classStateKey, className);
            // decodeChars names both the class and its no-argument static method. The method's
            // Long result is the current value.
            Class<?> targetClass = Class.forName((String) className[0]);
            char[] methodInput = {};
            char methodSeed = (char) (63268 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            int methodShift = (ViewConfiguration.getScrollBarSize() >> 8) + 1317758128;
            char[] methodMixKey = {};
            char[] methodStateKey = {};
            Object[] methodName = new Object[1];
            decodeChars(methodInput, methodSeed, methodShift, methodMixKey, methodStateKey, methodName);
            long currentValue = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
            // A second stored long, read through the Field resolved for this key, supplies the low
            // bits subtracted in the comparison.
            Object baseField = ReflectionCache.get(-1737541461);
            if (baseField == null) {
                int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                char seed = (char) (View.resolveSize(0, 0) + 10807);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 579;
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeBytes(zero, (byte) (zero | 0x23), zero, name);
                baseField = ReflectionCache.resolve(length, seed, offset, -170960846, false, (String) name[0], null);
            }
            Object[] state;
            // Because >> binds more loosely than -, this tests stored == (current - low12(base))
            // >> 12, where << 52 >>> 52 keeps only the low 12 bits of base. The reload stores base
            // = refreshed and stored = refreshed >> 12. With base 0x3005 and stored 3, a current
            // of 0x3005 gives (0x3005 - 0x005) >> 12 = 3 and passes, while 0x4005 gives 4 and
            // forces a reload.
            if (storedValue == currentValue - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
                // seedCounter is advanced from altCounter by a fixed step modulo 128.
                int step = altCounter + 77;
                seedCounter = step % 128;
                int stepParity = step % 2;
                Object stateField = ReflectionCache.get(-1769864696);
                if (stateField == null) {
                    int length = 5 - Gravity.getAbsoluteGravity(0, 0);
                    char seed = (char) (Gravity.getAbsoluteGravity(0, 0) + 10807);
                    int offset = TextUtils.indexOf("", '0') + 581;
                    byte zero = (byte) 0;
                    byte copy = (byte) zero;
                    Object[] name = new Object[1];
                    decodeBytes(zero, copy, (byte) copy, name);
                    stateField = ReflectionCache.resolve(length, seed, offset, -81632623, false, (String) name[0], null);
                }
                // The cached state is an Object[]: slot 0 holds a String[], and slots 1, 2 and 3
                // hold one-element int arrays. A fresh array is built with the int values of slots
                // 1 and 3 copied into new arrays. The String[] in slot 0 is shared, not copied.
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                state = new Object[4];
                int[] second = (int[]) (state[1] = new int[1]);
                state[2] = new int[1];
                int[] fourth = (int[]) (state[3] = new int[1]);
                int cachedFourth = ((int[]) cached[3])[0];
                int cachedSecond = ((int[]) cached[1])[0];
                String[] entries = (String[]) cached[0];
                fourth[0] = cachedFourth;
                second[0] = cachedSecond;
                // Slot 2 is not copied. It is recomputed from the identity hash of the instance
                // running the call, combined with fixed masks and multipliers.
                int identityHashCode = System.identityHashCode(this);
                int mixed = 70487591 + (~identityHashCode | 0x108000) * 1324
                        + (~(identityHashCode | 0x2308535) | ~(0x21d28000 | identityHashCode)) * -1324 + 220863303;
                // These three shift-xor steps are the xorshift32 scramble. For mixed = 1 they give
                // 8193, then 8193 again (8193 >>> 17 is 0), then 270369, which is 0x42021.
                int shuffled = mixed << 13 ^ mixed;
                int folded = shuffled ^ shuffled >>> 17;
                ((int[]) state[2])[0] = folded ^ folded << 5;
                state[0] = entries;
            } else {
                char[] contextClassInput = {};
                char contextClassSeed = (char) (ExpandableListView.getPackedPositionType(0L) + 10858);
                int contextClassShift = ViewConfiguration.getScrollDefaultDelay() >> 16;
                char[] contextClassMixKey = {};
                char[] contextClassStateKey = {};
                Object[] contextClassName = new Object[1];
                decodeChars(contextClassInput, contextClassSeed, contextClassShift, contextClassMixKey, contextClassStateKey, contextClassName);
                // decodeChars names the class and static method that supply the Context.
                // invoke(null, null) calls the method with no arguments, because Method.invoke
                // treats a null argument array as empty.
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                char[] contextMethodInput = {};
                char contextMethodSeed = (char) (30958 - ImageFormat.getBitsPerPixel(0));
                int contextMethodShift = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                char[] contextMethodMixKey = {};
                char[] contextMethodStateKey = {};
                Object[] contextMethodName = new Object[1];
                decodeChars(contextMethodInput, contextMethodSeed, contextMethodShift, contextMethodMixKey, contextMethodStateKey, contextMethodName);
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                if (context != null) {
                    // A ContextWrapper with no base context becomes null, because
                    // getApplicationContext on it would delegate to the missing base. Any other
                    // context is replaced by its application context, and null stays null.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                char[] codeClassInput = {};
                char codeClassSeed = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 48098);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int codeClassShift = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                char[] codeClassMixKey = {};
                char[] codeClassStateKey = {};
                Object[] codeClassName = new Object[1];
                decodeChars(codeClassInput, codeClassSeed, codeClassShift, codeClassMixKey, codeClassStateKey, codeClassName);
                Class<?> codeClass = Class.forName((String) codeClassName[0]);
                char[] codeMethodInput = {};
                char codeMethodSeed = (char) (36159 - Color.alpha(0));
                int codeMethodShift = View.MeasureSpec.getMode(0);
                char[] codeMethodMixKey = {};
                char[] codeMethodStateKey = {};
                Object[] codeMethodName = new Object[1];
                decodeChars(codeMethodInput, codeMethodSeed, codeMethodShift, codeMethodMixKey, codeMethodStateKey, codeMethodName);
                // objectCode comes from a reflectively named static method taking one Object,
                // called with this instance.
                int objectCode = ((Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, this)).intValue();
                try {
                    // The loader receives the Context (possibly null), a null Class, objectCode,
                    // zero and a constant. They follow the parameter order (Context, Class, int,
                    // int, int) given to getMethod, and the loader returns the new state array.
                    Object[] args = new Object[5];
                    args[4] = 1118872633;
                    args[3] = 0;
                    args[2] = objectCode;
                    args[1] = null;
                    args[0] = context;
                    byte[] table = tableD;
                    byte first = table[15];
                    byte copy = (byte) first;
                    Object[] loaderClassName = new Object[1];
                    decodeName((byte) (first - 1), copy, (byte) copy, loaderClassName);
                    Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                    byte second = (byte) table[15];
                    byte previous = (byte) (second - 1);
                    Object[] loaderMethodName = new Object[1];
                    decodeName(second, previous, (byte) previous, loaderMethodName);
                    state = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class, Class.class, int.class, int.class,
                            int.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException.
                    // Rethrowing the cause lets the caller see the loader's own exception. A
                    // throwable with no cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The new state is written back to the same static field the matching branch
                // reads, so the next call can take the path that skips the loader.
                Object stateField = ReflectionCache.get(-1769864696);
                if (stateField == null) {
                    int length = TextUtils.getTrimmedLength("") + 5;
                    char seed = (char) (10807 - Color.blue(0));
                    int offset = 580 - KeyEvent.keyCodeFromString("");
                    byte zero = (byte) 0;
                    byte copy = (byte) zero;
                    Object[] name = new Object[1];
                    decodeBytes(zero, copy, (byte) copy, name);
                    stateField = ReflectionCache.resolve(length, seed, offset, -81632623, false, (String) name[0], null);
                }
                ((Field) stateField).set(null, state);
                long refreshedValue;
                // The static method is read again to get a fresh value after the loader ran. Any
                // failure here becomes a RuntimeException with no message and no cause.
                try {
                    char[] refreshClassInput = {};
                    char refreshClassSeed = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                    int refreshClassShift = TextUtils.lastIndexOf("", '0', 0) + 1;
                    char[] refreshClassMixKey = {};
                    char[] refreshClassStateKey = {};
                    Object[] refreshClassName = new Object[1];
                    decodeChars(refreshClassInput, refreshClassSeed, refreshClassShift, refreshClassMixKey, refreshClassStateKey, refreshClassName);
                    Class<?> refreshClass = Class.forName((String) refreshClassName[0]);
                    char[] refreshMethodInput = {};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    char refreshMethodSeed = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 63268);
                    int refreshMethodShift = 1317758128 - View.combineMeasuredStates(0, 0);
                    char[] refreshMethodMixKey = {};
                    char[] refreshMethodStateKey = {};
                    Object[] refreshMethodName = new Object[1];
                    decodeChars(refreshMethodInput, refreshMethodSeed, refreshMethodShift, refreshMethodMixKey, refreshMethodStateKey, refreshMethodName);
                    refreshedValue = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Stores refreshed as the base and refreshed >> 12 as the stored value. With
                // refreshed 0x3005 they are 0x3005 and 3, which the comparison above accepts on
                // the next call if the reading is unchanged.
                Long boxedValue = refreshedValue;
                Object storedBaseField = ReflectionCache.get(-1737541461);
                if (storedBaseField == null) {
                    int length = 5 - (ViewConfiguration.getTapTimeout() >> 16);
                    char seed = (char) (10807 - (android.os.Process.myTid() >> 22));
                    int offset = KeyEvent.keyCodeFromString("") + 580;
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeBytes(zero, (byte) (zero | 0x23), zero, name);
                    storedBaseField = ReflectionCache.resolve(length, seed, offset, -170960846, false, (String) name[0], null);
                }
                ((Field) storedBaseField).set(null, boxedValue);
                Long shiftedValue = refreshedValue >> 12;
                Object storedValueField = ReflectionCache.get(-1767094133);
                if (storedValueField == null) {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int length = 5 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    char seed = (char) (10806 - android.os.Process.getGidForName(""));
                    int offset = 580 - TextUtils.getTrimmedLength("");
                    byte zero = (byte) 0;
                    byte three = (byte) (zero + 3);
                    Object[] name = new Object[1];
                    decodeBytes(zero, three, (byte) (three - 3), name);
                    storedValueField = ReflectionCache.resolve(length, seed, offset, -83089390, false, (String) name[0], null);
                }
                ((Field) storedValueField).set(null, shiftedValue);
            }
            // What happens next depends only on slots 1 and 3 of whichever state was produced.
            // Equal values lead to the return; any other pair leads to the exception below.
            int secondValue = ((int[]) state[1])[0];
            int fourthValue = ((int[]) state[3])[0];
            if (fourthValue == secondValue) {
                int step = seedCounter + 51;
                altCounter = step % 128;
                int stepParity = step % 2;
                // Builds another copy of the state in the same way as the matching branch, but
                // slot 2 now mixes the current slot 2 value with the identity hash before the
                // xorshift32 steps.
                Object[] refreshed = new Object[4];
                int[] second = (int[]) (refreshed[1] = new int[1]);
                refreshed[2] = new int[1];
                int[] fourth = (int[]) (refreshed[3] = new int[1]);
                int third = ((int[]) state[2])[0];
                int currentFourth = ((int[]) state[3])[0];
                int currentSecond = ((int[]) state[1])[0];
                String[] entries = (String[]) state[0];
                fourth[0] = currentFourth;
                second[0] = currentSecond;
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mask = ~(0xed0ad9d | identityHashCode);
                int mixed = third + (1094341418 + (~(0xcd2c4d2c | inverted) | mask) * 1150 + (~(0xf12f5262 | inverted) | mask) * -575
                        + (~(identityHashCode | 0xcd2c4d2c) | ~(inverted | 0x32d3b2d3)) * 575);
                int shuffled = mixed << 13 ^ mixed;
                int folded = shuffled ^ shuffled >>> 17;
                ((int[]) refreshed[2])[0] = folded ^ folded << 5;
                refreshed[0] = entries;
                int exitStep = seedCounter + 99;
                altCounter = exitStep % 128;
                if (exitStep % 2 == 0) {
                    int unused = 2 / 5;
                }
                // Only this line yields a value from invoke. It returns the result of the named
                // method in SmartTransferPolConfirmScreenKt unchanged.
                return SmartTransferPolConfirmScreenKt.$r8$lambda$zWXF6AKcVSwpdluCH_o_DnnPKgg();
            }
            // On a mismatch, the String[] from slot 0 is copied into a list, skipping a null
            // array. A RuntimeException is then thrown whose message is slot 3 in decimal; for
            // example, slot 3 holding 7 gives the message 7.
            List list = new ArrayList<>();
            String[] entries = (String[]) state[0];
            if (entries != null) {
                for (; index < entries.length; index++) {
                    list.add(entries[index]);
                }
            }
            throw new RuntimeException(String.valueOf(fourthValue));
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through rethrow, so invoke propagates
            // checked exceptions without declaring them.
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated char array into output[0].
    private static void decodeChars(char[] input, char seed, int shift, char[] mixKey, char[] stateKey, Object[] output) {
        try {
            int ignored = 2 % 2;
            // CharLengthPair is the cursor shared with the reflective helpers. pair.length is the
            // output index, and pair.symbol is read back after the update call.
            CharLengthPair pair = new CharLengthPair();
            int stateLength = stateKey.length;
            char[] stateCopy = new char[stateLength];
            int mixLength = mixKey.length;
            char[] mixCopy = new char[mixLength];
            // The keys are copied so the caller's arrays stay unchanged when seed and shift are
            // applied and when slots are overwritten in the loop.
            System.arraycopy(stateKey, 0, stateCopy, 0, stateLength);
            System.arraycopy(mixKey, 0, mixCopy, 0, mixLength);
            stateCopy[0] ^= seed;
            mixCopy[2] += (char) shift;
            int length = input.length;
            char[] decoded = new char[length];
            pair.length = 0;
            // Each pass produces one output char. Two reflective calls give indexes into the key
            // copies. A third updates the pair from a base and a key. A fourth returns a char that
            // replaces a mixCopy slot.
            while (pair.length < length) {
                // posB is advanced from posA modulo 128 once per char.
                int step = posA + 15;
                posB = step % 128;
                int stepParity = step % 2;
                int firstIndex;
                try {
                    Object[] args = {pair};
                    Object method = ReflectionCache.get(733157847);
                    if (method == null) {
                        // A lookup missing from the cache is resolved with an empty name and a
                        // single Object parameter type. Both index helpers take the pair as their
                        // only argument.
                        method = ReflectionCache.resolve(5 - KeyEvent.normalizeMetaState(0), (char) KeyEvent.keyCodeFromString(""),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 168, 1175681358, false, "",
                                new Class[]{Object.class});
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondIndex;
                try {
                    Object[] args = {pair};
                    Object method = ReflectionCache.get(-1998393198);
                    if (method == null) {
                        method = ReflectionCache.resolve(Color.argb(0, 0, 0, 0) + 7, (char) (Color.red(0) + 48297),
                                39 - View.resolveSize(0, 0), -448622581, false, "", new Class[]{Object.class});
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // baseA cycles through the first four stateCopy slots, because pair.length % 4
                // repeats 0, 1, 2, 3. Output index 6, for example, reads slot 2.
                int baseA = stateCopy[pair.length % 4] * 32718;
                char keyA = mixCopy[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyA;
                    args[1] = baseA;
                    args[0] = pair;
                    Object method = ReflectionCache.get(-1828556177);
                    if (method == null) {
                        int methodLength = (android.os.Process.myTid() >> 22) + 7;
                        char methodSeed = (char) (KeyEvent.normalizeMetaState(0) + 3183);
                        int methodOffset = View.resolveSizeAndState(0, 0, 0) + 543;
                        byte zero = (byte) 0;
                        byte copy = (byte) zero;
                        method = ReflectionCache.resolve(methodLength, methodSeed, methodOffset, -22932746, false, decodeString(zero, copy, (byte) (copy + 1)),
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
                // baseB uses the slot chosen by the second index. keyB reads mixCopy at the first
                // index, the same slot keyA read.
                int baseB = stateCopy[secondIndex] * 32718;
                char keyB = mixCopy[firstIndex];
                char resultChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) keyB;
                    args[0] = baseB;
                    Object method = ReflectionCache.get(311642925);
                    if (method == null) {
                        int methodLength = android.os.Process.getGidForName("") + 6;
                        char methodSeed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int methodOffset = 398 - Drawable.resolveOpacity(0, 0);
                        byte zero = (byte) 0;
                        byte copy = (byte) zero;
                        method = ReflectionCache.resolve(methodLength, methodSeed, methodOffset, 2134059956, false, decodeString(zero, copy, (byte) copy),
                                new Class[]{int.class, int.class});
                    }
                    resultChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each pass overwrites secondIndex in both key copies, so later chars depend on
                // earlier ones and the passes must run in order.
                mixCopy[secondIndex] = resultChar;
                stateCopy[secondIndex] = pair.symbol;
                // The output char is the input char XORed with the updated state char and the
                // three keys, each key first XORed with the same constant. Only the low 16 bits
                // survive the final char cast.
                decoded[pair.length] = (char) (int) (input[pair.length] ^ stateCopy[secondIndex] ^ (longKey ^ 0x24faedca4055ec65L)
                        ^ (int) (intKey ^ 0x24faedca4055ec65L)
                        ^ (char) (int) (charKey ^ 0x24faedca4055ec65L));
                pair.length++;
            }
            // The method returns void, so the result goes into output[0], and every caller reads
            // it from a one-element array.
            output[0] = new String(decoded);
            // posA is advanced from posB modulo 128 as the method exits.
            int exitStep = posB + 13;
            posA = exitStep % 128;
            int exitParity = exitStep % 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string from tableC by running differences. The first byte is initial * 3 + 103, and
     * each later byte subtracts the next table entry, read from index 4 - offset * 4 onward. The
     * result holds 1 - size * 4 bytes, so size must be zero or negative; size -2 gives 9 bytes.
     * new String(bytes, 0) is the hibyte constructor, which turns each byte into a char from 0 to
     * 255.
     */
    private static String decodeString(byte size, int offset, int initial) {
        int position = 3 - offset * 4;
        int current = initial * 3 + 103;
        int scaled = size * 4;
        byte[] table = tableC;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        if (table == null) {
            index = -1;
            current = -position + current;
        }
        while (true) {
            index++;
            position++;
            result[index] = (byte) current;
            if (index == last) {
                return new String(result, 0);
            }
            current = -table[position] + current;
        }
    }

    /**
     * Works like decodeString over tableA, with factor 3. The first byte is initial + 76, entries
     * are subtracted starting at index 4 - offset * 3, and the result holds 1 - size * 3 bytes;
     * size -3 gives 10. The string is delivered through output[0].
     */
    private static void decodeBytes(byte offset, int initial, int size, Object[] output) {
        int position = 3 - offset * 3;
        byte[] table = tableA;
        int scaled = size * 3;
        int current = initial + 76;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (table == null) {
            index = 0;
            current = -position + current;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) current;
            if (index == last) {
                output[0] = new String(result, 0);
                return;
            }
            index++;
            current = -table[position] + current;
        }
    }

    /**
     * Walks tableD from index 131 - offset * 127. It starts at 111 - initial * 12 and adds each
     * entry minus 5 to get the next byte. The result holds 128 - size * 127 bytes, so size 0 gives
     * 128. The string is delivered through output[0] using the same hibyte constructor.
     */
    private static void decodeName(int size, int offset, byte initial, Object[] output) {
        int position = 131 - offset * 127;
        int scaled = size * 127;
        int current = 111 - initial * 12;
        byte[] table = tableD;
        byte[] result = new byte[128 - scaled];
        int last = 127 - scaled;
        int index;
        if (table == null) {
            index = 0;
            current = position + last - 5;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) current;
            if (index == last) {
                output[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            index++;
            current = current + delta - 5;
            position++;
        }
    }

    /**
     * Casts to a type variable that erases to Throwable, so the throwable is thrown unchanged,
     * without wrapping and without a checked-exception declaration. The RuntimeException return
     * type only lets callers write throw rethrow(e); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
