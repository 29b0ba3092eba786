package app.fetch;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

public final class Options extends GeneratedMessageLite<Options, Options.Builder> implements OptionsOrBuilder {
    private static final Options DEFAULT_INSTANCE;
    private static volatile Parser<Options> PARSER = null;

    @Override
    public final MessageLite.Builder getParserForType() {
        return super.getParserForTypeInternal();
    }

    @Override
    public final MessageLite.Builder getDefaultInstanceForType() {
        return super.getDefaultInstanceForTypeInternal();
    }

    @Override
    public final MessageLite getSerializedSizeInfo() {
        return super.getSerializedSizeInfoInternal();
    }

    private Options() {
    }

    public static Options parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        Parser<Options> parser = null;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Options();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null) {
                    synchronized (Options.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Options getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        Options options = new Options();
        DEFAULT_INSTANCE = options;
        GeneratedMessageLite.registerDefaultInstance(Options.class, options);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Options, Builder> implements OptionsOrBuilder {
        private Builder() {
            super(Options.DEFAULT_INSTANCE);
        }

        Builder(byte b0) {
            this();
        }

        @Override
        public final MessageLite buildPartial() {
            return super.copyFieldsInternal();
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return super.getDefaultInstanceInternal();
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return super.copyFieldsInternal();
        }

        @Override
        public final MessageLite getMemoizedInfo() {
            return super.getMemoizedInfoInternal();
        }

        @Override
        public final MessageLite getSerializedInfo() {
            return super.getSerializedInfoInternal();
        }
    }
}
