package app.fetch;

public final class KeyConfig extends MessageBase<KeyConfig, KeyConfig.Builder> implements KeyConfigOrBuilder {
    private static final KeyConfig DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile ProtoParser<KeyConfig> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    public int keySize_;
    private int version_;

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

    private KeyConfig() {
    }

    public static KeyConfig parseFrom(ByteString2 data, ExtensionRegistryLite extensionRegistry) throws GeneralSecurityException2 {
        return MessageBase.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.newBuilderInternal();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyConfig();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"version_", "keySize_"};
                return new ProtocolResolver(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                ProtoParser<KeyConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyConfig.class) {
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

    static {
        KeyConfig keyConfig = new KeyConfig();
        DEFAULT_INSTANCE = keyConfig;
        MessageBase.registerDefaultInstance(KeyConfig.class, keyConfig);
    }

    public static final class Builder extends BuilderBase<KeyConfig, Builder> implements KeyConfigOrBuilder {
        private Builder() {
            super(KeyConfig.DEFAULT_INSTANCE);
        }

        public final Builder setKeySize(int value) {
            ensureMutable();
            ((KeyConfig) this.instance).keySize_ = value;
            return this;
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
