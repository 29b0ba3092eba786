/*
 * Evaluates the comparison operators. execute checks for exactly two arguments, evaluates both
 * through the scope, picks a relation by the operator's ordinal and returns the shared Value.TRUE
 * or Value.FALSE. The greater-than forms reuse the less-than helpers with the operands swapped,
 * and the identity forms delegate to FunctionUtils.isIdentical. The ordering helpers replace
 * object operands with their string form.
 */
package app.fetch;

import java.util.List;

public final class ComparisonHandler extends CommandHandler {
  public ComparisonHandler() {
    operators.add(Operator.EQUALS);
    operators.add(Operator.GREATER_THAN);
    operators.add(Operator.GREATER_THAN_EQUALS);
    operators.add(Operator.IDENTITY_EQUALS);
    operators.add(Operator.IDENTITY_NOT_EQUALS);
    operators.add(Operator.LESS_THAN);
    operators.add(Operator.LESS_THAN_EQUALS);
    operators.add(Operator.NOT_EQUALS);
  }

  /**
   * Computed as not (v2 < v1), but only when both are strings or both have non-NaN numbers;
   * otherwise it returns false, so a NaN makes both <= and >= false.
   */
  private static boolean isLessOrEqual(Value v1, Value v2) {
    if (v1 instanceof ObjectValue) {
      v1 = new StringValue(v1.stringValue());
    }
    if (v2 instanceof ObjectValue) {
      v2 = new StringValue(v2.stringValue());
    }
    if ((v1 instanceof StringValue && v2 instanceof StringValue) || (!Double.isNaN(v1.numberValue()) && !Double.isNaN(v2.numberValue()))) {
      return !isLessThan(v2, v1);
    }
    return false;
  }
  
  private static boolean isLessThan(Value v1, Value v2) {
    if (v1 instanceof ObjectValue) {
      v1 = new StringValue(v1.stringValue());
    }
    if (v2 instanceof ObjectValue) {
      v2 = new StringValue(v2.stringValue());
    }
    // Two strings compare by String.compareTo, character by character, so "10" < "9" is true.
    if (v1 instanceof StringValue && v2 instanceof StringValue) {
      return v1.stringValue().compareTo(v2.stringValue()) < 0;
    }
    
    // A string paired with a non-string falls through to numeric comparison.
    double n1 = v1.numberValue();
    double n2 = v2.numberValue();
    if (!Double.isNaN(n1) && !Double.isNaN(n2)) {
      // Zeros of either sign are not less than each other.
      if (n1 == 0d && n2 == -0d || n1 == -0d && n2 == 0d) {
          return false;
      }
      if (Double.compare(n1, n2) < 0) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Loose (==) equality, converting between strings, numbers, references and objects.
   */
  private static boolean isLooseEqual(Value v1, Value v2) {
    // For the same runtime class, null and undefined equal themselves, numbers compare by value
    // with NaN never equal, strings by content, and references by reference(). Any other kind is
    // equal only when it is the same instance.
    if (v1.getClass().equals(v2.getClass())) {
      if (v1 instanceof NullValue || v1 instanceof UndefinedValue) {
        return true;
      }
      if (v1 instanceof NumberValue) {
        double left = v1.numberValue();
        double right = v2.numberValue();
        if (Double.isNaN(left) || Double.isNaN(right)) {
          return false;
        }
        return left == right;
      }
      if (v1 instanceof StringValue) {
        return v1.stringValue().equals(v2.stringValue());
      }
      if (v1 instanceof ReferenceValue) {
        return v1.reference().equals(v2.reference());
      }
      return v1 == v2;
    }
    if (v1 instanceof NullValue || v1 instanceof UndefinedValue) {
      if (v2 instanceof NullValue || v2 instanceof UndefinedValue) {
        return true;
      }
    }
    // A mixed pair is converted one step and re-checked. Each step replaces a StringValue,
    // ReferenceValue or ObjectValue with a NumberValue or StringValue, so the recursion ends.
    if (v1 instanceof NumberValue && v2 instanceof StringValue) {
      return isLooseEqual(v1, new NumberValue(v2.numberValue()));
    }
    if (v1 instanceof StringValue && v2 instanceof NumberValue) {
      return isLooseEqual(new NumberValue(v1.numberValue()), v2);
    }
    if (v1 instanceof ReferenceValue) {
      return isLooseEqual(new NumberValue(v1.numberValue()), v2);
    }
    if (v2 instanceof ReferenceValue) {
      return isLooseEqual(v1, new NumberValue(v2.numberValue()));
    }
    if ((v1 instanceof StringValue || v1 instanceof NumberValue) && v2 instanceof ObjectValue) {
      return isLooseEqual(v1, new StringValue(v2.stringValue()));
    }
    if (v1 instanceof ObjectValue && (v2 instanceof StringValue || v2 instanceof NumberValue)) {
      return isLooseEqual(new StringValue(v1.stringValue()), v2);
    }
    // Any other mixed pair, such as null against a number, is unequal.
    return false;
  }

  @Override
  public final Value execute(String name, Scope2 scope, List args) {
    Operator operator = FunctionUtils.operatorOf(name);
    String sym = operator.name();
    // Arity is checked before either argument is evaluated.
    FunctionUtils.checkArgCount(sym, 2, args);
    
    Value v1 = scope.evaluateValue((Value) args.get(0));
    Value v2 = scope.evaluateValue((Value) args.get(1));
    
    boolean b;
    switch (FunctionUtils.operatorOf(name).ordinal()) {
      case 23: // Operator.EQUALS
        b = isLooseEqual(v1, v2);
        break;
      case 48: // Operator.NOT_EQUALS
        b = !isLooseEqual(v1, v2);
        break;
      case 37: // Operator.GREATER_THAN
        // a > b is computed as b < a; >= likewise swaps its operands into isLessOrEqual.
        b = isLessThan(v2, v1);
        break;
      case 38: // Operator.GREATER_THAN_EQUALS
        b = isLessOrEqual(v2, v1);
        break;
      case 39: // Operator.IDENTITY_EQUALS
        b = FunctionUtils.isIdentical(v1, v2);
        break;
      case 40: // Operator.IDENTITY_NOT_EQUALS
        b = !FunctionUtils.isIdentical(v1, v2);
        break;
      case 42: // Operator.LESS_THAN
        b = isLessThan(v1, v2);
        break;
      case 43: // Operator.LESS_THAN_EQUALS
        b = isLessOrEqual(v1, v2);
        break;
      default:
        return super.unsupported(name);
    }
    return b ? Value.TRUE : Value.FALSE;
  }
}
