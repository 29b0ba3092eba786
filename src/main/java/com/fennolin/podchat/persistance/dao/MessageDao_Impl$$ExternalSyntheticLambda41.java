/*
 * Wraps a MessageDao_Impl call as a Kotlin Function1: each instance captures the DAO and three
 * longs, and invoke passes them, with the SQLiteConnection it receives, to a static lambda method
 * on MessageDao_Impl and returns the List that method yields. The class also holds static helpers
 * that share a set of static counter fields. decodeString, decodeName and decodeAltName build
 * strings from encoded tables, and verifyIntegrity uses those strings to name the classes, fields
 * and methods it reaches by reflection. verifyIntegrity runs staged checks: first a reflective
 * check chosen by the flags argument, then a walk through the ZIP central directory of a file
 * whose path comes from the Context. It reports the outcome in a four-slot array whose status slot
 * equals seed only when the checks pass, and a failing stage returns at once so later stages never
 * run.
 */
package com.fennolin.podchat.persistance.dao;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.sqlite.SQLiteConnection;

import ir.dorravo.internal.F;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Random;
import java.util.zip.CRC32;

import app.fetch.CharPermuter;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;

/**
 * Only invoke uses the four instance fields. Every other member is static, so the decoding helpers
 * and verifyIntegrity keep no per-instance state and share the counters and keys below across all
 * instances and threads.
 */
public final class MessageDao_Impl$$ExternalSyntheticLambda41 implements Function1 {
    /**
     * Delta table that decodeName reads from position start * 3 + 4 onward. Each output byte is
     * the previous byte plus the next entry, so the table holds differences rather than
     * characters.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Only read inside decodeString, where it is masked with 5 to form the first argument passed
     * to decodeName.
     */
    private static final int encodedKey;
    /**
     * decodeCounter and decodeMirror step each other modulo 128 inside decodeString, so both stay
     * in 0..127 no matter how often the method runs.
     */
    private static int decodeCounter;
    private static int decodeMirror;
    /**
     * Delta table for decodeAltName, read from position base * 2 + 4 onward with the same
     * running-sum rule as encodedBytes.
     */
    private static final byte[] altEncodedBytes;
    private static final int altEncodedKey;
    /**
     * mirror and counter hold values in 0..127 and are stepped by verifyIntegrity and invoke.
     * Their parity picks between alternative formulas in several branches, so the sequence of
     * earlier calls decides which formula runs.
     */
    private static int mirror;
    private static int counter;
    /**
     * Key for decodeString: it is XORed with a fixed constant before CharPermuter.permute, and it
     * is passed unchanged as the third argument of the per-character method.
     */
    private static long cipherKey;
    /**
     * Captured arguments for the DAO lambda, stored by the constructor and passed in this order by
     * invoke.
     */
    public final MessageDao_Impl f$0;
    public final long f$1;
    public final long f$2;
    public final long f$3;

    static {
        // The static block sets the keys and starting counters. counter starts at 1 and mirror at
        // 0, while decodeCounter starts at 0 and decodeMirror at 1, so the first parity tests in
        // each method start from known values.
        encodedKey = 251;
        decodeCounter = 0;
        decodeMirror = 1;
        altEncodedBytes = new byte[]{};
        altEncodedKey = 209;
        mirror = 0;
        counter = 1;
        cipherKey = -6501290327249273261L;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(char[] encoded, int offset, Object[] out) {
        // The whole body sits in a try so that any throwable, including the unwrapped cause of a
        // reflective call, leaves through sneakyThrow unchanged and without a checked-exception
        // declaration.
        try {
            int zero = 2 % 2;
            // The permuted array begins with four characters that act as a rolling key. Only the
            // characters after them become the output string.
            CharPermuter permuter = new CharPermuter();
            char[] chars = CharPermuter.permute(MessageDao_Impl$$ExternalSyntheticLambda41.cipherKey ^ 0x78222a986d35679eL, encoded, offset);
            // Decoding starts at index 4 so that the key prefix at indexes 0..3 is never
            // overwritten. Every write goes to an index of 4 or more, while the key is read
            // through index % 4.
            permuter.index = 4;
            // Nothing in this loop changes permuter.index directly, so the loop ends only because
            // the second reflective call, which receives the permuter, advances it.
            while (permuter.index < chars.length) {
                // decodeMirror becomes (decodeCounter + 87) % 128. For example, decodeCounter 0
                // gives 87, and decodeCounter 50 gives 137 % 128 = 9.
                int step = decodeCounter + 87;
                decodeMirror = step % 128;
                int stepParity = step % 2;
                // lagIndex is the position of this character in the finished string. At index 4 it
                // is 0, at index 9 it is 5.
                permuter.lagIndex = permuter.index - 4;
                int target = permuter.index;
                // XORs the current character with one of the four key characters chosen by
                // position. For example, index 6 uses chars[2] and index 8 uses chars[0], so the
                // key repeats every four characters.
                long mixed = chars[permuter.index] ^ chars[permuter.index % 4];
                long lag = permuter.lagIndex;
                long key = MessageDao_Impl$$ExternalSyntheticLambda41.cipherKey;
                Throwable e;
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        // The arguments are filled from the last slot backwards, but they end up
                        // in the order (mixed, lag, key), which matches the three long parameters
                        // the method is loaded with.
                        args[2] = key;
                        args[1] = lag;
                        args[0] = mixed;
                        // The integer is a cache id. A null result means the method has not been
                        // resolved yet and must be loaded below with its expected parameter types.
                        Object method = ReflectionCache.lookup(-364534230);
                        if (method == null) {
                            // The load arguments come from platform calls and fixed numbers. They
                            // are recomputed only when the cache lookup misses, so a later call
                            // with a warm cache skips this block.
                            int keyPart = (android.os.Process.myPid() >> 22) + 5;
                            char keyChar = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 20267);
                            int keyOffset = 642 - KeyEvent.normalizeMetaState(0);
                            // The method name comes from decodeName. Its arguments are derived
                            // from encodedKey, so changing encodedKey changes which name is built.
                            byte b = (byte) (encodedKey & 5);
                            byte b1 = (byte) (b - 1);
                            method = ReflectionCache.load(keyPart, keyChar, keyOffset, -2014984525, false, decodeName(b, b1, (byte) b1),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // The static method returns a boxed Character, which is unboxed into the
                        // decoded character for this position.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        // Keeps the failure and leaves the labelled block so that both reflective
                        // calls share one unwrap-and-rethrow path below.
                        e = e1;
                        break failed;
                    }
                    // The decoded character replaces the encoded one in place. The finished string
                    // is therefore read straight out of the same array after the loop.
                    chars[target] = charValue;
                    try {
                        // The same permuter is passed in both positions, matching the (Object,
                        // Object) parameter types used when the method is loaded.
                        Object[] args = {permuter, permuter};
                        Object method = ReflectionCache.lookup(-41686649);
                        if (method == null) {
                            // TypedValue.complexToFraction with a zero data word yields 0.0, so
                            // the sign test adds nothing and keyPart stays at its base value.
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int keyPart = 5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char keyChar = (char) ((complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1)
                                    + 65428);
                            int keyOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 321;
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            // As with the first lookup, the method name comes from decodeName.
                            // Here all three arguments are zero bytes.
                            method = ReflectionCache.load(keyPart, keyChar, keyOffset, -1876719330, false, decodeName(b, b1, (byte) b1),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Returns to the loop test after a successful step. Execution only falls
                        // through to the code after the labelled block when one of the two calls
                        // threw.
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // Method.invoke wraps whatever the called method throws in an
                // InvocationTargetException. Rethrowing the cause lets callers see the original
                // error, while errors raised by the lookup itself have no cause and are thrown as
                // they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Drops the four-character key prefix. For example, a 10-character permuted array
            // yields a 6-character string, and an array shorter than four characters makes this
            // String constructor throw IndexOutOfBoundsException.
            out[0] = new String(chars, 4, chars.length - 4);
            // Writes decodeCounter back from decodeMirror, closing the pair of updates started
            // inside the loop.
            int step = decodeMirror + 77;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            // The outer catch routes every failure, including the rethrown causes above, through
            // sneakyThrow, so callers receive the original throwable type.
            throw sneakyThrow(thrown);
        }
    }

    // Checks the class and the APK's zip directory and returns the outcome encoded in int arrays.
    public static Object[] verifyIntegrity(Context context, Class targetClass, int seed, int flags, int salt) {
        // Each result array has four slots. Slot 0 holds a String[] of details or null, slot 1 an
        // int[1] status, slot 2 an int[1] value mixed from salt and runtime data, and slot 3 an
        // int[1] holding seed. A stage has passed when status equals seed; every other status is
        // seed XOR a stage-specific code, or a value derived from the reflective checks.
        try {
            int i3 = 2 % 2;
            // Steps counter and mirror modulo 128 before any check runs. For example, counter 1
            // gives mirror (1 + 77) % 128 = 78.
            int i4 = counter + 77;
            int i5 = i4 % 128;
            mirror = i5;
            if (i4 % 2 != 0) {
                throw null;
            }
            // (a & b) + (a | b) equals a + b, so this is mirror + 0x79. For example, mirror 78
            // gives 78 + 121 = 199, and counter becomes 71.
            int i6 = (i5 & 0x79) + (i5 | 0x79);
            counter = i6 % 128;
            if (i6 % 2 == 0) {
                throw null;
            }
            Object[] os;
            int i7;
            l1: {
                l2: {
                    // Bit value 2 of flags selects a reflective check of targetClass. Without that
                    // bit, control goes to the second check at the label that follows this block.
                    if ((flags & 2) != 0) {
                        // One-slot holder passed by reference to the reflective method below,
                        // which fills slot 0 with the String array that is later copied into the
                        // result details.
                        String[][] ss = new String[1][];
                        l3: {
                            Throwable e;
                            l4: {
                                char[] cs;
                                int keyCodeFromString;
                                int i8;
                                try {
                                    // keyCodeFromString, F.I() and an empty char array are the
                                    // inputs from which the decodeString offset is computed.
                                    cs = new char[]{};
                                    keyCodeFromString = KeyEvent.keyCodeFromString("");
                                    i8 = F.I();
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l4;
                                }
                                int i9 = keyCodeFromString * -523;
                                // ((a | b) << 1) - (a ^ b) equals a + b, so i10 is i9 + 0x107. For
                                // example, i9 = 5 gives (0x107 << 1) - 0x102 = 0x10C.
                                int i10 = ((i9 | 0x107) << 1) - (i9 ^ 0x107);
                                // ~(~x | 1) equals x & ~1, which clears the lowest bit. For
                                // example, x = 7 gives 6.
                                int i11 = ~(~keyCodeFromString | 1);
                                int i12 = counter + 95;
                                mirror = i12 % 128;
                                int i13 = i12 % 2;
                                int i14;
                                String[] ss1;
                                int[] is;
                                try {
                                    int i15 = 0xfffffffe ^ keyCodeFromString;
                                    int i16;
                                    int i17;
                                    // The parity of counter + 95 chooses one of two formulas for
                                    // the intermediate values that feed the decodeString offset.
                                    if (i13 != 0) {
                                        int i18 = ~(i15 | ~1 & keyCodeFromString) | i11;
                                        int i19 = ~(0xfffffffe ^ i8 | ~1 & i8);
                                        i16 = i10 >> (i18 & i19 | i18 ^ i19) * 262;
                                        i17 = 0xfffffffe ^ keyCodeFromString | ~1 & keyCodeFromString;
                                    } else {
                                        i17 = i15 | ~1 & keyCodeFromString;
                                        int i18 = ~i17;
                                        i16 = (i11 ^ i18 | i11 & i18 | ~(0xfffffffe ^ i8 | ~1 & i8)) * 262 + i10;
                                    }
                                    int i18 = -786 * ~i17;
                                    int i19 = ~i8;
                                    int i20 = ~(i19 & ~1 | 0xfffffffe ^ i19);
                                    int i21 = ~(~keyCodeFromString | 1);
                                    int i22 = i20 & i21 | i20 ^ i21;
                                    int i23 = ~(0xfffffffe ^ keyCodeFromString | ~1 & keyCodeFromString);
                                    // a - ~b - 1 equals a + b, since ~b is -b - 1. The whole
                                    // expression therefore sums the pieces into the offset passed
                                    // to decodeString.
                                    int i24 = (i16 ^ i18) + ((i16 & i18) << 1) - ~-(-((i22 & i23 | i22 ^ i23) * 262))
                                            - 1;
                                    Object[] os1 = new Object[1];
                                    decodeString(cs, i24, os1);
                                    // Looks up a field declared on java.lang.Class itself by its
                                    // decoded name and reads it from the targetClass object.
                                    // setAccessible is needed because the field is not public.
                                    Field declaredField = Class.class.getDeclaredField((String) os1[0]);
                                    declaredField.setAccessible(true);
                                    Object o = declaredField.get(targetClass);
                                    // A second decoded field name is resolved on the runtime class
                                    // of that value and read from it.
                                    Class c1 = o.getClass();
                                    char[] cs1 = {};
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int i25 = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
                                    Object[] os2 = new Object[1];
                                    decodeString(cs1, i25, os2);
                                    Field declaredField1 = c1.getDeclaredField((String) os2[0]);
                                    declaredField1.setAccessible(true);
                                    // Keeps only the low 48 bits of the numeric field. For
                                    // example, -1 becomes 0xFFFFFFFFFFFF.
                                    long l = ((Number) declaredField1.get(o)).longValue() & 0xffffffffffffL;
                                    long longValue;
                                    try {
                                        Object[] os3 = new Object[2];
                                        os3[1] = ss;
                                        os3[0] = l;
                                        // Resolves a static method taking (long, String[][]). It
                                        // returns a long and may store a String array into ss[0].
                                        Object o1 = ReflectionCache.lookup(847815064);
                                        if (o1 == null) {
                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            int i26 = (convertQuartSecToDecDegrees > 0.0 ? 1
                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 5;
                                            char c2 = (char) (26389 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                            int i27 = 331 - Drawable.resolveOpacity(0, 0);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] os4 = new Object[1];
                                            decodeAltName(b, b1, (byte) b1, os4);
                                            o1 = ReflectionCache.load(i26, c2, i27, 1596506369, false, (String) os4[0],
                                                    new Class[]{long.class, String[][].class});
                                        }
                                        longValue = (Long) ((Method) o1).invoke(null, os3);
                                    } catch (Throwable e1) {
                                        // Unwraps InvocationTargetException so the enclosing
                                        // handler at the end of this block receives the original
                                        // throwable.
                                        Throwable cause = e1.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e1;
                                    }
                                    long l1 = 147494377;
                                    int myPid = android.os.Process.myPid();
                                    long l2 = 530;
                                    long l3 = 529;
                                    long l4 = myPid;
                                    long l5 = -1;
                                    // Combines the method's long with the process id and fixed
                                    // constants into a 64-bit value whose two halves are tested
                                    // next.
                                    long l6 = 1058 + l2 * l1 + l2 * longValue
                                            + ((l4 ^ l5 | l1) ^ l5 | (l1 | longValue) ^ l5) * l3
                                            + l3 * (l5 ^ (l4 | l1) | longValue ^ l5) + 2191739;
                                    // Because + binds tighter than & and & tighter than |, this is
                                    // (high half of l6 AND a mask built from seed) OR (low half of
                                    // l6 AND a second mask built from seed).
                                    int i26 = (int) (l6 >> 32) & 2016874646 + (~(0x4a797a89 | seed) | 0xf4cf24de) * -668
                                            + (0x4a797a89 | ~(0xf4cf24de | seed)) * 1336 + (0xfeff7edf | seed) * 668
                                            | (int) l6 & -1587633331
                                            + (~(0xaebed7ac | seed) | 0x412852 | ~(0xfb96d2a9 | seed)) * -744
                                            + (~seed | 0xaa96d2a8) * 744 + (0xffbed7ad | seed) * 744;
                                    // A zero result sends control to the second check at the
                                    // time-based path below, as if flag bit 2 were clear.
                                    if (i26 == 0) {
                                        break l2;
                                    }
                                    // (a | b) & ~(a & b) equals a ^ b, so the status is i26 ^
                                    // seed. Since i26 is non-zero here, the status never equals
                                    // seed, and this path always returns early at the status test.
                                    i14 = (i26 | seed) & ~(seed & i26);
                                    ss1 = new String[4];
                                    // Details are the class name followed by the first three
                                    // strings the reflective method put in ss[0]. A shorter or
                                    // missing array throws here and is handled by the catch at the
                                    // end of this block.
                                    ss1[0] = targetClass.getName();
                                    String[] ss2 = ss[0];
                                    ss1[1] = ss2[0];
                                    ss1[2] = ss2[1];
                                    ss1[3] = ss2[2];
                                    os = new Object[4];
                                    is = (int[]) (os[1] = new int[1]);
                                    os[2] = new int[1];
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l4;
                                }
                                int i15 = counter;
                                int i16 = (i15 ^ 0x1f) + ((i15 & 0x1f) << 1);
                                mirror = i16 % 128;
                                int i17 = i16 % 2;
                                long freeMemory;
                                try {
                                    ((int[]) (os[3] = new int[1]))[0] = seed;
                                    ((int[]) is)[0] = i14;
                                    // Free heap size is the only runtime input to this branch's
                                    // mixed value, so slot 2 differs from run to run.
                                    freeMemory = Runtime.getRuntime().freeMemory();
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l4;
                                }
                                int i18 = (int) freeMemory;
                                int i19 = 70487591 + (~i18 | 0x24034248) * 1324
                                        + (~(i18 | 0xf5434248) | ~(0x2ebfc2ed | i18)) * -1324 - 554390866;
                                int i20 = counter;
                                int i21 = i20 + 37;
                                mirror = i21 % 128;
                                int i22 = i21 % 2;
                                // (x & 0x10) + (x | 0x10) equals x + 0x10, the same identity as
                                // above.
                                int i23 = (i19 & 0x10) + (i19 | 0x10);
                                int i24 = i23 * 141 - ~(salt * -279) - 1;
                                int i25 = (salt | seed) * 140;
                                int i26 = ((i24 | i25) << 1) - (i24 ^ i25);
                                int i27 = ~i23;
                                int i28 = i27 & salt | i27 ^ salt;
                                int i29 = ~seed;
                                int i30 = (~i28 | ~(i29 ^ salt | i29 & salt)) * -280;
                                int i31 = ((i26 | i30) << 1) - (i30 ^ i26);
                                int i32 = ((i20 | 0x79) << 1) - (i20 ^ 0x79);
                                mirror = i32 % 128;
                                int i33 = i32 % 2;
                                try {
                                    int i34 = ~salt;
                                    int i35 = ~(i34 & i23 | i34 ^ i23);
                                    int i36 = ~(i23 & i29 | i29 ^ i23);
                                    int i37 = i35 & i36 | i35 ^ i36;
                                    int i38 = ~(i28 ^ seed | i28 & seed);
                                    int i39 = -(-(140 * (i37 & i38 | i37 ^ i38)));
                                    int i40 = ((i31 | i39) << 1) - (i39 ^ i31);
                                    // i41 = x ^ (x << 13), then i43 = i41 ^ (i41 >>> 17), and slot
                                    // 2 gets i43 ^ (i43 << 5). These are the shift-and-XOR steps
                                    // of a 32-bit xorshift, and the same finish appears in every
                                    // result built in this method.
                                    int i41 = i40 << 13 ^ i40;
                                    int i42 = i41 >>> 17;
                                    int i43 = ~i41 & i42 | ~i42 & i41;
                                    ((int[]) os[2])[0] = i43 ^ i43 << 5;
                                    // Stores the details and leaves through l3, which skips the
                                    // error handling that follows.
                                    os[0] = ss1;
                                    break l3;
                                } catch (Throwable e1) {
                                    e = e1;
                                }
                            }
                            String s;
                            try {
                                // Handles any throwable caught in the check above by writing it
                                // into a StringWriter. It invokes, on the caught throwable, a
                                // method found by decoded class and method names that takes a
                                // PrintWriter.
                                StringWriter writer = new StringWriter();
                                PrintWriter writer1 = new PrintWriter(writer);
                                try {
                                    Object[] os1 = {writer1};
                                    char[] cs = {};
                                    int i8 = -(ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    int i9 = i8 * 306;
                                    int i10 = (i9 & 0x262) + (i9 | 0x262) + 306;
                                    int i11 = ~(i8 ^ 1 | i8 & 1);
                                    int i12 = ~(i8 ^ seed | i8 & seed);
                                    int i13 = (i11 & i12 | i11 ^ i12) * 305;
                                    int i14 = (i10 & i13) + (i13 | i10);
                                    int i15 = ~seed;
                                    int i16 = ~(i8 & i15 | i15 ^ i8);
                                    int i17 = (i16 & ~1 | 0xfffffffe ^ i16) * 305;
                                    Object[] os2 = new Object[1];
                                    decodeString(cs, (i14 ^ i17) + ((i17 & i14) << 1), os2);
                                    Class<?> c1 = Class.forName((String) os2[0]);
                                    char[] cs1 = {};
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int i18 = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
                                    Object[] os3 = new Object[1];
                                    decodeString(cs1, i18, os3);
                                    // The method is invoked on e, the stored throwable, with the
                                    // PrintWriter as its single argument, so whatever it prints
                                    // ends up in writer.
                                    c1.getMethod((String) os3[0], PrintWriter.class).invoke(e, os1);
                                } catch (Throwable e1) {
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                                // The captured text becomes the second detail string after the
                                // class name.
                                s = writer.toString();
                            } catch (Throwable e1) {
                                // If capturing the text fails, a decoded string takes its place,
                                // so the details slot is still filled.
                                char[] cs = {};
                                int i8 = -KeyEvent.keyCodeFromString("");
                                Object[] os1 = new Object[1];
                                decodeString(cs, (i8 & 1) + (i8 | 1), os1);
                                s = (String) os1[0];
                            }
                            // ~(a & b) & (a | b) equals a ^ b, so the status is seed ^ 0x1F. For
                            // example, seed 0x20 gives 0x3F, which never equals seed.
                            int i8 = ~(seed & 0x1f) & (seed | 0x1f);
                            String[] ss1 = {targetClass.getName(), s};
                            os = new Object[4];
                            int[] is = (int[]) (os[1] = new int[1]);
                            os[2] = new int[1];
                            ((int[]) (os[3] = new int[1]))[0] = seed;
                            ((int[]) is)[0] = i8;
                            int i9 = ~seed;
                            // Mixes seed, salt and F.I() into the value that goes through the
                            // xorshift finish at slot 2.
                            int i10 = -1647846239 + (~(0x23fffd1b | i9) | 0x3081a) * -828 + (i9 | 0x23fffd1b) * -828
                                    - 1878435472;
                            int i11 = ((i10 | 0x10) << 1) - (i10 ^ 0x10);
                            int i12 = F.I();
                            int i13 = i11 * -711 - ~-(-(salt * 713)) - 1;
                            int i14 = ~salt;
                            int i15 = ~(i14 ^ i11 | i14 & i11);
                            int i16 = ~i12;
                            int i17 = ~(i16 ^ i11 | i16 & i11);
                            int i18 = (i15 & i17 | i15 ^ i17) * -712;
                            int i19 = ~salt;
                            int i20 = ~(i19 & i16 | i19 ^ i16 | i11);
                            int i21 = i11 ^ salt | i11 & salt;
                            int i22 = ~(i12 & i21 | i21 ^ i12);
                            int i23 = ~(i11 & i16 | i16 ^ i11);
                            int i24 = (i13 & i18) + (i13 | i18) + (i22 & i20 | i20 ^ i22) * -712
                                    + (i23 & i14 | i14 ^ i23) * 712;
                            int i25 = i24 << 13;
                            int i26 = i25 & ~i24 | ~i25 & i24;
                            int i27 = i26 ^ i26 >>> 17;
                            int i28 = i27 << 5;
                            ((int[]) os[2])[0] = ~i27 & i28 | ~i28 & i27;
                            os[0] = ss1;
                        }
                        // -1 marks that no anchor entry has been found yet. The directory walk
                        // later copies i7 into i11 and treats a negative value as "anchor not
                        // found".
                        i7 = -1;
                        // Jumps to the shared status test. Only a status equal to seed lets the
                        // method go on to the Context and file checks.
                        break l1;
                    }
                }
                // Second check, also reached when the class-field check yields zero. Its holder ss
                // receives details from another reflective method.
                String[][] ss = new String[1][];
                // i8 is a time-dependent key. The method receives i9 = seed ^ i8, and the status
                // computed later is i8 ^ (i12 | i13), so the status equals seed exactly when i12 |
                // i13 equals i9.
                int i8 = (int) System.currentTimeMillis() ^ 0x1476e95c;
                int i9 = seed ^ i8;
                long longValue;
                try {
                    // Arguments are placed as (i9, empty int array, flags, ss), matching the
                    // parameter types (int, int[], int, String[][]) used when the method is
                    // loaded.
                    Object[] os1 = new Object[4];
                    os1[3] = ss;
                    os1[2] = flags;
                    os1[1] = new int[]{};
                    os1[0] = i9;
                    Object o = ReflectionCache.lookup(1693902427);
                    if (o == null) {
                        int i10 = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
                        char c1 = (char) (View.getDefaultSize(0, 0) + 10807);
                        int i11 = Color.blue(0) + 580;
                        byte b = (byte) 0;
                        Object[] os2 = new Object[1];
                        decodeAltName(b, (byte) (b | 0x20), b, os2);
                        o = ReflectionCache.load(i10, c1, i11, 156665538, false, (String) os2[0],
                                new Class[]{int.class, int[].class, int.class, String[][].class});
                    }
                    longValue = (Long) ((Method) o).invoke(null, os1);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException. This path has no local handler, so the
                    // cause reaches the outer catch and is rethrown through sneakyThrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long l = -760622166;
                long l1 = 193;
                long l2 = seed;
                i7 = -1;
                long l3 = -1;
                long l4 = l2 ^ l3;
                long l5 = l ^ l3;
                long l6 = longValue ^ l3;
                long l7 = l5 | l6;
                long l8 = l6 | l4;
                // Combines the returned long with seed and fixed constants into a 64-bit value
                // whose halves are masked below.
                long l9 = l1 * l + l1 * longValue + -192 * (l4 | (l5 | longValue) ^ l3) + -384 * (l7 ^ l3 | l8 ^ l3)
                        + 192 * ((l7 | l2) ^ l3 | (l8 | l) ^ l3 | l3 ^ (longValue | l | l2)) + 1809225854;
                int i10 = counter + 59;
                mirror = i10 % 128;
                int i11 = i10 % 2;
                // A random number below the given bound feeds the mask for the high half, so the
                // mask is recomputed on each call.
                int nextInt = new Random().nextInt(429408611);
                int i12 = (int) (l9 >> 32)
                        & (~(0x39f55fab | nextInt) | 0x40000000) * -566 - 710257238 + ~(nextInt | 0x79f55fab) * 566;
                int i13 = (int) l9 & (~(0xa2fa82c1 | seed) | 0x10055028) * -283 + 1614104205 + ~(0xb2ffd2e9 | seed) * 283;
                // (a & b) | (a ^ b) equals a | b, so the status is i8 ^ (i12 | i13). For example,
                // i12 | i13 = i9 gives i8 ^ seed ^ i8 = seed.
                int i14 = i8 ^ (i12 & i13 | i12 ^ i13);
                // A status that differs from seed builds a failure result whose details are
                // whatever the reflective method stored in ss[0]. If it stored nothing, the
                // details slot is null.
                if (i14 != seed) {
                    int i15 = mirror + 17;
                    counter = i15 % 128;
                    int i16 = i15 % 2;
                    String[] ss1 = ss[0];
                    os = new Object[4];
                    int[] is = (int[]) (os[1] = new int[1]);
                    os[2] = new int[1];
                    ((int[]) (os[3] = new int[1]))[0] = seed;
                    ((int[]) is)[0] = i14;
                    int i17 = ~seed;
                    int i18 = ~(0x378223f7 | i17);
                    int i19 = 1776628891 + (~(0xec80e13e | i17) | 0x130202c1) * -1188
                            + (0x130202c1 | ~(0x137f1ec1 | seed) | i18) * 594
                            + (~(0x137f1ec1 | i17) | 0xc800c008 | i18) * 594;
                    int i20 = 3472 + i19 * -215;
                    int i21 = -(-(~(seed ^ 0x10 | seed & 0x10) * 216));
                    int i22 = ((i20 | i21) << 1) - (i21 ^ i20);
                    int i23 = ~i19;
                    int i24 = -(-((i23 & 0x10 | i23 ^ 0x10 | i17) * -216));
                    int i25 = ~(i17 | 0x10);
                    int i26 = (i22 & i24) + (i24 | i22) + (i25 & i19 | i19 ^ i25) * 216;
                    int i27 = F.I();
                    int i28 = i26 * 615;
                    int i29 = salt * -613;
                    int i30 = (i28 ^ i29) + ((i28 & i29) << 1);
                    int i31 = ~i26;
                    int i32 = ~(i31 | salt);
                    int i33 = ~salt;
                    int i34 = (i32 & i27 | i27 ^ i32 | ~(i33 & i26 | i33 ^ i26)) * 614;
                    int i35 = ~i27;
                    int i36 = ~(i31 | i35);
                    int i37 = ~i26;
                    int i38 = ~(i37 | salt);
                    int i39 = i36 & i38 | i36 ^ i38;
                    int i40 = ~i27;
                    int i41 = ~(i40 & salt | i40 ^ salt);
                    int i42 = (i30 & i34) + (i34 | i30) - ~((i41 & i39 | i39 ^ i41) * -1228) - 1;
                    int i43 = ~salt;
                    int i44 = i43 & i37 | i37 ^ i43;
                    int i45 = i35 ^ i26 | i26 & i35;
                    int i46 = -(-((~(i44 & i35 | i44 ^ i35) | ~(i45 & salt | i45 ^ salt)) * 614));
                    int i47 = ((i42 | i46) << 1) - (i46 ^ i42);
                    int i48 = i47 << 13;
                    int i49 = i48 & ~i47 | ~i48 & i47;
                    int i50 = i49 >>> 17;
                    int i51 = (i49 | i50) & ~(i49 & i50);
                    int i52 = i51 << 5;
                    ((int[]) os[2])[0] = ~i51 & i52 | ~i52 & i51;
                    os[0] = ss1;
                } else {
                    int i15;
                    l5: {
                        l6: {
                            l7: {
                                Class c1;
                                char[] cs;
                                int i16;
                                int i17;
                                Exception e;
                                try {
                                    char[] cs1 = {};
                                    int i18 = -Color.green(0);
                                    Object[] os1 = new Object[1];
                                    // Loads a class by a decoded name. A failure here skips
                                    // straight to the field check below.
                                    decodeString(cs1, (i18 & 1) + (i18 | 1), os1);
                                    c1 = Class.forName((String) os1[0]);
                                    cs = new char[]{};
                                    i16 = ViewConfiguration.getWindowTouchSlop() >> 8;
                                    i17 = F.I();
                                } catch (Exception e1) {
                                    e = e1;
                                    break l7;
                                }
                                int i18 = i16 * 193;
                                int i19 = ~i17;
                                int i20 = ~i16;
                                int i21 = ~(i20 ^ 1 | i20 & 1);
                                // Using a + b = ((a | b) << 1) - (a ^ b) and a - ~b - 1 = a + b,
                                // this sums the pieces of the offset for the method name that is
                                // decoded next.
                                int i22 = ((i18 | 0xc1) << 1) - (i18 ^ 0xc1) - ~((i21 & i19 | i19 ^ i21) * -192) - 1;
                                int i23 = ~i16;
                                int i24 = ~(i23 ^ 0xfffffffe | i23 & ~1);
                                int i25 = ~(0xfffffffe ^ i19 | ~1 & i19);
                                int i26 = (i24 & i25 | i24 ^ i25) * -384;
                                int i27 = (i22 ^ i26) + ((i22 & i26) << 1);
                                int i28 = counter;
                                int i29 = (i28 ^ 0x17) + ((i28 & 0x17) << 1);
                                mirror = i29 % 128;
                                int i30;
                                int i31;
                                // The parity of counter + 0x17 chooses between two formulas for
                                // the values that feed the method-name offset.
                                if (i29 % 2 != 0) {
                                    int i32 = i20 ^ 0xfffffffe | i20 & ~1;
                                    i30 = ~(i32 & i17 | i32 ^ i17);
                                    i31 = i19 & ~1 | 0xfffffffe ^ i19;
                                    try {
                                        try {
                                            int i33 = 83 / 0;
                                        } catch (Exception e1) {
                                            e = e1;
                                            break l7;
                                        }
                                    } catch (Throwable e1) {
                                        throw e1;
                                    }
                                } else {
                                    i30 = ~(i23 ^ 0xfffffffe | i23 & ~1 | i17);
                                    i31 = i19 & ~1 | 0xfffffffe ^ i19;
                                }
                                int i32 = ~(i31 & i16 | i31 ^ i16) | i30;
                                int i33 = i16 & 1 | i16 ^ 1;
                                int i34 = ~(i33 & i17 | i33 ^ i17);
                                int i35 = i27 + 192 * (i34 & i32 | i32 ^ i34);
                                String s;
                                try {
                                    Object[] os1 = new Object[1];
                                    // Decodes the name of a static no-argument method on the
                                    // loaded class.
                                    decodeString(cs, i35, os1);
                                    s = (String) os1[0];
                                } catch (Exception e1) {
                                    e = e1;
                                    break l7;
                                }
                                int i36 = counter + 107;
                                mirror = i36 % 128;
                                // A null return from the static method counts as a pass and skips
                                // the field check. A non-null return or any exception falls
                                // through to the field check.
                                if (i36 % 2 != 0) {
                                    try {
                                        if (c1.getMethod(s, new Class[1]).invoke(null, null) == null) {
                                            break l6;
                                        }
                                    } catch (Exception e1) {
                                        e = e1;
                                    }
                                } else {
                                    try {
                                        if (c1.getMethod(s).invoke(null, null) == null) {
                                            break l6;
                                        }
                                    } catch (Exception e1) {
                                        e = e1;
                                    }
                                }
                            }
                            // A Field is resolved here; the null parameter-type array
                            // distinguishes it from the method loads. A non-zero static int value
                            // in it turns the status into seed ^ 9.
                            Object o = ReflectionCache.lookup(1640369482);
                            if (o == null) {
                                int i16 = 5 - (android.os.Process.myTid() >> 22);
                                char c1 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 7286);
                                int i17 = Color.green(0) + 200;
                                byte b = (byte) 0;
                                Object[] os1 = new Object[1];
                                decodeAltName(b, (byte) (b | 0x1d), b, os1);
                                o = ReflectionCache.load(i16, c1, i17, 208039379, false, (String) os1[0], null);
                            }
                            if (((Field) o).getInt(null) != 0) {
                                // Same XOR identity as before, so the status is seed ^ 9. For
                                // example, seed 0 gives 9.
                                i15 = ~(seed & 9) & (seed | 9);
                                break l5;
                            }
                        }
                        // Reached when the static method returned null or the field read zero, and
                        // the status stays equal to seed.
                        i15 = seed;
                    }
                    int i16;
                    // A mismatch adds 16 to the inputs of the mixed value, so slot 2 also differs
                    // between pass and fail here.
                    if (i15 != seed) {
                        int i17 = mirror;
                        int i18 = (i17 & 0x43) + (i17 | 0x43);
                        counter = i18 % 128;
                        int i19 = i18 % 2;
                        i16 = 16;
                    } else {
                        i16 = 0;
                    }
                    // This route reports no detail strings, so slot 0 holds an empty array rather
                    // than null.
                    String[] ss1 = new String[0];
                    os = new Object[4];
                    int[] is = (int[]) (os[1] = new int[1]);
                    os[2] = new int[1];
                    ((int[]) (os[3] = new int[1]))[0] = seed;
                    ((int[]) is)[0] = i15;
                    // A random number in [0, 1841585276) is mixed into slot 2 together with F.I(),
                    // salt and seed.
                    int nextInt1 = new Random().nextInt(1841585276);
                    int i17 = ~nextInt1;
                    int i18 = -673162139 + (~(i17 | 0x1ee3ae02) | (~(0xfae0a8cc | i17) | 0x11c5131)) * 464
                            + (0xfbfcf9fd | nextInt1) * -464 + (~(nextInt1 | 0x1ee3ae02) | 0x11c5131) * 464;
                    int i19 = F.I();
                    int i20 = i16 * 866;
                    int i21 = i18 * -864;
                    int i22 = ~i18;
                    int i23 = ~i16;
                    int i24 = ~i19;
                    int i25 = ~(i23 & i24 | i23 ^ i24);
                    int i26 = (i20 ^ i21) + ((i20 & i21) << 1) + (i22 & i25 | i22 ^ i25) * -865 - ~(~(i16 | i19) * 865)
                            - 1;
                    int i27 = ~i18;
                    int i28 = ~i19;
                    int i29 = ~(i28 & i27 | i27 ^ i28);
                    int i30 = ~(i24 ^ i16 | i16 & i24);
                    int i31 = -(-((i29 & i30 | i29 ^ i30) * 865));
                    int i32 = ((i26 | i31) << 1) - (i31 ^ i26);
                    int i33 = i32 * -494;
                    int i34 = salt * -494;
                    int i35 = ((i33 | i34) << 1) - (i33 ^ i34);
                    int i36 = ~(i32 ^ salt | i32 & salt) * -495;
                    int i37 = ~seed;
                    int i38 = ~i32;
                    int i39 = ~salt;
                    int i40 = ~(i38 & i39 | i38 ^ i39);
                    int i41 = ~seed;
                    int i42 = ~(i32 & i41 | i41 ^ i32);
                    int i43 = (i35 ^ i36) + ((i36 & i35) << 1) + (i37 & i32 | i32 ^ i37) * 495
                            + (i40 & i42 | i40 ^ i42) * 495;
                    int i44 = i43 << 13 ^ i43;
                    int i45 = i44 ^ i44 >>> 17;
                    int i46 = i45 << 5;
                    ((int[]) os[2])[0] = (i45 | i46) & ~(i45 & i46);
                    os[0] = ss1;
                }
            }
            // Any status other than seed ends the method here with the array built above, so the
            // file checks run only after an earlier stage has passed.
            if (((int[]) os[1])[0] != seed) {
                int i8 = counter;
                int i9 = (i8 & 0x59) + (i8 | 0x59);
                mirror = i9 % 128;
                if (i9 % 2 != 0) {
                    throw null;
                }
                return os;
            }
            // A null Context skips the file checks. The result has status equal to seed and null
            // details, with slot 2 mixed from seed and salt.
            if (context == null) {
                Object[] os1 = new Object[4];
                int[] is = (int[]) (os1[1] = new int[1]);
                int[] is1 = (int[]) (os1[2] = new int[1]);
                ((int[]) (os1[3] = new int[1]))[0] = seed;
                ((int[]) is)[0] = seed;
                int i8 = ~seed;
                int i9 = -1961284635 + ~(0x3e41b80e | i8) * -560 + ~(0x3e7fbade | seed) * -560
                        + (~(i8 | 0xe5c14d27) | 0x1a00b008) * 560;
                int i10 = i9 * -55;
                int i11 = -(-(salt * -55));
                int i12 = ~(i9 | seed);
                int i13 = ~(~seed | salt);
                int i14 = (i10 & i11) + (i10 | i11) - ~-(-((i12 & salt | salt ^ i12) * 56)) - 1 + ~(i9 ^ salt | i9 & salt) * -56
                        - ~((i13 & i9 | i9 ^ i13) * 56) - 1;
                int i15 = i14 << 13 ^ i14;
                int i16 = i15 ^ i15 >>> 17;
                int i17 = i16 << 5;
                ((int[]) is1)[0] = ~i16 & i17 | ~i17 & i16;
                os1[0] = null;
                return os1;
            }
            l8: {
                Throwable e;
                Throwable e1;
                l9: {
                    CRC32 crc;
                    byte[] bs;
                    String s;
                    try {
                        // One CRC32 and one 8-byte buffer are reused for the fixed-size prefixes
                        // of the end record and of each directory entry.
                        crc = new CRC32();
                        bs = new byte[8];
                        try {
                            char[] cs = {};
                            // PointF.length(0, 0) is 0, so the sign test adds nothing and the
                            // decodeString offset is 1.
                            float length = PointF.length(0.0F, 0.0F);
                            int i8 = 1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                            Object[] os1 = new Object[1];
                            decodeString(cs, i8, os1);
                            s = (String) os1[0];
                        } catch (Throwable e2) {
                            e = e2;
                            break l9;
                        }
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l8;
                    }
                    int i8 = mirror;
                    int i9 = (i8 & 0x41) + (i8 | 0x41);
                    counter = i9 % 128;
                    int i10 = i9 % 2;
                    String s1;
                    try {
                        if (i10 == 0) {
                            Class.forName(s);
                            char[] cs = {};
                            int i11 = -android.os.Process.getGidForName("");
                            Object[] os1 = new Object[1];
                            decodeString(cs, i11, os1);
                            String s2 = (String) os1[0];
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // Loads a class by a decoded name, then invokes a no-argument method with
                        // that name on the Context. The String it returns is used as the path of
                        // the file to inspect.
                        Class<?> c1 = Class.forName(s);
                        char[] cs = {};
                        int i11 = -android.os.Process.getGidForName("");
                        Object[] os1 = new Object[1];
                        decodeString(cs, i11, os1);
                        s1 = (String) c1.getMethod((String) os1[0], null).invoke(context, null);
                    } catch (Throwable e2) {
                        e = e2;
                        break l9;
                    }
                    DataInputStream stream;
                    Throwable e2;
                    l10: {
                        int reverseBytes;
                        l11: {
                            try {
                                // The stream chain reads the file in big-endian order through
                                // DataInputStream. ZIP fields are little-endian, which is why the
                                // reads below are byte-reversed.
                                File file = new File(s1);
                                FileInputStream stream1 = new FileInputStream(file);
                                BufferedInputStream stream2 = new BufferedInputStream(stream1);
                                DataInputStream stream3 = new DataInputStream(stream2);
                                Object[] os1;
                                l12: {
                                    int reverseBytes1;
                                    try {
                                        // Moves to the last 22 bytes of the file, which is the
                                        // size of a ZIP end-of-central-directory record that has
                                        // no trailing comment.
                                        stream3.skipBytes((int) (file.length() - 22L));
                                        // The first 8 bytes of that record (signature, disk
                                        // number, directory start disk) are checked against a
                                        // fixed CRC-32. On a mismatch the status is seed ^ 1 and
                                        // the file is not read further.
                                        stream3.readFully(bs);
                                        crc.update(bs);
                                        if (crc.getValue() != 2844092735L) {
                                            os1 = new Object[4];
                                            int[] is = (int[]) (os1[1] = new int[1]);
                                            int[] is1 = (int[]) (os1[2] = new int[1]);
                                            ((int[]) (os1[3] = new int[1]))[0] = seed;
                                            ((int[]) is)[0] = seed ^ 1;
                                            int i11 = ~seed;
                                            // Mixes seed and salt into the value that goes through
                                            // the xorshift finish at slot 2 of the seed ^ 1
                                            // result.
                                            int i12 = 1062340760 + (~(0xeba5af31 | i11) | 0xf0574b98) * -933
                                                    + (~(0xf0574b98 | i11) | 0xba0a421) * 933 + 1918980432;
                                            int i13 = -(-(i12 * -97));
                                            int i14 = (0x320 ^ i13) + ((i13 & 0x320) << 1);
                                            int i15 = ~i12;
                                            int i16 = ~(~seed | i15);
                                            int i17 = ~(i15 & 0x10 | i15 ^ 0x10);
                                            int i18 = (i17 & i16 | i16 ^ i17) * 98;
                                            int i19 = (i14 & i18) + (i18 | i14);
                                            int i20 = ~i12;
                                            int i21 = ~(i11 & ~0x10 | 0xffffffef ^ i11);
                                            int i22 = -(-((i21 & i20 | i20 ^ i21 | ~(seed ^ 0x10 | seed & 0x10)) * -49));
                                            int i23 = (i19 & i22) + (i22 | i19);
                                            int i24 = ~(i20 | seed);
                                            int i25 = ~(i12 ^ 0x10 | i12 & 0x10);
                                            int i26 = (i24 & i25 | i24 ^ i25) * 49;
                                            int i27 = salt + (((i23 | i26) << 1) - (i26 ^ i23));
                                            int i28 = i27 << 13;
                                            int i29 = ~i27 & i28 | ~i28 & i27;
                                            int i30 = i29 ^ i29 >>> 17;
                                            int i31 = i30 << 5;
                                            ((int[]) is1)[0] = (i30 | i31) & ~(i30 & i31);
                                            os1[0] = null;
                                            break l12;
                                        }
                                        // Entry count on this disk, in little-endian order. For
                                        // example, bytes 03 00 read as 0x0300, and reversing them
                                        // gives 3.
                                        reverseBytes = Short.reverseBytes(stream3.readShort());
                                        // Skips the total entry count (2 bytes) and the directory
                                        // size (4 bytes) to reach the directory's starting offset.
                                        stream3.skipBytes(6);
                                        // Offset of the central directory from the start of the
                                        // file, byte-reversed the same way.
                                        reverseBytes1 = Integer.reverseBytes(stream3.readInt());
                                    } catch (Throwable e3) {
                                        // Closes the stream on any read failure before rethrowing,
                                        // ignoring a failure of the close itself.
                                        try {
                                            stream3.close();
                                        } catch (IOException e4) {}
                                        throw e3;
                                    }
                                    try {
                                        stream3.close();
                                    } catch (IOException e3) {}
                                    // A second stream is opened because the first has already been
                                    // read past the directory. The new one is advanced straight to
                                    // the directory offset.
                                    FileInputStream stream4 = new FileInputStream(file);
                                    BufferedInputStream stream5 = new BufferedInputStream(stream4);
                                    stream = new DataInputStream(stream5);
                                    try {
                                        stream.skipBytes(reverseBytes1);
                                        break l11;
                                    } catch (Throwable e3) {
                                        e2 = e3;
                                        break l10;
                                    }
                                }
                                // Returns the seed ^ 1 result once the stream is closed, whether
                                // or not the close succeeds.
                                try {
                                    stream3.close();
                                    return os1;
                                } catch (IOException e3) {
                                    return os1;
                                }
                            } catch (Throwable e3) {
                                e1 = e3;
                                break l8;
                            }
                        }
                        // The outer loop exists to copy the latest local-header offset into i11.
                        // It runs again each time the anchor entry has just been matched.
                        l13: while (true) {
                            int i11;
                            try {
                                try {
                                    // i11 stays -1 until the anchor entry is found. It then holds
                                    // that entry's local-header offset, which later entries are
                                    // compared against.
                                    i11 = i7;
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break;
                                }
                            } catch (Throwable e3) {
                                e1 = e3;
                                break l8;
                            }
                            while (true) {
                                int i12;
                                int i13;
                                int[] is;
                                int[] is1;
                                Object[] os1;
                                l15: {
                                    int i14;
                                    l16: {
                                        l17: {
                                            long value;
                                            l18: {
                                                int[] is2;
                                                Object[] os2;
                                                l19: {
                                                    Object[] os3;
                                                    try {
                                                        try {
                                                            // i15 is count + 9, and adding 0xFFFFFFF6 (-10)
                                                            // gives i14 = count - 1. For example, count 3 gives
                                                            // 12, then 2.
                                                            int i15 = ((reverseBytes | 9) << 1) - (reverseBytes ^ 9);
                                                            i14 = ((i15 | 0xfffffff6) << 1) - (i15 ^ 0xfffffff6);
                                                            // When every counted entry has been checked the walk
                                                            // passes: the status equals seed and slot 2 is mixed
                                                            // from seed and salt.
                                                            if (reverseBytes <= 0) {
                                                                os2 = new Object[4];
                                                                int[] is3 = (int[]) (os2[1] = new int[1]);
                                                                is2 = (int[]) (os2[2] = new int[1]);
                                                                ((int[]) (os2[3] = new int[1]))[0] = seed;
                                                                ((int[]) is3)[0] = seed;
                                                                break l19;
                                                            }
                                                            stream.readFully(bs);
                                                            // The CRC is reset here because it still holds the
                                                            // end-record bytes or the previous entry's name.
                                                            crc.reset();
                                                            crc.update(bs);
                                                            // These 8 bytes are the entry signature, version
                                                            // made by, and version needed. A CRC that does not
                                                            // match the fixed value stops the walk with status
                                                            // seed ^ 2.
                                                            if (crc.getValue() != 1388741895L) {
                                                                i12 = ~seed;
                                                                // Flips bit 1 of seed: (seed & ~2) | (~seed & 2)
                                                                // equals seed ^ 2.
                                                                i13 = seed & ~2 | i12 & 2;
                                                                os1 = new Object[4];
                                                                is = (int[]) (os1[1] = new int[1]);
                                                                os1[2] = new int[1];
                                                                is1 = (int[]) (os1[3] = new int[1]);
                                                                break l15;
                                                            }
                                                            // Skips flags, method, time, date, CRC, and
                                                            // compressed and uncompressed sizes, 20 bytes in
                                                            // all.
                                                            stream.skipBytes(20);
                                                            // The file-name length sizes the name buffer, for
                                                            // example bytes 0A 00 give a 10-byte name.
                                                            byte[] bs1 = new byte[Short.reverseBytes(stream.readShort())];
                                                            // Skips the extra and comment lengths, the disk
                                                            // start, and the internal and external attributes,
                                                            // 12 bytes in all.
                                                            stream.skipBytes(12);
                                                            // The local-header offset of this entry goes into
                                                            // i7. It is compared with the anchor's offset in
                                                            // i11.
                                                            i7 = Integer.reverseBytes(stream.readInt());
                                                            stream.readFully(bs1);
                                                            // The CRC is not reset before the name, so value
                                                            // covers the 8 prefix bytes followed by the name.
                                                            crc.update(bs1);
                                                            value = crc.getValue();
                                                            // Once an anchor exists, one name value takes the
                                                            // route that requires an offset at or after the
                                                            // anchor; other values go to the tests below.
                                                            if (i11 >= 0L) {
                                                                if (value != 2305745111L) {
                                                                    break l18;
                                                                }
                                                                break l17;
                                                            }
                                                            // Before the anchor is set, each entry must match
                                                            // this value. A match decrements the count and
                                                            // restarts the outer loop, so i11 takes this entry's
                                                            // offset.
                                                            if (value == 3286905046L) {
                                                                reverseBytes = i14;
                                                                break;
                                                            }
                                                            // An entry that does not match while the anchor is
                                                            // still unset ends the walk with status seed ^ 3.
                                                            os3 = new Object[4];
                                                            int[] is3 = (int[]) (os3[1] = new int[1]);
                                                            os3[2] = new int[1];
                                                            ((int[]) (os3[3] = new int[1]))[0] = seed;
                                                            ((int[]) is3)[0] = seed ^ 3;
                                                            // Elapsed CPU time of the process is the runtime
                                                            // input to slot 2 of the seed ^ 3 result.
                                                            int i16 = (int) android.os.Process.getElapsedCpuTime();
                                                            int i17 = ~i16;
                                                            int i18 = 179737293 + (~(0xd911aed4 | i17) | 0x2404100a
                                                                    | ~(0x2eb4bf5 | i17)) * -1136 + (~(0xd911aed4 | i16)
                                                                    | ~(0x2eb4bf5 | i16) | ~(0xfffef52b | i17)) * -568
                                                                    + (~(i16 | 0xdbfbeff5)
                                                                    | (~(i17 | 0xfd14b40a) | ~(0x26ee512b | i17))) * 568;
                                                            int i19 = i18 * -958;
                                                            int i20 = ~i18;
                                                            int i21 = ~seed;
                                                            int i22 = ~(i20 & i21 | i20 ^ i21);
                                                            int i23 = ~(0xffffffef ^ seed | ~0x10 & seed);
                                                            int i24 = i22 & i23 | i22 ^ i23;
                                                            int i25 = ~seed;
                                                            int i26 = ~(i25 ^ 0x10 | i25 & 0x10);
                                                            int i27 = (~0x3bdf & i19) + (i19 | 0xffffc420)
                                                                    + (i24 & i26 | i24 ^ i26) * 959
                                                                    + ~(i18 ^ 0x10 | i18 & 0x10) * -959;
                                                            int i28 = ~(0xffffffef | i25);
                                                            int i29 = ~i18;
                                                            int i30 = ~(i29 & seed | i29 ^ seed);
                                                            int i31 = i28 & i30 | i28 ^ i30;
                                                            int i32 = ~(seed ^ 0x10 | seed & 0x10);
                                                            int i33 = (i31 & i32 | i31 ^ i32) * 959;
                                                            int i34 = ((i27 | i33) << 1) - (i33 ^ i27);
                                                            int i35 = i34 * 69;
                                                            int i36 = salt * -67;
                                                            int i37 = ~i34;
                                                            int i38 = ~salt;
                                                            int i39 = i37 ^ i38 | i37 & i38;
                                                            int i40 = ~(i39 & i25 | i39 ^ i25) | ~(i34 ^ salt | i34 & salt);
                                                            int i41 = ~(salt ^ seed | salt & seed);
                                                            int i42 = (i35 ^ i36) + ((i35 & i36) << 1)
                                                                    - ~((i40 & i41 | i40 ^ i41) * -68) - 1;
                                                            int i43 = ~(i37 & i21 | i37 ^ i21 | salt) * -68;
                                                            int i44 = (i42 ^ i43) + ((i43 & i42) << 1);
                                                            int i45 = -(-((~i34 | ~(i38 & i25 | i38 ^ i25)) * 68));
                                                            int i46 = (i44 ^ i45) + ((i45 & i44) << 1);
                                                            int i47 = i46 << 13;
                                                            int i48 = (i47 | i46) & ~(i46 & i47);
                                                            int i49 = i48 >>> 17;
                                                            int i50 = (i48 | i49) & ~(i48 & i49);
                                                            int i51 = i50 << 5;
                                                            ((int[]) os3[2])[0] = ~i50 & i51 | ~i51 & i50;
                                                            os3[0] = null;
                                                        } catch (Throwable e3) {
                                                            e2 = e3;
                                                            break l13;
                                                        }
                                                        try {
                                                            stream.close();
                                                        } catch (IOException e3) {
                                                            return os3;
                                                        }
                                                    } catch (Throwable e3) {
                                                        e1 = e3;
                                                        break l8;
                                                    }
                                                    int i15 = mirror + 13;
                                                    counter = i15 % 128;
                                                    int i16 = i15 % 2;
                                                    return os3;
                                                }
                                                // Mixes seed and salt into slot 2 of the passing
                                                // result.
                                                int i15 = -152432325 + (~(0xfc629a4a | seed) | 0x38060a1) * -140
                                                        + ~(0xffe2faeb | seed) * 70 + (~(0x27a06aeb | seed) | 0xdbc2f0a1) * 70;
                                                int i16 = counter + 15;
                                                int i17 = mirror = i16 % 128;
                                                int i18 = i16 % 2;
                                                try {
                                                    int i19 = salt + i15;
                                                    int i20 = i19 ^ i19 << 13;
                                                    int i21 = i20 >>> 17;
                                                    int i22 = ~i20 & i21 | ~i21 & i20;
                                                    int i23 = i22 << 5;
                                                    ((int[]) is2)[0] = ~i22 & i23 | ~i23 & i22;
                                                } catch (Throwable e3) {
                                                    e2 = e3;
                                                    break l13;
                                                }
                                                int i19 = i17 + 3;
                                                counter = i19 % 128;
                                                int i20 = i19 % 2;
                                                try {
                                                    if (i20 == 0) {
                                                        os2[1] = null;
                                                    } else {
                                                        os2[0] = null;
                                                    }
                                                } catch (Throwable e3) {
                                                    e2 = e3;
                                                    break l13;
                                                }
                                                try {
                                                    try {
                                                        stream.close();
                                                    } catch (IOException e3) {}
                                                } catch (Throwable e3) {
                                                    e1 = e3;
                                                    break l8;
                                                }
                                                int i21 = mirror;
                                                int i22 = (i21 & 0x13) + (i21 | 0x13);
                                                counter = i22 % 128;
                                                if (i22 % 2 == 0) {
                                                    int i23 = 79 / 0;
                                                }
                                                return os2;
                                            }
                                            int i15 = mirror + 49;
                                            counter = i15 % 128;
                                            int i16 = i15 % 2;
                                            Object[] os2;
                                            l20: {
                                                try {
                                                    Object[] os3;
                                                    try {
                                                        if (i16 == 0) {
                                                            int i17 = 56 / 0;
                                                            // The same two values are tested on both parity
                                                            // branches. A match sends the entry to the test that
                                                            // requires an offset at or after the anchor.
                                                            if (value == 4254087999L) {
                                                                break l17;
                                                            }
                                                        } else if (value == 4254087999L) {
                                                            break l17;
                                                        }
                                                        if (value == 3845907709L) {
                                                            break l17;
                                                        }
                                                        // A negative offset, from a stored value above
                                                        // 0x7FFFFFFF, ends the walk with status seed ^ 6.
                                                        if (i7 < 0) {
                                                            os2 = new Object[4];
                                                            int[] is2 = (int[]) (os2[1] = new int[1]);
                                                            os2[2] = new int[1];
                                                            ((int[]) (os2[3] = new int[1]))[0] = seed;
                                                            ((int[]) is2)[0] = seed ^ 6;
                                                            int i17 = (int) android.os.Process.getStartUptimeMillis();
                                                            int i18 = ~i17;
                                                            int i19 = 664843015 + (0xdbf280b5 | i17) * 614
                                                                    + (~(0xdb053dab | i18) | 0xf28014
                                                                    | ~(0xff0842e1 | i18)) * -1228
                                                                    + (~(i18 | 0xfffac2f5) | ~(0xdbf7bdbf | i18)) * 614
                                                                    + 16;
                                                            int i20 = (salt ^ i19) + ((salt & i19) << 1);
                                                            int i21 = i20 << 13;
                                                            int i22 = (i20 | i21) & ~(i20 & i21);
                                                            int i23 = i22 >>> 17;
                                                            int i24 = ~i22 & i23 | ~i23 & i22;
                                                            int i25 = i24 << 5;
                                                            ((int[]) os2[2])[0] = (i24 | i25) & ~(i24 & i25);
                                                            break l20;
                                                        }
                                                        // Other names must not lie after the anchor. An
                                                        // offset at or before it moves on to the next entry.
                                                        if (i7 <= i11) {
                                                            break l16;
                                                        }
                                                        os3 = new Object[4];
                                                        int[] is2 = (int[]) (os3[1] = new int[1]);
                                                        os3[2] = new int[1];
                                                        ((int[]) (os3[3] = new int[1]))[0] = seed;
                                                        ((int[]) is2)[0] = ~(seed & 7) & (seed | 7);
                                                        // Uptime is the runtime input to slot 2 of the seed
                                                        // ^ 7 result.
                                                        int i17 = (int) SystemClock.uptimeMillis();
                                                        int i18 = 200891183 + (~(0xf4a5c431 | i17) | 0xe4050410) * -502
                                                                + ~(~i17 | 0xfcadcd77) * -502
                                                                + (~(i17 | 0xe7573698) | 0xf4a5c431) * 502 + 16;
                                                        int i19 = F.I();
                                                        int i20 = i18 * -501;
                                                        int i21 = -(-(salt * 503));
                                                        int i22 = ~salt;
                                                        int i23 = ~(i22 & i19 | i22 ^ i19);
                                                        int i24 = ~(i18 ^ salt | i18 & salt);
                                                        int i25 = ~salt;
                                                        int i26 = ~i19;
                                                        int i27 = i26 & i25 | i25 ^ i26;
                                                        int i28 = (i20 & i21) + (i20 | i21)
                                                                - ~((i23 & i24 | i23 ^ i24) * -502) - 1
                                                                + ~(i27 & i18 | i27 ^ i18) * -502;
                                                        int i29 = ~i18;
                                                        int i30 = ~(i19 & i29 | i29 ^ i19);
                                                        int i31 = (i30 & i25 | i25 ^ i30) * 502;
                                                        int i32 = ((i28 | i31) << 1) - (i31 ^ i28);
                                                        int i33 = i32 << 13;
                                                        int i34 = i33 & ~i32 | ~i33 & i32;
                                                        int i35 = i34 ^ i34 >>> 17;
                                                        int i36 = i35 << 5;
                                                        ((int[]) os3[2])[0] = ~i35 & i36 | ~i36 & i35;
                                                        os3[0] = null;
                                                    } catch (Throwable e3) {
                                                        e2 = e3;
                                                        break l13;
                                                    }
                                                    try {
                                                        stream.close();
                                                    } catch (IOException e3) {}
                                                    return os3;
                                                } catch (Throwable e3) {
                                                    e1 = e3;
                                                    break l8;
                                                }
                                            }
                                            int i17 = counter + 95;
                                            mirror = i17 % 128;
                                            int i18 = i17 % 2;
                                            try {
                                                try {
                                                    os2[0] = null;
                                                } catch (Throwable e3) {
                                                    e2 = e3;
                                                    break l13;
                                                }
                                                try {
                                                    stream.close();
                                                } catch (IOException e3) {}
                                                return os2;
                                            } catch (Throwable e3) {
                                                e1 = e3;
                                                break l8;
                                            }
                                        }
                                        int i15;
                                        int[] is2;
                                        int[] is3;
                                        int[] is4;
                                        Object[] os2;
                                        try {
                                            try {
                                                // Listed names must not lie before the anchor. An
                                                // offset at or after it moves on to the next entry,
                                                // otherwise the walk fails below.
                                                if (i7 >= i11) {
                                                    break l16;
                                                }
                                                // Status seed ^ 5 for a listed name whose entry lies
                                                // before the anchor.
                                                i15 = ~(seed & 5) & (seed | 5);
                                                os2 = new Object[4];
                                                is2 = (int[]) (os2[1] = new int[1]);
                                                is3 = (int[]) (os2[2] = new int[1]);
                                                is4 = (int[]) (os2[3] = new int[1]);
                                            } catch (Throwable e3) {
                                                e2 = e3;
                                                break l13;
                                            }
                                        } catch (Throwable e3) {
                                            e1 = e3;
                                            break l8;
                                        }
                                        int i16 = counter;
                                        int i17 = (i16 ^ 0x29) + ((i16 & 0x29) << 1);
                                        mirror = i17 % 128;
                                        int i18 = i17 % 2;
                                        try {
                                            try {
                                                // The parity of counter + 0x29 adds 68 or 16 to slot
                                                // 2's input, so the same failure can yield two
                                                // different mixed values.
                                                int i19 = i18 != 0 ? 68 : 16;
                                                ((int[]) is4)[0] = seed;
                                                ((int[]) is2)[0] = i15;
                                                int i20 = (~(0xcf1cb53 | seed) | 0xc3fae425) * 398 + 496234169
                                                        + (~(0xcf1cb53 | ~seed) | 0xc3fae425) * 398 + i19;
                                                int i21 = ((salt | i20) << 1) - (i20 ^ salt);
                                                int i22 = i21 << 13;
                                                int i23 = (i21 | i22) & ~(i21 & i22);
                                                int i24 = i23 >>> 17;
                                                int i25 = (i23 | i24) & ~(i23 & i24);
                                                int i26 = i25 << 5;
                                                ((int[]) is3)[0] = (i25 | i26) & ~(i25 & i26);
                                                os2[0] = null;
                                            } catch (Throwable e3) {
                                                e2 = e3;
                                                break l13;
                                            }
                                            try {
                                                stream.close();
                                            } catch (IOException e3) {}
                                        } catch (Throwable e3) {
                                            e1 = e3;
                                            break l8;
                                        }
                                        int i19 = mirror;
                                        int i20 = (i19 & 0x1b) + (i19 | 0x1b);
                                        counter = i20 % 128;
                                        if (i20 % 2 == 0) {
                                            ((Object) null).hashCode();
                                            throw null;
                                        }
                                        return os2;
                                    }
                                    try {
                                        try {
                                            // Stores the decremented count and continues the inner
                                            // loop. i11 is not re-read here because the anchor is
                                            // unchanged.
                                            reverseBytes = i14;
                                            continue;
                                        } catch (Throwable e3) {
                                            e2 = e3;
                                            break l13;
                                        }
                                    } catch (Throwable e3) {
                                        e1 = e3;
                                        break l8;
                                    }
                                }
                                int i14 = counter + 65;
                                mirror = i14 % 128;
                                int i15 = i14 % 2;
                                int i16;
                                try {
                                    try {
                                        if (i15 != 0) {
                                            ((int[]) os1[4])[1] = seed;
                                            ((int[]) os1[0])[0] = i13;
                                            int myPid = android.os.Process.myPid();
                                            i16 = 368121332 + (0xfefd7fda | myPid) * -381
                                                    + (~(~myPid | 0xfe807a90) | 0x24fd0fca) * 381 - 2135378159;
                                        } else {
                                            ((int[]) is1)[0] = seed;
                                            ((int[]) is)[0] = i13;
                                            // For the seed ^ 2 result, total heap size is the
                                            // runtime input to the mixed value.
                                            int i17 = (int) Runtime.getRuntime().totalMemory();
                                            int i18 = ~i17;
                                            i16 = (~(i18 | 0x202f8592) | (~(0xfc2c805c | i18) | 0x3d07a21)) * -397
                                                    + 1056992357 + (i17 | 0x23fcfa31) * 397;
                                        }
                                    } catch (Throwable e3) {
                                        e2 = e3;
                                        break l13;
                                    }
                                } catch (Throwable e3) {
                                    e1 = e3;
                                    break l8;
                                }
                                int i17 = i16 * -396;
                                int i18 = (0x18e0 ^ i17) + ((i17 & 0x18e0) << 1);
                                int i19 = ~seed;
                                int i20 = ~(i19 & ~0x10 | 0xffffffef ^ i19);
                                int i21 = ~(0xffffffef ^ i16 | ~0x10 & i16);
                                int i22 = i20 & i21 | i20 ^ i21;
                                int i23 = counter;
                                int i24 = (i23 & 0x79) + (i23 | 0x79);
                                int i25 = i24 % 128;
                                mirror = i25;
                                int i26;
                                if (i24 % 2 != 0) {
                                    int i27 = ~(i12 | i16);
                                    int i28 = -((i22 & i27 | i22 ^ i27) * -397);
                                    int i29 = ((i18 | i28) << 1) - (i28 ^ i18);
                                    int i30 = -(-(~(0xffffffef ^ i16 | ~0x10 & i16) * -397));
                                    i26 = (i29 ^ i30) + ((i30 & i29) << 1);
                                } else {
                                    int i27 = ~(i12 & i16 | i12 ^ i16);
                                    int i28 = (i22 & i27 | i22 ^ i27) * -397;
                                    i26 = (i18 ^ i28) + ((i28 & i18) << 1) + ~(0xffffffef ^ i16 | ~0x10 & i16) * -397;
                                }
                                int i27 = (i25 ^ 0xf) + ((i25 & 0xf) << 1);
                                int i28 = i27 % 128;
                                counter = i28;
                                int i29;
                                int i30;
                                if (i27 % 2 == 0) {
                                    try {
                                        int i31 = ~(0xffffffef ^ i16 | ~0x10 & i16);
                                        int i32 = i31 & seed | seed ^ i31;
                                        int i33 = ~(~i16 | 0x10);
                                        int i34 = 397 >> (i32 & i33 | i32 ^ i33);
                                        try {
                                            int i35 = salt >>> i26 % i34;
                                            int i36 = i35 ^ ((i35 | 0x73) << 1) - (i35 ^ 0x73);
                                            int i37 = i36 >> 51;
                                            i29 = ~i36 & i37 | ~i37 & i36;
                                            i30 = (i29 & ~3) + (i29 | 0xfffffffc);
                                        } catch (Throwable e3) {
                                            e2 = e3;
                                            break l13;
                                        }
                                    } catch (Throwable e3) {
                                        e1 = e3;
                                        break l8;
                                    }
                                } else {
                                    // Adds salt to the mixed sum and applies the first two
                                    // xorshift steps. The << 5 step is finished by the XOR at i31.
                                    int i31 = ~(0xffffffef ^ i16 | ~0x10 & i16);
                                    int i32 = i31 & seed | seed ^ i31;
                                    int i33 = ~i16;
                                    int i34 = ~(i33 & 0x10 | i33 ^ 0x10);
                                    int i35 = -(-(397 * (i32 & i34 | i32 ^ i34)));
                                    int i36 = salt + ((i26 ^ i35) + ((i35 & i26) << 1));
                                    int i37 = i36 << 13;
                                    int i38 = ~i36 & i37 | ~i37 & i36;
                                    i29 = i38 ^ i38 >>> 17;
                                    i30 = i29 << 5;
                                }
                                // ~a & b | ~b & a equals a ^ b, which completes the xorshift
                                // finish.
                                int i31 = ~i29 & i30 | ~i30 & i29;
                                i28 += 11;
                                mirror = i28 % 128;
                                int i32 = i28 % 2;
                                try {
                                    try {
                                        ((int[]) os1[2])[0] = i31;
                                        os1[0] = null;
                                    } catch (Throwable e3) {
                                        e2 = e3;
                                        break l13;
                                    }
                                    try {
                                        stream.close();
                                    } catch (IOException e3) {}
                                    return os1;
                                } catch (Throwable e3) {
                                    e1 = e3;
                                    break l8;
                                }
                            }
                        }
                    }
                    // Errors raised during the walk close the stream and are rethrown. The catch
                    // right after turns them into the generic failure result instead of letting
                    // them escape.
                    try {
                        try {
                            stream.close();
                        } catch (IOException e3) {}
                        throw e2;
                    } catch (Throwable e3) {
                        e1 = e3;
                        break l8;
                    }
                }
                // Errors from opening the file or calling the Context method are unwrapped the
                // same way and also end in the generic failure result below.
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable e2) {
                    e1 = e2;
                }
            }
            // Generic failure result: the status is seed ^ 0xD. For example, seed 0x10 gives 0x1D,
            // and the details slot is null.
            Object[] os1 = new Object[4];
            int[] is = (int[]) (os1[1] = new int[1]);
            os1[2] = new int[1];
            ((int[]) (os1[3] = new int[1]))[0] = seed;
            ((int[]) is)[0] = seed & ~0xd | ~seed & 0xd;
            // Thread id, salt and F.I() are the inputs to slot 2 of the generic failure result.
            int myTid = android.os.Process.myTid();
            int i8 = ~myTid;
            int i9 = 1156458501 + (~(i8 | 0x278f0143) | (~(0x38bfc0d | i8) | 0xd87002b0)) * 464
                    + (0xdbfbfebd | myTid) * -464 + (~(myTid | 0x278f0143) | 0xd87002b0) * 464;
            int i10 = F.I();
            int i11 = -(-(i9 * -494));
            int i12 = (0xffffe120 ^ i11) + ((i11 & ~0x1edf) << 1);
            int i13 = ~(i9 ^ 0x10 | i9 & 0x10) * -495;
            int i14 = (i12 & i13) + (i13 | i12);
            int i15 = ~i10;
            int i16 = i15 & 0x10 | i15 ^ 0x10;
            int i17 = -(-(i16 * 495));
            int i18 = (i14 ^ i17) + ((i17 & i14) << 1);
            int i19 = ~(~i9 | 0xffffffef);
            int i20 = ~i16;
            int i21 = (i20 & i19 | i19 ^ i20) * 495;
            int i22 = salt - ~-(-((i18 ^ i21) + ((i21 & i18) << 1))) - 1;
            int i23 = i22 << 13;
            int i24 = ~i22 & i23 | ~i23 & i22;
            int i25 = i24 >>> 17;
            int i26 = ~i24 & i25 | ~i25 & i24;
            int i27 = i26 << 5;
            ((int[]) os1[2])[0] = ~i26 & i27 | ~i27 & i26;
            os1[0] = null;
            return os1;
        } catch (Throwable thrown) {
            // Reached for failures outside the file checks, such as the reflective calls of the
            // time-based path. They propagate unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds length * 3 + 1 bytes. The first byte is base * 54 + 68, and each later byte adds the
     * next delta from encodedBytes, starting at start * 3 + 4. For example, a start byte of v with
     * deltas 1, 2 and 3 gives v, v + 1, v + 3 and v + 6.
     */
    private static String decodeName(int base, int length, short start) {
        int value = base * 54 + 68;
        int last = length * 3;
        byte[] data = encodedBytes;
        int pos = start * 3 + 4;
        byte[] result = new byte[last + 1];
        int index;
        if (data == null) {
            value = last + pos;
            pos++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Writing before the end test means a length of 0 still yields a single byte.
            result[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // The String(byte[], int) constructor uses 0 as the high byte of each char, so
                // each char equals its byte taken as an unsigned value from 0 to 255.
                return new String(result, 0);
            }
            // Bytes wrap on overflow, so a running sum above 127 is stored modulo 256.
            value += data[pos];
            pos++;
            index = nextIndex;
        }
    }

    /**
     * Stores the DAO and three longs unchanged, to be passed to MessageDao_Impl in the same order
     * by invoke.
     */
    public MessageDao_Impl$$ExternalSyntheticLambda41(MessageDao_Impl dao, long value1, long value2, long value3) {
        f$0 = dao;
        f$1 = value1;
        f$2 = value2;
        f$3 = value3;
    }

    /**
     * Same running-sum scheme as decodeName, but over altEncodedBytes starting at base * 2 + 4,
     * with a first byte of 108 - shift. The string is returned through out[0] rather than as a
     * return value.
     */
    private static void decodeAltName(int base, byte shift, short length, Object[] out) {
        int pos = base * 2 + 4;
        byte[] data = altEncodedBytes;
        int value = 108 - shift;
        int last = length * 3;
        byte[] result = new byte[last + 1];
        int index;
        if (data == null) {
            index = 0;
            pos++;
            value += last;
        } else {
            index = 0;
        }
        while (true) {
            // The current byte is written before the end test, so the output has exactly length *
            // 3 + 1 bytes.
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[pos];
            index++;
            pos++;
            value += delta;
        }
    }

    @Override
    public final Object invoke(Object connection) {
        int zero = 2 % 2;
        // Steps mirror from counter before and after the call. The parity values computed here are
        // not used by the result.
        int before = counter + 109;
        mirror = before % 128;
        int beforeParity = before % 2;
        // Forwards the captured fields and the connection to the static lambda method on
        // MessageDao_Impl and returns its List as it is.
        List list = MessageDao_Impl.$r8$lambda$SraBnQbpy_OMg7fKtPg_JxF5DLE(f$0, f$1, f$2, f$3, (SQLiteConnection) connection);
        int after = counter + 7;
        mirror = after % 128;
        int afterParity = after % 2;
        return list;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T is not checked at run time, so the original
        // throwable is rethrown unchanged. The RuntimeException return type lets callers write
        // throw sneakyThrow(t) so the compiler treats the call as ending the method.
        throw (T) thrown;
    }
}
