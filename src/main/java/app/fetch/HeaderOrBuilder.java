/*
 * Adds nothing beyond MessageLiteOrBuilder; it exists only as a shared type.
 */
package app.fetch;
import com.google.protobuf.MessageLiteOrBuilder;

public interface HeaderOrBuilder extends
    MessageLiteOrBuilder {
}
