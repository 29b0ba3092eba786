/*
 * An immutable value object of ten fields, with value-based equals, hashCode and toString and a
 * kotlinx.serialization serializer. Companion.serializer() hands out one shared serializer object
 * whose static descriptor lists the fields as elements 0 to 9. The descriptor, childSerializers,
 * write$Self$common and deserialize must keep that same index order. serialize opens a structure,
 * writes every field through write$Self$common and closes it. deserialize reads the fields either
 * in order or by index while setting one bit per field, and then the mask constructor rejects
 * input that lacks any field.
 */
package com.evridor.feature.customerdeposit.transaction.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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
public final class CustomerDepositPayaConfirm {
    /**
     * The single companion object; its serializer() is the usual way in to encode or decode this
     * class.
     */
    public static final PayaConfirmCompanion Companion = new PayaConfirmCompanion((byte) 0);
    private final long amount;
    /**
     * Only depositNumber and depositTitle are required to be non-null by the public constructor.
     * commission, needPaymentId and the other String fields may hold null.
     */
    private final Long commission;
    private final String depositNumber;
    private final String depositTitle;
    private final int flowType;
    private final String fullName;
    private final int inputType;
    private final Boolean needPaymentId;
    private final String shebaNumber;
    private final String userInput;

    public static final class PayaConfirmCompanion {
        private PayaConfirmCompanion() {
        }

        /**
         * Returns the same static serializer on every call, so all callers share one descriptor.
         */
        public final KSerializer<CustomerDepositPayaConfirm> serializer() {
            return CustomerDepositPayaConfirmSerializer.instance;
        }

        /**
         * The byte argument is ignored. It only tells this public overload apart from the private
         * no-argument constructor it delegates to.
         */
        public PayaConfirmCompanion(byte b) {
            this();
        }
    }

    /**
     * Throws if depositNumber or depositTitle is null. Every other reference argument is stored as
     * given, null included.
     */
    public CustomerDepositPayaConfirm(String userInput, int inputType, int flowType, long amount,
                                      Long commission, String shebaNumber, String fullName, String depositNumber,
                                      String depositTitle, Boolean needPaymentId) {
        Intrinsics.checkNotNullParameter(depositNumber, "");
        Intrinsics.checkNotNullParameter(depositTitle, "");
        this.userInput = userInput;
        this.inputType = inputType;
        this.flowType = flowType;
        this.amount = amount;
        this.commission = commission;
        this.shebaNumber = shebaNumber;
        this.fullName = fullName;
        this.depositNumber = depositNumber;
        this.depositTitle = depositTitle;
        this.needPaymentId = needPaymentId;
    }

    // Used by the generated serializer; each bit of seen marks a decoded field.
    public CustomerDepositPayaConfirm(int seen, String userInput, int inputType, int flowType,
                                      long amount, Long commission, String shebaNumber,
                                      String fullName, String depositNumber, String depositTitle,
                                      Boolean needPaymentId, SerializationConstructorMarker marker) {
        // 1023 is 2^10 − 1, the ten low bits, one per field. If any of the ten bits is clear, the
        // throw happens before any field is set. It gets the mask, the expected 1023 and the
        // descriptor, so it can report which elements are absent. A nullable field that was sent
        // as an explicit null still sets its bit and passes.
        if (1023 != (seen & 1023)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1023, CustomerDepositPayaConfirmSerializer.instance.getDescriptor());
        }
        this.userInput = userInput;
        this.inputType = inputType;
        this.flowType = flowType;
        this.amount = amount;
        this.commission = commission;
        this.shebaNumber = shebaNumber;
        this.fullName = fullName;
        this.depositNumber = depositNumber;
        this.depositTitle = depositTitle;
        this.needPaymentId = needPaymentId;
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

    public final String getDepositNumber() {
        return this.depositNumber;
    }

    public final String getDepositTitle() {
        return this.depositTitle;
    }

    public final Boolean getNeedPaymentId() {
        return this.needPaymentId;
    }

    /**
     * Writes elements 0 to 9 in descriptor order. Nullable fields go through
     * encodeNullableSerializableElement with the plain serializer, so a null is handed to the
     * encoder rather than dropped. Non-null Strings and primitives use the direct element methods.
     */
    public static final void write$Self$common(CustomerDepositPayaConfirm self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.userInput);
        output.encodeIntElement(serialDesc, 1, self.inputType);
        output.encodeIntElement(serialDesc, 2, self.flowType);
        output.encodeLongElement(serialDesc, 3, self.amount);
        output.encodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, self.commission);
        output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.shebaNumber);
        output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.fullName);
        output.encodeStringElement(serialDesc, 7, self.depositNumber);
        output.encodeStringElement(serialDesc, 8, self.depositTitle);
        output.encodeNullableSerializableElement(serialDesc, 9, BooleanSerializer.INSTANCE, self.needPaymentId);
    }

    /**
     * Two instances are equal when all ten fields match.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomerDepositPayaConfirm)) {
            return false;
        }
        CustomerDepositPayaConfirm that = (CustomerDepositPayaConfirm) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals. The int and
        // long fields are compared with ==.
        return Intrinsics.areEqual((Object) this.userInput, (Object) that.userInput) && this.inputType == that.inputType && this.flowType == that.flowType && this.amount == that.amount && Intrinsics.areEqual(this.commission, that.commission) && Intrinsics.areEqual((Object) this.shebaNumber, (Object) that.shebaNumber) && Intrinsics.areEqual((Object) this.fullName, (Object) that.fullName) && Intrinsics.areEqual((Object) this.depositNumber, (Object) that.depositNumber) && Intrinsics.areEqual((Object) this.depositTitle, (Object) that.depositTitle) && Intrinsics.areEqual(this.needPaymentId, that.needPaymentId);
    }

    /**
     * Uses the usual 31-multiplier fold over the fields in declaration order, and a null field
     * adds 0.
     */
    public final int hashCode() {
        String userInput = this.userInput;
        int result = 0;
        int hashCode = userInput != null ? userInput.hashCode() : 0;
        int result2 = hashCode * 31;
        // Integer.hashCode(x) is x. With userInput null, inputType 1 and flowType 2, the running
        // value is (0 + 1) × 31 = 31, and the next line gives (31 + 2) × 31 = 1023.
        int hashCode2 = (result2 + Integer.hashCode(this.inputType)) * 31;
        int hashCode3 = (hashCode2 + Integer.hashCode(this.flowType)) * 31;
        // Long.hashCode folds the high and low 32 bits with XOR. A small non-negative amount such
        // as 100 contributes 100.
        int hashCode4 = (hashCode3 + Long.hashCode(this.amount)) * 31;
        Long commission = this.commission;
        int hashCode5 = (hashCode4 + (commission != null ? commission.hashCode() : 0)) * 31;
        String shebaNumber = this.shebaNumber;
        int hashCode6 = (hashCode5 + (shebaNumber != null ? shebaNumber.hashCode() : 0)) * 31;
        String fullName = this.fullName;
        // depositNumber and depositTitle are dereferenced without a null check, which relies on
        // the public constructor's non-null rule.
        int hashCode7 = (((((hashCode6 + (fullName != null ? fullName.hashCode() : 0)) * 31) + this.depositNumber.hashCode()) * 31) + this.depositTitle.hashCode()) * 31;
        Boolean needPaymentId = this.needPaymentId;
        if (needPaymentId != null) {
            result = needPaymentId.hashCode();
        }
        return hashCode7 + result;
    }

    public final String toString() {
        String userInput = this.userInput;
        int inputType = this.inputType;
        int flowType = this.flowType;
        long amount = this.amount;
        Long commission = this.commission;
        String shebaNumber = this.shebaNumber;
        String fullName = this.fullName;
        String depositNumber = this.depositNumber;
        String depositTitle = this.depositTitle;
        Boolean needPaymentId = this.needPaymentId;
        // Null fields print as "null".
        return "CustomerDepositPayaConfirm(userInput=" + userInput + ", inputType=" + inputType + ", flowType=" + flowType + ", amount=" + amount + ", commission=" + commission + ", shebaNumber=" + shebaNumber + ", fullName=" + fullName + ", depositNumber=" + depositNumber + ", depositTitle=" + depositTitle + ", needPaymentId=" + needPaymentId + ")";
    }

    /**
     * Stateless apart from the static descriptor, so the one instance can be shared freely.
     */
    @Deprecated
    public static final class CustomerDepositPayaConfirmSerializer
            implements GeneratedSerializer {
        /**
         * This initializer comes before the static block in the source, so instance is already set
         * when the descriptor is built with it.
         */
        public static final CustomerDepositPayaConfirmSerializer instance = new CustomerDepositPayaConfirmSerializer();
        private static final SerialDescriptor descriptor;

        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private CustomerDepositPayaConfirmSerializer() {
        }

        static {
            // The element count 10 must equal the number of addElement calls that follow. The
            // element positions are the indices used everywhere else.
            PluginGeneratedSerialDescriptor pluginClass = new PluginGeneratedSerialDescriptor("com.evridor.feature.customerdeposit.transaction.common.CustomerDepositPayaConfirm", (GeneratedSerializer) instance, 10);
            // false marks the element as not optional. Every element is therefore required, even
            // the nullable ones, which agrees with the 1023 check.
            pluginClass.addElement("userInput", false);
            pluginClass.addElement("inputType", false);
            pluginClass.addElement("flowType", false);
            pluginClass.addElement("amount", false);
            pluginClass.addElement("commission", false);
            pluginClass.addElement("shebaNumber", false);
            pluginClass.addElement("fullName", false);
            pluginClass.addElement("depositNumber", false);
            pluginClass.addElement("depositTitle", false);
            pluginClass.addElement("needPaymentId", false);
            descriptor = pluginClass;
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final KSerializer<?>[] childSerializers() {
            // Position i holds the serializer for element i. The nullable fields are wrapped with
            // getNullable, and the non-null fields use the bare serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) BooleanSerializer.INSTANCE)};
        }

        public final Object deserialize(Decoder decoder) {
            String userInput;
            int inputType;
            int flowType;
            long amount;
            Long commission;
            String shebaNumber;
            String fullName;
            String depositNumber;
            String depositTitle;
            Boolean needPaymentId;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // In sequential mode the decoder reads the elements strictly in index order. All ten
            // are read with no bit tracking, and seen is simply set to all ten bits.
            if (beginStructure.decodeSequentially()) {
                userInput = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, null);
                inputType = beginStructure.decodeIntElement(descriptor2, 1);
                flowType = beginStructure.decodeIntElement(descriptor2, 2);
                amount = beginStructure.decodeLongElement(descriptor2, 3);
                commission = beginStructure.decodeNullableSerializableElement(descriptor2, 4, LongSerializer.INSTANCE, null);
                shebaNumber = beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, null);
                fullName = beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, null);
                depositNumber = beginStructure.decodeStringElement(descriptor2, 7);
                depositTitle = beginStructure.decodeStringElement(descriptor2, 8);
                needPaymentId = beginStructure.decodeNullableSerializableElement(descriptor2, 9, BooleanSerializer.INSTANCE, null);
                seen = 1023;
            } else {
                // These zeros and nulls are placeholders. A field that never arrives leaves its
                // bit clear, so the constructor throws before a placeholder is kept.
                boolean decoding = true;
                seen = 0;
                userInput = null;
                inputType = 0;
                flowType = 0;
                amount = 0L;
                commission = null;
                shebaNumber = null;
                fullName = null;
                depositNumber = null;
                depositTitle = null;
                needPaymentId = null;
                while (decoding) {
                    // Elements may arrive in any order. A return of -1 means no elements remain
                    // and ends the loop.
                    int elementIndex = beginStructure.decodeElementIndex(descriptor2);
                    switch (elementIndex) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // The value read so far is passed as the previous value. If an index
                            // repeats, the later read replaces the field and the bit simply stays
                            // set.
                            userInput = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, userInput);
                            seen |= 1;
                            break;
                        case 1:
                            inputType = beginStructure.decodeIntElement(descriptor2, 1);
                            seen |= 2;
                            break;
                        case 2:
                            flowType = beginStructure.decodeIntElement(descriptor2, 2);
                            seen |= 4;
                            break;
                        case 3:
                            amount = beginStructure.decodeLongElement(descriptor2, 3);
                            seen |= 8;
                            break;
                        case 4:
                            commission = beginStructure.decodeNullableSerializableElement(descriptor2, 4, LongSerializer.INSTANCE, commission);
                            seen |= 16;
                            break;
                        case 5:
                            shebaNumber = beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, shebaNumber);
                            seen |= 32;
                            break;
                        case 6:
                            fullName = beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, fullName);
                            seen |= 64;
                            break;
                        case 7:
                            depositNumber = beginStructure.decodeStringElement(descriptor2, 7);
                            seen |= 128;
                            break;
                        case 8:
                            depositTitle = beginStructure.decodeStringElement(descriptor2, 8);
                            seen |= 256;
                            break;
                        case 9:
                            needPaymentId = beginStructure.decodeNullableSerializableElement(descriptor2, 9, BooleanSerializer.INSTANCE, needPaymentId);
                            seen |= 512;
                            break;
                        default:
                            // An index outside 0 to 9 stops decoding with an exception instead of
                            // skipping the element.
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            // The structure is closed before the object is built, so a missing-field exception
            // comes only after the input structure has been fully consumed.
            beginStructure.endStructure(descriptor2);
            // The null marker only selects the mask-checking constructor overload.
            return new CustomerDepositPayaConfirm(seen, userInput, inputType, flowType, amount, commission, shebaNumber, fullName, depositNumber, depositTitle, needPaymentId, (SerializationConstructorMarker) null);
        }

        public final void serialize(Encoder encoder, Object o) {
            // An argument that is not a CustomerDepositPayaConfirm fails at this cast.
            CustomerDepositPayaConfirm value = (CustomerDepositPayaConfirm) o;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor descriptor2 = descriptor;
            // begin, write and end must stay in this order. Element writes are valid only between
            // beginStructure and endStructure.
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            CustomerDepositPayaConfirm.write$Self$common(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }
}
