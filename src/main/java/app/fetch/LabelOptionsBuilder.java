/*
 * A protobuf-lite builder seeded from LabelOptions' default instance; its private no-argument
 * constructor never completes normally.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class LabelOptionsBuilder extends Builder {
    LabelOptionsBuilder(byte b) {
        super(LabelOptions.DEFAULT_INSTANCE);
    }

    private LabelOptionsBuilder() {
        super(null);
        throw null;
    }
}
