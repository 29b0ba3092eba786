package app.fetch;

public final class SourceInfoImpl implements SourceInfo {
    private final StringWrapper config;
    private final CameraCharacteristicsReader source;
    private final CameraCharacteristicsReader resolvedSource;

    @SerializedField
    public SourceInfoImpl(StringWrapper stringWrapper, CameraCharacteristicsReader cameraCharacteristicsReader) {
        NullChecks.checkParameter(stringWrapper, "");
        this.config = stringWrapper;
        this.source = cameraCharacteristicsReader;
        NullChecks.checkNotNull(cameraCharacteristicsReader);
        this.resolvedSource = cameraCharacteristicsReader;
    }

    @Override
    public final String getId() {
        return this.config.id;
    }

    @Override
    public final CameraCharacteristicsReader getSource() {
        return this.resolvedSource;
    }
}
