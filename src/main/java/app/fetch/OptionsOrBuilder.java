package app.fetch;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Carries no members, leaving MessageLiteOrBuilder as its entire contract.
 */
public interface OptionsOrBuilder extends
    MessageLiteOrBuilder {
}
