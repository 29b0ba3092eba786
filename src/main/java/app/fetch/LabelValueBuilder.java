package app.fetch;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class LabelValueBuilder extends Builder {
    LabelValueBuilder(byte[] marker) {
        this();
    }

    private LabelValueBuilder() {
        super(LabelValueMessage.defaultInstance);
    }
}
