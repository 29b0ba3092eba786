/*
 * Function4 used as the composable content of the AddEditDeposit destination: it runs a state
 * check and then forwards its four arguments, with the captured AppViewModel, SelectBankViewModel
 * and NavHostController, to the add/edit content function in GraphAddEditDepositKt. The check
 * compares a stored stamp with a clock value read through reflection. While the stamp still
 * matches, a cached five-slot state array is copied. Otherwise a loader method rebuilds the state,
 * and it is written back to the cache along with a fresh offset and stamp. Reflective members are
 * looked up in ReflectionCache by numeric key, with names built by decodeString, decodeFieldName,
 * decodeMethodName and decodeClassName. A state whose slots 0 and 3 differ ends the call with an
 * exception before anything is rendered.
 */
package com.evridor.feature.transferdestination.common.presentation.navigation;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.transferdestination.common.presentation.viewmodel.SelectBankViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import androidx.compose.animation.AnimatedContentScope;
import app.fetch.CipherState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import app.fetch.ReflectionCache;

public final class GraphAddEditDepositKt$$ExternalSyntheticLambda4 implements Function4 {
    /**
     * Byte table walked by decodeMethodName: each of its bytes is subtracted from the running
     * character value.
     */
    private static final byte[] methodNameData = {};
    /**
     * Masked with 3 inside decodeString to form the base argument for decodeMethodName, with high
     * taken as that result minus one.
     */
    private static final int methodNameSeed;
    /**
     * Rewritten by decodeString as decodeStep plus a constant, modulo 128, so it stays within 0 to
     * 127; decodeStep itself is set only in the static initializer.
     */
    private static int decodeState;
    private static int decodeStep;
    /**
     * Byte table read by decodeClassName, and read by invoke at indexes 15 and 25 to choose the
     * arguments for decodeClassName.
     */
    private static final byte[] classNameData;
    private static final int classNameSeed;
    /**
     * Byte table whose bytes decodeFieldName adds, one at a time, to the running character value.
     */
    private static final byte[] fieldNameData;
    private static final int fieldNameSeed;
    /**
     * Two static counters that invoke rewrites in turn, each as a sum modulo 128; every instance
     * shares them and their values carry over between calls.
     */
    private static int flowCounter;
    private static int flowParity;
    /**
     * XORed with a fixed constant in decodeString to form the 64-bit key applied to each mixed
     * character value.
     */
    private static long cipherMask;
    /**
     * Captured values, passed unchanged and in this order to the content function once the state
     * check is done.
     */
    public final AppViewModel f$0;
    public final SelectBankViewModel f$1;
    public final NavHostController f$2;

    static {
        // Every static value is fixed here when the class is initialized; after that the counters
        // change only through invoke and decodeString.
        methodNameSeed = 165;
        decodeState = 0;
        decodeStep = 1;
        classNameData = new byte[]{};
        classNameSeed = 40;
        fieldNameData = new byte[]{};
        fieldNameSeed = 196;
        flowCounter = 0;
        flowParity = 1;
        cipherMask = 7348873710918360125L;
    }

    /**
     * Stores the three captured values; graphAddEditDeposit$lambda$0 creates a new instance each
     * time it runs.
     */
    public GraphAddEditDepositKt$$ExternalSyntheticLambda4(AppViewModel appViewModel, SelectBankViewModel selectBankViewModel, NavHostController navController) {
        this.f$0 = appViewModel;
        this.f$1 = selectBankViewModel;
        this.f$2 = navController;
    }

    /**
     * Runs the state check and then returns whatever the content function returns; any Throwable,
     * checked or unchecked, leaves through rethrow$ without being wrapped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        try {
            int remainder = 2 % 2;
            int next = flowParity + 23;
            GraphAddEditDepositKt$$ExternalSyntheticLambda4.flowCounter = next % 128;
            int nextParity = next % 2;
            // Resolves the static long field that holds the stored stamp; when ReflectionCache.get
            // returns null, the field is resolved with a name built by decodeFieldName.
            Object stampField = ReflectionCache.get(895416910);
            if (stampField == null) {
                int kind = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                char key = (char) (22773 - TextUtils.getTrimmedLength(""));
                int offset = 224 - ImageFormat.getBitsPerPixel(0);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeFieldName(zero, (byte) (zero | 0x20), zero, name);
                stampField = ReflectionCache.resolve(kind, key, offset, 1493080791, false, (String) name[0], null);
            }
            // getLong(null) reads a static field, so the resolved Field must be static and hold a
            // value that widens to long.
            long storedStamp = ((Field) stampField).getLong(null);
            char[] classChars = {};
            int classKey = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 23053;
            Object[] classOut = new Object[1];
            decodeString(classChars, classKey, classOut);
            // Reads the current clock by calling a static, no-argument method found with
            // getDeclaredMethod on a class named by decodeString; that method must return a Long.
            Class<?> clockClass = Class.forName((String) classOut[0]);
            char[] methodChars = {};
            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int methodKey = (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1) + 64483;
            Object[] methodOut = new Object[1];
            decodeString(methodChars, methodKey, methodOut);
            long now = ((Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue();
            // This second static field holds the full clock value recorded at the last rebuild.
            Object offsetField = ReflectionCache.get(924969582);
            if (offsetField == null) {
                int kind = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                char key = (char) (ImageFormat.getBitsPerPixel(0) + 22774);
                int offset = 224 - TextUtils.indexOf("", '0', 0);
                byte zero = (byte) 0;
                byte same = (byte) zero;
                Object[] name = new Object[1];
                decodeFieldName(zero, same, (byte) same, name);
                offsetField = ReflectionCache.resolve(kind, key, offset, 1518439159, false, (String) name[0], null);
            }
            Object[] state;
            // Minus binds tighter than >>, so this computes (now - m) >> 12, where offset << 52
            // >>> 52 keeps only the low 12 bits m of the recorded value r. A rebuild stores r >>
            // 12 as the stamp, so the test holds exactly when r <= now < r + 4096. For example,
            // with r = 8200 (m = 8, stamp 2), now = 12295 gives 12287 >> 12 = 2 and matches, while
            // now = 12296 gives 3 and forces a rebuild.
            if (storedStamp == now - (((Field) offsetField).getLong(null) << 52 >>> 52) >> 12) {
                int step = GraphAddEditDepositKt$$ExternalSyntheticLambda4.flowCounter + 71;
                flowParity = step % 128;
                int stepParity = step % 2;
                // Third static field, holding the cached state: slots 0, 3 and 4 are one-element
                // int arrays, slot 1 is a String array and slot 2 is an Object array.
                Object cacheField = ReflectionCache.get(922199019);
                if (cacheField == null) {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int kind = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 6;
                    char key = (char) (22773 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int offset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 225;
                    byte zero = (byte) 0;
                    byte three = (byte) (zero + 3);
                    Object[] name = new Object[1];
                    decodeFieldName(zero, three, (byte) (three - 3), name);
                    cacheField = ReflectionCache.resolve(kind, key, offset, 1532478322, false, (String) name[0], null);
                }
                Object[] cached = (Object[]) ((Field) cacheField).get(null);
                // Copies the cache into a new array with new int holders, so the write to slot 4
                // below does not reach the cached copy; the names and extras arrays are shared by
                // reference, not copied.
                state = new Object[5];
                int[] first = (int[]) (state[0] = new int[1]);
                int[] last = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int cachedFirst = ((int[]) cached[0])[0];
                int cachedLast = ((int[]) cached[3])[0];
                String[] names = (String[]) cached[1];
                Object[] extras = (Object[]) cached[2];
                first[0] = cachedFirst;
                last[0] = cachedLast;
                state[1] = names;
                state[2] = extras;
                // Slot 4 gets a value mixed from the identity hash of this instance, then put
                // through one xorshift step with shifts 13, 17 and 5.
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = -1376747855 + (~(0xeedbc09d | identityHashCode) | 0x1c02 | ~(0x1d67bf67 | inverted)) * 886
                        + (~(inverted | 0x11243f62) | 0xc439c07) * -1772 + ~(inverted | 0xc439c07) * 886 + 520102018;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = folded ^ folded << 5;
            } else {
                // Gets a Context by calling a static method with no arguments on a class named by
                // decodeString; invoke(null, null) passes a null argument array, which counts as
                // no arguments.
                char[] contextClassChars = {};
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int contextClassKey = 30592 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                Object[] contextClassOut = new Object[1];
                decodeString(contextClassChars, contextClassKey, contextClassOut);
                Class<?> contextHolder = Class.forName((String) contextClassOut[0]);
                char[] contextMethodChars = {};
                int contextMethodKey = ImageFormat.getBitsPerPixel(0) + 25340;
                Object[] contextMethodOut = new Object[1];
                decodeString(contextMethodChars, contextMethodKey, contextMethodOut);
                Context context = (Context) contextHolder.getMethod((String) contextMethodOut[0]).invoke(null, null);
                // getApplicationContext on a ContextWrapper with no base context would dereference
                // null, so such a wrapper is replaced by null; any other context is narrowed to
                // its application context.
                if (context != null) {
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                // Hashes this instance through a static method that takes one Object; its class
                // and method names come from decodeString, and its Integer result becomes the
                // second loader argument.
                char[] hashClassChars = {};
                int hashClassKey = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 59509;
                Object[] hashClassOut = new Object[1];
                decodeString(hashClassChars, hashClassKey, hashClassOut);
                Class<?> hashClass = Class.forName((String) hashClassOut[0]);
                char[] hashMethodChars = {};
                int hashMethodKey = 2203 - TextUtils.indexOf("", "", 0, 0);
                Object[] hashMethodOut = new Object[1];
                decodeString(hashMethodChars, hashMethodKey, hashMethodOut);
                int hash = ((Integer) hashClass.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this)).intValue();
                int step = GraphAddEditDepositKt$$ExternalSyntheticLambda4.flowCounter + 85;
                flowParity = step % 128;
                int stepParity = step % 2;
                try {
                    // Arguments follow the loader's parameter order (Context, int, int, int); slot
                    // 3 repeats the constant that the cached path also adds into its slot-4 mix.
                    Object[] arguments = new Object[4];
                    arguments[3] = 520102018;
                    arguments[2] = 0;
                    arguments[1] = hash;
                    arguments[0] = context;
                    // The loader class and method names both come from decodeClassName, using
                    // bytes 15 and 25 of classNameData in swapped order; the method must be static
                    // and return the new five-slot state array.
                    byte[] classData = classNameData;
                    byte low = classData[15];
                    byte high = (byte) classData[25];
                    Object[] loaderClassOut = new Object[1];
                    decodeClassName((byte) low, high, (byte) low, loaderClassOut);
                    Class<?> loaderClass = Class.forName((String) loaderClassOut[0]);
                    byte high2 = classData[25];
                    byte low2 = (byte) classData[15];
                    Object[] loaderMethodOut = new Object[1];
                    decodeClassName((byte) high2, low2, (byte) high2, loaderMethodOut);
                    state = (Object[]) loaderClass.getMethod((String) loaderMethodOut[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, arguments);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                // The rebuilt state goes into the cache field before the clock fields change, so
                // the stamp written below is paired with this state.
                Object cacheField = ReflectionCache.get(922199019);
                if (cacheField == null) {
                    int kind = KeyEvent.keyCodeFromString("") + 5;
                    char key = (char) (22773 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    float complex = TypedValue.complexToFloat(0);
                    int offset = (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 225;
                    byte zero = (byte) 0;
                    byte three = (byte) (zero + 3);
                    Object[] name = new Object[1];
                    decodeFieldName(zero, three, (byte) (three - 3), name);
                    cacheField = ReflectionCache.resolve(kind, key, offset, 1532478322, false, (String) name[0], null);
                }
                ((Field) cacheField).set(null, state);
                // The clock is read again rather than reusing now, so the new stamp counts from
                // after the rebuild; any Exception here becomes a RuntimeException with no message
                // or cause.
                long refreshedNow;
                try {
                    char[] clockClassChars = {};
                    float complex = TypedValue.complexToFloat(0);
                    int clockClassKey = (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 23053;
                    Object[] clockClassOut = new Object[1];
                    decodeString(clockClassChars, clockClassKey, clockClassOut);
                    Class<?> refreshedClock = Class.forName((String) clockClassOut[0]);
                    char[] clockMethodChars = {};
                    int clockMethodKey = 64483 - View.MeasureSpec.getSize(0);
                    Object[] clockMethodOut = new Object[1];
                    decodeString(clockMethodChars, clockMethodKey, clockMethodOut);
                    refreshedNow = ((Long) refreshedClock.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The full clock value goes into the offset field; its low 12 bits become m in the
                // stamp test on the next call.
                Long boxedNow = refreshedNow;
                Object offsetHolder = ReflectionCache.get(924969582);
                if (offsetHolder == null) {
                    int kind = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
                    char key = (char) (22773 - Color.alpha(0));
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int offset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 225;
                    byte zero = (byte) 0;
                    byte same = (byte) zero;
                    Object[] name = new Object[1];
                    decodeFieldName(zero, same, (byte) same, name);
                    offsetHolder = ReflectionCache.resolve(kind, key, offset, 1518439159, false, (String) name[0], null);
                }
                ((Field) offsetHolder).set(null, boxedNow);
                // Arithmetic shift by 12 divides by 4096, matching the right-hand side of the
                // stamp test for the next 4096 clock units.
                Long boxedStamp = refreshedNow >> 12;
                Object stampHolder = ReflectionCache.get(895416910);
                if (stampHolder == null) {
                    int kind = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                    char key = (char) (22772 - (byte) KeyEvent.getModifierMetaStateMask());
                    int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 225;
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeFieldName(zero, (byte) (zero | 0x20), zero, name);
                    stampHolder = ReflectionCache.resolve(kind, key, offset, 1493080791, false, (String) name[0], null);
                }
                ((Field) stampHolder).set(null, boxedStamp);
            }
            // Only a state whose slot 0 equals its slot 3 reaches the content function; any other
            // state goes to the else branch, which always throws.
            int lastValue = ((int[]) state[3])[0];
            int firstValue = ((int[]) state[0])[0];
            if (firstValue == lastValue) {
                int step = flowParity + 109;
                GraphAddEditDepositKt$$ExternalSyntheticLambda4.flowCounter = step % 128;
                int stepParity = step % 2;
                // Builds a copy shaped like the cached-path copy, except that slot 4 folds the
                // previous slot-4 value into the identity-hash mix before the same xorshift step.
                Object[] refreshed = new Object[5];
                int[] first = (int[]) (refreshed[0] = new int[1]);
                int[] last = (int[]) (refreshed[3] = new int[1]);
                refreshed[4] = new int[1];
                int seed = ((int[]) state[4])[0];
                int currentFirst = ((int[]) state[0])[0];
                int currentLast = ((int[]) state[3])[0];
                String[] names = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                first[0] = currentFirst;
                last[0] = currentLast;
                refreshed[1] = names;
                refreshed[2] = extras;
                int identityHashCode = System.identityHashCode(this);
                int mixed = seed + (2087791336 + (~(0xdb103924 | identityHashCode) | 0x2068048a) * 345
                        + (~(0xdb103924 | ~identityHashCode) | 0xd8101004) * 345
                        + ~(identityHashCode | 0xdf97fb75) * 345);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) refreshed[4])[0] = folded ^ folded << 5;
            } else {
                // flowCounter does not change inside this loop, so every iteration takes the same
                // branch. With flowCounter 2 the sum 23 is odd and every name is added. With
                // flowCounter 1 the sum 22 is even and only indexes 0, 100, 200 and so on are
                // added.
                List list = new ArrayList<>();
                String[] names = (String[]) state[1];
                if (names != null) {
                    int index = 0;
                    while (index < names.length) {
                        int step = GraphAddEditDepositKt$$ExternalSyntheticLambda4.flowCounter + 21;
                        flowParity = step % 128;
                        if (step % 2 == 0) {
                            list.add(names[index]);
                            index += 100;
                            continue;
                        }
                        list.add(names[index]);
                        index++;
                    }
                }
                // Deliberately fails with an out-of-range index when the integrity state does not match.
                int[] trap = new int[firstValue];
                int lastIndex = firstValue - 1;
                trap[lastIndex] = 1;
                // firstValue * (firstValue - 1) is a product of consecutive integers and so is
                // even, even after int overflow, which makes the index -1. For example, with
                // firstValue 5: 20 % 2 - 1 = -1, so trap[-1] throws before Toast.makeText runs. A
                // firstValue of 0 already throws on the line above, and a negative one throws at
                // the allocation.
                Toast.makeText(null, trap[firstValue * lastIndex % 2 - 1], 1).show();
                Object[] refreshed = new Object[5];
                int[] first = (int[]) (refreshed[0] = new int[1]);
                int[] last = (int[]) (refreshed[3] = new int[1]);
                refreshed[4] = new int[1];
                int seed = ((int[]) state[4])[0];
                int currentFirst = ((int[]) state[0])[0];
                int currentLast = ((int[]) state[3])[0];
                String[] stateNames = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                first[0] = currentFirst;
                last[0] = currentLast;
                refreshed[1] = stateNames;
                refreshed[2] = extras;
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = seed + (2144995722 + (~(0xcb087b9c | inverted) | 0xe8705706) * 519
                        + (~(inverted | 0xeb787f9e) | ~(0xfcf7d767 | identityHashCode)) * -519
                        + (~(identityHashCode | 0xe8705706) | 0x34f78463) * 519);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) refreshed[4])[0] = folded ^ folded << 5;
                int step = flowParity + 49;
                GraphAddEditDepositKt$$ExternalSyntheticLambda4.flowCounter = step % 128;
                int stepParity = step % 2;
            }
            // Casts the four Function4 arguments to the content function's parameter types; obj4
            // must be a non-null Integer, because it is unboxed.
            return GraphAddEditDepositKt.$r8$lambda$HPISOtGoolUQH6Fnp7eCLyPYqag(this.f$0, this.f$1, this.f$2, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
        } catch (Throwable failure) {
            // rethrow$ throws failure itself, so checked exceptions from reflection leave invoke
            // unchanged; the outer throw is never reached at run time.
            throw rethrow$(failure);
        }
    }

    /**
     * Decodes chars into a String stored in out[0], in two passes that share one CipherState. The
     * first pass mixes each char through a method resolved by reflection and XORs the long result
     * with a key derived from cipherMask. The second pass narrows each long to a char. Both passes
     * depend on a second resolved method to advance cursor.index; nothing in this method
     * increments it, so each loop ends only through that call.
     */
    private static void decodeString(char[] chars, int cipherKey, Object[] out) {
        try {
            int remainder = 2 % 2;
            // The cursor carries the seed and the current index into both reflective methods and
            // is passed twice, as their two Object arguments.
            CipherState cursor = new CipherState();
            cursor.seed = cipherKey;
            int length = chars.length;
            long[] decoded = new long[length];
            cursor.index = 0;
            int next = decodeStep + 25;
            decodeState = next % 128;
            int nextParity = next % 2;
            while (true) {
                Throwable e;
                if (cursor.index >= chars.length) {
                    char[] result = new char[length];
                    cursor.index = 0;
                    int doneStep = decodeStep + 73;
                    decodeState = doneStep % 128;
                    int doneParity = doneStep % 2;
                    while (true) {
                        if (cursor.index >= chars.length) {
                            out[0] = new String(result);
                            int finishStep = decodeStep + 63;
                            decodeState = finishStep % 128;
                            int finishParity = finishStep % 2;
                            return;
                        }
                        // The cast to char keeps only the low 16 bits of each decoded long.
                        result[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] advanceArgs = {cursor, cursor};
                            Object advance = ReflectionCache.get(791928099);
                            if (advance == null) {
                                int kind = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                char lookupKey = (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                                int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 612;
                                byte low = (byte) (methodNameSeed & 3);
                                byte high = (byte) (low - 1);
                                advance = ReflectionCache.resolve(kind, lookupKey, offset, 1116978618, false, decodeMethodName(low, high, (byte) high),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable caught) {
                            // A failure while advancing leaves the second pass through break and
                            // falls into the shared unwrap below.
                            e = caught;
                            break;
                        }
                    }
                } else {
                    // The index is captured before any reflective call touches the cursor, so the
                    // result is stored at the position of the char just mixed.
                    int position = cursor.index;
                    char current = chars[cursor.index];
                    long mixedValue;
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = cursor;
                        mixArgs[1] = cursor;
                        mixArgs[0] = (int) current;
                        Object mix = ReflectionCache.get(632696193);
                        if (mix == null) {
                            int kind = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            float complex = TypedValue.complexToFloat(0);
                            char lookupKey = (char) (41369 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1));
                            int offset = 291 - View.resolveSize(0, 0);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            mix = ReflectionCache.resolve(kind, lookupKey, offset, 1209421080, false, decodeMethodName(zero, same, (byte) same),
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        mixedValue = (Long) ((Method) mix).invoke(null, mixArgs);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    // Each mixed value is XORed with cipherMask ^ 0xed589eb434a7225L, which is the
                    // same key for every character.
                    decoded[position] = mixedValue ^ (cipherMask ^ 0xed589eb434a7225L);
                    try {
                        Object[] advanceArgs = {cursor, cursor};
                        Object advance = ReflectionCache.get(791928099);
                        if (advance == null) {
                            int kind = TextUtils.indexOf("", "", 0) + 5;
                            char lookupKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int offset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 611;
                            byte low = (byte) (methodNameSeed & 3);
                            byte high = (byte) (low - 1);
                            advance = ReflectionCache.resolve(kind, lookupKey, offset, 1116978618, false, decodeMethodName(low, high, (byte) high),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        // After a successful advance the loop starts over; only a failure reaches
                        // the unwrap after the if.
                        continue;
                    } catch (Throwable caught) {
                        e = caught;
                    }
                }
                // Shared exit for failed reflective calls: rethrows the cause when there is one,
                // otherwise the exception itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Builds 1 - 2 * count bytes, so count must be zero or negative; for example, count -2 gives
     * five bytes, and the loop stops at index 4. The first byte is 110 - base, and each later byte
     * subtracts the next byte of methodNameData, read from index start * 2 + 4 onward. new
     * String(result, 0) turns each byte into a char with a zero high byte.
     */
    private static String decodeMethodName(short base, int count, byte start) {
        byte[] data = methodNameData;
        int value = 110 - base;
        int doubled = count * 2;
        int cursor = start * 2 + 4;
        byte[] result = new byte[1 - doubled];
        int end = 0 - doubled;
        int index;
        if (data == null) {
            int skip = cursor;
            index = 0;
            cursor++;
            value += -skip;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == end) {
                return new String(result, 0);
            }
            index++;
            byte delta = data[cursor];
            cursor++;
            value += -delta;
        }
    }

    /**
     * Builds length * 4 + 1 bytes into out[0]: for example, length 2 writes indexes 0 to 8 and
     * stops when index reaches 8. The first byte is 111 - base, and each later byte adds the next
     * byte of fieldNameData, read from index 4 - start * 3 onward.
     */
    private static void decodeFieldName(byte length, short base, int start, Object[] out) {
        int last = length * 4;
        int cursor = 4 - start * 3;
        byte[] data = fieldNameData;
        int value = 111 - base;
        byte[] result = new byte[last + 1];
        int index;
        if (data == null) {
            value = cursor + value;
            cursor++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            value += data[cursor];
            cursor++;
            index = nextIndex;
        }
    }

    /**
     * Builds 126 - size * 125 bytes: size 1 gives one byte and size 0 gives 126. The first byte is
     * base * 23 + 76, and each later byte adds the next classNameData byte minus 5, read from
     * index 129 - start * 125. The length must be at least 1, because index 0 is written before
     * the end test.
     */
    private static void decodeClassName(short base, short size, int start, Object[] out) {
        byte[] data = classNameData;
        int cursor = 129 - start * 125;
        int length = 126 - size * 125;
        int value = base * 23 + 76;
        byte[] result = new byte[length];
        int index;
        if (data == null) {
            value = value + cursor - 5;
            cursor++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            result[index] = (byte) value;
            if (nextIndex == length) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + data[cursor] - 5;
            cursor++;
            index = nextIndex;
        }
    }

    /**
     * Throws its argument unchanged; the unchecked cast to T lets a checked Throwable escape
     * without a throws clause, and the RuntimeException return type lets callers write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
