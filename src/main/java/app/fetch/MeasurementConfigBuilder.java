package app.fetch;

public final class MeasurementConfigBuilder extends BaseBuilder {
    MeasurementConfigBuilder(byte[] bArr) {
        super(ServiceConfig.defaultInstance);
    }

    private MeasurementConfigBuilder() {
        super(null);
        throw null;
    }
}
