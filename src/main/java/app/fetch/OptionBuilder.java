/*
 * Protobuf lite builder starting from OptionMessage's shared default instance.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class OptionBuilder extends Builder {
    OptionBuilder(byte[] marker) {
        this();
    }

    private OptionBuilder() {
        super(OptionMessage.defaultInstance);
    }
}
