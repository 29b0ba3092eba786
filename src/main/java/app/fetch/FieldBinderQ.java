package app.fetch;

public final class FieldBinderQ {
  /**
   * Copies only slot 0, taking whatever RePrintConfirmMemberTable holds at call time.
   */
  public static void bind() {
    MemberTableTwentyFour.members[0] =
        RePrintConfirmMemberTable.members[0];
  }
}
