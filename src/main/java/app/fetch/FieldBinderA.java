package app.fetch;

public final class FieldBinderA {

  /**
   * Copies only slot 0, taking whatever BaseFieldTable holds at call time.
   */
  public static void bind() {
    BaseFieldMirror.members[0] =
        BaseFieldTable.members[0];
  }
}
