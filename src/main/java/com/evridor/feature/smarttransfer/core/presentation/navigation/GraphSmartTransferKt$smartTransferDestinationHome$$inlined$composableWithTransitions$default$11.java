/*
 * Provides an enter transition through a singleton whose Function1 entry, invoke(Object), runs a
 * hash comparison before handing off to the typed invoke. The typed invoke calls a cached static
 * Method from MethodResolver and casts its result to EnterTransition. The comparison takes a base
 * value from a static method, whose class and method names come from decodeChars. It mixes in this
 * object's identity hash and checks a byte-wise hash against an int read from a static field. If
 * ten attempts fail, a further reflective call is made and its report is examined. The static
 * initializer must call initStaticState before decodeChars can read its tables.
 */
package com.evridor.feature.smarttransfer.core.presentation.navigation;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import androidx.navigation.NavBackStackEntry;
import app.fetch.CountHolder;
import androidx.compose.animation.EnterTransition;
import app.fetch.MethodResolver;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.AnimatedContentTransitionScope;

public final class GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$11 implements Function1 {
    /**
     * Passed unchanged as the third argument of the per-character decode call in decodeChars. It
     * is assigned by initStaticState.
     */
    private static long charKey;
    /**
     * Source table for decodeChars, indexed as offset plus position, so offset plus length must
     * stay within its size. It is assigned by initStaticState.
     */
    private static char[] encodedChars;
    /**
     * Supplies the bytes after the first in decodeString. For one-byte results it is not read.
     */
    private static final byte[] nameBytes = {};
    /**
     * Only its low three bits are used. 105 & 7 gives 1, which becomes the seed argument of
     * decodeString for the per-character decode lookup.
     */
    private static final int nameSeed;
    /**
     * Receives step % 128 each time decodeChars derives a step from decoderSeed.
     */
    private static int decoderCounter;
    /**
     * Read, never written after initialization, by decodeChars. With its value of 1 the
     * per-character step is 102, which selects the branch that builds each char.
     */
    private static int decoderSeed;
    /**
     * Supplies the bytes after the first in decodeStringInto. For one-byte results it is not read.
     */
    private static final byte[] classNameBytes;
    private static final int classNameSeed;
    /**
     * Base for the step values in both invoke methods. Because it stays 0, each step equals its
     * fixed addend, for example 73, 81, 61, 1 and 45.
     */
    private static int invokeSeed;
    /**
     * Receives each invoke step modulo 128.
     */
    private static int invokeCounter;
    /**
     * Base for the step computed after INSTANCE is created. With 0 the step is 35.
     */
    private static int initSeed;
    private static int initCounter;
    /**
     * Created only after initStaticState has filled encodedChars and charKey.
     */
    public static final GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$11 INSTANCE;

    static {
        nameSeed = 105;
        decoderCounter = 0;
        decoderSeed = 1;
        classNameBytes = new byte[]{};
        classNameSeed = 11;
        invokeSeed = 0;
        invokeCounter = 1;
        initSeed = 0;
        initCounter = 1;
        // Must run before INSTANCE and before any decodeChars call, since decodeChars reads
        // encodedChars and charKey.
        initStaticState();
        INSTANCE = new GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$11();
        int step = initSeed + 35;
        // 35 % 128 leaves initCounter at 35.
        initCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 27 / 0;
        }
    }

    /**
     * Returns the transition by calling a static no-argument Method taken from MethodResolver's
     * cache. It is reached from invoke(Object) after that method's checks, and may also be called
     * directly.
     */
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            int i = 2 % 2;
            // With invokeSeed at 0 the step is always 73, so invokeCounter becomes 73. The parity
            // is not read afterwards.
            int step = invokeSeed + 73;
            invokeCounter = step % 128;
            int parity = step % 2;
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            EnterTransition spec;
            try {
                // Uses the cached Method under a fixed key when present. On a miss,
                // MethodResolver.resolve is given arguments computed from platform calls on fixed
                // inputs. The Method is invoked with a null receiver, so it must be static, and
                // its result is cast to EnterTransition.
                Object cached = MethodResolver.get(-554074511);
                spec = (EnterTransition) ((Method) (cached == null
                        ? MethodResolver.resolve(View.MeasureSpec.getMode(0), (char) TextUtils.getCapsMode("", 0, 0),
                        KeyEvent.keyCodeFromString("") + 5, -2140528946, false, "", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // Reflective invocation wraps exceptions thrown by the target. Rethrowing the
                // cause surfaces the target's own exception instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // With invokeSeed at 0 this step is 81, odd, so execution reaches the return.
            int exitStep = invokeSeed + 81;
            invokeCounter = exitStep % 128;
            if (exitStep % 2 == 0) {
                throw null;
            }
            return spec;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Function1 callers enter here. Every path that does not throw ends in the typed invoke, so
     * the returned transition always comes from there.
     */
    @Override
    public final Object invoke(Object arg) {
        try {
            int i = 2 % 2;
            // The step is 61 because invokeSeed stays 0. Its parity is not read.
            int step = invokeSeed + 61;
            invokeCounter = step % 128;
            int parity = step % 2;
            // Reads a static int field, hence getInt(null), as the hash the loop below must
            // reproduce. The Field is resolved and cached on first use.
            Object cachedField = ReflectionCache.get(-866571344);
            // Declared here but only used as the index when copying report entries further down.
            int index = 0;
            int expectedHash = ((Field) (cachedField == null
                    ? ReflectionCache.resolve(4 - TextUtils.lastIndexOf("", '0'), (char) (57726 - Color.blue(0)),
                    87 - ExpandableListView.getPackedPositionChild(0L), -1577497815, false, "", null) : cachedField))
                    .getInt(null);
            // The offset, key and length for decodeChars come from platform calls with fixed
            // inputs. decodeChars writes the resulting class name into className[0].
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int classOffset = -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int classLength = 21 - android.os.Process.getGidForName("");
            Object[] className = new Object[1];
            decodeChars(classOffset, classKey, classLength, className);
            Class<?> decodedClass = Class.forName((String) className[0]);
            // The method name is derived the same way. It must name a static no-argument method on
            // decodedClass that returns a Long.
            int methodOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 22;
            char methodKey = (char) KeyEvent.getDeadChar(0, 0);
            int methodLength = 15 - (android.os.Process.myPid() >> 22);
            Object[] methodName = new Object[1];
            decodeChars(methodOffset, methodKey, methodLength, methodName);
            // Clearing the low ten bits makes base a multiple of 1024, for example 5000 becomes
            // 4096. Each retry below subtracts 1024, so base stays aligned.
            long base = ((Long) decodedClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue() & ~0x3ffL;
            // mixed depends on this object's identity hash through the masks: maskA is the
            // complement of the constant, and maskB is the complement of the identity hash ORed
            // with it. All products and sums wrap in 64-bit arithmetic.
            int identityHashCode = System.identityHashCode(this);
            long allBits = -1;
            long maskA = allBits ^ 0x13bcbd271eee120dL;
            long maskB = (identityHashCode | 0x13bcbd271eee120dL) ^ allBits;
            long mixed = -391 * 4302916176970626155L + -195 * 1422219558062526989L
                    + -196 * ((maskA | 0x3bb70777129db46bL) ^ allBits | maskB) + 392 * 4305370287131571823L
                    + 196 * (maskB | (allBits ^ 0x3bb70777129db46bL | maskA) ^ allBits);
            // Hash the derived values and compare with the stored hash, stepping the base back up to ten times.
            int attempt = 0;
            while (true) {
                if (attempt != 10) {
                    // With invokeSeed at 0 the step is 1, odd, so the second branch runs and round
                    // starts at 0. The inner loop then hashes base and then mixed. The first
                    // branch would start round at 1 and hash base only.
                    int loopStep = invokeSeed + 1;
                    invokeCounter = loopStep % 128;
                    int hash;
                    int round;
                    if (loopStep % 2 == 0) {
                        // Both branches read the same cached static int field as the starting
                        // hash. They differ only in the arguments used to resolve it on a cache
                        // miss.
                        Object cachedSeed = ReflectionCache.get(1656159153);
                        if (cachedSeed == null) {
                            cachedSeed = ReflectionCache.resolve(4 - android.os.Process.getGidForName(""),
                                    (char) (61771 - Gravity.getAbsoluteGravity(0, 0)), Color.argb(0, 0, 0, 0) + 93,
                                    253139752, false, "", null);
                        }
                        // round is set to 1 here, so only base is hashed in this branch.
                        hash = ((Field) cachedSeed).getInt(null);
                        round = 1;
                    } else {
                        Object cachedSeed = ReflectionCache.get(1656159153);
                        if (cachedSeed == null) {
                            int slot = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                            char salt = (char) (61771 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            cachedSeed = ReflectionCache.resolve(slot, salt,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 92,
                                    253139752, false, "", null);
                        }
                        hash = ((Field) cachedSeed).getInt(null);
                        round = 0;
                    }
                    long value = base;
                    while (true) {
                        // Each step multiplies the hash by 65599, since 64 + 65536 - 1 = 65599,
                        // and adds an 8-bit window of value. The shift grows by one bit per step,
                        // so the eight windows start at bits 0 through 7 and overlap. int overflow
                        // wraps silently.
                        for (int shift = 0; shift != 8; shift++) {
                            hash = ((int) (value >> shift) & 0xff) + (hash << 6) + (hash << 16) - hash;
                        }
                        // round 0 means mixed has not been hashed yet. Incrementing it lets the
                        // next pass feed mixed into the same running hash, and the pass after that
                        // breaks out.
                        if (round != 0) {
                            break;
                        }
                        round++;
                        value = mixed;
                    }
                    // On a match, control falls through to the typed invoke without further
                    // checks. On a mismatch, base is lowered by 1024 and the next attempt starts.
                    // After ten mismatches the else branch runs.
                    if (hash != expectedHash) {
                        base -= 1024L;
                        attempt++;
                        continue;
                    }
                } else {
                    // No match after ten attempts: run the reflective check.
                    int checkOffset = 37 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char checkKey = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 53971);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int checkLength = 17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    Object[] checkClassName = new Object[1];
                    decodeChars(checkOffset, checkKey, checkLength, checkClassName);
                    Class<?> checkClass = Class.forName((String) checkClassName[0]);
                    int hashOffset = 53 - Color.green(0);
                    char hashKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int hashLength = 16 - (KeyEvent.getMaxKeyCode() >> 16);
                    Object[] hashMethodName = new Object[1];
                    decodeChars(hashOffset, hashKey, hashLength, hashMethodName);
                    int intValue = ((Integer) checkClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                    Object[] report;
                    try {
                        // Constructs a token object through a cached single-int constructor, using
                        // a fixed argument.
                        Object[] ctorArgs = {1233692904};
                        Object cachedCtor = ReflectionCache.get(-1333261732);
                        Object token = ((Constructor) (cachedCtor == null
                                ? ReflectionCache.resolve(5 - KeyEvent.normalizeMetaState(0), (char) (-16777216 - Color.rgb(0, 0, 0)),
                                KeyEvent.normalizeMetaState(0) + 271, -584553787, false, null, new Class[]{int.class})
                                : cachedCtor)).newInstance(ctorArgs);
                        // The argument order must match the resolved parameter list: int, int,
                        // int, the class from resolveClass, and boolean.
                        Object[] checkArgs = new Object[5];
                        checkArgs[4] = false;
                        checkArgs[3] = token;
                        checkArgs[2] = 1269581438;
                        checkArgs[1] = 0;
                        checkArgs[0] = intValue;
                        // On a cache miss the method name comes from decodeStringInto, and the
                        // fourth parameter type from ReflectionCache.resolveClass.
                        Object cachedCheck = ReflectionCache.get(-1683682545);
                        if (cachedCheck == null) {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int slot = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 4;
                            char salt = (char) (24834 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int span = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 246;
                            byte lengthKey = (byte) 0;
                            byte offsetKey = (byte) lengthKey;
                            Object[] checkMethodName = new Object[1];
                            decodeStringInto(lengthKey, offsetKey, (byte) offsetKey, checkMethodName);
                            cachedCheck = ReflectionCache.resolve(slot, salt, span, -167416938, false, (String) checkMethodName[0],
                                    new Class[]{int.class, int.class, int.class,
                                    (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", '0') + 8,
                                    (char) (ViewConfiguration.getTouchSlop() >> 8), 264 - TextUtils.indexOf("", "")),
                                    boolean.class});
                        }
                        // The returned array is read positionally: report[0] and report[1] must be
                        // int arrays with at least one element, and report[2] a String array or
                        // null.
                        report = (Object[]) ((Method) cachedCheck).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int expected = ((int[]) report[0])[0];
                    int actual = ((int[]) report[1])[0];
                    // Equal first elements skip this block and go straight to the typed invoke.
                    if (actual != expected) {
                        List list = new ArrayList<>();
                        String[] entries = (String[]) report[2];
                        // A null entries array skips the copy, so the list stays empty.
                        if (entries != null) {
                            for (; index < entries.length; index++) {
                                int entryStep = invokeSeed + 45;
                                invokeCounter = entryStep % 128;
                                int entryParity = entryStep % 2;
                                list.add(entries[index]);
                            }
                        }
                        int[] trap = new int[actual];
                        int last = actual - 1;
                        trap[last] = 1;
                        Toast.makeText(null, trap[actual * last % 2 - 1], 1).show();
                    }
                }
                // A non-scope argument fails this cast with ClassCastException, which the outer
                // catch rethrows unchanged.
                return invoke((AnimatedContentTransitionScope) arg);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a String of length characters into out[0] in two passes. The first fills decoded with
     * one long per position from two reflective calls. The second narrows each long to a char. A
     * zero length skips both loops' bodies and yields an empty string. The loop never changes
     * counter.count itself: it relies on the cached method, called with the holder as both
     * arguments, to advance it, so that method must do so for the loops to end.
     */
    private static void decodeChars(int offset, char key, int length, Object[] out) {
        try {
            int i = 2 % 2;
            CountHolder counter = new CountHolder();
            long[] decoded = new long[length];
            counter.count = 0;
            Throwable e;
            while (true) {
                if (counter.count >= length) {
                    char[] chars = new char[length];
                    counter.count = 0;
                    // decoderSeed is 1, so the step is 46. Its parity is not read.
                    int step = decoderSeed + 45;
                    decoderCounter = step % 128;
                    int parity = step % 2;
                    while (true) {
                        if (counter.count >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int charStep = decoderSeed + 101;
                        decoderCounter = charStep % 128;
                        // With decoderSeed at 1 the step is 102, even, so this block is skipped
                        // and the conversion below runs.
                        if (charStep % 2 != 0) {
                            chars[counter.count] = (char) (int) decoded[counter.count];
                            try {
                                Object[] incrementArgs = {counter, counter};
                                Object cached = ReflectionCache.get(-795084408);
                                if (cached == null) {
                                    int slot = Drawable.resolveOpacity(0, 0) + 5;
                                    char salt = (char) (android.os.Process.getGidForName("") + 20268);
                                    int span = (ViewConfiguration.getFadingEdgeLength() >> 16) + 642;
                                    byte lengthKey = (byte) 0;
                                    byte offsetKey = (byte) lengthKey;
                                    cached = ReflectionCache.resolve(slot, salt, span, -1120167663, false, decodeString(lengthKey, offsetKey, (byte) offsetKey),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) cached).invoke(null, incrementArgs);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break;
                            }
                            throw null;
                        }
                        // The double cast keeps the low 16 bits of the long, for example 65601
                        // becomes 65.
                        chars[counter.count] = (char) (int) decoded[counter.count];
                        try {
                            Object[] incrementArgs = {counter, counter};
                            Object cached = ReflectionCache.get(-795084408);
                            if (cached == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int slot = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                char salt = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 20267);
                                int span = ImageFormat.getBitsPerPixel(0) + 643;
                                byte lengthKey = (byte) 0;
                                byte offsetKey = (byte) lengthKey;
                                cached = ReflectionCache.resolve(slot, salt, span, -1120167663, false, decodeString(lengthKey, offsetKey, (byte) offsetKey),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) cached).invoke(null, incrementArgs);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break;
                        }
                    }
                    // This break is reached only after a failed advance in the second pass. It
                    // leads to the shared rethrow at the end.
                    break;
                }
                int position = counter.count;
                // A position past the table ends in ArrayIndexOutOfBoundsException, which the
                // outer catch rethrows.
                char encoded = encodedChars[offset + position];
                long expanded;
                try {
                    // The encoded char is widened to int and turned into a long by a cached static
                    // method taking one int.
                    Object[] expandArgs = {(int) encoded};
                    Object cached = ReflectionCache.get(1308631055);
                    if (cached == null) {
                        int slot = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        char salt = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 24834);
                        int span = ExpandableListView.getPackedPositionType(0L) + 245;
                        byte offsetKey = (byte) 0;
                        cached = ReflectionCache.resolve(slot, salt, span, 597704854, false, decodeString((byte) 6, offsetKey, (byte) offsetKey), new Class[]{int.class});
                    }
                    expanded = (Long) ((Method) cached).invoke(null, expandArgs);
                } catch (Throwable thrown) {
                    e = thrown;
                    break;
                }
                long positionLong = position;
                long keyValue = charKey;
                long decodedValue;
                try {
                    // The argument order matches the resolved parameter list (long, long, long,
                    // int): expanded value, position, charKey and key.
                    Object[] decodeArgs = new Object[4];
                    decodeArgs[3] = (int) key;
                    decodeArgs[2] = keyValue;
                    decodeArgs[1] = positionLong;
                    decodeArgs[0] = expanded;
                    Object cached = ReflectionCache.get(425837353);
                    if (cached == null) {
                        int slot = KeyEvent.keyCodeFromString("") + 5;
                        char salt = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int span = ExpandableListView.getPackedPositionGroup(0L) + 503;
                        byte lengthKey = (byte) (nameSeed & 7);
                        byte offsetKey = (byte) (lengthKey - 1);
                        cached = ReflectionCache.resolve(slot, salt, span, 1958847408, false, decodeString(lengthKey, offsetKey, (byte) offsetKey),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decodedValue = (Long) ((Method) cached).invoke(null, decodeArgs);
                } catch (Throwable thrown) {
                    e = thrown;
                    break;
                }
                decoded[position] = decodedValue;
                try {
                    Object[] incrementArgs = {counter, counter};
                    Object cached = ReflectionCache.get(-795084408);
                    if (cached == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int slot = 5 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        char salt = (char) (20267 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int span = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 642;
                        byte lengthKey = (byte) 0;
                        byte offsetKey = (byte) lengthKey;
                        cached = ReflectionCache.resolve(slot, salt, span, -1120167663, false, decodeString(lengthKey, offsetKey, (byte) offsetKey),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) cached).invoke(null, incrementArgs);
                    // A successful advance loops back for the next position. Any failure in this
                    // pass is stored in e and ends the loop.
                    continue;
                } catch (Throwable thrown) {
                    e = thrown;
                }
                break;
            }
            // Every break above leaves a throwable in e. Its cause is preferred because reflective
            // calls wrap the target's exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Fills the two tables decodeChars reads. It is called from the static initializer before
     * INSTANCE is built.
     */
    static void initStaticState() {
        encodedChars = new char[]{};
        charKey = 7228743266651007287L;
    }

    /**
     * The first byte is 72 - seed, and each later byte subtracts the next source byte, starting at
     * index 4 - 3 * offsetKey. The length is 1 - 4 * lengthKey, so lengthKey 0 gives one byte, as
     * in every shown call, and -1 gives five. new String(bytes, 0) maps each byte to a char with
     * high byte 0.
     */
    private static String decodeString(int seed, byte lengthKey, byte offsetKey) {
        int value = 72 - seed;
        int length = 1 - lengthKey * 4;
        byte[] source = nameBytes;
        int pos = 4 - offsetKey * 3;
        byte[] result = new byte[length];
        int index;
        if (source == null) {
            value = length + -pos;
            pos++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                return new String(result, 0);
            }
            value += -source[pos];
            pos++;
            index = next;
        }
    }

    /**
     * The first byte is 108 - 2 * seed, and each later byte adds the next source byte, starting at
     * index 4 - 2 * offsetKey. The length is 3 * lengthKey + 1, so the shown call with lengthKey 0
     * yields one byte without reading source.
     */
    private static void decodeStringInto(short seed, byte lengthKey, byte offsetKey, Object[] out) {
        byte[] source = classNameBytes;
        int value = 108 - seed * 2;
        int length = lengthKey * 3 + 1;
        int pos = 4 - offsetKey * 2;
        byte[] result = new byte[length];
        int index;
        if (source == null) {
            value += pos;
            pos++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (++index == length) {
                out[0] = new String(result, 0);
                return;
            }
            value = source[pos] + value;
            pos++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original throwable propagates as it is.
        throw (T) thrown;
    }
}
