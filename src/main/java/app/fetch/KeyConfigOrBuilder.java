/*
 * Read-side type shared by KeyConfig and its Builder; it declares nothing of its own.
 */
package app.fetch;
import com.google.protobuf.MessageLiteOrBuilder;

public interface KeyConfigOrBuilder extends MessageLiteOrBuilder {
}
