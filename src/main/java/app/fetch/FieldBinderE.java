package app.fetch;

public final class FieldBinderE {
  /**
   * Copies only slot 0, taking whatever LimitFields holds at call time.
   */
  public static void bind() {
    LimitFieldsMirror.members[0] =
        LimitFields.members[0];
  }
}
