package app.fetch;

public final class FieldBinderK {

  /**
   * Copies only slot 0, taking whatever FlagFields holds at call time.
   */
  public static void bind() {
    MemberTableThirtyTwo.members[0] =
        FlagFields.members[0];
  }
}
