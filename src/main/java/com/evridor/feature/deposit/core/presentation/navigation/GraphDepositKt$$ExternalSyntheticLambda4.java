/*
 * Acts as a Function1 whose invoke receives a PopUpToBuilder, runs a reflective state check, and
 * then returns whatever GraphDepositKt's static lambda method yields for that builder. The check
 * compares a stamp kept in static fields with a fresh value from a method looked up at runtime. On
 * a match it copies the stored five-slot state array; otherwise it asks a loader method for new
 * state and writes that state and two new stamps back to static fields. Class, method and field
 * names come from the private decoders, and resolved members are fetched through ReflectionCache
 * by integer key.
 */
package com.evridor.feature.deposit.core.presentation.navigation;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.navigation.PopUpToBuilder;
import app.fetch.ReflectionCache;
import app.fetch.TripleInt;

/**
 * Only invoke is an instance member, so every instance shares the tables, keys and counters
 * declared below.
 */
public final class GraphDepositKt$$ExternalSyntheticLambda4 implements Function1 {
    /**
     * Delta table for decodeMethodName: each byte after the first is the previous value minus the
     * next entry here.
     */
    private static final byte[] BYTES_C = {};
    /**
     * Masked with 7 to seed the mix method's name: 33 & 7 is 1, so the length passed to
     * decodeMethodName becomes 1 - 1 = 0.
     */
    private static final int KEY_F;
    /**
     * Set inside decodeChars to (spareCounter + 45) % 128 on each filled character and
     * (spareCounter + 57) % 128 on each reversed one. With spareCounter at 1 these are 46 and 58.
     */
    private static int seedCounter;
    /**
     * Base for seedCounter. Nothing shown assigns it after initialization, so it stays 1.
     */
    private static int spareCounter;
    /**
     * Delta table for decodeMemberName, where each entry is applied together with a fixed -6 bias.
     */
    private static final byte[] BYTES_E;
    private static final int KEY_D;
    /**
     * Delta table for decodeFieldName; its entries are added to the running byte value.
     */
    private static final byte[] BYTES_A;
    private static final int KEY_B;
    /**
     * counterA and counterB feed each other. The ContextWrapper path sets counterB to (counterA +
     * 17) % 128, and the mismatch path sets counterA to (counterB + 43) % 128.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Passed as the second int argument to the mix method for every decoded character, so changing
     * it changes every name that decodeChars builds.
     */
    private static int hashSeed;

    static {
        KEY_F = 33;
        seedCounter = 0;
        spareCounter = 1;
        BYTES_E = new byte[]{};
        KEY_D = 62;
        BYTES_A = new byte[]{};
        KEY_B = 67;
        counterA = 0;
        counterB = 1;
        hashSeed = 1843926304;
    }

    @Override
    public final Object invoke(Object entry) {
        // Every throwable, including checked reflection exceptions, is caught at the end and
        // rethrown unchanged through rethrowRuntime, so callers see the original type.
        try {
            int parity = 2 % 2;
            // Key 895416910 names the field that holds the shifted stamp. On a miss, the path
            // below decodes a one-byte name (length 0 in decodeFieldName) and resolves it with id
            // 1493080791, the same key and id used when that field is written later.
            Object field0 = ReflectionCache.cached(895416910);
            if (field0 == null) {
                int length = 5 - TextUtils.getOffsetBefore("", 0);
                char key = (char) (22773 - (ViewConfiguration.getTapTimeout() >> 16));
                int offset = 224 - ExpandableListView.getPackedPositionChild(0L);
                byte seed = (byte) 0;
                byte seedCopy = (byte) seed;
                Object[] holder = new Object[1];
                decodeFieldName(seed, seedCopy, (byte) seedCopy, holder);
                field0 = ReflectionCache.resolve(length, key, offset, 1493080791, false, (String) holder[0], null);
            }
            // Static long field read with a null receiver. Once the rebuild path has run, it holds
            // the stamp shifted right by 12.
            long expected = ((Field) field0).getLong(null);
            Object[] holder2;
            decodeChars(new char[]{},
                    Color.alpha(0) + 22, 18 - (ViewConfiguration.getLongPressTimeout() >> 16), false,
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 175, holder2 = new Object[1]);
            // Class.forName throws if the decoded name does not resolve, and that throwable leaves
            // invoke through the outer catch.
            Class<?> owner = Class.forName((String) holder2[0]);
            char[] chars = {};
            int methodLength = 15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int methodRotation = 15 - (android.os.Process.myTid() >> 22);
            int methodShift = 178 - TextUtils.lastIndexOf("", '0', 0);
            Object[] methodHolder = new Object[1];
            decodeChars(chars, methodLength, methodRotation, false, methodShift, methodHolder);
            // Calls the decoded no-argument static method declared on that class and unboxes its
            // Long. This fresh value is what the stamps are tested against.
            long actual = ((Long) owner.getDeclaredMethod((String) methodHolder[0]).invoke(null)).longValue();
            // Key 924969582 names the field holding the full, unshifted stamp.
            Object field1 = ReflectionCache.cached(924969582);
            if (field1 == null) {
                int length = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
                char key = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 22773);
                float minVolume = AudioTrack.getMinVolume();
                int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 225;
                byte seed = (byte) 0;
                byte seedCopy = (byte) seed;
                Object[] holder3 = new Object[1];
                decodeFieldName(seed, seedCopy, (byte) (seedCopy | 0x20), holder3);
                field1 = ReflectionCache.resolve(length, key, offset, 1518439159, false, (String) holder3[0], null);
            }
            // The test below keeps the low 12 bits of the full stamp (x << 52 >>> 52), subtracts
            // them from actual, then shifts right by 12; subtraction binds tighter than >>. With
            // stamp 0x12345, expected is 0x12, and the test holds for actual from 0x12345 through
            // 0x13344, which is stamp to stamp + 4095. Anything outside that range forces a
            // rebuild.
            Object[] cacheState;
            // The stored stamp still matches: reuse the cached state
            if (expected == actual - (((Field) field1).getLong(null) << 52 >>> 52) >> 12) {
                // Key 922199019 names the static Object[] field that the rebuild path fills with
                // the loader's state.
                Object field2 = ReflectionCache.cached(922199019);
                if (field2 == null) {
                    int length = Gravity.getAbsoluteGravity(0, 0) + 5;
                    char key = (char) (Drawable.resolveOpacity(0, 0) + 22773);
                    int offset = 225 - View.resolveSizeAndState(0, 0, 0);
                    byte seed = (byte) 0;
                    byte seedCopy = (byte) seed;
                    Object[] holder4 = new Object[1];
                    decodeFieldName(seed, seedCopy, (byte) (seedCopy | 0x1d), holder4);
                    field2 = ReflectionCache.resolve(length, key, offset, 1532478322, false, (String) holder4[0], null);
                }
                Object[] externalCache = (Object[]) ((Field) field2).get(null);
                // Both paths keep this slot layout. Slots 0 and 3 are one-element int arrays
                // holding two values, slot 1 is the String[] name cache, slot 2 the Object[] value
                // cache, and slot 4 a one-element int array for the running hash.
                cacheState = new Object[5];
                int[] holder5 = (int[]) (cacheState[0] = new int[1]);
                int[] holder6 = (int[]) (cacheState[3] = new int[1]);
                cacheState[4] = new int[1];
                // Only the two ints are copied. The name and value arrays are shared by reference
                // with the stored state, so a change made through either array shows in both.
                int firstValue = ((int[]) externalCache[0])[0];
                int secondValue = ((int[]) externalCache[3])[0];
                String[] nameCache = (String[]) externalCache[1];
                Object[] valueCache = (Object[]) externalCache[2];
                ((int[]) holder5)[0] = firstValue;
                ((int[]) holder6)[0] = secondValue;
                cacheState[1] = nameCache;
                cacheState[2] = valueCache;
                // The new hash is seeded from this instance's identity hash, not copied from slot
                // 4 of the stored state.
                int mixed = ~(System.identityHashCode(this) | 0x2a70b794);
                int hash = (0xd8879441 | mixed) * -658 - 1360772247 + (mixed | 0xd0870041) * 658 + 1407088436;
                // This is an xorshift32 step with shifts 13, 17 and 5. Because >>> is used, the
                // right shift brings in zeros whatever the sign.
                int shifted = hash << 13 ^ hash;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) cacheState[4])[0] = folded ^ folded << 5;
            } else {
                char[] chars1 = {};
                // Builds and loads the class that supplies the Context. Here the decoded
                // characters are reversed after rotation.
                int length1 = 26 - (ViewConfiguration.getScrollBarSize() >> 8);
                int rotation1 = TextUtils.lastIndexOf("", '0') + 18;
                int shift1 = ExpandableListView.getPackedPositionChild(0L) + 176;
                Object[] holder8;
                Object[] classHolder = holder8 = new Object[1];
                decodeChars(chars1, length1, rotation1, true, shift1, holder8);
                Class<?> contextOwner = Class.forName((String) classHolder[0]);
                char[] chars2 = {};
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int length2 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 17;
                int rotation2 = (ViewConfiguration.getLongPressTimeout() >> 16) + 7;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int shift2 = 183 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                Object[] contextMethodHolder = new Object[1];
                decodeChars(chars2, length2, rotation2, true, shift2, contextMethodHolder);
                // invoke(null, null) calls the decoded static no-argument method; reflection
                // accepts a null argument array for a method with no parameters.
                Context context = (Context) contextOwner.getMethod((String) contextMethodHolder[0]).invoke(null, null);
                // A null Context stays null and is passed on as is. A ContextWrapper with no base
                // context becomes null, because asking it for the application context would go
                // through that missing base. Any other context is replaced by its application
                // context.
                if (context != null) {
                    if (context instanceof ContextWrapper) {
                        int counter = counterA + 17;
                        GraphDepositKt$$ExternalSyntheticLambda4.counterB = counter % 128;
                        int counterParity = counter % 2;
                        if (((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                char[] chars3 = {};
                int length3 = 16 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int rotation3 = (ViewConfiguration.getLongPressTimeout() >> 16) + 9;
                float minVolume = AudioTrack.getMinVolume();
                int shift3 = 174 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] hashOwnerHolder = new Object[1];
                decodeChars(chars3, length3, rotation3, true, shift3, hashOwnerHolder);
                // Class and static one-argument method used to hash this instance. The Integer it
                // returns becomes the loader's second argument.
                Class<?> hashOwner = Class.forName((String) hashOwnerHolder[0]);
                char[] chars4 = {};
                int length4 = 15 - TextUtils.indexOf("", '0', 0, 0);
                int rotation4 = TextUtils.lastIndexOf("", '0') + 12;
                float maxVolume = AudioTrack.getMaxVolume();
                int shift4 = 179 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                Object[] hashMethodHolder = new Object[1];
                decodeChars(chars4, length4, rotation4, true, shift4, hashMethodHolder);
                int hashValue = ((Integer) hashOwner.getMethod((String) hashMethodHolder[0], Object.class).invoke(null, this)).intValue();
                try {
                    // Arguments follow the loader signature (Context, int, int, int): the context,
                    // the instance hash, 0, and the same constant that is added into the
                    // identity-based hash on the reuse path.
                    Object[] args = new Object[4];
                    args[3] = 1407088436;
                    args[2] = 0;
                    args[1] = hashValue;
                    args[0] = context;
                    byte classSeed = (byte) -1;
                    byte classLength = (byte) (classSeed + 1);
                    Object[] loaderClassHolder = new Object[1];
                    // With seed -1, length 0 and offset 1, decodeMemberName builds a 7-byte name
                    // whose first table read is at index 4.
                    decodeMemberName(classSeed, classLength, (byte) (classLength + 1), loaderClassHolder);
                    Class<?> loader = Class.forName((String) loaderClassHolder[0]);
                    byte methodSeed = (byte) 5;
                    byte loaderMethodLength = (byte) (methodSeed - 4);
                    Object[] loaderMethodHolder = new Object[1];
                    // Seed 5, length 1 and offset 0 give a size of 7 - 6 = 1, so the method name
                    // is a single byte and no table entry is read.
                    decodeMemberName(methodSeed, loaderMethodLength, (byte) (loaderMethodLength - 1), loaderMethodHolder);
                    // The returned Object[] replaces cacheState outright. It must follow the
                    // five-slot layout, since the code after both branches indexes slots 0, 1, 2,
                    // 3 and 4.
                    cacheState = (Object[]) loader.getMethod((String) loaderMethodHolder[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the target's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the loader's own failure, and a throwable
                    // without a cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the new state in the same field the reuse path reads, before either stamp
                // is written. The stamps are therefore updated only after the state they describe
                // is stored.
                Object field4 = ReflectionCache.cached(922199019);
                if (field4 == null) {
                    int length = KeyEvent.getDeadChar(0, 0) + 5;
                    char key = (char) (22772 - TextUtils.indexOf("", '0'));
                    int offset = 225 - View.resolveSize(0, 0);
                    byte seed = (byte) 0;
                    byte seedCopy = (byte) seed;
                    Object[] holder11 = new Object[1];
                    decodeFieldName(seed, seedCopy, (byte) (seedCopy | 0x1d), holder11);
                    field4 = ReflectionCache.resolve(length, key, offset, 1532478322, false, (String) holder11[0], null);
                }
                ((Field) field4).set(null, cacheState);
                // stamp comes from another decoded class and no-argument method lookup. Any
                // Exception here becomes a RuntimeException that carries no cause.
                long stamp;
                try {
                    char[] chars5 = {};
                    int length5 = TextUtils.indexOf("", '0', 0, 0) + 23;
                    int rotation5 = Gravity.getAbsoluteGravity(0, 0) + 18;
                    int shift5 = KeyEvent.getDeadChar(0, 0) + 175;
                    Object[] clockClassHolder = new Object[1];
                    decodeChars(chars5, length5, rotation5, false, shift5, clockClassHolder);
                    Class<?> clockOwner = Class.forName((String) clockClassHolder[0]);
                    char[] chars6 = {};
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int length6 = 15 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    int rotation6 = 15 - (ViewConfiguration.getScrollBarSize() >> 8);
                    int shift6 = KeyEvent.getDeadChar(0, 0) + 179;
                    Object[] clockMethodHolder = new Object[1];
                    decodeChars(chars6, length6, rotation6, false, shift6, clockMethodHolder);
                    stamp = ((Long) clockOwner.getDeclaredMethod((String) clockMethodHolder[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The full stamp goes into the field whose low 12 bits the validity test
                // subtracts.
                Long fullStamp = stamp;
                Object field5 = ReflectionCache.cached(924969582);
                if (field5 == null) {
                    int length = 4 - TextUtils.indexOf("", '0');
                    char key = (char) (22772 - android.os.Process.getGidForName(""));
                    int offset = 225 - Color.red(0);
                    byte seed = (byte) 0;
                    byte seedCopy = (byte) seed;
                    Object[] holder12 = new Object[1];
                    decodeFieldName(seed, seedCopy, (byte) (seedCopy | 0x20), holder12);
                    field5 = ReflectionCache.resolve(length, key, offset, 1518439159, false, (String) holder12[0], null);
                }
                ((Field) field5).set(null, fullStamp);
                // Stored last. Stamp 0x12345 is kept here as 0x12 and in full above, which is
                // exactly the pair the test compares; the boxed Long is unboxed into the long
                // field by Field.set.
                Long shiftedStamp = stamp >> 12;
                Object field6 = ReflectionCache.cached(895416910);
                if (field6 == null) {
                    long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                    int length = 6 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1);
                    char key = (char) (22773 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    float maxVolume1 = AudioTrack.getMaxVolume();
                    int offset = 226 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1);
                    byte seed = (byte) 0;
                    byte seedCopy = (byte) seed;
                    Object[] holder13 = new Object[1];
                    decodeFieldName(seed, seedCopy, (byte) seedCopy, holder13);
                    field6 = ReflectionCache.resolve(length, key, offset, 1493080791, false, (String) holder13[0], null);
                }
                ((Field) field6).set(null, shiftedStamp);
            }
            // Reached on both paths once cacheState is set. It branches on whether slots 0 and 3
            // hold equal values.
            int secondValue = ((int[]) cacheState[3])[0];
            int firstValue = ((int[]) cacheState[0])[0];
            if (firstValue == secondValue) {
                // Builds a successor array in the same layout, copying both ints and sharing both
                // cache arrays.
                Object[] nextState = new Object[5];
                int[] holder5 = (int[]) (nextState[0] = new int[1]);
                int[] holder6 = (int[]) (nextState[3] = new int[1]);
                nextState[4] = new int[1];
                int previousHash = ((int[]) cacheState[4])[0];
                int first = ((int[]) cacheState[0])[0];
                int second = ((int[]) cacheState[3])[0];
                String[] nameCache = (String[]) cacheState[1];
                Object[] valueCache = (Object[]) cacheState[2];
                ((int[]) holder5)[0] = first;
                ((int[]) holder6)[0] = second;
                nextState[1] = nameCache;
                nextState[2] = valueCache;
                // The successor hash adds a term derived from the runtime's total memory,
                // truncated to int, to the previous hash. It then applies the same xorshift32
                // step.
                int totalMemory = (int) Runtime.getRuntime().totalMemory();
                int inverted = ~totalMemory;
                int hash = previousHash + (1228710149 + (~(totalMemory | 0x6d9e4b9) | (~(0xf9761b4f | inverted) | 0xe9220946)) * -68
                        + ~(0xeffbedff | inverted) * -68 + (~(0xf9261b46 | inverted) | 0xe972094f) * 68);
                int shifted = hash << 13 ^ hash;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[4])[0] = folded ^ folded << 5;
            } else {
                // Copies the names into a list in order; a null name cache leaves the list empty.
                List collection = new ArrayList<>();
                String[] names = (String[]) cacheState[1];
                if (names != null) {
                    for (int index = 0; index < names.length; index++) {
                        collection.add(names[index]);
                    }
                }
                int[] values = new int[firstValue];
                int lastIndex = firstValue - 1;
                values[lastIndex] = 1;
                Toast.makeText(null, values[firstValue * lastIndex % 2 - 1], 1).show();
                // Builds the successor the same way as in the equal case, except that the hash
                // term comes from the process uid instead of memory.
                Object[] nextState = new Object[5];
                int[] holder5 = (int[]) (nextState[0] = new int[1]);
                int[] holder6 = (int[]) (nextState[3] = new int[1]);
                nextState[4] = new int[1];
                int previousHash = ((int[]) cacheState[4])[0];
                int first = ((int[]) cacheState[0])[0];
                int second = ((int[]) cacheState[3])[0];
                String[] nameCache = (String[]) cacheState[1];
                Object[] valueCache = (Object[]) cacheState[2];
                ((int[]) holder5)[0] = first;
                ((int[]) holder6)[0] = second;
                nextState[1] = nameCache;
                nextState[2] = valueCache;
                int myUid = android.os.Process.myUid();
                int hash = previousHash + (2086218459 + (~(0xff7ff3ff | myUid) | ~(~myUid | 0x1ce7cf69)) * -318
                        + (~(0x8840d61 | myUid) | 0x1463c208) * -318 + (~(myUid | 0xf77bf29e) | 0xeb1c31f7) * 318);
                int shifted = hash << 13 ^ hash;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[4])[0] = folded ^ folded << 5;
                int counter = GraphDepositKt$$ExternalSyntheticLambda4.counterB + 43;
                counterA = counter % 128;
                int counterParity = counter % 2;
            }
            // Delegates after the check. entry must be a PopUpToBuilder, or the cast throws
            // ClassCastException, which the catch below rethrows unchanged.
            return GraphDepositKt.$r8$lambda$lrsZfGs43WAMzbdU6AvqGB3RC6M((PopUpToBuilder) entry);
        } catch (Throwable th) {
            // rethrowRuntime never returns; the throw only tells the compiler that this path ends.
            throw rethrowRuntime(th);
        }
    }

    /**
     * Fills length chars: each is shift plus the encoded char, passed with hashSeed through a
     * resolved static (int, int) method whose Character result replaces it. The array is then
     * rotated left by rotation, optionally reversed, and stored in out[0]. TripleInt carries the
     * loop state: third is the index, first the raw char, second the rotation. The loop never
     * increments third itself; progress depends on the (Object, Object) method invoked with state
     * twice.
     */
    private static void decodeChars(char[] encoded, int length, int rotation, boolean reverse, int shift, Object[] out) {
        try {
            int parity = 2 % 2;
            TripleInt state = new TripleInt();
            char[] decoded = new char[length];
            state.third = 0;
            Throwable failure;
            decode: while (true) {
                // Reached once every position has been filled.
                if (state.third >= length) {
                    // Rotate the decoded characters
                    if (rotation > 0) {
                        // Left rotation. For length 5 and rotation 2, positions 2 to 4 move to the
                        // front and 0 to 1 go to the end, so a b c d e becomes c d e a b. A
                        // rotation above length makes arraycopy throw.
                        state.second = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.second, state.second);
                        System.arraycopy(copy, state.second, decoded, 0, length - state.second);
                    }
                    // Reversal runs after rotation, so the result differs from reversing first and
                    // rotating second.
                    if (reverse) {
                        char[] reversed = new char[length];
                        // third is reset because the fill loop left it at length; the advance
                        // method again moves it forward.
                        state.third = 0;
                        while (state.third < length) {
                            int counter = spareCounter + 57;
                            seedCounter = counter % 128;
                            int counterParity = counter % 2;
                            reversed[state.third] = decoded[length - state.third - 1];
                            try {
                                Object[] advanceArgs = {state, state};
                                // Same key and resolve id as the advance lookup in the fill loop.
                                Object advanceMethod = ReflectionCache.cached(-92812012);
                                if (advanceMethod == null) {
                                    int nameLength = 5 - TextUtils.getOffsetBefore("", 0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    char key = (char) (59749
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                    int offset = 453 - (KeyEvent.getMaxKeyCode() >> 16);
                                    byte seed = (byte) 0;
                                    byte seedCopy = (byte) seed;
                                    advanceMethod = ReflectionCache.resolve(nameLength, key, offset, -1747473011, false,
                                            decodeMethodName(seed, seedCopy, (byte) seedCopy),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable e) {
                                // The labelled break leaves both loops at once, and the handling
                                // after the outer loop rethrows the failure.
                                failure = e;
                                break decode;
                            }
                        }
                        decoded = reversed;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                int counter = spareCounter + 45;
                seedCounter = counter % 128;
                int counterParity = counter % 2;
                // first holds the raw encoded char. The char cast on the sum with shift keeps only
                // the low 16 bits.
                state.first = encoded[state.third];
                decoded[state.third] = (char) (shift + state.first);
                int index = state.third;
                char current = decoded[index];
                int seedValue = hashSeed;
                char charValue;
                try {
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = seedValue;
                    mixArgs[0] = (int) current;
                    // The mix method takes the shifted char code and hashSeed as ints, and its
                    // Character result overwrites the slot.
                    Object mixMethod = ReflectionCache.cached(-864649705);
                    if (mixMethod == null) {
                        int nameLength = 6 - (byte) KeyEvent.getModifierMetaStateMask();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char key = (char) (11519 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        int offset = View.MeasureSpec.getSize(0) + 353;
                        // KEY_F & 7 is 1, so seedLength is 0 and decodeMethodName returns a name
                        // of 4 * 0 + 1 = 1 byte.
                        byte seed = (byte) (KEY_F & 7);
                        byte seedLength = (byte) (seed - 1);
                        mixMethod = ReflectionCache.resolve(nameLength, key, offset, -1579802994, false,
                                decodeMethodName(seed, seedLength, (byte) seedLength),
                                new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable e) {
                    failure = e;
                    // This unlabelled break leaves the decode loop, the only loop enclosing it.
                    break;
                }
                decoded[index] = charValue;
                try {
                    Object[] advanceArgs = {state, state};
                    Object advanceMethod = ReflectionCache.cached(-92812012);
                    if (advanceMethod == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int nameLength = 6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        char key = (char) (59748 - Color.red(0));
                        int offset = (ViewConfiguration.getTapTimeout() >> 16) + 453;
                        byte seed = (byte) 0;
                        byte seedCopy = (byte) seed;
                        advanceMethod = ReflectionCache.resolve(nameLength, key, offset, -1747473011, false,
                                decodeMethodName(seed, seedCopy, (byte) seedCopy),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                    // continue goes back to the length check; only a failure from the advance call
                    // falls through to the break below.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Handles a failure that ended the loop. A throwable with a cause is replaced by that
            // cause before rethrowing.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw rethrowRuntime(th);
        }
    }

    /**
     * Produces length * 4 + 1 bytes. The first is 67 - 2 * seed, and each later byte subtracts
     * BYTES_C[index] from the previous value, with index starting at offset * 3 + 4. The String
     * comes from the high-byte constructor with high byte 0, so each byte maps to the char with
     * the same unsigned value.
     */
    private static String decodeMethodName(int seed, byte length, int offset) {
        int index = offset * 3 + 4;
        int value = 67 - seed * 2;
        byte[] table = BYTES_C;
        int last = length * 4;
        byte[] bytes = new byte[last + 1];
        int position;
        if (table == null) {
            value = -value + last;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            // Stops after writing position last, giving last + 1 bytes. Length 0 returns after the
            // first byte without touching the table.
            if (position == last) {
                return new String(bytes, 0);
            }
            position++;
            // The byte cast on the next store keeps only the low 8 bits of the running int.
            value = -table[index] + value;
            index++;
        }
    }

    /**
     * Produces 1 - 4 * length bytes, starting at offset + 79 and adding BYTES_A entries from index
     * 4 - 3 * seed. Every call in invoke passes 0 for seed and length, so each name is one byte
     * long, differs only by offset, and reads no table entry. length must be zero or negative, or
     * the array size goes negative.
     */
    private static void decodeFieldName(byte seed, byte length, short offset, Object[] out) {
        int size = 1 - length * 4;
        byte[] table = BYTES_A;
        int value = offset + 79;
        int index = 4 - seed * 3;
        byte[] bytes = new byte[size];
        int position;
        if (table == null) {
            int previousIndex = index;
            position = 0;
            index++;
            value = previousIndex + size;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            // The pre-increment means position counts the bytes written, so the loop ends exactly
            // at size.
            if (++position == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value += delta;
        }
    }

    /**
     * Produces 7 - 6 * length bytes. The first is offset * 41 + 79, and each next byte adds
     * BYTES_E[index] - 6. Length 0 gives 7 bytes and length 1 a single byte; length 2 or more
     * makes the size negative.
     */
    private static void decodeMemberName(byte seed, short length, byte offset, Object[] out) {
        byte[] table = BYTES_E;
        int value = offset * 41 + 79;
        int scaled = length * 6;
        int index = seed + 4;
        byte[] bytes = new byte[7 - scaled];
        int last = 6 - scaled;
        int position;
        if (table == null) {
            position = 0;
            value = last + value - 6;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            // index advances before the end test, so the first table entry read is at seed + 5,
            // not seed + 4.
            index++;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = value + table[index] - 6;
        }
    }

    /**
     * Throws th unchanged. The cast to T is erased at runtime, so checked throwables pass through
     * without wrapping or a throws clause at the call site. The declared RuntimeException return
     * is never produced; it only lets callers write throw rethrowRuntime(th).
     */
    private static <T extends Throwable> RuntimeException rethrowRuntime(Throwable th) throws T {
        throw (T) th;
    }
}
