/*
 * Protobuf lite builder for TimeConfigMessage, starting from that message's shared default
 * instance.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class SettingsBuilder extends Builder {
    SettingsBuilder(byte[] marker) {
        this();
    }

    private SettingsBuilder() {
        super(TimeConfigMessage.defaultInstance);
    }
}
