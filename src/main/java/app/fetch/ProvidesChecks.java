package app.fetch;

/**
 * checkNotNullReturn returns its argument unchanged. checkSet only throws, naming the type's
 * canonical name.
 */
public final class ProvidesChecks {
  public static <T> T checkNotNullReturn(T t) {
    if (t == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return t;
  }

  public static <T> void checkSet(T t, Class<T> type) {
    if (t == null) {
      throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }
  }
}
