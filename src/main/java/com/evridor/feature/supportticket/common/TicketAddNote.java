/*
 * Wraps one long ticket id as an immutable value and converts it to and from kotlinx.serialization
 * formats as a structure with a single required element, ticketId, at index 0. Equality, hashing
 * and the text form all depend on that id alone. The nested serializer writes through
 * write$Self$common. On reading, it records in a bit mask whether the id arrived and passes both
 * to the marker constructor, which rejects input that lacks the id.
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
public final class TicketAddNote {
    private final long ticketId;
    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Writes only element 0 into a structure the caller has already opened; serialize opens and
     * closes that structure around this call.
     */
    public static final void write$Self$common(TicketAddNote self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeLongElement(serialDesc, 0, self.ticketId);
    }

    public TicketAddNote(long ticketId) {
        this.ticketId = ticketId;
    }

    public final long getTicketId() {
        return ticketId;
    }

    @Override
    public final java.lang.String toString() {
        long ticketId = this.ticketId;
        return new StringBuilder("TicketAddNote(ticketId=").append(ticketId).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Folds the high 32 bits into the low 32, so an id of 42 hashes to 42.
        return Long.hashCode(ticketId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketAddNote)) {
            return false;
        }
        TicketAddNote note = (TicketAddNote) other;
        return ticketId == note.ticketId;
    }

    public TicketAddNote(int seen0, long ticketId, SerializationConstructorMarker serializationConstructorMarker) {
        // A clear bit 0 means the id never appeared in the input: for seen0 = 0 the test 1 != 0
        // holds and a missing-field exception is thrown against this class's descriptor.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, TicketAddNoteSerializer.INSTANCE.getDescriptor());
        }
        this.ticketId = ticketId;
    }

    public static final class TicketAddNoteSerializer implements GeneratedSerializer {
        public static final TicketAddNoteSerializer INSTANCE = new TicketAddNoteSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // Java initializes statics in textual order, so INSTANCE is already assigned when this
            // block hands it to the descriptor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.supportticket.common.TicketAddNote",
                    (GeneratedSerializer) INSTANCE, 1);
            // false marks the element as not optional, which is why decoding insists on it.
            pluginDescriptor.addElement("ticketId", false);
            descriptor = (SerialDescriptor) pluginDescriptor;
        }

        private TicketAddNoteSerializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor = TicketAddNoteSerializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean decodeSequentially = compositeDecoder.decodeSequentially();
            // bit 0 records that ticketId was read
            int seenMask = 1;
            long decodeLongElement;
            // A sequential decoder delivers the elements in descriptor order, so the id is read
            // directly and the mask keeps its initial value of 1.
            if (decodeSequentially) {
                decodeLongElement = compositeDecoder.decodeLongElement(descriptor, 0);
            } else {
                decodeLongElement = 0L;
                // Indexed decoding starts with nothing seen, and the id stays 0 until an element
                // is read.
                seenMask = 0;
                int reading = 1;
                while (reading != 0) {
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
                    // -1 means the structure has no more elements, which ends the loop.
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        // A repeated element overwrites the earlier value, so ids 5 then 9 yield
                        // 9.
                        decodeLongElement = compositeDecoder.decodeLongElement(descriptor, 0);
                        seenMask = 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            // Must pair with beginStructure so the format can consume the end of the structure
            // before the object is built.
            compositeDecoder.endStructure(descriptor);
            // The null marker only selects the checking constructor; empty input reaches it with
            // seenMask 0 and throws there.
            return new TicketAddNote(seenMask, decodeLongElement, null);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            TicketAddNote note = (TicketAddNote) value;
            SerialDescriptor descriptor = TicketAddNoteSerializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            TicketAddNote.write$Self$common(note, compositeEncoder, descriptor);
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

        public final KSerializer<TicketAddNote> serializer() {
            return (KSerializer) TicketAddNoteSerializer.INSTANCE;
        }

        public Companion(byte b) {
            this();
        }
    }
}
