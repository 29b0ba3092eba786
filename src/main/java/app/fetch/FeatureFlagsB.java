/*
 * Exposes one nested static check whose isEnabled always returns true.
 */
package app.fetch;

public final class FeatureFlagsB {
    public static final class AlwaysEnabledFlagB {
        public static boolean isEnabled() {
            return true;
        }
    }
}
