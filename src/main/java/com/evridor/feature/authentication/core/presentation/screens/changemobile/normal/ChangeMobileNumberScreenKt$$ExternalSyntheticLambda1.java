/*
 * Wraps a string and a Function1 as a three-argument Compose lambda that forwards to
 * ChangeMobileNumberScreenKt.ContentSection$lambda$0. Before forwarding, invoke works out class,
 * method and field names at run time with decryptString, decodeFieldKey and decodeName, and
 * reaches three static fields through ReflectionCache: a raw long, that long shifted right by 12,
 * and a five-slot state array. When the stored shifted value no longer fits a freshly read long,
 * the state is rebuilt by a reflective call given the application context and a hash of this
 * object, and all three fields are written back. The call forwards only when slots 0 and 3 of the
 * state hold equal ints; otherwise no result is returned.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.normal;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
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

import app.fetch.CharPermuter;
import app.fetch.ReflectionCache;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ChangeMobileNumberScreenKt$$ExternalSyntheticLambda1 implements Function3 {
    /**
     * Byte deltas that decodeMethodKey subtracts, one per output byte after the first, from its
     * running value.
     */
    private static final byte[] METHOD_KEY_TABLE = {};
    private static final int METHOD_KEY_OFFSET;
    /**
     * Rolling counters for decryptString: each loop step stores (decryptCounter + 83) % 128 in
     * decryptParity and (decryptParity + 27) % 128 in decryptCounter, so both stay within 0..127.
     */
    private static int decryptParity;
    private static int decryptCounter;
    /**
     * Byte deltas read by decodeName; each is added to the running value, and then 6 is taken
     * away.
     */
    private static final byte[] NAME_TABLE;
    private static final int NAME_OFFSET;
    /**
     * Byte deltas that decodeFieldKey adds to its running value, one per output byte after the
     * first.
     */
    private static final byte[] FIELD_KEY_TABLE;
    private static final int FIELD_KEY_OFFSET;
    /**
     * Rolling counters for invoke, kept in 0..127 by the same % 128 steps used in decryptString.
     */
    private static int invokeParity;
    private static int invokeCounter;
    /**
     * decryptString XORs this key with a fixed constant before handing it to CharPermuter.decode,
     * and passes it unchanged as the third argument of the per-character reflective call.
     */
    private static long decryptKey;
    /**
     * Captured when the lambda is built and passed unchanged as the first two arguments of
     * ContentSection$lambda$0.
     */
    public final String f$0;
    public final Function1 f$1;

    static {
        // Counters start at parity 0 and counter 1. The values seen by the first invoke and
        // decryptString calls follow from these starting values.
        METHOD_KEY_OFFSET = 203;
        decryptParity = 0;
        decryptCounter = 1;
        NAME_TABLE = new byte[]{};
        NAME_OFFSET = 14;
        FIELD_KEY_TABLE = new byte[]{};
        FIELD_KEY_OFFSET = 24;
        invokeParity = 0;
        invokeCounter = 1;
        decryptKey = -847114604956998246L;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        try {
            int padding = 2 % 2;
            // ReflectionCache.get returns a member cached under the given ID, or null. On null,
            // the member is loaded from the key length, seed, offset and decoded name. The same ID
            // is used again when this field is written back, so both sites address one field.
            Object shiftedField = ReflectionCache.get(895416910);
            int index = 0;
            if (shiftedField == null) {
                int keyLength = KeyEvent.normalizeMetaState(0) + 5;
                char keySeed = (char) (TextUtils.indexOf("", "", 0) + 22773);
                // AndroidCharacter.getMirror returns '0' (48) unchanged because a digit has no
                // mirror, so keyOffset is 225. That is the same offset the other field lookups
                // compute.
                int keyOffset = 273 - AndroidCharacter.getMirror('0');
                byte zero = (byte) 0;
                Object[] fieldName = new Object[1];
                decodeFieldKey((byte) 32, zero, (byte) zero, fieldName);
                shiftedField = ReflectionCache.load(keyLength, keySeed, keyOffset, 1493080791, false, (String) fieldName[0], null);
            }
            // getLong(null) reads a static field; the stored shifted value compared below.
            long storedShifted = ((Field) shiftedField).getLong(null);
            char[] sourceClassChars = {};
            int sourceClassOffset = -1 - MotionEvent.axisFromString("");
            Object[] sourceClassName = new Object[1];
            decryptString(sourceClassChars, sourceClassOffset, sourceClassName);
            Class<?> sourceClass = Class.forName(((String) sourceClassName[0]).intern());
            char[] sourceMethodChars = {};
            int sourceMethodOffset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
            Object[] sourceMethodName = new Object[1];
            decryptString(sourceMethodChars, sourceMethodOffset, sourceMethodName);
            // Invokes a declared no-argument static method that must return a boxed Long; a null
            // result would fail the unboxing.
            long currentValue = ((Long) sourceClass.getDeclaredMethod(((String) sourceMethodName[0]).intern()).invoke(null)).longValue();
            Object rawField = ReflectionCache.get(924969582);
            if (rawField == null) {
                float length = PointF.length(0.0F, 0.0F);
                int keyLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5;
                char keySeed = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 22773);
                int keyOffset = 225 - (android.os.Process.myTid() >> 22);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] fieldName = new Object[1];
                decodeFieldKey(zero, zeroCopy, (byte) zeroCopy, fieldName);
                rawField = ReflectionCache.load(keyLength, keySeed, keyOffset, 1518439159, false, (String) fieldName[0], null);
            }
            // Shifting left by 52 and then unsigned right by 52 keeps the low 12 bits of the raw
            // field. The test therefore becomes (current - (raw & 0xFFF)) >> 12 == stored. The
            // rebuild branch stores raw = v and stored = v >> 12, so the test holds exactly when
            // current - v is between 0 and 4095. For example, v = 0x12345 matches current =
            // 0x12345 through 0x13344.
            Object[] state;
            // Reuses the cached state while the stored value still matches the current one
            if (storedShifted == currentValue - (((Field) rawField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.get(922199019);
                if (stateField == null) {
                    int keyLength = 5 - TextUtils.getOffsetAfter("", 0);
                    char keySeed = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 22773);
                    int keyOffset = (android.os.Process.myTid() >> 22) + 225;
                    byte three = (byte) 3;
                    byte zero = (byte) (three - 3);
                    Object[] fieldName = new Object[1];
                    decodeFieldKey(three, zero, (byte) zero, fieldName);
                    stateField = ReflectionCache.load(keyLength, keySeed, keyOffset, 1532478322, false, (String) fieldName[0], null);
                }
                // Copies the shared array into a new one. Slots 0, 3 and 4 get fresh int[1]
                // holders, while the slot 1 strings and slot 2 extras stay shared by reference
                // with the cached array.
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                state = new Object[5];
                int[] first = (int[]) (state[0] = new int[1]);
                int[] last = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int firstValue = ((int[]) cached[0])[0];
                int lastValue = ((int[]) cached[3])[0];
                String[] entries = (String[]) cached[1];
                Object[] extras = (Object[]) cached[2];
                first[0] = firstValue;
                last[0] = lastValue;
                state[1] = entries;
                state[2] = extras;
                int uptime = (int) SystemClock.uptimeMillis();
                // Mixes the low 32 bits of uptime through bit masks and a multiplier of 501. The
                // shifts 13, 17 and 5 that follow are the xorshift32 sequence, applied once to
                // scramble the result into slot 4.
                int mixed = (~(0xfffce7ff | uptime) | 0x640261) * 501 + 1403075476 + ~(~uptime | 0xfffce7ff) * 501 + 5733717;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = folded ^ folded << 5;
            } else {
                char[] contextClassChars = {};
                int contextClassOffset = ViewConfiguration.getTouchSlop() >> 8;
                Object[] contextClassName = new Object[1];
                decryptString(contextClassChars, contextClassOffset, contextClassName);
                Class<?> contextClass = Class.forName(((String) contextClassName[0]).intern());
                char[] contextMethodChars = {};
                long threadTime = SystemClock.currentThreadTimeMillis();
                int contextMethodOffset = 1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                Object[] contextMethodName = new Object[1];
                decryptString(contextMethodChars, contextMethodOffset, contextMethodName);
                // Invokes a public no-argument static method on the resolved class to obtain a
                // Context; the result may be null.
                Context context = (Context) contextClass.getMethod(((String) contextMethodName[0]).intern()).invoke(null, null);
                if (context != null) {
                    // With invokeCounter starting at 1, next is 126 on the first call, so the
                    // odd-parity branch is not entered.
                    int counter = ChangeMobileNumberScreenKt$$ExternalSyntheticLambda1.invokeCounter;
                    int next = counter + 125;
                    invokeParity = next % 128;
                    if (next % 2 != 0) {
                        boolean isWrapper = context instanceof ContextWrapper;
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // A ContextWrapper whose base context is still null is reduced to null rather
                    // than asked for its application context. Any other non-null Context is
                    // replaced by its application context, and a null one stays null for the state
                    // call.
                    if (context instanceof ContextWrapper) {
                        counter += 71;
                        invokeParity = counter % 128;
                        int parity = counter % 2;
                        if (((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                char[] hasherClassChars = {};
                int hasherClassOffset = ImageFormat.getBitsPerPixel(0) + 1;
                Object[] hasherClassName = new Object[1];
                decryptString(hasherClassChars, hasherClassOffset, hasherClassName);
                Class<?> hasherClass = Class.forName(((String) hasherClassName[0]).intern());
                char[] hasherMethodChars = {};
                int hasherMethodOffset = KeyEvent.getMaxKeyCode() >> 16;
                Object[] hasherMethodName = new Object[1];
                decryptString(hasherMethodChars, hasherMethodOffset, hasherMethodName);
                // Passes this lambda to a static single-Object method and unboxes its Integer
                // result, which becomes the second state argument.
                int objectHash = ((Integer) hasherClass.getMethod(((String) hasherMethodName[0]).intern(), Object.class).invoke(null, this))
                        .intValue();
                int step = invokeParity + 75;
                ChangeMobileNumberScreenKt$$ExternalSyntheticLambda1.invokeCounter = step % 128;
                int stepParity = step % 2;
                byte zero;
                try {
                    // Argument order must match the (Context, int, int, int) signature looked up
                    // below. The constant 5733717 also appears as an addend in the reuse branch's
                    // slot-4 formula.
                    Object[] args = new Object[4];
                    args[3] = 5733717;
                    args[2] = 0;
                    args[1] = objectHash;
                    args[0] = context;
                    zero = (byte) 0;
                    byte one = (byte) (zero + 1);
                    Object[] stateClassName = new Object[1];
                    decodeName(zero, one, (byte) (one - 1), stateClassName);
                    Class<?> stateClass = Class.forName((String) stateClassName[0]);
                    byte oneAgain = (byte) 1;
                    byte zeroAgain = (byte) (oneAgain - 1);
                    Object[] stateMethodName = new Object[1];
                    decodeName(oneAgain, zeroAgain, (byte) (zeroAgain + 1), stateMethodName);
                    // The returned Object[] becomes the new state. Later code expects int[1] in
                    // slots 0, 3 and 4, String[] in slot 1 and Object[] in slot 2.
                    state = (Object[]) stateClass.getMethod((String) stateMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Same field ID as the reuse branch, so the array stored here is the one later
                // calls copy while the stored value still fits.
                Object stateField = ReflectionCache.get(922199019);
                if (stateField == null) {
                    int keyLength = View.resolveSizeAndState(0, 0, 0) + 5;
                    char keySeed = (char) (22773 - View.resolveSize(0, 0));
                    int keyOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 225;
                    byte three = (byte) 3;
                    byte zeroKey = (byte) (three - 3);
                    Object[] fieldName = new Object[1];
                    decodeFieldKey(three, zeroKey, (byte) zeroKey, fieldName);
                    stateField = ReflectionCache.load(keyLength, keySeed, keyOffset, 1532478322, false, (String) fieldName[0], null);
                }
                ((Field) stateField).set(null, state);
                long freshValue;
                try {
                    char[] freshClassChars = {};
                    int freshClassOffset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                    Object[] freshClassName = new Object[1];
                    decryptString(freshClassChars, freshClassOffset, freshClassName);
                    Class<?> freshClass = Class.forName(((String) freshClassName[0]).intern());
                    char[] freshMethodChars = {};
                    int freshMethodOffset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                    Object[] freshMethodName = new Object[1];
                    decryptString(freshMethodChars, freshMethodOffset, freshMethodName);
                    // Reads the same kind of no-argument Long as at the start. Any failure becomes
                    // a RuntimeException with no message or cause.
                    freshValue = ((Long) freshClass.getDeclaredMethod(((String) freshMethodName[0]).intern()).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Writing the raw value and its shift by 12 makes the next call's test hold while
                // the current value stays within 4095 above this one.
                Long boxedValue = freshValue;
                Object rawValueField = ReflectionCache.get(924969582);
                if (rawValueField == null) {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int keyLength = 5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    char keySeed = (char) (22773 - Color.blue(0));
                    int keyOffset = Color.rgb(0, 0, 0) + 16777441;
                    // zero was assigned inside the earlier try block; the definite-assignment rule
                    // accepts its use here because that block's catch always throws.
                    byte zeroCopy = (byte) zero;
                    Object[] fieldName = new Object[1];
                    decodeFieldKey(zero, zeroCopy, (byte) zeroCopy, fieldName);
                    rawValueField = ReflectionCache.load(keyLength, keySeed, keyOffset, 1518439159, false, (String) fieldName[0], null);
                }
                ((Field) rawValueField).set(null, boxedValue);
                Long shiftedValue = freshValue >> 12;
                Object shiftedValueField = ReflectionCache.get(895416910);
                if (shiftedValueField == null) {
                    int keyLength = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    char keySeed = (char) (KeyEvent.normalizeMetaState(0) + 22773);
                    long threadTimeAgain = SystemClock.currentThreadTimeMillis();
                    int keyOffset = 226 - (threadTimeAgain < -1L ? -1 : threadTimeAgain == -1L ? 0 : 1);
                    Object[] fieldName = new Object[1];
                    decodeFieldKey((byte) 32, zero, (byte) zero, fieldName);
                    shiftedValueField = ReflectionCache.load(keyLength, keySeed, keyOffset, 1493080791, false, (String) fieldName[0], null);
                }
                ((Field) shiftedValueField).set(null, shiftedValue);
            }
            // Forwarding depends only on the int in slot 0 equalling the int in slot 3, whichever
            // branch produced the state.
            int closing = ((int[]) state[3])[0];
            if (((int[]) state[0])[0] == closing) {
                // Copies the slots into a fresh array, as the reuse branch does. The new slot 4 is
                // mixed from the previous slot-4 value and this object's identity hash, using the
                // same xorshift steps.
                Object[] nextState = new Object[5];
                int[] nextFirst = (int[]) (nextState[0] = new int[1]);
                int[] nextLast = (int[]) (nextState[3] = new int[1]);
                nextState[4] = new int[1];
                int previousHash = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int lastValue = ((int[]) state[3])[0];
                String[] entries = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                nextFirst[0] = firstValue;
                nextLast[0] = lastValue;
                nextState[1] = entries;
                nextState[2] = extras;
                // System.identityHashCode ignores any hashCode override, so this value depends
                // only on the object's identity.
                int identityHash = System.identityHashCode(this);
                int masked = ~(identityHash | 0x1a9b9dd4);
                int mixed = previousHash + (845812825
                        + (~(0xe564622b | identityHash) | 0x2881d94 | ~(0xfd33c26a | identityHash)) * -880
                        + (~(0xe564622b | ~identityHash) | 0x2cc3d95 | masked) * -880 + masked * 880);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[4])[0] = folded ^ folded << 5;
                // Casts scope to PaddingValues and composer to Composer and unboxes changed. A
                // mismatched type or a null changed fails here.
                return ChangeMobileNumberScreenKt.ContentSection$lambda$0(f$0, f$1, (PaddingValues) scope, (Composer) composer,
                        ((Integer) changed).intValue());
            }
            // Collects the slot 1 strings in order; when slot 1 is null the list stays empty.
            List names = new ArrayList<>();
            String[] entries = (String[]) state[1];
            if (entries != null) {
                for (; index < entries.length; index++) {
                    names.add(entries[index]);
                }
            }
            throw null;
        } catch (Throwable thrown) {
            // rethrow lets every Throwable, checked ones included, leave invoke unwrapped without
            // a throws clause.
            throw rethrow(thrown);
        }
    }

    // Decrypts the given characters and stores the resulting string in result[0]
    private static void decryptString(char[] encrypted, int offset, Object[] result) {
        try {
            int padding = 2 % 2;
            // CharPermuter.decode yields an array whose first four chars are a prefix. Each later
            // char is XORed with prefix char index % 4, so positions 4, 8 and 12 use char 0. That
            // value is passed with the relative index and the key to a reflective method returning
            // the decoded char.
            CharPermuter permuter = new CharPermuter();
            char[] chars = CharPermuter.decode(decryptKey ^ 0x78222a986d35679eL, encrypted, offset);
            permuter.index = 4;
            // The loop never increments permuter.index itself; progress depends on the second
            // reflective call, which receives the permuter as both of its arguments.
            while (permuter.index < chars.length) {
                int next = decryptCounter + 83;
                decryptParity = next % 128;
                int parity = next % 2;
                permuter.relativeIndex = permuter.index - 4;
                int position = permuter.index;
                long mixed = chars[permuter.index] ^ chars[permuter.index % 4];
                long relative = permuter.relativeIndex;
                long key = decryptKey;
                Throwable failure;
                // Both reflective steps break to one shared handler, which unwraps
                // InvocationTargetException the same way invoke does.
                decrypt: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = relative;
                        args[0] = mixed;
                        Object method = ReflectionCache.get(-364534230);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int keyLength = 6 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                            char keySeed = (char) (View.resolveSize(0, 0) + 20267);
                            int keyOffset = 642 - (android.os.Process.myPid() >> 22);
                            byte minusOne = (byte) -1;
                            byte zero = (byte) (minusOne + 1);
                            // Looked up as a static method taking three longs; invoke(null, ...)
                            // relies on it being static, and its result is cast to Character.
                            method = ReflectionCache.load(keyLength, keySeed, keyOffset, -2014984525, false, decodeMethodKey(minusOne, zero, (byte) (zero + 1)),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decrypt;
                    }
                    chars[position] = decoded;
                    try {
                        Object[] args = {permuter, permuter};
                        Object method = ReflectionCache.get(-41686649);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int keyLength = 5 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char keySeed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 65427);
                            int keyOffset = 321 - Color.argb(0, 0, 0, 0);
                            byte minusOne = (byte) -1;
                            byte zero = (byte) (minusOne + 1);
                            method = ReflectionCache.load(keyLength, keySeed, keyOffset, -1876719330, false, decodeMethodKey(minusOne, zero, (byte) zero),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decrypt;
                    }
                    // A step with no effect on the result; it only advances decryptCounter.
                    int step = decryptParity + 27;
                    decryptCounter = step % 128;
                    if (step % 2 == 0) {
                        int stepParity = 4 % 2;
                    }
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four-char prefix, so ten decoded chars give a six-char string; fewer than
            // four chars would make the length negative and throw.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a lookup key for a method from METHOD_KEY_TABLE
    private static String decodeMethodKey(byte positionBase, short lengthBase, int valueBase) {
        // The running value starts at valueBase * 54 + 68, and the output length is 1 - lengthBase
        // * 4. Both call sites pass lengthBase 0, so one byte is written and the method returns
        // without reading the table.
        int position = positionBase + 4;
        int length = 1 - lengthBase * 4;
        byte[] table = METHOD_KEY_TABLE;
        int value = valueBase * 54 + 68;
        byte[] out = new byte[length];
        int written;
        if (table == null) {
            written = 0;
            value = position + -length;
        } else {
            written = 0;
        }
        while (true) {
            out[written] = (byte) value;
            if (++written == length) {
                // The String(byte[], int) constructor widens each byte to a char whose high byte
                // is 0.
                return new String(out, 0);
            }
            position++;
            value += -table[position];
        }
    }

    /**
     * Captures the values that invoke forwards; invoke reads them but never reassigns them.
     */
    public ChangeMobileNumberScreenKt$$ExternalSyntheticLambda1(String text, Function1 handler) {
        f$0 = text;
        f$1 = handler;
    }

    // Builds a lookup key for a field from FIELD_KEY_TABLE and stores it in result[0]
    private static void decodeFieldKey(int valueBase, int positionBase, int lengthBase, Object[] result) {
        // The output has lengthBase * 4 + 1 bytes, starting from 111 - valueBase. Every call in
        // invoke passes lengthBase 0, so exactly one byte is produced and the table is not read.
        int value = 111 - valueBase;
        int position = 4 - positionBase * 3;
        byte[] table = FIELD_KEY_TABLE;
        int last = lengthBase * 4;
        byte[] out = new byte[last + 1];
        int written;
        if (table == null) {
            int previous = position;
            position++;
            value += previous;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            out[written] = (byte) value;
            int next = written + 1;
            // The loop stops after writing index last, so out is always completely filled before
            // it is turned into a String.
            if (written == last) {
                result[0] = new String(out, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value = delta + value;
            written = next;
        }
    }

    // Builds a class or method name from NAME_TABLE and stores it in result[0]
    private static void decodeName(short positionBase, short lengthBase, int valueBase, Object[] result) {
        // Reading starts at positionBase * 6 + 4, and the output has lengthBase * 6 + 1 bytes. The
        // class-name call (0, 1, 0) writes seven bytes from table positions 4 to 9, while the
        // method-name call (1, 0, 1) writes a single byte.
        int start = positionBase * 6 + 4;
        int last = lengthBase * 6;
        byte[] table = NAME_TABLE;
        int value = 120 - valueBase * 41;
        byte[] out = new byte[last + 1];
        int written = -1;
        int position;
        if (table == null) {
            position = start;
            position++;
            value = start + value - 6;
        } else {
            position = start;
        }
        while (true) {
            written++;
            out[written] = (byte) value;
            if (written == last) {
                result[0] = new String(out, 0);
                return;
            }
            // Each step adds the next table byte and takes away 6, so a table entry of 6 repeats
            // the previous byte.
            int sum = value + table[position];
            position++;
            value = sum - 6;
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so any Throwable is thrown as is. Callers
     * write throw rethrow(...) only to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
