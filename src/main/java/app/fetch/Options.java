package app.fetch;

public final class Options extends MessageBase<Options, Options.Builder> implements OptionsOrBuilder {
    private static final Options DEFAULT_INSTANCE;
    private static volatile ProtoParser<Options> PARSER = null;

    @Override
    public final Host.Builder getParserForType() {
        return super.getParserForTypeInternal();
    }

    @Override
    public final Host.Builder getDefaultInstanceForType() {
        return super.getDefaultInstanceForTypeInternal();
    }

    @Override
    public final Host getSerializedSizeInfo() {
        return super.getSerializedSizeInfoInternal();
    }

    private Options() {
    }

    public static Options parseFrom(ByteString2 data, ExtensionRegistryLite extensionRegistry) throws GeneralSecurityException2 {
        return MessageBase.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        ProtoParser<Options> parser = null;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Options();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                return new ProtocolResolver(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null) {
                    synchronized (Options.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser<>(DEFAULT_INSTANCE);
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
        MessageBase.registerDefaultInstance(Options.class, options);
    }

    public static final class Builder extends BuilderBase<Options, Builder> implements OptionsOrBuilder {
        private Builder() {
            super(Options.DEFAULT_INSTANCE);
        }

        Builder(byte b0) {
            this();
        }

        @Override
        public final FieldSet buildPartial() {
            return super.copyFieldsInternal();
        }

        @Override
        public final Host getDefaultInstanceForType() {
            return super.getDefaultInstanceInternal();
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return super.copyFieldsInternal();
        }

        @Override
        public final Host getMemoizedInfo() {
            return super.getMemoizedInfoInternal();
        }

        @Override
        public final Host getSerializedInfo() {
            return super.getSerializedInfoInternal();
        }
    }
}
