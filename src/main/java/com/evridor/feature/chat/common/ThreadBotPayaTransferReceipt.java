/*
 * Wraps a single non-null ShebaTransferResponse as the one element "response" and serializes it
 * with kotlinx.serialization. The response's serializer is never referenced directly: each use
 * looks up the static INSTANCE field of ShebaTransferResponse$$serializer by reflection. Any
 * exception from that lookup or from decoding is rethrown unchanged through rethrow$. The static
 * $stable value is likewise read by reflection when the class initializes. Equality, hashing and
 * toString all delegate to the wrapped response.
 */
package com.evridor.feature.chat.common;

import com.evridor.core.data.model.ShebaTransferResponse;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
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
public final class ThreadBotPayaTransferReceipt {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Copied from ShebaTransferResponse's public static $stable field during class initialization.
     * If the class or the field cannot be found, the exception is rethrown and class
     * initialization fails.
     */
    public static final int $stable;
    private final ShebaTransferResponse response;

    static {
        // Takes over the stability value published by the response model.
        try {
            $stable = Class.forName("com.evridor.core.data.model.ShebaTransferResponse").getField("$stable").getInt(null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public ThreadBotPayaTransferReceipt(ShebaTransferResponse response) {
        // Rejects a null response at construction. hashCode depends on this because it calls
        // response.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(response, "");
        this.response = response;
    }

    public static final void write$Self$common(ThreadBotPayaTransferReceipt threadBotPayaTransferReceipt, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        try {
            // Uses non-nullable encoding at index 0. The serializer is looked up reflectively on
            // every call.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) Class.forName("com.evridor.core.data.model.ShebaTransferResponse$$serializer").getField("INSTANCE").get(null), threadBotPayaTransferReceipt.response);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two receipts are equal when their responses are equal by areEqual.
        return (obj instanceof ThreadBotPayaTransferReceipt) && Intrinsics.areEqual(this.response, ((ThreadBotPayaTransferReceipt) obj).response);
    }

    public final ShebaTransferResponse getResponse() {
        return this.response;
    }

    @Override
    public final int hashCode() {
        return this.response.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadBotPayaTransferReceipt(response=" + this.response + ")";
    }

    // Used by the generated serializer; the response field must have been read.
    public ThreadBotPayaTransferReceipt(int seen, ShebaTransferResponse response, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 marks the response element. For example, seen is 0 when the input has no response
        // key, and the exception is thrown.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.response = response;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow$(...), so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer<ThreadBotPayaTransferReceipt> {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // One element, named by the fully qualified class name.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.chat.common.ThreadBotPayaTransferReceipt", serializer, 1);
            // false makes the element required, which the marker constructor enforces.
            pluginGeneratedSerialDescriptor.addElement("response", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            try {
                // Resolves the response serializer reflectively. Lookup failures escape through
                // rethrow$.
                return new KSerializer[]{(KSerializer) Class.forName("com.evridor.core.data.model.ShebaTransferResponse$$serializer").getField("INSTANCE").get(null)};
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final ThreadBotPayaTransferReceipt deserialize(Decoder decoder) {
            try {
                ShebaTransferResponse response;
                int seen;
                Intrinsics.checkNotNullParameter(decoder, "");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                boolean decodeSequentially = compositeDecoder.decodeSequentially();
                ShebaTransferResponse decodedResponse = null;
                // On the sequential path, the single element is read directly and marked as seen.
                if (decodeSequentially) {
                    response = (ShebaTransferResponse) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) Class.forName("com.evridor.core.data.model.ShebaTransferResponse$$serializer").getField("INSTANCE").get(null), null);
                    seen = 1;
                } else {
                    seen = 0;
                    boolean hasMore = true;
                    while (hasMore) {
                        int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                        if (decodeElementIndex == -1) {
                            hasMore = false;
                        } else if (decodeElementIndex != 0) {
                            throw new UnknownFieldException(decodeElementIndex);
                        } else {
                            // The previous value is passed in, so a repeated key is decoded with
                            // the earlier response available.
                            decodedResponse = (ShebaTransferResponse) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) Class.forName("com.evridor.core.data.model.ShebaTransferResponse$$serializer").getField("INSTANCE").get(null), decodedResponse);
                            seen = 1;
                        }
                    }
                    response = decodedResponse;
                }
                compositeDecoder.endStructure(serialDescriptor);
                // Passes seen so that the constructor can reject input without a response.
                return new ThreadBotPayaTransferReceipt(seen, response, null);
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, ThreadBotPayaTransferReceipt threadBotPayaTransferReceipt) {
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(threadBotPayaTransferReceipt, "");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            ThreadBotPayaTransferReceipt.write$Self$common(threadBotPayaTransferReceipt, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<ThreadBotPayaTransferReceipt> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(byte b) {
            this();
        }
    }
}
