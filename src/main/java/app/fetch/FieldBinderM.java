package app.fetch;

public final class FieldBinderM {

  /**
   * Copies TimerFields slot 0, so it must run after SavingPlanBinder fills it.
   */
  public static void bind() {
    TimerFieldsMirror.members[0] =
        TimerFields.members[0];
  }
}
