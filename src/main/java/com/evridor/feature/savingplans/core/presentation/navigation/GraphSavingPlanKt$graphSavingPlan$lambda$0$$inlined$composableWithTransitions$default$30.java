/*
 * Supplies the EnterTransition for animated navigation content, but only after a stamp-gated state
 * check. The typed invoke compares a stored stamp with one read from a reflectively called static
 * method. Inside the window it copies a cached five-slot state from a static field; otherwise it
 * gets an application Context, calls a reflective loader to build a new state, stores it and
 * records fresh stamps. When slots 0 and 3 of that state hold equal ints, the transition comes
 * from a static method resolved through MethodCache. Class, method and field names are built at
 * run time by the private decode helpers, the static counters shared by all calls advance modulo
 * 128, and every throwable leaves through sneakyThrow unchanged.
 */
package com.evridor.feature.savingplans.core.presentation.navigation;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.fetch.MethodCache;
import app.fetch.RangeState;
import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin lambda class shared through INSTANCE; Function1 needs the erased invoke(Object), which
 * casts its argument and hands it to the typed invoke.
 */
public final class GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$30
        implements Function1 {
    /**
     * Both are set only by initCharTable: charTable is the grid that decodeCipherText maps and
     * then indexes as row * width + column, and fallbackChar, once mapped by the same method,
     * gives that grid's width.
     */
    private static char fallbackChar;
    private static char[] charTable;
    /**
     * Byte data read by decodePadString, which builds the method names passed to
     * ReflectionCache.resolve inside decodeCipherText.
     */
    private static final byte[] padBytes = {};
    private static final int padLength;
    /**
     * Advanced in turn inside decodeCipherText, each new value being the other counter plus a
     * constant, mod 128, so both stay in 0..127; the parity of a step picks where the table
     * mapping starts and how a pair is read.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Byte data read by decodeTableString; invoke also reads entries 17 and 53 from it as the
     * start and count arguments for the loader class and method names.
     */
    private static final byte[] tableBytes;
    private static final int tableLength;
    /**
     * Byte data read by decodeLookupName, which builds the field names for the stamp and
     * cached-state lookups.
     */
    private static final byte[] aBytes;
    private static final int bLength;
    /**
     * Advanced the same way by both invoke methods; in the bridge invoke the parity of stateA + 19
     * chooses which return path runs.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Touched only by the static initializer.
     */
    private static int seedCounter;
    private static int spareCounter;
    public static final GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$30 INSTANCE;

    static {
        padLength = 50;
        counterA = 0;
        counterB = 1;
        tableBytes = new byte[]{};
        tableLength = 232;
        aBytes = new byte[]{};
        bLength = 214;
        stateA = 0;
        stateB = 1;
        seedCounter = 0;
        spareCounter = 1;
        // Must run before INSTANCE exists and before any decodeCipherText call, because that
        // method reads charTable and fallbackChar.
        initCharTable();
        INSTANCE = new GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$30();
        int step = spareCounter + 103;
        seedCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Returns the transition only after the stamp check and state preparation; a reflective
     * failure anywhere escapes as the original throwable through the outer catch.
     */
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$null) {
        try {
            int zero = 2 % 2;
            int counter = stateA + 47;
            stateB = counter % 128;
            int parity = counter % 2;
            // Rejects a null scope with an exception before any reflection or static state is
            // touched.
            Intrinsics.checkNotNullParameter($this$null, "");
            // When the lookup by this key gives null, the field is resolved from a decoded name;
            // the rebuild branch uses the same key and resolve id when it writes the shifted
            // stamp.
            Object shiftedStampField = ReflectionCache.get(895416910);
            // Used only by the loop that copies the state's strings into a list.
            int index = 0;
            if (shiftedStampField == null) {
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int length = 5 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                char key = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 22773);
                int offset = View.resolveSizeAndState(0, 0, 0) + 225;
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeLookupName(first, second, (byte) second, name);
                shiftedStampField = ReflectionCache.resolve(length, key, offset, 1493080791, false, (String) name[0], null);
            }
            // The shifted stamp lives in a static long field, so it is read with a null receiver.
            long storedStamp = ((Field) shiftedStampField).getLong(null);
            char[] classCipher = {};
            int classLength = TextUtils.getOffsetAfter("", 0) + 22;
            float complexToFloat = TypedValue.complexToFloat(0);
            // TypedValue.complexToFloat(0) is 0.0, so the sign term is 0 and classShift is 58.
            byte classShift = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 58);
            Object[] className = new Object[1];
            decodeCipherText(classCipher, classLength, classShift, className);
            Class<?> sourceClass = Class.forName((String) className[0]);
            char[] methodCipher = {};
            int methodLength = TextUtils.getTrimmedLength("") + 15;
            byte methodShift = (byte) (116 - Color.blue(0));
            Object[] methodName = new Object[1];
            decodeCipherText(methodCipher, methodLength, methodShift, methodName);
            // The current stamp comes from a static no-argument method on the decoded class; its
            // Long result is unboxed.
            long currentStamp = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
            Object fullStampField = ReflectionCache.get(924969582);
            if (fullStampField == null) {
                int length = 5 - TextUtils.getCapsMode("", 0, 0);
                float complexValue = TypedValue.complexToFloat(0);
                char key = (char) (22773 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
                int offset = 225 - TextUtils.getCapsMode("", 0, 0);
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeLookupName(first, second, (byte) (second | 0x20), name);
                fullStampField = ReflectionCache.resolve(length, key, offset, 1518439159, false, (String) name[0], null);
            }
            Object[] state;
            // Shifts bind looser than minus, so this is (current - low12(full)) >> 12 == full >>
            // 12, true exactly when current lies in [full, full + 4095]. Example: full 0x12345
            // stores 0x12 with low bits 0x345; current 0x13344 gives (0x13344 - 0x345) >> 12 =
            // 0x12, so the cache is reused, while current 0x13345 gives 0x13 and forces a rebuild.
            if (storedStamp == currentStamp - (((Field) fullStampField).getLong(null) << 52 >>> 52) >> 12) {
                // Stamp still valid: reuse the cached state
                Object cachedStateField = ReflectionCache.get(922199019);
                if (cachedStateField == null) {
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int length = (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 5;
                    char key = (char) (TextUtils.indexOf("", "", 0) + 22773);
                    int offset = Color.green(0) + 225;
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeLookupName(first, second, (byte) (second | 0x1d), name);
                    cachedStateField = ReflectionCache.resolve(length, key, offset, 1532478322, false, (String) name[0], null);
                }
                // The cached array uses the five-slot layout: int[1] at 0 and 3, String[] at 1,
                // Object[] at 2, int[1] seed at 4.
                Object[] cached = (Object[]) ((Field) cachedStateField).get(null);
                // A new outer array is built so writing slot 4 never changes the cached one; slots
                // 1 and 2 share the cached arrays, while slots 0 and 3 get fresh one-element
                // arrays holding copied ints.
                state = new Object[5];
                int[] firstSlot = (int[]) (state[0] = new int[1]);
                int[] secondSlot = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int firstValue = ((int[]) cached[0])[0];
                int secondValue = ((int[]) cached[3])[0];
                String[] strings = (String[]) cached[1];
                Object[] objects = (Object[]) cached[2];
                firstSlot[0] = firstValue;
                secondSlot[0] = secondValue;
                state[1] = strings;
                state[2] = objects;
                // The seed for slot 4 comes from this instance's identity hash, mixed with
                // constants and then passed through xorshift steps of 13, 17 and 5.
                int identityHashCode = System.identityHashCode(this);
                int mixed = 583417236 + (0xfef9abfe | identityHashCode) * -627
                        + (~(0xe3ae7c43 | identityHashCode) | 0x11657ad) * -627
                        + (~(identityHashCode | 0x11657ad) | ~(~identityHashCode | 0x1c5183bc)) * 627 - 1101163110;
                // Example: a mixed value of 1 gives shifted 8193 (0x2001), folded stays 8193, and
                // 0x2001 ^ 0x40020 stores 270369 in slot 4.
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = folded ^ folded << 5;
            } else {
                // Stamp changed: rebuild the state and store new stamps
                char[] holderCipher = {};
                int holderLength = 26 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                byte holderShift = (byte) (TextUtils.indexOf("", '0', 0) + 19);
                Object[] holderName = new Object[1];
                decodeCipherText(holderCipher, holderLength, holderShift, holderName);
                Class<?> contextHolder = Class.forName((String) holderName[0]);
                char[] getterCipher = {};
                long uptimeMillis = SystemClock.uptimeMillis();
                int getterLength = 19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                byte getterShift = (byte) (115 - ImageFormat.getBitsPerPixel(0));
                Object[] getterName = new Object[1];
                decodeCipherText(getterCipher, getterLength, getterShift, getterName);
                // The decoded getter is a public static method with no parameters; a null argument
                // array is accepted for a zero-argument call.
                Context context = (Context) contextHolder.getMethod((String) getterName[0]).invoke(null, null);
                if (context != null) {
                    // stateB + 21 mod 128 moves stateA only when a context was obtained.
                    int contextCounter = stateB + 21;
                    stateA = contextCounter % 128;
                    int contextParity = contextCounter % 2;
                    // ContextWrapper forwards getApplicationContext to its base context, so a
                    // wrapper with no base is treated as having no context rather than calling
                    // through a null base.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                char[] codeClassCipher = {};
                float maxVolume = AudioTrack.getMaxVolume();
                int codeClassLength = 17 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                byte codeClassShift = (byte) (122 - KeyEvent.keyCodeFromString(""));
                Object[] codeClassName = new Object[1];
                decodeCipherText(codeClassCipher, codeClassLength, codeClassShift, codeClassName);
                Class<?> codeClass = Class.forName((String) codeClassName[0]);
                char[] codeMethodCipher = {};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int codeMethodLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15;
                byte codeMethodShift = (byte) (TextUtils.getOffsetAfter("", 0) + 54);
                Object[] codeMethodName = new Object[1];
                decodeCipherText(codeMethodCipher, codeMethodLength, codeMethodShift, codeMethodName);
                // A static method taking one Object is called with this instance; its Integer
                // result becomes the second loader argument.
                int instanceCode = ((Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, this)).intValue();
                try {
                    // Slots follow the loader's parameter order: Context, then the instance code,
                    // 0 and the same constant that ends the identity-hash mix.
                    Object[] loadArgs = new Object[4];
                    loadArgs[3] = -1101163110;
                    loadArgs[2] = 0;
                    loadArgs[1] = instanceCode;
                    loadArgs[0] = context;
                    byte[] table = tableBytes;
                    // Entries 17 and 53 of tableBytes are widened from byte to short and used as
                    // both start and count for decodeTableString.
                    byte loaderFirst = (byte) table[17];
                    byte loaderSecond = (byte) loaderFirst;
                    Object[] loaderName = new Object[1];
                    decodeTableString(loaderFirst, loaderSecond, (byte) loaderSecond, loaderName);
                    Class<?> loaderClass = Class.forName((String) loaderName[0]);
                    byte loadFirst = (byte) table[53];
                    byte loadSecond = (byte) loadFirst;
                    Object[] loadName = new Object[1];
                    decodeTableString(loadFirst, loadSecond, (byte) loadSecond, loadName);
                    // The loader's Object[] becomes the state, so it must follow the same
                    // five-slot layout the rest of invoke reads.
                    state = (Object[]) loaderClass.getMethod((String) loadName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, loadArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writes the new state into the field the reuse branch reads, so later calls
                // within the stamp window copy it instead of loading again.
                Object cachedStateField = ReflectionCache.get(922199019);
                if (cachedStateField == null) {
                    int length = KeyEvent.normalizeMetaState(0) + 5;
                    char key = (char) (22773 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    int offset = MotionEvent.axisFromString("") + 226;
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeLookupName(first, second, (byte) (second | 0x1d), name);
                    cachedStateField = ReflectionCache.resolve(length, key, offset, 1532478322, false, (String) name[0], null);
                }
                ((Field) cachedStateField).set(null, state);
                long stamp;
                try {
                    char[] stampClassCipher = {};
                    int stampClassLength = 22 - Color.red(0);
                    byte stampClassShift = (byte) (58 - (ViewConfiguration.getScrollBarSize() >> 8));
                    Object[] stampClassName = new Object[1];
                    decodeCipherText(stampClassCipher, stampClassLength, stampClassShift, stampClassName);
                    Class<?> stampSource = Class.forName((String) stampClassName[0]);
                    char[] stampMethodCipher = {};
                    int stampMethodLength = 14 - android.os.Process.getGidForName("");
                    byte stampMethodShift = (byte) (116 - View.resolveSizeAndState(0, 0, 0));
                    Object[] stampMethodName = new Object[1];
                    decodeCipherText(stampMethodCipher, stampMethodLength, stampMethodShift, stampMethodName);
                    // The stamp is read after the state is stored and becomes the base of the next
                    // window.
                    stamp = ((Long) stampSource.getDeclaredMethod((String) stampMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    // Any failure while reading this stamp comes out as a RuntimeException with no
                    // message or cause.
                    throw new RuntimeException();
                }
                // The full stamp goes to the field whose low 12 bits the comparison subtracts;
                // both stamp writes must happen for the next check to line up.
                Long fullStamp = stamp;
                Object fullField = ReflectionCache.get(924969582);
                if (fullField == null) {
                    int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                    char key = (char) (AndroidCharacter.getMirror('0') + 22725);
                    float complexValue = TypedValue.complexToFloat(0);
                    int offset = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 225;
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeLookupName(first, second, (byte) (second | 0x20), name);
                    fullField = ReflectionCache.resolve(length, key, offset, 1518439159, false, (String) name[0], null);
                }
                ((Field) fullField).set(null, fullStamp);
                // Example: a stamp of 0x12345 stores 0x12 here and 0x12345 in the full field,
                // which opens the window [0x12345, 0x13344].
                Long shiftedStamp = stamp >> 12;
                Object shiftedField = ReflectionCache.get(895416910);
                if (shiftedField == null) {
                    int length = TextUtils.getOffsetAfter("", 0) + 5;
                    char key = (char) (22773 - ExpandableListView.getPackedPositionGroup(0L));
                    float volume = AudioTrack.getMaxVolume();
                    int offset = 226 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeLookupName(first, second, (byte) second, name);
                    shiftedField = ReflectionCache.resolve(length, key, offset, 1493080791, false, (String) name[0], null);
                }
                ((Field) shiftedField).set(null, shiftedStamp);
            }
            // The transition is produced only when slots 0 and 3 hold the same int; otherwise
            // control goes to the string-copy path below.
            int expected = ((int[]) state[3])[0];
            if (((int[]) state[0])[0] == expected) {
                Object[] nextState = new Object[5];
                int[] nextFirst = (int[]) (nextState[0] = new int[1]);
                int[] nextSecond = (int[]) (nextState[3] = new int[1]);
                nextState[4] = new int[1];
                // The next state copies slots 0 to 3 the same way as the reuse branch, and its
                // seed mixes the previous seed with the process CPU time before the same xorshift
                // steps.
                int previousSeed = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int secondValue = ((int[]) state[3])[0];
                String[] strings = (String[]) state[1];
                Object[] objects = (Object[]) state[2];
                nextFirst[0] = firstValue;
                nextSecond[0] = secondValue;
                nextState[1] = strings;
                nextState[2] = objects;
                int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                int mixed = previousSeed + (1032215871 + (0xd9d7db7b | ~cpuTime) * -490 + (~(cpuTime | 0x19d1d97a) | 0xc0060201) * 490
                        + 1267450286);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[4])[0] = folded ^ folded << 5;
                try {
                    // The static method is looked up through MethodCache by key, resolved when
                    // absent, and called with no receiver and no arguments; its result is cast to
                    // EnterTransition.
                    Object cachedMethod = MethodCache.get(-554102380);
                    return (EnterTransition) ((Method) (cachedMethod == null
                            ? MethodCache.resolve(ViewConfiguration.getFadingEdgeLength() >> 16,
                            (char) (TextUtils.lastIndexOf("", '0', 0) + 1), 4 - TextUtils.lastIndexOf("", '0', 0),
                            -2140507861, false, "", new Class[0]) : cachedMethod)).invoke(null, null);
                } catch (Throwable e) {
                    // Same unwrapping as the loader call, so the resolved method's own exception
                    // surfaces.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // When the ints differ, every string in state slot 1 is copied in order; a null array
            // is skipped.
            List list = new ArrayList<>();
            String[] strings = (String[]) state[1];
            if (strings != null) {
                for (; index < strings.length; index++) {
                    list.add(strings[index]);
                }
            }
            throw null;
        } catch (Throwable thrown) {
            // Reflection throws checked exceptions that this signature cannot declare, so they are
            // rethrown unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a pair-substitution encoded string over charTable into out[0]
    private static void decodeCipherText(char[] cipher, int length, byte shift, Object[] out) {
        try {
            int zero = 2 % 2;
            // The cursor carries the pair position and characters, plus the row and column fields
            // read after the locator call.
            RangeState cursor = new RangeState();
            char[] table = GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$30.charTable;
            Throwable failure;
            decode: {
                // The mapped copy replaces only the local reference; charTable itself keeps its
                // contents between calls.
                if (table != null) {
                    int step = counterB + 89;
                    counterA = step % 128;
                    int size;
                    char[] decoded;
                    int position;
                    if (step % 2 != 0) {
                        size = table.length;
                        decoded = new char[size];
                        position = 1;
                    } else {
                        size = table.length;
                        decoded = new char[size];
                        position = 0;
                    }
                    for (; position < size; position++) {
                        char raw = table[position];
                        char mapped;
                        try {
                            Object[] args = {(int) raw};
                            // Each character goes through a static int-to-Character method
                            // resolved once per key; a failure here leaves through the failure
                            // path below.
                            Object mapper = ReflectionCache.get(938060806);
                            if (mapper == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int lookupLength = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                char key = (char) (27917 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                int offset = 209 - ExpandableListView.getPackedPositionChild(0L);
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                mapper = ReflectionCache.resolve(lookupLength, key, offset, 1514785951, false,
                                        decodePadString(first, second, (byte) (second - 1)), new Class[]{int.class});
                            }
                            mapped = (Character) ((Method) mapper).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decoded[position] = mapped;
                    }
                    table = decoded;
                }
                // The grid width comes from mapping fallbackChar with the same method and is used
                // for every row * width + column index.
                char seed = fallbackChar;
                char width;
                try {
                    Object[] args = {(int) seed};
                    Object mapper = ReflectionCache.get(938060806);
                    if (mapper == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int lookupLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4;
                        char key = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 27917);
                        int offset = TextUtils.getOffsetAfter("", 0) + 210;
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        mapper = ReflectionCache.resolve(lookupLength, key, offset, 1514785951, false,
                                decodePadString(first, second, (byte) (second - 1)), new Class[]{int.class});
                    }
                    width = (Character) ((Method) mapper).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                char[] result = new char[length];
                int pairedLength;
                // An odd length leaves the last character unpaired, so it is only shifted.
                // Example: length 5 gives pairedLength 4, result[4] = cipher[4] - shift, and pairs
                // (0,1) and (2,3).
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    result[pairedLength] = (char) (cipher[pairedLength] - shift);
                } else {
                    pairedLength = length;
                }
                // Pairs are processed only when at least one full pair exists; a length of 0 or 1
                // skips straight to the XOR loop.
                if (pairedLength > 1) {
                    cursor.position = 0;
                    int step = counterB + 25;
                    counterA = step % 128;
                    if (step % 2 != 0) {
                        int unused = 3 % 5;
                    }
                    while (cursor.position < pairedLength) {
                        int loopStep = counterA + 7;
                        counterB = loopStep % 128;
                        pair: {
                            if (loopStep % 2 == 0) {
                                cursor.first = cipher[cursor.position];
                                cursor.second = cipher[cursor.position];
                                // A pair of identical characters has no grid lookup and is only
                                // shifted.
                                if (cursor.first == cursor.second) {
                                    result[cursor.position] = (char) (cursor.first - shift);
                                    result[cursor.position + 1] = (char) (cursor.second - shift);
                                    break pair;
                                }
                            } else {
                                cursor.first = cipher[cursor.position];
                                cursor.second = cipher[cursor.position + 1];
                                if (cursor.first == cursor.second) {
                                    result[cursor.position] = (char) (cursor.first - shift);
                                    result[cursor.position + 1] = (char) (cursor.second - shift);
                                    break pair;
                                }
                            }
                            int lookupResult;
                            try {
                                Object[] args = new Object[13];
                                args[12] = cursor;
                                args[11] = (int) width;
                                args[10] = cursor;
                                args[9] = cursor;
                                args[8] = (int) width;
                                args[7] = cursor;
                                args[6] = cursor;
                                args[5] = (int) width;
                                args[4] = cursor;
                                args[3] = cursor;
                                args[2] = (int) width;
                                args[1] = cursor;
                                args[0] = cursor;
                                // The locator receives the cursor and width in a fixed 13-argument
                                // pattern; its int result and the cursor's row and column fields
                                // then pick one of three cases.
                                Object locator = ReflectionCache.get(959196144);
                                if (locator == null) {
                                    int lookupLength = 5 - View.MeasureSpec.getSize(0);
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char key = (char) (10807
                                            - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int offset = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 579;
                                    byte first = (byte) padBytes.length;
                                    byte second = (byte) (first - 4);
                                    locator = ReflectionCache.resolve(lookupLength, key, offset, 1418480489, false,
                                            decodePadString(first, second, (byte) (second - 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                lookupResult = (Integer) ((Method) locator).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // A result equal to the second column selects the same-column case, in
                            // which the first character's index comes from a second lookup method.
                            if (lookupResult == cursor.secondColumn) {
                                int sameColumnIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = cursor;
                                    args[9] = (int) width;
                                    args[8] = cursor;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = cursor;
                                    args[4] = cursor;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object pairLocator = ReflectionCache.get(2083500381);
                                    if (pairLocator == null) {
                                        long cpuTime = android.os.Process.getElapsedCpuTime();
                                        int lookupLength = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 4;
                                        char key = (char) (45980 - ExpandableListView.getPackedPositionGroup(0L));
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        int offset = 231 - (threadTime < -1L ? -1
                                                : threadTime == -1L ? 0 : 1);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        pairLocator = ReflectionCache.resolve(lookupLength, key, offset, 294638020, false,
                                                decodePadString(first, second, (byte) (second - 1)),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    sameColumnIndex = (Integer) ((Method) pairLocator).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                // The second character keeps its own row and column, so it is read
                                // back at secondRow * width + secondColumn.
                                int secondIndex = cursor.secondRow * width + cursor.secondColumn;
                                result[cursor.position] = table[sameColumnIndex];
                                result[cursor.position + 1] = table[secondIndex];
                            } else if (cursor.firstRow == cursor.secondRow) {
                                int rowStep = counterB + 55;
                                counterA = rowStep % 128;
                                int rowParity = rowStep % 2;
                                // Same row: each column moves one left with wraparound. Example:
                                // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3
                                // becomes 2.
                                cursor.firstColumn = (cursor.firstColumn + width - 1) % width;
                                cursor.secondColumn = (cursor.secondColumn + width - 1) % width;
                                int firstIndex = cursor.firstRow * width + cursor.firstColumn;
                                int secondIndex = cursor.secondRow * width + cursor.secondColumn;
                                result[cursor.position] = table[firstIndex];
                                result[cursor.position + 1] = table[secondIndex];
                            } else {
                                // Different row and column: the columns are swapped. Example:
                                // width 5, (row 1, column 3) and (row 2, column 0) read indexes
                                // 1*5+0 = 5 and 2*5+3 = 13.
                                int firstIndex = cursor.firstRow * width + cursor.secondColumn;
                                int secondIndex = cursor.secondRow * width + cursor.firstColumn;
                                result[cursor.position] = table[firstIndex];
                                result[cursor.position + 1] = table[secondIndex];
                            }
                        }
                        // Advances by a whole pair; pairedLength is even, so the loop stops
                        // exactly at it.
                        cursor.position += 2;
                    }
                }
                for (int i = 0; i < length; i++) {
                    int xorStep = counterA + 31;
                    counterB = xorStep % 128;
                    int xorParity = xorStep % 2;
                    // The XOR runs after all pair and grid steps and covers every position,
                    // including an unpaired last character.
                    result[i] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Reached only through a break after a failed reflective call; the cause is rethrown
            // when present, else the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Bridge for Function1: the argument is cast to the scope and passed to the typed invoke,
     * which does all the work.
     */
    @Override
    public final Object invoke(Object argument) {
        int zero = 2 % 2;
        int counter = stateA + 19;
        stateB = counter % 128;
        int parity = counter % 2;
        AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) argument;
        if (parity == 0) {
            invoke(scope);
            throw null;
        }
        return invoke(scope);
    }

    /**
     * Called once from the static initializer before INSTANCE is built.
     */
    static void initCharTable() {
        charTable = new char[]{};
        fallbackChar = '\u59e7';
    }

    /**
     * Produces count * 4 + 1 bytes: the first is 121 - base and each later one subtracts the next
     * padBytes entry, the first read being at start + 5 because position is increased before each
     * read. Example: count 2 yields nine bytes. String(bytes, 0) uses high byte 0, so each byte
     * becomes the char with the same low 8 bits.
     */
    private static String decodePadString(int base, byte count, int start) {
        int last = count * 4;
        int position = start + 4;
        byte[] data = padBytes;
        int value = 121 - base;
        byte[] bytes = new byte[last + 1];
        int index;
        if (data == null) {
            value = last + -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                return new String(bytes, 0);
            }
            index++;
            value += -data[position];
        }
    }

    /**
     * Produces count * 2 + 1 bytes: the first is base + 79 and each later one adds the next aBytes
     * entry, reading from 4 - start * 3 upward. Example: count 3 gives seven bytes and needs six
     * entries. Each byte becomes a char with high byte 0.
     */
    private static void decodeLookupName(byte count, int start, int base, Object[] out) {
        int size = count * 2 + 1;
        int position = 4 - start * 3;
        int value = base + 79;
        byte[] data = aBytes;
        byte[] bytes = new byte[size];
        int index;
        if (data == null) {
            int previous = position;
            position++;
            value = size + previous;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            position++;
            value += delta;
            index = next;
        }
    }

    /**
     * Produces count * 91 + 1 bytes: the first is 111 - base * 12 and each later one adds the next
     * tableBytes entry, reading from 95 - start * 91 upward. Example: start and count of 1 give 92
     * bytes read from entry 4 on. Each byte becomes a char with high byte 0.
     */
    private static void decodeTableString(short start, short count, byte base, Object[] out) {
        int value = 111 - base * 12;
        int position = 95 - start * 91;
        byte[] data = tableBytes;
        int size = count * 91 + 1;
        byte[] bytes = new byte[size];
        int index;
        if (data == null) {
            value = size + value;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += data[position];
            position++;
            index = next;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
