/*
 * Provides the kotlinx.serialization serializer for a stateless singleton object, reached through
 * serializer(). That call delegates to getCachedSerializer, which first compares a long in one
 * reflectively resolved static field with a value derived from a reflectively invoked method and a
 * second stored long. On a mismatch it loads a fresh state array through a reflected loader
 * method, caches it and rewrites both stored longs. The lazily built ObjectSerializer is returned
 * only when the state's first and fourth int slots are equal; otherwise a RuntimeException
 * carrying the status is thrown. Class, method and field names for the reflection come from
 * decryptChars and decodeTableA, decodeTableB and decodeTableD, which read the key masks and byte
 * tables set up in the static initializer, while stepIndex and toggleIndex are rewritten mod 128
 * across all these methods.
 */
package com.evridor.feature.sayyah.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.IntHolder;
import app.fetch.ReflectionCache;

/**
 * The type has a private no-argument constructor and no instance fields, so serialization goes
 * through INSTANCE and the ObjectSerializer built for it.
 */
@Serializable
public final class SayyahAccountProvinces {
    /**
     * Four char masks assigned by initKeyMasks from the static initializer. decryptChars mixes
     * keyMaskA and keyMaskB into its round values and passes keyMaskD and keyMaskC as round keys,
     * so they must be set before any name is decoded.
     */
    private static char keyMaskD;
    private static char keyMaskA;
    private static char keyMaskB;
    private static char keyMaskC;
    /**
     * Source bytes for decodeTableB; decryptChars also reads element 0 as the seed whenever it
     * resolves its reflective mixer or advancer.
     */
    private static final byte[] byteKeyTable = new byte[]{};
    private static final int tableLimitF = 78;
    /**
     * Counters advanced by decryptChars on every two-char block, each kept in 0..127 by the mod
     * 128.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * Read by decodeTableD; getCachedSerializer also passes elements 1 and 5 as arguments when
     * building the loader class and method names.
     */
    private static final byte[] byteTableD = new byte[]{};
    private static final int shiftE = 26;
    /**
     * Read by decodeTableA, whose output names the static fields handed to
     * ReflectionCache.resolve.
     */
    private static final byte[] byteTableA = new byte[]{};
    private static final int shiftB = 138;
    /**
     * Touched only in the static initializer, where stepCounter becomes (stepOffset + 69) % 128.
     */
    private static int stepOffset = 0;
    private static int stepCounter = 1;
    /**
     * Shared counters. Each update adds a constant to the other counter and reduces the sum mod
     * 128, and the parity of some sums picks a branch, so the order of calls changes their values.
     */
    private static int stepIndex = 0;
    private static int toggleIndex = 1;

    /**
     * Builds the ObjectSerializer for INSTANCE from the fully qualified class name and an empty
     * annotation array; the lazy delegate calls this as its factory.
     */
    private static final KSerializer _init_$_anonymous_() {
        int zero = 2 % 2;
        ObjectSerializer objectSerializer = new ObjectSerializer("com.evridor.feature.sayyah.common.SayyahAccountProvinces", INSTANCE, new Annotation[0]);
        // Example: with stepIndex 0 the sum is 85, so toggleIndex becomes 85 and the odd sum skips
        // the throwing branch and returns the serializer.
        int counter = stepIndex + 85;
        toggleIndex = counter % 128;
        // An even sum ends in a NullPointerException from the null dereference instead of a
        // return.
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return objectSerializer;
    }

    /**
     * Assigned in the static initializer before cachedSerializerDelegate, so the serializer the
     * factory builds later refers to a non-null object.
     */
    public static final SayyahAccountProvinces INSTANCE;
    /**
     * Kotlin's PUBLICATION mode lets concurrent first calls each run the factory, but only the
     * first published result is kept and returned afterwards.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    // Checks the stored state and returns the lazily created serializer; throws if the check fails.
    private final KSerializer getCachedSerializer() {
        try {
            int zero = 2 % 2;
            int counter = toggleIndex + 123;
            stepIndex = counter % 128;
            int parity = counter % 2;
            // lookup yields a cached Field or null. On null the field is resolved by a name from
            // decodeTableA. The same id 895416910 is used again when the mismatch path writes the
            // shifted value back, so both sites address one field.
            Object storedValueField = ReflectionCache.lookup(895416910);
            if (storedValueField == null) {
                int kind = 5 - KeyEvent.keyCodeFromString("");
                // Color.rgb(0, 0, 0) is -16777216, so the key is 16799989 - 16777216 = 22773, the
                // same key computed at the other resolve sites for these fields.
                char key = (char) (Color.rgb(0, 0, 0) + 16799989);
                int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 225;
                byte seed = (byte) 0;
                byte seedCopy = (byte) seed;
                Object[] nameOut = new Object[1];
                decodeTableA(seed, seedCopy, (byte) seedCopy, nameOut);
                storedValueField = ReflectionCache.resolve(kind, key, offset, 1493080791, false, (String) nameOut[0], null);
            }
            // Read with a null receiver, so the resolved field must be static and of type long.
            long storedValue = ((Field) storedValueField).getLong(null);
            char[] targetClassChars = {};
            // TextUtils.indexOf finds nothing in an empty string and returns -1, giving a length
            // of 22; decryptChars keeps only that many chars of its output.
            int targetClassLength = 21 - TextUtils.indexOf("", '0', 0, 0);
            Object[] targetClassOut = new Object[1];
            decryptChars(targetClassChars, targetClassLength, targetClassOut);
            Class<?> targetClass = Class.forName((String) targetClassOut[0]);
            char[] targetMethodChars = {};
            // Color.argb(0, 0, 0, 0) is 0, so the method name length is 15.
            int targetMethodLength = Color.argb(0, 0, 0, 0) + 15;
            Object[] targetMethodOut = new Object[1];
            decryptChars(targetMethodChars, targetMethodLength, targetMethodOut);
            // The method is looked up among declared methods with no parameters, invoked
            // statically, and must return a boxed Long.
            long longValue = ((Long) targetClass.getDeclaredMethod((String) targetMethodOut[0]).invoke(null)).longValue();
            Object baseValueField = ReflectionCache.lookup(924969582);
            if (baseValueField == null) {
                int kind = 5 - TextUtils.getOffsetBefore("", 0);
                char key = (char) (22773 - KeyEvent.normalizeMetaState(0));
                int offset = 225 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                byte seed = (byte) 0;
                Object[] nameOut = new Object[1];
                decodeTableA(seed, (byte) (seed | 0x20), seed, nameOut);
                baseValueField = ReflectionCache.resolve(kind, key, offset, 1518439159, false, (String) nameOut[0], null);
            }
            Object[] state;
            // Subtraction binds tighter than shift, so this tests stored == (longValue -
            // low12(base)) >> 12, where << 52 >>> 52 keeps the low 12 bits. Example: base 0x1234
            // gives 0x234, and longValue 0x5234 gives 0x5000 >> 12 = 5.
            if (storedValue == longValue - (((Field) baseValueField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.lookup(922199019);
                if (stateField == null) {
                    int kind = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                    char key = (char) (22773 - TextUtils.getCapsMode("", 0, 0));
                    int offset = View.MeasureSpec.getSize(0) + 225;
                    byte seed = (byte) 0;
                    Object[] nameOut = new Object[1];
                    decodeTableA(seed, (byte) (seed | 0x1d), seed, nameOut);
                    stateField = ReflectionCache.resolve(kind, key, offset, 1532478322, false, (String) nameOut[0], null);
                }
                // Copies the cached state into a new five-slot array: slots 0 and 3 get new
                // one-element int arrays holding the stored ints, slots 1 and 2 share the stored
                // String[] and Object[] references, and slot 4 gets a new token.
                Object[] storedState = (Object[]) ((Field) stateField).get(null);
                state = new Object[5];
                int[] firstSlot = (int[]) (state[0] = new int[1]);
                int[] fourthSlot = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int storedFirst = ((int[]) storedState[0])[0];
                int storedFourth = ((int[]) storedState[3])[0];
                String[] storedNames = (String[]) storedState[1];
                Object[] storedExtras = (Object[]) storedState[2];
                firstSlot[0] = storedFirst;
                fourthSlot[0] = storedFourth;
                state[1] = storedNames;
                state[2] = storedExtras;
                // The token starts from elapsedRealtime truncated to int, is combined with fixed
                // constants, then scrambled by xorshift steps.
                int elapsed = (int) SystemClock.elapsedRealtime();
                int mixed = -229745109 + (~(elapsed | 0xeaf1ef75) | 0xcd8a140b) * -465 + (0xeaf1ef75 | ~(0xcd8a140b | elapsed)) * 930
                        + (elapsed | 0xeffbff7f) * 465 - 486218383;
                // Xorshift with shifts 13, 17 and 5. For input 1 the three steps give 8193, then
                // 8193, then 270369.
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = folded ^ folded << 5;
            } else {
                // Mismatch path: a class and a public static no-argument method are found by
                // decoded names and invoked to obtain a Context.
                char[] contextClassChars = {};
                int contextClassLength = 26 - TextUtils.indexOf("", "", 0, 0);
                Object[] contextClassOut = new Object[1];
                decryptChars(contextClassChars, contextClassLength, contextClassOut);
                Class<?> contextClass = Class.forName((String) contextClassOut[0]);
                char[] contextMethodChars = {};
                int contextMethodLength = 17 - TextUtils.indexOf("", '0', 0, 0);
                Object[] contextMethodOut = new Object[1];
                decryptChars(contextMethodChars, contextMethodLength, contextMethodOut);
                Context context = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
                // An odd counter takes a branch that throws. Otherwise a ContextWrapper with no
                // base context becomes null, and any other context is replaced by its application
                // context.
                if (context != null) {
                    int contextCounter = toggleIndex + 81;
                    stepIndex = contextCounter % 128;
                    if (contextCounter % 2 != 0) {
                        boolean isWrapper = context instanceof ContextWrapper;
                        throw null;
                    }
                    if (!(context instanceof ContextWrapper) || ((ContextWrapper) context).getBaseContext() != null) {
                        context = context.getApplicationContext();
                    } else {
                        context = null;
                    }
                }
                char[] helperClassChars = {};
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int helperClassLength = 15 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                Object[] helperClassOut = new Object[1];
                decryptChars(helperClassChars, helperClassLength, helperClassOut);
                Class<?> helperClass = Class.forName((String) helperClassOut[0]);
                char[] helperMethodChars = {};
                // Color.rgb(0, 0, 0) is -16777216, so this length is -16777200 + 16777216 = 16.
                int helperMethodLength = -16777200 - Color.rgb(0, 0, 0);
                Object[] helperMethodOut = new Object[1];
                decryptChars(helperMethodChars, helperMethodLength, helperMethodOut);
                // Calls a static method taking one Object with this instance; its Integer result
                // becomes the loader's second argument.
                int intValue = ((Integer) helperClass.getMethod((String) helperMethodOut[0], Object.class).invoke(null, this)).intValue();
                int toggleCounter = toggleIndex + 85;
                int stepValue = stepIndex = toggleCounter % 128;
                int toggleParity = toggleCounter % 2;
                int stepCounterValue = stepValue + 25;
                toggleIndex = stepCounterValue % 128;
                int stepParity = stepCounterValue % 2;
                try {
                    // The loader must be a public static method taking (Context, int, int, int)
                    // and returning an Object[]. It receives the possibly null context, the
                    // helper's int, 0 and a constant, and its result becomes the new state.
                    Object[] arguments = new Object[4];
                    arguments[3] = -486218383;
                    arguments[2] = 0;
                    arguments[1] = intValue;
                    arguments[0] = context;
                    byte[] table = byteTableD;
                    byte tableSecond = table[1];
                    byte tableSixth = (byte) table[5];
                    Object[] loaderClassOut = new Object[1];
                    decodeTableD((byte) tableSecond, tableSixth, (byte) -tableSecond, loaderClassOut);
                    Class<?> loaderClass = Class.forName((String) loaderClassOut[0]);
                    byte negatedSecond = (byte) -table[1];
                    byte sixth = (byte) table[5];
                    Object[] loaderMethodOut = new Object[1];
                    decodeTableD((byte) 44, negatedSecond, sixth, loaderMethodOut);
                    state = (Object[]) loaderClass.getMethod((String) loaderMethodOut[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Caches the new state in the static field that the matching path copies from on
                // later calls.
                Object stateField = ReflectionCache.lookup(922199019);
                if (stateField == null) {
                    int kind = 4 - ExpandableListView.getPackedPositionChild(0L);
                    char key = (char) ((android.os.Process.myPid() >> 22) + 22773);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int offset = 225 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    byte seed = (byte) 0;
                    Object[] nameOut = new Object[1];
                    decodeTableA(seed, (byte) (seed | 0x1d), seed, nameOut);
                    stateField = ReflectionCache.resolve(kind, key, offset, 1532478322, false, (String) nameOut[0], null);
                }
                ((Field) stateField).set(null, state);
                long freshValue;
                try {
                    char[] freshClassChars = {};
                    // Digits have no mirror, so getMirror('0') returns '0' (48) and the length is
                    // 22, matching the first class name decode.
                    int freshClassLength = AndroidCharacter.getMirror('0') - 26;
                    Object[] freshClassOut = new Object[1];
                    decryptChars(freshClassChars, freshClassLength, freshClassOut);
                    Class<?> freshClass = Class.forName((String) freshClassOut[0]);
                    char[] freshMethodChars = {};
                    int freshMethodLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 15;
                    Object[] freshMethodOut = new Object[1];
                    decryptChars(freshMethodChars, freshMethodLength, freshMethodOut);
                    freshValue = ((Long) freshClass.getDeclaredMethod((String) freshMethodOut[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    // Any failure while getting the fresh value is replaced by a RuntimeException
                    // with no message or cause.
                    throw new RuntimeException();
                }
                Long boxedValue = freshValue;
                Object latestBaseField = ReflectionCache.lookup(924969582);
                if (latestBaseField == null) {
                    int kind = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                    char key = (char) (22772 - (byte) KeyEvent.getModifierMetaStateMask());
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int offset = 226 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    byte seed = (byte) 0;
                    Object[] nameOut = new Object[1];
                    decodeTableA(seed, (byte) (seed | 0x20), seed, nameOut);
                    latestBaseField = ReflectionCache.resolve(kind, key, offset, 1518439159, false, (String) nameOut[0], null);
                }
                ((Field) latestBaseField).set(null, boxedValue);
                Long shiftedValue = freshValue >> 12;
                Object latestStoredField = ReflectionCache.lookup(895416910);
                if (latestStoredField == null) {
                    int kind = 5 - TextUtils.getCapsMode("", 0, 0);
                    char key = (char) (22772 - TextUtils.lastIndexOf("", '0'));
                    int offset = Drawable.resolveOpacity(0, 0) + 225;
                    byte seed = (byte) 0;
                    byte seedCopy = (byte) seed;
                    Object[] nameOut = new Object[1];
                    decodeTableA(seed, seedCopy, (byte) seedCopy, nameOut);
                    latestStoredField = ReflectionCache.resolve(kind, key, offset, 1493080791, false, (String) nameOut[0], null);
                }
                ((Field) latestStoredField).set(null, shiftedValue);
            }
            // Both paths meet here, and the serializer is returned only when slot 0 equals slot 3
            // of whichever state was obtained.
            int expected = ((int[]) state[3])[0];
            int status = ((int[]) state[0])[0];
            if (status == expected) {
                int successCounter = toggleIndex + 79;
                stepIndex = successCounter % 128;
                int successParity = successCounter % 2;
                // refreshed copies the state as before, but its token mixes the old token with
                // this object's identity hash before the same xorshift steps.
                Object[] refreshed = new Object[5];
                int[] refreshedFirst = (int[]) (refreshed[0] = new int[1]);
                int[] refreshedFourth = (int[]) (refreshed[3] = new int[1]);
                refreshed[4] = new int[1];
                int token = ((int[]) state[4])[0];
                int stateFirst = ((int[]) state[0])[0];
                int stateFourth = ((int[]) state[3])[0];
                String[] stateNames = (String[]) state[1];
                Object[] stateExtras = (Object[]) state[2];
                refreshedFirst[0] = stateFirst;
                refreshedFourth[0] = stateFourth;
                refreshed[1] = stateNames;
                refreshed[2] = stateExtras;
                int hashCode = System.identityHashCode(this);
                int invertedHash = ~hashCode;
                int combined = token + (1096217936 + (~(0xaffae9e | invertedHash) | ~(0xfd67db69 | hashCode)) * -831
                        + ~(0x2affae9e | hashCode) * -1662 + (~(hashCode | 0xf5005161)
                        | (~(invertedHash | 0xd79875f7) | ~(0x28678a08 | hashCode))) * 831);
                int combinedShifted = combined << 13 ^ combined;
                int combinedFolded = combinedShifted ^ combinedShifted >>> 17;
                ((int[]) refreshed[4])[0] = combinedFolded ^ combinedFolded << 5;
                int returnCounter = toggleIndex + 19;
                stepIndex = returnCounter % 128;
                int returnParity = returnCounter % 2;
                // The first access runs _init_$_anonymous_ through the lazy delegate; later
                // accesses return the kept instance.
                return cachedSerializerDelegate.getValue();
            }
            // On mismatch the state's names, if any, are copied into a list, and the status int
            // becomes the exception message.
            ArrayList arrayList = new ArrayList();
            String[] names = (String[]) state[1];
            if (names != null) {
                for (String name : names) {
                    arrayList.add(name);
                }
            }
            throw new RuntimeException(String.valueOf(status));
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves through rethrowUnchecked unwrapped, so the
            // method declares no checked exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes the chars pairwise with a 16-round mix whose steps are resolved through reflection.
    private static void decryptChars(char[] encoded, int length, Object[] out) {
        try {
            int zero = 2 % 2;
            // counter is the read position. It starts at 2 because each decoded pair is xored with
            // the two encoded chars before it, so the output is two chars shorter than the input.
            IntHolder intHolder = new IntHolder();
            char[] decoded = new char[encoded.length - 2];
            intHolder.counter = 2;
            char[] block = new char[2];
            // Two chars are consumed per pass, so the encoded length is expected to be even.
            while (intHolder.counter < encoded.length) {
                int cursorValue = cursorA + 73;
                cursorB = cursorValue % 128;
                int cursorParity = cursorValue % 2;
                block[0] = encoded[intHolder.counter];
                block[1] = encoded[intHolder.counter + 1];
                int nextCursor = cursorB + 79;
                cursorA = nextCursor % 128;
                int nextParity = nextCursor % 2;
                // sum starts at 58224, which is 16 × 40503 mod 65536, so after the 16 subtractions
                // it returns to 0 mod 65536. Each round updates one half from the other half's
                // shifted values, in a TEA-style Feistel shape.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    // + binds tighter than ^, so this is (left + sum) ^ ((left << 4) + k). Casting
                    // to char keeps the low 16 bits, so k is keyMaskA ^ 0xe5ed, for example 0x6302
                    // ^ 0xe5ed = 0x86ef.
                    int mixedLeft = left + sum ^ (left << 4) + (char) (int) (keyMaskA ^ 0xb2c353a80003e5edL);
                    int shiftedLeft = left >>> 5;
                    char roundKey = keyMaskD;
                    char newRight;
                    try {
                        Object[] arguments = new Object[4];
                        arguments[3] = (int) roundKey;
                        arguments[2] = shiftedLeft;
                        arguments[1] = mixedLeft;
                        arguments[0] = (int) right;
                        // The mixer is a static method taking four ints and returning a boxed
                        // Character. It gets the half being replaced, the mixed value, the shifted
                        // value and a round key.
                        Object mixer = ReflectionCache.lookup(-405434353);
                        if (mixer == null) {
                            int kind = TextUtils.getTrimmedLength("") + 5;
                            char key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 45070);
                            int offset = 647 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            byte seed = byteKeyTable[0];
                            byte seedCopy = (byte) seed;
                            mixer = ReflectionCache.resolve(kind, key, offset, -1971982186, false,
                                    decodeTableB(seedCopy, (byte) (seedCopy - 1), (byte) -seed),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newRight = (Character) ((Method) mixer).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = newRight;
                    char currentLeft = block[0];
                    // The second half-round repeats the pattern from the new right half, using
                    // keyMaskB in the mix and keyMaskC as the key.
                    int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyMaskB ^ 0xb2c353a80003e5edL);
                    int shiftedRight = newRight >>> 5;
                    char secondKey = keyMaskC;
                    char newLeft;
                    try {
                        Object[] arguments = new Object[4];
                        arguments[3] = (int) secondKey;
                        arguments[2] = shiftedRight;
                        arguments[1] = mixedRight;
                        arguments[0] = (int) currentLeft;
                        Object mixer = ReflectionCache.lookup(-405434353);
                        if (mixer == null) {
                            int kind = TextUtils.indexOf("", '0', 0) + 6;
                            char key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 45070);
                            int offset = 647 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            byte seed = byteKeyTable[0];
                            byte seedCopy = (byte) seed;
                            mixer = ReflectionCache.resolve(kind, key, offset, -1971982186, false,
                                    decodeTableB(seedCopy, (byte) (seedCopy - 1), (byte) -seed),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newLeft = (Character) ((Method) mixer).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    sum -= 40503;
                }
                // Each decrypted pair is xored with the encoded pair just before it, which is why
                // output indices trail the read index by 2.
                decoded[intHolder.counter - 2] = (char) (block[0] ^ encoded[intHolder.counter - 2]);
                decoded[intHolder.counter - 1] = (char) (block[1] ^ encoded[intHolder.counter - 1]);
                try {
                    Object[] arguments = {intHolder, intHolder};
                    // The advancer receives the holder twice; the loop condition depends on
                    // counter, so this call must move it forward, by 2, to keep the pairs aligned.
                    Object advancer = ReflectionCache.lookup(-538537672);
                    if (advancer == null) {
                        int kind = TextUtils.getOffsetAfter("", 0) + 5;
                        char key = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 42153);
                        int offset = 657 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        byte seed = byteKeyTable[0];
                        byte seedLess = (byte) (seed - 1);
                        advancer = ReflectionCache.resolve(kind, key, offset, -1303973471, false,
                                decodeTableB(seedLess, (byte) seedLess, (byte) -seed),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advancer).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept, so length may not exceed encoded.length - 2.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a string from running sums over byteKeyTable.
    private static String decodeTableB(short base, int length, byte start) {
        // The output has 1 - 3 * length bytes, so callers pass a non-positive length. The first
        // byte is base + 118, and each later byte adds the next table byte. Example: length -1
        // gives 4 bytes, reading from table[start + 5].
        int value = base + 118;
        int scaled = length * 3;
        byte[] table = byteKeyTable;
        int position = start + 4;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        if (table == null) {
            value = last + value;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            position++;
            if (index == last) {
                // The hibyte-0 String constructor maps each byte to the char with the same low 8
                // bits.
                return new String(result, 0);
            }
            value += table[position];
        }
    }

    // Builds a string from running differences over byteTableA.
    private static void decodeTableA(short count, int base, int start, Object[] out) {
        // Produces count * 4 + 1 bytes. The first is base + 79, and each later byte subtracts the
        // next table byte, starting at start * 4 + 4. Example: count 1 and start 1 give 5 bytes,
        // reading table[8] through table[11].
        int value = base + 79;
        int length = count * 4 + 1;
        int position = start * 4 + 4;
        byte[] table = byteTableA;
        byte[] result = new byte[length];
        if (table == null) {
            value = length + -position;
            position++;
        }
        int index = 0;
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                // Each byte becomes the char with the same low 8 bits.
                out[0] = new String(result, 0);
                return;
            }
            byte step = table[position];
            position++;
            value += -step;
            index = next;
        }
    }

    // Builds a string from running differences over byteTableD.
    private static void decodeTableD(int start, short count, int base, Object[] out) {
        // Produces 46 - 45 * count bytes starting from base * 26 + 73. Each later byte is the
        // previous one minus the next table byte minus 2, and reading begins at table[start + 5]
        // because position advances before each read. Example: count 0 and start 0 give 46 bytes,
        // reading table[5] through table[49].
        byte[] table = byteTableD;
        int scaled = count * 45;
        int position = start + 4;
        int value = base * 26 + 73;
        byte[] result = new byte[46 - scaled];
        int last = 45 - scaled;
        if (table == null) {
            value = last + -value - 2;
        }
        int index = 0;
        while (true) {
            position++;
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + -table[position] - 2;
            index = next;
        }
    }

    /**
     * Sets the four masks decryptChars reads; the static initializer calls it first, before any
     * name can be decoded.
     */
    static void initKeyMasks() {
        keyMaskB = '\ue55c';
        keyMaskC = '\uf696';
        keyMaskA = '\u6302';
        keyMaskD = '\u99e4';
    }

    /**
     * Entry point for obtaining the serializer. It advances toggleIndex from stepIndex before and
     * after calling getCachedSerializer, returns that result unchanged and lets its exceptions
     * propagate. Example: stepIndex 0 sets toggleIndex to 89.
     */
    public final KSerializer<SayyahAccountProvinces> serializer() {
        int zero = 2 % 2;
        int counter = stepIndex + 89;
        toggleIndex = counter % 128;
        int parity = counter % 2;
        KSerializer serializer = getCachedSerializer();
        int nextCounter = stepIndex + 97;
        toggleIndex = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return serializer;
    }

    /**
     * Private, so outside code reaches the object through the static initializer's INSTANCE.
     */
    private SayyahAccountProvinces() {
    }

    /**
     * The cast to T is erased at runtime, so the Throwable is rethrown as is, checked or not. The
     * RuntimeException return type lets callers write throw rethrowUnchecked(...) to satisfy flow
     * analysis.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Order matters: masks first so decoding works, then INSTANCE, then the delegate whose
        // factory refers to INSTANCE.
        initKeyMasks();
        INSTANCE = new SayyahAccountProvinces();
        // The factory advances toggleIndex from stepIndex. An even sum runs _init_$_anonymous_ and
        // then throws, and an odd sum returns its serializer.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int zero = 2 % 2;
            int lazyCounter = stepIndex + 85;
            toggleIndex = lazyCounter % 128;
            if (lazyCounter % 2 == 0) {
                _init_$_anonymous_();
                throw null;
            }
            return _init_$_anonymous_();
        });
        // Example: stepOffset is 0 here, so stepCounter becomes 69.
        int initCounter = stepOffset + 69;
        stepCounter = initCounter % 128;
        int initParity = initCounter % 2;
    }
}
