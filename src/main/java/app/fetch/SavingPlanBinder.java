package app.fetch;

import java.lang.reflect.Field;

public final class SavingPlanBinder {
  /**
   * Stores the field named O in TimerFields slot 0. FieldBinderB and FieldBinderM copy it, so this
   * must run first.
   */
  public static void bind() {
    Class<?> lambdaClass;
    try {
      lambdaClass =
          Class.forName(
              "com.evridor.feature.savingplans.core.presentation.screens.components.SavingPlanActivationInformationSectionKt$$ExternalSyntheticLambda3");

      Field field = lambdaClass.getDeclaredField("O");
      TimerFields.members[0] = field;
    } catch (Throwable thrown) {
      // A missing class or field escapes unchanged, even though bind declares no exceptions.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
