/*
 * Declares no members of its own, so implementers carry only MessageLiteOrBuilder's contract.
 */
package app.fetch;
import com.google.protobuf.MessageLiteOrBuilder;

public interface EntryOrBuilder extends
    MessageLiteOrBuilder {
}
