package app.fetch;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class MeasurementConfigBuilder extends Builder {
    MeasurementConfigBuilder(byte[] bArr) {
        super(ServiceConfig.defaultInstance);
    }

    private MeasurementConfigBuilder() {
        super(null);
        throw null;
    }
}
