/*
 * Wraps a single required uri string for a chat thread photo editor and converts it to and from
 * kotlinx.serialization formats. Instances compare, hash and print by uri alone. The nested
 * Serializer writes uri as element 0 through write$Self$common. On decoding it records in a
 * one-bit mask whether element 0 was seen, and the marker constructor checks that mask, so input
 * without a uri fails instead of producing an instance with a null uri.
 */
package com.evridor.feature.chat.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Chat thread photo editor details
 * **/
@Serializable
public final class ThreadPhotoEditor {
    /**
     * Shared Companion whose serializer() returns Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion((byte) 0);

    private final String uri;

    /**
     * uri must be non-null, or the intrinsic check throws; its content and format are not checked.
     */
    public ThreadPhotoEditor(String uri) {
        Intrinsics.checkNotNullParameter(uri, "");
        this.uri = uri;
    }

    /**
     * uri is the only element and is written at index 0 with no default handling, so it is always
     * present in the output.
     */
    public static final void write$Self$common(ThreadPhotoEditor self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.uri);
    }

    public final String getUri() {
        return this.uri;
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public final KSerializer<ThreadPhotoEditor> serializer() {
            return ThreadPhotoEditor.Serializer.INSTANCE;
        }

        public Companion(byte marker) {
            this();
        }
    }

    @Override
    public final String toString() {
        return "ThreadPhotoEditor(uri=" + this.uri + ")";
    }

    /**
     * Uses the uri's hash directly, which matches equals comparing only uri.
     */
    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadPhotoEditor)) {
            return false;
        }
        ThreadPhotoEditor threadPhotoEditor = (ThreadPhotoEditor) other;
        if (!Intrinsics.areEqual((Object) this.uri, (Object) threadPhotoEditor.uri)) {
            return false;
        }
        return true;
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private Serializer() {
            super();
        }

        static {
            Serializer $this = new Serializer();
            INSTANCE = $this;
            // One element, uri, marked not optional, so decoding requires it.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.evridor.feature.chat.common.ThreadPhotoEditor", (GeneratedSerializer) $this, 1);
            serialDesc.addElement("uri", false);
            descriptor = (SerialDescriptor) serialDesc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            // Set to 1 once uri has been read and 0 otherwise; it becomes seen1 in the marker
            // constructor.
            int didDecode;
            Decoder decoder2 = decoder;
            Intrinsics.checkNotNullParameter(decoder2, "");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder compositeDecoder = decoder2.beginStructure(descriptor2);
            String uri = null;
            // Formats that decode in order read uri directly; all others go through the index loop
            // below until -1.
            if (compositeDecoder.decodeSequentially()) {
                uri = compositeDecoder.decodeStringElement(descriptor2, 0);
                didDecode = 1;
            } else {
                didDecode = 0;
                boolean downstreamChore = true;
                // A repeated uri key just overwrites the earlier value. didDecode is assigned
                // rather than OR-ed because there is only one bit.
                while (downstreamChore) {
                    int index = compositeDecoder.decodeElementIndex(descriptor2);
                    switch (index) {
                        case -1:
                            downstreamChore = false;
                            break;
                        case 0:
                            uri = compositeDecoder.decodeStringElement(descriptor2, 0);
                            didDecode = 1;
                            break;
                        // Any index other than 0 raises UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(descriptor2);
            return new ThreadPhotoEditor(didDecode, uri, null);
        }

        @Override
        public final void serialize(Encoder encoder, Object _v) {
            ThreadPhotoEditor value = (ThreadPhotoEditor) _v;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            ThreadPhotoEditor.write$Self$common(value, output, descriptor2);
            output.endStructure(descriptor2);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * deserialize builds instances here. If bit 1 of seen1 is clear, uri was never decoded, and
     * the exception is thrown before the null placeholder could be stored.
     */
    public ThreadPhotoEditor(int seen1, String uri, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, ThreadPhotoEditor.Serializer.INSTANCE.getDescriptor());
        }
        this.uri = uri;
    }
}
