/*
 * Defines a result type with four singleton cases: Forward, Duplicate, Stale and Invalid. Each
 * case is a nested final class with a private constructor and one shared INSTANCE, so callers can
 * compare results with == or equals and branch on them with instanceof. Each case's equals accepts
 * any object of its own class. Its hashCode returns a fixed per-class constant, and its toString
 * returns the case name.
 */
package ir.fennolin.sdk_notif.internal.messaging.notification.domain.models;

public interface ForwardResult {
  public static final class Forward implements ForwardResult {
    /**
     * This is the only instance; the private constructor stops code outside the class from
     * creating another.
     */
    public static final ForwardResult.Forward INSTANCE = new ForwardResult.Forward();

    private Forward() {
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      // With no fields to compare, equality depends on the type alone, so any Forward equals any
      // other Forward.
      if (!(o instanceof ForwardResult.Forward)) {
        return false;
      }
      return true;
    }

    @Override
    public final String toString() {
      return "Forward";
    }

    @Override
    public final int hashCode() {
      // A fixed constant rather than the identity hash keeps hashCode consistent with the
      // type-only equals above.
      return -1020403709;
    }
  }

  /**
   * Same singleton pattern as Forward, with its own hash constant and name.
   */
  public static final class Duplicate implements ForwardResult {
    public static final ForwardResult.Duplicate INSTANCE = new ForwardResult.Duplicate();

    private Duplicate() {
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ForwardResult.Duplicate)) {
        return false;
      }
      return true;
    }

    @Override
    public final String toString() {
      return "Duplicate";
    }

    @Override
    public final int hashCode() {
      return 2043429577;
    }
  }

  /**
   * Same singleton pattern as Forward, with its own hash constant and name.
   */
  public static final class Stale implements ForwardResult {
    public static final ForwardResult.Stale INSTANCE = new ForwardResult.Stale();

    private Stale() {
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ForwardResult.Stale)) {
        return false;
      }
      return true;
    }

    @Override
    public final String toString() {
      return "Stale";
    }

    @Override
    public final int hashCode() {
      return 1982023767;
    }
  }

  /**
   * Same singleton pattern as Forward, with its own hash constant and name.
   */
  public static final class Invalid implements ForwardResult {
    public static final ForwardResult.Invalid INSTANCE = new ForwardResult.Invalid();

    private Invalid() {
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ForwardResult.Invalid)) {
        return false;
      }
      return true;
    }

    @Override
    public final String toString() {
      return "Invalid";
    }

    @Override
    public final int hashCode() {
      return 1616527157;
    }
  }
}
