package app.fetch;

public final class FieldBinderB {
  /**
   * Copies TimerFields slot 0, so it must run after SavingPlanBinder fills it.
   */
  public static void bind() {
    SeenFieldTableE.members[0] =
        TimerFields.members[0];
  }
}
