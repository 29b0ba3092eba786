/*
 * Fluent builder for Profile. Unset fields stay null, and build hands the builder itself to
 * Profile's constructor.
 */
package app.fetch;

public final class ProfileBuilder {
    TimeFields timeFields;
    Integer flags;
    CameraConfig config;

    public final ProfileBuilder setFlags(Integer flags) {
        // Masking clears the sign bit, so -1 is stored as 2147483647 and the stored value is never
        // negative. A null argument throws NullPointerException when it is unboxed.
        this.flags = flags.intValue() & Integer.MAX_VALUE;
        return this;
    }

    public final ProfileBuilder setTimeFields(TimeFields timeFields) {
        this.timeFields = timeFields;
        return this;
    }

    public final ProfileBuilder setConfig(CameraConfig config) {
        this.config = config;
        return this;
    }

    public final Profile build() {
        return new Profile(this, null);
    }
}
