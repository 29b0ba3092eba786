/*
 * Holds one nullable TotpRegisterResponse and carries it two ways: as an Android Parcelable
 * through writeToParcel and ParcelCreator, and through kotlinx.serialization through the nested
 * serializer, Companion.serializer() and write$Self$common. Both paths move just that single
 * value, and equals and hashCode look at nothing else. The static initializers must set their keys
 * first, because the text in toString and the serializer's names are built at run time by
 * decodeString and decodeChars. Those two methods call methods that ReflectionCache resolves by
 * reflection. Any reflective failure is rethrown as it is through rethrow, without being wrapped.
 */
package com.evridor.feature.authentication.common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.data.model.TotpRegisterResponse;

import java.lang.reflect.Method;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import app.fetch.CharIntRecord;
import app.fetch.DimensionPair;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;

/**
 * Value holder for the response shown while TOTP is being activated; it is immutable after
 * construction, and the response may be null because both the serializer and the parcel path
 * accept a missing value.
 */
@Serializable
public final class TotpActivationScreen implements Parcelable {
    /**
     * Keys that decodeString reads; initKeys assigns them in the static initializer before
     * toString can run, so every decode sees the same values.
     */
    private static int charKey;
    private static short[] shortTable;
    private static int modeKey;
    private static int offsetKey;
    private static byte[] byteTable;
    /**
     * Byte source that methodName reads from; it is indexed only when a name longer than one
     * character is requested.
     */
    private static final byte[] nameTable = {};
    private static final int nameBase;
    /**
     * Counters that methods step by fixed amounts modulo 128; the parity of the new value picks
     * between branches in several methods, so the result of a call can depend on the calls made
     * before it.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int counterA;
    private static int counterB;
    private static int initCounterA;
    private static int initCounterB;
    /**
     * Entry point that kotlinx.serialization uses to find the serializer; created in the static
     * initializer.
     */
    public static final Companion Companion;
    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel, so it
     * must keep this name and stay public.
     */
    public static final Parcelable.Creator<TotpActivationScreen> CREATOR;
    /**
     * Copied by reflection from the public static int field of TotpRegisterResponse, so this class
     * reports the same value as the type it wraps.
     */
    public static final int $stable;
    /**
     * The only state of an instance; both the parcel and the serializer paths write and read
     * exactly this field.
     */
    private final TotpRegisterResponse response;

    static {
        // Order matters here: initKeys must run before anything that decodes text, and Companion
        // and CREATOR must exist before other code touches the class. Any Throwable goes through
        // rethrow; a checked one that escapes a static initializer reaches callers as
        // ExceptionInInitializerError.
        try {
            nameBase = 46;
            decodeCounterA = 0;
            decodeCounterB = 1;
            counterA = 0;
            counterB = 1;
            initCounterA = 0;
            initCounterB = 1;
            initKeys();
            Companion = new Companion((byte) 0);
            CREATOR = (Parcelable.Creator) new ParcelCreator();
            // getField fails if the field is missing or not public, and getInt(null) fails if it
            // is not static; either way the catch below rethrows, so class initialization fails.
            $stable = Class.forName("com.evridor.core.data.model.TotpRegisterResponse").getField("$stable").getInt(null);
            int step = initCounterA + 95;
            initCounterB = step % 128;
            int parity = step % 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Constructor used by deserializeScreen: bit 0 of seenMask says whether the response element
     * was present in the input. With seenMask 1 the test fails and the field is assigned; with
     * seenMask 0, 0 & 1 is 0, so the missing-field exception is thrown and no object is built.
     */
    public TotpActivationScreen(int seenMask, TotpRegisterResponse response, SerializationConstructorMarker marker) {
        if (1 != (seenMask & 1)) {
            int step = counterB + 51;
            counterA = step % 128;
            int parity = step % 2;
            // Reports which required element is absent by comparing seenMask with the required
            // mask 1, naming it from the serializer's descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1,
                    TotpActivationScreenSerializer.INSTANCE.getDescriptor());
            int next = counterA + 1;
            counterB = next % 128;
            if (next % 2 != 0) {
                int zero = 2 % 2;
            }
        }
        this.response = response;
    }

    /**
     * Plain constructor used by ParcelCreator and by callers; it accepts null without checking.
     */
    public TotpActivationScreen(TotpRegisterResponse totpRegisterResponse) {
        this.response = totpRegisterResponse;
    }

    /**
     * Returns 0, meaning the parcel holds no file descriptors; writeToParcel writes only the
     * nested response.
     */
    @Override
    public final int describeContents() {
        int zero = 2 % 2;
        int current = counterB;
        int step = current + 119;
        counterA = step % 128;
        int parity = step % 2;
        int next = current + 105;
        counterA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return 0;
    }

    /**
     * Equality rests only on the response: the same reference is equal at once, any other type is
     * not equal, and two screens are compared with a null-safe equals on their responses.
     */
    @Override
    public final boolean equals(Object other) {
        int zero = 2 % 2;
        int current = counterB;
        int step = current + 123;
        counterA = step % 128;
        int parity = step % 2;
        if (this == other) {
            return true;
        }
        if (other instanceof TotpActivationScreen) {
            TotpActivationScreen screen = (TotpActivationScreen) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value, so two screens that both hold null compare equal.
            if (!Intrinsics.areEqual(response, screen.response)) {
                int next = counterB + 39;
                counterA = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return false;
            }
            return true;
        }
        current += 55;
        counterA = current % 128;
        int nextParity = current % 2;
        return false;
    }

    /**
     * Agrees with equals: a null response hashes to 0 and any other response gives its own
     * hashCode, so screens that compare equal through their responses also hash alike.
     */
    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        int current = TotpActivationScreen.counterA;
        int step = current + 79;
        counterB = step % 128;
        TotpRegisterResponse totpRegisterResponse;
        hashing: {
            if (step % 2 == 0) {
                totpRegisterResponse = this.response;
                int crash = 42 / 0;
                if (totpRegisterResponse != null) {
                    break hashing;
                }
            } else {
                totpRegisterResponse = this.response;
                if (totpRegisterResponse != null) {
                    break hashing;
                }
            }
            current += 109;
            counterB = current % 128;
            if (current % 2 == 0) {
                int crash = 61 / 0;
            }
            // Reached only when the response is null.
            return 0;
        }
        int hashCode = totpRegisterResponse.hashCode();
        int next = TotpActivationScreen.counterA + 17;
        counterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return hashCode;
    }

    /**
     * Builds the text as prefix, then the response, then suffix; both pieces are decoded at run
     * time by decodeString from the arguments worked out here.
     */
    @Override
    public final String toString() {
        int zero = 2 % 2;
        TotpRegisterResponse totpRegisterResponse = this.response;
        int prefixSeed = (ViewConfiguration.getJumpTapTimeout() >> 16) - 1955311876;
        int prefixStart = ExpandableListView.getPackedPositionGroup(0L) + 765751804;
        byte prefixXor = (byte) (MotionEvent.axisFromString("") + 1);
        short prefixShift = (short) (Color.green(0) - 115);
        int prefixLengthKey = View.resolveSize(0, 0) - 95;
        Object[] prefixOut = new Object[1];
        // decodeString returns through a one-element array; the string is in prefixOut[0] once it
        // returns.
        decodeString(prefixSeed, prefixStart, prefixXor, prefixShift, prefixLengthKey, prefixOut);
        // intern makes repeated calls share one String instance for the prefix.
        String prefix = ((String) prefixOut[0]).intern();
        // StringBuilder.append(Object) writes the response's own toString, or the text null when
        // the response is null.
        StringBuilder stringBuilder = new StringBuilder(prefix).append(totpRegisterResponse);
        int suffixSeed = -1955311919 - Color.argb(0, 0, 0, 0);
        int suffixStart = 765751833 - TextUtils.indexOf("", '0');
        byte suffixXor = (byte) (ViewConfiguration.getTouchSlop() >> 8);
        short suffixShift = (short) (-36 - TextUtils.lastIndexOf("", '0', 0));
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int suffixLengthKey = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 96;
        Object[] suffixOut = new Object[1];
        // Same protocol as for the prefix: the decoded suffix arrives in suffixOut[0] and is
        // interned before it is appended.
        decodeString(suffixSeed, suffixStart, suffixXor, suffixShift, suffixLengthKey, suffixOut);
        String text = stringBuilder.append(((String) suffixOut[0]).intern()).toString();
        int step = counterA + 57;
        counterB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return text;
    }

    /**
     * Writes the response as a single Parcelable entry; ParcelCreator.createFromParcel reads
     * exactly one entry back, so the two must stay in the same order and count if fields are
     * added.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int zero = 2 % 2;
        int step = counterA + 71;
        counterB = step % 128;
        int parity = step % 2;
        // Throws if the framework passes a null parcel, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "");
        // The cast to Parcelable needs TotpRegisterResponse to implement Parcelable at run time; a
        // null response is written as the parcel's null marker and comes back as null.
        parcel.writeParcelable((Parcelable) response, flags);
        int next = counterB + 53;
        counterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Plain accessor for the wrapped response, which may be null.
     */
    public final TotpRegisterResponse getResponse() {
        int zero = 2 % 2;
        int current = TotpActivationScreen.counterA;
        int step = current + 125;
        counterB = step % 128;
        int parity = step % 2;
        TotpRegisterResponse totpRegisterResponse = this.response;
        int next = current + 71;
        counterB = next % 128;
        if (next % 2 == 0) {
            int crash = 69 / 0;
        }
        return totpRegisterResponse;
    }

    // Decodes an obfuscated string with the help of reflectively resolved helpers; the result goes to out[0].
    private static void decodeString(int seed, int start, byte xorKey, short shift, int lengthKey, Object[] out) {
        try {
            int zero = 2 % 2;
            // CharIntRecord carries the working index, count, current char and previous char; it
            // is passed to the reflective call at the start of the output and then updated by the
            // loop below.
            CharIntRecord state = new CharIntRecord();
            StringBuilder builder = new StringBuilder();
            // Snapshot of the static key, handed with lengthKey to the first reflective call that
            // gives the character count.
            int key = charKey;
            Throwable failure;
            decoding: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthKey;
                    // ReflectionCache.lookup returns the cached Method for this id; on a miss it
                    // is resolved with ReflectionCache.load from a class index, a key, an offset
                    // and a one-character name from methodName, and later calls reuse the cached
                    // Method.
                    Object method = ReflectionCache.lookup(784255984);
                    if (method == null) {
                        int classIndex = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        char classKey = (char) (11434 - TextUtils.indexOf("", '0', 0, 0));
                        int methodOffset = 417 - TextUtils.lastIndexOf("", '0');
                        byte low = (byte) 0;
                        byte high = (byte) (low - 1);
                        method = ReflectionCache.load(classIndex, classKey, methodOffset, 1126083433, false,
                                methodName(low, high, (byte) (high + 4)), new Class[]{int.class, int.class});
                    }
                    // The invoked method returns the number of characters to produce; -1 picks the
                    // branch below, which reads the count from a table.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Failures are not thrown here; they leave the labelled block and are
                    // unwrapped at its end, so the caller sees the cause and not the reflection
                    // wrapper.
                    failure = e;
                    break decoding;
                }
                int lengthMarker;
                // lengthMarker records that the count came from a table; it is added to the start
                // index at the top of the output loop, moving the first read one place further.
                if (count == -1) {
                    lengthMarker = 1;
                } else {
                    lengthMarker = 0;
                }
                if (lengthMarker == 1) {
                    // Builds a converted copy of byteTable, one reflective call per byte; with an
                    // empty table the loop does nothing and no call is made.
                    byte[] table = TotpActivationScreen.byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte value = table[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.lookup(-1496488331);
                                if (method == null) {
                                    int classIndex = 5 - Color.blue(0);
                                    char classKey = (char) TextUtils.indexOf("", "");
                                    int methodOffset = 555 - TextUtils.getOffsetBefore("", 0);
                                    byte low = (byte) 0;
                                    byte high = (byte) (low - 1);
                                    method = ReflectionCache.load(classIndex, classKey, methodOffset, -882047252, false,
                                            methodName(low, high, (byte) -high), new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            decoded[index] = byteValue;
                        }
                        table = decoded;
                    }
                    // With byteTable present the count comes from one byte at a position computed
                    // reflectively from start and offsetKey; otherwise it comes from shortTable at
                    // start plus a key-derived offset.
                    if (table != null) {
                        int step = decodeCounterA + 25;
                        decodeCounterB = step % 128;
                        int next;
                        if (step % 2 == 0) {
                            byte[] source = TotpActivationScreen.byteTable;
                            int keyOffset = TotpActivationScreen.offsetKey;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = keyOffset;
                                args[0] = start;
                                Object method = ReflectionCache.lookup(784255984);
                                if (method == null) {
                                    int classIndex = 5 - KeyEvent.normalizeMetaState(0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    char classKey = (char) (11435 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                    int methodOffset = 418 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    byte low = (byte) 0;
                                    byte high = (byte) (low - 1);
                                    method = ReflectionCache.load(classIndex, classKey, methodOffset, 1126083433, false,
                                            methodName(low, high, (byte) (high + 4)), new Class[]{int.class, int.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            next = (byte) (int) (source[position] | 0xdddcba286f2766a5L) / (int) (charKey * -2459886613624822107L);
                        } else {
                            byte[] source = TotpActivationScreen.byteTable;
                            int keyOffset = TotpActivationScreen.offsetKey;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = keyOffset;
                                args[0] = start;
                                Object method = ReflectionCache.lookup(784255984);
                                if (method == null) {
                                    int classIndex = TextUtils.getCapsMode("", 0, 0) + 5;
                                    char classKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 11435);
                                    int methodOffset = 418 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    byte low = (byte) 0;
                                    byte high = (byte) (low - 1);
                                    method = ReflectionCache.load(classIndex, classKey, methodOffset, 1126083433, false,
                                            methodName(low, high, (byte) (high + 4)), new Class[]{int.class, int.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            next = (byte) (int) (source[position] ^ 0xdddcba286f2766a5L) + (int) (charKey ^ 0xdddcba286f2766a5L);
                        }
                        // Narrowing to byte keeps the count in the range -128 to 127, so a count
                        // taken from the byte path never goes above 127.
                        count = (byte) next;
                    } else {
                        count = (short) ((short) (int) (shortTable[start + (int) (TotpActivationScreen.offsetKey ^ 0xdddcba286f2766a5L)]
                                ^ 0xdddcba286f2766a5L) + (int) (charKey ^ 0xdddcba286f2766a5L));
                    }
                }
                // A count of zero or less skips the loop and leaves the builder empty, so out[0]
                // gets whatever the builder holds.
                if (count > 0) {
                    // The loop reads the table backwards with index--, so the index starts at the
                    // far end of the run: start plus count minus 2, plus the key offset and the
                    // marker.
                    state.index = start + count - 2 + (int) (TotpActivationScreen.offsetKey ^ 0xdddcba286f2766a5L) + lengthMarker;
                    int mode = modeKey;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = mode;
                        args[1] = seed;
                        args[0] = state;
                        // This reflective call receives the state, seed, modeKey and builder and
                        // returns a StringBuilder; state.current is appended to what it returns,
                        // which gives the first character before the loop.
                        Object method = ReflectionCache.lookup(1409490861);
                        if (method == null) {
                            int classIndex = 5 - TextUtils.getOffsetAfter("", 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char classKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 13539);
                            int methodOffset = 513 - KeyEvent.getDeadChar(0, 0);
                            byte low = (byte) 0;
                            byte high = (byte) (low - 1);
                            method = ReflectionCache.load(classIndex, classKey, methodOffset, 967016244, false,
                                    methodName(low, high, (byte) (high + 1)),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    ((StringBuilder) result).append(state.current);
                    // Each later character is stored as a difference from the one before, so
                    // previous must be set from the first character before the loop starts.
                    state.previous = state.current;
                    // Makes a per-byte XOR copy of byteTable; the loop below still reads byteTable
                    // itself, not this copy.
                    byte[] table = TotpActivationScreen.byteTable;
                    if (table != null) {
                        int step = decodeCounterA + 39;
                        decodeCounterB = step % 128;
                        int parity = step % 2;
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0xdddcba286f2766a5L);
                        }
                        int next = decodeCounterB + 103;
                        decodeCounterA = next % 128;
                        int nextParity = next % 2;
                        table = decoded;
                    }
                    // The byte table is used only when it exists and the counter parity is even;
                    // in every other case the short table is read.
                    int useBytes;
                    if (table != null) {
                        int step = decodeCounterB + 91;
                        decodeCounterA = step % 128;
                        if (step % 2 == 0) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                    } else {
                        useBytes = 0;
                    }
                    // Counting starts at 1 because the first character was appended above, so the
                    // loop adds count minus 1 more characters.
                    state.count = 1;
                    while (state.count < count) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (TotpActivationScreen.byteTable[state.index--] ^ 0xdddcba286f2766a5L);
                            // The next char is previous plus ((value + shift) ^ xorKey), narrowed
                            // to char; for example, previous 97 with a term of 1 gives 98, and the
                            // char cast wraps negative sums into the range 0 to 65535.
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ xorKey));
                        } else {
                            short value = (short) (int) (shortTable[state.index--] ^ 0xdddcba286f2766a5L);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // The result goes into the caller's array rather than being returned, because the
                // method's signature is void.
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps exceptions from the invoked method, so the cause is rethrown
            // when there is one, and the original failure when there is not.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave this method without declaring or wrapping
            // them.
            throw rethrow(thrown);
        }
    }

    /**
     * Runs first in the static initializer; decodeString reads these keys, and toString depends on
     * them.
     */
    static void initKeys() {
        offsetKey = -1115887455;
        charKey = 1864853243;
        modeKey = 464312317;
        byteTable = new byte[]{};
    }

    // Builds the name passed to the reflection cache from the name table.
    private static String methodName(byte lengthSeed, short offset, short valueSeed) {
        int length = lengthSeed * 4 + 1;
        int index = offset + 4;
        int value = 105 - valueSeed;
        byte[] table = nameTable;
        byte[] chars = new byte[length];
        int position;
        if (table == null) {
            value += length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int nextPosition = position + 1;
            chars[position] = (byte) value;
            if (nextPosition == length) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to the char
                // with the same low 8 bits, so negative bytes become chars 128 to 255.
                return new String(chars, 0);
            }
            value += table[index];
            position = nextPosition;
        }
    }

    /**
     * Generic sneaky throw: because T is inferred as unchecked, a checked Throwable passes through
     * without being declared. The RuntimeException return type lets callers write throw rethrow(e)
     * so the compiler sees that the path ends, although the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * kotlinx.serialization serializer for the screen: a single INSTANCE whose descriptor has one
     * element, and whose serialize and deserialize calls pass to the private static methods below.
     */
    @Deprecated
    public static final class TotpActivationScreenSerializer implements GeneratedSerializer {
        /**
         * Mixed with a constant by XOR into every value that decodeChars decodes; initNameKey sets
         * it before the first decode.
         */
        private static long nameKey;
        /**
         * Byte source for lookupName; it is indexed only for names longer than one character.
         */
        private static final byte[] lookupTable = {};
        private static final int lookupBase;
        private static int charCounterA;
        private static int charCounterB;
        private static int stepA;
        private static int stepB;
        private static int setupA;
        private static int setupB;
        public static final TotpActivationScreenSerializer INSTANCE;
        /**
         * Built once in the static initializer; the screen's serialization constructor uses the
         * same instance to report a missing field.
         */
        private static final SerialDescriptor descriptor;

        static {
            // initNameKey must run before decodeChars, and INSTANCE must exist before the
            // descriptor, because PluginGeneratedSerialDescriptor takes the serializer as an
            // argument.
            lookupBase = 213;
            charCounterA = 0;
            charCounterB = 1;
            stepA = 0;
            stepB = 1;
            setupA = 0;
            setupB = 1;
            initNameKey();
            INSTANCE = new TotpActivationScreenSerializer();
            char[] encodedName = {};
            int serialNameKey = 52433 - Drawable.resolveOpacity(0, 0);
            Object[] nameOut = new Object[1];
            // The decoded serial name names the descriptor, and through it the type in encoded
            // output.
            decodeChars(encodedName, serialNameKey, nameOut);
            String serialName = ((String) nameOut[0]).intern();
            GeneratedSerializer<TotpActivationScreen> serializer = (GeneratedSerializer) INSTANCE;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor(serialName, serializer, 1);
            char[] encodedElement = {};
            int elementKey = 63928 - ImageFormat.getBitsPerPixel(0);
            Object[] elementOut = new Object[1];
            decodeChars(encodedElement, elementKey, elementOut);
            // Passing false marks the element as not optional, which is why deserialization
            // without it ends in the missing-field exception.
            pluginGeneratedSerialDescriptor.addElement(((String) elementOut[0]).intern(), false);
            descriptor = (SerialDescriptor) pluginGeneratedSerialDescriptor;
            int step = setupB + 3;
            setupA = step % 128;
            if (step % 2 != 0) {
                int crash = 63 / 0;
            }
        }

        // Decodes an obfuscated char array with the help of reflectively resolved helpers; the result goes to out[0].
        private static void decodeChars(char[] encoded, int key, Object[] out) {
            try {
                int zero = 2 % 2;
                // DimensionPair is shared state: width holds the key and height serves as the loop
                // index, and both are passed to the reflective methods below.
                DimensionPair dimensionPair = new DimensionPair();
                dimensionPair.width = key;
                int length = encoded.length;
                long[] values = new long[length];
                dimensionPair.height = 0;
                // The loop body never changes height itself; the loop advances only because the
                // second reflective call updates the pair, so that call must not be removed.
                while (dimensionPair.height < encoded.length) {
                    int index = dimensionPair.height;
                    char encodedChar = encoded[dimensionPair.height];
                    Throwable failure;
                    decoding: {
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = dimensionPair;
                            args[1] = dimensionPair;
                            args[0] = (int) encodedChar;
                            Object method = ReflectionCache.lookup(632696193);
                            if (method == null) {
                                int classIndex = 5 - KeyEvent.keyCodeFromString("");
                                char classKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41369);
                                int methodOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 291;
                                byte low = (byte) -1;
                                byte high = (byte) -low;
                                method = ReflectionCache.load(classIndex, classKey, methodOffset, 1209421080, false,
                                        lookupName(low, high, (byte) (high - 1)),
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            // Returns the decoded value for one char as a long; the char goes in
                            // as an int together with the shared pair.
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        // XORs the value with nameKey mixed with a constant, so a different
                        // nameKey gives different text.
                        values[index] = longValue ^ (nameKey ^ 0xed589eb434a7225L);
                        try {
                            Object[] args = {dimensionPair, dimensionPair};
                            Object method = ReflectionCache.lookup(791928099);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int classIndex = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5;
                                char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                int methodOffset = 611 - MotionEvent.axisFromString("");
                                byte low = (byte) -1;
                                byte high = (byte) (low + 1);
                                method = ReflectionCache.load(classIndex, classKey, methodOffset, 1116978618, false,
                                        lookupName(low, high, (byte) high), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        int step = charCounterB + 117;
                        charCounterA = step % 128;
                        int parity = step % 2;
                        continue;
                    }
                    // Unwraps the exception that reflection wrapped, so callers see the invoked
                    // method's own exception.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Second pass: each long keeps only its low 16 bits in the cast to char; for
                // example, 0x10041 becomes 0x0041.
                char[] chars = new char[length];
                dimensionPair.height = 0;
                // Again the loop depends on the reflective call to move height forward, after
                // height was reset to 0 just above.
                while (dimensionPair.height < encoded.length) {
                    chars[dimensionPair.height] = (char) (int) values[dimensionPair.height];
                    try {
                        Object[] args = {dimensionPair, dimensionPair};
                        Object method = ReflectionCache.lookup(791928099);
                        if (method == null) {
                            int classIndex = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int methodOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 612;
                            byte low = (byte) -1;
                            byte high = (byte) (low + 1);
                            method = ReflectionCache.load(classIndex, classKey, methodOffset, 1116978618, false,
                                    lookupName(low, high, (byte) high), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The caller reads the finished string from out[0].
                out[0] = new String(chars);
                int step = charCounterB + 31;
                charCounterA = step % 128;
                int parity = step % 2;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private TotpActivationScreenSerializer() {
        }

        /**
         * Checks its arguments, then opens a structure for the descriptor, writes the single
         * element through write$Self$common and closes the structure; kotlinx encoders need
         * beginStructure and endStructure in that order around the elements.
         */
        private static void serializeScreen(Encoder encoder, TotpActivationScreen totpActivationScreen) {
            int zero = 2 % 2;
            int step = stepA + 55;
            stepB = step % 128;
            if (step % 2 == 0) {
                Intrinsics.checkNotNullParameter(encoder, "");
                Intrinsics.checkNotNullParameter(totpActivationScreen, "");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
                TotpActivationScreen.write$Self$common(totpActivationScreen, beginStructure, serialDescriptor);
                beginStructure.endStructure(serialDescriptor);
                int crash = 50 / 0;
            } else {
                Intrinsics.checkNotNullParameter(encoder, "");
                Intrinsics.checkNotNullParameter(totpActivationScreen, "");
                SerialDescriptor serialDescriptor2 = descriptor;
                CompositeEncoder beginStructure2 = encoder.beginStructure(serialDescriptor2);
                TotpActivationScreen.write$Self$common(totpActivationScreen, beginStructure2, serialDescriptor2);
                beginStructure2.endStructure(serialDescriptor2);
            }
        }

        /**
         * Supports both decoder modes. In sequential mode element 0 is read directly and seenMask
         * stays 1. Otherwise decodeElementIndex is polled until it returns -1, the library's end
         * marker, reading the response for index 0 and setting bit 0 of seenMask.
         */
        private static TotpActivationScreen deserializeScreen(Decoder decoder) {
            try {
                int zero = 2 % 2;
                Intrinsics.checkNotNullParameter(decoder, "");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                boolean decodeSequentially = beginStructure.decodeSequentially();
                int seenMask = 1;
                TotpRegisterResponse response;
                if (!decodeSequentially) {
                    int reading = 1;
                    response = null;
                    elements: while (true) {
                        seenMask = 0;
                        while (reading != 0) {
                            int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                            if (elementIndex != -1) {
                                // The descriptor has a single element, so any index other than 0
                                // is rejected with UnknownFieldException.
                                if (elementIndex != 0) {
                                    throw new UnknownFieldException(elementIndex);
                                }
                                int step = stepB + 89;
                                stepA = step % 128;
                                if (step % 2 != 0) {
                                    response = (TotpRegisterResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0,
                                            (DeserializationStrategy) Class.forName("com.evridor.core.data.model.TotpRegisterResponse$$serializer")
                                            .getField("INSTANCE").get(null), response);
                                    continue elements;
                                }
                                // Passes the response read so far as the old value, so a repeated
                                // key in the input replaces the earlier value.
                                response = (TotpRegisterResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0,
                                        (DeserializationStrategy) Class.forName("com.evridor.core.data.model.TotpRegisterResponse$$serializer")
                                        .getField("INSTANCE").get(null), response);
                                seenMask = 1;
                                continue;
                            }
                            int step = stepA + 105;
                            stepB = step % 128;
                            int parity = step % 2;
                            reading = 0;
                        }
                        break;
                    }
                } else {
                    // Sequential mode reads in descriptor order, so element 0 is read once, with
                    // no old value.
                    response = (TotpRegisterResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0,
                            (DeserializationStrategy) Class.forName("com.evridor.core.data.model.TotpRegisterResponse$$serializer")
                            .getField("INSTANCE").get(null), null);
                    int step = stepB + 95;
                    stepA = step % 128;
                    int parity = step % 2;
                }
                // endStructure must come after the last element is read, before the object is
                // built.
                beginStructure.endStructure(serialDescriptor);
                // The constructor checks seenMask: if element 0 never arrived the mask is 0 and it
                // throws the missing-field exception, so a screen is never built from incomplete
                // input.
                return new TotpActivationScreen(seenMask, response, null);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            try {
                int zero = 2 % 2;
                int step = stepA + 79;
                stepB = step % 128;
                int parity = step % 2;
                // Wraps the response serializer as nullable, matching the nullable encode and
                // decode calls that carry element 0.
                KSerializer[] serializers = {BuiltinSerializersKt.getNullable((KSerializer) Class.forName("com.evridor.core.data.model.TotpRegisterResponse$$serializer")
                        .getField("INSTANCE").get(null))};
                int next = stepA + 75;
                stepB = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return serializers;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int zero = 2 % 2;
            int step = stepB + 121;
            stepA = step % 128;
            int parity = step % 2;
            // Passes straight through to deserializeScreen; the returned object has already had
            // its required element checked.
            TotpActivationScreen totpActivationScreen = deserializeScreen(decoder);
            int next = stepA + 95;
            stepB = next % 128;
            int nextParity = next % 2;
            return totpActivationScreen;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            int zero = 2 % 2;
            int step = stepB + 73;
            stepA = step % 128;
            int parity = step % 2;
            // The cast throws ClassCastException if the value is not a TotpActivationScreen,
            // before anything is encoded.
            serializeScreen(encoder, (TotpActivationScreen) value);
            int next = stepB + 77;
            stepA = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            int zero = 2 % 2;
            int step = stepB + 83;
            stepA = step % 128;
            int parity = step % 2;
            // Uses the library's default for a class with no type parameters.
            KSerializer<?>[] serializers = GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            int next = stepA + 5;
            stepB = next % 128;
            int nextParity = next % 2;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            int zero = 2 % 2;
            int step = stepB + 99;
            // Returns the shared descriptor built in the static initializer; it is never rebuilt
            // per call.
            int current = stepA = step % 128;
            int parity = step % 2;
            SerialDescriptor serialDescriptor = descriptor;
            int next = current + 15;
            stepB = next % 128;
            if (next % 2 == 0) {
                int crash = 89 / 0;
            }
            return serialDescriptor;
        }

        /**
         * Runs first in the serializer's static initializer, because decodeChars reads nameKey.
         */
        static void initNameKey() {
            nameKey = 7198431068705616223L;
        }

        // Builds the name passed to the reflection cache from the lookup table.
        private static String lookupName(int offset, int valueSeed, int lengthSeed) {
            int value = valueSeed + 109;
            int doubled = lengthSeed * 2;
            int index = offset + 4;
            byte[] table = lookupTable;
            byte[] chars = new byte[1 - doubled];
            int last = 0 - doubled;
            int position;
            if (table == null) {
                position = 0;
                value = index + -last;
            } else {
                position = 0;
            }
            while (true) {
                chars[position] = (byte) value;
                if (position == last) {
                    return new String(chars, 0);
                }
                index++;
                position++;
                value += -table[index];
            }
        }

        /**
         * Same sneaky rethrow as in the outer class, so checked Throwables from reflection escape
         * unchanged.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Companion object through which kotlinx.serialization and callers get the serializer.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the single serializer INSTANCE, typed for this class.
         */
        public final KSerializer<TotpActivationScreen> serializer() {
            return (KSerializer) TotpActivationScreenSerializer.INSTANCE;
        }

        /**
         * The byte argument is ignored; this constructor only gives the outer static initializer a
         * way to create the Companion.
         */
        public Companion(byte marker) {
            this();
        }
    }

    /**
     * Rebuilds screens from a Parcel for the framework through CREATOR.
     */
    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Reads the single Parcelable that writeToParcel wrote, using this class's loader so
            // that the TotpRegisterResponse class can be found; a null entry gives a screen with a
            // null response.
            return new TotpActivationScreen((TotpRegisterResponse) parcel.readParcelable(TotpActivationScreen.class
                    .getClassLoader()));
        }

        @Override
        public final Object[] newArray(int size) {
            // Gives an array of the requested size with every slot null, as the framework expects
            // from newArray.
            return new TotpActivationScreen[size];
        }
    }

    /**
     * Writes element 0 on every call, even when the response is null, using the
     * TotpRegisterResponse serializer found by reflection; the descriptor must be the one passed
     * to beginStructure, and any reflective failure leaves through rethrow.
     */
    public static final void write$Self$common(TotpActivationScreen totpActivationScreen, CompositeEncoder compositeEncoder,
            SerialDescriptor serialDescriptor) {
        try {
            int zero = 2 % 2;
            int step = counterB + 111;
            counterA = step % 128;
            int parity = step % 2;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0,
                    (SerializationStrategy) Class.forName("com.evridor.core.data.model.TotpRegisterResponse$$serializer")
                    .getField("INSTANCE").get(null), totpActivationScreen.response);
            int next = counterB + 39;
            counterA = next % 128;
            int nextParity = next % 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
