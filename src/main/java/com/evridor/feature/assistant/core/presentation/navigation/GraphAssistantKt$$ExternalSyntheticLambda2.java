/*
 * Passes a NavDeepLinkDslBuilder to a graph helper, but first runs a consistency check on static
 * state that it reaches through reflection. invoke compares two stored long stamps with a stamp
 * fetched from a class and method whose names come from decryptChars. If the stamps still agree,
 * it copies a three-slot int state from a shared static field. If not, it asks a factory method
 * for a new state and writes that state and both stamps back. In both cases the first two slots
 * must match before the builder is handed on. Every reflected Field and Method is looked up in
 * ReflectionCache first and is loaded only on a miss, with its name built by decodeName or
 * decodeMemberName.
 */
package com.evridor.feature.assistant.core.presentation.navigation;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.fetch.CharLengthPair;
import androidx.navigation.NavDeepLinkDslBuilder;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;

public final class GraphAssistantKt$$ExternalSyntheticLambda2 implements Function1 {
    /**
     * Byte table walked by decodeMemberName; each entry after the start index is subtracted from
     * the running value to give the next character.
     */
    private static final byte[] secondaryNameBytes = {};
    private static final int secondaryNameKey;
    /**
     * Counters stepped by decryptChars on each call and each loop pass; every update takes % 128
     * of a non-negative sum, so both stay within 0..127.
     */
    private static int cipherCounter;
    private static int cipherCounterAlt;
    /**
     * Delta table read by decodeName; each entry is added to the running value to give the next
     * character.
     */
    private static final byte[] primaryNameBytes;
    private static final int primaryNameKey;
    /**
     * Counters stepped by invoke; they start at 0 and 1, and every update keeps them within
     * 0..127.
     */
    private static int invokeCounter;
    private static int invokeCounterAlt;
    /**
     * The three cipher keys are read only in decryptChars, each XORed with the same 64-bit mask,
     * so changing any one of them changes every string that decryptChars produces.
     */
    private static long cipherLongKey;
    private static int cipherIntKey;
    private static char cipherCharKey;

    static {
        secondaryNameKey = 240;
        cipherCounter = 0;
        cipherCounterAlt = 1;
        primaryNameBytes = new byte[]{};
        primaryNameKey = 10;
        invokeCounter = 0;
        invokeCounterAlt = 1;
        cipherLongKey = 2664703582461619301L;
        cipherIntKey = 253348116;
        cipherCharKey = '\uec65';
    }

    /**
     * Returns whatever the graph helper returns for the argument, but only after the stamp
     * comparison and the slot check pass. A ClassCastException, a reflection failure or a slot
     * mismatch all leave through rethrow unchanged.
     */
    @Override
    public final Object invoke(Object argument) {
        try {
            int ignored = 2 % 2;
            // Steps the call counter from its partner; on the first call 1 + 121 gives 122, and %
            // 128 keeps later values below 128.
            int counter = invokeCounterAlt + 121;
            invokeCounter = counter % 128;
            int counterParity = counter % 2;
            // Cached Field holding the last stamp shifted right by 12, under key 732486987; the
            // rebuild branch writes the same field under the same key.
            Object shiftedStampField = ReflectionCache.get(1174978002);
            if (shiftedStampField == null) {
                // Color.red(0) is 0, so the length passed to the loader here is 5.
                int length = Color.red(0) + 5;
                char seed = (char) Drawable.resolveOpacity(0, 0);
                int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 306;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] name = new Object[1];
                decodeName(zero, zeroCopy, (byte) (zeroCopy + 2), name);
                shiftedStampField = ReflectionCache.load(length, seed, offset, 732486987, false, (String) name[0], null);
            }
            // getLong(null) reads a static field, so the loaded Field must be static and of type
            // long.
            long storedStamp = ((Field) shiftedStampField).getLong(null);
            char[] className = {};
            char classSeed = (char) View.getDefaultSize(0, 0);
            int classOffset = Color.argb(0, 0, 0, 0);
            char[] classTable = {};
            char[] classKeys = {};
            Object[] classNameOut = new Object[1];
            decryptChars(className, classSeed, classOffset, classTable, classKeys, classNameOut);
            // Loads the class that supplies the current stamp; its name is produced by
            // decryptChars.
            Class<?> stampSource = Class.forName((String) classNameOut[0]);
            char[] methodName = {};
            char methodSeed = (char) (25562 - KeyEvent.keyCodeFromString(""));
            int methodOffset = -573472178 - (ViewConfiguration.getTapTimeout() >> 16);
            char[] methodTable = {};
            char[] methodKeys = {};
            Object[] methodNameOut = new Object[1];
            decryptChars(methodName, methodSeed, methodOffset, methodTable, methodKeys, methodNameOut);
            // invoke(null) requires the no-argument method to be static; its Long result is
            // unboxed as the current stamp.
            long stamp = ((Long) stampSource.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue();
            // Cached Field holding the full stamp from the last rebuild, under key 738011713, the
            // same key the rebuild branch writes through.
            Object stampField = ReflectionCache.get(1180519128);
            if (stampField == null) {
                int length = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                char seed = (char) View.getDefaultSize(0, 0);
                int offset = 306 - View.getDefaultSize(0, 0);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] name = new Object[1];
                decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                stampField = ReflectionCache.load(length, seed, offset, 738011713, false, (String) name[0], null);
            }
            // The comparison masks the stored full stamp to its low 12 bits (<< 52 >>> 52),
            // subtracts them from the current stamp and shifts the difference right by 12. With a
            // stored full stamp of 0x5003 and a stored shifted stamp of 5, a current stamp of
            // 0x5FFF gives 0x5FFC >> 12 = 5, which matches. A current stamp of 0x6003 gives 6 and
            // 0x5002 gives 4, and both force a rebuild. The cached state is therefore reused only
            // while the current stamp is between the stored stamp and 4095 above it.
            Object[] state;
            // Reuse the cached state while the stored stamp is still current, otherwise rebuild it.
            if (storedStamp == stamp - (((Field) stampField).getLong(null) << 52 >>> 52) >> 12) {
                int branchCounter = invokeCounterAlt + 7;
                invokeCounter = branchCounter % 128;
                int branchParity = branchCounter % 2;
                // Field holding the shared three-slot state array, loaded under key 731079884 in
                // both branches.
                Object stateField = ReflectionCache.get(1177748565);
                if (stateField == null) {
                    int length = TextUtils.indexOf("", "") + 5;
                    char seed = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                    int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 306;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] name = new Object[1];
                    decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                    stateField = ReflectionCache.load(length, seed, offset, 731079884, false, (String) name[0], null);
                }
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                // Copies the first two slots into new one-element arrays, so later writes to this
                // call's state never reach the shared arrays.
                state = new Object[]{new int[1], new int[1], new int[1]};
                int first = ((int[]) cached[0])[0];
                int second = ((int[]) cached[1])[0];
                ((int[]) state[0])[0] = first;
                ((int[]) state[1])[0] = second;
                // The third slot depends only on this object's identity hash and fixed constants.
                // A bitwise mix is followed by xorshift steps of 13, 17 and 5, so repeated calls
                // on the same instance produce the same value.
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = 102306215 + (~(0xf1d9aa4c | inverted) | ~(identityHashCode | 0xb0474a9)) * 333
                        + (~(identityHashCode | 0xf1d9aa4c) | ~(inverted | 0xb0474a9)) * 333 + 1146779546;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[2])[0] = folded ^ folded << 5;
                int exitCounter = invokeCounterAlt + 119;
                invokeCounter = exitCounter % 128;
                int exitParity = exitCounter % 2;
            } else {
                char[] hashClassName = {};
                char hashClassSeed = (char) (32168 - MotionEvent.axisFromString(""));
                int hashClassOffset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                char[] hashClassTable = {};
                char[] hashClassKeys = {};
                Object[] hashClassNameOut = new Object[1];
                decryptChars(hashClassName, hashClassSeed, hashClassOffset, hashClassTable, hashClassKeys, hashClassNameOut);
                // Loads, by a name from decryptChars, the class whose static method returns an int
                // hash for this object.
                Class<?> hashSource = Class.forName((String) hashClassNameOut[0]);
                char[] hashMethodName = {};
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char hashMethodSeed = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 53918);
                int capsMode = TextUtils.getCapsMode("", 0, 0);
                char[] hashMethodTable = {};
                char[] hashMethodKeys = {};
                Object[] hashMethodNameOut = new Object[1];
                decryptChars(hashMethodName, hashMethodSeed, capsMode, hashMethodTable, hashMethodKeys, hashMethodNameOut);
                // getMethod with an Object parameter finds only public methods, and the null
                // receiver requires a static one.
                int hash = ((Integer) hashSource.getMethod((String) hashMethodNameOut[0], Object.class).invoke(null, this)).intValue();
                try {
                    // Passes the hash and the constant 1146779546 (the same constant the reuse
                    // branch adds in its mix) as the two int arguments of the state factory.
                    Object[] arguments = new Object[2];
                    arguments[1] = 1146779546;
                    arguments[0] = hash;
                    // Factory Method taking two ints, cached under key -1009105023; the Object[]
                    // it returns becomes this call's state.
                    Object stateFactory = ReflectionCache.get(-1009105023);
                    if (stateFactory == null) {
                        int length = 4 - TextUtils.indexOf("", '0', 0, 0);
                        char seed = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        int offset = 306 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 2), name);
                        stateFactory = ReflectionCache.load(length, seed, offset, -1367726312, false, (String) name[0], new Class[]{int.class, int.class});
                    }
                    state = (Object[]) ((Method) stateFactory).invoke(null, arguments);
                } catch (Throwable e) {
                    // Unwraps the exception that Method.invoke wraps, so the factory's own failure
                    // reaches the caller; a throwable with no cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object stateField = ReflectionCache.get(1177748565);
                if (stateField == null) {
                    int length = 4 - TextUtils.lastIndexOf("", '0');
                    char seed = (char) Color.argb(0, 0, 0, 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 305;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] name = new Object[1];
                    decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                    stateField = ReflectionCache.load(length, seed, offset, 731079884, false, (String) name[0], null);
                }
                ((Field) stateField).set(null, state);
                long freshStamp;
                // Reads the current stamp again, resolving the class and method through
                // decryptChars as at the start of invoke.
                try {
                    char[] freshClassName = {};
                    char freshClassSeed = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    int freshClassOffset = ViewConfiguration.getTouchSlop() >> 8;
                    char[] freshClassTable = {};
                    char[] freshClassKeys = {};
                    Object[] freshClassNameOut = new Object[1];
                    decryptChars(freshClassName, freshClassSeed, freshClassOffset, freshClassTable, freshClassKeys, freshClassNameOut);
                    Class<?> freshSource = Class.forName((String) freshClassNameOut[0]);
                    char[] freshMethodName = {};
                    char freshMethodSeed = (char) (25562 - (ViewConfiguration.getEdgeSlop() >> 16));
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int freshMethodOffset = -573472177 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    char[] freshMethodTable = {};
                    char[] freshMethodKeys = {};
                    Object[] freshMethodNameOut = new Object[1];
                    decryptChars(freshMethodName, freshMethodSeed, freshMethodOffset, freshMethodTable, freshMethodKeys, freshMethodNameOut);
                    freshStamp = ((Long) freshSource.getDeclaredMethod((String) freshMethodNameOut[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    // Any failure while reading the stamp here surfaces as a RuntimeException with
                    // no message and no cause.
                    throw new RuntimeException();
                }
                Long boxedStamp = freshStamp;
                Object freshStampField = ReflectionCache.get(1180519128);
                if (freshStampField == null) {
                    int length = 5 - TextUtils.indexOf("", "", 0, 0);
                    char seed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                    int offset = MotionEvent.axisFromString("") + 307;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] name = new Object[1];
                    decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                    freshStampField = ReflectionCache.load(length, seed, offset, 738011713, false, (String) name[0], null);
                }
                ((Field) freshStampField).set(null, boxedStamp);
                // Stores stamp >> 12, the value the next comparison must reproduce; for example,
                // 0x5003 is stored as 5.
                Long shiftedStamp = freshStamp >> 12;
                Object freshShiftedStampField = ReflectionCache.get(1174978002);
                if (freshShiftedStampField == null) {
                    int length = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                    char seed = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 306;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] name = new Object[1];
                    decodeName(zero, zeroCopy, (byte) (zeroCopy + 2), name);
                    freshShiftedStampField = ReflectionCache.load(length, seed, offset, 732486987, false, (String) name[0], null);
                }
                ((Field) freshShiftedStampField).set(null, shiftedStamp);
            }
            // Both branches must leave slot 0 equal to slot 1; on a mismatch invoke fails with a
            // RuntimeException whose message is slot 0's value.
            Object secondSlot = state[1];
            int expected = ((int[]) secondSlot)[0];
            Object firstSlot = state[0];
            int actual = ((int[]) firstSlot)[0];
            if (actual != expected) {
                throw new RuntimeException(String.valueOf(actual));
            }
            int checkCounter = invokeCounterAlt + 59;
            invokeCounter = checkCounter % 128;
            int checkParity = checkCounter % 2;
            // Builds a successor state with the same first two slots. Its third slot is the
            // previous mix plus an identity-hash term, passed through the same xorshift steps.
            Object[] nextState = {new int[1], new int[1], new int[1]};
            int previousMix = ((int[]) state[2])[0];
            int firstValue = ((int[]) firstSlot)[0];
            int secondValue = ((int[]) secondSlot)[0];
            ((int[]) nextState[0])[0] = firstValue;
            ((int[]) nextState[1])[0] = secondValue;
            int invertedHash = ~System.identityHashCode(this);
            int nextMixed = previousMix + (40458300 + (~(invertedHash | 0x397f7fff) | ~(0xefb5fdad | invertedHash)) * -184
                    + (0x21302405 | ~(0xce85d9a8 | invertedHash) | ~(0x184f5bfa | invertedHash)) * 184 + 1009225352);
            int nextShifted = nextMixed << 13 ^ nextMixed;
            int nextFolded = nextShifted ^ nextShifted >>> 17;
            ((int[]) nextState[2])[0] = nextFolded ^ nextFolded << 5;
            // Unlike the earlier steps, this one writes invokeCounterAlt from invokeCounter, so
            // the next call's updates start from the new value.
            int returnCounter = invokeCounter + 39;
            invokeCounterAlt = returnCounter % 128;
            int returnParity = returnCounter % 2;
            // A non-NavDeepLinkDslBuilder argument fails on this cast, after all the checks have
            // already run.
            return GraphAssistantKt.$r8$lambda$pynVYsPyAnJ6aGqvDz_6jBX_9zw((NavDeepLinkDslBuilder) argument);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes input into a String in out[0], one char per loop pass. Reflected helpers pick a
     * table index and a key index from the shared cursor, advance the cursor, and mix a char that
     * is stored back into the table. Each output char is the input char XOR the updated key entry
     * XOR the fixed key term. The method works on copies, so the caller's keys and table are left
     * unchanged. Because of the seed and offset adjustments, keys needs at least one element and
     * table at least three.
     */
    private static void decryptChars(char[] input, char seed, int offset, char[] table, char[] keys, Object[] out) {
        try {
            int ignored = 2 % 2;
            // Shared cursor: its length field is the output index, and its character field
            // supplies the next key value after the helpers run.
            CharLengthPair position = new CharLengthPair();
            int keysLength = keys.length;
            char[] keyCopy = new char[keysLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keys, 0, keyCopy, 0, keysLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // The seed changes the first key entry and the offset changes the third table entry
            // before decoding, so the same arrays give different text for different seeds and
            // offsets.
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) offset;
            int inputLength = input.length;
            char[] result = new char[inputLength];
            position.length = 0;
            int counter = cipherCounter + 81;
            cipherCounterAlt = counter % 128;
            int counterParity = counter % 2;
            while (position.length < inputLength) {
                int loopCounter = cipherCounterAlt + 93;
                cipherCounter = loopCounter % 128;
                int loopParity = loopCounter % 2;
                Throwable failure;
                // Labeled block: each helper failure breaks out with the throwable saved, and the
                // code after the block unwraps it. A successful pass ends in continue and never
                // reaches that code.
                step: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] indexArguments = {position};
                        Object tableIndexMethod = ReflectionCache.get(733157847);
                        if (tableIndexMethod == null) {
                            int length = TextUtils.indexOf("", '0', 0) + 6;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            tableIndexMethod = ReflectionCache.load(length, (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    TextUtils.getOffsetAfter("", 0) + 168, 1175681358, false, "",
                                    new Class[]{Object.class});
                        }
                        // Helper cached under 733157847 returns the table index for the current
                        // cursor.
                        tableIndex = (Integer) ((Method) tableIndexMethod).invoke(null, indexArguments);
                        Object[] keyArguments = {position};
                        Object keyIndexMethod = ReflectionCache.get(-1998393198);
                        if (keyIndexMethod == null) {
                            int length = 7 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            keyIndexMethod = ReflectionCache.load(length,
                                    (char) (48297 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                    KeyEvent.normalizeMetaState(0) + 39, -448622581, false, "",
                                    new Class[]{Object.class});
                        }
                        // Helper cached under -1998393198 returns the key index for the current
                        // cursor.
                        keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, keyArguments);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // The key entry at position % 4, scaled by 32718, and the table character are
                    // passed with the cursor to the step helper.
                    int scaledKey = keyCopy[position.length % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = (int) tableChar;
                        arguments[1] = scaledKey;
                        arguments[0] = position;
                        Object stepMethod = ReflectionCache.get(-1828556177);
                        if (stepMethod == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int length = 8 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            char nameSeed = (char) (3183 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            int nameOffset = 542 - MotionEvent.axisFromString("");
                            // This helper's name comes from decodeMemberName, seeded from
                            // secondaryNameBytes[3] and the value one below it.
                            byte lead = secondaryNameBytes[3];
                            byte leadLess = (byte) (lead - 1);
                            stepMethod = ReflectionCache.load(length, nameSeed, nameOffset, -22932746, false, decodeMemberName(leadLess, (byte) leadLess, (byte) lead),
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) stepMethod).invoke(null, arguments);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // Mixes the key at keyIndex, scaled by 32718, with the same table character;
                    // the returned char replaces the table entry at keyIndex.
                    int scaledMix = keyCopy[keyIndex] * 32718;
                    char mixChar = tableCopy[tableIndex];
                    char charValue;
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = (int) mixChar;
                        arguments[0] = scaledMix;
                        Object mixMethod = ReflectionCache.get(311642925);
                        if (mixMethod == null) {
                            int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char nameSeed = (char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            int nameOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 398;
                            byte lead = (byte) (secondaryNameBytes[3] - 1);
                            byte leadCopy = (byte) lead;
                            mixMethod = ReflectionCache.load(length, nameSeed, nameOffset, 2134059956, false, decodeMemberName(lead, leadCopy, (byte) leadCopy),
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) mixMethod).invoke(null, arguments);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    tableCopy[keyIndex] = charValue;
                    // The key slot takes the cursor's character, and this new key value enters the
                    // XOR on the next line, so each output char depends on the state left by
                    // earlier passes.
                    keyCopy[keyIndex] = position.character;
                    // Each static key is XORed with one 64-bit mask and narrowed to long, int or
                    // char before it joins the XOR; the combined value is then cut to a char.
                    result[position.length] = (char) (int) (input[position.length] ^ keyCopy[keyIndex] ^ (cipherLongKey ^ 0x24faedca4055ec65L)
                            ^ (int) (cipherIntKey ^ 0x24faedca4055ec65L) ^ (char) (int) (cipherCharKey ^ 0x24faedca4055ec65L));
                    position.length++;
                    continue;
                }
                // Unwraps a helper's wrapped exception, falling back to the throwable itself when
                // it has no cause.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The String has exactly input.length chars; empty input gives an empty string without
            // calling any helper.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a String of 1 - 3*count bytes, so count -1 gives four bytes. The first byte is
     * 3*start + 103, and each following one subtracts the next secondaryNameBytes entry, read
     * after index 3 - 3*position. The loop stops once the byte at index -3*count is written. new
     * String(bytes, 0) uses the hibyte constructor, so each byte becomes the low 8 bits of one
     * char.
     */
    private static String decodeMemberName(byte position, int count, short start) {
        int index = 3 - position * 3;
        byte[] data = secondaryNameBytes;
        int value = start * 3 + 103;
        int scaledCount = count * 3;
        byte[] bytes = new byte[1 - scaledCount];
        int last = 0 - scaledCount;
        int written;
        if (data == null) {
            value = -value + last;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            int next = written + 1;
            if (written == last) {
                return new String(bytes, 0);
            }
            index++;
            value = -data[index] + value;
            written = next;
        }
    }

    /**
     * Writes to out[0] a String of 4*count + 1 chars, so count 1 gives five. The first char comes
     * from 79 - 3*start, and each next one adds the next primaryNameBytes delta, read from index 4
     * - 3*position onward.
     */
    private static void decodeName(short position, short count, short start, Object[] out) {
        int value = 79 - start * 3;
        byte[] data = primaryNameBytes;
        int last = count * 4;
        int index = 4 - position * 3;
        byte[] bytes = new byte[last + 1];
        int written;
        if (data == null) {
            value = index++ + value;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            int next = written + 1;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[index];
            index++;
            value += delta;
            written = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged and the declared
        // return value is never produced.
        throw (T) thrown;
    }
}
