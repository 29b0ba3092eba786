/*
 * Marker type that adds no members to MessageLiteOrBuilder.
 */
package app.fetch;
import com.google.protobuf.MessageLiteOrBuilder;

public interface KeyConfigLite extends MessageLiteOrBuilder {
}
