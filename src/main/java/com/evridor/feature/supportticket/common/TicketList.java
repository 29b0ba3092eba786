/*
 * Wraps one int ticketState as an immutable value that kotlinx.serialization converts as a
 * structure with one required element at index 0. Equality, hashing and the text form all come
 * from that int. The nested serializer writes the field through write$Self$common. When reading,
 * it tracks whether the element was seen and builds the instance through a constructor that throws
 * if it was not.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class TicketList {
    private final int ticketState;
    public static final Companion Companion = new Companion((byte) 0);

    public static final void write$Self$common(TicketList self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Writes ticketState as element 0 inside the structure that serialize opened.
        output.encodeIntElement(serialDesc, 0, self.ticketState);
    }

    public TicketList(int ticketState) {
        this.ticketState = ticketState;
    }

    public final int getTicketState() {
        return ticketState;
    }

    @Override
    public final java.lang.String toString() {
        int ticketState = this.ticketState;
        // Gives a text form such as TicketList(ticketState=3).
        return new StringBuilder("TicketList(ticketState=").append(ticketState).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // The hash of an int is the int itself, so a ticketState of 3 hashes to 3.
        return Integer.hashCode(ticketState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketList)) {
            return false;
        }
        TicketList list = (TicketList) other;
        return ticketState == list.ticketState;
    }

    public TicketList(int seen0, int ticketState, SerializationConstructorMarker serializationConstructorMarker) {
        // seen0 comes from the serializer's mask; 0 fails the test 1 != (0 & 1) and raises a
        // missing-field exception.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, TicketListSerializer.INSTANCE.getDescriptor());
        }
        this.ticketState = ticketState;
    }

    public static final class TicketListSerializer implements GeneratedSerializer {
        public static final TicketListSerializer INSTANCE = new TicketListSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // Relies on INSTANCE being initialized first, which textual order of static
            // initialization guarantees.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.supportticket.common.TicketList",
                    (GeneratedSerializer) INSTANCE, 1);
            // false means the element is required, matching the mask check in the marker
            // constructor.
            pluginDescriptor.addElement("ticketState", false);
            descriptor = (SerialDescriptor) pluginDescriptor;
        }

        private TicketListSerializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The int serializer at index 0 matches the sole descriptor element.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor = TicketListSerializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean decodeSequentially = compositeDecoder.decodeSequentially();
            // bit 0 records that ticketState was read
            int seenMask = 1;
            int decodeIntElement;
            if (decodeSequentially) {
                // In sequential mode the single element is read straight away, and the mask stays
                // 1 without a check.
                decodeIntElement = compositeDecoder.decodeIntElement(descriptor, 0);
            } else {
                decodeIntElement = 0;
                // Nothing has been seen yet, and the state defaults to 0 unless the input supplies
                // it.
                seenMask = 0;
                int reading = 1;
                while (reading != 0) {
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
                    // -1 signals the end of the elements; any other index except 0 is rejected
                    // just below.
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        // A duplicated ticketState keeps only the last value, for example 2 then 4
                        // gives 4.
                        decodeIntElement = compositeDecoder.decodeIntElement(descriptor, 0);
                        seenMask = 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            // Ends the structure begun with beginStructure; reading stops here even if the loop
            // never saw the element.
            compositeDecoder.endStructure(descriptor);
            // With input that lacks ticketState, seenMask is 0 here and construction throws
            // instead of returning a list with state 0.
            return new TicketList(seenMask, decodeIntElement, null);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            TicketList list = (TicketList) value;
            SerialDescriptor descriptor = TicketListSerializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            TicketList.write$Self$common(list, compositeEncoder, descriptor);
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

        public final KSerializer<TicketList> serializer() {
            return (KSerializer) TicketListSerializer.INSTANCE;
        }

        public Companion(byte b) {
            this();
        }
    }
}
