/*
 * Reports one feature flag that is always on, since isEnabled returns true unconditionally.
 */
package app.fetch;

public final class FeatureFlags {

    public static final class FeatureFlag {
        public static boolean isEnabled() {
            return true;
        }
    }
}
