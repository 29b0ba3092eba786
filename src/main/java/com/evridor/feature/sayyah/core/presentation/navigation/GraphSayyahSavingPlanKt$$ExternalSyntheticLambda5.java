/*
 * Wraps a navigation composable so that each call first runs a reflective state check and then
 * hands the scope, back-stack entry, composer and change flags, with the stored NavHostController,
 * to a static lambda body in GraphSayyahSavingPlanKt. invoke reads two static long fields and a
 * static Object[] state field through ReflectionCache and compares them with a value from a
 * reflected static method. It then either copies the cached state or rebuilds it through a
 * reflected loader and writes all three fields back. Class, method and field names are built at
 * run time by decodeString and the three byte-table decoders, and exceptions leave unwrapped
 * through rethrowUnchecked.
 */
package com.evridor.feature.sayyah.core.presentation.navigation;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import app.fetch.IntHolder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import app.fetch.ReflectionCache;

/**
 * Implements Function4 with raw types, so invoke takes four Objects and casts them to
 * AnimatedContentScope, NavBackStackEntry, Composer and Integer only just before delegating; a
 * wrong argument type fails with ClassCastException after the state work has already run.
 */
public final class GraphSayyahSavingPlanKt$$ExternalSyntheticLambda5 implements Function4 {

    /**
     * Byte table walked by decodeMethodName; each entry after the first output byte is subtracted
     * from the running value.
     */
    private static final byte[] METHOD_NAME_DATA = {};
    private static final int METHOD_NAME_KEY = 166;
    /**
     * decodeCount and decodeTick are static counters that decodeString steps and keeps in 0..127;
     * the parity of one step picks how the next pair of chars is loaded.
     */
    private static int decodeCount = 0;
    private static int decodeTick = 1;
    /**
     * Byte table read by decodeLoaderName; each entry, plus one, is subtracted from the running
     * value to give the next byte.
     */
    private static final byte[] LOADER_NAME_DATA = {};
    /**
     * Only its low two bits are used, as the offset and start seeds for the loader class name.
     */
    private static final int LOADER_NAME_KEY = 157;
    private static final byte[] FIELD_NAME_DATA = {};
    /**
     * Only its low four bits are used; they seed the name of the static field that holds the
     * shifted value.
     */
    private static final int FIELD_NAME_KEY = 211;
    /**
     * Counters stepped inside invoke and kept in 0..127; being static, they are shared by all
     * instances.
     */
    private static int invokeCount = 0;
    private static int invokeTick = 1;
    /**
     * Key chars for the half-steps in decodeString: each shift key is xored with a fixed long and
     * narrowed to a char, and each mix key is passed as the fourth argument of the reflected round
     * method. They are static and not final, so all decodes share them.
     */
    private static char secondShiftKey = '\udc10';
    private static char secondMixKey = '\u1e3f';
    private static char firstShiftKey = '\ubfd5';
    private static char firstMixKey = '\ucde1';
    /**
     * Navigation controller captured at construction and passed first to the target lambda on each
     * call that reaches the delegation.
     */
    public final NavHostController f$0;

    // Reuses the cached state while the stored value still matches the current one; otherwise reloads
    // and stores it again before delegating to the composable lambda.
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        try {
            int unused = 2 % 2;
            // Static long field holding a value shifted right by 12; ReflectionCache is asked
            // first by numeric id, and the name arguments are built only when it returns null.
            Object shiftedValueField = ReflectionCache.getCached(-1767094133);
            if (shiftedValueField == null) {
                int nameLength = 4 - TextUtils.lastIndexOf("", '0');
                char nameKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 10808);
                float complexToFloat = TypedValue.complexToFloat(0);
                int nameOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 580;
                // Both lookups of this field derive their decodeFieldName seeds from
                // FIELD_NAME_KEY in the same way, so they decode the same name.
                byte start = (byte) (FIELD_NAME_KEY & 0xf);
                byte offset = (byte) (start - 4);
                Object[] fieldName = new Object[1];
                decodeFieldName(start, offset, (byte) (offset + 1), fieldName);
                shiftedValueField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -83089390, false,
                        (String) fieldName[0], null);
            }
            // The field is static, hence the null receiver; getLong accepts only primitive fields
            // that widen to long.
            long storedValue = ((Field) shiftedValueField).getLong(null);
            char[] sourceClassData = {};
            int sourceClassLength = 70 - AndroidCharacter.getMirror('0');
            Object[] sourceClassName = new Object[1];
            // The decoded name is cut to sourceClassLength chars, so that count must equal the
            // real class name length.
            decodeString(sourceClassData, sourceClassLength, sourceClassName);
            Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
            char[] sourceMethodData = {};
            int sourceMethodLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 15;
            Object[] sourceMethodName = new Object[1];
            decodeString(sourceMethodData, sourceMethodLength, sourceMethodName);
            // No-arg static method whose result must be a Long; invoke(null) works because no
            // receiver is needed.
            long currentValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null))
                    .longValue();
            // Second static long field, holding the full value whose low 12 bits enter the check
            // below.
            Object fullValueField = ReflectionCache.getCached(-1737541461);
            if (fullValueField == null) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int nameLength = 4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                char nameKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 10807);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int nameOffset = 580
                        - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                byte offset = (byte) -1;
                Object[] fieldName = new Object[1];
                decodeFieldName((byte) 35, offset, (byte) (offset + 1), fieldName);
                fullValueField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -170960846, false,
                        (String) fieldName[0], null);
            }
            Object[] state;
            // Shift binds looser than minus, so this tests (current - (full & 0xFFF)) >> 12 ==
            // stored. With full = 10000 and stored = 10000 >> 12 = 2, a current value of 12000
            // gives (12000 - 1808) >> 12 = 2 and the cached state is reused, while 14288 gives 3
            // and forces a rebuild. When stored equals full >> 12, it matches exactly for full <=
            // current < full + 4096.
            if (storedValue == currentValue - (((Field) fullValueField).getLong(null) << 52 >>> 52) >> 12) {
                // Static Object[] field shared with the rebuild branch, which writes the loader's
                // result into it.
                Object stateField = ReflectionCache.getCached(-1769864696);
                if (stateField == null) {
                    int nameLength = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                    char nameKey = (char) (TextUtils.indexOf("", "", 0, 0) + 10807);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int nameOffset = 580 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    byte start = (byte) 0;
                    byte offset = (byte) (start - 1);
                    Object[] fieldName = new Object[1];
                    decodeFieldName(start, offset, (byte) (offset + 1), fieldName);
                    stateField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -81632623, false,
                            (String) fieldName[0], null);
                }
                // The cast fails with ClassCastException if the field holds anything other than an
                // Object[].
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                // The working state has four slots: a String[] at 0 and one-element int arrays at
                // 1, 2 and 3. Slots 1 and 3 are copied from the cached array and slot 2 is
                // computed fresh, so this branch does not modify the cached array.
                state = new Object[4];
                int[] secondSlot = (int[]) (state[1] = new int[1]);
                state[2] = new int[1];
                int[] fourthSlot = (int[]) (state[3] = new int[1]);
                int cachedFourth = ((int[]) cached[3])[0];
                int cachedSecond = ((int[]) cached[1])[0];
                // The names array is taken by reference into slot 0, not copied.
                String[] names = (String[]) cached[0];
                ((int[]) fourthSlot)[0] = cachedFourth;
                ((int[]) secondSlot)[0] = cachedSecond;
                // Slot 2 is derived from this instance's identity hash, so its value depends on
                // which instance runs.
                int identityHashCode = System.identityHashCode(this);
                int notOr = ~(0xcb4b3792 | identityHashCode);
                int inverted = ~identityHashCode;
                // Bitwise mix of the hash with fixed masks and weights; the constant -194386556 is
                // the same one later passed as the loader's last argument.
                int mixed = 404185969 + (0x10b0c025 | notOr) * -280 + (notOr | ~(0x10b1c337 | identityHashCode)) * 140
                        + (~(inverted | 0x34b5cb7f) | (~(0xdbfbf7b7 | identityHashCode) | ~(0xef4f3fda | inverted)))
                        * 140
                        - 194386556;
                // Three xorshift steps: left 13, unsigned right 17, left 5. For mixed = 1: 1 ^ (1
                // << 13) = 8193, the right shift by 17 leaves 8193, and 8193 ^ (8193 << 5) =
                // 270369.
                int shiftedLeft = mixed << 13 ^ mixed;
                int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
                ((int[]) state[2])[0] = shiftedRight ^ shiftedRight << 5;
                state[0] = names;
            } else {
                // Rebuild branch: find a Context and an int for this object, call the loader for a
                // new state array, then refresh all three static fields.
                char[] contextClassData = {};
                int contextClassLength = 26 - (KeyEvent.getMaxKeyCode() >> 16);
                Object[] contextClassName = new Object[1];
                decodeString(contextClassData, contextClassLength, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                char[] contextMethodData = {};
                int contextMethodLength = TextUtils.indexOf("", '0') + 19;
                Object[] contextMethodName = new Object[1];
                decodeString(contextMethodData, contextMethodLength, contextMethodName);
                // Passing null as the varargs array calls the static method with no arguments; a
                // null result stays null and is handed to the loader as is.
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                if (context != null) {
                    // A wrapper with no base context is treated as no context at all; any other
                    // context is replaced by its application context before use.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        int tick = invokeTick + 115;
                        invokeCount = tick % 128;
                        int parity = tick % 2;
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                char[] lookupClassData = {};
                int lookupClassLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16;
                Object[] lookupClassName = new Object[1];
                decodeString(lookupClassData, lookupClassLength, lookupClassName);
                Class<?> lookupClass = Class.forName((String) lookupClassName[0]);
                char[] lookupMethodData = {};
                int lookupMethodLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 16;
                Object[] lookupMethodName = new Object[1];
                decodeString(lookupMethodData, lookupMethodLength, lookupMethodName);
                // Static method taking one Object, called with this instance; its int result
                // becomes the loader's third argument.
                int objectCode = ((Integer) lookupClass.getMethod((String) lookupMethodName[0], Object.class)
                        .invoke(null, this)).intValue();
                int tick = invokeCount + 15;
                invokeTick = tick % 128;
                int parity = tick % 2;
                byte seed;
                try {
                    // The arguments follow the five-parameter signature looked up below: Context,
                    // a Class given as null, and three ints.
                    Object[] loaderArgs = new Object[5];
                    loaderArgs[4] = -194386556;
                    loaderArgs[3] = 0;
                    loaderArgs[2] = objectCode;
                    loaderArgs[1] = null;
                    loaderArgs[0] = context;
                    // Both class-name seeds come from the low two bits of LOADER_NAME_KEY, and the
                    // method name uses zero seeds; the lengths these yield must match the real
                    // names.
                    byte classOffset = (byte) (LOADER_NAME_KEY & 3);
                    byte classStart = (byte) classOffset;
                    Object[] loaderClassName = new Object[1];
                    decodeLoaderName(classOffset, classStart, (byte) (classStart - 1), loaderClassName);
                    Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                    seed = (byte) 0;
                    byte methodStart = (byte) seed;
                    Object[] loaderMethodName = new Object[1];
                    decodeLoaderName(seed, methodStart, (byte) (methodStart + 1), loaderMethodName);
                    // Static loader returning the new four-slot state; a failure inside it arrives
                    // wrapped in InvocationTargetException.
                    state = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class, Class.class,
                            int.class, int.class, int.class).invoke(null, loaderArgs);
                } catch (Throwable e) {
                    // Unwrapping the cause lets the loader's own exception reach the caller
                    // instead of the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing the new state into the shared field lets later calls take the cached
                // branch while the value check holds.
                Object stateField = ReflectionCache.getCached(-1769864696);
                if (stateField == null) {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int nameLength = 5
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    char nameKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 10807);
                    int nameOffset = 580 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    byte offset = (byte) (seed - 1);
                    Object[] fieldName = new Object[1];
                    decodeFieldName(seed, offset, (byte) (offset + 1), fieldName);
                    stateField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -81632623, false,
                            (String) fieldName[0], null);
                }
                ((Field) stateField).set(null, state);
                // A second reflected no-arg static method supplies the value that becomes the new
                // full and shifted fields.
                long freshValue;
                try {
                    char[] freshClassData = {};
                    float length = PointF.length(0.0F, 0.0F);
                    int freshClassLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 22;
                    Object[] freshClassName = new Object[1];
                    decodeString(freshClassData, freshClassLength, freshClassName);
                    Class<?> freshClass = Class.forName((String) freshClassName[0]);
                    char[] freshMethodData = {};
                    int freshMethodLength = 15 - View.MeasureSpec.getMode(0);
                    Object[] freshMethodName = new Object[1];
                    decodeString(freshMethodData, freshMethodLength, freshMethodName);
                    freshValue = ((Long) freshClass.getDeclaredMethod((String) freshMethodName[0]).invoke(null))
                            .longValue();
                } catch (Exception e) {
                    // Any failure here is rethrown as a plain RuntimeException carrying no message
                    // or cause.
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object; set unboxes it into the primitive
                // field.
                Long boxedValue = freshValue;
                Object fullValueTarget = ReflectionCache.getCached(-1737541461);
                if (fullValueTarget == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int nameLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    char nameKey = (char) (10808
                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                    int nameOffset = 580 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    byte offset = (byte) -1;
                    Object[] fieldName = new Object[1];
                    decodeFieldName((byte) 35, offset, (byte) (offset + 1), fieldName);
                    fullValueTarget = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -170960846, false,
                            (String) fieldName[0], null);
                }
                ((Field) fullValueTarget).set(null, boxedValue);
                // Storing fresh >> 12 next to the full value restores stored == full >> 12, the
                // relation the check at the top depends on, so a later call passes it while the
                // first reflected value stays in full..full + 4095.
                Long shiftedValue = freshValue >> 12;
                Object shiftedValueTarget = ReflectionCache.getCached(-1767094133);
                if (shiftedValueTarget == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int nameLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
                    char nameKey = (char) (10807 - TextUtils.getOffsetBefore("", 0));
                    int nameOffset = 580 - KeyEvent.getDeadChar(0, 0);
                    byte start = (byte) (FIELD_NAME_KEY & 0xf);
                    byte offset = (byte) (start - 4);
                    Object[] fieldName = new Object[1];
                    decodeFieldName(start, offset, (byte) (offset + 1), fieldName);
                    shiftedValueTarget = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -83089390, false,
                            (String) fieldName[0], null);
                }
                ((Field) shiftedValueTarget).set(null, shiftedValue);
            }
            // Slots 1 and 3 must agree for the normal path; both branches above carry them over
            // together, so the state from the cache or the loader decides which path runs.
            int expectedValue = ((int[]) state[1])[0];
            int actualValue = ((int[]) state[3])[0];
            if (actualValue == expectedValue) {
                // Builds a new four-slot array like the state: slots 0, 1 and 3 are carried over,
                // and slot 2 is the previous slot-2 value plus a mix of the process start time,
                // passed through the same xorshift steps.
                Object[] result = new Object[4];
                int[] secondSlot = (int[]) (result[1] = new int[1]);
                result[2] = new int[1];
                int[] fourthSlot = (int[]) (result[3] = new int[1]);
                int previousMix = ((int[]) state[2])[0];
                int fourthValue = ((int[]) state[3])[0];
                int secondValue = ((int[]) state[1])[0];
                String[] names = (String[]) state[0];
                ((int[]) fourthSlot)[0] = fourthValue;
                ((int[]) secondSlot)[0] = secondValue;
                // Process start time since boot, narrowed to int, so only its low 32 bits enter
                // the mix.
                int startTime = (int) android.os.Process.getStartElapsedRealtime();
                int invertedTime = ~startTime;
                int mixed = previousMix + (1640788590 + (~(invertedTime | 0x19cef3c2) | 0xa341173) * -1042
                        + (0x19cef3c2 | startTime) * 521
                        + (~(startTime | 0xf5cbee8c) | 0x8041142 | ~(invertedTime | 0x1bfef3f3)) * 521);
                int shiftedLeft = mixed << 13 ^ mixed;
                int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
                ((int[]) result[2])[0] = shiftedRight ^ shiftedRight << 5;
                result[0] = names;
            } else {
                // Mismatch path: copies the names into a list, then builds the result from free
                // heap memory in place of the start time.
                List list = new ArrayList<>();
                String[] names = (String[]) state[0];
                if (names != null) {
                    int tick = invokeTick + 89;
                    invokeCount = tick % 128;
                    int parity = tick % 2;
                    // Copies only when the names array is non-null; a null slot leaves the list
                    // empty.
                    for (int index = 0; index < names.length; index++) {
                        list.add(names[index]);
                    }
                }
                Toast.makeText(null, actualValue / ((actualValue - 1) * actualValue % 2), 0).show();
                Object[] result = new Object[4];
                int[] secondSlot = (int[]) (result[1] = new int[1]);
                result[2] = new int[1];
                int[] fourthSlot = (int[]) (result[3] = new int[1]);
                int previousMix = ((int[]) state[2])[0];
                int fourthValue = ((int[]) state[3])[0];
                int secondValue = ((int[]) state[1])[0];
                String[] stateNames = (String[]) state[0];
                ((int[]) fourthSlot)[0] = fourthValue;
                ((int[]) secondSlot)[0] = secondValue;
                // Free heap bytes narrowed to int take the place of the start time in the mix.
                int freeMemory = (int) Runtime.getRuntime().freeMemory();
                int mixed = previousMix + (-914195979 + (~(freeMemory | 0x1db2620b) | 0xf9af5cd5) * -465
                        + (0x1db2620b | ~(0xf9af5cd5 | freeMemory)) * 930 + (freeMemory | 0xfdbf7edf) * 465);
                int shiftedLeft = mixed << 13 ^ mixed;
                int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
                ((int[]) result[2])[0] = shiftedRight ^ shiftedRight << 5;
                result[0] = stateNames;
            }
            // Control reaches the real composable body only after the state work, with the
            // captured controller and the four casts; intValue unboxes the change flags and throws
            // on null.
            return GraphSayyahSavingPlanKt.$r8$lambda$o54HGqcCEeZhtXEILhPG2oNV1Ew(f$0, (AnimatedContentScope) scope,
                    (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
        } catch (Throwable th) {
            // Any Throwable, checked or not, leaves invoke as it is rather than wrapped.
            throw rethrowUnchecked(th);
        }
    }

    // Decrypts the data two chars at a time with a 16-round Feistel cipher whose round function is
    // resolved by reflection; the first two chars of the data are skipped.
    private static void decodeString(char[] data, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            // Position holder shared with the reflected advance method, which receives the holder
            // itself and is relied on to move counter; the pair loop ends only once counter
            // reaches data.length.
            IntHolder position = new IntHolder();
            char[] decoded = new char[data.length - 2];
            position.counter = 2;
            char[] block = new char[2];
            int step = decodeTick + 101;
            decodeCount = step % 128;
            int parity = step % 2;
            while (position.counter < data.length) {
                int pairStep = decodeCount + 59;
                decodeTick = pairStep % 128;
                if (pairStep % 2 == 0) {
                    block[0] = data[position.counter];
                    block[1] = data[position.counter / 0];
                } else {
                    // The pair at counter and counter + 1 is loaded into the two-char block that
                    // the rounds transform.
                    block[0] = data[position.counter];
                    block[1] = data[position.counter + 1];
                }
                // sum starts at 58224 and drops by 40503 after each round, so each round mixes
                // with a different value; it runs 58224, 17721, -22782 and stays negative from the
                // third round on.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    rounds: {
                        if (round < 16) {
                            int roundStep = decodeCount + 105;
                            decodeTick = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char right = block[1];
                            char left = block[0];
                            // The right half's update is computed from the left half as (left +
                            // sum) xor ((left << 4) + key); left >>> 5 and the mix key are passed
                            // separately for the reflected method to combine with right.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (firstShiftKey ^ 0xb2c353a80003e5edL);
                            int shifted = left >>> 5;
                            char mixKey = firstMixKey;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) mixKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // One round method, looked up by id, serves both half-steps; it
                                // takes four ints and its result is cast to Character.
                                Object roundMethod = ReflectionCache.getCached(-405434353);
                                if (roundMethod == null) {
                                    int nameLength = 5 - TextUtils.indexOf("", "", 0);
                                    char nameKey = (char) (android.os.Process.getGidForName("") + 45071);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int nameOffset = 648
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                    byte lengthSeed = (byte) 0;
                                    byte start = (byte) (lengthSeed + 1);
                                    roundMethod = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1971982186,
                                            false, decodeMethodName(lengthSeed, start, (byte) (start - 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newRight = (Character) ((Method) roundMethod).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break rounds;
                            }
                            // The right half is replaced before the left half is mixed, so the
                            // second half-step works from the new right value.
                            block[1] = newRight;
                            char oldLeft = block[0];
                            int mixedRight = newRight + sum ^ (newRight << 4)
                                    + (char) (int) (secondShiftKey ^ 0xb2c353a80003e5edL);
                            int shiftedRight = newRight >>> 5;
                            char secondKey = secondMixKey;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) oldLeft;
                                Object roundMethod = ReflectionCache.getCached(-405434353);
                                if (roundMethod == null) {
                                    int nameLength = View.getDefaultSize(0, 0) + 5;
                                    char nameKey = (char) (45069 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    int nameOffset = 647 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    byte lengthSeed = (byte) 0;
                                    byte start = (byte) (lengthSeed + 1);
                                    roundMethod = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1971982186,
                                            false, decodeMethodName(lengthSeed, start, (byte) (start - 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) roundMethod).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break rounds;
                            }
                            block[0] = newLeft;
                            // Moves to the next round's sum; 16 full rounds run before the pair is
                            // written out.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the rounds each output char is the input char xored with the
                        // matching block char, written at counter - 2 and counter - 1 so the first
                        // pair lands at index 0.
                        int target = position.counter - 2;
                        char first = block[0];
                        decoded[target] = (char) (data[position.counter - 2] ^ first);
                        decoded[position.counter - 1] = (char) (block[1] ^ data[position.counter - 1]);
                        try {
                            // The holder is passed as both arguments; the advance method's effect
                            // on counter is what drives the outer loop.
                            Object[] args = {position, position};
                            Object advanceMethod = ReflectionCache.getCached(-538537672);
                            if (advanceMethod == null) {
                                int nameLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
                                char nameKey = (char) (42153 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int nameOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                        + 656;
                                byte lengthSeed = (byte) 0;
                                byte start = (byte) lengthSeed;
                                advanceMethod = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1303973471,
                                        false, decodeMethodName(lengthSeed, start, (byte) start),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advanceMethod).invoke(null, args);
                            // Leaves the round loop after a successful advance and returns to the
                            // pair loop.
                            break;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // Reached only on failure; a reflected call wraps its target's exception, so
                    // the cause is thrown when present.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Keeps only the first length chars; a length above data.length - 2 throws
            // StringIndexOutOfBoundsException.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Builds a name of lengthSeed * 4 + 1 bytes from a running value: the first byte is start +
     * 118 and each later byte subtracts the next table entry, read from index offsetSeed * 4 + 4
     * upward. The hibyte constructor with hibyte 0 maps each byte to a char of its unsigned value.
     * Both callers pass lengthSeed 0, so the name is a single byte and the table is not read.
     */
    private static String decodeMethodName(int lengthSeed, byte start, int offsetSeed) {
        int index = offsetSeed * 4 + 4;
        int length = lengthSeed * 4 + 1;
        byte[] data = METHOD_NAME_DATA;
        int value = start + 118;
        byte[] result = new byte[length];
        int pos;
        if (data == null) {
            value = length + -index;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            if (++pos == length) {
                return new String(result, 0);
            }
            value += -data[index];
            index++;
        }
    }

    /**
     * Captures the controller; no other per-instance state is set.
     */
    public GraphSayyahSavingPlanKt$$ExternalSyntheticLambda5(NavHostController actions) {
        f$0 = actions;
    }

    /**
     * Produces lengthSeed * 2 + 1 bytes: the first is start + 76, and each next byte adds the
     * table entry at offset + 5, offset + 6 and onward, since index is bumped before each read.
     * Each call in invoke passes lengthSeed 0, so the result is one byte taken straight from
     * start.
     */
    private static void decodeFieldName(byte start, byte offset, int lengthSeed, Object[] out) {
        int last = lengthSeed * 2;
        int index = offset + 4;
        byte[] data = FIELD_NAME_DATA;
        int value = start + 76;
        byte[] result = new byte[last + 1];
        int pos;
        if (data == null) {
            value += index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            index++;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            pos++;
            value = delta + value;
        }
    }

    /**
     * Produces 5 - lengthSeed * 4 bytes: the first is startSeed * 41 + 79, and each later byte is
     * the previous one minus a table entry minus one. Entries are read in order from index 8 -
     * offsetSeed * 4. lengthSeed 0 gives the five-byte class name and 1 the one-byte method name
     * used by invoke.
     */
    private static void decodeLoaderName(short offsetSeed, short startSeed, int lengthSeed, Object[] out) {
        int value = startSeed * 41 + 79;
        int step = 8 - offsetSeed * 4;
        byte[] data = LOADER_NAME_DATA;
        int length = 5 - lengthSeed * 4;
        byte[] result = new byte[length];
        decode: {
            int pos;
            int index;
            if (data == null) {
                pos = 0;
                index = step;
            } else {
                int slot = 0;
                pos = slot + 1;
                result[slot] = (byte) value;
                if (pos == length) {
                    break decode;
                }
                byte next = data[step];
                index = step;
                step = next;
            }
            while (true) {
                index++;
                int slot = pos;
                value = value + -step - 1;
                pos = slot + 1;
                result[slot] = (byte) value;
                if (pos == length) {
                    break;
                }
                step = data[index];
            }
        }
        out[0] = new String(result, 0);
    }

    /**
     * Throws the given Throwable unchanged: the cast to T is unchecked and erased, so checked
     * exceptions need no declaration. The RuntimeException return value is never produced; it lets
     * callers write throw rethrowUnchecked(th) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
