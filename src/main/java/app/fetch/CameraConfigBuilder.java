/*
 * Fluent builder that collects the five CameraConfig fields. Each setter stores its argument
 * unchanged, null included, and returns this for chaining. build hands the builder itself to
 * CameraConfig's constructor, which reads these package-private fields directly, so any field left
 * unset becomes null in the built config.
 */
package app.fetch;

public final class CameraConfigBuilder {
    Converter secondary;
    Timeline timeline;
    Transformer transformer;
    Boolean enabled;
    Converter primary;

    public final CameraConfigBuilder setPrimary(Converter primary) {
        this.primary = primary;
        return this;
    }

    public final CameraConfigBuilder setSecondary(Converter secondary) {
        this.secondary = secondary;
        return this;
    }

    public final CameraConfigBuilder setTimeline(Timeline timeline) {
        this.timeline = timeline;
        return this;
    }

    public final CameraConfigBuilder setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final CameraConfigBuilder setTransformer(Transformer transformer) {
        this.transformer = transformer;
        return this;
    }

    public final CameraConfig build() {
        return new CameraConfig(this, null);
    }
}
