/*
 * Exposes one nested static check whose isEnabled always returns true.
 */
package app.fetch;

public final class FeatureFlagsI {
    public static final class AlwaysEnabledFlagI {
        public static boolean isEnabled() {
            return true;
        }
    }
}
