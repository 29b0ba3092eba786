/*
 * Provides a toggle whose isEnabled check returns true on every call.
 */
package app.fetch;

public final class FeatureToggles {

    public static final class AlwaysEnabledToggle {
        public static boolean isEnabled() {
            return true;
        }
    }
}
