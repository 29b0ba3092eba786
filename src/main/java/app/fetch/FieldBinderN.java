package app.fetch;

public final class FieldBinderN {
  /**
   * Copies MemberTableTwentyFive slot 0, so it must run after SmartTransferBinder.
   */
  public static void bind() {
    MemberTableTwentyEight.members[0] =
        MemberTableTwentyFive.members[0];
  }
}
