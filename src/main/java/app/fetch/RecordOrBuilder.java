package app.fetch;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares nothing further, so it behaves exactly like MessageLiteOrBuilder for implementers.
 */
public interface RecordOrBuilder extends
    MessageLiteOrBuilder {
}
