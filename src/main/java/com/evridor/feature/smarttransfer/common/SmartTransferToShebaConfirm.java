/*
 * Holds twelve values for a smart transfer to sheba confirmation and converts them to and from any
 * kotlinx.serialization format. Encoding runs through Serializer.serialize, which opens a
 * structure and passes it to write$Self$common to write elements 0 to 11 in order. Decoding runs
 * through Serializer.deserialize, which fills local variables, records each element read in a
 * bitmask and calls the mask-checking constructor, which rejects input missing any element. The
 * static descriptor fixes the element names and indices shared by both directions,
 * childSerializers and the bitmask, so all of them must change together. Equality, hashing and
 * toString cover all twelve fields.
 */
package com.evridor.feature.smarttransfer.common;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SmartTransferToShebaConfirm {
    /**
     * Built through the byte-taking constructor, whose argument is ignored; callers reach the
     * serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion((byte) 0);
    private final int accountType;
    private final String transactionId;
    private final String userInput;
    private final int inputType;
    private final int flowType;
    private final long amount;
    /**
     * Boxed so it can hold null; it is written with a nullable Long serializer, and a null read
     * from input still counts as present.
     */
    private final Long commission;
    private final String shebaNumber;
    private final String fullName;
    /**
     * A primitive, so never null, unlike the two Boolean flags below, which can be true, false or
     * null; equals and hashCode treat null as a distinct value.
     */
    private final boolean showReason;
    private final Boolean isAccountSwitchable;
    private final Boolean isSavableDestination;

    /**
     * Called by Serializer.deserialize; seen carries one bit per element index, bit i being 1 <<
     * i. The marker argument is passed as null and only keeps this signature distinct from the
     * public constructor.
     */
    public SmartTransferToShebaConfirm(int seen, int accountType, String transactionId, String userInput, int inputType, int flowType, long amount, Long commission, String shebaNumber, String fullName, boolean showReason, Boolean isAccountSwitchable, Boolean isSavableDestination, SerializationConstructorMarker serializationConstructorMarker) {
        // every one of the 12 fields is required, so all 12 bits must be set
        if (4095 != (seen & 4095)) {
            // Example: input lacking only amount (index 5) gives seen = 4095 - 32 = 4063, so the
            // check fails and the library reports the missing element names taken from the
            // descriptor. It throws, so the assignments below are not reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 4095, Serializer.INSTANCE.getDescriptor());
        }
        this.accountType = accountType;
        this.transactionId = transactionId;
        this.userInput = userInput;
        this.inputType = inputType;
        this.flowType = flowType;
        this.amount = amount;
        this.commission = commission;
        this.shebaNumber = shebaNumber;
        this.fullName = fullName;
        this.showReason = showReason;
        this.isAccountSwitchable = isAccountSwitchable;
        this.isSavableDestination = isSavableDestination;
    }

    /**
     * Builds the value directly, with no checks, so any reference argument may be null.
     */
    public SmartTransferToShebaConfirm(int accountType, String transactionId, String userInput, int inputType, int flowType, long amount, Long commission, String shebaNumber, String fullName, boolean showReason, Boolean isAccountSwitchable, Boolean isSavableDestination) {
        this.accountType = accountType;
        this.transactionId = transactionId;
        this.userInput = userInput;
        this.inputType = inputType;
        this.flowType = flowType;
        this.amount = amount;
        this.commission = commission;
        this.shebaNumber = shebaNumber;
        this.fullName = fullName;
        this.showReason = showReason;
        this.isAccountSwitchable = isAccountSwitchable;
        this.isSavableDestination = isSavableDestination;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Delegates to the private constructor; the byte value plays no part.
         */
        public Companion(byte b) {
            this();
        }

        /**
         * Returns the singleton, so every lookup shares the one descriptor built in Serializer's
         * static block.
         */
        public final KSerializer<SmartTransferToShebaConfirm> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Writes all twelve elements in descriptor index order, with no check for default values, so
     * every encoded form carries every key, nulls included. It is static so Serializer.serialize
     * can call it with the composite encoder it opened; the indices here must match the addElement
     * order.
     */
    public static final void write$Self$common(SmartTransferToShebaConfirm smartTransferToShebaConfirm, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeIntElement(serialDescriptor, 0, smartTransferToShebaConfirm.accountType);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, smartTransferToShebaConfirm.transactionId);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, smartTransferToShebaConfirm.userInput);
        compositeEncoder.encodeIntElement(serialDescriptor, 3, smartTransferToShebaConfirm.inputType);
        compositeEncoder.encodeIntElement(serialDescriptor, 4, smartTransferToShebaConfirm.flowType);
        compositeEncoder.encodeLongElement(serialDescriptor, 5, smartTransferToShebaConfirm.amount);
        // Reference-typed fields go through encodeNullableSerializableElement, so a null is
        // written as an explicit null instead of being skipped; primitive fields use the typed
        // element methods.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, smartTransferToShebaConfirm.commission);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, smartTransferToShebaConfirm.shebaNumber);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, smartTransferToShebaConfirm.fullName);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 9, smartTransferToShebaConfirm.showReason);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, smartTransferToShebaConfirm.isAccountSwitchable);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, smartTransferToShebaConfirm.isSavableDestination);
    }

    public final int getAccountType() {
        return this.accountType;
    }

    public final String getUserInput() {
        return this.userInput;
    }

    public final int getInputType() {
        return this.inputType;
    }

    public final int getFlowType() {
        return this.flowType;
    }

    public final long getAmount() {
        return this.amount;
    }

    public final Long getCommission() {
        return this.commission;
    }

    public final String getShebaNumber() {
        return this.shebaNumber;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final boolean getShowReason() {
        return this.showReason;
    }

    /**
     * Returns the boxed value, so a caller that unboxes it directly gets a NullPointerException
     * when it is null.
     */
    public final Boolean isAccountSwitchable() {
        return this.isAccountSwitchable;
    }

    public final Boolean isSavableDestination() {
        return this.isSavableDestination;
    }

    /**
     * Value equality over all twelve fields; the instanceof test returns false for a null obj, and
     * Intrinsics.areEqual treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmartTransferToShebaConfirm)) {
            return false;
        }
        SmartTransferToShebaConfirm smartTransferToShebaConfirm = (SmartTransferToShebaConfirm) obj;
        // Primitive fields are compared with != and reference fields with areEqual; a difference
        // in any one field makes the result false.
        if (this.accountType != smartTransferToShebaConfirm.accountType || !Intrinsics.areEqual((Object) this.transactionId, (Object) smartTransferToShebaConfirm.transactionId) || !Intrinsics.areEqual((Object) this.userInput, (Object) smartTransferToShebaConfirm.userInput) || this.inputType != smartTransferToShebaConfirm.inputType || this.flowType != smartTransferToShebaConfirm.flowType || this.amount != smartTransferToShebaConfirm.amount || !Intrinsics.areEqual(this.commission, smartTransferToShebaConfirm.commission) || !Intrinsics.areEqual((Object) this.shebaNumber, (Object) smartTransferToShebaConfirm.shebaNumber) || !Intrinsics.areEqual((Object) this.fullName, (Object) smartTransferToShebaConfirm.fullName) || this.showReason != smartTransferToShebaConfirm.showReason || !Intrinsics.areEqual(this.isAccountSwitchable, smartTransferToShebaConfirm.isAccountSwitchable) || !Intrinsics.areEqual(this.isSavableDestination, smartTransferToShebaConfirm.isSavableDestination)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the twelve field hashes left to right with multiplier 31 and uses 0 for each null
     * reference, so objects equal under equals get the same hash.
     */
    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.accountType);
        String transactionId = this.transactionId;
        int transactionIdHash = transactionId == null ? 0 : transactionId.hashCode();
        String userInput = this.userInput;
        int userInputHash = userInput == null ? 0 : userInput.hashCode();
        int inputTypeHash = Integer.hashCode(this.inputType);
        int flowTypeHash = Integer.hashCode(this.flowType);
        int amountHash = Long.hashCode(this.amount);
        Long commission = this.commission;
        int commissionHash = commission == null ? 0 : commission.hashCode();
        String shebaNumber = this.shebaNumber;
        int shebaNumberHash = shebaNumber == null ? 0 : shebaNumber.hashCode();
        String fullName = this.fullName;
        int fullNameHash = fullName == null ? 0 : fullName.hashCode();
        int showReasonHash = Boolean.hashCode(this.showReason);
        Boolean isAccountSwitchable = this.isAccountSwitchable;
        int isAccountSwitchableHash = isAccountSwitchable == null ? 0 : isAccountSwitchable.hashCode();
        Boolean isSavableDestination = this.isSavableDestination;
        // Each step multiplies the running value by 31 and adds the next hash, and int overflow
        // simply wraps. Example: accountType 2 and a null transactionId give 2 * 31 + 0 = 62 after
        // the second step.
        return ((((((((((hashCode * 31 + transactionIdHash) * 31 + userInputHash) * 31 + inputTypeHash) * 31 + flowTypeHash) * 31 + amountHash) * 31 + commissionHash) * 31 + shebaNumberHash) * 31 + fullNameHash) * 31 + showReasonHash) * 31 + isAccountSwitchableHash) * 31 + (isSavableDestination != null ? isSavableDestination.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Copies each field into a local and appends them in declaration order.
        int accountType = this.accountType;
        String transactionId = this.transactionId;
        String userInput = this.userInput;
        int inputType = this.inputType;
        int flowType = this.flowType;
        long amount = this.amount;
        Long commission = this.commission;
        String shebaNumber = this.shebaNumber;
        String fullName = this.fullName;
        boolean showReason = this.showReason;
        Boolean isAccountSwitchable = this.isAccountSwitchable;
        Boolean isSavableDestination = this.isSavableDestination;
        // Null references print as the text null, since StringBuilder.append writes null that way.
        StringBuilder sb = new StringBuilder("SmartTransferToShebaConfirm(accountType=");
        sb.append(accountType);
        sb.append(", transactionId=");
        sb.append(transactionId);
        sb.append(", userInput=");
        sb.append(userInput);
        sb.append(", inputType=");
        sb.append(inputType);
        sb.append(", flowType=");
        sb.append(flowType);
        sb.append(", amount=");
        sb.append(amount);
        sb.append(", commission=");
        sb.append(commission);
        sb.append(", shebaNumber=");
        sb.append(shebaNumber);
        sb.append(", fullName=");
        sb.append(fullName);
        sb.append(", showReason=");
        sb.append(showReason);
        sb.append(", isAccountSwitchable=");
        sb.append(isAccountSwitchable);
        sb.append(", isSavableDestination=");
        sb.append(isSavableDestination);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Singleton KSerializer for this class; the static block builds INSTANCE and the descriptor
     * once, when the class first initialises, and every encode and decode call shares both.
     */
    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        /**
         * Passed to every element call in both directions; its element order defines indices 0 to
         * 11.
         */
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            // The one instance is stored in INSTANCE and also given to the descriptor, so both
            // refer to the same serializer.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The element count of 12 must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.smarttransfer.common.SmartTransferToShebaConfirm", serializer, 12);
            // The false flag marks each element as not optional, so a missing element, even a
            // nullable one, fails the seen-mask check. These names are the keys a format such as
            // JSON reads and writes.
            pluginGeneratedSerialDescriptor.addElement("accountType", false);
            pluginGeneratedSerialDescriptor.addElement("transactionId", false);
            pluginGeneratedSerialDescriptor.addElement("userInput", false);
            pluginGeneratedSerialDescriptor.addElement("inputType", false);
            pluginGeneratedSerialDescriptor.addElement("flowType", false);
            pluginGeneratedSerialDescriptor.addElement("amount", false);
            pluginGeneratedSerialDescriptor.addElement("commission", false);
            pluginGeneratedSerialDescriptor.addElement("shebaNumber", false);
            pluginGeneratedSerialDescriptor.addElement("fullName", false);
            pluginGeneratedSerialDescriptor.addElement("showReason", false);
            pluginGeneratedSerialDescriptor.addElement("isAccountSwitchable", false);
            pluginGeneratedSerialDescriptor.addElement("isSavableDestination", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One serializer per element in index order; reference-typed fields use getNullable
            // wrappers so formats accept null, and primitive fields use the plain serializers.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) BooleanSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads one structure into local variables, records in seen which elements arrived, ends
         * the structure, then builds the object through the mask-checking constructor, so a
         * missing element is reported at construction rather than here.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            int seen;
            int accountType;
            String transactionId;
            String userInput;
            int inputType;
            int flowType;
            long amount;
            Long commission;
            String shebaNumber;
            String fullName;
            boolean showReason;
            Boolean isAccountSwitchable;
            Boolean isSavableDestination;
            // Fails on a null decoder before any input is read.
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Formats that supply every element in index order take this branch: each element is
            // read once at its index, with no previous value.
            if (beginStructure.decodeSequentially()) {
                accountType = beginStructure.decodeIntElement(serialDescriptor, 0);
                transactionId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                userInput = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                inputType = beginStructure.decodeIntElement(serialDescriptor, 3);
                flowType = beginStructure.decodeIntElement(serialDescriptor, 4);
                amount = beginStructure.decodeLongElement(serialDescriptor, 5);
                commission = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, null);
                shebaNumber = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, null);
                fullName = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, null);
                showReason = beginStructure.decodeBooleanElement(serialDescriptor, 9);
                isAccountSwitchable = beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, null);
                isSavableDestination = beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, null);
                // All twelve elements were read, so the mask gets all bits at once, 4095, and the
                // constructor check passes.
                seen = 4095;
            } else {
                // These defaults are placeholders only: any element left unread keeps its default
                // but also leaves its bit clear, so the constructor throws instead of using it.
                boolean decoding = true;
                seen = 0;
                accountType = 0;
                transactionId = null;
                userInput = null;
                inputType = 0;
                flowType = 0;
                amount = 0L;
                commission = null;
                shebaNumber = null;
                fullName = null;
                showReason = false;
                isAccountSwitchable = null;
                isSavableDestination = null;
                while (decoding) {
                    // Returns the index of the next element in whatever order the format yields
                    // them.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        // -1 means the structure has no more elements, which ends the loop.
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            accountType = beginStructure.decodeIntElement(serialDescriptor, 0);
                            // Bit i marks index i, from 1 for index 0 up to 2048 for index 11; if
                            // a key appears twice, the later value wins and the bit is set again.
                            seen |= 1;
                            break;
                        case 1:
                            // The current value is passed as the previous value, which the decoder
                            // may use when the element repeats; a null in input sets the field to
                            // null and still counts as seen.
                            transactionId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, transactionId);
                            seen |= 2;
                            break;
                        case 2:
                            userInput = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, userInput);
                            seen |= 4;
                            break;
                        case 3:
                            inputType = beginStructure.decodeIntElement(serialDescriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            flowType = beginStructure.decodeIntElement(serialDescriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            amount = beginStructure.decodeLongElement(serialDescriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            commission = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, commission);
                            seen |= 64;
                            break;
                        case 7:
                            shebaNumber = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, shebaNumber);
                            seen |= 128;
                            break;
                        case 8:
                            fullName = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, fullName);
                            seen |= 256;
                            break;
                        case 9:
                            showReason = beginStructure.decodeBooleanElement(serialDescriptor, 9);
                            seen |= 512;
                            break;
                        case 10:
                            isAccountSwitchable = beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, isAccountSwitchable);
                            seen |= 1024;
                            break;
                        case 11:
                            isSavableDestination = beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, isSavableDestination);
                            seen |= 2048;
                            break;
                        default:
                            // Any index outside 0 to 11 stops decoding with this exception, before
                            // endStructure is reached.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // Runs before the object is built, so the format finishes the structure even when the
            // constructor then throws for a missing element.
            beginStructure.endStructure(serialDescriptor);
            // Only the seen mask decides whether construction succeeds.
            return new SmartTransferToShebaConfirm(seen, accountType, transactionId, userInput, inputType, flowType, amount, commission, shebaNumber, fullName, showReason, isAccountSwitchable, isSavableDestination, (SerializationConstructorMarker) null);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // The cast comes before the null checks, so a value of another type fails with
            // ClassCastException, while a null obj passes the cast and is stopped by the check
            // below.
            SmartTransferToShebaConfirm smartTransferToShebaConfirm = (SmartTransferToShebaConfirm) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(smartTransferToShebaConfirm, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // All element writes happen inside this call; beginStructure and endStructure around
            // it must stay paired.
            write$Self$common(smartTransferToShebaConfirm, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library default applies.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
