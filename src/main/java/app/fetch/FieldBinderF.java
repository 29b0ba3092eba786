package app.fetch;

public final class FieldBinderF {
  /**
   * Copies only slot 0, taking whatever OffsetFields holds at call time.
   */
  public static void bind() {
    OffsetFieldsAlias.members[0] =     OffsetFields.members[0];
  }
}
