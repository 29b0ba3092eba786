/*
 * Abstract source of traces built from a name and a PermissionScope; create() returns an
 * IntegrityGuard.
 */
package app.fetch;

public abstract class TraceFactory {
  TraceFactory(byte[] bs) {
  }

  public abstract SessionResult newTrace(
      String name,
      PermissionScope attributes);

  public static TraceFactory create() {
    return new IntegrityGuard();
  }
}
