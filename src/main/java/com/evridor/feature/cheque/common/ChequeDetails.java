/*
 * Pairs an optional issued-cheque payload with an optional draft-cheque payload and converts the
 * pair to and from a kotlinx structure of two nullable elements, at index 0 and index 1. Decoding
 * runs through ChequeDetailsSerializer, which fills a seen-element bit mask and passes it to the
 * marker constructor; that constructor rejects absent keys. Encoding runs through
 * write$Self$common. The element serializers are looked up by class name through reflection on
 * every call, and any throwable from that lookup or from decoding leaves through rethrow
 * unchanged.
 */
package com.evridor.feature.cheque.common;

import com.evridor.feature.cheque.common.data.model.ChequeResponse;
import com.evridor.feature.cheque.common.data.model.DraftChequeResponse;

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

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ChequeDetails {

    /**
     * Companion.serializer() returns the shared ChequeDetailsSerializer; the byte parameter only
     * gives the companion a non-private constructor.
     */
    public static final ChequeDetailsCompanion Companion = new ChequeDetailsCompanion((byte) 0);

    /**
     * May be null, yet its key must still appear when decoding, because the descriptor marks
     * neither element optional; the same holds for draftChequeDetails.
     */
    private final ChequeResponse chequeDetails;

    private final DraftChequeResponse draftChequeDetails;

    /**
     * Called from deserialize with seen1 holding bit 0 for chequeDetails and bit 1 for
     * draftChequeDetails. Input carrying only the draft key gives seen1 = 2, and 2 & 3 = 2 is not
     * 3, so a missing-field exception is thrown before any field is set. A key that is present
     * with a null value still sets its bit.
     */
    public ChequeDetails(int seen1, ChequeResponse chequeResponse, DraftChequeResponse draftChequeResponse, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, ChequeDetailsSerializer.INSTANCE.getDescriptor());
        }
        this.chequeDetails = chequeResponse;
        this.draftChequeDetails = draftChequeResponse;
    }

    /**
     * Direct construction checks nothing; both arguments may be null at once.
     */
    public ChequeDetails(ChequeResponse chequeDetails, DraftChequeResponse draftChequeDetails) {
        this.chequeDetails = chequeDetails;
        this.draftChequeDetails = draftChequeDetails;
    }

    public static final class ChequeDetailsCompanion {
        private ChequeDetailsCompanion() {
        }

        public final KSerializer<ChequeDetails> serializer() {
            return ChequeDetailsSerializer.INSTANCE;
        }

        public ChequeDetailsCompanion(byte b) {
            this();
        }
    }

    @Deprecated
    public static final class ChequeDetailsSerializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final ChequeDetailsSerializer INSTANCE = new ChequeDetailsSerializer();

        private ChequeDetailsSerializer() {
        }

        static {
            // Element order here fixes the indices that deserialize and write$Self$common use, so
            // a reordered or renamed element must be changed in both places too; the names become
            // the keys in encoded output.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.cheque.common.ChequeDetails", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("chequeDetails", false);
            pluginGeneratedSerialDescriptor.addElement("draftChequeDetails", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Wraps each child serializer in getNullable so the child descriptors report nullability.
         * A missing nested serializer class or INSTANCE field surfaces as a reflection exception
         * through rethrow.
         */
        public KSerializer<?>[] childSerializers() {
            try {
                return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) Class.forName("com.evridor.feature.cheque.common.data.model.ChequeResponse$$serializer").getField("INSTANCE").get(null)), BuiltinSerializersKt.getNullable((KSerializer) Class.forName("com.evridor.feature.cheque.common.data.model.DraftChequeResponse$$serializer").getField("INSTANCE").get(null))};
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        public Object deserialize(Decoder decoder) {
            try {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                Object obj;
                Object obj2;
                int i;
                // Sequential mode means the format supplies every element in descriptor order, so
                // both are read directly and the mask is set to 3 without tracking keys.
                if (beginStructure.decodeSequentially()) {
                    obj2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) Class.forName("com.evridor.feature.cheque.common.data.model.ChequeResponse$$serializer").getField("INSTANCE").get(null), null);
                    obj = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) Class.forName("com.evridor.feature.cheque.common.data.model.DraftChequeResponse$$serializer").getField("INSTANCE").get(null), null);
                    i = 3;
                } else {
                    boolean z = true;
                    Object obj3 = null;
                    Object obj4 = null;
                    int i2 = 0;
                    // decodeElementIndex returns -1 at the end of the structure, and any index
                    // other than 0 or 1 raises UnknownFieldException. Keys may arrive in any
                    // order: draft first, then cheque, takes the mask from 2 to 3. A repeated key
                    // is decoded again with the earlier value passed in, and its bit stays set.
                    while (z) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                        if (decodeElementIndex != -1) {
                            if (decodeElementIndex != 0) {
                                if (decodeElementIndex != 1) {
                                    throw new UnknownFieldException(decodeElementIndex);
                                }
                                obj3 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) Class.forName("com.evridor.feature.cheque.common.data.model.DraftChequeResponse$$serializer").getField("INSTANCE").get(null), obj3);
                                i2 |= 2;
                            } else {
                                obj4 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) Class.forName("com.evridor.feature.cheque.common.data.model.ChequeResponse$$serializer").getField("INSTANCE").get(null), obj4);
                                i2 |= 1;
                            }
                        } else {
                            z = false;
                        }
                    }
                    i = i2;
                    obj = obj3;
                    obj2 = obj4;
                }
                // endStructure has to follow the reads so the decoder can consume and check the
                // end of the structure.
                beginStructure.endStructure(serialDescriptor);
                return new ChequeDetails(i, (ChequeResponse) obj2, (DraftChequeResponse) obj, null);
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        /**
         * The cast throws ClassCastException for anything that is not a ChequeDetails.
         */
        public final void serialize(Encoder encoder, Object obj) {
            ChequeDetails chequeDetails = (ChequeDetails) obj;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ChequeDetails.write$Self$common(chequeDetails, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        // Throws the given throwable unchanged without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Writes both elements on every call, nulls included, which matches the decode side where each
     * key is required.
     */
    public static final void write$Self$common(ChequeDetails self, CompositeEncoder output, SerialDescriptor serialDesc) {
        try {
            output.encodeNullableSerializableElement(serialDesc, 0, (SerializationStrategy) Class.forName("com.evridor.feature.cheque.common.data.model.ChequeResponse$$serializer").getField("INSTANCE").get(null), self.chequeDetails);
            output.encodeNullableSerializableElement(serialDesc, 1, (SerializationStrategy) Class.forName("com.evridor.feature.cheque.common.data.model.DraftChequeResponse$$serializer").getField("INSTANCE").get(null), self.draftChequeDetails);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final ChequeResponse getChequeDetails() {
        return this.chequeDetails;
    }

    public final DraftChequeResponse getDraftChequeDetails() {
        return this.draftChequeDetails;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so two instances that hold only nulls compare
     * equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChequeDetails)) {
            return false;
        }
        ChequeDetails chequeDetails = (ChequeDetails) other;
        if (!Intrinsics.areEqual(this.chequeDetails, chequeDetails.chequeDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.draftChequeDetails, chequeDetails.draftChequeDetails)) {
            return false;
        }
        return true;
    }

    /**
     * A null field contributes 0. For example, a null cheque and a draft hashing to 7 give 0 * 31
     * + 7 = 7.
     */
    public final int hashCode() {
        ChequeResponse chequeResponse = this.chequeDetails;
        int hashCode = chequeResponse == null ? 0 : chequeResponse.hashCode();
        DraftChequeResponse draftChequeResponse = this.draftChequeDetails;
        return (hashCode * 31) + (draftChequeResponse != null ? draftChequeResponse.hashCode() : 0);
    }

    public final String toString() {
        ChequeResponse chequeResponse = this.chequeDetails;
        DraftChequeResponse draftChequeResponse = this.draftChequeDetails;
        return "ChequeDetails(chequeDetails=" + chequeResponse + ", draftChequeDetails=" + draftChequeResponse + ")";
    }

    // Throws the given throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
