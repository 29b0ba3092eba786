package app.fetch;

public final class FieldBinderP {
  /**
   * Copies MemberTableTwentyFive slot 0, so it must run after SmartTransferBinder.
   */
  public static void bind() {
    MemberTableTwentySix.members[0] =
        MemberTableTwentyFive.members[0];
  }
}
