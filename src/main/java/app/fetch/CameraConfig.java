/*
 * Immutable value holding a timeline, an enabled flag, a transformer and primary and secondary
 * converters, all copied from a CameraConfigBuilder. equals and hashCode compare those five fields
 * through Hashing. The pending and fieldKey fields are always null, and both methods pass null
 * constants in their places instead of reading them.
 */
package app.fetch;

public final class CameraConfig {
    private final Timeline timeline;
    private final Boolean pending;
    private final Boolean enabled;
    private final IntFieldKey fieldKey;
    private final Transformer transformer;
    private final Converter primary;
    private final Converter secondary;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CameraConfig)) {
            return false;
        }
        CameraConfig other = (CameraConfig) obj;
        // Fields are compared in declaration order, and the first mismatch falls through to return
        // false.
        if (Hashing.equal(timeline, other.timeline)) {
            Boolean pendingOther = other.pending;
            if (Hashing.equal(null, null) && Hashing.equal(this.enabled, other.enabled)) {
                IntFieldKey fieldKeyOther = other.fieldKey;
                if (Hashing.equal(null, null) && Hashing.equal(transformer, other.transformer) && Hashing.equal(primary, other.primary) && Hashing.equal(secondary, other.secondary)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Null is passed in the slots for pending and fieldKey, so only the five builder-supplied
        // fields can change the hash.
        return Hashing.hash(this.timeline, null, this.enabled, null, this.transformer, this.primary, this.secondary);
    }

    /**
     * The marker argument is never read, and pending and fieldKey are set to null whatever the
     * builder holds.
     */
    CameraConfig(CameraConfigBuilder builder, ConfigMarker marker) {
        this.timeline = builder.timeline;
        this.pending = null;
        this.enabled = builder.enabled;
        this.fieldKey = null;
        this.transformer = builder.transformer;
        this.primary = builder.primary;
        this.secondary = builder.secondary;
    }

    public final Converter getPrimary() {
        return this.primary;
    }

    public final Converter getSecondary() {
        return this.secondary;
    }

    public final Timeline getTimeline() {
        return this.timeline;
    }

    public final Transformer getTransformer() {
        return this.transformer;
    }

    public final Boolean isEnabled() {
        return this.enabled;
    }
}
