/*
 * Holds four memory figures in megabytes for error reports and converts them to and from
 * kotlinx.serialization formats. Instances come from the public constructor, from Companion.from
 * copying a MemoryInfo, or from the serializer's deserialize, which decodes four long elements and
 * hands a bitmask of the ones it saw to the mask-checking constructor. Serialization goes through
 * serialize, which opens a structure and lets write$Self$podlytics_release emit the fields at
 * indices 0 to 3. The descriptor's element order, childSerializers, the writer and the decoder's
 * index cases must all stay in step.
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

/**
 * Simplified memory info for error reports.
 */
@Serializable
public final class MemoryMetadata {
    /**
     * Single shared instance giving access to serializer() and from; the byte argument only
     * selects the public constructor that delegates to the private one.
     */
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Total device memory in MB.
     */
    private final long totalMemoryMB;
    /**
     * Available memory in MB.
     */
    private final long availableMemoryMB;
    /**
     * Used memory in MB.
     */
    private final long usedMemoryMB;
    /**
     * Low memory threshold in MB.
     */
    private final long lowMemoryThresholdMB;

    /**
     * Used by deserialize. seen1 carries one bit per element index: bit 0 total, bit 1 available,
     * bit 2 used, bit 3 threshold. All four low bits must be set, so a payload lacking
     * usedMemoryMB yields 1|2|8 = 11, and since 11 & 0xf is not 15 the missing-field exception
     * fires before any field is assigned. Bits above the low four are ignored, and the marker
     * argument is not read.
     */
    public MemoryMetadata(int seen1, long totalMemoryMB, long availableMemoryMB, long usedMemoryMB,
            long lowMemoryThresholdMB, SerializationConstructorMarker serializationConstructorMarker) {
        // All four fields are required
        if (15 != (seen1 & 0xf)) {
            // The mask, the expected value 15 and the descriptor are passed together so the
            // cleared bits can be matched to element names.
            PluginExceptionsKt.throwMissingFieldException(seen1, 15,
                    MemoryMetadataSerializer.INSTANCE.getDescriptor());
        }
        this.totalMemoryMB = totalMemoryMB;
        this.availableMemoryMB = availableMemoryMB;
        this.usedMemoryMB = usedMemoryMB;
        this.lowMemoryThresholdMB = lowMemoryThresholdMB;
    }

    /**
     * Expects an encoder that is already inside beginStructure, as serialize arranges. Each index
     * must match the addElement order in the serializer's static block and the index cases in
     * deserialize.
     */
    public static final void write$Self$podlytics_release(MemoryMetadata self, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        output.encodeLongElement(serialDesc, 0, self.totalMemoryMB);
        output.encodeLongElement(serialDesc, 1, self.availableMemoryMB);
        output.encodeLongElement(serialDesc, 2, self.usedMemoryMB);
        output.encodeLongElement(serialDesc, 3, self.lowMemoryThresholdMB);
    }

    /**
     * Accepts any long values, negative or zero included, without checking that used plus
     * available equals total.
     */
    public MemoryMetadata(long totalMemoryMB, long availableMemoryMB, long usedMemoryMB, long lowMemoryThresholdMB) {
        this.totalMemoryMB = totalMemoryMB;
        this.availableMemoryMB = availableMemoryMB;
        this.usedMemoryMB = usedMemoryMB;
        this.lowMemoryThresholdMB = lowMemoryThresholdMB;
    }

    public final long getTotalMemoryMB() {
        return totalMemoryMB;
    }

    public final long getAvailableMemoryMB() {
        return availableMemoryMB;
    }

    public final long getUsedMemoryMB() {
        return usedMemoryMB;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryMetadata)) {
            return false;
        }
        MemoryMetadata metadata = (MemoryMetadata) other;
        // Compares all four fields exactly; the instanceof check above also rejects null.
        if (totalMemoryMB != metadata.totalMemoryMB) {
            return false;
        }
        if (availableMemoryMB != metadata.availableMemoryMB) {
            return false;
        }
        if (usedMemoryMB != metadata.usedMemoryMB) {
            return false;
        }
        return lowMemoryThresholdMB == metadata.lowMemoryThresholdMB;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares with the usual multiply-by-31 scheme,
        // so equal instances always hash alike.
        return ((Long.hashCode(totalMemoryMB) * 31 + Long.hashCode(availableMemoryMB)) * 31
                + Long.hashCode(usedMemoryMB)) * 31 + Long.hashCode(lowMemoryThresholdMB);
    }

    @Override
    public final String toString() {
        return new StringBuilder("MemoryMetadata(totalMemoryMB=").append(totalMemoryMB).append(", availableMemoryMB=")
                .append(availableMemoryMB).append(", usedMemoryMB=").append(usedMemoryMB)
                .append(", lowMemoryThresholdMB=").append(lowMemoryThresholdMB).append(")").toString();
    }

    @Deprecated
    public static final class MemoryMetadataSerializer implements GeneratedSerializer {
        public static final MemoryMetadataSerializer INSTANCE = new MemoryMetadataSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // Built once at class load with exactly four elements; passing false to addElement
            // marks each element as required, which is why the constructor demands all four seen
            // bits.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.synevex.podlytics.error.MemoryMetadata", (GeneratedSerializer) INSTANCE, 4);
            pluginDescriptor.addElement("totalMemoryMB", false);
            pluginDescriptor.addElement("availableMemoryMB", false);
            pluginDescriptor.addElement("usedMemoryMB", false);
            pluginDescriptor.addElement("lowMemoryThresholdMB", false);
            descriptor = (SerialDescriptor) pluginDescriptor;
        }

        private MemoryMetadataSerializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Position in this array corresponds to element index, so all four entries are long
            // serializers in descriptor order.
            return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE,
                    LongSerializer.INSTANCE};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            MemoryMetadata metadata = (MemoryMetadata) value;
            Intrinsics.checkNotNull(encoder, "");
            Intrinsics.checkNotNull(metadata, "");
            SerialDescriptor serialDesc = MemoryMetadataSerializer.descriptor;
            // beginStructure and endStructure bracket the field writes; dropping either would
            // leave the output structure unopened or unclosed.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            MemoryMetadata.write$Self$podlytics_release(metadata, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNull(decoder, "");
            SerialDescriptor serialDesc = MemoryMetadataSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            long lowMemoryThresholdMB;
            int seenMask;
            long availableMemoryMB;
            long totalMemoryMB;
            long usedMemoryMB;
            // When the format promises elements in index order, all four are read straight through
            // and the mask is set to 15 because every field was read.
            if (input.decodeSequentially()) {
                totalMemoryMB = input.decodeLongElement(serialDesc, 0);
                availableMemoryMB = input.decodeLongElement(serialDesc, 1);
                usedMemoryMB = input.decodeLongElement(serialDesc, 2);
                lowMemoryThresholdMB = input.decodeLongElement(serialDesc, 3);
                seenMask = 15;
            } else {
                // Otherwise fields start at zero and are filled as their indices arrive in any
                // order, each read setting its bit in seenMask. A repeated index overwrites the
                // earlier value while its bit simply stays set.
                lowMemoryThresholdMB = 0L;
                seenMask = 0;
                int reading = 1;
                availableMemoryMB = 0L;
                totalMemoryMB = 0L;
                usedMemoryMB = 0L;
                while (reading != 0) {
                    int index = input.decodeElementIndex(serialDesc);
                    // An index of -1 means the decoder has no more elements; any index other than
                    // -1 and 0 to 3 throws UnknownFieldException.
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        throw new UnknownFieldException(index);
                                    }
                                    lowMemoryThresholdMB = input.decodeLongElement(serialDesc, 3);
                                    seenMask |= 8;
                                    continue;
                                }
                                usedMemoryMB = input.decodeLongElement(serialDesc, 2);
                                seenMask |= 4;
                                continue;
                            }
                            availableMemoryMB = input.decodeLongElement(serialDesc, 1);
                            seenMask |= 2;
                            continue;
                        }
                        totalMemoryMB = input.decodeLongElement(serialDesc, 0);
                        seenMask |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            // The structure is closed before construction, so a missing-field failure is raised
            // only after the decoder has finished reading.
            input.endStructure(serialDesc);
            // Fields never read are still zero here; the constructor's mask check, not this
            // method, rejects them.
            return new MemoryMetadata(seenMask, totalMemoryMB, availableMemoryMB, usedMemoryMB, lowMemoryThresholdMB,
                    null);
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(byte unused) {
            this();
        }

        public final KSerializer<MemoryMetadata> serializer() {
            // Always returns the same serializer instance, cast to the typed KSerializer
            // interface.
            return (KSerializer) MemoryMetadataSerializer.INSTANCE;
        }

        /**
         * Copies the four getter values unchanged, with no unit conversion, and fails immediately
         * when memoryInfo is null.
         */
        public static MemoryMetadata from(MemoryInfo memoryInfo) {
            Intrinsics.checkNotNull(memoryInfo, "");
            long totalMemoryMB = memoryInfo.getTotalMemoryMB();
            long availableMemoryMB = memoryInfo.getAvailableMemoryMB();
            long usedMemoryMB = memoryInfo.getUsedMemoryMB();
            long lowMemoryThresholdMB = memoryInfo.getLowMemoryThresholdMB();
            return new MemoryMetadata(totalMemoryMB, availableMemoryMB, usedMemoryMB, lowMemoryThresholdMB);
        }
    }
}
