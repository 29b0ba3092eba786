/*
 * Defines a serializable record of thirteen values describing a bot payment deposit and its chat
 * thread, together with its kotlinx serializer and the companion that exposes it. Encoding runs
 * serialize → write$Self$common, which writes each element by descriptor index and omits
 * businessOwner and contractId when they hold their defaults. Decoding runs deserialize →
 * decodeValue, which reads elements into locals, records a bitmask of which ones arrived, and
 * hands both to the marker constructor that enforces required elements. Before reading,
 * decodeValue fetches or rebuilds a shared Object[] state through reflected static fields and
 * methods, and derives from it the descriptor index used for element 11. decryptString and the
 * three name builders turn static tables into the class, method and field names those reflective
 * calls need.
 */
package com.evridor.feature.chat.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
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
import kotlinx.serialization.internal.StringSerializer;

import app.fetch.BlockCipherState;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;

@Serializable
public final class BotPaymentSourceDeposits {
    /**
     * Singleton through which callers reach serializer(); the byte argument only selects the
     * public constructor, which delegates to the private one.
     */
    public static final Companion Companion = new Companion((byte) 0);
    private final String title;
    private final String image;
    private final String correlationId;
    private final long invoiceId;
    private final long totalAmount;
    /**
     * Optional on the wire; holds null when the element is absent from decoded input.
     */
    private final String businessOwner;
    /**
     * Optional on the wire; holds 0L when absent from decoded input, and 0L is also the value
     * write$Self$common skips.
     */
    private final long contractId;
    /**
     * The only String element without a nullable serializer: the public constructor rejects null,
     * childSerializers uses a plain StringSerializer for it, and hashCode dereferences it
     * directly.
     */
    private final String threadId;
    private final String defaultThreadType;
    private final String startCommand;
    private final String startCommandText;
    private final String defaultPrompt;
    private final String typeCode;

    // Used by the serializer; seenFields holds one bit per element that was read.
    public BotPaymentSourceDeposits(int seenFields, String title, String image, String correlationId, long invoiceId,
            long totalAmount, String businessOwner, long contractId, String threadId, String defaultThreadType,
            String startCommand, String startCommandText, String defaultPrompt, String typeCode,
            SerializationConstructorMarker marker) {
        // Every element except businessOwner and contractId is required.
        if (8095 != (seenFields & 0x1f9f)) {
            // Worked example: input with every element except threadId gives seenFields 0x1f1f,
            // and masking with 0x1f9f leaves 0x1f1f, which is not 0x1f9f, so the library throws a
            // missing-field error for the absent elements. Input that also lacks businessOwner and
            // contractId (bits 0x20 and 0x40) still passes, because those bits lie outside the
            // mask.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 8095, DepositsSerializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        this.image = image;
        this.correlationId = correlationId;
        this.invoiceId = invoiceId;
        this.totalAmount = totalAmount;
        // Bit 0x20 is element 5; when it is clear the parameter carries no decoded value, so the
        // field falls back to null.
        this.businessOwner = (seenFields & 0x20) == 0 ? null : businessOwner;
        // Bit 0x40 is element 6; when it is clear the default 0L is used, which is the same value
        // write$Self$common treats as skippable.
        this.contractId = (seenFields & 0x40) == 0 ? 0L : contractId;
        this.threadId = threadId;
        this.defaultThreadType = defaultThreadType;
        this.startCommand = startCommand;
        this.startCommandText = startCommandText;
        this.defaultPrompt = defaultPrompt;
        this.typeCode = typeCode;
    }

    /**
     * Direct construction for callers. Only threadId is checked, so every other String may be
     * null, and businessOwner and contractId take whatever the caller passes, including the
     * default values that write$Self$common will omit.
     */
    public BotPaymentSourceDeposits(String title, String image, String correlationId, long invoiceId, long totalAmount,
            String businessOwner, long contractId, String threadId, String defaultThreadType, String startCommand,
            String startCommandText, String defaultPrompt, String typeCode) {
        // Throws at once when threadId is null, before any field is assigned.
        Intrinsics.checkNotNull(threadId, "");
        this.title = title;
        this.image = image;
        this.correlationId = correlationId;
        this.invoiceId = invoiceId;
        this.totalAmount = totalAmount;
        this.businessOwner = businessOwner;
        this.contractId = contractId;
        this.threadId = threadId;
        this.defaultThreadType = defaultThreadType;
        this.startCommand = startCommand;
        this.startCommandText = startCommandText;
        this.defaultPrompt = defaultPrompt;
        this.typeCode = typeCode;
    }

    /**
     * Writes all thirteen elements in descriptor index order 0 to 12 into an encoder the caller
     * has already opened with beginStructure; serialize closes it afterwards. These indices must
     * match the addElement order in the descriptor and the cases in decodeValue, or values land in
     * the wrong fields.
     */
    public static final void write$Self$common(BotPaymentSourceDeposits deposits, CompositeEncoder encoder,
            SerialDescriptor descriptor) {
        encoder.encodeNullableSerializableElement(descriptor, 0, (SerializationStrategy) StringSerializer.INSTANCE,
                deposits.title);
        encoder.encodeNullableSerializableElement(descriptor, 1, (SerializationStrategy) StringSerializer.INSTANCE,
                deposits.image);
        encoder.encodeNullableSerializableElement(descriptor, 2, (SerializationStrategy) StringSerializer.INSTANCE,
                deposits.correlationId);
        encoder.encodeLongElement(descriptor, 3, deposits.invoiceId);
        encoder.encodeLongElement(descriptor, 4, deposits.totalAmount);
        // Element 5 is written when the encoder is configured to emit defaults or when it differs
        // from its default null. Otherwise it is left out, and decoding restores null through the
        // bitmask.
        if (encoder.shouldEncodeElementDefault(descriptor, 5) || deposits.businessOwner != null) {
            encoder.encodeNullableSerializableElement(descriptor, 5, (SerializationStrategy) StringSerializer.INSTANCE,
                    deposits.businessOwner);
        }
        // The same rule applies to element 6 with default 0L: a contractId of 0 is omitted unless
        // defaults are requested, and it comes back as 0L on decode.
        if (encoder.shouldEncodeElementDefault(descriptor, 6) || deposits.contractId != 0L) {
            encoder.encodeLongElement(descriptor, 6, deposits.contractId);
        }
        // Written with the plain string encoder, unlike the nullable elements around it, which
        // matches its non-nullable slot in childSerializers.
        encoder.encodeStringElement(descriptor, 7, deposits.threadId);
        encoder.encodeNullableSerializableElement(descriptor, 8, (SerializationStrategy) StringSerializer.INSTANCE,
                deposits.defaultThreadType);
        encoder.encodeNullableSerializableElement(descriptor, 9, (SerializationStrategy) StringSerializer.INSTANCE,
                deposits.startCommand);
        encoder.encodeNullableSerializableElement(descriptor, 10, (SerializationStrategy) StringSerializer.INSTANCE,
                deposits.startCommandText);
        encoder.encodeNullableSerializableElement(descriptor, 11, (SerializationStrategy) StringSerializer.INSTANCE,
                deposits.defaultPrompt);
        encoder.encodeNullableSerializableElement(descriptor, 12, (SerializationStrategy) StringSerializer.INSTANCE,
                deposits.typeCode);
    }

    /**
     * Plain accessors that return the stored reference; absent nullable elements come back as
     * null.
     */
    public final String getThreadId() {
        return threadId;
    }

    public final String getDefaultThreadType() {
        return defaultThreadType;
    }

    public final String getStartCommand() {
        return startCommand;
    }

    public final String getStartCommandText() {
        return startCommandText;
    }

    public final String getDefaultPrompt() {
        return defaultPrompt;
    }

    public final String getTypeCode() {
        return typeCode;
    }

    /**
     * Value equality over all thirteen fields in declaration order, returning false at the first
     * mismatch. Any other type, including null, is unequal. Strings compare null-safely through
     * Intrinsics.areEqual, and longs compare with ==.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BotPaymentSourceDeposits)) {
            return false;
        }
        BotPaymentSourceDeposits deposits = (BotPaymentSourceDeposits) o;
        if (!Intrinsics.areEqual((Object) title, (Object) deposits.title)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) image, (Object) deposits.image)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) correlationId, (Object) deposits.correlationId)) {
            return false;
        }
        if (invoiceId != deposits.invoiceId) {
            return false;
        }
        if (totalAmount != deposits.totalAmount) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) businessOwner, (Object) deposits.businessOwner)) {
            return false;
        }
        if (contractId != deposits.contractId) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) threadId, (Object) deposits.threadId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) defaultThreadType, (Object) deposits.defaultThreadType)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) startCommand, (Object) deposits.startCommand)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) startCommandText, (Object) deposits.startCommandText)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) defaultPrompt, (Object) deposits.defaultPrompt)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) typeCode, (Object) deposits.typeCode)) {
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier fold over the same thirteen fields that equals compares, so equal
     * objects always hash alike.
     */
    @Override
    public final int hashCode() {
        String title = this.title;
        int zero = 0;
        // A null String contributes 0, so an object whose nullable fields are all null hashes from
        // the three longs and threadId alone.
        int titleHash = title == null ? 0 : title.hashCode();
        String image = this.image;
        int imageHash = image == null ? 0 : image.hashCode();
        String correlationId = this.correlationId;
        int correlationIdHash = correlationId == null ? 0 : correlationId.hashCode();
        // Long.hashCode folds the high half into the low half: for invoiceId 5 it returns 5, and
        // for 1L << 32 it returns 1.
        int invoiceIdHash = Long.hashCode(invoiceId);
        int totalAmountHash = Long.hashCode(totalAmount);
        String businessOwner = this.businessOwner;
        int businessOwnerHash = businessOwner == null ? 0 : businessOwner.hashCode();
        int contractIdHash = Long.hashCode(contractId);
        // No null guard here; the public constructor ensures threadId is non-null.
        int threadIdHash = threadId.hashCode();
        String defaultThreadType = this.defaultThreadType;
        int defaultThreadTypeHash = defaultThreadType == null ? 0 : defaultThreadType.hashCode();
        String startCommand = this.startCommand;
        int startCommandHash = startCommand == null ? 0 : startCommand.hashCode();
        String startCommandText = this.startCommandText;
        int startCommandTextHash = startCommandText == null ? 0 : startCommandText.hashCode();
        String defaultPrompt = this.defaultPrompt;
        int defaultPromptHash = defaultPrompt == null ? 0 : defaultPrompt.hashCode();
        String typeCode = this.typeCode;
        // Each step computes h * 31 + next, and int overflow wraps silently. For title "a" (hash
        // 97) with every other contribution 0, the result is 97 × 31^12 wrapped to 32 bits.
        return (((((((((((titleHash * 31 + imageHash) * 31 + correlationIdHash) * 31 + invoiceIdHash) * 31
                + totalAmountHash) * 31 + businessOwnerHash) * 31 + contractIdHash) * 31 + threadIdHash) * 31
                + defaultThreadTypeHash) * 31 + startCommandHash) * 31 + startCommandTextHash) * 31
                + defaultPromptHash) * 31
                + (typeCode != null ? typeCode.hashCode() : zero);
    }

    /**
     * Prints every field as name=value in declaration order; null Strings print as null and longs
     * print in decimal.
     */
    @Override
    public final String toString() {
        String title = this.title;
        String image = this.image;
        String correlationId = this.correlationId;
        long invoiceId = this.invoiceId;
        long totalAmount = this.totalAmount;
        String businessOwner = this.businessOwner;
        long contractId = this.contractId;
        String threadId = this.threadId;
        String defaultThreadType = this.defaultThreadType;
        String startCommand = this.startCommand;
        String startCommandText = this.startCommandText;
        String defaultPrompt = this.defaultPrompt;
        String typeCode = this.typeCode;
        return new StringBuilder("BotPaymentSourceDeposits(title=").append(title).append(", image=").append(image)
                .append(", correlationId=").append(correlationId).append(", invoiceId=").append(invoiceId)
                .append(", totalAmount=").append(totalAmount).append(", businessOwner=").append(businessOwner)
                .append(", contractId=").append(contractId).append(", threadId=").append(threadId)
                .append(", defaultThreadType=").append(defaultThreadType).append(", startCommand=").append(startCommand)
                .append(", startCommandText=").append(startCommandText).append(", defaultPrompt=").append(defaultPrompt)
                .append(", typeCode=").append(typeCode).append(")").toString();
    }

    /**
     * Serializer singleton for the record. Its descriptor fixes the element names and indices,
     * childSerializers supplies the per-element serializers, serialize delegates to
     * write$Self$common, and deserialize goes through decodeValue. Each public method writes the
     * static counters, so the class carries mutable state shared across threads.
     */
    @Deprecated
    public static final class DepositsSerializer implements GeneratedSerializer {
        /**
         * Key table for decryptString. initKeySchedule sets it during static initialization, and
         * each decryption reads entries 0 to 17.
         */
        private static int[] keySchedule;
        private static final byte[] methodNameData = {};
        private static final int methodNameSeed;
        /**
         * Counters updated inside decryptString; each assignment is a small non-negative sum taken
         * modulo 128, so they stay in 0..127.
         */
        private static int cipherCounterA;
        private static int cipherCounterB;
        private static final byte[] loaderData;
        private static final int loaderSeed;
        private static final byte[] fieldNameData;
        private static final int fieldNameSeed;
        /**
         * Shared counters updated by the public methods and decodeValue; the modulo 128 keeps them
         * in 0..127 as well.
         */
        private static int counterA;
        private static int counterB;
        private static int initCounterA;
        private static int initCounterB;
        /**
         * Created before the descriptor, which needs this instance as its owning serializer.
         */
        public static final DepositsSerializer INSTANCE;
        /**
         * Shared descriptor naming the 13 elements; decodeValue, serialize and the record's marker
         * constructor all use it.
         */
        private static final SerialDescriptor descriptor;

        static {
            methodNameSeed = 74;
            cipherCounterA = 0;
            cipherCounterB = 1;
            loaderData = new byte[]{};
            loaderSeed = 159;
            fieldNameData = new byte[]{};
            fieldNameSeed = 181;
            counterA = 0;
            counterB = 1;
            initCounterA = 0;
            initCounterB = 1;
            // Fills the key schedule before anything else in the class can call decryptString.
            initKeySchedule();
            INSTANCE = new DepositsSerializer();
            // The element order below defines the indices 0 to 12 used throughout encoding and
            // decoding; the trailing 13 must equal the number of addElement calls.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.chat.common.BotPaymentSourceDeposits",
                    (GeneratedSerializer) INSTANCE, 13);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("image", false);
            serialDescriptor.addElement("correlationId", false);
            serialDescriptor.addElement("invoiceId", false);
            serialDescriptor.addElement("totalAmount", false);
            // true marks businessOwner and contractId as optional; they are the two elements left
            // out of the 0x1f9f required mask.
            serialDescriptor.addElement("businessOwner", true);
            serialDescriptor.addElement("contractId", true);
            serialDescriptor.addElement("threadId", false);
            serialDescriptor.addElement("defaultThreadType", false);
            serialDescriptor.addElement("startCommand", false);
            serialDescriptor.addElement("startCommandText", false);
            serialDescriptor.addElement("defaultPrompt", false);
            serialDescriptor.addElement("typeCode", false);
            descriptor = (SerialDescriptor) serialDescriptor;
            int step = initCounterA + 113;
            initCounterB = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        /**
         * Private, so INSTANCE stays the only instance.
         */
        private DepositsSerializer() {}

        /**
         * Returns one serializer per element in index order: nullable String wrappers for indices
         * 0–2, 5 and 8–12, LongSerializer for indices 3, 4 and 6, and a plain StringSerializer
         * only for threadId at index 7. A new array is built on each call.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            int zeroMod = 2 % 2;
            int step = counterA + 107;
            counterB = step % 128;
            int parity = step % 2;
            KSerializer[] serializers = {BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE), LongSerializer.INSTANCE,
                    LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE),
                    LongSerializer.INSTANCE, StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE)};
            int nextStep = counterB + 59;
            counterA = nextStep % 128;
            if (nextStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return serializers;
        }

        // Runs the integrity check stored in reflected fields, then reads the elements.
        private BotPaymentSourceDeposits decodeValue(Decoder decoder) {
            // Works in three phases. It obtains a state array, either reused from a static field
            // or rebuilt via reflection. It derives a checked copy whose slot 2 holds a scrambled
            // key that sets the index for element 11. Then it decodes the structure. Any
            // Throwable, checked or not, leaves through rethrow unchanged.
            try {
                int zeroMod = 2 % 2;
                int step = counterB + 105;
                counterA = step % 128;
                int parity = step % 2;
                Intrinsics.checkNotNull(decoder, "");
                // Reflected members are fetched by numeric key from ReflectionCache. Only when
                // that returns null is the name decoded and ReflectionCache.resolve called, and
                // the same pattern repeats for every field and method below.
                Object shiftedFieldRef = ReflectionCache.lookup(-1767094133);
                if (shiftedFieldRef == null) {
                    int kind = 5 - TextUtils.indexOf("", "");
                    char tag = (char) (10806 - ImageFormat.getBitsPerPixel(0));
                    int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 580;
                    byte lengthArg = (byte) 0;
                    byte offsetArg = (byte) lengthArg;
                    Object[] nameOut = new Object[1];
                    decodeFieldName(lengthArg, offsetArg, (byte) (offsetArg + 3), nameOut);
                    shiftedFieldRef = ReflectionCache.resolve(kind, tag, offset, -83089390, false, (String) nameOut[0], null);
                }
                Field shiftedField = (Field) shiftedFieldRef;
                String typeCode = null;
                // Reads a long field with a null receiver, so the field must be static.
                long storedShifted = shiftedField.getLong(null);
                int[] sourceClassData = {};
                int sourceClassLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 22;
                Object[] sourceClassOut = new Object[1];
                decryptString(sourceClassData, sourceClassLength, sourceClassOut);
                Class<?> sourceClass = Class.forName((String) sourceClassOut[0]);
                int[] sourceMethodData = {};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long totalAmount = 0L;
                Object[] sourceMethodOut = new Object[1];
                decryptString(sourceMethodData, 16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), sourceMethodOut);
                // Calls a no-argument static method named by two decrypted strings and unboxes its
                // Long result; this value is compared with the stored pair below.
                long now = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodOut[0]).invoke(null)).longValue();
                Object rawFieldRef = ReflectionCache.lookup(-1737541461);
                if (rawFieldRef == null) {
                    int kind = AndroidCharacter.getMirror('0') - 43;
                    char tag = (char) (Color.blue(0) + 10807);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 579;
                    byte lengthArg = (byte) 0;
                    byte lastArg = (byte) -fieldNameData[2];
                    Object[] nameOut = new Object[1];
                    decodeFieldName(lengthArg, (byte) lengthArg, lastArg, nameOut);
                    rawFieldRef = ReflectionCache.resolve(kind, tag, offset, -170960846, false, (String) nameOut[0], null);
                }
                Object[] state;
                // Shifts bind looser than minus, so the right side is (now − (raw & 0xFFF)) >> 12;
                // << 52 >>> 52 keeps raw's low 12 bits. Because storedShifted was saved as raw >>
                // 12, the test holds exactly when now lies in raw..raw+4095. Example: raw 8200
                // (0x2008, low bits 8, stored 2). now 10000 gives 9992 >> 12 = 2, a match; now
                // 12300 gives 12292 >> 12 = 3, so the state is rebuilt.
                if (storedShifted == now - (((Field) rawFieldRef).getLong(null) << 52 >>> 52) >> 12) {
                    Object stateFieldRef = ReflectionCache.lookup(-1769864696);
                    if (stateFieldRef == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int kind = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        char tag = (char) (10807 - TextUtils.getTrimmedLength(""));
                        int offset = ImageFormat.getBitsPerPixel(0) + 581;
                        byte lengthArg = (byte) 0;
                        byte offsetArg = (byte) lengthArg;
                        Object[] nameOut = new Object[1];
                        decodeFieldName(lengthArg, offsetArg, (byte) offsetArg, nameOut);
                        stateFieldRef = ReflectionCache.resolve(kind, tag, offset, -81632623, false, (String) nameOut[0], null);
                    }
                    // Reuse path: reads the Object[] that the rebuild path saved in a static
                    // field.
                    Object[] cached = (Object[]) ((Field) stateFieldRef).get(null);
                    // state is a fresh four-slot array. Slot 0 shares the cached String[]
                    // reference, slots 1 and 3 get new int[1] boxes holding copies of the cached
                    // ints, and slot 2 gets a newly scrambled int. The cached array is read here
                    // but never written.
                    state = new Object[4];
                    int[] firstSlot = (int[]) (state[1] = new int[1]);
                    state[2] = new int[1];
                    int[] thirdSlot = (int[]) (state[3] = new int[1]);
                    int cachedThird = ((int[]) cached[3])[0];
                    int cachedFirst = ((int[]) cached[1])[0];
                    String[] names = (String[]) cached[0];
                    ((int[]) thirdSlot)[0] = cachedThird;
                    ((int[]) firstSlot)[0] = cachedFirst;
                    // The seed for slot 2 combines maxMemory, truncated to int, with fixed masks,
                    // so the same heap limit gives the same seed on every call.
                    int maxMemory = (int) Runtime.getRuntime().maxMemory();
                    int mixed = -1817800513 + (~(0x13097c1f | maxMemory) | 0xf08100) * -140 + ~(0x13f9fd1f | maxMemory) * 70
                            + (~(maxMemory | 0x10f98916) | 0x3f0f509) * 70 - 1382988592;
                    // Xorshift steps with shifts 13, 17 and 5 spread each input bit across the
                    // word before it is stored in state[2].
                    int shiftedLeft = mixed << 13 ^ mixed;
                    int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
                    ((int[]) state[2])[0] = shiftedRight ^ shiftedRight << 5;
                    state[0] = names;
                } else {
                    // Rebuild path: taken when the stored pair no longer matches, so the loader is
                    // called again and all three static fields are refreshed.
                    int[] contextClassData = {};
                    int contextClassLength = 26 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    Object[] contextClassOut = new Object[1];
                    decryptString(contextClassData, contextClassLength, contextClassOut);
                    Class<?> contextClass = Class.forName((String) contextClassOut[0]);
                    int[] contextMethodData = {};
                    int contextMethodLength = 18 - (android.os.Process.myTid() >> 22);
                    Object[] contextMethodOut = new Object[1];
                    decryptString(contextMethodData, contextMethodLength, contextMethodOut);
                    // A static method looked up by decrypted names supplies a Context; invoke with
                    // a null receiver only works because the method is static.
                    Context context = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
                    if (context != null) {
                        int contextStep = counterA + 47;
                        counterB = contextStep % 128;
                        if (contextStep % 2 == 0) {
                            boolean isWrapper = context instanceof ContextWrapper;
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // A ContextWrapper whose base Context is null becomes null, and any other
                        // non-null Context is replaced by its application Context. A null result
                        // stays null and is passed to the loader as it is.
                        if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                    int[] codeClassData = {};
                    int codeClassLength = (ViewConfiguration.getScrollBarSize() >> 8) + 16;
                    Object[] codeClassOut = new Object[1];
                    decryptString(codeClassData, codeClassLength, codeClassOut);
                    Class<?> codeClass = Class.forName((String) codeClassOut[0]);
                    int[] codeMethodData = {};
                    int codeMethodLength = TextUtils.getTrimmedLength("") + 16;
                    Object[] codeMethodOut = new Object[1];
                    decryptString(codeMethodData, codeMethodLength, codeMethodOut);
                    // Passes this serializer to a reflected static method that takes Object, and
                    // keeps its int result for the loader arguments.
                    int objectCode = ((Integer) codeClass.getMethod((String) codeMethodOut[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // Argument slots follow the parameter list at the getMethod call: Context,
                        // then Class (null here), then three ints (objectCode, 0 and a fixed
                        // constant).
                        Object[] loaderArgs = new Object[5];
                        loaderArgs[4] = -1382988592;
                        loaderArgs[3] = 0;
                        loaderArgs[2] = objectCode;
                        loaderArgs[1] = null;
                        loaderArgs[0] = context;
                        byte[] loaderBytes = loaderData;
                        byte classSeed = loaderBytes[101];
                        byte classSeedCopy = (byte) classSeed;
                        Object[] loaderClassOut = new Object[1];
                        decodeLoaderName((byte) (classSeed - 1), classSeedCopy, (byte) (classSeedCopy - 1), loaderClassOut);
                        Class<?> loaderClass = Class.forName((String) loaderClassOut[0]);
                        byte methodSeed = loaderBytes[101];
                        byte methodSeedCopy = (byte) methodSeed;
                        Object[] loaderMethodOut = new Object[1];
                        decodeLoaderName(methodSeedCopy, (byte) (methodSeedCopy - 1), (byte) methodSeed, loaderMethodOut);
                        // The loader returns the Object[] that becomes state. It must supply the
                        // four-slot layout read later: a String[] in slot 0 and int[1] boxes in
                        // slots 1 to 3.
                        state = (Object[]) loaderClass.getMethod((String) loaderMethodOut[0], Context.class, Class.class, int.class, int.class,
                                int.class).invoke(null, loaderArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object stateFieldRef = ReflectionCache.lookup(-1769864696);
                    if (stateFieldRef == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int kind = 5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        char tag = (char) (View.resolveSize(0, 0) + 10807);
                        int offset = 579 - ImageFormat.getBitsPerPixel(0);
                        byte lengthArg = (byte) 0;
                        byte offsetArg = (byte) lengthArg;
                        Object[] nameOut = new Object[1];
                        decodeFieldName(lengthArg, offsetArg, (byte) offsetArg, nameOut);
                        stateFieldRef = ReflectionCache.resolve(kind, tag, offset, -81632623, false, (String) nameOut[0], null);
                    }
                    ((Field) stateFieldRef).set(null, state);
                    long current;
                    try {
                        int[] currentClassData = {};
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int currentClassLength = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 21;
                        Object[] currentClassOut = new Object[1];
                        decryptString(currentClassData, currentClassLength, currentClassOut);
                        Class<?> currentClass = Class.forName((String) currentClassOut[0]);
                        int[] currentMethodData = {};
                        int currentMethodLength = TextUtils.lastIndexOf("", '0', 0, 0) + 16;
                        Object[] currentMethodOut = new Object[1];
                        decryptString(currentMethodData, currentMethodLength, currentMethodOut);
                        // Reads the same kind of value as now at the top of the method. Any
                        // Exception here becomes a bare RuntimeException without a message or
                        // cause.
                        current = ((Long) currentClass.getDeclaredMethod((String) currentMethodOut[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxedCurrent = current;
                    Object storedRawRef = ReflectionCache.lookup(-1737541461);
                    if (storedRawRef == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int kind = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        char tag = (char) (10807 - ExpandableListView.getPackedPositionGroup(0L));
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int offset = 581 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
                        byte lengthArg = (byte) 0;
                        byte lastArg = (byte) -fieldNameData[2];
                        Object[] nameOut = new Object[1];
                        decodeFieldName(lengthArg, (byte) lengthArg, lastArg, nameOut);
                        storedRawRef = ReflectionCache.resolve(kind, tag, offset, -170960846, false, (String) nameOut[0], null);
                    }
                    ((Field) storedRawRef).set(null, boxedCurrent);
                    // Saves current >> 12 as the shifted field. Example: current 8200 stores raw
                    // 8200 and shifted 2, and later calls reuse state while now stays within
                    // 8200..12295.
                    Long shiftedCurrent = current >> 12;
                    Object storedShiftedRef = ReflectionCache.lookup(-1767094133);
                    if (storedShiftedRef == null) {
                        int kind = KeyEvent.keyCodeFromString("") + 5;
                        char tag = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 10807);
                        int offset = 580 - (KeyEvent.getMaxKeyCode() >> 16);
                        byte lengthArg = (byte) 0;
                        byte offsetArg = (byte) lengthArg;
                        Object[] nameOut = new Object[1];
                        decodeFieldName(lengthArg, offsetArg, (byte) (offsetArg + 3), nameOut);
                        storedShiftedRef = ReflectionCache.resolve(kind, tag, offset, -83089390, false, (String) nameOut[0], null);
                    }
                    ((Field) storedShiftedRef).set(null, shiftedCurrent);
                    int tailStep = counterB + 7;
                    counterA = tailStep % 128;
                    if (tailStep % 2 != 0) {
                        int unusedQuotient = 3 / 4;
                    }
                }
                // Both paths now hold a state array; slots 1 and 3 are compared to choose how the
                // checked copy is built.
                int firstValue = ((int[]) state[1])[0];
                int thirdValue = ((int[]) state[3])[0];
                Object[] checked;
                // Equal slots: builds checked with the same copy layout as the reuse path, seeding
                // slot 2 from state[2] plus a value mixed from this object's identity hash.
                if (thirdValue == firstValue) {
                    checked = new Object[4];
                    int[] checkedFirst = (int[]) (checked[1] = new int[1]);
                    checked[2] = new int[1];
                    int[] checkedThird = (int[]) (checked[3] = new int[1]);
                    int stateSecond = ((int[]) state[2])[0];
                    int stateThird = ((int[]) state[3])[0];
                    int stateFirst = ((int[]) state[1])[0];
                    String[] names = (String[]) state[0];
                    ((int[]) checkedThird)[0] = stateThird;
                    ((int[]) checkedFirst)[0] = stateFirst;
                    // The identity hash of the serializer singleton does not change within a
                    // process, so this seed stays fixed across calls.
                    int identityHashCode = System.identityHashCode(this);
                    int mixed = stateSecond + (70487591 + (~identityHashCode | 0x30080640) * 1324
                            + (~(identityHashCode | 0xf24ab654) | ~(0x31b84ee1 | identityHashCode)) * -1324 - 1236327410);
                    // Same xorshift 13/17/5 scramble; checked[2] holds the key used below.
                    int shiftedLeft = mixed << 13 ^ mixed;
                    int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
                    ((int[]) checked[2])[0] = shiftedRight ^ shiftedRight << 5;
                    checked[0] = names;
                } else {
                    List list = new ArrayList<>();
                    String[] names = (String[]) state[0];
                    if (names != null) {
                        int listStep = counterA + 107;
                        counterB = listStep % 128;
                        int listParity = listStep % 2;
                        int index = 0;
                        while (index < names.length) {
                            int loopStep = counterA + 49;
                            counterB = loopStep % 128;
                            if (loopStep % 2 == 0) {
                                list.add(names[index]);
                                index += 6;
                                continue;
                            }
                            list.add(names[index]);
                            index++;
                        }
                    }
                    int[] trap = new int[thirdValue];
                    int lastIndex = thirdValue - 1;
                    trap[lastIndex] = 1;
                    Toast.makeText(null, trap[thirdValue * lastIndex % 2 - 1], 1).show();
                    checked = new Object[4];
                    int[] checkedFirst = (int[]) (checked[1] = new int[1]);
                    checked[2] = new int[1];
                    int[] checkedThird = (int[]) (checked[3] = new int[1]);
                    int stateSecond = ((int[]) state[2])[0];
                    int stateThird = ((int[]) state[3])[0];
                    int stateFirst = ((int[]) state[1])[0];
                    String[] stateNames = (String[]) state[0];
                    ((int[]) checkedThird)[0] = stateThird;
                    ((int[]) checkedFirst)[0] = stateFirst;
                    // On this branch the seed added to state[2] comes from
                    // SystemClock.elapsedRealtime truncated to int, instead of from the identity
                    // hash.
                    int elapsed = (int) SystemClock.elapsedRealtime();
                    int invertedElapsed = ~elapsed;
                    int maskedElapsed = ~(elapsed | 0x1ff1f51b);
                    int mixed = stateSecond + ((~(0xfbeeeae5 | invertedElapsed) | 0x411101a | maskedElapsed) * -252 + 617537229
                            + (maskedElapsed | ~(invertedElapsed | 0xfffffaff)) * 252);
                    int shiftedLeft = mixed << 13 ^ mixed;
                    int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
                    ((int[]) checked[2])[0] = shiftedRight ^ shiftedRight << 5;
                    checked[0] = stateNames;
                }
                // Decoding proper starts here; the CompositeDecoder must be closed with
                // endStructure after the last element.
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
                // When the format reports sequential decoding, elements arrive in index order and
                // all of them are present, so the index loop is not needed.
                boolean decodeSequentially = structure.decodeSequentially();
                // key from checked[2] is folded through a chain of arithmetic and bitwise steps
                // into a factor in 71720 / (factor × 1304). The quotient is 11, the real index of
                // defaultPrompt, only when the factor is 5 (71720 / 6520 = 11). A factor of 0
                // throws ArithmeticException, and other factors give other indices.
                int key = ((int[]) checked[2])[0];
                int quadratic = key * key - ~-(944839457 * key) - 1;
                int linear = -(key * -452328707);
                int sum = (quadratic & linear) + (linear | quadratic);
                int offsetSum = ((sum | 0x4e37c2e1) << 1) - (0x4e37c2e1 ^ sum);
                int highBits = offsetSum >> 27;
                int rounded = offsetSum - ~((((highBits | 0xffffffc1) << 1) - (highBits ^ 0xffffffc1)) / 32 + 1) - 1;
                int upperBits = ((offsetSum >> 20) - 8191) / 4096;
                int flipped = -(rounded ^ ((upperBits | 1) << 1) - (upperBits ^ 1));
                int widened = (flipped & 5) + (flipped | 5);
                int signBits = ((widened >> 28) - 31) / 16;
                int carry = (signBits & 1) + (signBits | 1);
                int defaultPromptIndex = 71720 / ((-(((carry | 1) << 1) - (carry ^ 1)) & widened) * 1304);
                String defaultPrompt;
                String defaultThreadType;
                String startCommand;
                String startCommandText;
                String title;
                int seen;
                String businessOwner;
                String image;
                String correlationId;
                String threadId;
                long contractId;
                long invoiceId;
                // The sequential path reads all 13 elements by fixed index, so defaultPromptIndex
                // is not used here.
                if (decodeSequentially) {
                    int seqStep = counterA + 81;
                    counterB = seqStep % 128;
                    int seqParity = seqStep % 2;
                    title = structure.decodeNullableSerializableElement(serialDescriptor, 0,
                            StringSerializer.INSTANCE, null);
                    image = structure.decodeNullableSerializableElement(serialDescriptor, 1,
                            StringSerializer.INSTANCE, null);
                    correlationId = structure.decodeNullableSerializableElement(serialDescriptor, 2,
                            StringSerializer.INSTANCE, null);
                    invoiceId = structure.decodeLongElement(serialDescriptor, 3);
                    totalAmount = structure.decodeLongElement(serialDescriptor, 4);
                    businessOwner = structure.decodeNullableSerializableElement(serialDescriptor, 5,
                            StringSerializer.INSTANCE, null);
                    contractId = structure.decodeLongElement(serialDescriptor, 6);
                    threadId = structure.decodeStringElement(serialDescriptor, 7);
                    defaultThreadType = structure.decodeNullableSerializableElement(serialDescriptor, 8,
                            StringSerializer.INSTANCE, null);
                    startCommand = structure.decodeNullableSerializableElement(serialDescriptor, 9,
                            StringSerializer.INSTANCE, null);
                    startCommandText = structure.decodeNullableSerializableElement(serialDescriptor, 10,
                            StringSerializer.INSTANCE, null);
                    defaultPrompt = structure.decodeNullableSerializableElement(serialDescriptor, 11,
                            StringSerializer.INSTANCE, null);
                    typeCode = structure.decodeNullableSerializableElement(serialDescriptor, 12,
                            StringSerializer.INSTANCE, null);
                    // All 13 bits are set (0x1fff), which passes the 0x1f9f check in the
                    // constructor.
                    seen = 8191;
                } else {
                    // Defaults before any element arrives: Strings are null, invoiceId and
                    // contractId are 0L, and totalAmount is already 0L from its declaration.
                    seen = 0;
                    defaultPrompt = null;
                    startCommandText = null;
                    startCommand = null;
                    defaultThreadType = null;
                    threadId = null;
                    businessOwner = null;
                    correlationId = null;
                    image = null;
                    title = null;
                    int reading = 1;
                    invoiceId = 0L;
                    contractId = 0L;
                    // Reads elements in whatever order the format yields until DECODE_DONE. A
                    // repeated index overwrites the earlier value, and each nullable read passes
                    // the previous value in as the old value.
                    while (reading != 0) {
                        int elementIndex = structure.decodeElementIndex(serialDescriptor);
                        switch (elementIndex) {
                            // −1 is CompositeDecoder.DECODE_DONE; it clears reading and also
                            // reaches the index reset at the end of the body.
                            case -1:
                                reading = 0;
                                break;
                            case 0:
                                title = structure.decodeNullableSerializableElement(serialDescriptor, 0,
                                        StringSerializer.INSTANCE, title);
                                // Element n sets bit 1 << n: title sets 0x1, image 0x2, and so on
                                // up to typeCode at 0x1000. The constructor checks these bits.
                                seen |= 1;
                                break;
                            case 1:
                                image = structure.decodeNullableSerializableElement(serialDescriptor, 1,
                                        StringSerializer.INSTANCE, image);
                                seen |= 2;
                                break;
                            case 2:
                                correlationId = structure.decodeNullableSerializableElement(serialDescriptor, 2,
                                        StringSerializer.INSTANCE, correlationId);
                                seen |= 4;
                                break;
                            case 3:
                                invoiceId = structure.decodeLongElement(serialDescriptor, 3);
                                seen |= 8;
                                break;
                            case 4:
                                totalAmount = structure.decodeLongElement(serialDescriptor, 4);
                                seen |= 0x10;
                                break;
                            case 5:
                                businessOwner = structure.decodeNullableSerializableElement(serialDescriptor, 5,
                                        StringSerializer.INSTANCE, businessOwner);
                                seen |= 0x20;
                                break;
                            case 6:
                                contractId = structure.decodeLongElement(serialDescriptor, 6);
                                seen |= 0x40;
                                // Cases 6 to 12 use continue and skip the reset at the end of the
                                // loop body; cases −1 and 0 to 5 use break and reach it.
                                continue;
                            case 7:
                                threadId = structure.decodeStringElement(serialDescriptor, 7);
                                seen |= 0x80;
                                continue;
                            case 8:
                                defaultThreadType = structure.decodeNullableSerializableElement(serialDescriptor, 8,
                                        StringSerializer.INSTANCE, defaultThreadType);
                                seen |= 0x100;
                                continue;
                            case 9:
                                startCommand = structure.decodeNullableSerializableElement(serialDescriptor, 9,
                                        StringSerializer.INSTANCE, startCommand);
                                seen |= 0x200;
                                continue;
                            case 10:
                                startCommandText = structure.decodeNullableSerializableElement(serialDescriptor, 10,
                                        StringSerializer.INSTANCE, startCommandText);
                                seen |= 0x400;
                                continue;
                            case 11:
                                // Reads with defaultPromptIndex rather than 11; it holds the
                                // derived value until a break case has run and pinned it to 11.
                                defaultPrompt = structure.decodeNullableSerializableElement(serialDescriptor, defaultPromptIndex,
                                        StringSerializer.INSTANCE, defaultPrompt);
                                seen |= 0x800;
                                continue;
                            case 12:
                                typeCode = structure.decodeNullableSerializableElement(serialDescriptor, 12,
                                        StringSerializer.INSTANCE, typeCode);
                                seen |= 0x1000;
                                continue;
                            default:
                                // Any index outside −1..12 stops decoding with
                                // UnknownFieldException carrying that index.
                                throw new UnknownFieldException(elementIndex);
                        }
                        // Runs only after a break case, fixing the index for element 11 at 11 for
                        // the rest of the loop.
                        defaultPromptIndex = 11;
                    }
                }
                // Closes the structure opened by beginStructure; the record is built only after
                // this returns.
                structure.endStructure(serialDescriptor);
                // Passes the seen bitmask along with the raw values. The marker constructor throws
                // for missing required elements and substitutes null or 0L for absent optional
                // ones.
                return new BotPaymentSourceDeposits(seen, title, image, correlationId, invoiceId, totalAmount, businessOwner,
                        contractId, threadId, defaultThreadType, startCommand, startCommandText, defaultPrompt, typeCode, null);
            } catch (Throwable thrown) {
                // rethrow throws the caught Throwable unchanged; the throw keyword here only
                // satisfies the compiler's return-path check.
                throw rethrow(thrown);
            }
        }

        // Decrypts the block-ciphered data and stores the first length chars in out[0].
        private static void decryptString(int[] data, int length, Object[] out) {
            // Transforms each key through a reflected int→int method and copies the transformed
            // keys into roundKeys. It then deciphers data two ints at a time starting at index 2,
            // writing four chars per block into output. Any reflective failure breaks out to the
            // shared handler, which throws the underlying cause.
            try {
                int zeroMod = 2 % 2;
                // block carries left, right and index between this method and the reflected round
                // and index methods, which receive it as an argument.
                BlockCipherState block = new BlockCipherState();
                char[] chunk = new char[4];
                char[] output = new char[data.length * 2];
                int[] keys = keySchedule;
                Throwable failure;
                // Breaking out of this label with failure set skips decryption and jumps to the
                // error handling after the block.
                keyLoad: {
                    if (keys != null) {
                        int step = cipherCounterB + 89;
                        cipherCounterA = step % 128;
                        int parity = step % 2;
                        int keyCount = keys.length;
                        int[] transformed = new int[keyCount];
                        int keyIndex = 0;
                        // Transforms each key in order through the reflected method; the result
                        // array has the same length as keySchedule.
                        while (keyIndex < keyCount) {
                            int key = keys[keyIndex];
                            int result;
                            try {
                                Object[] args = {key};
                                Object transformRef = ReflectionCache.lookup(-1353223412);
                                if (transformRef == null) {
                                    int kind = Color.argb(0, 0, 0, 0) + 5;
                                    char tag = (char) View.resolveSize(0, 0);
                                    int offset = 570 - TextUtils.getOffsetBefore("", 0);
                                    byte nameArg = (byte) 0;
                                    transformRef = ReflectionCache.resolve(kind, tag, offset, -1023994987, false, decodeMethodName((byte) 6, nameArg, (byte) nameArg),
                                            new Class[]{int.class});
                                }
                                result = (Integer) ((Method) transformRef).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break keyLoad;
                            }
                            transformed[keyIndex] = result;
                            keyIndex++;
                            int loopStep = cipherCounterB + 7;
                            cipherCounterA = loopStep % 128;
                            int loopParity = loopStep % 2;
                        }
                        keys = transformed;
                    }
                    // roundKeys has keyCount entries, and the rounds read indices 0 to 17, so
                    // keySchedule must hold at least 18 entries.
                    int keyCount = keys.length;
                    int[] roundKeys = new int[keyCount];
                    int[] sourceKeys = keySchedule;
                    if (sourceKeys != null) {
                        int sourceCount = sourceKeys.length;
                        int[] transformedSource = new int[sourceCount];
                        int sourceIndex = 0;
                        while (sourceIndex < sourceCount) {
                            int key = sourceKeys[sourceIndex];
                            int result;
                            try {
                                Object[] args = {key};
                                Object transformRef = ReflectionCache.lookup(-1353223412);
                                if (transformRef == null) {
                                    int kind = ExpandableListView.getPackedPositionGroup(0L) + 5;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    char tag = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                    int offset = (android.os.Process.myPid() >> 22) + 570;
                                    byte nameArg = (byte) 0;
                                    transformRef = ReflectionCache.resolve(kind, tag, offset, -1023994987, false, decodeMethodName((byte) 6, nameArg, (byte) nameArg),
                                            new Class[]{int.class});
                                }
                                result = (Integer) ((Method) transformRef).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break keyLoad;
                            }
                            transformedSource[sourceIndex] = result;
                            sourceIndex++;
                            int loopStep = cipherCounterA + 39;
                            cipherCounterB = loopStep % 128;
                            int loopParity = loopStep % 2;
                        }
                        sourceKeys = transformedSource;
                    }
                    // roundKeys is filled from the second transformation pass over keySchedule.
                    System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                    // Index 2 is the first block. data[0] and data[1] serve as the chaining input
                    // for that block, and each block consumes two ints.
                    block.index = 2;
                    blocks: while (true) {
                        // Done once index passes the end, keeping only the first length chars.
                        // length must not exceed data.length × 2, the output size, or the String
                        // constructor throws. Example: with six ints, blocks at indices 2 and 4
                        // write eight of the twelve chars.
                        if (block.index >= data.length) {
                            out[0] = new String(output, 0, length);
                            return;
                        }
                        // Each int is split into its high and low 16-bit chars and then
                        // recombined, so left and right equal data[index] and data[index + 1].
                        chunk[0] = (char) (data[block.index] >> 16);
                        chunk[1] = (char) data[block.index];
                        chunk[2] = (char) (data[block.index + 1] >> 16);
                        chunk[3] = (char) data[block.index + 1];
                        block.left = (chunk[0] << 16) + chunk[1];
                        block.right = (chunk[2] << 16) + chunk[3];
                        // Sixteen rounds use roundKeys[17] down to roundKeys[2]. In each, left is
                        // XORed with the round key and passed through BlockCipherState.mix and the
                        // reflected round method; then the halves shift, with right taking the
                        // result.
                        for (int round = 17; round > 1; round--) {
                            int roundStep = cipherCounterB + 53;
                            cipherCounterA = roundStep % 128;
                            int roundParity = roundStep % 2;
                            block.left ^= roundKeys[round];
                            int mixed = BlockCipherState.mix(block.left);
                            int result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = block;
                                args[2] = block;
                                args[1] = mixed;
                                args[0] = block;
                                Object roundRef = ReflectionCache.lookup(1476600118);
                                if (roundRef == null) {
                                    int kind = Gravity.getAbsoluteGravity(0, 0) + 5;
                                    char tag = (char) (24834 - KeyEvent.getDeadChar(0, 0));
                                    int offset = 244 - TextUtils.indexOf("", '0', 0);
                                    byte nameArg = (byte) 0;
                                    roundRef = ReflectionCache.resolve(kind, tag, offset, 899891631, false, decodeMethodName((byte) 7, nameArg, (byte) nameArg),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                result = (Integer) ((Method) roundRef).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            block.left = block.right;
                            block.right = result;
                        }
                        // The swap undoes the last round's shift before whitening with
                        // roundKeys[1] and roundKeys[0].
                        int swap = block.left;
                        block.left = block.right;
                        block.right = swap;
                        block.right ^= roundKeys[1];
                        block.left ^= roundKeys[0];
                        // XOR with the preceding data int chains the blocks: the first block uses
                        // data[0], the second uses data[2].
                        block.left ^= data[block.index - 2];
                        int right = block.right;
                        int result;
                        try {
                            Object[] args = {block};
                            Object indexRef = ReflectionCache.lookup(1208913800);
                            if (indexRef == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int kind = 5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                char tag = (char) TextUtils.indexOf("", "", 0);
                                int offset = 397 - (byte) KeyEvent.getModifierMetaStateMask();
                                byte nameArg = (byte) 0;
                                byte nameArgCopy = (byte) nameArg;
                                indexRef = ReflectionCache.resolve(kind, tag, offset, 632221457, false, decodeMethodName(nameArg, nameArgCopy, (byte) nameArgCopy),
                                        new Class[]{Object.class});
                            }
                            // The reflected method returns an index into data from the block
                            // state, and the right half is XORed with the int at that index.
                            result = (Integer) ((Method) indexRef).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        block.right = right ^ data[result];
                        chunk[0] = (char) (block.left >>> 16);
                        chunk[1] = (char) block.left;
                        chunk[2] = (char) (block.right >>> 16);
                        chunk[3] = (char) block.right;
                        // The block at index i fills output[(i − 2) × 2] to output[(i − 2) × 2 +
                        // 3]: index 2 writes chars 0–3, and index 4 writes chars 4–7.
                        output[(block.index - 2) * 2] = chunk[0];
                        output[(block.index - 2) * 2 + 1] = chunk[1];
                        output[(block.index - 2) * 2 + 2] = chunk[2];
                        output[(block.index - 2) * 2 + 3] = chunk[3];
                        block.index += 2;
                    }
                }
                // Reached only after a break with failure set; an InvocationTargetException is
                // unwrapped to its cause before being thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Returns the record built by decodeValue; the declared type is Object because the class
         * implements the raw GeneratedSerializer.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            int zeroMod = 2 % 2;
            int step = counterB + 9;
            counterA = step % 128;
            if (step % 2 != 0) {
                decodeValue(decoder);
                ((Object) null).hashCode();
                throw null;
            }
            return decodeValue(decoder);
        }

        /**
         * Casts value to the record, so any other type fails with ClassCastException before
         * encoding. Both arguments are null-checked, then the structure is opened, written by
         * write$Self$common, and closed.
         */
        @Override
        public final void serialize(Encoder encoder, Object value) {
            int zeroMod = 2 % 2;
            int step = counterA + 45;
            counterB = step % 128;
            int parity = step % 2;
            BotPaymentSourceDeposits deposits = (BotPaymentSourceDeposits) value;
            Intrinsics.checkNotNull(encoder, "");
            Intrinsics.checkNotNull(deposits, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            BotPaymentSourceDeposits.write$Self$common(deposits, structure, serialDescriptor);
            structure.endStructure(serialDescriptor);
            int nextStep = counterB + 25;
            counterA = nextStep % 128;
            if (nextStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        /**
         * Delegates to the library default for a serializer without type parameters.
         */
        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            int zeroMod = 2 % 2;
            int step = counterA + 85;
            counterB = step % 128;
            int parity = step % 2;
            KSerializer<?>[] serializers = GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            int nextStep = counterA + 119;
            counterB = nextStep % 128;
            if (nextStep % 2 == 0) {
                int trap = 40 / 0;
            }
            return serializers;
        }

        /**
         * Returns the shared static descriptor built in the static initializer.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            int zeroMod = 2 % 2;
            int step = counterB + 75;
            counterA = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return descriptor;
        }

        /**
         * Called once from the static initializer, before INSTANCE exists; assigns the key table
         * read by decryptString.
         */
        static void initKeySchedule() {
            keySchedule = new int[]{};
        }

        // Builds a name from the method name table.
        private static String decodeMethodName(byte base, int offset, byte half) {
            // Builds a byte array one element at a time. The first value comes from base, and each
            // later one adds the next signed delta from methodNameData, starting at a position
            // derived from offset. It stops after writing index last = −2 × half, so half 0 yields
            // a single byte.
            int doubled = half * 2;
            int value = 114 - base;
            int position = 4 - offset * 2;
            byte[] source = methodNameData;
            byte[] bytes = new byte[1 - doubled];
            int last = 0 - doubled;
            int index;
            if (source == null) {
                int nextPosition = position;
                nextPosition++;
                index = 0;
                value = position + last;
                position = nextPosition;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) value;
                int next = index + 1;
                if (index == last) {
                    // new String(bytes, 0) uses 0 as the high byte of each char, so each byte b
                    // becomes the char b & 0xFF.
                    return new String(bytes, 0);
                }
                byte delta = source[position];
                position++;
                index = next;
                value += delta;
            }
        }

        // Builds a name from the field name table and stores it in out[0].
        private static void decodeFieldName(int half, int offset, int base, Object[] out) {
            // Same running-delta scheme over fieldNameData, except that deltas are subtracted and
            // the position advances before each read. The name has 2 × half + 1 bytes and is
            // stored in out[0].
            int value = base + 76;
            int count = half * 2 + 1;
            byte[] source = fieldNameData;
            int position = 3 - offset * 2;
            byte[] bytes = new byte[count];
            int index;
            if (source == null) {
                index = 0;
                value = -position + count;
            } else {
                index = 0;
            }
            while (true) {
                int next = index + 1;
                bytes[index] = (byte) value;
                if (next == count) {
                    // The high-byte-0 String constructor maps each byte b to the char b & 0xFF, so
                    // negative bytes become chars 128–255.
                    out[0] = new String(bytes, 0);
                    return;
                }
                position++;
                byte delta = source[position];
                index = next;
                value = -delta + value;
            }
        }

        // Builds a name from the loader table and stores it in out[0].
        private static void decodeLoaderName(byte start, short length, int base, Object[] out) {
            // Running-delta scheme over loaderData in which each step subtracts the delta and then
            // 5. start and length are scaled by 105, giving length × 105 + 1 bytes read from
            // position start × 105 + 4.
            int value = 99 - base * 20;
            int position = start * 105 + 4;
            int last = length * 105;
            byte[] source = loaderData;
            byte[] bytes = new byte[last + 1];
            int index;
            if (source == null) {
                int nextPosition = position;
                nextPosition++;
                index = 0;
                value = value + -position - 5;
                position = nextPosition;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) value;
                if (index == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                index++;
                byte delta = source[position];
                position++;
                value = value + -delta - 5;
            }
        }

        /**
         * The generic cast lets any Throwable, checked or not, propagate without wrapping. The
         * declared RuntimeException return value is never produced, because the method always
         * throws.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Companion holding the serializer lookup for the record.
     */
    public static final class Companion {
        private Companion() {}

        /**
         * Returns the single DepositsSerializer instance cast to the typed KSerializer.
         */
        public final KSerializer<BotPaymentSourceDeposits> serializer() {
            return (KSerializer) DepositsSerializer.INSTANCE;
        }

        /**
         * Extra constructor whose byte parameter is ignored; it delegates to the private one, and
         * the static Companion field calls it.
         */
        public Companion(byte marker) {
            this();
        }
    }
}
