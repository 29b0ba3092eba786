/*
 * isEnabled returns true on every call, with no condition.
 */
package app.fetch;

public final class FeatureFlags2 {

  public static final class AlwaysEnabled {
    public static boolean isEnabled() {
      return true;
    }
  }
}
