/*
 * Wraps a navigation destination's composable content so that each render first runs a status
 * check reached through reflection, and only forwards to GraphDepositKt when that check reports
 * its expected status. invoke finds static fields through ReflectionCache, resolving them by
 * decoded names when the cache returns null. It reads a stored time to decide whether a cached
 * result array may be reused, or whether a fresh check must run and be written back with new
 * times. The four decode helpers build class, method and field names from the static tables and
 * the seeds passed in, and decodeString also calls reflected helpers for its length, index and
 * first character. The counters flowState, flowSeed, decodeState and decodeSeed are shared static
 * state rewritten on each pass, and every assignment keeps them in 0 to 127.
 */
package com.evridor.feature.deposit.core.presentation.navigation;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.fetch.CharIntRecord;
import androidx.navigation.NavHostController;
import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Four-argument function for AnimatedContent destinations: scope, back-stack entry, Composer and a
 * boxed int passed last; it returns the content's Unit or ends with a thrown exception.
 */
public final class GraphDepositKt$$ExternalSyntheticLambda2 implements Function4 {
    /**
     * Short key table that decodeString reads, walking backward, whenever byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Per-character deltas that decodeMethodName adds to its running character value.
     */
    private static final byte[] methodNameTable = {};
    private static final int methodNameSeed;
    /**
     * Step counters rewritten by decodeString as it runs; every assignment takes a non-negative
     * sum modulo 128, and neither value feeds into the decoded text.
     */
    private static int decodeState;
    private static int decodeSeed;
    /**
     * Read by decodeReflectionName for character deltas and also indexed directly in invoke, where
     * its bytes at 22, 66 and 15 become decode arguments, so editing it changes both the reflected
     * class name and the method name.
     */
    private static final byte[] reflectionNameTable;
    private static final int reflectionNameSeed;
    /**
     * Per-character deltas that decodeFieldName subtracts from its running character value.
     */
    private static final byte[] fieldNameTable;
    private static final int fieldNameSeed;
    /**
     * Step counters rewritten by invoke; the parity of flowState + 39 decides which of the two
     * content calls runs.
     */
    private static int flowState;
    private static int flowSeed;
    /**
     * Keys for decodeString: keyOffset shifts table indexes, lengthKey adjusts the length and
     * charKey goes to the first-character helper; keyOffset and lengthKey are XORed with a 64-bit
     * constant and cut to int before use, which keeps only the constant's low 32 bits.
     */
    private static int keyOffset;
    private static int lengthKey;
    private static int charKey;
    /**
     * When non-null, decodeString reads its character deltas from this table instead of
     * shortTable.
     */
    private static byte[] byteTable;
    /**
     * Captured at construction and passed unchanged, in this order, to GraphDepositKt's content
     * function.
     */
    public final AppViewModel f$0;
    public final SelectDestinationViewModel f$1;
    public final NavHostController f$2;

    static {
        // Fixed at class load; the decode helpers read these keys and tables on every call, so
        // changing any of them changes every name they build.
        methodNameSeed = 215;
        decodeState = 0;
        decodeSeed = 1;
        reflectionNameTable = new byte[]{};
        reflectionNameSeed = 249;
        fieldNameTable = new byte[]{};
        fieldNameSeed = 212;
        flowState = 0;
        flowSeed = 1;
        keyOffset = -1954153943;
        lengthKey = 1864853170;
        charKey = -294510221;
        byteTable = new byte[]{};
    }

    /**
     * Casts its arguments to AnimatedContentScope, NavBackStackEntry, Composer and Integer only on
     * the path that renders; any Throwable raised inside leaves through rethrow$ as it was thrown.
     */
    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        try {
            int parity = 2 % 2;
            // A null from the cache sends control into the branch that decodes the field's name
            // and resolves it with key 1493080791; the same pair of keys is used again when this
            // field is written.
            Object shiftedTimeField = ReflectionCache.lookup(895416910);
            int index = 0;
            if (shiftedTimeField == null) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int nameKey = 4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char nameChar = (char) (22774 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so nameOffset comes out as
                // 225, the value the other field lookups build by other routes.
                int nameOffset = -16776991 - Color.rgb(0, 0, 0);
                byte seed = (byte) -1;
                Object[] nameHolder = new Object[1];
                decodeFieldName((byte) 32, seed, (byte) (seed + 1), nameHolder);
                shiftedTimeField = ReflectionCache.resolve(nameKey, nameChar, nameOffset, 1493080791, false, (String) nameHolder[0], null);
            }
            // Static long holding a time with its low 12 bits dropped; the refresh branch writes
            // it from the same time that fills the field read next.
            long storedShiftedTime = ((Field) shiftedTimeField).getLong(null);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Thread CPU time is never negative, so the sign test gives 1 and the start is
            // 459105140; together with shift -115, mask -62 (-16777216 + 16777154), char seed
            // 2125117579 and length seed -1, these are the same arguments the refresh step builds
            // for its class name.
            int clockClassStart = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 459105139;
            short clockClassShift = (short) (-115 - View.getDefaultSize(0, 0));
            byte clockClassMask = (byte) (Color.rgb(0, 0, 0) + 16777154);
            int clockClassCharSeed = Color.rgb(0, 0, 0) + 2141894795;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int clockClassLengthSeed = -(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] clockClassHolder = new Object[1];
            decodeString(clockClassStart, clockClassShift, clockClassMask, clockClassCharSeed, clockClassLengthSeed, clockClassHolder);
            // Class.forName needs the decoded text; a wrong name makes it throw
            // ClassNotFoundException, which leaves invoke through rethrow$.
            Class<?> clockClass = Class.forName((String) clockClassHolder[0]);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int clockMethodStart = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 459105160;
            short clockMethodShift = (short) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 122);
            byte clockMethodMask = (byte) ((byte) KeyEvent.getModifierMetaStateMask() - 45);
            int clockMethodCharSeed = 2125117583 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int clockMethodLengthSeed = ExpandableListView.getPackedPositionGroup(0L) - 8;
            Object[] clockMethodHolder = new Object[1];
            decodeString(clockMethodStart, clockMethodShift, clockMethodMask, clockMethodCharSeed, clockMethodLengthSeed, clockMethodHolder);
            // getDeclaredMethod with no parameter types finds a no-argument method, and the null
            // receiver requires it to be static; the result is unboxed to a long.
            long currentTime = ((Long) clockClass.getDeclaredMethod((String) clockMethodHolder[0]).invoke(null)).longValue();
            // Second cached static long, keyed 924969582, holding the full time from the last
            // refresh.
            Object timeField = ReflectionCache.lookup(924969582);
            if (timeField == null) {
                int nameKey = View.MeasureSpec.getMode(0) + 5;
                char nameChar = (char) (KeyEvent.getDeadChar(0, 0) + 22773);
                int nameOffset = 225 - (android.os.Process.myTid() >> 22);
                byte seed = (byte) 0;
                byte seedShift = (byte) (seed - 1);
                Object[] nameHolder = new Object[1];
                decodeFieldName(seed, seedShift, (byte) (seedShift + 1), nameHolder);
                timeField = ReflectionCache.resolve(nameKey, nameChar, nameOffset, 1518439159, false, (String) nameHolder[0], null);
            }
            // Result layout shared by the cached and fresh paths: [0] an int[1] status, [1]
            // String[] messages, [2] Object[] extras, [3] an int[1] expected status, [4] an int[1]
            // mixed seed.
            Object[] result;
            // Reuse the cached check result while it is still fresh.
            if (storedShiftedTime == currentTime - (((Field) timeField).getLong(null) << 52 >>> 52) >> 12) {
                // The test above keeps the low 12 bits of the stored full time, subtracts them
                // from the current time and shifts right by 12, which equals the stored shifted
                // time only while the current time is 0 to 4095 units past the stored one; with a
                // stored time of 10000 (low bits 1808, shifted 2), 14000 gives 12192 >> 12 = 2 and
                // reuses, while 14500 gives 12692 >> 12 = 3 and refreshes.
                Object resultField = ReflectionCache.lookup(922199019);
                if (resultField == null) {
                    int nameKey = KeyEvent.getDeadChar(0, 0) + 5;
                    char nameChar = (char) (22773 - View.resolveSizeAndState(0, 0, 0));
                    int nameOffset = TextUtils.indexOf("", '0', 0) + 226;
                    byte seed = (byte) 3;
                    byte seedShift = (byte) (seed - 4);
                    Object[] nameHolder = new Object[1];
                    decodeFieldName(seed, seedShift, (byte) (seedShift + 1), nameHolder);
                    resultField = ReflectionCache.resolve(nameKey, nameChar, nameOffset, 1532478322, false, (String) nameHolder[0], null);
                }
                // Same static field, key 922199019, that the refresh branch writes with the
                // check's result.
                Object[] cached = (Object[]) ((Field) resultField).get(null);
                // Fresh int[1] boxes are made for slots 0, 3 and 4, so writing the new seed into
                // slot 4 leaves the cached array untouched; slots 1 and 2 share the cached arrays
                // by reference.
                result = new Object[5];
                int[] statusSlot = (int[]) (result[0] = new int[1]);
                int[] expectedSlot = (int[]) (result[3] = new int[1]);
                result[4] = new int[1];
                int cachedStatus = ((int[]) cached[0])[0];
                int cachedExpected = ((int[]) cached[3])[0];
                String[] cachedMessages = (String[]) cached[1];
                Object[] cachedExtras = (Object[]) cached[2];
                ((int[]) statusSlot)[0] = cachedStatus;
                ((int[]) expectedSlot)[0] = cachedExpected;
                result[1] = cachedMessages;
                result[2] = cachedExtras;
                // Slot 4 is derived from this object's identity hash: the hash is mixed with fixed
                // masks and multiplied terms, then passed through xorshift steps of 13, 17 and 5.
                int identityHashCode = System.identityHashCode(this);
                int invertedHash = ~identityHashCode;
                int mixed = 1881889297 + (~(0xde97e47f | identityHashCode) | ~(0x276c7b97 | invertedHash)) * 920
                        + (~(0xdc93c47e | invertedHash) | 0x21681b80) * 920 + (~(identityHashCode | 0x276c7b97)
                        | (~(0xde97e47f | invertedHash) | ~(0xfdfbdffe | identityHashCode))) * 920 + 767152007;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) result[4])[0] = folded ^ folded << 5;
            } else {
                // Builds a class name and a public static no-argument method whose result is cast
                // to Context; getMethod only finds public members, unlike the getDeclaredMethod
                // call used for the time.
                int contextClassStart = 459105175 - Color.green(0);
                short contextClassShift = (short) (111 - Gravity.getAbsoluteGravity(0, 0));
                byte contextClassMask = (byte) (Gravity.getAbsoluteGravity(0, 0) + 69);
                int contextClassCharSeed = (ViewConfiguration.getLongPressTimeout() >> 16) + 2125117579;
                int contextClassLengthSeed = TextUtils.lastIndexOf("", '0') + 4;
                Object[] contextClassHolder = new Object[1];
                decodeString(contextClassStart, contextClassShift, contextClassMask, contextClassCharSeed, contextClassLengthSeed, contextClassHolder);
                Class<?> contextOwnerClass = Class.forName((String) contextClassHolder[0]);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int contextMethodStart = 459105200 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                short contextMethodShift = (short) (64 - MotionEvent.axisFromString(""));
                byte contextMethodMask = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) - 4);
                int contextMethodCharSeed = 2125117580 - ExpandableListView.getPackedPositionChild(0L);
                int contextMethodLengthSeed = (ViewConfiguration.getEdgeSlop() >> 16) - 5;
                Object[] contextMethodHolder = new Object[1];
                decodeString(contextMethodStart, contextMethodShift, contextMethodMask, contextMethodCharSeed, contextMethodLengthSeed, contextMethodHolder);
                Context context = (Context) contextOwnerClass.getMethod((String) contextMethodHolder[0]).invoke(null, null);
                // A ContextWrapper whose base is null is turned into null, since
                // getApplicationContext on it would fail on the missing base; any other context is
                // replaced by its application context.
                if (context != null) {
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                // Decodes a class and a public static method taking one Object; calling it with
                // this yields the int passed to the check as its second argument.
                int hashClassStart = KeyEvent.keyCodeFromString("") + 459105217;
                short hashClassShift = (short) ((ViewConfiguration.getPressedStateDuration() >> 16) + 66);
                byte hashClassMask = (byte) (TextUtils.lastIndexOf("", '0') + 109);
                int hashClassCharSeed = 2125117588 - (ViewConfiguration.getEdgeSlop() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                int hashClassLengthSeed = -6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                Object[] hashClassHolder = new Object[1];
                decodeString(hashClassStart, hashClassShift, hashClassMask, hashClassCharSeed, hashClassLengthSeed, hashClassHolder);
                Class<?> hashClass = Class.forName((String) hashClassHolder[0]);
                int hashMethodStart = (ViewConfiguration.getFadingEdgeLength() >> 16) + 459105232;
                short hashMethodShift = (short) (ExpandableListView.getPackedPositionGroup(0L) + 85);
                byte hashMethodMask = (byte) (-71 - (ViewConfiguration.getScrollBarSize() >> 8));
                int hashMethodCharSeed = TextUtils.getTrimmedLength("") + 2125117587;
                long uptimeMillis = SystemClock.uptimeMillis();
                int hashMethodLengthSeed = -6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Object[] hashMethodHolder = new Object[1];
                decodeString(hashMethodStart, hashMethodShift, hashMethodMask, hashMethodCharSeed, hashMethodLengthSeed, hashMethodHolder);
                int objectHash = ((Integer) hashClass.getMethod((String) hashMethodHolder[0], Object.class).invoke(null, this)).intValue();
                int step = flowSeed + 11;
                flowState = step % 128;
                int stepParity = step % 2;
                try {
                    // Argument order must match the reflected signature (Context, int, int, int):
                    // the context, possibly null, then the hash, 0, and 767152007, the same
                    // constant added into the slot-4 mix on the cached path.
                    Object[] checkArgs = new Object[4];
                    checkArgs[3] = 767152007;
                    checkArgs[2] = 0;
                    checkArgs[1] = objectHash;
                    checkArgs[0] = context;
                    // Bytes 22, 66 and 15 of the table supply the class name's base, length factor
                    // and offset; the method name reuses bytes 66 and 22 swapped, with its offset
                    // taken as the second byte OR 0x86.
                    byte[] table = reflectionNameTable;
                    byte checkClassBase = (byte) table[22];
                    byte checkClassLength = (byte) table[66];
                    short checkClassOffset = (short) table[15];
                    Object[] checkClassHolder = new Object[1];
                    decodeReflectionName(checkClassBase, checkClassLength, checkClassOffset, checkClassHolder);
                    Class<?> checkClass = Class.forName((String) checkClassHolder[0]);
                    byte checkMethodBase = (byte) table[66];
                    byte checkMethodLength = (byte) table[22];
                    Object[] checkMethodHolder = new Object[1];
                    decodeReflectionName(checkMethodBase, checkMethodLength, (short) (checkMethodLength | 0x86), checkMethodHolder);
                    // The check must return an Object[] in the layout noted at the declaration of
                    // result, or the casts below throw ClassCastException.
                    result = (Object[]) checkClass.getMethod((String) checkMethodHolder[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, checkArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException;
                    // rethrowing its cause lets the original exception leave invoke, while
                    // failures with no cause, such as a missing method, are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the fresh result in the static field read by the cached path, before the
                // times that make it reusable are written.
                Object resultField = ReflectionCache.lookup(922199019);
                if (resultField == null) {
                    int nameKey = 5 - KeyEvent.getDeadChar(0, 0);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char nameChar = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 22773);
                    int nameOffset = 225 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    byte seed = (byte) 3;
                    byte seedShift = (byte) (seed - 4);
                    Object[] nameHolder = new Object[1];
                    decodeFieldName(seed, seedShift, (byte) (seedShift + 1), nameHolder);
                    resultField = ReflectionCache.resolve(nameKey, nameChar, nameOffset, 1532478322, false, (String) nameHolder[0], null);
                }
                ((Field) resultField).set(null, result);
                // Reads the current time again after the check, so the 4096-unit reuse window
                // starts when the check finishes rather than when invoke began.
                long refreshedTime;
                try {
                    int refreshClassStart = 459105140 - TextUtils.getCapsMode("", 0, 0);
                    short refreshClassShift = (short) ((ViewConfiguration.getKeyRepeatDelay() >> 16) - 115);
                    long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                    byte refreshClassMask = (byte) (-61 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1));
                    int refreshClassCharSeed = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2125117579;
                    int refreshClassLengthSeed = Color.alpha(0) - 1;
                    Object[] refreshClassHolder = new Object[1];
                    decodeString(refreshClassStart, refreshClassShift, refreshClassMask, refreshClassCharSeed, refreshClassLengthSeed, refreshClassHolder);
                    Class<?> refreshClockClass = Class.forName((String) refreshClassHolder[0]);
                    int refreshMethodStart = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 459105161;
                    short refreshMethodShift = (short) (View.MeasureSpec.getSize(0) - 122);
                    long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
                    byte refreshMethodMask = (byte) (-45 - (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1));
                    int refreshMethodCharSeed = 2125117583 - (ViewConfiguration.getScrollBarSize() >> 8);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int refreshMethodLengthSeed = -8 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    Object[] refreshMethodHolder = new Object[1];
                    decodeString(refreshMethodStart, refreshMethodShift, refreshMethodMask, refreshMethodCharSeed, refreshMethodLengthSeed, refreshMethodHolder);
                    refreshedTime = ((Long) refreshClockClass.getDeclaredMethod((String) refreshMethodHolder[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    // Any failure in this step, reflective or in decoding, becomes a
                    // RuntimeException with no message or cause.
                    throw new RuntimeException();
                }
                Long boxedTime = refreshedTime;
                // Writes the full time; only its low 12 bits matter to the reuse test.
                Object timeStoreField = ReflectionCache.lookup(924969582);
                if (timeStoreField == null) {
                    int nameKey = 4 - TextUtils.indexOf("", '0', 0, 0);
                    char nameChar = (char) (22773 - KeyEvent.getDeadChar(0, 0));
                    int nameOffset = KeyEvent.normalizeMetaState(0) + 225;
                    byte seed = (byte) 0;
                    byte seedShift = (byte) (seed - 1);
                    Object[] nameHolder = new Object[1];
                    decodeFieldName(seed, seedShift, (byte) (seedShift + 1), nameHolder);
                    timeStoreField = ReflectionCache.resolve(nameKey, nameChar, nameOffset, 1518439159, false, (String) nameHolder[0], null);
                }
                ((Field) timeStoreField).set(null, boxedTime);
                // Dropping the low 12 bits matches how the reuse test compares times; both stored
                // times come from the same reading, so the test never mixes values from different
                // refreshes.
                Long boxedShiftedTime = refreshedTime >> 12;
                Object shiftedStoreField = ReflectionCache.lookup(895416910);
                if (shiftedStoreField == null) {
                    int nameKey = 5 - TextUtils.getCapsMode("", 0, 0);
                    char nameChar = (char) (22773 - KeyEvent.keyCodeFromString(""));
                    int nameOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 225;
                    byte seed = (byte) -1;
                    Object[] nameHolder = new Object[1];
                    decodeFieldName((byte) 32, seed, (byte) (seed + 1), nameHolder);
                    shiftedStoreField = ReflectionCache.resolve(nameKey, nameChar, nameOffset, 1493080791, false, (String) nameHolder[0], null);
                }
                ((Field) shiftedStoreField).set(null, boxedShiftedTime);
            }
            // A match of slot 0 with slot 3 lets the content render; any other status ends in the
            // exception below, whether the result came from the cache or a fresh check.
            int expectedStatus = ((int[]) result[3])[0];
            int status = ((int[]) result[0])[0];
            if (status == expectedStatus) {
                // Copies the result into a new array with fresh int[1] boxes as on the cached
                // path, then derives a new slot-4 seed from the previous one.
                Object[] refreshed = new Object[5];
                int[] statusSlot = (int[]) (refreshed[0] = new int[1]);
                int[] expectedSlot = (int[]) (refreshed[3] = new int[1]);
                refreshed[4] = new int[1];
                int previousSeed = ((int[]) result[4])[0];
                int currentStatus = ((int[]) result[0])[0];
                int currentExpected = ((int[]) result[3])[0];
                String[] messages = (String[]) result[1];
                Object[] extras = (Object[]) result[2];
                ((int[]) statusSlot)[0] = currentStatus;
                ((int[]) expectedSlot)[0] = currentExpected;
                refreshed[1] = messages;
                refreshed[2] = extras;
                // Free heap bytes are truncated to int, mixed with fixed masks and weights, added
                // to the previous seed and passed through the same xorshift steps as on the cached
                // path.
                int freeMemory = (int) Runtime.getRuntime().freeMemory();
                int invertedMemory = ~freeMemory;
                int mixed = previousSeed + (1540795489 + (~(0xd5fd0e75 | invertedMemory) | 0x2200e18a | ~(0xc9b1620 | invertedMemory)) * -1136
                        + (~(0xd5fd0e75 | freeMemory) | ~(0xc9b1620 | freeMemory) | ~(0xfb66f9df | invertedMemory)) * -568
                        + (~(freeMemory | 0xddff1e75) | (~(invertedMemory | 0xf364e9df) | ~(0x2a02f18a | invertedMemory))) * 568);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) refreshed[4])[0] = folded ^ folded << 5;
                // Advances the shared counter; the parity of the step selects between the two call
                // sites below.
                int step = flowState + 39;
                flowSeed = step % 128;
                if (step % 2 == 0) {
                    GraphDepositKt.$r8$lambda$yFXYl4SnHS2VIcECqhOj0OT7Kfc(f$0, f$1, f$2, (AnimatedContentScope) scopeArg, (NavBackStackEntry) entryArg, (Composer) composerArg,
                            ((Integer) changedArg).intValue());
                    throw null;
                }
                // Forwards the three captured references and the four arguments, cast to their
                // real types, and returns the Unit produced by GraphDepositKt.
                Unit content = GraphDepositKt.$r8$lambda$yFXYl4SnHS2VIcECqhOj0OT7Kfc(f$0, f$1, f$2, (AnimatedContentScope) scopeArg, (NavBackStackEntry) entryArg,
                        (Composer) composerArg, ((Integer) changedArg).intValue());
                int nextStep = flowSeed + 15;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
                return content;
            }
            // On a mismatch, messages from slot 1 are gathered into a list when present; a null
            // messages array skips the loop.
            List messageList = new ArrayList<>();
            String[] messages = (String[]) result[1];
            if (messages != null) {
                int step = flowSeed + 7;
                while (true) {
                    flowState = step % 128;
                    int stepParity = step % 2;
                    if (index >= messages.length) {
                        break;
                    }
                    messageList.add(messages[index]);
                    index++;
                    step = flowSeed + 75;
                }
            }
            // The exception text is the status in decimal, so a status of 3 yields the message
            // "3".
            throw new RuntimeException(String.valueOf(status));
        } catch (Throwable undeclared$) {
            // Passing any Throwable through rethrow$ lets checked exceptions such as
            // ClassNotFoundException leave invoke without a throws clause; the throw before the
            // call only satisfies Java's flow rules, since rethrow$ never returns.
            throw rethrow$(undeclared$);
        }
    }

    // Decodes an obfuscated string from the byte or short key table.
    private static void decodeString(int start, short shift, byte mask, int charSeed, int lengthSeed, Object[] out) {
        // Text is built in builder while record carries the read position, the current and
        // previous characters and the count, shared with the reflected first-character helper.
        try {
            int parity = 2 % 2;
            CharIntRecord record = new CharIntRecord();
            StringBuilder builder = new StringBuilder();
            int lengthKeyValue = GraphDepositKt$$ExternalSyntheticLambda2.lengthKey;
            Throwable failure;
            // Every reflective failure inside this block stores its Throwable and breaks out,
            // skipping the output write so control reaches the unwrapping below.
            decode: {
                int length;
                try {
                    Object[] lengthArgs = new Object[2];
                    lengthArgs[1] = lengthKeyValue;
                    lengthArgs[0] = lengthSeed;
                    // The length comes from a static method taking two ints, called with
                    // lengthSeed and lengthKey and cached under 784255984; the index step below
                    // reuses that same method.
                    Object lengthMethod = ReflectionCache.lookup(784255984);
                    if (lengthMethod == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int methodKey = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4;
                        char methodChar = (char) (11435 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        int methodOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 418;
                        byte seed = (byte) 0;
                        byte seedShift = (byte) (seed - 1);
                        lengthMethod = ReflectionCache.resolve(methodKey, methodChar, methodOffset, 1126083433, false, decodeMethodName(seed, seedShift, (byte) (seedShift + 4)),
                                new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int lengthFromTable;
                // A length of -1 means the real length must be read from a key table; the flag
                // also moves the starting read position one entry further later on.
                if (length == -1) {
                    int step = decodeState + 99;
                    decodeSeed = step % 128;
                    int stepParity = step % 2;
                    lengthFromTable = 1;
                } else {
                    lengthFromTable = 0;
                }
                if (lengthFromTable != 0) {
                    int step = decodeSeed + 39;
                    decodeState = step % 128;
                    int stepParity = step % 2;
                    // Each byte of byteTable is passed through a reflected single-int method,
                    // cached under -1496488331, into a new array; only the local copy changes, and
                    // its being non-null picks the byte-table path below.
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int position = 0; position < tableLength; position++) {
                            int innerStep = decodeSeed + 33;
                            decodeState = innerStep % 128;
                            int innerParity = innerStep % 2;
                            byte raw = table[position];
                            byte byteValue;
                            try {
                                Object[] byteArgs = {(int) raw};
                                Object byteMethod = ReflectionCache.lookup(-1496488331);
                                if (byteMethod == null) {
                                    int methodKey = 4 - android.os.Process.getGidForName("");
                                    char methodChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    int methodOffset = (android.os.Process.myPid() >> 22) + 555;
                                    byte seed = (byte) 0;
                                    byte seedShift = (byte) (seed - 1);
                                    byteMethod = ReflectionCache.resolve(methodKey, methodChar, methodOffset, -882047252, false, decodeMethodName(seed, seedShift, (byte) -seedShift),
                                            new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[position] = byteValue;
                        }
                        table = decoded;
                    }
                    // When a byte table exists, the index comes from the two-int method given
                    // start and keyOffset, and the length is that table byte XORed with the
                    // constant, plus lengthKey XORed likewise, truncated to a byte.
                    if (table != null) {
                        int innerStep = decodeState + 31;
                        decodeSeed = innerStep % 128;
                        int innerParity = innerStep % 2;
                        byte[] rawTable = byteTable;
                        int offsetKey = keyOffset;
                        int tableIndex;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = offsetKey;
                            indexArgs[0] = start;
                            Object indexMethod = ReflectionCache.lookup(784255984);
                            if (indexMethod == null) {
                                int methodKey = 4 - TextUtils.indexOf("", '0');
                                char methodChar = (char) (11434 - (byte) KeyEvent.getModifierMetaStateMask());
                                int methodOffset = 418 - View.MeasureSpec.getMode(0);
                                byte seed = (byte) 0;
                                byte seedShift = (byte) (seed - 1);
                                indexMethod = ReflectionCache.resolve(methodKey, methodChar, methodOffset, 1126083433, false, decodeMethodName(seed, seedShift, (byte) (seedShift + 4)),
                                        new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // XOR with the long constant followed by a cast to byte keeps only the
                        // constant's low byte 0xa5; a raw byte 0x10, for example, becomes 0xb5,
                        // which is -75 as a byte.
                        length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0xdddcba286f2766a5L)
                                + (int) (GraphDepositKt$$ExternalSyntheticLambda2.lengthKey ^ 0xdddcba286f2766a5L));
                    } else {
                        // Without a byte table, the index is start plus keyOffset XORed with the
                        // constant's low 32 bits, and the length is cut to a short instead of a
                        // byte.
                        length = (short) ((short) (int) (shortTable[start + (int) (keyOffset ^ 0xdddcba286f2766a5L)] ^ 0xdddcba286f2766a5L)
                                + (int) (GraphDepositKt$$ExternalSyntheticLambda2.lengthKey ^ 0xdddcba286f2766a5L));
                    }
                }
                // A zero or negative length skips all reading, so out[0] receives an empty string.
                if (length > 0) {
                    // Reading starts at start + length - 2 plus the decoded offset, one entry
                    // further when the length came from the table, and then moves backward one
                    // entry per character.
                    int startPosition = start + length - 2 + (int) (keyOffset ^ 0xdddcba286f2766a5L);
                    int extra;
                    if (lengthFromTable != 0) {
                        int step = decodeState + 49;
                        decodeSeed = step % 128;
                        int stepParity = step % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    record.position = startPosition + extra;
                    // The first character is produced by a reflected helper cached under
                    // 1409490861, given record, charSeed, charKey and builder; it returns the
                    // builder and must set record.current, which is appended next.
                    int charKeyValue = GraphDepositKt$$ExternalSyntheticLambda2.charKey;
                    Object firstCharBuilder;
                    try {
                        Object[] charArgs = new Object[4];
                        charArgs[3] = builder;
                        charArgs[2] = charKeyValue;
                        charArgs[1] = charSeed;
                        charArgs[0] = record;
                        Object charMethod = ReflectionCache.lookup(1409490861);
                        if (charMethod == null) {
                            int methodKey = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                            char methodChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 13541);
                            int methodOffset = (KeyEvent.getMaxKeyCode() >> 16) + 513;
                            byte seed = (byte) 0;
                            byte seedShift = (byte) (seed - 1);
                            charMethod = ReflectionCache.resolve(methodKey, methodChar, methodOffset, 967016244, false, decodeMethodName(seed, seedShift, (byte) (seedShift + 1)),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        firstCharBuilder = ((Method) charMethod).invoke(null, charArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) firstCharBuilder).append(record.current);
                    record.previous = record.current;
                    // Builds a XORed copy of byteTable whose only role is to decide, by being
                    // non-null, which table the loop reads.
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int position = 0; position < tableLength; position++) {
                            int step = decodeState + 3;
                            decodeSeed = step % 128;
                            int stepParity = step % 2;
                            decoded[position] = (byte) (int) (table[position] ^ 0xdddcba286f2766a5L);
                        }
                        table = decoded;
                    }
                    int hasByteTable = table != null ? 1 : 0;
                    record.count = 1;
                    // Each later character is the previous one plus a key entry XORed with the
                    // constant, offset by shift and XORed with the sign-extended mask, so entries
                    // act as deltas; with previous 'A' (65), a decoded value of 3, shift 0 and
                    // mask 0, the next character is 68, 'D'. Since count starts at 1, the loop
                    // adds length - 1 characters after the first.
                    while (record.count < length) {
                        if (hasByteTable != 0) {
                            byte value = (byte) (int) (byteTable[record.position--] ^ 0xdddcba286f2766a5L);
                            record.current = (char) (record.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[record.position--] ^ 0xdddcba286f2766a5L);
                            record.current = (char) (record.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(record.current);
                        record.previous = record.current;
                        record.count++;
                    }
                }
                // Reached only when no reflective call failed.
                out[0] = builder.toString();
                return;
            }
            // Rethrows the wrapped cause when one exists, so callers see the exception raised
            // inside the reflected helper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds 1 - 2 * seed characters, so seed 0 gives one and seed -1 gives three: the first is
     * 105 - base and each next adds methodNameTable[offset + 5], [offset + 6] and so on. new
     * String(bytes, 0) maps each byte to a char with a zero high byte, so a byte of -1 becomes
     * U+00FF.
     */
    private static String decodeMethodName(byte seed, int offset, byte base) {
        byte[] table = methodNameTable;
        int position = offset + 4;
        int current = 105 - base;
        int length = 1 - seed * 2;
        byte[] chars = new byte[length];
        int index;
        if (table == null) {
            current = length + current;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            chars[index] = (byte) current;
            // The length check comes before the table read, so a one-character name reads no table
            // entry.
            if (next == length) {
                return new String(chars, 0);
            }
            position++;
            current += table[position];
            index = next;
        }
    }

    /**
     * Stores the three references that invoke later forwards to GraphDepositKt.
     */
    public GraphDepositKt$$ExternalSyntheticLambda2(AppViewModel appViewModel, SelectDestinationViewModel selectDestinationViewModel, NavHostController navigator) {
        f$0 = appViewModel;
        f$1 = selectDestinationViewModel;
        f$2 = navigator;
    }

    /**
     * Builds lengthFactor * 4 + 1 characters: the first is 111 - base, and each next subtracts
     * fieldNameTable[offset + 5], [offset + 6] and so on; lengthFactor 1 gives five characters
     * from four table reads.
     */
    private static void decodeFieldName(int base, int offset, short lengthFactor, Object[] out) {
        int length = lengthFactor * 4 + 1;
        byte[] table = fieldNameTable;
        int position = offset + 4;
        int current = 111 - base;
        byte[] chars = new byte[length];
        int index;
        if (table == null) {
            current = position + -length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            chars[index] = (byte) current;
            position++;
            if (next == length) {
                out[0] = new String(chars, 0);
                return;
            }
            current += -table[position];
            index = next;
        }
    }

    /**
     * Builds 137 - 136 * lengthFactor characters, so lengthFactor 1 gives one and 0 gives 137; the
     * first is 108 - 9 * base and each next is the previous minus reflectionNameTable[offset + 5],
     * [offset + 6] and so on, minus 5 more.
     */
    private static void decodeReflectionName(int base, short lengthFactor, int offset, Object[] out) {
        byte[] table = reflectionNameTable;
        int lengthOffset = lengthFactor * 136;
        int position = offset + 4;
        int current = 108 - base * 9;
        byte[] chars = new byte[137 - lengthOffset];
        int last = 136 - lengthOffset;
        int index = -1;
        if (table == null) {
            current = position + -current - 5;
            index = -1;
        }
        while (true) {
            index++;
            chars[index] = (byte) current;
            // The index is compared after each write, so the loop stops once position last holds a
            // character.
            if (index == last) {
                out[0] = new String(chars, 0);
                return;
            }
            position++;
            current = current + -table[position] - 5;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable leave as if it were unchecked; the declared
     * RuntimeException return type lets callers write throw rethrow$(...), though the method
     * always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
