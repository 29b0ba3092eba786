package app.fetch;

public final class KeyParams2 extends MessageBase<KeyParams2, KeyParams2.Builder> implements EntryOrBuilder {
    private static final KeyParams2 DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    private static volatile ProtoParser<KeyParams2> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 2;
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

    private KeyParams2() {
    }

    public static KeyParams2 parseFrom(ByteString2 data, ExtensionRegistryLite extensionRegistry) throws GeneralSecurityException2 {
        return MessageBase.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.newBuilderInternal();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyParams2();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"keySize_", "version_"};
                return new ProtocolResolver(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                ProtoParser<KeyParams2> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyParams2.class) {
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
        KeyParams2 keyParams2 = new KeyParams2();
        DEFAULT_INSTANCE = keyParams2;
        MessageBase.registerDefaultInstance(KeyParams2.class, keyParams2);
    }

    public static final class Builder extends BuilderBase<KeyParams2, Builder> implements EntryOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setKeySize64() {
            ensureMutable();
            ((KeyParams2) this.instance).keySize_ = 64;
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
