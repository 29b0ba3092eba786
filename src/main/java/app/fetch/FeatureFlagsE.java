/*
 * Exposes one nested static check whose isEnabled always returns true.
 */
package app.fetch;

public final class FeatureFlagsE {
    public static final class AlwaysEnabledFlagE {
        public static boolean isEnabled() {
            return true;
        }
    }
}
