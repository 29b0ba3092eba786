/*
 * Exposes one nested static check whose isEnabled always returns true.
 */
package app.fetch;

public final class FeatureFlagsG {
    public static final class AlwaysEnabledFlagG {
        public static boolean isEnabled() {
            return true;
        }
    }
}
