/*
 * Protobuf lite builder for ConfigMessage, seeded with that message's shared default instance.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ConfigBuilder extends Builder {
    ConfigBuilder(byte[] marker) {
        this();
    }

    private ConfigBuilder() {
        super(ConfigMessage.defaultInstance);
    }
}
