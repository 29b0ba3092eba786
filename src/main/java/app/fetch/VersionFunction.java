package app.fetch;

import java.util.List;
import java.util.Objects;

/**
 * Native function named getVersion. It requires a non-null environment and always returns the
 * number 0.0, whatever its arguments.
 */
final class VersionFunction extends NativeFunction {
  VersionFunction(Environment env, String extensionName) {
    super("getVersion");
    Objects.requireNonNull(env);
  }

  @Override
  public final Value call(Scope2 scope, List arguments) {
    return new NumberValue(0.0);
  }
}
