/*
 * Makes a stateless singleton that kotlinx.serialization can handle, with a serializer built
 * lazily as an ObjectSerializer around INSTANCE. The serial name and the toString text are
 * produced at run time by decodeChars. decodeChars turns each input char into a long through a
 * method looked up in ReflectionCache, XORs it with a key derived from xorKey, and keeps the low
 * 16 bits as the output char. The static block must set xorKey before anything can decode. The
 * counter fields are static state that most methods rewrite without any locking.
 */
package com.evridor.feature.authentication.common;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.DimensionPair;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.fetch.ReflectionCache;

@Serializable
public final class ProfileWizardVideoRecorder {
    /**
     * Assigned only by initXorKey from the static block. decodeChars folds it into every decoded
     * value, so it has to be set before the first decode.
     */
    private static long xorKey;
    private static final byte[] dataBytes = {};
    private static final int dataLength;
    // Counters that drive the opaque branch conditions.
    private static int decodeCounter;
    private static int decodeFlag;
    private static int initCounter;
    private static int initFlag;
    private static int callCounter;
    private static int callFlag;
    /**
     * The only instance the shown code creates, because the constructor is private. The serializer
     * wraps this same object.
     */
    public static final ProfileWizardVideoRecorder INSTANCE;
    /**
     * Holds the serializer so the decode and the ObjectSerializer construction run at most once
     * per published value, not on every serializer() call.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    static {
        dataLength = 152;
        decodeCounter = 0;
        decodeFlag = 1;
        initCounter = 0;
        initFlag = 1;
        callCounter = 0;
        callFlag = 1;
        // Runs before INSTANCE and the lazy delegate are created, so xorKey is already in place
        // whenever the serializer lambda or toString reaches decodeChars.
        initXorKey();
        INSTANCE = new ProfileWizardVideoRecorder();
        // PUBLICATION mode lets several threads run the initializer at the same time, but only the
        // first value returned is stored and handed to every caller. Building the serializer twice
        // is harmless here because it has no side effects beyond the counters.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int zero = 2 % 2;
            int step = callCounter + 89;
            callFlag = step % 128;
            int parity = step % 2;
            KSerializer serializer = _init_$_anonymous_();
            int nextStep = callFlag + 33;
            callCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                int crash = 43 / 0;
            }
            return serializer;
        });
        int step = initCounter + 23;
        initFlag = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    // Decodes the obfuscated characters into a string stored in result[0].
    private static void decodeChars(char[] chars, int seed, Object[] result) {
        try {
            int zero = 2 % 2;
            // sourceIndex carries the seed in width and the current position in height. The same
            // object is passed to both reflective helpers, which can read and change it.
            DimensionPair sourceIndex = new DimensionPair();
            sourceIndex.width = seed;
            int length = chars.length;
            long[] decodedKeys = new long[length];
            sourceIndex.height = 0;
            // Nothing in this loop body increments height directly. Only the second reflective
            // call receives sourceIndex in a way that can move it forward, so the loop depends on
            // that call to advance.
            while (sourceIndex.height < chars.length) {
                int step = decodeCounter + 49;
                decodeFlag = step % 128;
                int parity = step % 2;
                int index = sourceIndex.height;
                char currentChar = chars[sourceIndex.height];
                long keyValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = sourceIndex;
                    args[1] = sourceIndex;
                    args[0] = (int) currentChar;
                    // A cache hit skips resolution entirely. ReflectionCache.resolve is reached
                    // only when get returns null, and it is asked for a method taking (int,
                    // Object, Object).
                    Object method = ReflectionCache.get(632696193);
                    if (method == null) {
                        int classId = 53 - AndroidCharacter.getMirror('0');
                        char classKey = (char) (AndroidCharacter.getMirror('0') + 41321);
                        int offset = 291 - ExpandableListView.getPackedPositionGroup(0L);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = ReflectionCache.resolve(classId, classKey, offset, 1209421080, false, decodeText(first, second, (byte) second),
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // The receiver is null, so the target must be static. Its boxed result is
                    // unboxed as a Long, and any other return type fails here with
                    // ClassCastException.
                    keyValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception, and a throwable with
                    // no cause is rethrown as it is.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // XOR is associative, so the grouping of xorKey with the constant does not change
                // the result. Each decoded long is the reflective value with one fixed 64-bit mask
                // applied.
                decodedKeys[index] = keyValue ^ (xorKey ^ 0xed589eb434a7225L);
                try {
                    Object[] args = {sourceIndex, sourceIndex};
                    Object method = ReflectionCache.get(791928099);
                    if (method == null) {
                        int classId = 4 - MotionEvent.axisFromString("");
                        char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int offset = 612
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        method = ReflectionCache.resolve(classId, classKey, offset, 1116978618, false, decodeText(first, second, (byte) (second - 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
            }
            // The second pass walks the positions again from 0 and narrows every decoded long into
            // an output char.
            char[] resultChars = new char[length];
            sourceIndex.height = 0;
            int step = decodeCounter + 63;
            decodeFlag = step % 128;
            int parity = step % 2;
            while (sourceIndex.height < chars.length) {
                int loopStep = decodeCounter + 37;
                decodeFlag = loopStep % 128;
                Throwable failure;
                // Both failure paths leave this labeled block with a captured throwable and share
                // the unwrapping code below it. A successful step uses continue and never reaches
                // that code.
                failed: {
                    if (loopStep % 2 == 0) {
                        // The (int) cast keeps the low 32 bits and the (char) cast keeps the low
                        // 16, so a decoded value of 0x12345 becomes the char 0x2345.
                        resultChars[sourceIndex.height] = (char) (int) decodedKeys[sourceIndex.height];
                        try {
                            Object[] args = {sourceIndex, sourceIndex};
                            Object method = ReflectionCache.get(791928099);
                            if (method == null) {
                                int classId = android.os.Process.getGidForName("") + 6;
                                char classKey = (char) Drawable.resolveOpacity(0, 0);
                                int offset = 612 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                method = ReflectionCache.resolve(classId, classKey, offset, 1116978618, false, decodeText(first, second, (byte) (second - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th3) {
                            failure = th3;
                            break failed;
                        }
                        throw null;
                    }
                    resultChars[sourceIndex.height] = (char) (int) decodedKeys[sourceIndex.height];
                    try {
                        Object[] args = {sourceIndex, sourceIndex};
                        Object method = ReflectionCache.get(791928099);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int classId = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 612;
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            method = ReflectionCache.resolve(classId, classKey, offset, 1116978618, false, decodeText(first, second, (byte) (second - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Skips the shared unwrapping below, which only runs after a failed call.
                        continue;
                    } catch (Throwable th3) {
                        failure = th3;
                    }
                }
                Throwable cause3 = failure.getCause();
                if (cause3 != null) {
                    throw cause3;
                }
                throw failure;
            }
            // The method returns void, so the string reaches the caller through the first slot of
            // the array it supplied.
            result[0] = new String(resultChars);
        } catch (Throwable thrown) {
            // Passes any failure, checked ones included, to the caller unchanged, without wrapping
            // it.
            throw rethrow(thrown);
        }
    }

    private ProfileWizardVideoRecorder() {
    }

    /**
     * Decodes the serial name, interns it and wraps INSTANCE in an ObjectSerializer with no class
     * annotations. In kotlinx.serialization such a serializer writes an empty structure and always
     * decodes back to the given instance.
     */
    private static final KSerializer _init_$_anonymous_() {
        int zero = 2 % 2;
        char[] chars = {};
        // The seed differs from the one toString uses, so the two calls can yield different
        // strings from the same char array.
        int seed = ExpandableListView.getPackedPositionChild(0L) + 47190;
        Object[] decoded = new Object[1];
        decodeChars(chars, seed, decoded);
        // Interning makes equal serial names share one String instance across calls.
        String packageName = ((String) decoded[0]).intern();
        ProfileWizardVideoRecorder recorder = INSTANCE;
        Annotation[] annotations = new Annotation[0];
        KSerializer serializer = (KSerializer) new ObjectSerializer<>(packageName, recorder, annotations);
        int step = callCounter + 23;
        callFlag = step % 128;
        int parity = step % 2;
        return serializer;
    }

    /**
     * The first call runs the lazy initializer; later calls return the stored serializer.
     */
    private final KSerializer getCachedSerializer() {
        int zero = 2 % 2;
        int step = callCounter + 85;
        callFlag = step % 128;
        KSerializer<Object> serializer;
        if (step % 2 == 0) {
            serializer = cachedSerializerDelegate.getValue();
            int crash = 87 / 0;
        } else {
            serializer = cachedSerializerDelegate.getValue();
        }
        int nextStep = callCounter + 93;
        callFlag = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return serializer;
    }

    /**
     * Public entry point that kotlinx.serialization uses to obtain this object's serializer. It
     * delegates to the cached value.
     */
    public final KSerializer<ProfileWizardVideoRecorder> serializer() {
        int zero = 2 % 2;
        int step = callCounter + 115;
        callFlag = step % 128;
        KSerializer serializer;
        if (step % 2 == 0) {
            serializer = getCachedSerializer();
            int crash = 77 / 0;
        } else {
            serializer = getCachedSerializer();
        }
        int nextStep = callCounter + 47;
        callFlag = nextStep % 128;
        int parity = nextStep % 2;
        return serializer;
    }

    /**
     * The class holds no instance fields, so any instance of it counts as equal, and only a null
     * or foreign object compares false.
     */
    @Override
    public final boolean equals(Object obj) {
        int zero = 2 % 2;
        int flag = callFlag;
        int step = flag + 113;
        callCounter = step % 128;
        int parity = step % 2;
        if (this == obj) {
            flag += 109;
            callCounter = flag % 128;
            int flagParity = flag % 2;
            return true;
        }
        if (!(obj instanceof ProfileWizardVideoRecorder)) {
            return false;
        }
        ProfileWizardVideoRecorder recorder = (ProfileWizardVideoRecorder) obj;
        return true;
    }

    /**
     * A fixed value, which agrees with equals treating every instance as equal.
     */
    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        int step = callCounter + 105;
        callFlag = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return -903409129;
    }

    /**
     * Decodes on each call, unlike the serializer path, and returns the interned result.
     */
    @Override
    public final String toString() {
        int zero = 2 % 2;
        int step = callCounter + 99;
        callFlag = step % 128;
        int parity = step % 2;
        char[] chars = {};
        int seed = 21089 - TextUtils.getCapsMode("", 0, 0);
        Object[] decoded = new Object[1];
        decodeChars(chars, seed, decoded);
        String packageName = ((String) decoded[0]).intern();
        int nextStep = callCounter + 63;
        callFlag = nextStep % 128;
        int nextParity = nextStep % 2;
        return packageName;
    }

    /**
     * Kept separate from the field declaration so the static block decides when the key becomes
     * available.
     */
    static void initXorKey() {
        xorKey = 8218316630783451762L;
    }

    /**
     * Builds a string of 1 - 3*right bytes. The first byte is 110 - left, and each later byte adds
     * the next dataBytes entry, read from index 3*shift + 4 onward. With right 0, one byte is
     * written and the method returns before it reads dataBytes.
     */
    private static String decodeText(byte right, short left, int shift) {
        int scaled = right * 3;
        int index = 110 - left;
        int position = shift * 3 + 4;
        byte[] data = dataBytes;
        // right must be at most 0 for the array size to be non-negative; a right of -1 gives 4
        // bytes.
        byte[] decoded = new byte[1 - scaled];
        int last = 0 - scaled;
        int i = -1;
        if (data == null) {
            index += last;
            position++;
        }
        while (true) {
            i++;
            decoded[i] = (byte) index;
            if (i == last) {
                // The deprecated String(byte[], int hibyte) constructor makes each char (hibyte <<
                // 8) | (b & 0xff). With 0, every byte maps to a char from 0 to 255.
                return new String(decoded, 0);
            }
            // index is a running sum, and each stored byte is that sum truncated to 8 bits.
            index += data[position];
            position++;
        }
    }

    /**
     * The cast to T is erased at run time, so this throws th itself, checked or not. The
     * RuntimeException return type exists only so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
