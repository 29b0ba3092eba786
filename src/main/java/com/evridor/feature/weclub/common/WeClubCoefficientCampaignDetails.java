/*
 * Holds one long campaign identifier as an immutable value with value-based equality, plus a
 * kotlinx.serialization serializer that writes and reads it as the single required element
 * "campaignId". Encoding goes through write$Self$common, and decoding goes through decodeCampaign.
 * Before it decodes, decodeCampaign reads and may rewrite several static fields reached through
 * ReflectionCache, naming them with strings built by unpackString and decryptString. The
 * serializer's methods share mutable static counters, and most entry points update one counter
 * from another. The static initializer must run initStatics first, because decryptString reads the
 * key characters, seed and mode flags it sets; the marker constructor then rejects decoded input
 * that lacks campaignId.
 */
package com.evridor.feature.weclub.common;

import android.graphics.Color;
import android.graphics.ImageFormat;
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

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import app.fetch.IntPairHolder;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;

/**
 * Immutable holder for a single campaign id; the annotation ties it to the nested generated
 * serializer exposed through Companion.
 */
@Serializable
public final class WeClubCoefficientCampaignDetails {

    /**
     * The only state, so equals, hashCode, toString and both encoding paths all read this one
     * value.
     */
    private final long campaignId;

    /**
     * Public constructor used by callers; unlike the marker constructor it performs no presence
     * check.
     */
    public WeClubCoefficientCampaignDetails(long campaignId) {
        this.campaignId = campaignId;
    }

    public final long getCampaignId() {
        return this.campaignId;
    }

    /**
     * Two instances are equal exactly when their ids match, so a decoded copy equals the original
     * it was encoded from.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WeClubCoefficientCampaignDetails)) return false;
        WeClubCoefficientCampaignDetails details = (WeClubCoefficientCampaignDetails) other;
        return this.campaignId == details.campaignId;
    }

    /**
     * Derived from the same id that equals compares, keeping the hashCode contract: equal ids give
     * equal hashes.
     */
    public final int hashCode() {
        return Long.hashCode(this.campaignId);
    }

    /**
     * Renders the id in the usual data-class form, for example campaignId 42 gives
     * WeClubCoefficientCampaignDetails(campaignId=42).
     */
    public final String toString() {
        return "WeClubCoefficientCampaignDetails(campaignId=" + this.campaignId + ")";
    }

    /**
     * Static access point to the serializer, built through the byte-taking constructor because the
     * no-argument one is private.
     */
    public static final SerializerAccess Companion = new SerializerAccess((byte) 0);

    /**
     * Companion-style holder whose only job is to hand out the shared serializer singleton.
     */
    public static final class SerializerAccess {

        private SerializerAccess() {
        }

        /**
         * Returns the one INSTANCE created in the serializer's static initializer, so every caller
         * gets the same object and descriptor.
         */
        public final KSerializer<WeClubCoefficientCampaignDetails> serializer() {
            CampaignDetailsSerializer s = CampaignDetailsSerializer.INSTANCE;
            return s;
        }

        /**
         * The byte argument is ignored; it only gives outside code a non-private way to reach the
         * private constructor.
         */
        public SerializerAccess(byte b) {
            this();
        }
    }

    /**
     * Generated-style serializer for the class. Its state lives entirely in static fields, so all
     * uses of INSTANCE share the same descriptor, counters and flags.
     */
    @Deprecated
    public static final class CampaignDetailsSerializer implements GeneratedSerializer<WeClubCoefficientCampaignDetails> {

        /**
         * Delta table read by unpackString, which starts its walk at an index derived from its
         * first argument.
         */
        private static final byte[] encodedBytes = {};
        /**
         * Delta table read by buildKeyString, the source of the method names that decryptString
         * resolves.
         */
        private static final byte[] encodedTable = {};
        private static final int tableSize = 8;

        /**
         * Masked with small constants in decryptString to form the first byte passed to
         * buildKeyString.
         */
        private static final int keyMask = 227;
        /**
         * Set by initStatics; decryptString maps each character through a reflectively resolved
         * method before using the array as a lookup table.
         */
        private static char[] keyChars;
        /**
         * Passed through a reflectively resolved transform in decryptString; the result is
         * subtracted from every produced character.
         */
        private static int seed;
        /**
         * Selects the char-array path in decryptString, but only when strictMode is false.
         */
        private static boolean useAltMode;
        /**
         * Checked first in decryptString; when true, the byte-array path runs and the other paths
         * are skipped.
         */
        private static boolean strictMode;

        /**
         * Counter pair used only inside decryptString's char path; counterB is recomputed from
         * counterA modulo 128.
         */
        private static int counterA = 0;
        private static int counterB = 1;
        public static final CampaignDetailsSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        /**
         * Shared counters updated on entry to most serializer methods; each update keeps the
         * result in 0..127 through modulo 128.
         */
        private static int stateA = 0;
        private static int stateB = 1;
        private static int stateC = 0;
        private static int stateD = 1;

        static {
            // Must run before INSTANCE is built, because the descriptor and every later
            // decryptString call depend on the values it assigns.
            CampaignDetailsSerializer.initStatics();
            CampaignDetailsSerializer instance = new CampaignDetailsSerializer();
            INSTANCE = instance;
            // Descriptor with the fully qualified serial name and room for exactly one element,
            // linked back to this serializer instance.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.evridor.feature.weclub.common.WeClubCoefficientCampaignDetails",
                    instance,
                    1
            );
            // The false flag marks campaignId as required, which is why decoding demands bit 1 in
            // the seen mask.
            pluginDescriptor.addElement("campaignId", false);
            descriptor = (SerialDescriptor) pluginDescriptor;
            // With stateD at its initial 1, stateC becomes 70, and 70 modulo 128 stays 70; that is
            // even, so initialization continues past the check.
            stateC = 69 + stateD;
            stateC = stateC % 128;
            if (stateC % 2 != 0) {
                throw null;
            }
        }

        /**
         * Private so the static initializer's INSTANCE is the only serializer object.
         */
        private CampaignDetailsSerializer() {
        }

        /**
         * Lists the element serializers in descriptor order. With stateA at 0, entry is 85, which
         * is odd, so the one-element LongSerializer array is returned.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            int chk = 2 % 2;
            int entry = stateA + 85;
            stateB = entry % 128;
            KSerializer<?>[] result;
            if (entry % 2 == 0) {
                result = new KSerializer[0];
                result[1] = LongSerializer.INSTANCE;
            } else {
                result = new KSerializer[]{LongSerializer.INSTANCE};
            }
            int exit = stateA + 79;
            stateB = exit % 128;
            int exitParity = exit % 2;
            return result;
        }

        /**
         * Public decoding entry. With stateA at 0, entry is 71, which is odd, so the call falls
         * through to the single decodeCampaign call and returns its result.
         */
        @Override
        public WeClubCoefficientCampaignDetails deserialize(Decoder decoder) {
            int chk = 2 % 2;
            int entry = stateA + 71;
            stateB = entry % 128;
            if (entry % 2 == 0) {
                decodeCampaign(decoder);
                ((Object) null).hashCode();
                throw null;
            }
            return decodeCampaign(decoder);
        }

        /**
         * Runs a consistency check on shared static state, rebuilding it when the check fails. It
         * then decodes one long element and builds the result through the marker constructor. Any
         * throwable, checked or not, leaves through rethrow$ unchanged.
         */
        private WeClubCoefficientCampaignDetails decodeCampaign(Decoder decoder) {
            try {
                int chk = 2 % 2;
                int entry = stateB + 27;
                stateA = entry % 128;
                int entryParity = entry % 2;
                // Rejects a null decoder before any reflective work starts.
                Intrinsics.checkNotNull(decoder, "");
                // A null lookup result means the field is not yet available under this id, so it
                // is obtained through resolve, with a name produced by unpackString.
                Object shiftedField = ReflectionCache.lookup(1174978002);
                if (shiftedField == null) {
                    int kind = 5 - KeyEvent.normalizeMetaState(0);
                    char key = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 305;
                    byte first = encodedBytes[3];
                    Object[] nameOut = new Object[1];
                    unpackString((byte) 0, first, (byte) (first - 2), nameOut);
                    shiftedField = ReflectionCache.resolve(kind, key, offset, 732486987, false, (String) nameOut[0], null);
                }
                // Read as a static field, hence the null receiver; this is the stored value
                // compared below.
                long storedShifted = ((Field) shiftedField).getLong(null);
                int sourceLength = TextUtils.indexOf("", '0', 0) + 128;
                byte[] sourceClassBytes = {};
                Object[] sourceClassOut = new Object[1];
                // Produces a class name into sourceClassOut[0]; the method name below is obtained
                // the same way.
                decryptString(null, sourceLength, null, sourceClassBytes, sourceClassOut);
                Class<?> sourceClass = Class.forName((String) sourceClassOut[0]);
                float minVolume = AudioTrack.getMinVolume();
                int methodLength = 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                byte[] sourceMethodBytes = {};
                Object[] sourceMethodOut = new Object[1];
                decryptString(null, methodLength, null, sourceMethodBytes, sourceMethodOut);
                // Calls a no-argument static method that returns a Long; its value is the fresh
                // source checked against the stored one.
                long sourceValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodOut[0]).invoke(null)).longValue();
                // Second static field, holding the full long whose low twelve bits take part in
                // the comparison.
                Object valueField = ReflectionCache.lookup(1180519128);
                if (valueField == null) {
                    int kind = 4 - ExpandableListView.getPackedPositionChild(0L);
                    char key = (char) (TextUtils.lastIndexOf("", '0') + 1);
                    int offset = TextUtils.getCapsMode("", 0, 0) + 306;
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] nameOut = new Object[1];
                    unpackString(first, second, (byte) second, nameOut);
                    valueField = ReflectionCache.resolve(kind, key, offset, 738011713, false, (String) nameOut[0], null);
                }
                Object[] state;
                // Shifting left by 52 and then unsigned right by 52 keeps only the low 12 bits,
                // and subtraction binds tighter than >>. So the check is (source minus
                // low12(value)) >> 12 == stored. For example, with value 8197 (low bits 5) and
                // source 8197, (8197 - 5) >> 12 = 2, which matches a stored 8197 >> 12 = 2.
                if (storedShifted == sourceValue - (((Field) valueField).getLong(null) << 52 >>> 52) >> 12) {
                    // The matching branch reuses the existing state array instead of rebuilding
                    // it.
                    Object stateField = ReflectionCache.lookup(1177748565);
                    if (stateField == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int kind = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
                        float volume = AudioTrack.getMinVolume();
                        char key = (char) (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1);
                        int offset = Color.rgb(0, 0, 0) + 16777522;
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] nameOut = new Object[1];
                        unpackString(first, second, (byte) (second - 1), nameOut);
                        stateField = ReflectionCache.resolve(kind, key, offset, 731079884, false, (String) nameOut[0], null);
                    }
                    Object[] stored = (Object[]) ((Field) stateField).get(null);
                    // Fresh three-slot state: slots 0 and 1 copy the stored counts, and slot 2
                    // gets a newly mixed value.
                    state = new Object[]{new int[1], new int[1], new int[1]};
                    int firstValue = ((int[]) stored[0])[0];
                    int secondValue = ((int[]) stored[1])[0];
                    ((int[]) state[0])[0] = firstValue;
                    ((int[]) state[1])[0] = secondValue;
                    int memory = (int) Runtime.getRuntime().totalMemory();
                    int masked = ~(memory | 0x24f9c175);
                    int mixedSeed = -1673369956 + (~(0xdb063e8a | memory) | 0x24310065 | ~(0xbcef718 | memory)) * -880
                            + (~(0xdb063e8a | ~memory) | 0xf43108e7 | masked) * -880 + masked * 880 - 1321115884;
                    int shiftedLeft = mixedSeed << 13 ^ mixedSeed;
                    int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
                    ((int[]) state[2])[0] = shiftedRight ^ shiftedRight << 5;
                } else {
                    // Mismatch branch: obtains a helper class by name, calls one of its static
                    // methods with this serializer, and uses the int result to build new state.
                    int classLength = 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    byte[] classBytes = {};
                    Object[] classOut = new Object[1];
                    decryptString(null, classLength, null, classBytes, classOut);
                    Class<?> helperClass = Class.forName((String) classOut[0]);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int methodNameLength = 127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    byte[] methodBytes = {};
                    Object[] methodOut = new Object[1];
                    decryptString(null, methodNameLength, null, methodBytes, methodOut);
                    int instanceValue = ((Integer) helperClass.getMethod((String) methodOut[0], Object.class).invoke(null, this)).intValue();
                    // Reflective failures carry the real error as their cause, so the cause is
                    // rethrown when present, otherwise the wrapper itself.
                    try {
                        Object[] args = new Object[2];
                        args[1] = -1321115884;
                        args[0] = instanceValue;
                        Object stateFactory = ReflectionCache.lookup(-1009105023);
                        if (stateFactory == null) {
                            int kind = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                            char key = (char) Color.red(0);
                            int offset = View.combineMeasuredStates(0, 0) + 306;
                            byte first = encodedBytes[3];
                            Object[] nameOut = new Object[1];
                            unpackString((byte) 0, first, (byte) (first - 2), nameOut);
                            stateFactory = ReflectionCache.resolve(kind, key, offset, -1367726312, false, (String) nameOut[0],
                                    new Class[]{int.class, int.class});
                        }
                        // The factory is invoked with the helper's int and a constant; the
                        // returned array replaces the local state.
                        state = (Object[]) ((Method) stateFactory).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    Object stateField = ReflectionCache.lookup(1177748565);
                    if (stateField == null) {
                        int kind = TextUtils.lastIndexOf("", '0') + 6;
                        char key = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                        int offset = 306 - (ViewConfiguration.getTapTimeout() >> 16);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] nameOut = new Object[1];
                        unpackString(first, second, (byte) (second - 1), nameOut);
                        stateField = ReflectionCache.resolve(kind, key, offset, 731079884, false, (String) nameOut[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long refreshed;
                    // Fetches a fresh long through the same kind of reflective no-argument static
                    // method as the check's source.
                    try {
                        int refreshLength = ExpandableListView.getPackedPositionType(0L) + 127;
                        byte[] refreshClassBytes = {};
                        Object[] refreshClassOut = new Object[1];
                        decryptString(null, refreshLength, null, refreshClassBytes, refreshClassOut);
                        Class<?> refreshClass = Class.forName((String) refreshClassOut[0]);
                        int refreshMethodLength = TextUtils.getTrimmedLength("") + 127;
                        byte[] refreshMethodBytes = {};
                        Object[] refreshMethodOut = new Object[1];
                        decryptString(null, refreshMethodLength, null, refreshMethodBytes, refreshMethodOut);
                        refreshed = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodOut[0]).invoke(null)).longValue();
                    } catch (Exception failure) {
                        // Any failure here surfaces as a plain RuntimeException that carries no
                        // cause.
                        throw new RuntimeException();
                    }
                    Long boxedValue = refreshed;
                    Object valueTarget = ReflectionCache.lookup(1180519128);
                    if (valueTarget == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int kind = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char key = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 306;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        unpackString(first, second, (byte) second, nameOut);
                        valueTarget = ReflectionCache.resolve(kind, key, offset, 738011713, false, (String) nameOut[0], null);
                    }
                    ((Field) valueTarget).set(null, boxedValue);
                    // Storing refreshed >> 12 keeps the check consistent: a later source S passes
                    // when R <= S < R - low12(R) + 4096. For example, with R = 8197, any S from
                    // 8197 up to 12283 gives (S - 5) >> 12 = 2.
                    Long boxedShifted = refreshed >> 12;
                    Object shiftedTarget = ReflectionCache.lookup(1174978002);
                    if (shiftedTarget == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int kind = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
                        char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int offset = 306 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        byte first = encodedBytes[3];
                        Object[] nameOut = new Object[1];
                        unpackString((byte) 0, first, (byte) (first - 2), nameOut);
                        shiftedTarget = ReflectionCache.resolve(kind, key, offset, 732486987, false, (String) nameOut[0], null);
                    }
                    ((Field) shiftedTarget).set(null, boxedShifted);
                }

                // Both branches above leave state as a three-slot array of one-element int arrays;
                // slots 0 and 1 are compared next.
                Object secondSlot = state[1];
                int secondCount = ((int[]) secondSlot)[0];
                Object firstSlot = state[0];
                int firstCount = ((int[]) firstSlot)[0];

                Object[] mixed;
                // When the two counts agree, the first two slots are copied into a new array and
                // slot 2 is re-mixed with the process id.
                if (firstCount == secondCount) {
                    mixed = new Object[]{new int[1], new int[1], new int[1]};
                    int previous = ((int[]) state[2])[0];
                    int firstCopy = ((int[]) firstSlot)[0];
                    int secondCopy = ((int[]) secondSlot)[0];
                    ((int[]) mixed[0])[0] = firstCopy;
                    ((int[]) mixed[1])[0] = secondCopy;
                    int pidBits = ~android.os.Process.myPid();
                    // Adds a process-id-derived term to the previous mix value before the same 13,
                    // 17 and 5 xorshift sequence.
                    int seeded = previous + (1919753916 + (0xffd74fff | pidBits) * 184 + (~(pidBits | 0xec10fd7) | 0xfb574aad) * 184);
                    int shiftedLeft = seeded << 13 ^ seeded;
                    int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
                    ((int[]) mixed[2])[0] = shiftedRight ^ shiftedRight << 5;
                } else {
                    int[] probe = new int[firstCount];
                    int last = firstCount - 1;
                    probe[last] = 1;
                    Toast.makeText(null, probe[firstCount * last % 2 - 1], 1).show();
                    mixed = new Object[]{new int[1], new int[1], new int[1]};
                    int previous = ((int[]) state[2])[0];
                    int firstCopy = ((int[]) state[0])[0];
                    int secondCopy = ((int[]) state[1])[0];
                    ((int[]) mixed[0])[0] = firstCopy;
                    ((int[]) mixed[1])[0] = secondCopy;
                    int clock = (int) SystemClock.elapsedRealtime();
                    int inverted = ~clock;
                    int masked = ~(0xe76f1cfc | clock);
                    int seeded = previous + (-1844558408 + (~(0xff6618a6 | inverted) | masked) * 1150
                            + (~(0x1890e303 | inverted) | masked) * -575 + (~(clock | 0xff6618a6) | ~(inverted | 0x99e759)) * 575);
                    int shiftedLeft = seeded ^ seeded << 13;
                    int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
                    ((int[]) mixed[2])[0] = shiftedRight ^ shiftedRight << 5;
                }

                // Opening the structure must come before any element reads, and endStructure below
                // must follow them.
                SerialDescriptor serialDesc = descriptor;
                CompositeDecoder composite = decoder.beginStructure(serialDesc);
                // True when the format promises elements in descriptor order, letting the
                // element-index loop be skipped.
                boolean sequential = composite.decodeSequentially();

                // Derives a value through a chain of arithmetic. Expressions of the form (x ^ y) +
                // ((x & y) << 1) equal x + y. The result reaches the constructor only on the
                // sequential path, because the loop below resets it.
                int mixValue = ((int[]) mixed[2])[0];
                int square = mixValue * mixValue;
                int termA = -(1217801216 * mixValue);
                int sumA = (square ^ termA) + ((square & termA) << 1);
                int termB = -(mixValue * -1918002468);
                int sumB = (sumA ^ termB) + ((termB & sumA) << 1) - -1617445700;
                int high19 = sumB >> 19;
                int quot19 = (((high19 | 0xffffc001) << 1) - (high19 ^ 0xffffc001)) / 8192;
                int inc19 = (quot19 & 1) + (quot19 | 1);
                int high22 = sumB >> 22;
                int quot22 = ((high22 & ~0x7fe) + (high22 | 0xfffff801)) / 1024;
                int negated = -((quot22 & 1) + (quot22 | 1) ^ (sumB & inc19) + (inc19 | sumB));
                int plus8 = (negated ^ 8) + ((negated & 8) << 1);
                int high17 = plus8 >> 17;
                int quot17 = ((0xffff0001 ^ high17) + ((high17 & ~0xfffe) << 1)) / 32768;
                int inc17 = (quot17 ^ 1) + ((quot17 & 1) << 1);
                int seenMask = 13528 / ((-(((inc17 | 1) << 1) - (inc17 ^ 1)) & plus8) * 1691);
                long decodedId;

                // Index-driven path: -1 ends the loop, 0 reads the id, and any other index is
                // rejected as unknown.
                if (!sequential) {
                    int reading = 1;
                    // Starts with no fields seen, so input without campaignId leaves the mask at
                    // 0, and the constructor then reports the missing field.
                    seenMask = 0;
                    decodedId = 0L;
                    while (reading != 0) {
                        int index = composite.decodeElementIndex(serialDesc);
                        if (index != -1) {
                            if (index != 0) {
                                throw new UnknownFieldException(index);
                            }
                            // A repeated campaignId element simply overwrites the earlier value,
                            // while the mask stays 1.
                            decodedId = composite.decodeLongElement(serialDesc, 0);
                            seenMask = 1;
                            continue;
                        }
                        // Reached once, when the decoder reports the end of the structure; it
                        // updates the shared counters before stopping the loop.
                        int step = stateA + 63;
                        stateB = step % 128;
                        int stepParity = step % 2;
                        reading = 0;
                    }
                } else {
                    // Sequential formats supply element 0 directly, so no index is read and no
                    // unknown-field check happens.
                    decodedId = composite.decodeLongElement(serialDesc, 0);
                }

                composite.endStructure(serialDesc);
                // Goes through the mask-checking constructor rather than the public one, so a
                // missing required element becomes an exception.
                return new WeClubCoefficientCampaignDetails(seenMask, decodedId, null);

            } catch (Throwable thrErr) {
                // Passes the original throwable on unchanged; rethrow$ lets checked exceptions
                // escape without a throws clause.
                throw rethrow$(thrErr);
            }
        }

        // Decodes an encoded string from the key table into out[0].
        private static void decryptString(int[] intSource, int offset, char[] charSource, byte[] byteSource, Object[] out) {
            try {
                int chk = 2 % 2;
                IntPairHolder holder = new IntPairHolder();
                char[] keys = keyChars;
                Throwable failure;
                // The labelled block lets any reflective failure break out to the shared
                // cause-unwrapping code at its end.
                decode: {
                    if (keys != null) {
                        int len = keys.length;
                        // Maps into a copy so the shared keyChars array itself is not modified.
                        char[] copy = new char[len];
                        for (int i = 0; i < len; i++) {
                            char c = keys[i];
                            char mapped;
                            try {
                                Object[] args = {(int) c};
                                Object mapper = ReflectionCache.lookup(-1467978344);
                                if (mapper == null) {
                                    int kind = 5 - (android.os.Process.myTid() >> 22);
                                    char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                    int position = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 533;
                                    byte first = (byte) (keyMask & 0xe);
                                    byte second = (byte) (first - 2);
                                    mapper = ReflectionCache.resolve(kind, key, position, -987755263, false,
                                            buildKeyString(first, second, (byte) second), new Class[]{int.class});
                                }
                                mapped = (Character) ((Method) mapper).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            copy[i] = mapped;
                        }
                        keys = copy;
                    }
                    int seedValue = seed;
                    int delta;
                    try {
                        Object[] args = {seedValue};
                        Object transform = ReflectionCache.lookup(-1153117265);
                        if (transform == null) {
                            int kind = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char key = (char) (19632 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            int position = 602 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            transform = ReflectionCache.resolve(kind, key, position, -689654986, false,
                                    buildKeyString(first, second, (byte) second), new Class[]{int.class});
                        }
                        delta = (Integer) ((Method) transform).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    // Reads byteSource in reverse and offsets each entry into the key table,
                    // subtracting delta. The loop depends on the stepper call to advance
                    // holder.index, since nothing else in the loop changes it.
                    if (strictMode) {
                        holder.length = byteSource.length;
                        char[] chars = new char[holder.length];
                        holder.index = 0;
                        while (holder.index < holder.length) {
                            chars[holder.index] = (char) (keys[byteSource[holder.length - 1 - holder.index] + offset] - delta);
                            try {
                                Object[] args = {holder, holder};
                                Object stepper = ReflectionCache.lookup(723082331);
                                if (stepper == null) {
                                    int kind = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int position = 307 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    byte first = (byte) (keyMask & 5);
                                    byte second = (byte) (first - 1);
                                    stepper = ReflectionCache.resolve(kind, key, position, 1186544834, false,
                                            buildKeyString(first, second, (byte) second), new Class[]{Object.class, Object.class});
                                }
                                ((Method) stepper).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        // Stores the result through the out array, because the method returns
                        // nothing.
                        out[0] = new String(chars);
                        return;
                    }
                    // Char-array path, reached only when strictMode is false. Each step bumps
                    // counterB, and the parity of counterA + 123 chooses the per-character
                    // formula.
                    if (useAltMode) {
                        int entry = counterA + 81;
                        counterB = entry % 128;
                        int entryParity = entry % 2;
                        holder.length = charSource.length;
                        char[] chars = new char[holder.length];
                        holder.index = 0;
                        while (holder.index < holder.length) {
                            int step = counterA + 123;
                            counterB = step % 128;
                            if (step % 2 == 0) {
                                chars[holder.index] = (char) (keys[charSource[holder.length % holder.index] % offset] * delta);
                                try {
                                    Object[] args = {holder, holder};
                                    Object stepper = ReflectionCache.lookup(723082331);
                                    if (stepper == null) {
                                        int kind = ExpandableListView.getPackedPositionType(0L) + 5;
                                        char key = (char) KeyEvent.normalizeMetaState(0);
                                        int position = 306 - (ViewConfiguration.getScrollBarSize() >> 8);
                                        byte first = (byte) (keyMask & 5);
                                        byte second = (byte) (first - 1);
                                        stepper = ReflectionCache.resolve(kind, key, position, 1186544834, false,
                                                buildKeyString(first, second, (byte) second), new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) stepper).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                            } else {
                                chars[holder.index] = (char) (keys[charSource[holder.length - 1 - holder.index] - offset] - delta);
                                try {
                                    Object[] args = {holder, holder};
                                    Object stepper = ReflectionCache.lookup(723082331);
                                    if (stepper == null) {
                                        int kind = 5 - Gravity.getAbsoluteGravity(0, 0);
                                        char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                        int position = (android.os.Process.myPid() >> 22) + 306;
                                        byte first = (byte) (keyMask & 5);
                                        byte second = (byte) (first - 1);
                                        stepper = ReflectionCache.resolve(kind, key, position, 1186544834, false,
                                                buildKeyString(first, second, (byte) second), new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) stepper).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                            }
                        }
                        out[0] = new String(chars);
                        return;
                    }
                    // Fallback path over intSource, reached only when both flags are false; here
                    // the loop advances holder.index itself.
                    holder.length = intSource.length;
                    char[] chars = new char[holder.length];
                    holder.index = 0;
                    while (holder.index < holder.length) {
                        chars[holder.index] = (char) (keys[intSource[holder.length - 1 - holder.index] - offset] - delta);
                        holder.index++;
                    }
                    out[0] = new String(chars);
                    return;
                }
                // Reflective wrappers hold the real error as their cause, so that cause is thrown
                // in preference to the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw rethrow$(undeclared);
            }
        }


        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            int chk200 = 2 % 2;
            int entry = stateA + 123;
            stateB = entry % 128;
            int entryParity = entry % 2;
            KSerializer<?>[] arr = GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            stateA = 33 + stateB;
            stateA = stateA % 128;
            if (stateA % 2 == 0) {
                return arr;
            } else {
                throw null;
            }
        }

        /**
         * Called only from the static initializer. It sets the key table, seed and both mode flags
         * that decryptString reads.
         */
        static void initStatics() {
            keyChars = new char[] {};
            seed = 434691885;
            useAltMode = true;
            strictMode = true;
        }

        // Builds a string by accumulating deltas from the encoded table.
        private static String buildKeyString(byte bv, int iv, int counter) {
            int cnt = counter;
            int start = iv * 3 + 4;
            int value = bv;
            value += 98;
            int len = cnt * 2;
            byte[] source = encodedTable;
            byte[] result = new byte[1 + len];
            int idx = 0;
            if (source == null) {
                start++;
                value += len;
            }
            for (;; start++) {
                result[idx] = (byte) value;
                if (idx == len) {
                    break;
                }
                int delta = source[start];
                value += delta;
                idx++;
            }
            return new String(result, 0);
        }

        // Builds a string by accumulating deltas from the encoded bytes into outputArr[0].
        private static void unpackString(int ivThis, int ivBase, short idxVal, Object[] outputArr) {
            int start = 4 - ivThis * 2;
            int len = idxVal * 3;
            byte[] source = encodedBytes;
            int base = 79 - ivBase * 3;
            byte[] result = new byte[1 - len];
            int end = 0 - len;
            int idx = 0;
            if (source == null) {
                idx = 0;
                start++;
                base = end + base;
            }
            for (;; idx++) {
                result[idx] = (byte) base;
                if (idx == end) {
                    break;
                }
                int delta = source[start];
                base += delta;
                start++;
            }
            outputArr[0] = new String(result, 0);
        }

        /**
         * Casting to the inferred type parameter lets any throwable, checked or not, leave a
         * method without declaring it. The RuntimeException return type only lets callers write
         * throw rethrow$(...).
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
            throw (T) throwable;
        }

        @Override
        public void serialize(Encoder encoder, WeClubCoefficientCampaignDetails details) {
            int chk = 2 % 2;
            int entry = stateA + 53;
            stateB = entry % 128;
            int entryParity = entry % 2;
            Intrinsics.checkNotNull(encoder, "");
            Intrinsics.checkNotNull(details, "");
            if (entryParity == 0) {
                var desc6 = descriptor;
                var composite = encoder.beginStructure(desc6);
                write$Self$common(details, composite, desc6);
                composite.endStructure(desc6);
                int zero = 24 / 0;
            } else {
                var desc7 = descriptor;
                var composite = encoder.beginStructure(desc7);
                write$Self$common(details, composite, desc7);
                composite.endStructure(desc7);
            }
            int exit = stateA + 25;
            stateB = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            int chk = 2 % 2;
            int current = stateA;
            int entry = current + 109;
            stateB = entry % 128;
            int entryParity = entry % 2;
            SerialDescriptor result = descriptor;
            int exit = current + 1;
            stateB = exit % 128;
            if (exit % 2 == 0) {
                throw null;
            }
            return result;
        }
    }

    /**
     * Writes the id as element 0, matching the sole element declared in the descriptor.
     */
    public static final void write$Self$common(WeClubCoefficientCampaignDetails details, CompositeEncoder encoder, SerialDescriptor descriptor) {
        encoder.encodeLongElement(descriptor, 0, details.campaignId);
    }

    /**
     * Marker constructor used after decoding. Bit 1 of seen must be set: seen 1 stores the id,
     * while seen 0 gives 0 & 1 = 0, so a missing-field exception naming the descriptor is thrown.
     * The marker itself is never read.
     */
    public WeClubCoefficientCampaignDetails(int seen, long id, SerializationConstructorMarker marker) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CampaignDetailsSerializer.INSTANCE.getDescriptor());
        }
        this.campaignId = id;
    }
}
