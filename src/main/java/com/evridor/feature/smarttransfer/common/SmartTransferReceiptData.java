/*
 * Holds one transfer request model together with the transfer response it produced, as an
 * immutable value that kotlinx.serialization can write and read. The nested Serializer encodes and
 * decodes the two fields as elements 0 and 1 of a plugin-generated descriptor, finding each
 * field's own serializer by reflection on its generated $$serializer class at every call. Decoding
 * records which elements arrived in a bit mask, and the synthetic constructor fails unless both
 * bits are set. childSerializers first checks a stamp and a state array kept in reflectively
 * reached static fields, rebuilding them when the stamp is out of range. It returns the two child
 * serializers only when two integers in that state agree, and throws otherwise.
 */
package com.evridor.feature.smarttransfer.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.data.model.WepodTransferResponse;
import com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import app.fetch.CharPermuter;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;

/**
 * Value type whose equality, hash and string form depend only on the two fields. The public
 * constructor rejects null for both fields, so instances built directly always hold non-null
 * values.
 */
@Serializable
public final class SmartTransferReceiptData {
    /**
     * Static entry point through which callers reach serializer(); built with the byte-taking
     * constructor because the no-argument one is private.
     */
    public static final Companion Companion = new Companion((byte) 0);
    public static final int $stable = 8;

    /**
     * Element 0 of the serial descriptor; the serial name matches this field name.
     */
    private final WepodTransferRequestModel transferToContact;
    /**
     * Element 1 of the serial descriptor, encoded and decoded after element 0.
     */
    private final WepodTransferResponse wepodTransferResponse;

    /**
     * Primary constructor for application code; both checks run before any assignment, so a null
     * argument leaves no partly built object behind.
     */
    public SmartTransferReceiptData(WepodTransferRequestModel wepodTransferRequestModel, WepodTransferResponse wepodTransferResponse) {
        Intrinsics.checkNotNull(wepodTransferRequestModel, "");
        Intrinsics.checkNotNull(wepodTransferResponse, "");
        this.transferToContact = wepodTransferRequestModel;
        this.wepodTransferResponse = wepodTransferResponse;
    }

    /**
     * Writes the two fields in descriptor order, element 0 then element 1, into an encoder the
     * caller has already opened with beginStructure. The caller must call endStructure afterwards,
     * as Serializer.serialize does.
     */
    public static final void write$Self$common(SmartTransferReceiptData smartTransferReceiptData, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        try {
            // The child serializer is the static INSTANCE field of the generated serializer class,
            // read with get(null). A missing class or field surfaces as the reflection exception
            // itself, rethrown by the catch below.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0,
                    (SerializationStrategy) Class.forName("com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel$$serializer")
                    .getField("INSTANCE").get(null), smartTransferReceiptData.transferToContact);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1,
                    (SerializationStrategy) Class.forName("com.evridor.core.data.model.WepodTransferResponse$$serializer")
                    .getField("INSTANCE").get(null), smartTransferReceiptData.wepodTransferResponse);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; its declared RuntimeException result only lets
            // this line use throw, so the original checked or unchecked throwable reaches the
            // caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public final WepodTransferRequestModel getTransferToContact() {
        return this.transferToContact;
    }

    public final WepodTransferResponse getWepodTransferResponse() {
        return this.wepodTransferResponse;
    }

    /**
     * Structural equality: the same instance is equal at once, any other type is unequal, and
     * otherwise both fields are compared with Intrinsics.areEqual, which also treats two nulls as
     * equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmartTransferReceiptData)) {
            return false;
        }
        SmartTransferReceiptData smartTransferReceiptData = (SmartTransferReceiptData) obj;
        if (!Intrinsics.areEqual(this.transferToContact, smartTransferReceiptData.transferToContact)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wepodTransferResponse, smartTransferReceiptData.wepodTransferResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as 31 * first + second. For example, hashes 2 and 5 give 2
        // * 31 + 5 = 67. It calls hashCode on both fields directly, so it relies on neither being
        // null.
        return (this.transferToContact.hashCode() * 31) + this.wepodTransferResponse.hashCode();
    }

    @Override
    public final String toString() {
        WepodTransferRequestModel wepodTransferRequestModel = this.transferToContact;
        WepodTransferResponse wepodTransferResponse = this.wepodTransferResponse;
        // Uses each field's own toString, so the output is only as detailed as those classes make
        // it.
        return "SmartTransferReceiptData(transferToContact=" + wepodTransferRequestModel + ", wepodTransferResponse=" + wepodTransferResponse + ")";
    }

    /**
     * Constructor used only by deserialize. Bit 0 of i marks element 0 as decoded and bit 1 marks
     * element 1. For example, i = 1 means element 1 never arrived, 1 & 3 = 1 is not 3, and a
     * missing-field exception names it through the descriptor. Bits above the low two are masked
     * off and have no effect.
     */
    public SmartTransferReceiptData(int i, WepodTransferRequestModel wepodTransferRequestModel, WepodTransferResponse wepodTransferResponse, SerializationConstructorMarker serializationConstructorMarker) {
        // Both required bits must be present before any field is assigned; the descriptor marks
        // neither element optional.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.transferToContact = wepodTransferRequestModel;
        this.wepodTransferResponse = wepodTransferResponse;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Singleton serializer for the enclosing type. Besides the serializer contract, it holds
     * static state: a key, byte tables read by the name builders, and counters updated as another
     * counter plus a constant, modulo 128.
     */
    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        /**
         * Assigned once by initKey during static initialisation. decodeChars XORs it with a
         * constant to get the permutation key and passes it to each per-character call.
         */
        private static long xorKey;
        /**
         * Source bytes that decodeMethodName adds up one at a time to build a name.
         */
        private static final byte[] tableC = {};
        private static final int tableFLength;
        /**
         * Counters always kept in 0..127 by the % 128 updates. Elsewhere only their parity is
         * read, and in a few places it picks a branch.
         */
        private static int counterA;
        private static int counterB;
        /**
         * Source bytes read by decodeClassName and indexed directly by childSerializers.
         */
        private static final byte[] tableD;
        private static final int tableELength;
        /**
         * Source bytes read by decodeFieldName whenever the requested length is above one.
         */
        private static final byte[] tableA;
        private static final int tableBLength;
        private static int counterC;
        private static int counterD;
        private static int counterE;
        private static int counterF;
        /**
         * The only instance, since the constructor is private. It is shared by the descriptor and
         * by Companion.serializer.
         */
        public static final Serializer INSTANCE;
        /**
         * Descriptor of the serial form: two required elements, in index order 0 then 1.
         */
        private static final SerialDescriptor descriptor;

        static {
            // Static setup order matters. The key must be set before any decoding runs, and
            // INSTANCE must exist before the descriptor is built, because the descriptor is handed
            // INSTANCE as its generated serializer.
            tableFLength = 7;
            counterA = 0;
            counterB = 1;
            tableD = new byte[]{};
            tableELength = 78;
            tableA = new byte[]{};
            tableBLength = 122;
            counterC = 0;
            counterD = 1;
            counterE = 0;
            counterF = 1;
            initKey();
            INSTANCE = new Serializer();
            // The element count of 2 must match the two addElement calls below and the indices 0
            // and 1 used by write$Self and deserialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.smarttransfer.common.SmartTransferReceiptData",
                    (GeneratedSerializer) INSTANCE, 2);
            // false marks the element as not optional, which is why the synthetic constructor
            // demands both mask bits.
            pluginGeneratedSerialDescriptor.addElement("transferToContact", false);
            pluginGeneratedSerialDescriptor.addElement("wepodTransferResponse", false);
            descriptor = (SerialDescriptor) pluginGeneratedSerialDescriptor;
            int i = counterE + 119;
            counterF = i % 128;
            int i1 = i % 2;
        }

        /**
         * Sets the key read by decodeChars; it runs from the static initialiser before INSTANCE is
         * created.
         */
        static void initKey() {
            xorKey = 1727017503178105192L;
        }

        // Decodes an obfuscated char sequence into a string, stored in out[0].
        private static void decodeChars(char[] cs, int i, Object[] out) {
            try {
                int i1 = 2 % 2;
                CharPermuter charPermuter = new CharPermuter();
                // Key is xorKey XOR a fixed constant; the permuted array is then rewritten in
                // place by the loop.
                char[] permute = CharPermuter.permute(xorKey ^ 0x78222a986d35679eL, cs, i);
                // Positions 0 to 3 are read as seed values but never written or returned.
                charPermuter.writeIndex = 4;
                int i2 = counterB + 109;
                counterA = i2 % 128;
                int i3 = i2 % 2;
                // Nothing in the loop body changes writeIndex directly, so the loop ends only
                // because the second reflective call advances it.
                while (charPermuter.writeIndex < permute.length) {
                    int i4 = counterA + 91;
                    counterB = i4 % 128;
                    int i5 = i4 % 2;
                    charPermuter.readIndex = charPermuter.writeIndex - 4;
                    int i6 = charPermuter.writeIndex;
                    // Each char is XORed with one of the four seed chars, chosen by position mod
                    // 4. For example, position 6 uses seed index 2 and position 9 uses seed index
                    // 1.
                    long l1 = permute[charPermuter.writeIndex] ^ permute[charPermuter.writeIndex % 4];
                    long l2 = charPermuter.readIndex;
                    long l3 = xorKey;
                    Throwable e;
                    failed: {
                        char charValue;
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = l3;
                            os1[1] = l2;
                            os1[0] = l1;
                            // The method is fetched from ReflectionCache by an integer id. When
                            // get returns null, it is obtained through ReflectionCache.load with a
                            // name built by decodeMethodName and the parameter types of three
                            // longs.
                            Object o1 = ReflectionCache.get(-364534230);
                            if (o1 == null) {
                                int i7 = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char c = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 20267);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int i8 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 641;
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                o1 = ReflectionCache.load(i7, c, i8, -2014984525, false, decodeMethodName(b, b1, (byte) b1),
                                        new Class[]{long.class, long.class, long.class});
                            }
                            // The method is static, since the receiver is null. Its boxed
                            // Character result is unboxed into the new char for this position.
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            // Leaves the labelled block so that both failure paths share the
                            // unwrapping code after it.
                            break failed;
                        }
                        permute[i6] = charValue;
                        try {
                            Object[] os1 = {charPermuter, charPermuter};
                            Object o1 = ReflectionCache.get(-41686649);
                            if (o1 == null) {
                                int i7 = 5 - TextUtils.indexOf("", "", 0);
                                char c = (char) (ExpandableListView.getPackedPositionGroup(0L) + 65428);
                                int i8 = 321 - TextUtils.getTrimmedLength("");
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                o1 = ReflectionCache.load(i7, c, i8, -1876719330, false, decodeMethodName(b, b1, (byte) (b1 + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                            // Success skips the error handling and moves on to the next position.
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                    // Failures from Method.invoke arrive wrapped in InvocationTargetException.
                    // Throwing the cause, when there is one, gives callers the exception the
                    // invoked method actually raised.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Drops the four seed chars; an input of length 4 or less yields an empty string.
                out[0] = new String(permute, 4, permute.length - 4);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Private so that INSTANCE stays the only serializer object.
         */
        private Serializer() {
        }

        /**
         * Runs a reflective state check before answering. It reads a stored stamp and compares it
         * with a fresh value from a reflectively invoked static method. Within range, it copies
         * the cached state array; otherwise it rebuilds the array and writes a new stamp. Only
         * when slots 0 and 3 of the state hold equal ints does it return the two child
         * serializers.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            try {
                int i = 2 % 2;
                // Static long field under id 895416910, holding the stamp shifted right by 12. It
                // is written at the end of the rebuild branch.
                Object o1 = ReflectionCache.get(895416910);
                int i1 = 0;
                if (o1 == null) {
                    int i2 = 5 - (android.os.Process.myTid() >> 22);
                    char c = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 22773);
                    int i3 = Gravity.getAbsoluteGravity(0, 0) + 225;
                    byte b = (byte) 0;
                    Object[] os = new Object[1];
                    decodeFieldName(b, (byte) (b | 0x20), b, os);
                    o1 = ReflectionCache.load(i2, c, i3, 1493080791, false, (String) os[0], null);
                }
                long l1 = ((Field) o1).getLong(null);
                char[] cs = {};
                int i2 = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                Object[] os = new Object[1];
                decodeChars(cs, i2, os);
                Class<?> c = Class.forName((String) os[0]);
                char[] cs1 = {};
                int i3 = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
                Object[] os1 = new Object[1];
                decodeChars(cs1, i3, os1);
                // The current value is produced by a static no-argument method whose class and
                // name come from decodeChars, and it is unboxed from Long.
                long longValue = ((Long) c.getDeclaredMethod((String) os1[0]).invoke(null)).longValue();
                // Static long field under id 924969582, holding the full stamp from the last
                // rebuild.
                Object o2 = ReflectionCache.get(924969582);
                if (o2 == null) {
                    int i4 = 5 - Drawable.resolveOpacity(0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    char c1 = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22773);
                    int i5 = 225 - (ViewConfiguration.getScrollBarSize() >> 8);
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] os2 = new Object[1];
                    decodeFieldName(b, b1, (byte) b1, os2);
                    o2 = ReflectionCache.load(i4, c1, i5, 1518439159, false, (String) os2[0], null);
                }
                Object[] os2;
                // Reuse the cached integrity state if the stored timestamp still matches, else recompute it.
                if (l1 == longValue - (((Field) o2).getLong(null) << 52 >>> 52) >> 12) {
                    // Static Object[] field under id 922199019 holding the state array saved by
                    // the last rebuild.
                    Object o3 = ReflectionCache.get(922199019);
                    if (o3 == null) {
                        int i4 = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char c1 = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 22772);
                        int i5 = Color.green(0) + 225;
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 3);
                        Object[] os3 = new Object[1];
                        decodeFieldName(b, b1, (byte) (b1 - 3), os3);
                        o3 = ReflectionCache.load(i4, c1, i5, 1532478322, false, (String) os3[0], null);
                    }
                    Object[] os3 = (Object[]) ((Field) o3).get(null);
                    // Copies the cached state into a new five-slot array instead of sharing the
                    // int holders. Slots 0 and 3 get fresh int[1] holders with the cached values,
                    // slots 1 and 2 reuse the cached arrays, and slot 4 is recomputed below.
                    os2 = new Object[5];
                    int[] is = (int[]) (os2[0] = new int[1]);
                    int[] is1 = (int[]) (os2[3] = new int[1]);
                    os2[4] = new int[1];
                    int i4 = ((int[]) os3[0])[0];
                    int i5 = ((int[]) os3[3])[0];
                    String[] ss = (String[]) os3[1];
                    Object[] os4 = (Object[]) os3[2];
                    ((int[]) is)[0] = i4;
                    ((int[]) is1)[0] = i5;
                    os2[1] = ss;
                    os2[2] = os4;
                    // Slot 4 is derived from this serializer's identity hash mixed with constants,
                    // so it is not carried over from the cache.
                    int identityHashCode = System.identityHashCode(this);
                    int i6 = 935958727 + (~(0xeae578dc | identityHashCode) | 0xe2a02898) * -502
                            + ~(~identityHashCode | 0xeaed7cde) * -502
                            + (~(identityHashCode | 0xf7b2abb9) | 0xeae578dc) * 502 - 2140081721;
                    // Applies the three xorshift steps (<< 13, >>> 17, << 5) to spread the bits of
                    // the mixed value.
                    int i7 = i6 << 13 ^ i6;
                    int i8 = i7 ^ i7 >>> 17;
                    ((int[]) os2[4])[0] = i8 ^ i8 << 5;
                    int i9 = counterC + 125;
                    counterD = i9 % 128;
                    int i10 = i9 % 2;
                } else {
                    // Rebuild path: obtains a Context from a static method found by decoded class
                    // and method names, then reduces it to the application context.
                    char[] cs2 = {};
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int i4 = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    Object[] os3 = new Object[1];
                    decodeChars(cs2, i4, os3);
                    Class<?> c1 = Class.forName((String) os3[0]);
                    char[] cs3 = {};
                    int size = View.MeasureSpec.getSize(0);
                    Object[] os4 = new Object[1];
                    decodeChars(cs3, size, os4);
                    Context context = (Context) c1.getMethod((String) os4[0]).invoke(null, null);
                    // A null context stays null. A ContextWrapper whose base is null also becomes
                    // null, because calling getApplicationContext on it would delegate to the
                    // missing base.
                    if (context != null) {
                        if (context instanceof ContextWrapper) {
                            int i5 = counterD + 7;
                            counterC = i5 % 128;
                            if (i5 % 2 != 0) {
                                ((ContextWrapper) context).getBaseContext();
                                throw null;
                            }
                            if (((ContextWrapper) context).getBaseContext() == null) {
                                context = null;
                            } else {
                                context = context.getApplicationContext();
                            }
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                    char[] cs4 = {};
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int i5 = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
                    Object[] os5 = new Object[1];
                    decodeChars(cs4, i5, os5);
                    Class<?> c2 = Class.forName((String) os5[0]);
                    char[] cs5 = {};
                    int mode = View.MeasureSpec.getMode(0);
                    Object[] os6 = new Object[1];
                    decodeChars(cs5, mode, os6);
                    // An int is computed from this serializer by a reflectively found static
                    // method that takes one Object.
                    int intValue = ((Integer) c2.getMethod((String) os6[0], Object.class).invoke(null, this)).intValue();
                    int i6 = counterC + 65;
                    counterD = i6 % 128;
                    int i7 = i6 % 2;
                    try {
                        // The arguments are placed in the order of the parameter types used in the
                        // lookup below: Context, then three ints.
                        Object[] os7 = new Object[4];
                        os7[3] = -2140081721;
                        os7[2] = 0;
                        os7[1] = intValue;
                        os7[0] = context;
                        byte[] bs = tableD;
                        byte b = (byte) bs[109];
                        byte b1 = (byte) bs[25];
                        Object[] os8 = new Object[1];
                        decodeClassName(b, b1, (byte) b1, os8);
                        Class<?> c3 = Class.forName((String) os8[0]);
                        byte b2 = (byte) bs[25];
                        byte b3 = (byte) bs[109];
                        Object[] os9 = new Object[1];
                        decodeClassName(b2, b3, (byte) b3, os9);
                        // The invoked static method returns the new state array, which replaces
                        // os2 for the checks that follow.
                        os2 = (Object[]) c3.getMethod((String) os9[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, os7);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Saves the new state in the same static field the cached branch reads, so
                    // later calls within the stamp range reuse it.
                    Object o3 = ReflectionCache.get(922199019);
                    if (o3 == null) {
                        int i8 = TextUtils.getOffsetAfter("", 0) + 5;
                        char c3 = (char) (22772 - TextUtils.indexOf("", '0', 0));
                        int i9 = 225 - (ViewConfiguration.getTouchSlop() >> 8);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 3);
                        Object[] os7 = new Object[1];
                        decodeFieldName(b, b1, (byte) (b1 - 3), os7);
                        o3 = ReflectionCache.load(i8, c3, i9, 1532478322, false, (String) os7[0], null);
                    }
                    ((Field) o3).set(null, os2);
                    long longValue1;
                    // Any failure while reading the new stamp is replaced by a RuntimeException
                    // with no message or cause.
                    try {
                        char[] cs6 = {};
                        int i8 = -1 - ImageFormat.getBitsPerPixel(0);
                        Object[] os7 = new Object[1];
                        decodeChars(cs6, i8, os7);
                        Class<?> c3 = Class.forName((String) os7[0]);
                        char[] cs7 = {};
                        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                        Object[] os8 = new Object[1];
                        decodeChars(cs7, makeMeasureSpec, os8);
                        longValue1 = ((Long) c3.getDeclaredMethod((String) os8[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long l2 = longValue1;
                    Object o4 = ReflectionCache.get(924969582);
                    if (o4 == null) {
                        int i8 = 4 - TextUtils.indexOf("", '0', 0, 0);
                        char c3 = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 22773);
                        int i9 = 225 - View.resolveSize(0, 0);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] os7 = new Object[1];
                        decodeFieldName(b, b1, (byte) b1, os7);
                        o4 = ReflectionCache.load(i8, c3, i9, 1518439159, false, (String) os7[0], null);
                    }
                    ((Field) o4).set(null, l2);
                    Long l3 = longValue1 >> 12;
                    Object o5 = ReflectionCache.get(895416910);
                    if (o5 == null) {
                        int i8 = ExpandableListView.getPackedPositionChild(0L) + 6;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char c3 = (char) (22774 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        int i9 = ImageFormat.getBitsPerPixel(0) + 226;
                        byte b = (byte) 0;
                        Object[] os7 = new Object[1];
                        decodeFieldName(b, (byte) (b | 0x20), b, os7);
                        o5 = ReflectionCache.load(i8, c3, i9, 1493080791, false, (String) os7[0], null);
                    }
                    ((Field) o5).set(null, l3);
                }
                // Both branches leave os2 with int holders in slots 0 and 3; equal values select
                // the success path.
                int i4 = ((int[]) os2[3])[0];
                int i5 = ((int[]) os2[0])[0];
                // Success path: mixes slot 4 with the identity hash again, derives the result
                // array length from the mixed value, and fills it.
                if (i5 == i4) {
                    Object[] os3 = new Object[5];
                    int[] is = (int[]) (os3[0] = new int[1]);
                    int[] is1 = (int[]) (os3[3] = new int[1]);
                    os3[4] = new int[1];
                    int i6 = ((int[]) os2[4])[0];
                    int i7 = ((int[]) os2[0])[0];
                    int i8 = ((int[]) os2[3])[0];
                    String[] ss = (String[]) os2[1];
                    Object[] os4 = (Object[]) os2[2];
                    ((int[]) is)[0] = i7;
                    ((int[]) is1)[0] = i8;
                    os3[1] = ss;
                    os3[2] = os4;
                    int identityHashCode = System.identityHashCode(this);
                    int i9 = ~identityHashCode;
                    int i10 = i6 + (2144995722 + (~(0xfbe4b857 | i9) | 0x194c93c1) * 519
                            + (~(i9 | 0xfbecbbd7) | ~(0x1d5fd7e9 | identityHashCode)) * -519
                            + (~(identityHashCode | 0x194c93c1) | 0x41b47a8) * 519);
                    int i11 = i10 << 13 ^ i10;
                    int i12 = i11 ^ i11 >>> 17;
                    Object o3;
                    Object o4 = o3 = os3[4];
                    ((int[]) o3)[0] = i12 ^ i12 << 5;
                    int i13 = ((int[]) o4)[0];
                    int i14 = i13 * i13;
                    int i15 = -(2020740423 * i13);
                    int i16 = (i14 & i15) + (i14 | i15) - ~-(i13 * 524336165) - 1;
                    int i17 = (i16 ^ 0x882ab164) + ((0x882ab164 & i16) << 1);
                    int i18 = i17 >> 16;
                    int i19 = ((0xfffe0001 ^ i18) + ((i18 & ~0x1fffe) << 1)) / 65536;
                    int i20 = -(i17 - ~((i19 ^ 1) + ((i19 & 1) << 1)) - 1 ^ ((i17 >> 25) - 255) / 128 + 1);
                    int i21 = ((i20 | 1) << 1) - (i20 ^ 1);
                    int i22 = i21 >> 22;
                    int i23 = (((i22 | 0xfffff801) << 1) - (i22 ^ 0xfffff801)) / 1024;
                    int i24 = ((i23 | 1) << 1) - (i23 ^ 1);
                    Object[] os5 = new KSerializer[2148 / ((-(((i24 | 1) << 1) - (i24 ^ 1)) & i21) * 1074)];
                    // The serializers are listed in element order: the request model first, then
                    // the response, matching the descriptor indices.
                    os5[0] = Class.forName("com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel$$serializer")
                            .getField("INSTANCE").get(null);
                    os5[1] = Class.forName("com.evridor.core.data.model.WepodTransferResponse$$serializer")
                            .getField("INSTANCE").get(null);
                    return (KSerializer[]) os5;
                }
                // Mismatch path: copies the String[] in slot 1, if present, into a list, then
                // fails.
                List list = new ArrayList<>();
                String[] ss = (String[]) os2[1];
                if (ss != null) {
                    int i6 = counterC + 49;
                    counterD = i6 % 128;
                    int i7 = i6 % 2;
                    for (; i1 < ss.length; i1++) {
                        int i8 = counterD + 57;
                        counterC = i8 % 128;
                        int i9 = i8 % 2;
                        list.add(ss[i1]);
                    }
                }
                // The exception message is the slot-0 integer that did not match slot 3.
                throw new RuntimeException(String.valueOf(i5));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Reads the two elements and builds the result through the synthetic constructor, passing
         * a mask of the elements seen so that a missing one raises a missing-field exception.
         * endStructure is called before construction, so the decoder is closed even when
         * validation then fails.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            try {
                int i = 2 % 2;
                Intrinsics.checkNotNull(decoder, "");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                WepodTransferRequestModel wepodTransferRequestModel;
                WepodTransferResponse wepodTransferResponse;
                int i1;
                // When the format does not promise sequential order, elements are read by index
                // until the decoder signals the end.
                if (!beginStructure.decodeSequentially()) {
                    i1 = 0;
                    int i2 = 1;
                    wepodTransferRequestModel = null;
                    wepodTransferResponse = null;
                    while (i2 == 1) {
                        int i3 = counterD + 121;
                        counterC = i3 % 128;
                        int i4 = i3 % 2;
                        // -1 is CompositeDecoder.DECODE_DONE. Any index other than 0 or 1 is
                        // rejected with UnknownFieldException.
                        int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                        if (decodeElementIndex != -1) {
                            int i5 = counterD;
                            int i6 = i5 + 89;
                            counterC = i6 % 128;
                            int i7 = i6 % 2;
                            if (decodeElementIndex != 0) {
                                if (decodeElementIndex != 1) {
                                    throw new UnknownFieldException(decodeElementIndex);
                                }
                                i5 += 85;
                                counterC = i5 % 128;
                                if (i5 % 2 != 0) {
                                    wepodTransferResponse = beginStructure.decodeSerializableElement(serialDescriptor, 1,
                                            (DeserializationStrategy<WepodTransferResponse>) Class.forName("com.evridor.core.data.model.WepodTransferResponse$$serializer")
                                            .getField("INSTANCE").get(null), wepodTransferResponse);
                                    i1 |= 4;
                                } else {
                                    wepodTransferResponse = beginStructure.decodeSerializableElement(serialDescriptor, 1,
                                            (DeserializationStrategy<WepodTransferResponse>) Class.forName("com.evridor.core.data.model.WepodTransferResponse$$serializer")
                                            .getField("INSTANCE").get(null), wepodTransferResponse);
                                    i1 |= 2;
                                }
                                continue;
                            }
                            // Element 0 sets mask bit 0. The value decoded so far is passed as the
                            // previous value, so a repeated key is decoded with that value
                            // available.
                            wepodTransferRequestModel = beginStructure.decodeSerializableElement(serialDescriptor, 0,
                                    (DeserializationStrategy<WepodTransferRequestModel>) Class.forName("com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel$$serializer")
                                    .getField("INSTANCE").get(null), wepodTransferRequestModel);
                            i1 |= 1;
                            continue;
                        }
                        i2 = 0;
                    }
                } else {
                    // Sequential formats guarantee both elements in index order, so each is read
                    // once with no previous value, and the mask is set to 3 directly.
                    wepodTransferRequestModel = beginStructure.decodeSerializableElement(serialDescriptor, 0,
                            (DeserializationStrategy<WepodTransferRequestModel>) Class.forName("com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel$$serializer")
                            .getField("INSTANCE").get(null), null);
                    wepodTransferResponse = beginStructure.decodeSerializableElement(serialDescriptor, 1,
                            (DeserializationStrategy<WepodTransferResponse>) Class.forName("com.evridor.core.data.model.WepodTransferResponse$$serializer")
                            .getField("INSTANCE").get(null), null);
                    i1 = 3;
                }
                // Closes the structure opened above; it must run before construction, matching the
                // beginStructure call.
                beginStructure.endStructure(serialDescriptor);
                // The marker argument only tells this constructor apart from the public one, so
                // null is passed.
                return new SmartTransferReceiptData(i1, wepodTransferRequestModel, wepodTransferResponse, (SerializationConstructorMarker) null);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            int i = 2 % 2;
            int i1 = counterD + 47;
            counterC = i1 % 128;
            int i2 = i1 % 2;
            SmartTransferReceiptData smartTransferReceiptData = (SmartTransferReceiptData) value;
            Intrinsics.checkNotNull(encoder, "");
            Intrinsics.checkNotNull(smartTransferReceiptData, "");
            if (i2 == 0) {
                // Opens the structure, writes both elements through write$Self$common in index
                // order, and closes it; these three steps must stay in this order.
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
                SmartTransferReceiptData.write$Self$common(smartTransferReceiptData, beginStructure, serialDescriptor);
                beginStructure.endStructure(serialDescriptor);
                return;
            }
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            SmartTransferReceiptData.write$Self$common(smartTransferReceiptData, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
            ((Object) null).hashCode();
            throw null;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            int i = 2 % 2;
            int i1 = counterD + 55;
            counterC = i1 % 128;
            int i2 = i1 % 2;
            KSerializer<?>[] serializers = GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            int i3 = counterD + 69;
            counterC = i3 % 128;
            int i4 = i3 % 2;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            int i = 2 % 2;
            int i1 = counterD + 81;
            int i2 = i1 % 128;
            counterC = i2;
            SerialDescriptor serialDescriptor;
            if (i1 % 2 != 0) {
                serialDescriptor = descriptor;
                int i3 = 63 / 0;
            } else {
                serialDescriptor = descriptor;
            }
            i2 += 101;
            counterD = i2 % 128;
            int i3 = i2 % 2;
            return serialDescriptor;
        }

        // Builds an encoded method name from tableC.
        private static String decodeMethodName(byte b, int i, int i1) {
            int i2 = i * 4;
            int i3 = 122 - i1 * 54;
            byte[] bs = tableC;
            int i4 = b + 4;
            byte[] bs1 = new byte[i2 + 1];
            int i5;
            if (bs == null) {
                i5 = 0;
                i3 = i4 + i2;
            } else {
                i5 = 0;
            }
            while (true) {
                bs1[i5] = (byte) i3;
                i4++;
                // The length check comes after each write, so the last byte is stored before
                // returning.
                if (i5 == i2) {
                    return new String(bs1, 0);
                }
                i5++;
                i3 = bs[i4] + i3;
            }
        }

        // Builds an encoded field name from tableA, stored in out[0].
        private static void decodeFieldName(byte b, byte b1, byte b2, Object[] out) {
            int i = b * 4;
            byte[] bs = tableA;
            int i1 = 3 - b2 * 2;
            int i2 = 111 - b1;
            byte[] bs1 = new byte[1 - i];
            int i3 = 0 - i;
            int i4;
            if (bs == null) {
                i2 += i1;
                i4 = 0;
            } else {
                i4 = 0;
            }
            while (true) {
                i1++;
                bs1[i4] = (byte) i2;
                if (i4 == i3) {
                    out[0] = new String(bs1, 0);
                    return;
                }
                i4++;
                i2 = bs[i1] + i2;
            }
        }

        // Builds an encoded class or method name from tableD, stored in out[0].
        private static void decodeClassName(int i, byte b, int i1, Object[] out) {
            int i2 = i1 * 12 + 99;
            int i3 = b * 124 + 4;
            byte[] bs = tableD;
            int i4 = i * 124;
            byte[] bs1 = new byte[i4 + 1];
            int i5;
            if (bs == null) {
                int i6 = i3;
                i6++;
                i5 = 0;
                i2 = i2 + -i3 - 5;
                i3 = i6;
            } else {
                i5 = 0;
            }
            while (true) {
                bs1[i5] = (byte) i2;
                if (i5 == i4) {
                    out[0] = new String(bs1, 0);
                    return;
                }
                i5++;
                byte b1 = bs[i3];
                i3++;
                i2 = i2 + -b1 - 5;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Holder of serializer(), reached through the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared singleton typed as a serializer of this class, so every caller gets
         * the same instance.
         */
        public final KSerializer<SmartTransferReceiptData> serializer() {
            return (KSerializer) SmartTransferReceiptData.Serializer.INSTANCE;
        }

        /**
         * Extra constructor used by the static field initialiser; the byte argument is ignored and
         * construction delegates to the private constructor.
         */
        public Companion(byte b) {
            this();
        }
    }
}
