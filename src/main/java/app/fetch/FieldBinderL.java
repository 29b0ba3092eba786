package app.fetch;

public final class FieldBinderL {
  /**
   * Copies MemberTableThirty slot 0, so it must run after GetDepositsBinder.
   */
  public static void bind() {
    MemberTableThirtyOne.members[0] =
        MemberTableThirty.members[0];
  }
}
