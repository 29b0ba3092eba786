/*
 * Exposes one nested static check whose isEnabled always returns true.
 */
package app.fetch;

public final class FeatureFlagsC {
    public static final class AlwaysEnabledFlagC {
        public static boolean isEnabled() {
            return true;
        }
    }
}
