/*
 * A protobuf-lite message with two int fields: a version (field 1) and a key size (field 2). A
 * static initializer builds the shared DEFAULT_INSTANCE, which parseFrom and newBuilder both start
 * from. The runtime calls dynamicMethod to get new instances, builders, field metadata and a
 * lazily created parser. The Builder writes keySize_ only after copyOnWrite, so the shared default
 * is not changed.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

public final class KeyConfig extends GeneratedMessageLite<KeyConfig, KeyConfig.Builder> implements KeyConfigOrBuilder {
    private static final KeyConfig DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    /**
     * Volatile so that a parser published inside the synchronized block in GET_PARSER is seen
     * fully built by threads that read it without the lock.
     */
    private static volatile Parser<KeyConfig> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Public, so code can write it directly without the builder; setKeySize is the builder route.
     */
    public int keySize_;
    private int version_;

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

    private KeyConfig() {
    }

    /**
     * Parsing against DEFAULT_INSTANCE tells the runtime which message type to fill; malformed
     * bytes raise InvalidProtocolBufferException.
     */
    public static KeyConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The runtime answers this through dynamicMethod's NEW_BUILDER case, which is why the cast
        // is needed.
        return (Builder) DEFAULT_INSTANCE.newBuilderInternal();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        // The protobuf-lite runtime calls this for type-specific work; any request not listed
        // throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyConfig();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                // Member names are listed in field-number order (version_ is 1, keySize_ is 2),
                // and the runtime binds them by name, so reordering would pair wire fields with
                // the wrong members.
                Object[] objects = new Object[]{"version_", "keySize_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<KeyConfig> parser = PARSER;
                // Double-checked locking: the unlocked read is the fast path, and the second read
                // under the class lock stops two threads from each creating a parser.
                if (parser == null) {
                    synchronized (KeyConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized with no required-field check, so
                // SET_MEMOIZED_IS_INITIALIZED has nothing to store and returns null.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs at class load, before any static method, so DEFAULT_INSTANCE is set before
        // parseFrom or newBuilder reads it; registering it lets the runtime look the default up by
        // class.
        KeyConfig keyConfig = new KeyConfig();
        DEFAULT_INSTANCE = keyConfig;
        GeneratedMessageLite.registerDefaultInstance(KeyConfig.class, keyConfig);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<KeyConfig, Builder> implements KeyConfigOrBuilder {
        private Builder() {
            super(KeyConfig.DEFAULT_INSTANCE);
        }

        public final Builder setKeySize(int value) {
            // Copy first so the write lands on the builder's own instance, not on
            // DEFAULT_INSTANCE; for example, newBuilder().setKeySize(32) leaves the default's
            // keySize_ at 0.
            copyOnWrite();
            ((KeyConfig) this.instance).keySize_ = value;
            return this;
        }

        /**
         * Used by dynamicMethod NEW_BUILDER; the byte is ignored and only selects this overload.
         */
        Builder(byte b0) {
            this();
        }

        @Override
        public final MessageLite buildPartial() {
            // Returns a message copied from the builder's current fields; clone does the same.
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
