package app.fetch;

public final class SmartTransferBinder {

  /**
   * Stores the field named l of the named class in MemberTableTwentyFive slot 0. FieldBinderN and
   * FieldBinderP copy it from there.
   */
  public static void bind() {
    Class<?> caller;
    try {
      caller = Class.forName("com.evridor.feature.smarttransfer.core.presentation.screens.contact.SmartTransferContactTwoStepVerificationBottomSheetScreenKt$$ExternalSyntheticLambda10");
      MemberTableTwentyFive.members[0] = caller.getDeclaredField(
              "l");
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
