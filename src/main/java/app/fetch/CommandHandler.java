package app.fetch;

import java.util.ArrayList;
import java.util.List;

public abstract class CommandHandler {
  /**
   * Filled by subclass constructors. register routes only these operators' symbols to the handler.
   */
  final List operators = new ArrayList();

  protected CommandHandler() {}

  public abstract Value execute(String command, Scope2 scope, List args);

  /**
   * Throws for a command this handler lists but does not implement, or does not list at all.
   */
  final Value unsupported(String command) {
    if (operators.contains(FunctionUtils.operatorOf(command))) {
      throw new UnsupportedOperationException("Command not implemented: " + command);
    }
    throw new IllegalArgumentException("Command not supported");
  }
}
