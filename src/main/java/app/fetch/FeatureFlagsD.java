/*
 * Exposes one nested static check whose isEnabled always returns true.
 */
package app.fetch;

public final class FeatureFlagsD {
    public static final class AlwaysEnabledFlagD {
        public static boolean isEnabled() {
            return true;
        }
    }
}
