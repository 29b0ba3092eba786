/*
 * Holds a nullable source string, a long stateId and a non-null stateTitle, and converts them to
 * and from kotlinx.serialization formats through the nested serializer. serialize opens a
 * structure and lets write$Self$common emit elements 0, 1 and 2 in that order. deserialize reads
 * the elements sequentially or by index and sets one bit per element in seenMask. It passes that
 * mask to the mask-checking constructor, which throws unless all three bits are set. The static
 * descriptor fixes element names, indices and non-optional status for both directions, and the
 * companion's serializer() returns the single serializer instance.
 */
package com.evridor.feature.settings.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class MyAddressCities {
    /**
     * Callers reach the serializer through Companion.serializer().
     */
    public static final MyAddressCitiesCompanion Companion = new MyAddressCitiesCompanion((byte) 0);
    private final String source;
    private final long stateId;
    private final String stateTitle;

    /**
     * Bits 0, 1 and 2 of seenMask stand for source, stateId and stateTitle. Example: input without
     * stateTitle gives seenMask 3, and 3 & 7 = 3 is not 7, so it throws and names the missing
     * element through the descriptor.
     */
    public MyAddressCities(int seenMask, String source, long stateId, String stateTitle, SerializationConstructorMarker serializationConstructorMarker) {
        // all three fields are required in the serialized input
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, MyAddressCitiesSerializer.INSTANCE.getDescriptor());
        }
        this.source = source;
        this.stateId = stateId;
        this.stateTitle = stateTitle;
    }

    /**
     * A null stateTitle throws here, while source may be null.
     */
    public MyAddressCities(String source, long stateId, String stateTitle) {
        Intrinsics.checkNotNullParameter(stateTitle, "");
        this.source = source;
        this.stateId = stateId;
        this.stateTitle = stateTitle;
    }

    /**
     * The order and indices must match the descriptor. stateTitle is written with
     * encodeStringElement, which relies on the constructors having kept it non-null.
     */
    public static final void write$Self$common(MyAddressCities myAddressCities, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, myAddressCities.source);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, myAddressCities.stateId);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, myAddressCities.stateTitle);
    }

    public final long getStateId() {
        return this.stateId;
    }

    public final String getStateTitle() {
        return this.stateTitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyAddressCities)) {
            return false;
        }
        MyAddressCities myAddressCities = (MyAddressCities) other;
        // Null-aware comparison: two null sources are equal.
        if (!Intrinsics.areEqual(this.source, myAddressCities.source)) {
            return false;
        }
        // stateId is compared as a primitive value.
        if (this.stateId != myAddressCities.stateId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateTitle, myAddressCities.stateTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String source = this.source;
        int sourceHash = source == null ? 0 : source.hashCode();
        // Combines source, stateId and stateTitle in that order with multiplier 31, and a null
        // source counts as 0. Example: source null, stateId 1 and stateTitle "a" give (0 * 31 + 1)
        // * 31 + 97 = 128.
        return this.stateTitle.hashCode() + ((Long.hashCode(this.stateId) + (sourceHash * 31)) * 31);
    }

    @Override
    public final String toString() {
        String source = this.source;
        long stateId = this.stateId;
        String stateTitle = this.stateTitle;
        // Produces text such as MyAddressCities(source=null, stateId=1, stateTitle=a).
        StringBuilder sb = new StringBuilder("MyAddressCities(source=");
        sb.append(source);
        sb.append(", stateId=");
        sb.append(stateId);
        sb.append(", stateTitle=");
        sb.append(stateTitle);
        sb.append(")");
        return sb.toString();
    }

    
    /**
     * Stateless singleton serializer; INSTANCE and descriptor are set once in the static
     * initializer.
     */
    @Deprecated
    public static final class MyAddressCitiesSerializer implements GeneratedSerializer {

        public static final MyAddressCitiesSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            MyAddressCitiesSerializer myAddressCitiesSerializer = new MyAddressCitiesSerializer();
            INSTANCE = myAddressCitiesSerializer;
            // Declares three elements under the fully qualified class name; indices 0 to 2 follow
            // the addElement order below.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.settings.common.MyAddressCities", myAddressCitiesSerializer, 3);
            // Each element is added as not optional, so every input must contain all three.
            generatedDescriptor.addElement("source", false);
            generatedDescriptor.addElement("stateId", false);
            generatedDescriptor.addElement("stateTitle", false);
            descriptor = generatedDescriptor;
        }

        private MyAddressCitiesSerializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Array order must match element indices: nullable string, long, then non-null string.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int seenMask;
            long stateId;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String source = null;
            String stateTitle = null;
            // In sequential mode all three elements arrive in declaration order, so the mask
            // becomes 7 in one step.
            if (beginStructure.decodeSequentially()) {
                source = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                stateId = beginStructure.decodeLongElement(serialDescriptor, 1);
                stateTitle = beginStructure.decodeStringElement(serialDescriptor, 2);
                seenMask = 7;
            } else {
                boolean reading = true;
                seenMask = 0;
                // stateId starts at 0 only so the variable is assigned; if element 1 never
                // arrives, the constructor throws before this 0 could be stored.
                stateId = 0;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        source = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, source);
                        seenMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        stateId = beginStructure.decodeLongElement(serialDescriptor, 1);
                        seenMask |= 2;
                    } else if (decodeElementIndex != 2) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        stateTitle = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // stateTitle is still null here when element 2 was absent; the constructor's mask
            // check throws before that null is stored.
            return new MyAddressCities(seenMask, source, stateId, stateTitle, (SerializationConstructorMarker) null);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            MyAddressCities myAddressCities = (MyAddressCities) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            // A null encoder or value throws before the structure is opened.
            Intrinsics.checkNotNullParameter(myAddressCities, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            MyAddressCities.write$Self$common(myAddressCities, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // Not generic, so the library default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    
    public static final class MyAddressCitiesCompanion {
        private MyAddressCitiesCompanion() {
        }

        public final KSerializer<MyAddressCities> serializer() {
            return MyAddressCitiesSerializer.INSTANCE;
        }

        /**
         * Public constructor whose byte argument is ignored; it delegates to the private one and
         * creates the static Companion.
         */
        public MyAddressCitiesCompanion(byte b) {
            this();
        }
    }
}
