/*
 * Fluent builder that collects the seven values a CameraComponents is made from: init options, a
 * thumbnail type, a zoom target, graph config, graph stage, session extras and sensor info. The
 * setters store their argument without checks, so null is accepted and the last call wins. build
 * passes this builder and a null marker to the CameraComponents constructor.
 */
package app.fetch;

public final class TypeRegistryBuilder {
    InitOptions options;
    ThumbnailType thumbnailType;
    ZoomTarget zoomTarget;
    CameraGraphConfig config;
    CameraGraphStage stage;
    SessionExtras extras;
    SensorInfo sensor;

    public final TypeRegistryBuilder options(InitOptions initOptions) {
        options = initOptions;
        return this;
    }

    public final TypeRegistryBuilder thumbnailType(ThumbnailType thumbnailType) {
        this.thumbnailType = thumbnailType;
        return this;
    }

    public final TypeRegistryBuilder zoomTarget(ZoomTarget zoomTarget) {
        this.zoomTarget = zoomTarget;
        return this;
    }

    public final TypeRegistryBuilder config(CameraGraphConfig cameraGraphConfig) {
        this.config = cameraGraphConfig;
        return this;
    }

    public final TypeRegistryBuilder stage(CameraGraphStage cameraGraphStage) {
        this.stage = cameraGraphStage;
        return this;
    }

    public final TypeRegistryBuilder extras(SessionExtras sessionExtras) {
        this.extras = sessionExtras;
        return this;
    }

    public final TypeRegistryBuilder sensor(SensorInfo sensorInfo) {
        this.sensor = sensorInfo;
        return this;
    }

    public final CameraComponents build() {
        // Each call creates a new CameraComponents from the builder's current values, so a reused
        // builder carries earlier values into later builds.
        return new CameraComponents(this, null);
    }
}
