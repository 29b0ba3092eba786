/*
 * Exposes one nested static check whose isEnabled always returns true.
 */
package app.fetch;

public final class FeatureFlagsF {
    public static final class AlwaysEnabledFlagF {
        public static boolean isEnabled() {
            return true;
        }
    }
}
