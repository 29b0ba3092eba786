/*
 * Exposes one nested static check whose isEnabled always returns true.
 */
package app.fetch;

public final class FeatureFlagsA {
    public static final class AlwaysEnabledFlagA {
        public static boolean isEnabled() {
            return true;
        }
    }
}
