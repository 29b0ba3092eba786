/*
 * Builds the enter transition for one navigation destination, and only does so after checking and
 * refreshing state held in static fields that are reached by reflection. The two-argument invoke
 * reads a stored long field and compares it with a value from a static method whose class and
 * method names come from decodeChars. On a match it copies the previously saved state; otherwise
 * it builds new state, saves it and rewrites both long fields. It then returns the transition from
 * a cached no-argument method when two int slots of that state agree. decodeChars,
 * buildTableString and decodeNameInto produce the names used by the ReflectionCache and
 * MethodCache lookups, and initTables must fill charTable and baseKey before any decoding runs.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.feature.digitalgift.core.presentation.screens.components.GeneralDigitalGiftSuccessKt$$ExternalSyntheticLambda8;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.fetch.CountHolder;
import app.fetch.MethodCache;
import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A stateless singleton implementing the raw Function1. The bridge invoke(Object) casts its
 * argument and forwards it to the typed invoke.
 */
public final class GraphContractKt$graphContract$lambda$0$$inlined$composableWithTransitions$default$16 implements Function1 {
    /**
     * Source characters that decodeChars reads at offset plus position. initTables assigns it, so
     * it is only valid after the static initializer has run.
     */
    private static char[] charTable;
    /**
     * Passed unchanged as the key argument to the reflective decoder for every character, so all
     * decoded names depend on it.
     */
    private static long baseKey;
    private static final byte[] keyBytesA = {};
    /**
     * Only its low two bits are used: 237 & 3 is 1, giving the base and count bytes for the
     * decoder's name lookup.
     */
    private static final int keyMask;
    /**
     * stateA and stateB are each recomputed from the other, modulo 128, inside decodeChars.
     */
    private static int stateA;
    private static int stateB;
    private static final byte[] keyBytesB;
    private static final int keyLength;
    /**
     * Only read, never written, so the counters derived from it always start from 0.
     */
    private static int stateBase;
    private static int stateNext;
    private static int stateOuter;
    private static int stateInner;
    /**
     * Created after initTables, so any decoding triggered through the instance sees filled tables.
     */
    public static final GraphContractKt$graphContract$lambda$0$$inlined$composableWithTransitions$default$16 INSTANCE;

    static {
        keyMask = 237;
        stateA = 0;
        stateB = 1;
        keyBytesB = new byte[]{};
        keyLength = 95;
        stateBase = 0;
        stateNext = 1;
        stateOuter = 0;
        stateInner = 1;
        // Must precede INSTANCE creation and any call to decodeChars, because decodeChars reads
        // charTable and baseKey.
        initTables();
        INSTANCE = new GraphContractKt$graphContract$lambda$0$$inlined$composableWithTransitions$default$16();
        // With stateOuter at 0, this sets stateInner to 97.
        int next = stateOuter + 97;
        stateInner = next % 128;
        int parity = next % 2;
    }

    /**
     * Produces the enter transition for the given scope, guarded by a stored-state check. Every
     * failure is unwrapped to its cause and rethrown unchecked through rethrow$.
     */
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            int zero = 2 % 2;
            int next = GraphContractKt$graphContract$lambda$0$$inlined$composableWithTransitions$default$16.stateBase + 87;
            stateNext = next % 128;
            int parity = next % 2;
            // Rejects a null scope before any reflective work is done.
            Intrinsics.checkNotNullParameter(scope, "");
            // The id is looked up in the cache first. On a miss, the field is resolved from a
            // one-character name built by decodeNameInto and a fixed id.
            Object shiftedField = ReflectionCache.lookup(-137282235);
            int start = 1;
            if (shiftedField == null) {
                int kind = 5 - Color.red(0);
                char nameKey = (char) (TextUtils.indexOf("", '0') + 1);
                int nameSize = 341 - KeyEvent.keyCodeFromString("");
                byte zeroByte = (byte) 0;
                byte minusOne = (byte) (zeroByte - 1);
                Object[] name = new Object[1];
                decodeNameInto(zeroByte, minusOne, (byte) (minusOne + 1), name);
                shiftedField = ReflectionCache.resolve(kind, nameKey, nameSize, -1703846436, false, (String) name[0], null);
            }
            // The field is static, so it is read with a null receiver.
            long fieldValue = ((Field) shiftedField).getLong(null);
            float maxVolume = AudioTrack.getMaxVolume();
            // Maps the sign of the maximum volume to an offset: a positive maximum gives 0.
            int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
            char key = (char) (AndroidCharacter.getMirror('0') - 48);
            int length = 21 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] className = new Object[1];
            decodeChars(offset, key, length, className);
            Class<?> targetClass = Class.forName((String) className[0]);
            int methodOffset = KeyEvent.keyCodeFromString("") + 22;
            char methodKey = (char) (android.os.Process.myTid() >> 22);
            int methodLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 15;
            Object[] methodName = new Object[1];
            decodeChars(methodOffset, methodKey, methodLength, methodName);
            // The decoded method is static and takes no arguments. Its boxed Long result is
            // compared with the stored values below.
            long currentValue = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
            Object baseField = ReflectionCache.lookup(-166834907);
            if (baseField == null) {
                int kind = (android.os.Process.myPid() >> 22) + 5;
                char nameKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                int nameSize = (android.os.Process.myPid() >> 22) + 341;
                byte zeroByte = (byte) 0;
                byte minusOne = (byte) (zeroByte - 1);
                Object[] name = new Object[1];
                decodeNameInto(zeroByte, minusOne, (byte) (minusOne & 0x10), name);
                baseField = ReflectionCache.resolve(kind, nameKey, nameSize, -1683083844, false, (String) name[0], null);
            }
            Throwable e;
            l1: {
                Object[] state;
                // Shifts bind more loosely than subtraction, so this is (current minus the low 12
                // bits of base) >> 12. For base 0x12345, the low bits are 0x345. A current of
                // 0x12345 gives 0x12000 >> 12 = 0x12, which equals the stored base >> 12. In
                // general the test passes only while current is at most 4095 above the stored
                // base.
                if (fieldValue == currentValue - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
                    Object stateField = ReflectionCache.lookup(-172376033);
                    if (stateField == null) {
                        int kind = View.combineMeasuredStates(0, 0) + 5;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char nameKey = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        int nameSize = View.MeasureSpec.getSize(0) + 341;
                        byte zeroByte = (byte) 0;
                        byte minusOne = (byte) (zeroByte - 1);
                        Object[] name = new Object[1];
                        decodeNameInto(zeroByte, minusOne, (byte) (minusOne & 0x13), name);
                        stateField = ReflectionCache.resolve(kind, nameKey, nameSize, -1743150970, false, (String) name[0], null);
                    }
                    // Saved layout: slot 0 holds the payload array, slots 1 and 2 each hold a
                    // one-element int array, and slot 3 holds a String array.
                    Object[] saved = (Object[]) ((Field) stateField).get(null);
                    // Slots 1 and 2 get fresh int boxes holding the saved values, so writes to
                    // them leave the saved arrays untouched. The payload and strings are shared by
                    // reference.
                    state = new Object[5];
                    int[] firstSlot = (int[]) (state[1] = new int[1]);
                    int[] secondSlot = (int[]) (state[2] = new int[1]);
                    state[4] = new int[1];
                    int second = ((int[]) saved[2])[0];
                    int first = ((int[]) saved[1])[0];
                    String[] strings = (String[]) saved[3];
                    Object[] payload = (Object[]) saved[0];
                    ((int[]) secondSlot)[0] = second;
                    ((int[]) firstSlot)[0] = first;
                    state[3] = strings;
                    state[0] = payload;
                    // The token seed comes from this object's identity hash, so it is the same on
                    // every call for the singleton.
                    int inverted = ~System.identityHashCode(this);
                    int mixed = 416646600 + (~(0x73eeb60 | inverted) | 0xc0d3937f) * -983
                            + (~(inverted | 0xc0d3937f) | 0x72c6800) * 983 + 1012849733;
                    // A single xorshift32 step (shift left 13, right 17, left 5) applied to the
                    // mixed value. Its result goes into slot 4.
                    int shifted = mixed << 13 ^ mixed;
                    int xored = shifted ^ shifted >>> 17;
                    ((int[]) state[4])[0] = xored ^ xored << 5;
                } else {
                    // The stored values no longer match, so the state is rebuilt from scratch and
                    // both long fields are rewritten.
                    int classOffset = (KeyEvent.getMaxKeyCode() >> 16) + 37;
                    char classKey = (char) (-1 - MotionEvent.axisFromString(""));
                    int classLength = 16 - View.getDefaultSize(0, 0);
                    Object[] lookupClassName = new Object[1];
                    decodeChars(classOffset, classKey, classLength, lookupClassName);
                    Class<?> lookupClass = Class.forName((String) lookupClassName[0]);
                    int lookupOffset = TextUtils.indexOf("", "", 0, 0) + 53;
                    char lookupKey = (char) TextUtils.getOffsetBefore("", 0);
                    int lookupLength = 16 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] lookupMethodName = new Object[1];
                    decodeChars(lookupOffset, lookupKey, lookupLength, lookupMethodName);
                    // Calls a decoded static method with this object as its only argument and
                    // unboxes the Integer result.
                    int intValue = ((Integer) lookupClass.getMethod((String) lookupMethodName[0], Object.class).invoke(null, this)).intValue();
                    Object seed;
                    try {
                        // The constructor taking a single int is resolved once and cached. Its new
                        // instance is passed to buildState.
                        Object[] constructorArgs = {806758356};
                        Object cachedConstructor = ReflectionCache.lookup(769932002);
                        seed = ((Constructor) (cachedConstructor == null
                                ? ReflectionCache.resolve(TextUtils.lastIndexOf("", '0', 0) + 6,
                                (char) (TextUtils.getOffsetBefore("", 0) + 32119), 336 - Color.argb(0, 0, 0, 0),
                                1078221435, false, null, new Class[]{int.class}) : cachedConstructor)).newInstance(constructorArgs);
                    } catch (Throwable thrown) {
                        e = thrown;
                        // Leaves the labelled block so that the shared cause-unwrapping code at
                        // its end handles the failure.
                        break l1;
                    }
                    // Replaces the working state with the array returned by buildState. That array
                    // is then saved, so later calls can take the matching branch.
                    state = GeneralDigitalGiftSuccessKt$$ExternalSyntheticLambda8.buildState(intValue, seed, 1012849733);
                    Object stateField = ReflectionCache.lookup(-172376033);
                    if (stateField == null) {
                        int kind = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char nameKey = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int nameSize = 341 - KeyEvent.getDeadChar(0, 0);
                        byte zeroByte = (byte) 0;
                        byte minusOne = (byte) (zeroByte - 1);
                        Object[] name = new Object[1];
                        decodeNameInto(zeroByte, minusOne, (byte) (minusOne & 0x13), name);
                        stateField = ReflectionCache.resolve(kind, nameKey, nameSize, -1743150970, false, (String) name[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long freshValue;
                    try {
                        int resolveOpacity = Drawable.resolveOpacity(0, 0);
                        char nameKey = (char) TextUtils.getOffsetBefore("", 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int nameLength = 23 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        Object[] sourceClassName = new Object[1];
                        decodeChars(resolveOpacity, nameKey, nameLength, sourceClassName);
                        Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                        int sourceOffset = ExpandableListView.getPackedPositionType(0L) + 22;
                        char sourceKey = (char) TextUtils.getCapsMode("", 0, 0);
                        int sourceLength = ExpandableListView.getPackedPositionType(0L) + 15;
                        Object[] sourceMethodName = new Object[1];
                        decodeChars(sourceOffset, sourceKey, sourceLength, sourceMethodName);
                        freshValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
                    } catch (Exception failure) {
                        // Any failure while reading the fresh value is replaced by a
                        // RuntimeException with no message or cause.
                        throw new RuntimeException();
                    }
                    Long boxedValue = freshValue;
                    Object baseTarget = ReflectionCache.lookup(-166834907);
                    if (baseTarget == null) {
                        int kind = TextUtils.indexOf("", '0', 0, 0) + 6;
                        char nameKey = (char) KeyEvent.getDeadChar(0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int nameSize = 342 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        byte zeroByte = (byte) 0;
                        byte minusOne = (byte) (zeroByte - 1);
                        Object[] name = new Object[1];
                        decodeNameInto(zeroByte, minusOne, (byte) (minusOne & 0x10), name);
                        baseTarget = ReflectionCache.resolve(kind, nameKey, nameSize, -1683083844, false, (String) name[0], null);
                    }
                    ((Field) baseTarget).set(null, boxedValue);
                    Long shiftedValue = freshValue >> 12;
                    Object shiftedTarget = ReflectionCache.lookup(-137282235);
                    if (shiftedTarget == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int kind = 5
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        char nameKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int nameSize = 341 - Color.alpha(0);
                        byte zeroByte = (byte) 0;
                        byte minusOne = (byte) (zeroByte - 1);
                        Object[] name = new Object[1];
                        decodeNameInto(zeroByte, minusOne, (byte) (minusOne + 1), name);
                        shiftedTarget = ReflectionCache.resolve(kind, nameKey, nameSize, -1703846436, false, (String) name[0], null);
                    }
                    ((Field) shiftedTarget).set(null, shiftedValue);
                }
                int firstValue = ((int[]) state[1])[0];
                // The transition is produced only when slots 2 and 1 hold the same int.
                if (((int[]) state[2])[0] == firstValue) {
                    // This copy follows the same slot layout as the saved state. Its token is
                    // remixed from the old token and a random int.
                    Object[] copy = new Object[5];
                    int[] firstSlot = (int[]) (copy[1] = new int[1]);
                    int[] secondSlot = (int[]) (copy[2] = new int[1]);
                    copy[4] = new int[1];
                    int token = ((int[]) state[4])[0];
                    int second = ((int[]) state[2])[0];
                    int first = ((int[]) state[1])[0];
                    String[] strings = (String[]) state[3];
                    Object[] payload = (Object[]) state[0];
                    ((int[]) secondSlot)[0] = second;
                    ((int[]) firstSlot)[0] = first;
                    copy[3] = strings;
                    copy[0] = payload;
                    int nextInt = new Random().nextInt();
                    int inverted = ~nextInt;
                    // Adds the current token to a randomized mix. The result is then passed
                    // through the same xorshift32 step as above.
                    int mixed = token + (-248761155 + (~(0xf9a489ac | nextInt) | 0x6497413 | ~(0x31920acc | nextInt)) * -754
                            + (~(0xf9b68bec | nextInt) | ~(0x37db7edf | inverted)) * -754 + (inverted | 0xf9a489ac) * 754);
                    int shifted = mixed << 13 ^ mixed;
                    int xored = shifted ^ shifted >>> 17;
                    ((int[]) copy[4])[0] = xored ^ xored << 5;
                    EnterTransition result;
                    try {
                        // Resolves a cached no-argument static method. It is invoked with a null
                        // receiver and no arguments, and its result is cast to EnterTransition.
                        Object cachedMethod = MethodCache.lookup(-554108146);
                        result = (EnterTransition) ((Method) (cachedMethod == null
                                ? MethodCache.resolve(-1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) (-16777216 - Color.rgb(0, 0, 0)), Gravity.getAbsoluteGravity(0, 0) + 5,
                                -2140431439, false, "", new Class[0]) : cachedMethod)).invoke(null, null);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break l1;
                    }
                    // With stateBase at 0, stateNext becomes 93.
                    int after = GraphContractKt$graphContract$lambda$0$$inlined$composableWithTransitions$default$16.stateBase
                            + 93;
                    stateNext = after % 128;
                    int afterParity = after % 2;
                    return result;
                }
                // Reached when slots 1 and 2 differ. The strings are collected and then a
                // NullPointerException is thrown.
                List list = new ArrayList<>();
                String[] strings = (String[]) state[3];
                if (strings != null) {
                    int step = GraphContractKt$graphContract$lambda$0$$inlined$composableWithTransitions$default$16.stateBase
                            + 101;
                    stateNext = step % 128;
                    // With stateBase at 0, step is 101, which is odd, so copying starts from index
                    // 0.
                    if (step % 2 != 0) {
                        start = 0;
                    }
                    for (; start < strings.length; start++) {
                        list.add(strings[start]);
                    }
                }
                // Throwing null raises a NullPointerException.
                throw null;
            }
            // Reflective invocation wraps the real exception as the cause. The cause is rethrown
            // when present, otherwise the throwable itself.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            // Lets checked exceptions escape without being declared.
            throw rethrow$(undeclared$);
        }
    }

    // Decodes length characters of the character table, starting at offset, into results[0].
    private static void decodeChars(int offset, char ch, int length, Object[] results) {
        try {
            int zero = 2 % 2;
            // The counter is advanced by a reflective method that receives it twice, rather than
            // by a plain increment.
            CountHolder counter = new CountHolder();
            // The first pass fills values with decoded longs, and the second pass narrows each one
            // to a char.
            long[] values = new long[length];
            counter.count = 0;
            while (true) {
                Throwable e;
                // Once every position has been decoded, the loop switches to building the string.
                if (counter.count >= length) {
                    char[] chars = new char[length];
                    counter.count = 0;
                    int next = stateB + 69;
                    stateA = next % 128;
                    int parity = next % 2;
                    while (true) {
                        if (counter.count >= length) {
                            results[0] = new String(chars);
                            return;
                        }
                        // Narrowing keeps only the low 16 bits of each decoded long.
                        chars[counter.count] = (char) (int) values[counter.count];
                        try {
                            Object[] counterArgs = {counter, counter};
                            Object advance = ReflectionCache.lookup(-795084408);
                            if (advance == null) {
                                int kind = Color.green(0) + 5;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                char nameKey = (char) (20266
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                int nameSize = (ViewConfiguration.getTouchSlop() >> 8) + 642;
                                byte zeroByte = (byte) 0;
                                byte sameByte = (byte) zeroByte;
                                // buildTableString with count 0 returns a one-byte name.
                                advance = ReflectionCache.resolve(kind, nameKey, nameSize, -1120167663, false, buildTableString(zeroByte, sameByte, (byte) sameByte),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, counterArgs);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break;
                        }
                    }
                } else {
                    int next = stateA + 53;
                    stateB = next % 128;
                    int parity = next % 2;
                    int position = counter.count;
                    // Reads one source character per position. offset plus length must stay within
                    // charTable.
                    char source = charTable[offset + position];
                    long mapped;
                    try {
                        Object[] charArgs = {(int) source};
                        Object mapper = ReflectionCache.lookup(1308631055);
                        if (mapper == null) {
                            int kind = 5 - ExpandableListView.getPackedPositionGroup(0L);
                            char nameKey = (char) (24833 - ImageFormat.getBitsPerPixel(0));
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int nameSize = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 244;
                            byte zeroByte = (byte) 0;
                            mapper = ReflectionCache.resolve(kind, nameKey, nameSize, 597704854, false, buildTableString((byte) 6, zeroByte, (byte) zeroByte), new Class[]{int.class});
                        }
                        // A reflective static method maps the source character code to a long.
                        mapped = (Long) ((Method) mapper).invoke(null, charArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    long positionValue = position;
                    long key = GraphContractKt$graphContract$lambda$0$$inlined$composableWithTransitions$default$16.baseKey;
                    long decoded;
                    try {
                        Object[] decodeArgs = new Object[4];
                        // Decoder arguments, in order: the mapped value, the position, baseKey and
                        // the caller's character key.
                        decodeArgs[3] = (int) ch;
                        decodeArgs[2] = key;
                        decodeArgs[1] = positionValue;
                        decodeArgs[0] = mapped;
                        Object decoder = ReflectionCache.lookup(425837353);
                        if (decoder == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int kind = 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            char nameKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            int nameSize = TextUtils.lastIndexOf("", '0') + 504;
                            // Gives low = 1 and lowMinusOne = 0, so buildTableString again returns
                            // a one-byte name.
                            byte low = (byte) (keyMask & 3);
                            byte lowMinusOne = (byte) (low - 1);
                            decoder = ReflectionCache.resolve(kind, nameKey, nameSize, 1958847408, false, buildTableString(low, lowMinusOne, (byte) lowMinusOne),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) decoder).invoke(null, decodeArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // The decoded value for this position. It is stored until the second pass.
                    values[position] = decoded;
                    try {
                        Object[] counterArgs = {counter, counter};
                        Object advance = ReflectionCache.lookup(-795084408);
                        if (advance == null) {
                            int kind = 5 - TextUtils.getCapsMode("", 0, 0);
                            char nameKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 20267);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int nameSize = 643 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            byte zeroByte = (byte) 0;
                            byte sameByte = (byte) zeroByte;
                            advance = ReflectionCache.resolve(kind, nameKey, nameSize, -1120167663, false, buildTableString(zeroByte, sameByte, (byte) sameByte),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, counterArgs);
                        // After a successful advance, the loop returns to the position check. Only
                        // a failure falls through to the unwrapping code below.
                        continue;
                    } catch (Throwable thrown) {
                        e = thrown;
                    }
                }
                // Exceptions from the counter advance are unwrapped here, the same way as in
                // invoke.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final Object invoke(Object argument) {
        int zero = 2 % 2;
        // With stateBase at 0, next is 113 and parity is 1, so the typed invoke's result is
        // returned.
        int next = stateBase + 113;
        stateNext = next % 128;
        int parity = next % 2;
        AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) argument;
        if (parity == 0) {
            invoke(scope);
            throw null;
        }
        return invoke(scope);
    }

    /**
     * Called once from the static initializer. It must run before decodeChars reads these values.
     */
    static void initTables() {
        charTable = new char[]{};
        baseKey = 6561770074688200781L;
    }

    // Builds a string from running sums over keyBytesA.
    private static String buildTableString(byte base, int count, int start) {
        // Starts reading keyBytesA three entries ahead of twice start. The first byte read comes
        // at index plus one.
        int index = 3 - start * 2;
        // The output holds count * 4 + 1 bytes, so a count of 0 yields one byte and the table is
        // never read.
        int last = count * 4;
        int current = 72 - base;
        byte[] table = keyBytesA;
        byte[] out = new byte[last + 1];
        int position = -1;
        if (table == null) {
            current += last;
        }
        while (true) {
            position++;
            // Each byte is the running sum of the starting value and every table delta read so
            // far, truncated to a byte.
            out[position] = (byte) current;
            index++;
            if (position == last) {
                // The hibyte form of the String constructor maps each byte b to the char (b &
                // 0xff).
                return new String(out, 0);
            }
            current += table[index];
        }
    }

    // Builds a string from running sums over keyBytesB into results[0].
    private static void decodeNameInto(short sizeSeed, int start, byte shift, Object[] results) {
        // Callers pass shift values of 0, 16 (-1 & 0x10) and 19 (-1 & 0x13), which give three
        // different starting bytes.
        int current = 111 - shift * 2;
        int index = start + 4;
        byte[] table = keyBytesB;
        // Callers pass 0, so size is 1 and the loop returns after writing a single byte, without
        // reading keyBytesB.
        int size = 1 - sizeSeed * 2;
        byte[] out = new byte[size];
        int position;
        if (table == null) {
            position = 0;
            current = index + current;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            out[position] = (byte) current;
            if (nextPosition == size) {
                results[0] = new String(out, 0);
                return;
            }
            index++;
            // For larger sizes, each further byte adds the next table delta to the running value.
            byte delta = table[index];
            position = nextPosition;
            current = delta + current;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so any throwable escapes as is. The declared
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
