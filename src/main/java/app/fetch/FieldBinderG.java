package app.fetch;

public final class FieldBinderG {
  /**
   * Copies only slot 0, taking whatever LimitFields holds at call time.
   */
  public static void bind() {
    LimitFieldsCache.members[0] =
        LimitFields.members[0];
  }
}
