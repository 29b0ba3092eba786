/*
 * Defines a protobuf-lite message with an int version and a byte-string key value, together with
 * its builder. A single default instance, created in the static block, backs parsing, builder
 * creation and the builder's starting state. The runtime calls dynamicMethod to get new instances,
 * builders, field info and a lazily made parser. Builder setters call copyOnWrite before they
 * write a field.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.MessageLite;

public final class KeyValueMessage2 extends
    GeneratedMessageLite<KeyValueMessage2, KeyValueMessage2.Builder> implements KeyValueOrBuilder {
  public static final int VERSION_FIELD_NUMBER = 1;
  public int version_;
  public static final int KEY_VALUE_FIELD_NUMBER = 2;
  /**
   * Starts as the empty byte string rather than null, so an unset field reads as zero length.
   */
  public ByteString keyValue_ = ByteString.EMPTY;

  private KeyValueMessage2() {
  }

  @Override
  public final MessageLite.Builder newBuilderForType() {
    return super.newTypedBuilder();
  }

  @Override
  public final MessageLite.Builder toBuilder() {
    return super.toTypedBuilder();
  }

  @Override
  public final MessageLite getDefaultInstanceForType() {
    return super.getTypedDefaultInstance();
  }

  public static KeyValueMessage2 parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Parses using the default instance as the schema and prototype, so it depends on the static
    // block having run.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    // createBuilder reaches dynamicMethod's NEW_BUILDER case, which makes the Builder, so the cast
    // holds.
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  // Answers the runtime's requests for instances, builders, message info and the parser.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(MethodToInvoke method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new KeyValueMessage2();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        // Field names in declaration order; the runtime pairs them with the info string to reach
        // version_ and keyValue_.
        Object[] objects = {"version_", "keyValue_",};
        final String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
          // Checks, then locks, then checks again, so concurrent first callers end up sharing one
          // parser.
          Parser<KeyValueMessage2> parser = PARSER;
          if (parser == null) {
            synchronized (KeyValueMessage2.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Every instance reports itself as initialized, and the SET case below ignores the value
        // it is given.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    // Any request the switch does not handle ends here.
    throw new UnsupportedOperationException();
  }

  public static final class Builder
      extends GeneratedMessageLite.Builder
      implements KeyValueOrBuilder {


    private Builder() {
      // Each builder starts from the shared default instance and copies it before its first write.
      super(DEFAULT_INSTANCE);
    }

    @Override
    public final AbstractMessageLite.Builder copy() {
      return super.copyBuilder();
    }

    @Override
    public final MessageLite build() {
      return super.buildMessage();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
      return super.copyBuilder();
    }

    @Override
    public final MessageLite buildPartial() {
      return super.buildPartialMessage();
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
      return super.getDefaultMessage();
    }

    // Resets the version to 0; the argument is not used.
    public final Builder clearVersion(int value) {
      // copyOnWrite runs before the field changes, so messages already built from this builder
      // stay unchanged.
      this.copyOnWrite();
      ((KeyValueMessage2) this.instance).version_ = 0;
      return this;
    }

    public final Builder setKeyValue(ByteString value) {
      this.copyOnWrite();
      ((KeyValueMessage2) this.instance).keyValue_ = value;
      return this;
    }
  }

  private static final KeyValueMessage2 DEFAULT_INSTANCE;

  static {
    KeyValueMessage2 keyValueMessage2 = new KeyValueMessage2();
    // DEFAULT_INSTANCE is assigned before registration, so the runtime can find it by class during
    // later parsing.
    DEFAULT_INSTANCE = keyValueMessage2;
    GeneratedMessageLite.registerDefaultInstance(
        KeyValueMessage2.class, keyValueMessage2);
  }

  /**
   * volatile lets the unlocked read in GET_PARSER see a parser that another thread has fully
   * published.
   */
  private static volatile Parser<KeyValueMessage2> PARSER;
}
