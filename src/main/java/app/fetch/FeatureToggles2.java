/*
 * Holds one toggle class whose check takes no arguments and reads no state.
 */
package app.fetch;

final public class FeatureToggles2 {

    /**
     * Always reports true.
     */
    public static final class AlwaysEnabled {
        public static boolean isEnabled() {
            return true;
        }
    }
}
