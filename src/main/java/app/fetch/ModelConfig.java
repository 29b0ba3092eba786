/*
 * A protobuf-lite message holding a name, a ByteString payload and a repeated features list. Its
 * default instance is built and registered in the static initializer. parseFrom decodes raw bytes
 * against that default instance using the caller's extension registry. dynamicMethod serves the
 * runtime by MethodToInvoke ordinal. Its schema objects give ModelFeature as the element class of
 * a repeated field and EnumVerifierImpl as the check for an enum field.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ModelConfig extends GeneratedMessageLite<ModelConfig, ModelBuilder> {
    static final ModelConfig DEFAULT_INSTANCE;
    private int bitField0;
    private int bitField1;
    private byte memoizedIsInitialized = 2;
    public ProtobufList features;
    private String name;
    private ByteString payload;

    static {
        ModelConfig modelConfig = new ModelConfig();
        DEFAULT_INSTANCE = modelConfig;
        GeneratedMessageLite.registerDefaultInstance(ModelConfig.class, modelConfig);
    }

    /**
     * A fresh message starts with an empty name, ByteString.EMPTY and the shared empty list, so
     * none of these reads as null.
     */
    private ModelConfig() {
        this.name = "";
        this.payload = ByteString.EMPTY;
        this.features = emptyProtobufList();
    }

    /**
     * Throws InvalidProtocolBufferException when the bytes are not a valid encoding of this
     * message.
     */
    public static ModelConfig parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModelConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int index = method.ordinal();
        if (index != 0) {
            boolean initialized = false;
            if (index != 2) {
                // Ordinal 3 gives a fresh mutable message, ordinal 4 a builder, ordinal 6 a parser
                // tied to the default instance, and ordinal 5 the default instance itself.
                if (index == 3) {
                    return new ModelConfig();
                }
                if (index == 4) {
                    return new ModelBuilder((byte) 0);
                }
                if (index == 6) {
                    return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
                // Ordinal 1, the set-memoized request, lands here and stores 1 for a non-null arg0
                // and 0 otherwise.
                if (index != 5) {
                    if (arg0 != null) {
                        initialized = true;
                    }
                    this.memoizedIsInitialized = initialized ? (byte) 1 : (byte) 0;
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            Object[] objects = {"", "", ModelFeature.class, "", EnumVerifierImpl.INSTANCE, "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
