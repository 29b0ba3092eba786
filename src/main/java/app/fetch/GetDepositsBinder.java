package app.fetch;

public final class GetDepositsBinder {
  /**
   * Stores the field named o of the named class in MemberTableThirty slot 0. FieldBinderL and
   * FieldBinderO copy it from there.
   */
  public static void bind() {
    Class<?> fieldBinderClass;
    try {
      fieldBinderClass =
          Class.forName(
              "com.evridor.feature.cheque.core.presentation.screens.viewmodel.GetDepositsViewModel_HiltModules_BindsModule_Binds_LazyMapKey");
      MemberTableThirty.members[0] = fieldBinderClass.getDeclaredField("o");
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
