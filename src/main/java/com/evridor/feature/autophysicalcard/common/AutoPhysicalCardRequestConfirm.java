/*
 * Holds a delivery-option choice that is always present and an optional address id, and lets
 * kotlinx.serialization read and write it through the nested serializer. That serializer's
 * deserialize builds a presence bitmask, the synthetic constructor checks it, and
 * write$Self$common writes the fields back out. Before equals compares fields, it fetches or
 * rebuilds a check-result array through reflective calls. It keeps that array, a time value and a
 * stamp in static fields reached through ReflectionCache. Class, method and field names for those
 * calls are built at run time by the decode helpers, and many methods update the shared flowState
 * and flowCounter statics.
 */
package com.evridor.feature.autophysicalcard.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.data.model.DeliveryOption;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import app.fetch.CharIntRecord;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;

@Serializable
public final class AutoPhysicalCardRequestConfirm {
    // Key parts used by decodeString
    private static char keyChar;
    /**
     * Set by initStatics. decodeString XORs it, after mixing it with a fixed 64-bit constant, into
     * every output character, together with keyInt and keyChar.
     */
    private static long keyLong;
    /**
     * Set by initStatics and mixed into each decoded character the same way as keyLong.
     */
    private static int keyInt;
    private static final byte[] methodNameBytes = {};
    private static final int methodNameBytesSize;
    /**
     * decodeString advances this and decodeState as a pair, once on entry and once on exit, and
     * keeps each in 0..127 through % 128.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static final byte[] checkNameBytes;
    private static final int checkNameBytesSize;
    private static final byte[] fieldNameBytes;
    private static final int fieldNameBytesSize;
    /**
     * Shared by most instance methods: each update stores (other counter + constant) % 128, so
     * both values stay in 0..127 while they start non-negative.
     */
    private static int flowState;
    private static int flowCounter;
    private static int initState;
    private static int initCounter;
    /**
     * Exposes serializer() in the form Kotlin callers expect for a serializable class.
     */
    public static final Companion Companion;
    /**
     * Copied at class load from DeliveryOption's public static $stable field, so this class
     * reports the same stability value as the type it wraps.
     */
    public static final int $stable;
    /**
     * Optional serial element 1: null when the encoded input leaves it out, and encoded only when
     * non-null unless the format asks for defaults.
     */
    private final Long addressId;
    /**
     * Required serial element 0; the public constructor rejects null, but the synthetic
     * constructor stores whatever deserialize decoded.
     */
    private final DeliveryOption selectedDeliveryOptions;

    static {
        // initStatics runs here, before any decode helper can be reached, because decodeString
        // reads the key parts it sets.
        try {
            methodNameBytesSize = 65;
            decodeCounter = 0;
            decodeState = 1;
            checkNameBytes = new byte[]{};
            checkNameBytesSize = 207;
            fieldNameBytes = new byte[]{};
            fieldNameBytesSize = 85;
            flowState = 0;
            flowCounter = 1;
            initState = 0;
            initCounter = 1;
            initStatics();
            Companion = new Companion((byte) 0);
            // Read reflectively, so a missing class or field fails class loading and sends the
            // error to rethrow.
            $stable = Class.forName("com.evridor.core.data.model.DeliveryOption").getField("$stable").getInt(null);
            int i = initCounter + 55;
            initState = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        } catch (Throwable th) {
            // The JVM wraps anything other than an Error thrown from a static initializer in
            // ExceptionInInitializerError, and the class then can't be used.
            throw rethrow(th);
        }
    }

    /**
     * Synthetic constructor used only by deserialize: bit 0 of i marks selectedDeliveryOptions as
     * present and bit 1 marks addressId. For example, i=1 stores the option and a null address id,
     * i=3 stores both, and i=2 or i=0 throws because element 0 is required.
     */
    public AutoPhysicalCardRequestConfirm(int i, DeliveryOption deliveryOption, Long l, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (i & 1)) {
            int i2 = flowCounter + 75;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            // Compares the seen mask i against required mask 1 and names the missing element from
            // the descriptor. It throws, so the assignments below run only when bit 0 was set.
            PluginExceptionsKt.throwMissingFieldException(i, 1, AutoPhysicalCardRequestConfirmSerializer.INSTANCE.getDescriptor());
        }
        this.selectedDeliveryOptions = deliveryOption;
        // An absent addressId is stored as null rather than taken from l. With bit 1 clear, l is
        // still null anyway, since deserialize only sets it when it reads index 1.
        if ((i & 2) == 0) {
            this.addressId = null;
            int i4 = flowCounter + 37;
            flowState = i4 % 128;
            if (i4 % 2 == 0) {
                return;
            }
            ((Object) null).hashCode();
            throw null;
        }
        this.addressId = l;
        int i5 = flowCounter + 45;
        flowState = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Singleton kotlinx.serialization serializer that maps the two fields to descriptor indices 0
     * and 1.
     */
    @Deprecated
    public static final class AutoPhysicalCardRequestConfirmSerializer implements GeneratedSerializer {
        /**
         * Declared before the static block, so INSTANCE is already built when the descriptor
         * constructor receives it. Swapping the two would pass null.
         */
        public static final AutoPhysicalCardRequestConfirmSerializer INSTANCE = new AutoPhysicalCardRequestConfirmSerializer();
        private static final SerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private AutoPhysicalCardRequestConfirmSerializer() {
        }

        static {
            // Two elements; the names given below are the keys written to and read from encoded
            // forms such as JSON.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.autophysicalcard.common.AutoPhysicalCardRequestConfirm", (GeneratedSerializer) INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("selectedDeliveryOptions", false);
            // The true flag makes addressId optional, so input without it decodes, and the
            // constructor fills in null.
            pluginGeneratedSerialDescriptor.addElement("addressId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            try {
                int i;
                boolean z;
                // A null decoder fails here, before any structure is opened.
                Intrinsics.checkNotNullParameter(decoder, "");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                DeliveryOption deliveryOption = null;
                Long obj = null;
                // Formats that promise elements in declaration order take this shortcut: both
                // elements are read in turn and the mask is set straight to 3.
                if (beginStructure.decodeSequentially()) {
                    // The DeliveryOption serializer is looked up by class name through reflection
                    // each time; lookup failures go to rethrow.
                    deliveryOption = (DeliveryOption) beginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) Class.forName("com.evridor.core.data.model.DeliveryOption$$serializer").getField("INSTANCE").get(null), null);
                    obj = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 1, (DeserializationStrategy) LongSerializer.INSTANCE, null);
                    i = 3;
                } else {
                    z = true;
                    int i2 = 0;
                    // Reads elements in whatever order the format yields them until
                    // decodeElementIndex returns -1, the end-of-structure marker.
                    while (z) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                        if (decodeElementIndex != -1) {
                            if (decodeElementIndex == 0) {
                                // The previous value is passed in so a repeated key can be merged
                                // by the element serializer instead of simply replacing it.
                                deliveryOption = (DeliveryOption) beginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) Class.forName("com.evridor.core.data.model.DeliveryOption$$serializer").getField("INSTANCE").get(null), deliveryOption);
                                i2 |= 1;
                            } else if (decodeElementIndex != 1) {
                                // Any index other than 0 or 1 means the input has a key this
                                // descriptor doesn't know, so decoding fails rather than ignoring
                                // it.
                                throw new UnknownFieldException(decodeElementIndex);
                            } else {
                                // Only this branch sets bit 1; if the input has no addressId, the
                                // mask keeps bit 1 clear and the constructor stores null.
                                obj = beginStructure.decodeNullableSerializableElement(descriptor2, 1, (DeserializationStrategy) LongSerializer.INSTANCE, obj);
                                i2 |= 2;
                            }
                        } else {
                            z = false;
                        }
                    }
                    i = i2;
                }
                // Closes the structure before the object is built, so the format can check for
                // trailing content first.
                beginStructure.endStructure(descriptor2);
                return new AutoPhysicalCardRequestConfirm(i, deliveryOption, obj, null);
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            AutoPhysicalCardRequestConfirm autoPhysicalCardRequestConfirm = (AutoPhysicalCardRequestConfirm) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(autoPhysicalCardRequestConfirm, "");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Field writing lives in the outer class's write$Self$common so it can reach the
            // private fields.
            AutoPhysicalCardRequestConfirm.write$Self$common(autoPhysicalCardRequestConfirm, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            try {
                return new KSerializer[]{(KSerializer) Class.forName("com.evridor.core.data.model.DeliveryOption$$serializer").getField("INSTANCE").get(null), BuiltinSerializersKt.getNullable((KSerializer) LongSerializer.INSTANCE)};
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        // Throws a checked exception without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }
    }

    /**
     * Returns the stored address id, which is null when it was never given or was left out of the
     * decoded input.
     */
    public final Long getAddressId() {
        int i = 2 % 2;
        int i2 = flowCounter + 57;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        Long l = this.addressId;
        int i4 = flowState + 53;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return l;
    }

    /**
     * Returns the required delivery option; after the public constructor this is never null.
     */
    public final DeliveryOption getSelectedDeliveryOptions() {
        int i = 2 % 2;
        int i2 = flowCounter + 53;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        DeliveryOption deliveryOption = this.selectedDeliveryOptions;
        int i4 = flowCounter + 33;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return deliveryOption;
    }

    public static final class Companion {
        /**
         * Called from the outer static initializer; the byte argument is ignored and exists only
         * to give a distinct signature.
         */
        public Companion(byte b) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the same singleton each time, so no serializer state is created per call.
         */
        public final KSerializer<AutoPhysicalCardRequestConfirm> serializer() {
            return (KSerializer) AutoPhysicalCardRequestConfirmSerializer.INSTANCE;
        }
    }

    /**
     * deliveryOption must be non-null or the Intrinsics check throws. addressId may be null and is
     * then omitted on default serialization.
     */
    public AutoPhysicalCardRequestConfirm(DeliveryOption deliveryOption, Long l) {
        Intrinsics.checkNotNullParameter(deliveryOption, "");
        this.selectedDeliveryOptions = deliveryOption;
        this.addressId = l;
    }

    // Runs the integrity check before comparing the fields
    @Override
    public final boolean equals(Object obj) {
        try {
            int i = 2 % 2;
            // ReflectionCache.get returns a previously loaded Field or null. On null, load
            // resolves it from the computed arguments and a run-time-built name, and later calls
            // reuse it.
            Object cachedStamp = ReflectionCache.get(895416910);
            int i2 = 0;
            if (cachedStamp == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                int i3 = (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 4;
                char c = (char) (Color.argb(0, 0, 0, 0) + 22773);
                int i4 = 225 - TextUtils.getOffsetAfter("", 0);
                byte b = (byte) 0;
                Object[] objArr = new Object[1];
                decodeFieldName((byte) 32, b, (byte) b, objArr);
                cachedStamp = ReflectionCache.load(i3, c, i4, 1493080791, false, (String) objArr[0], null);
            }
            // The stamp static holds a long that the refresh branch below sets to time2 >> 12.
            long stamp = ((Field) cachedStamp).getLong(null);
            Object[] objArr2 = new Object[1];
            decodeString(new char[0], (char) (KeyEvent.getMaxKeyCode() >> 16), ViewConfiguration.getMinimumFlingVelocity() >> 16, new char[0], new char[0], objArr2);
            Class<?> cls = Class.forName((String) objArr2[0]);
            Object[] objArr3 = new Object[1];
            decodeString(new char[0], (char) (56026 - (ViewConfiguration.getWindowTouchSlop() >> 8)), View.getDefaultSize(0, 0) + 392443316, new char[0], new char[0], objArr3);
            // Looks up a static no-argument method by name and calls it to get the current time
            // value compared below.
            long time = ((Long) cls.getDeclaredMethod((String) objArr3[0]).invoke(null)).longValue();
            Object cachedTime = ReflectionCache.get(924969582);
            if (cachedTime == null) {
                int i3 = TextUtils.lastIndexOf("", '0', 0) + 6;
                char c = (char) (22773 - View.MeasureSpec.getMode(0));
                int i4 = (ViewConfiguration.getLongPressTimeout() >> 16) + 225;
                byte b = (byte) 0;
                byte b2 = b;
                Object[] objArr = new Object[1];
                decodeFieldName(b, b2, b2, objArr);
                cachedTime = ReflectionCache.load(i3, c, i4, 1518439159, false, (String) objArr[0], null);
            }
            Object[] state;
            // Reuse the stored check result while the stamp still matches
            if (stamp == (time - (((Field) cachedTime).getLong(null) << 52 >>> 52)) >> 12) {
                Object cachedState = ReflectionCache.get(922199019);
                if (cachedState == null) {
                    int i3 = 4 - ExpandableListView.getPackedPositionChild(0L);
                    float length = PointF.length(0.0f, 0.0f);
                    char c = (char) ((length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)) + 22773);
                    int i4 = (ViewConfiguration.getEdgeSlop() >> 16) + 225;
                    byte b = (byte) 3;
                    byte b2 = (byte) (b - 3);
                    Object[] objArr = new Object[1];
                    decodeFieldName(b, b2, b2, objArr);
                    cachedState = ReflectionCache.load(i3, c, i4, 1532478322, false, (String) objArr[0], null);
                }
                // Slots 0 and 3 are copied into fresh one-element int arrays, so writes to this
                // state leave the stored ints alone. Slots 1 and 2 are shared by reference.
                Object[] stored = (Object[]) ((Field) cachedState).get(null);
                state = new Object[5];
                int[] first = new int[1];
                state[0] = first;
                int[] second = new int[1];
                state[3] = second;
                state[4] = new int[1];
                int i3 = ((int[]) stored[0])[0];
                int i4 = ((int[]) stored[3])[0];
                String[] strArr = (String[]) stored[1];
                Object[] objArr = (Object[]) stored[2];
                first[0] = i3;
                second[0] = i4;
                state[1] = strArr;
                state[2] = objArr;
                // Slot 4 is seeded from the process id and then put through the three xorshift
                // steps (<<13, >>>17, <<5). This makes it differ between processes.
                int myPid = android.os.Process.myPid();
                int i5 = -2122078891 + (~(0x1bd7cde9 | myPid) | 0x1900d80) * -756 + (~myPid | 0x1bd7cde9) * 756
                        - 1030615407;
                int i6 = i5 << 13 ^ i5;
                int i7 = i6 ^ i6 >>> 17;
                ((int[]) state[4])[0] = i7 ^ i7 << 5;
            } else {
                Object[] objArr = new Object[1];
                decodeString(new char[0], (char) (((android.os.Process.getThreadPriority(0) + 20) >> 6) + 5794), TextUtils.indexOf("", "", 0), new char[0], new char[0], objArr);
                Class<?> cls2 = Class.forName((String) objArr[0]);
                float maxVolume = AudioTrack.getMaxVolume();
                char c = (char) (24231 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)));
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int i3 = -1 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1));
                Object[] objArr4 = new Object[1];
                decodeString(new char[0], c, i3, new char[0], new char[0], objArr4);
                // Resolves a class and a static no-argument method by name and calls it to get a
                // Context, which may be null.
                Context context = (Context) cls2.getMethod((String) objArr4[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    int i4 = flowCounter + 85;
                    flowState = i4 % 128;
                    int i5 = i4 % 2;
                    // A ContextWrapper whose base context is still unset can't give an application
                    // context, so it is treated the same as no context.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                char c2 = (char) (42846 - Color.argb(0, 0, 0, 0));
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int i4 = degrees > 0.0d ? 1 : (degrees == 0.0d ? 0 : -1);
                Object[] objArr5 = new Object[1];
                decodeString(new char[0], c2, i4, new char[0], new char[0], objArr5);
                Class<?> cls3 = Class.forName((String) objArr5[0]);
                Object[] objArr6 = new Object[1];
                decodeString(new char[0], (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 34299), Drawable.resolveOpacity(0, 0), new char[0], new char[0], objArr6);
                // Calls a static method that takes an Object, with this instance as the argument,
                // and uses the int result as one of the check inputs.
                int hash = ((Integer) cls3.getMethod((String) objArr6[0], Object.class).invoke(null, this)).intValue();
                try {
                    // The argument order (context, hash, 0, constant) must match the Context, int,
                    // int, int signature looked up below.
                    Object[] objArr7 = new Object[4];
                    objArr7[3] = -1030615407;
                    objArr7[2] = 0;
                    objArr7[1] = hash;
                    objArr7[0] = context;
                    byte[] bArr = checkNameBytes;
                    byte b = bArr[15];
                    byte b2 = bArr[66];
                    Object[] objArr8 = new Object[1];
                    decodeCheckName(b, b2, b, objArr8);
                    Class<?> cls4 = Class.forName((String) objArr8[0]);
                    byte b3 = bArr[66];
                    byte b4 = bArr[15];
                    Object[] objArr9 = new Object[1];
                    decodeCheckName(b3, b4, b3, objArr9);
                    state = (Object[]) cls4.getMethod((String) objArr9[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, objArr7);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Object cachedState = ReflectionCache.get(922199019);
                if (cachedState == null) {
                    int i5 = Color.argb(0, 0, 0, 0) + 5;
                    char c3 = (char) (22773 - TextUtils.getOffsetBefore("", 0));
                    int i6 = 225 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    byte b = (byte) 3;
                    byte b2 = (byte) (b - 3);
                    Object[] objArr7 = new Object[1];
                    decodeFieldName(b, b2, b2, objArr7);
                    cachedState = ReflectionCache.load(i5, c3, i6, 1532478322, false, (String) objArr7[0], null);
                }
                ((Field) cachedState).set(null, state);
                long time2;
                try {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Object[] objArr7 = new Object[1];
                    decodeString(new char[0], (char) ((threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)) - 1), TextUtils.indexOf("", "", 0), new char[0], new char[0], objArr7);
                    Class<?> cls5 = Class.forName((String) objArr7[0]);
                    Object[] objArr8 = new Object[1];
                    decodeString(new char[0], (char) (View.MeasureSpec.getMode(0) + 56026), 392443316 - Color.alpha(0), new char[0], new char[0], objArr8);
                    time2 = ((Long) cls5.getDeclaredMethod((String) objArr8[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    // Any lookup or call failure while reading the time becomes a RuntimeException
                    // with no message or cause.
                    throw new RuntimeException();
                }
                Long l = time2;
                Object cachedTime2 = ReflectionCache.get(924969582);
                if (cachedTime2 == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    int i5 = (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 5;
                    char c3 = (char) (Color.argb(0, 0, 0, 0) + 22773);
                    int i6 = (android.os.Process.myPid() >> 22) + 225;
                    byte b = (byte) 0;
                    byte b2 = b;
                    Object[] objArr7 = new Object[1];
                    decodeFieldName(b, b2, b2, objArr7);
                    cachedTime2 = ReflectionCache.load(i5, c3, i6, 1518439159, false, (String) objArr7[0], null);
                }
                ((Field) cachedTime2).set(null, l);
                Long l2 = time2 >> 12;
                Object cachedStamp2 = ReflectionCache.get(895416910);
                if (cachedStamp2 == null) {
                    int i5 = 5 - View.resolveSize(0, 0);
                    char c3 = (char) (22773 - View.resolveSizeAndState(0, 0, 0));
                    int i6 = View.MeasureSpec.makeMeasureSpec(0, 0) + 225;
                    byte b = (byte) 0;
                    Object[] objArr7 = new Object[1];
                    decodeFieldName((byte) 32, b, (byte) b, objArr7);
                    cachedStamp2 = ReflectionCache.load(i5, c3, i6, 1493080791, false, (String) objArr7[0], null);
                }
                ((Field) cachedStamp2).set(null, l2);
            }
            int i3 = ((int[]) state[3])[0];
            int i4 = ((int[]) state[0])[0];
            // The check passes only when slots 0 and 3 hold the same int, whether the result was
            // reused or rebuilt.
            if (i4 == i3) {
                Object[] objArr = new Object[5];
                int[] first = new int[1];
                objArr[0] = first;
                int[] second = new int[1];
                objArr[3] = second;
                objArr[4] = new int[1];
                int i5 = ((int[]) state[4])[0];
                int i6 = ((int[]) state[0])[0];
                int i7 = ((int[]) state[3])[0];
                String[] strArr = (String[]) state[1];
                Object[] objArr4 = (Object[]) state[2];
                first[0] = i6;
                second[0] = i7;
                objArr[1] = strArr;
                objArr[2] = objArr4;
                // Slot 4 of this copy is remixed from the previous slot-4 value plus a random term
                // through the same xorshift steps. Only the addressId mismatch branch reads it.
                int nextInt = new Random().nextInt(42523270);
                int i8 = ~nextInt;
                int i9 = ~(nextInt | 0x1cbdff5d);
                int i10 = i5
                        + (1786600177 + (~(0xeb5201e2 | i8) | 0xa9dc0c | i9) * -502 + (i9 | ~(i8 | 0xebfbddee)) * 502);
                int i11 = i10 << 13 ^ i10;
                int i12 = i11 ^ i11 >>> 17;
                ((int[]) objArr[4])[0] = i12 ^ i12 << 5;
                int i13 = flowCounter;
                int i14 = i13 + 73;
                flowState = i14 % 128;
                // Reaching the comparisons needs flowCounter + 73 to be even, so flowCounter is
                // odd on this path.
                if (i14 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                if (this == obj) {
                    return true;
                }
                // Since flowCounter is odd here, flowCounter + 101 is even, and this returns
                // false. For example, flowCounter 1 gives 102 and false.
                if (!(obj instanceof AutoPhysicalCardRequestConfirm)) {
                    i13 += 101;
                    flowState = i13 % 128;
                    return i13 % 2 != 0;
                }
                AutoPhysicalCardRequestConfirm autoPhysicalCardRequestConfirm = (AutoPhysicalCardRequestConfirm) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
                // first value.
                if (!Intrinsics.areEqual(this.selectedDeliveryOptions, autoPhysicalCardRequestConfirm.selectedDeliveryOptions)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.addressId, autoPhysicalCardRequestConfirm.addressId)) {
                    int i15 = ((int[]) objArr[4])[0];
                    int i16 = i15 * i15;
                    int i17 = -(1579939274 * i15);
                    int i18 = (i16 ^ i17) + ((i16 & i17) << 1) - ~-(i15 * -1064692774) - -157498435;
                    int i19 = ((i18 >> 19) - 16383) / 8192 + 1;
                    int i20 = i18 >> 25;
                    int i21 = (((i20 | 0xffffff01) << 1) - (i20 ^ 0xffffff01)) / 128;
                    int i22 = -(((i21 | 1) << 1) - (i21 ^ 1) ^ (i18 ^ i19) + ((i19 & i18) << 1));
                    int i23 = ((i22 | 2) << 1) - (i22 ^ 2);
                    int i24 = ((i23 >> 26) - 127) / 64 + 1;
                    // The dividend is 0, so any nonzero divisor gives 0, then (0 & 1) != 0, and
                    // the method returns false for differing address ids.
                    return (0 / ((-((i24 ^ 1) + ((i24 & 1) << 1)) & i23) * 160) & 1) != 0;
                }
                return true;
            }
            List<String> list = new ArrayList<>();
            String[] strArr = (String[]) state[1];
            if (strArr != null) {
                for (; i2 < strArr.length; i2++) {
                    list.add(strArr[i2]);
                }
            }
            // A failed check throws with the decimal value from slot 0 as its message; the copied
            // string list is not included.
            throw new RuntimeException(String.valueOf(i4));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Decodes an obfuscated string into objArr[0]
    private static void decodeString(char[] cArr, char c, int i, char[] cArr2, char[] cArr3, Object[] objArr) {
        try {
            int i2 = 2 % 2;
            CharIntRecord cipherState = new CharIntRecord();
            int length = cArr3.length;
            char[] cArr4 = new char[length];
            int length2 = cArr2.length;
            char[] cArr5 = new char[length2];
            System.arraycopy(cArr3, 0, cArr4, 0, length);
            System.arraycopy(cArr2, 0, cArr5, 0, length2);
            cArr4[0] ^= c;
            cArr5[2] += (char) i;
            int length3 = cArr.length;
            char[] cArr6 = new char[length3];
            cipherState.index = 0;
            int i3 = decodeCounter + 39;
            decodeState = i3 % 128;
            int i4 = i3 % 2;
            // Builds one output character for each input character; cipherState.index drives the
            // loop and the reflective helpers read it.
            while (cipherState.index < length3) {
                Throwable th;
                decode: {
                    int i5;
                    int i6;
                    try {
                        Object[] objArr2 = {cipherState};
                        Object cached = ReflectionCache.get(733157847);
                        if (cached == null) {
                            int i7 = 5 - View.combineMeasuredStates(0, 0);
                            char c2 = (char) View.MeasureSpec.getMode(0);
                            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                            cached = ReflectionCache.load(i7, c2, 168 - (fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1)),
                                    1175681358, false, "", new Class[]{Object.class});
                        }
                        // Two cached helper methods derive indices i5 and i6 from cipherState.
                        // They are resolved once through ReflectionCache and then reused on later
                        // iterations.
                        i5 = (Integer) ((Method) cached).invoke(null, objArr2);
                        Object[] objArr3 = {cipherState};
                        Object cached2 = ReflectionCache.get(-1998393198);
                        if (cached2 == null) {
                            int i7 = Color.argb(0, 0, 0, 0) + 7;
                            char c2 = (char) (48296 - android.os.Process.getGidForName(""));
                            long timeout = ViewConfiguration.getZoomControlsTimeout();
                            cached2 = ReflectionCache.load(i7, c2, (timeout < 0L ? -1 : (timeout == 0L ? 0 : 1)) + 38,
                                    -448622581, false, "", new Class[]{Object.class});
                        }
                        i6 = (Integer) ((Method) cached2).invoke(null, objArr3);
                    } catch (Throwable th2) {
                        th = th2;
                        break decode;
                    }
                    // The product and key character are passed to a third helper that updates
                    // cipherState in place. Its result is read back below as cipherState.current.
                    int i7 = cArr4[cipherState.index % 4] * 32718;
                    char keyPart = cArr5[i5];
                    try {
                        Object[] objArr2 = new Object[3];
                        objArr2[2] = (int) keyPart;
                        objArr2[1] = i7;
                        objArr2[0] = cipherState;
                        Object cached = ReflectionCache.get(-1828556177);
                        if (cached == null) {
                            int i8 = Drawable.resolveOpacity(0, 0) + 7;
                            char c3 = (char) (3183 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int i9 = (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 542;
                            byte b = (byte) 0;
                            byte b2 = b;
                            cached = ReflectionCache.load(i8, c3, i9, -22932746, false, decodeMethodName(b, b2, (byte) (b2 + 1)),
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) cached).invoke(null, objArr2);
                    } catch (Throwable th2) {
                        th = th2;
                        break decode;
                    }
                    int i8 = cArr4[i6] * 32718;
                    char keyPart2 = cArr5[i5];
                    char charValue;
                    try {
                        Object[] objArr2 = new Object[2];
                        objArr2[1] = (int) keyPart2;
                        objArr2[0] = i8;
                        Object cached = ReflectionCache.get(311642925);
                        if (cached == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int i9 = 6 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1));
                            char c4 = (char) TextUtils.getOffsetBefore("", 0);
                            int i10 = 398 - Color.argb(0, 0, 0, 0);
                            byte b = (byte) 0;
                            byte b2 = b;
                            cached = ReflectionCache.load(i9, c4, i10, 2134059956, false, decodeMethodName(b, b2, b2),
                                    new Class[]{int.class, int.class});
                        }
                        // A fourth helper combines the second product and key character into the
                        // char that replaces slot i6 of the key copy.
                        charValue = (Character) ((Method) cached).invoke(null, objArr2);
                    } catch (Throwable th2) {
                        th = th2;
                        break decode;
                    }
                    cArr5[i6] = charValue;
                    cArr4[i6] = cipherState.current;
                    // The output character XORs the input with the updated key character and all
                    // three static key parts, each first XORed with the same 64-bit constant.
                    cArr6[cipherState.index] = (char) (int) (cArr[cipherState.index] ^ cArr4[i6] ^ (keyLong ^ 0x24faedca4055ec65L)
                            ^ (int) (keyInt ^ 0x24faedca4055ec65L) ^ (char) (int) (keyChar ^ 0x24faedca4055ec65L));
                    cipherState.index++;
                    continue;
                }
                // Unwraps a reflective failure to its cause, as in equals, so callers see the
                // helper's own exception.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            objArr[0] = new String(cArr6);
            int i5 = decodeState + 23;
            decodeCounter = i5 % 128;
            int i6 = i5 % 2;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Combines the same two fields that equals compares, as 31 × option hash + address hash with 0
     * for null. For example, option hash 10 and no address gives 310. It doesn't run the check.
     */
    @Override
    public final int hashCode() {
        int i = 2 % 2;
        int hashCode = this.selectedDeliveryOptions.hashCode();
        Long l = this.addressId;
        int hashCode2;
        if (l == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = l.hashCode();
            int i2 = flowCounter + 81;
            flowState = i2 % 128;
            int i3 = i2 % 2;
        }
        int i5 = (hashCode * 31) + hashCode2;
        int i6 = flowState + 21;
        flowCounter = i6 % 128;
        if (i6 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return i5;
    }

    /**
     * Produces text such as AutoPhysicalCardRequestConfirm(selectedDeliveryOptions=…,
     * addressId=null), with each field shown through String.valueOf.
     */
    @Override
    public final String toString() {
        int i = 2 % 2;
        DeliveryOption deliveryOption = this.selectedDeliveryOptions;
        Long l = this.addressId;
        StringBuilder sb = new StringBuilder("AutoPhysicalCardRequestConfirm(selectedDeliveryOptions=");
        sb.append(deliveryOption);
        sb.append(", addressId=");
        sb.append(l);
        sb.append(")");
        String obj = sb.toString();
        int i2 = flowCounter + 99;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return obj;
    }

    /**
     * Element 0 is always written. Element 1 is written when the format asks for defaults or the
     * value is non-null, so a null address id is normally left out and decodes back to null.
     */
    public static final void write$Self$common(AutoPhysicalCardRequestConfirm autoPhysicalCardRequestConfirm, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        try {
            int i = 2 % 2;
            // The serializer is found by reflection just as in deserialize, and lookup failures go
            // to rethrow.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) Class.forName("com.evridor.core.data.model.DeliveryOption$$serializer").getField("INSTANCE").get(null), autoPhysicalCardRequestConfirm.selectedDeliveryOptions);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1)) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy) LongSerializer.INSTANCE, autoPhysicalCardRequestConfirm.addressId);
            } else {
                int i2 = flowCounter + 73;
                flowState = i2 % 128;
                int i3 = i2 % 2;
                if (autoPhysicalCardRequestConfirm.addressId != null) {
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy) LongSerializer.INSTANCE, autoPhysicalCardRequestConfirm.addressId);
                }
            }
            int i4 = flowCounter + 69;
            flowState = i4 % 128;
            int i5 = i4 % 2;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Must run before decodeString, whose output depends on these three values; the static
     * initializer calls it first.
     */
    static void initStatics() {
        keyLong = 2664703582461619301L;
        keyInt = 1079372901;
        keyChar = '\u924a';
    }

    // Decodes an obfuscated method name
    private static String decodeMethodName(short s, byte b, short s2) {
        int i = b * 2;
        byte[] bArr = methodNameBytes;
        int i2 = s * 3 + 4;
        int i3 = s2 * 3 + 103;
        byte[] bArr2 = new byte[i + 1];
        int i4 = -1;
        if (bArr == null) {
            i3 = i2 + -i;
            i2++;
        }
        while (true) {
            i4++;
            bArr2[i4] = (byte) i3;
            if (i4 == i) {
                return new String(bArr2, 0);
            }
            i3 += -bArr[i2];
            i2++;
        }
    }

    // Decodes an obfuscated field name into objArr[0]
    private static void decodeFieldName(byte b, int i, byte b2, Object[] objArr) {
        int i2 = 3 - i * 2;
        byte[] bArr = fieldNameBytes;
        int i3 = 111 - b;
        int i4 = b2 * 4;
        byte[] bArr2 = new byte[i4 + 1];
        int i5 = -1;
        if (bArr == null) {
            i3 = -i3 + i2;
            i5 = -1;
        }
        while (true) {
            i5++;
            bArr2[i5] = (byte) i3;
            if (i5 == i4) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i2++;
            i3 = -bArr[i2] + i3;
        }
    }

    // Decodes an obfuscated class or method name for the integrity check into objArr[0]
    private static void decodeCheckName(int i, short s, short s2, Object[] objArr) {
        int i2 = s2 * 138;
        int i3 = s * 138 + 4;
        byte[] bArr = checkNameBytes;
        int i4 = i * 20 + 79;
        byte[] bArr2 = new byte[i2 + 1];
        int i5;
        if (bArr == null) {
            i4 = i2 + i3 - 5;
            i3++;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            bArr2[i5] = (byte) i4;
            int i6 = i5 + 1;
            if (i5 == i2) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i4 = i4 + bArr[i3] - 5;
            i3++;
            i5 = i6;
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
