/*
 * Exposes one nested static check whose isEnabled always returns true.
 */
package app.fetch;

public final class FeatureFlagsH {
    public static final class AlwaysEnabledFlagH {
        public static boolean isEnabled() {
            return true;
        }
    }
}
