/*
 * Holds a receipt data model, an integer account type and a flag, and carries its own
 * kotlinx.serialization serializer so the value can be written to and read from any format.
 * Serialization goes through the nested serializer singleton, which opens a structure and hands
 * the element writes to write$Self$common. Deserialization decodes elements into locals and
 * records which were present in a bit mask. It passes that mask to the marker constructor, which
 * rejects input lacking the data model or account type and defaults the flag to false.
 */
package com.evridor.feature.transactionsreport.common;

import com.evridor.feature.transactionsreport.common.data.model.DigitalTransactionReceiptDataModel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class DigitalTransactionDetails {
    public static final Companion Companion = new Companion((byte) 0);
    public static final int $stable = DigitalTransactionReceiptDataModel.$stable;
    private final DigitalTransactionReceiptDataModel dataModel;
    /**
     * Optional in serialized form: it is false when the input omits it, and write$Self$common
     * skips it when false unless the encoder is set to write defaults.
     */
    private final boolean fromAllTransactionsList;
    private final int accountType;

    @Deprecated
    public static final class DigitalTransactionDetailsSerializer implements GeneratedSerializer {
        public static final DigitalTransactionDetailsSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            DigitalTransactionDetailsSerializer digitalTransactionDetailsSerializer = new DigitalTransactionDetailsSerializer();
            INSTANCE = digitalTransactionDetailsSerializer;
            // Element indexes follow this order, not the field order: 0 is dataModel, 1 is
            // accountType, 2 is fromAllTransactionsList. deserialize, childSerializers and
            // write$Self$common all rely on these indexes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.transactionsreport.common.DigitalTransactionDetails", digitalTransactionDetailsSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("dataModel", false);
            pluginGeneratedSerialDescriptor.addElement("accountType", false);
            // The true argument marks this element optional, matching the false default the marker
            // constructor applies when it is absent.
            pluginGeneratedSerialDescriptor.addElement("fromAllTransactionsList", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private DigitalTransactionDetailsSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Uses the interface default because the class has no type parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries must stay in descriptor index order so each child serializer lines up with
            // its element.
            return new KSerializer[]{DigitalTransactionReceiptDataModel.Companion.serializer(), IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            DigitalTransactionReceiptDataModel dataModel;
            int accountType;
            int seenFields;
            boolean fromAllTransactionsList;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean decoding = true;
            // bit mask of the elements that were present in the input
            int mask = 0;
            // When the decoder promises elements in index order with none missing, all three are
            // read directly without index lookups.
            if (beginStructure.decodeSequentially()) {
                dataModel = beginStructure.decodeSerializableElement(serialDescriptor, 0, DigitalTransactionReceiptDataModel.Companion.serializer(), null);
                int decodeIntElement = beginStructure.decodeIntElement(serialDescriptor, 1);
                fromAllTransactionsList = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                accountType = decodeIntElement;
                // 7 is 1|2|4, marking all three elements present.
                seenFields = 7;
            } else {
                int decodedAccountType = 0;
                boolean decodedFromAllTransactionsList = false;
                dataModel = null;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 is the decoder's signal that no elements remain, which ends the loop.
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        // The earlier dataModel is passed back as the previous value, so a
                        // repeated key gives the decoder that value to work from; repeated int or
                        // boolean keys simply overwrite the local.
                        dataModel = beginStructure.decodeSerializableElement(serialDescriptor, 0, DigitalTransactionReceiptDataModel.Companion.serializer(), dataModel);
                        mask |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedAccountType = beginStructure.decodeIntElement(serialDescriptor, 1);
                        mask |= 2;
                    } else {
                        if (decodeElementIndex != 2) {
                            // Any index outside 0 to 2 fails decoding with the offending index.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        decodedFromAllTransactionsList = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                        mask |= 4;
                    }
                }
                accountType = decodedAccountType;
                seenFields = mask;
                fromAllTransactionsList = decodedFromAllTransactionsList;
            }
            // Closes the structure opened above and must follow all element reads.
            beginStructure.endStructure(serialDescriptor);
            // The mask goes to the marker constructor, which enforces required elements; for
            // example, input with only dataModel and accountType gives mask 3 and a false flag.
            return new DigitalTransactionDetails(seenFields, dataModel, accountType, fromAllTransactionsList, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            DigitalTransactionDetails digitalTransactionDetails = (DigitalTransactionDetails) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(digitalTransactionDetails, "");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Element writing lives in write$Self$common; the begin and end calls here bracket it.
            DigitalTransactionDetails.write$Self$common(digitalTransactionDetails, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public DigitalTransactionDetails(DigitalTransactionReceiptDataModel dataModel, int accountType, boolean fromAllTransactionsList) {
        // A null dataModel throws here, so instances built through this constructor have one,
        // which hashCode relies on.
        Intrinsics.checkNotNullParameter(dataModel, "");
        this.dataModel = dataModel;
        this.accountType = accountType;
        this.fromAllTransactionsList = fromAllTransactionsList;
    }

    public static final class Companion {
        public Companion(byte b) {
            this();
        }

        private Companion() {
        }

        public final KSerializer<DigitalTransactionDetails> serializer() {
            // Returns the one shared serializer instance, cast to the typed interface.
            return (KSerializer) DigitalTransactionDetailsSerializer.INSTANCE;
        }
    }

    public final DigitalTransactionReceiptDataModel getDataModel() {
        return this.dataModel;
    }

    public final int getAccountType() {
        return this.accountType;
    }

    public final boolean getFromAllTransactionsList() {
        return this.fromAllTransactionsList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DigitalTransactionDetails)) {
            return false;
        }
        DigitalTransactionDetails digitalTransactionDetails = (DigitalTransactionDetails) obj;
        // Compares dataModel with a null-tolerant equality first, then accountType, then the flag;
        // any mismatch returns false.
        return !Intrinsics.areEqual(this.dataModel, digitalTransactionDetails.dataModel) ? false : this.accountType == digitalTransactionDetails.accountType ? this.fromAllTransactionsList == digitalTransactionDetails.fromAllTransactionsList : false;
    }

    @Override
    public int hashCode() {
        // Combines the three fields with multiplier 31, using the same fields equals compares, so
        // equal objects hash alike.
        return (((this.dataModel.hashCode() * 31) + Integer.hashCode(this.accountType)) * 31) + Boolean.hashCode(this.fromAllTransactionsList);
    }

    public DigitalTransactionDetails(int seenFields, DigitalTransactionReceiptDataModel dataModel, int accountType, boolean fromAllTransactionsList, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 0 and 1 (dataModel and accountType) are required: masks 3 and 7 pass, while mask 1
        // or 5 throws a missing-field exception reporting the absent elements.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, DigitalTransactionDetailsSerializer.INSTANCE.getDescriptor());
        }
        this.dataModel = dataModel;
        this.accountType = accountType;
        // A clear bit 2 means the flag was absent from input, so it falls back to false and
        // ignores the passed value.
        if ((seenFields & 4) == 0) {
            this.fromAllTransactionsList = false;
        } else {
            this.fromAllTransactionsList = fromAllTransactionsList;
        }
    }

    @Override
    public String toString() {
        DigitalTransactionReceiptDataModel digitalTransactionReceiptDataModel = this.dataModel;
        int accountType = this.accountType;
        return "DigitalTransactionDetails(dataModel=" + digitalTransactionReceiptDataModel + ", accountType=" + accountType + ", fromAllTransactionsList=" + this.fromAllTransactionsList + ")";
    }

    public static final void write$Self$common(DigitalTransactionDetails digitalTransactionDetails, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, DigitalTransactionReceiptDataModel.Companion.serializer(), digitalTransactionDetails.dataModel);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, digitalTransactionDetails.accountType);
        // The flag is written only when the encoder asks for defaults or the value is true; a
        // false flag is normally omitted, and decoding restores it as false.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || digitalTransactionDetails.fromAllTransactionsList) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 2, digitalTransactionDetails.fromAllTransactionsList);
        }
    }
}
