package com.evridor.feature.authentication.common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.DecodeCursor;
import app.fetch.ReflectionCache;

@Serializable
public final class NativeBioMetric {
    private static char[] stringKey0;
    private static final byte[] encodedBytes = {};
    private static final int keyLength;
    private static int decodeStepA;
    private static int decodeStepB;
    private static int initStepA;
    private static int initStepB;
    private static int stepA;
    private static int stepB;
    public static final NativeBioMetric INSTANCE;
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    static {
        keyLength = 52;
        decodeStepA = 0;
        decodeStepB = 1;
        initStepA = 0;
        initStepB = 1;
        stepA = 0;
        stepB = 1;
        initDecodeChars();
        INSTANCE = new NativeBioMetric();
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int unusedValue = 2 % 2;
            int lazyStep = stepB + 33;
            stepA = lazyStep % 128;
            int lazyParity = lazyStep % 2;
            KSerializer serializer = createSerializer();
            int lazyNext = stepA + 45;
            stepB = lazyNext % 128;
            int lazyNextParity = lazyNext % 2;
            return serializer;
        });
        int step = initStepA + 107;
        initStepB = step % 128;
        int parity = step % 2;
    }

    private NativeBioMetric() {
    }

    private static final KSerializer createSerializer() {
        int unused = 2 % 2;
        byte[] flags = {};
        int[] params = {};
        Object[] result = new Object[1];
        decodeStrings(true, flags, params, result);
        String serialName = ((String) result[0]).intern();
        NativeBioMetric nativeBioMetric = INSTANCE;
        Annotation[] annotationArr = new Annotation[0];
        KSerializer serializer = new ObjectSerializer<>(serialName, nativeBioMetric, annotationArr);
        int step = stepA + 23;
        stepB = step % 128;
        int parity = step % 2;
        return serializer;
    }

    private final KSerializer getCachedSerializer() {
        int unused = 2 % 2;
        int step = stepA + 35;
        stepB = step % 128;
        int parity = step % 2;
        KSerializer<Object> serializer = cachedSerializerDelegate.getValue();
        int next = stepB + 53;
        stepA = next % 128;
        int nextParity = next % 2;
        return serializer;
    }

    public final KSerializer<NativeBioMetric> serializer() {
        int unused = 2 % 2;
        int step = stepA + 99;
        stepB = step % 128;
        if (step % 2 == 0) {
            getCachedSerializer();
            ((Object) null).hashCode();
            throw null;
        }
        return getCachedSerializer();
    }

    /**
     * Decodes a slice of the key characters into out[0]; params holds offset, count, delta and rotation,
     * flags chooses the transform per character and reverse flips the result.
     */
    private static void decodeStrings(boolean reverse, byte[] flags, int[] params, Object[] out) {
        try {
            int unused = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            int offset = params[0];
            int count = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] source = stringKey0;
            if (source != null) {
                int step = decodeStepA + 55;
                decodeStepB = step % 128;
                int length;
                char[] mapped;
                if (step % 2 == 0) {
                    length = source.length;
                    mapped = new char[length];
                } else {
                    length = source.length;
                    mapped = new char[length];
                }
                for (int i = 0; i < length; i++) {
                    char ch = source[i];
                    char charValue;
                    try {
                        Object[] args = {(int) ch};
                        Object method = ReflectionCache.get(-1267127422);
                        if (method == null) {
                            int size = View.MeasureSpec.getSize(0) + 5;
                            char tag = (char) Color.argb(0, 0, 0, 0);
                            int position = ImageFormat.getBitsPerPixel(0) + 593;
                            byte base = (byte) 1;
                            byte shift = (byte) -base;
                            method = ReflectionCache.load(size, tag, position, -640070885, false, decodeText(base, shift, (byte) (shift + 1)),
                                    new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = charValue;
                }
                source = mapped;
            }
            char[] chars = new char[count];
            System.arraycopy(source, offset, chars, 0, count);
            if (flags != null) {
                int step = decodeStepA + 21;
                decodeStepB = step % 128;
                char[] output;
                char previous;
                if (step % 2 == 0) {
                    output = new char[count];
                    cursor.index = 1;
                    previous = '\u0001';
                } else {
                    output = new char[count];
                    cursor.index = 0;
                    previous = '\0';
                }
                while (cursor.index < count) {
                    Throwable error;
                    decodeChar: {
                        if (flags[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.get(-1663119933);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ReflectionCache.load((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 4,
                                            (char) (ViewConfiguration.getTouchSlop() >> 8),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 58, -243356326, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decodeChar;
                            }
                            output[position] = charValue;
                        } else {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.get(1105565344);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    int size = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    char tag = (char) (android.os.Process.myPid() >> 22);
                                    int nameOffset = 591 - TextUtils.lastIndexOf("", '0');
                                    byte base = (byte) 0;
                                    byte shift = (byte) (base - 1);
                                    method = ReflectionCache.load(size, tag, nameOffset, 742782521, false, decodeText(base, shift, (byte) (shift + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decodeChar;
                            }
                            output[position] = charValue;
                        }
                        previous = output[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.get(418336010);
                            if (method == null) {
                                method = ReflectionCache.load(TextUtils.getOffsetAfter("", 0) + 5,
                                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        143 - KeyEvent.keyCodeFromString(""), 1968123283, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e1) {
                            error = e1;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                chars = output;
            }
            if (rotation > 0) {
                int step = decodeStepB + 47;
                decodeStepA = step % 128;
                int parity = step % 2;
                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                int tail = count - rotation;
                System.arraycopy(copy, 0, chars, tail, rotation);
                System.arraycopy(copy, rotation, chars, 0, tail);
            }
            if (reverse) {
                int step = decodeStepA + 45;
                decodeStepB = step % 128;
                char[] reversed;
                if (step % 2 == 0) {
                    reversed = new char[count];
                    cursor.index = 1;
                } else {
                    reversed = new char[count];
                    cursor.index = 0;
                }
                while (cursor.index < count) {
                    int loopStep = decodeStepB + 31;
                    decodeStepA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    reversed[cursor.index] = chars[count - cursor.index - 1];
                    cursor.index++;
                    int loopNext = decodeStepA + 77;
                    decodeStepB = loopNext % 128;
                    int loopNextParity = loopNext % 2;
                }
                chars = reversed;
            }
            if (delta > 0) {
                int next = 0;
                while (true) {
                    cursor.index = next;
                    if (cursor.index >= count) {
                        break;
                    }
                    int step = decodeStepA + 93;
                    decodeStepB = step % 128;
                    int parity = step % 2;
                    chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                    next = cursor.index + 1;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static void initDecodeChars() {
        stringKey0 = new char[]{};
    }

    /** Builds a name string from the encoded bytes, used for the reflective lookups. */
    private static String decodeText(short base, int start, short count) {
        int value = base * 3 + 112;
        int position = start + 4;
        byte[] source = encodedBytes;
        int length = 1 - count * 3;
        byte[] bytes = new byte[length];
        int index;
        if (source == null) {
            index = 0;
            value = position + -length;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (++index == length) {
                return new String(bytes, 0);
            }
            value += -source[position];
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
