/*
 * Holds four memory figures in megabytes (total, available, used and a low-memory threshold) as an
 * immutable value that DeviceInfo embeds as its memoryInfo element. $serializer.serialize opens a
 * structure and calls write$Self$podlytics_release to write the four longs by index. deserialize
 * fills locals, records a four-bit mask, and passes it to the marker constructor, which rejects
 * any missing element. Indexes 0 to 3 must match across the descriptor, childSerializers,
 * write$Self and both decode paths.
 */
package com.synevex.podlytics.error;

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

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class MemoryInfo {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * All four are primitive longs, so no null checks are needed; the values are stored as given
     * and not checked against each other.
     */
    private final long totalMemoryMB;
    private final long availableMemoryMB;
    private final long usedMemoryMB;
    private final long lowMemoryThresholdMB;

    // Used by the generated serializer; every element is required.
    public MemoryInfo(int seenFields, long totalMemoryMB, long availableMemoryMB, long usedMemoryMB,
                      long lowMemoryThresholdMB, SerializationConstructorMarker marker) {
        // Bit i marks element i, and 15 is binary 1111. Example: a record with only totalMemoryMB
        // and usedMemoryMB gives 1 | 4 = 5; since 5 != 15, throwMissingFieldException reports the
        // absent elements against the descriptor.
        if (15 != (seenFields & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, $serializer.INSTANCE.getDescriptor());
        }
        this.totalMemoryMB = totalMemoryMB;
        this.availableMemoryMB = availableMemoryMB;
        this.usedMemoryMB = usedMemoryMB;
        this.lowMemoryThresholdMB = lowMemoryThresholdMB;
    }

    /**
     * Writes the four longs at indexes 0 to 3 into an encoder the caller has opened and will
     * close.
     */
    public static final void write$Self$podlytics_release(MemoryInfo memoryInfo, CompositeEncoder encoder,
                                                          SerialDescriptor descriptor) {
        encoder.encodeLongElement(descriptor, 0, memoryInfo.totalMemoryMB);
        encoder.encodeLongElement(descriptor, 1, memoryInfo.availableMemoryMB);
        encoder.encodeLongElement(descriptor, 2, memoryInfo.usedMemoryMB);
        encoder.encodeLongElement(descriptor, 3, memoryInfo.lowMemoryThresholdMB);
    }

    public MemoryInfo(long totalMemoryMB, long availableMemoryMB, long usedMemoryMB,
                      long lowMemoryThresholdMB) {
        this.totalMemoryMB = totalMemoryMB;
        this.availableMemoryMB = availableMemoryMB;
        this.usedMemoryMB = usedMemoryMB;
        this.lowMemoryThresholdMB = lowMemoryThresholdMB;
    }

    public final long getTotalMemoryMB() {
        return this.totalMemoryMB;
    }

    public final long getAvailableMemoryMB() {
        return this.availableMemoryMB;
    }

    public final long getUsedMemoryMB() {
        return this.usedMemoryMB;
    }

    public final long getLowMemoryThresholdMB() {
        return this.lowMemoryThresholdMB;
    }

    /**
     * Compares the four longs in declaration order, returning false at the first difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryInfo)) {
            return false;
        }
        MemoryInfo memoryInfo = (MemoryInfo) other;
        if (totalMemoryMB != memoryInfo.totalMemoryMB) {
            return false;
        }
        if (availableMemoryMB != memoryInfo.availableMemoryMB) {
            return false;
        }
        if (usedMemoryMB != memoryInfo.usedMemoryMB) {
            return false;
        }
        return lowMemoryThresholdMB == memoryInfo.lowMemoryThresholdMB;
    }

    /**
     * Combines the four Long hashes with multiplier 31, in the same order equals uses, so equal
     * values hash alike.
     */
    @Override
    public final int hashCode() {
        return ((Long.hashCode(totalMemoryMB) * 31 + Long.hashCode(availableMemoryMB)) * 31
                + Long.hashCode(usedMemoryMB)) * 31 + Long.hashCode(lowMemoryThresholdMB);
    }

    /**
     * Example output: MemoryInfo(totalMemoryMB=4096, availableMemoryMB=1024, usedMemoryMB=3072,
     * lowMemoryThresholdMB=256).
     */
    @Override
    public final String toString() {
        return new StringBuilder("MemoryInfo(totalMemoryMB=").append(totalMemoryMB).append(", availableMemoryMB=")
                .append(availableMemoryMB).append(", usedMemoryMB=").append(usedMemoryMB)
                .append(", lowMemoryThresholdMB=").append(lowMemoryThresholdMB).append(")").toString();
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Four elements, none optional, whose order fixes indexes 0 to 3; the serial name is
            // the fully qualified class name.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.synevex.podlytics.error.MemoryInfo", (GeneratedSerializer) INSTANCE, 4);
            pluginDescriptor.addElement("totalMemoryMB", false);
            pluginDescriptor.addElement("availableMemoryMB", false);
            pluginDescriptor.addElement("usedMemoryMB", false);
            pluginDescriptor.addElement("lowMemoryThresholdMB", false);
            descriptor = (SerialDescriptor) pluginDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[] { LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE };
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            long lowMemoryThresholdMB;
            long totalMemoryMB;
            int seenFields;
            long availableMemoryMB;
            long usedMemoryMB;
            Intrinsics.checkNotNullParameter(decoder, "");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // Sequential decoding delivers the four elements by position with none missing, so the
            // mask is set to 15 directly.
            if (compositeDecoder.decodeSequentially()) {
                totalMemoryMB = compositeDecoder.decodeLongElement(descriptor, 0);
                availableMemoryMB = compositeDecoder.decodeLongElement(descriptor, 1);
                usedMemoryMB = compositeDecoder.decodeLongElement(descriptor, 2);
                lowMemoryThresholdMB = compositeDecoder.decodeLongElement(descriptor, 3);
                seenFields = 15;
            }
            else {
                // An absent element keeps 0L, which only the mask can tell apart from a real 0.
                lowMemoryThresholdMB = 0L;
                seenFields = 0;
                boolean reading = true;
                availableMemoryMB = 0L;
                totalMemoryMB = 0L;
                usedMemoryMB = 0L;
                while (reading) {
                    // -1 signals the end of the structure; any index above 3 reaches the default
                    // case.
                    final int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            // break leaves only the switch, and the while test then sees reading
                            // as false and stops.
                            break;
                        case 0:
                            // A repeated element overwrites the earlier value, and its mask bit
                            // stays set.
                            totalMemoryMB = compositeDecoder.decodeLongElement(descriptor, 0);
                            seenFields |= 0x1;
                            break;
                        case 1:
                            availableMemoryMB = compositeDecoder.decodeLongElement(descriptor, 1);
                            seenFields |= 0x2;
                            break;
                        case 2:
                            usedMemoryMB = compositeDecoder.decodeLongElement(descriptor, 2);
                            seenFields |= 0x4;
                            break;
                        case 3:
                            lowMemoryThresholdMB = compositeDecoder.decodeLongElement(descriptor, 3);
                            seenFields |= 0x8;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes what beginStructure opened before the object is built.
            compositeDecoder.endStructure(descriptor);
            // The null marker selects the mask-checking constructor, so missing elements fail
            // here.
            return new MemoryInfo(seenFields, totalMemoryMB, availableMemoryMB, usedMemoryMB, lowMemoryThresholdMB,
                    null);
        }

        /**
         * Casts to MemoryInfo before the null checks, then wraps write$Self between beginStructure
         * and endStructure.
         */
        @Override
        public final void serialize(Encoder encoder, Object value) {
            MemoryInfo memoryInfo = (MemoryInfo) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(memoryInfo, "");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            MemoryInfo.write$Self$podlytics_release(memoryInfo, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion
    {
        /**
         * Returns the shared serializer singleton, the one DeviceInfo also uses for its memoryInfo
         * element.
         */
        public final KSerializer<MemoryInfo> serializer() {
            return (KSerializer<MemoryInfo>)$serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
