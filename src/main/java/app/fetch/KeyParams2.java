/*
 * A protobuf-lite message with two int fields, numbered the other way round from KeyConfig: key
 * size is field 1 and version is field 2. A static initializer registers the shared
 * DEFAULT_INSTANCE, and parseFrom and newBuilder work from it. dynamicMethod serves the runtime's
 * requests for instances, builders, metadata and a lazily built parser. The only setter fixes the
 * key size at 64 after copyOnWrite.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

public final class KeyParams2 extends GeneratedMessageLite<KeyParams2, KeyParams2.Builder> implements EntryOrBuilder {
    private static final KeyParams2 DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    /**
     * Volatile so the parser stored under the class lock is visible in full to threads taking the
     * lock-free read in GET_PARSER.
     */
    private static volatile Parser<KeyParams2> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 2;
    /**
     * Public and writable from outside the builder; the builder can only set it to 64.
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

    private KeyParams2() {
    }

    public static KeyParams2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // The default instance names the target type for the runtime's parser; bad input throws
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Goes through dynamicMethod NEW_BUILDER, whose Object result is cast back to Builder.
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
                // The names follow field numbers, keySize_ first as 1 and version_ as 2, so this
                // order differs from KeyConfig's on purpose and must match the constants above.
                Object[] objects = new Object[]{"keySize_", "version_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<KeyParams2> parser = PARSER;
                // The first check skips locking once a parser exists; the recheck inside the lock
                // keeps racing threads to a single parser instance.
                if (parser == null) {
                    synchronized (KeyParams2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always initialized because nothing is checked, so the matching SET case stores
                // nothing.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned at class load, before parseFrom, newBuilder or the runtime
        // can reach it.
        KeyParams2 keyParams2 = new KeyParams2();
        DEFAULT_INSTANCE = keyParams2;
        GeneratedMessageLite.registerDefaultInstance(KeyParams2.class, keyParams2);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<KeyParams2, Builder> implements EntryOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setKeySize64() {
            // Copying first keeps the 64 off DEFAULT_INSTANCE; after newBuilder().setKeySize64(),
            // the built message has keySize_ 64, and the default still has 0.
            copyOnWrite();
            ((KeyParams2) this.instance).keySize_ = 64;
            return this;
        }

        /**
         * Entry for dynamicMethod's NEW_BUILDER; the unused byte only tells this overload apart
         * from the private one.
         */
        Builder(byte b0) {
            this();
        }

        @Override
        public final MessageLite buildPartial() {
            // Copies the builder's current fields into the returned message, as clone below does
            // too.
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
