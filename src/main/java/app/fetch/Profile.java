/*
 * Immutable holder for a CameraConfig, flags and TimeFields, all copied from a ProfileBuilder; the
 * helper argument is never read.
 */
package app.fetch;

public final class Profile {
    private final CameraConfig config;
    /**
     * Non-negative when set through ProfileBuilder.setFlags, and null when never set.
     */
    private final Integer flags;
    private final TimeFields timeFields;

    Profile(ProfileBuilder builder, ProfileHelper helper) {
        this.config = builder.config;
        this.flags = builder.flags;
        this.timeFields = builder.timeFields;
    }

    public final CameraConfig getConfig() {
        return this.config;
    }

    public final TimeFields getTimeFields() {
        return this.timeFields;
    }

    public final Integer getFlags() {
        return this.flags;
    }
}
