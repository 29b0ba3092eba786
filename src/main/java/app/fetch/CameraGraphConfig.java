/*
 * Keeps, as final fields read through getters, the five settings a CameraGraphBuilder held when
 * build was called. The package-private constructor limits creation to code in this package, such
 * as that builder.
 */
package app.fetch;

public final class CameraGraphConfig {
    private final BotCommandState sensorConfig;
    private final OutputConfig outputConfig;
    private final StreamConfig previewConfig;
    private final StreamConfig captureConfig;
    private final IntFieldKey timingConfig;

    /**
     * The marker argument is unused, and build passes null for it. Any setter never called on the
     * builder leaves its field null here.
     */
    CameraGraphConfig(CameraGraphBuilder builder, GraphConfigBuilderMarker marker) {
        this.sensorConfig = builder.sensorConfig;
        this.outputConfig = builder.outputConfig;
        this.previewConfig = builder.previewConfig;
        this.captureConfig = builder.captureConfig;
        this.timingConfig = builder.timingConfig;
    }

    public final StreamConfig getPreviewConfig() {
        return this.previewConfig;
    }

    public final StreamConfig getCaptureConfig() {
        return this.captureConfig;
    }

    public final IntFieldKey getTimingConfig() {
        return this.timingConfig;
    }

    public final BotCommandState getSensorConfig() {
        return this.sensorConfig;
    }

    public final OutputConfig getOutputConfig() {
        return this.outputConfig;
    }
}
