/*
 * Builder for TimedValue that starts from its default instance and adds no setters of its own.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class TimedValueBuilder extends Builder
{
    TimedValueBuilder(byte[] bArr) {
        super(TimedValue.defaultInstance);
    }

    private TimedValueBuilder()
    {
        super(null);
        throw null;
    }
}
