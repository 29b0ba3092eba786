package app.fetch;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Only extends MessageLiteOrBuilder and declares no accessors of its own.
 */
public interface KeyValueOrBuilder extends
    MessageLiteOrBuilder {
}
