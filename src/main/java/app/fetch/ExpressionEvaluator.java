package app.fetch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Dispatches function-call expressions to the handler registered for their command name.
 */
public final class ExpressionEvaluator {
  /** Command-specific handlers. */
  final Map handlers = new HashMap();;
  
  /** Fallback for commands that no registered handler claims. */
  final DefaultHandler defaultHandler = new DefaultHandler();

  public ExpressionEvaluator() {
    // Registration order matters: a later handler replaces an earlier one that lists the same
    // symbol.
    register(new BitwiseHandler());
    register(new ComparisonHandler());
    register(new ArithmeticHandler());
    register(new LogicalHandler());
    register(new UnaryHandler());
    register(new ArithmeticFunctions());
    register(new CallHandler());
  }

  /*
   * Maps the symbol of each operator the handler lists to that handler.
   */
  final void register(CommandHandler handler) {
    for (Operator op: (List<Operator>) handler.operators) {
      String str = op.symbol().toString();
      // Keyed by the symbol string, which is the name evaluate looks up.
      handlers.put(str, handler);
    }
  }
  
  /**
   * Runs a function call through its command handler; any other expression is returned as is.
   */
  public final Value evaluate(Scope2 scope, Value expression) {
    // The scope is validated even when the expression is not a function call.
    FunctionUtils.validateScope(scope);

    Value result;
    if (expression instanceof FunctionCall) {
      FunctionCall call = (FunctionCall) expression;
      List args = call.arguments();
      String name = call.name();

      // Names with no registered handler go to defaultHandler instead of failing here.
      boolean hasOne = handlers.containsKey(name);
      CommandHandler handler = hasOne
        ? (CommandHandler) handlers.get(name)
        : defaultHandler;
      
      result = handler.execute(name, scope, args);
    } else {
      result = expression;
    }
    return result;
  }
}
