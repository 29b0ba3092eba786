/*
 * Implements the bitwise operators as commands. The constructor lists the operators this handler
 * claims. For each call, execute evaluates every argument through the scope and coerces it with
 * FunctionUtils to a 32-bit int, or to a long for shift counts. It then applies the Java operator
 * and wraps the result in a NumberValue. A name with no case falls through to unsupported, which
 * always throws.
 */
package app.fetch;

import java.util.List;

public final class BitwiseHandler extends CommandHandler {
  /**
   * The listed operators are what ExpressionEvaluator.register keys by symbol, so an operator left
   * out here is never routed to this handler by that map.
   */
  public BitwiseHandler() {
    operators.add(Operator.BITWISE_AND);
    operators.add(Operator.BITWISE_LEFT_SHIFT);
    operators.add(Operator.BITWISE_NOT);
    operators.add(Operator.BITWISE_OR);
    operators.add(Operator.BITWISE_RIGHT_SHIFT);
    operators.add(Operator.BITWISE_UNSIGNED_RIGHT_SHIFT);
    operators.add(Operator.BITWISE_XOR);
  }
  
  @Override
  public final Value execute(String name, Scope2 scope, List args) {
    
    final Operator operator = Operator.ADD;
    // Branches on the resolved operator's ordinal. Each case checks arity before reading args, so
    // a wrong argument count fails before either operand is evaluated.
    switch (FunctionUtils.operatorOf(name).ordinal()) {
      case 4: 
        FunctionUtils.checkArgCount(Operator.BITWISE_AND.name(), 2, args);
        {
          int lhs = FunctionUtils.toInt32(scope.evaluateValue((Value) args.get(0)).numberValue());
          int rhs = FunctionUtils.toInt32(scope.evaluateValue((Value) args.get(1)).numberValue());
          // An int always converts to a double exactly, so results stay in the signed 32-bit
          // range; for example, -1 & 5 gives 5.
          return new NumberValue((double) (lhs & rhs));
        }
      case 5: 
        FunctionUtils.checkArgCount(Operator.BITWISE_LEFT_SHIFT.name(), 2, args);
        {
          int lhs = FunctionUtils.toInt32(scope.evaluateValue((Value) args.get(0)).numberValue());
          long rhs = FunctionUtils.toLong(scope.evaluateValue((Value) args.get(1)).numberValue());
          // Only the low five bits of the count are used: a count of 33 becomes 1, so 1 shifted by
          // 33 gives 2, and a count of -1 becomes 31.
          return new NumberValue((double) (lhs << (int) (rhs & 31L)));
        }
      case 6: 
        FunctionUtils.checkArgCount(Operator.BITWISE_NOT.name(), 1, args);
        {
          int value = FunctionUtils.toInt32(scope.evaluateValue((Value) args.get(0)).numberValue());
          // ~ flips all 32 bits, so 5 gives -6 and 0 gives -1.
          return new NumberValue((double) (~value));
        }
      case 7: 
        FunctionUtils.checkArgCount(Operator.BITWISE_OR.name(), 2, args);
        {
          int lhs = FunctionUtils.toInt32(scope.evaluateValue((Value) args.get(0)).numberValue());
          int rhs = FunctionUtils.toInt32(scope.evaluateValue((Value) args.get(1)).numberValue());
          return new NumberValue((double) (lhs | rhs));
        }
      case 8: 
        FunctionUtils.checkArgCount(Operator.BITWISE_RIGHT_SHIFT.name(), 2, args);
        {
          int lhs = FunctionUtils.toInt32(scope.evaluateValue((Value) args.get(0)).numberValue());
          long rhs = FunctionUtils.toLong(scope.evaluateValue((Value) args.get(1)).numberValue());
          return new NumberValue((double) (lhs >> (int)(rhs & 31L)));
        }
      case 9: 
        FunctionUtils.checkArgCount(Operator.BITWISE_UNSIGNED_RIGHT_SHIFT.name(), 2, args);
        {
          // The shift count is masked to 0..31, and the shift is done on the operand's unsigned 32-bit value.
          long lhs = FunctionUtils.toInt32(scope.evaluateValue((Value) args.get(0)).numberValue()) & 0xFFFFFFFFL;
          long rhs = FunctionUtils.toLong(scope.evaluateValue((Value) args.get(1)).numberValue());
          // Working in a long keeps the result non-negative: -1 shifted by 0 yields 4294967295,
          // where an int >>> would give -1.
          return new NumberValue((double) (lhs >>> (int)(rhs & 31L)));
        }
      case 10: 
        FunctionUtils.checkArgCount(Operator.BITWISE_XOR.name(), 2, args);
        {
          int lhs = FunctionUtils.toInt32(scope.evaluateValue((Value)args.get(0)).numberValue());
          int rhs = FunctionUtils.toInt32(scope.evaluateValue((Value)args.get(1)).numberValue());
          return new NumberValue((double) (lhs ^ rhs));
        }
      default:
        return super.unsupported(name);
    }
  }
}
