/*
 * Holds a single long ticket id as an immutable value that kotlinx.serialization reads and writes
 * as a one-element structure whose required element is ticketId. The id alone drives equals,
 * hashCode and toString. Encoding goes from serialize to write$Self$common. Decoding gathers the
 * id and a seen-mask, then the marker constructor checks the mask and throws when the id was
 * absent.
 */
package com.evridor.feature.supportticket.common;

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

@Serializable
public final class TicketDetail {
    private final long ticketId;
    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Emits the id as element 0; the surrounding beginStructure and endStructure come from
     * serialize.
     */
    public static final void write$Self$common(TicketDetail self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeLongElement(serialDesc, 0, self.ticketId);
    }

    public TicketDetail(long ticketId) {
        this.ticketId = ticketId;
    }

    public final long getTicketId() {
        return ticketId;
    }

    @Override
    public final java.lang.String toString() {
        long ticketId = this.ticketId;
        return new StringBuilder("TicketDetail(ticketId=").append(ticketId).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Mixes the upper and lower halves of the long, so for example an id of 7 hashes to 7.
        return Long.hashCode(ticketId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketDetail)) {
            return false;
        }
        TicketDetail detail = (TicketDetail) other;
        return ticketId == detail.ticketId;
    }

    public TicketDetail(int seen0, long ticketId, SerializationConstructorMarker serializationConstructorMarker) {
        // Throws when bit 0 is missing from seen0; a mask of 1 passes the test because 1 & 1
        // equals 1.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, TicketDetailSerializer.INSTANCE.getDescriptor());
        }
        this.ticketId = ticketId;
    }

    public static final class TicketDetailSerializer implements GeneratedSerializer {
        public static final TicketDetailSerializer INSTANCE = new TicketDetailSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is declared above this block and is therefore set before the descriptor
            // captures it.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.supportticket.common.TicketDetail",
                    (GeneratedSerializer) INSTANCE, 1);
            // Declared non-optional, so input without ticketId is rejected rather than defaulted.
            pluginDescriptor.addElement("ticketId", false);
            descriptor = (SerialDescriptor) pluginDescriptor;
        }

        private TicketDetailSerializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The child serializer array lines up with descriptor indices, and here only index 0
            // holds the long.
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor = TicketDetailSerializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean decodeSequentially = compositeDecoder.decodeSequentially();
            // bit 0 records that ticketId was read
            int seenMask = 1;
            long decodeLongElement;
            // A sequential decoder promises all elements in order, so no index loop is needed and
            // the id counts as seen.
            if (decodeSequentially) {
                decodeLongElement = compositeDecoder.decodeLongElement(descriptor, 0);
            } else {
                decodeLongElement = 0L;
                // Resets the mask because in indexed mode the id may never arrive.
                seenMask = 0;
                int reading = 1;
                while (reading != 0) {
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            // Any index other than 0 or -1 is outside this one-element descriptor.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        // When the id appears twice, the later value replaces the earlier one, so
                        // 3 then 8 leaves 8.
                        decodeLongElement = compositeDecoder.decodeLongElement(descriptor, 0);
                        seenMask = 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            // Closes the structure opened above, after which the format has finished with this
            // object.
            compositeDecoder.endStructure(descriptor);
            // Passing the mask lets the constructor, not this method, decide whether a missing id
            // is an error.
            return new TicketDetail(seenMask, decodeLongElement, null);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            TicketDetail detail = (TicketDetail) value;
            SerialDescriptor descriptor = TicketDetailSerializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            TicketDetail.write$Self$common(detail, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        private Companion() {}

        public final KSerializer<TicketDetail> serializer() {
            return (KSerializer) TicketDetailSerializer.INSTANCE;
        }

        public Companion(byte b) {
            this();
        }
    }
}
