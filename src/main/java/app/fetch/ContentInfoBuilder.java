/*
 * Protobuf lite builder for ContentInfoMessage, starting from that message's shared default
 * instance.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ContentInfoBuilder extends Builder {
    ContentInfoBuilder(byte[] marker) {
        this();
    }

    private ContentInfoBuilder() {
        super(ContentInfoMessage.defaultInstance);
    }
}
