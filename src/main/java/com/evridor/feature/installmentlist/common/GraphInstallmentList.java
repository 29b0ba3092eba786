/*
 * Models the nested navigation graph's route as a value holding one nullable title, and converts
 * it to and from its encoded form with kotlinx.serialization. The nested serializer singleton owns
 * a descriptor with one required element, "title". Its deserialize reads that element into a local
 * variable and a seen-bit mask, then passes both to the mask-checking constructor. Its serialize
 * hands the writing of fields to write$Self$common. The Companion exposes the same serializer
 * instance, and equality, hashing and toString depend only on title.
 */
package com.evridor.feature.installmentlist.common;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class GraphInstallmentList {

    /**
     * Built through the byte-taking constructor; its serializer() is how callers reach the shared
     * serializer.
     */
    public static final Companion Companion = new Companion((byte) 0);

    private final String title;


    /**
     * Holds no per-call state, so the single INSTANCE serves every encode and decode, and the
     * descriptor is built once in the static block below.
     */
    @Deprecated
    public static final class GraphInstallmentListSerializer implements GeneratedSerializer {

        public static final GraphInstallmentListSerializer INSTANCE = new GraphInstallmentListSerializer();
        private static final SerialDescriptor descriptor;

        private GraphInstallmentListSerializer() {
        }

        @Override
        public KSerializer<?> [] childSerializers() {
            // Index 0 here must match the descriptor's single "title" element, and it is nullable
            // because the field may hold null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public GraphInstallmentList deserialize(Decoder decoder) {
            String title;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // Formats that report sequential decoding deliver elements in declaration order, so
            // element 0 is read directly without asking for an index.
            if (beginStructure.decodeSequentially()) {
                String decodedTitle = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                seenMask = 1;
                title = decodedTitle;
            } else {
                String currentTitle = null;
                boolean decoding = true;
                seenMask = 0;
                while (decoding) {
                    // Reads indexes until the decoder returns -1, which ends the structure. Any
                    // index other than 0 names an element this class does not declare, so decoding
                    // fails with UnknownFieldException. A repeated title is read again with the
                    // earlier value passed as the previous one, and the later read is kept.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        currentTitle = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, currentTitle);
                        seenMask = 1;
                    }
                }
                title = currentTitle;
            }
            beginStructure.endStructure(descriptor);
            // If no title element was read, seenMask stays 0 and the constructor throws a
            // missing-field error. An explicitly null title still sets the bit and succeeds.
            return new GraphInstallmentList(seenMask, title, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // A value of any other type fails this cast with ClassCastException before anything is
            // written.
            GraphInstallmentList graphInstallmentList = (GraphInstallmentList) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(graphInstallmentList, "");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            GraphInstallmentList.write$Self$common(graphInstallmentList, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Runs after INSTANCE has been assigned, because static initializers run in textual
            // order, so the descriptor can refer to the serializer. The serial name is the fully
            // qualified class name, with one element.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.installmentlist.common.GraphInstallmentList", INSTANCE, 1);
            // false marks title as not optional, which is why a missing title is rejected instead
            // of defaulted.
            pluginGeneratedSerialDescriptor.addElement("title", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    // Used by the serializer; bit 0 of seenMask marks that "title" was present.
    public GraphInstallmentList(int seenMask, String title, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, GraphInstallmentListSerializer.INSTANCE.getDescriptor());
        }
        this.title = title;
    }

    /**
     * Direct construction that accepts null, which is later passed to the encoder as a null title.
     */
    public GraphInstallmentList(String title) {
        this.title=title;
    }


    public static final void write$Self$common(GraphInstallmentList graphInstallmentList, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // title is passed to the encoder even when null, at the same index 0 that deserialize
        // reads.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, graphInstallmentList.title);
    }


    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual treats two null titles as equal, so two instances built with null
        // compare equal.
        return (obj instanceof GraphInstallmentList) && Intrinsics.areEqual((Object) this.title, (Object) ((GraphInstallmentList) obj).title);
    }


    public int hashCode() {
        String title = this.title;
        // A null title hashes to 0, which keeps hashCode consistent with equals in the null case.
        if (title == null) {
            return 0;
        }
        return title.hashCode();
    }


    public String toString() {
        return "GraphInstallmentList(title=" + this.title + ")";
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The byte argument is ignored, and the call only delegates to the private constructor.
         */
        public Companion(byte marker) {
            this();
        }

        public final KSerializer<GraphInstallmentList> serializer() {
            return GraphInstallmentListSerializer.INSTANCE;
        }
    }
}
