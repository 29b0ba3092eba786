/*
 * Gathers five graph settings through chained setters, each of which stores its argument and
 * returns this. build then hands the builder to the CameraGraphConfig constructor, which copies
 * those fields into an immutable config.
 */
package app.fetch;

public final class CameraGraphBuilder {
    OutputConfig outputConfig;
    StreamConfig captureConfig;
    IntFieldKey timingConfig;
    StreamConfig previewConfig;
    BotCommandState sensorConfig;

    public final CameraGraphBuilder setPreviewConfig(StreamConfig streamConfig) {
        this.previewConfig = streamConfig;
        return this;
    }

    public final CameraGraphBuilder setCaptureConfig(StreamConfig streamConfig) {
        this.captureConfig = streamConfig;
        return this;
    }

    public final CameraGraphBuilder setTimingConfig(IntFieldKey intFieldKey) {
        this.timingConfig = intFieldKey;
        return this;
    }

    public final CameraGraphBuilder setSensorConfig(BotCommandState gridParams) {
        this.sensorConfig = gridParams;
        return this;
    }

    public final CameraGraphBuilder setOutputConfig(OutputConfig cards) {
        this.outputConfig = cards;
        return this;
    }

    /**
     * build can be called at any point and reads the fields without clearing them, so the builder
     * can be reused. Unset fields come out as null.
     */
    public final CameraGraphConfig build() {
        return new CameraGraphConfig(this, null);
    }
}
