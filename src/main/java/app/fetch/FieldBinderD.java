package app.fetch;

public final class FieldBinderD {

  /**
   * Copies only slot 0, taking whatever OffsetFields holds at call time.
   */
  public static void bind() {
    OffsetFieldsCache.members[0] =
        OffsetFields.members[0];
  }
}
