/*
 * Produces TypeSettings describing the detector setup. It combines a thin or thick thumbnail type,
 * taken from DetectorUtils.isThickModelEnabled, with a camera graph config built from the stored
 * DetectorConfig.
 */
package app.fetch;

public final class TypeSettingsProvider implements SettingsProvider {
    private DetectorConfig config;

    public TypeSettingsProvider(DetectorConfig detectorConfig) {
        config = detectorConfig;
    }

    @Override 
    public TypeSettings createTypeSettings() {
        TypeRegistryBuilder builder = new TypeRegistryBuilder();
        // The model choice is read on every call rather than fixed at construction.
        ThumbnailType thumbnailType = DetectorUtils.isThickModelEnabled() ? ThumbnailType.TYPE_THICK : ThumbnailType.TYPE_THIN;
        DetectorConfig localConfig = this.config;
        builder.add(thumbnailType);
        CameraGraphBuilderStage stage = new CameraGraphBuilderStage();
        stage.setConfig(localConfig);
        CameraGraphConfig graphConfig = stage.build();
        builder.add(graphConfig);
        TypeSettings settings = TypeSettingsFactory.build(builder);
        return settings;
    }
}
