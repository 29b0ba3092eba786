package app.fetch;

public final class FieldBinderJ {
  /**
   * Copies only slot 0, taking whatever FlagFields holds at call time.
   */
  public static void bind() {
    SeenFieldTableA.members[0] =
        FlagFields.members[0];
  }
}
