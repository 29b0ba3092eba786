/*
 * A protobuf-lite message carrying two integer fields, a key size and a version. The protobuf
 * runtime drives it through dynamicMethod, which creates instances and builders, supplies field
 * metadata and hands out a parser. The static block creates and registers one shared default
 * instance, which parsing, builders and message info all start from. Builders change a private
 * copy of the message before each write.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

/**
 * Message with a key size and a version field.
 */
public final class KeyParams extends
    GeneratedMessageLite<KeyParams, KeyParams.Builder>
    implements
    KeyParamsOrBuilder {
  private KeyParams() {
  }

  public static final int KEY_SIZE_FIELD_NUMBER = 2;
  public int keySize_;
  public static final int VERSION_FIELD_NUMBER = 3;
  private int version_;

  public static KeyParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Parses into a new message based on DEFAULT_INSTANCE; malformed bytes raise
    // InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    // The runtime calls this one entry point for each internal operation; any MethodToInvoke not
    // matched below reaches the UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new KeyParams();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names in declaration order, used by the schema-based runtime
          Object[] objects = new Object[] {
            "keySize_",
            "version_",
          };
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<KeyParams> parser = PARSER;
        // Double-checked locking: PARSER is volatile, so only the first callers seeing null take
        // the class lock, and the recheck inside stops a second parser being created.
        if (parser == null) {
          synchronized (KeyParams.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<KeyParams>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // A memoized value of 1 marks the message as always initialized, so the matching setter
      // below has nothing to store.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  private static final KeyParams DEFAULT_INSTANCE;
  static {
    // This must run before parseFrom, newBuilder or Builder are used, since each relies on
    // DEFAULT_INSTANCE.
    KeyParams defaultInstance = new KeyParams();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      KeyParams.class, defaultInstance);
  }

  private static volatile Parser<KeyParams> PARSER;

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  /**
   * Builder for {@link KeyParams}.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<KeyParams, Builder> implements
      KeyParamsOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @param value The keySize to set.
     * @return This builder for chaining.
     */
    public Builder setKeySize(int value) {
      // Copies the shared instance first, so messages already built from this builder are not
      // changed by the write.
      copyOnWrite();
      instance.keySize_ = value;
      return this;
    }
  }

}
