/*
 * Evaluates arithmetic operator calls for an interpreter. The constructor registers the operators
 * this handler takes, and execute resolves the operator name and switches on the enum's ordinal.
 * Each branch checks the argument count, evaluates each argument through the scope and wraps the
 * result in a new value. Addition yields a string when either side is an object or string value;
 * the other branches work on asNumber results.
 */
package app.fetch;

import java.util.List;

public final class ArithmeticFunctions extends CommandHandler {
    
    protected ArithmeticFunctions(){
        super();
        
        // Registers the operators this handler takes in the inherited operators list.
        operators.add(Operator.ADD);
        operators.add(Operator.DIVIDE);
        operators.add(Operator.MODULUS);
        operators.add(Operator.MULTIPLY);
        operators.add(Operator.NEGATE);
        operators.add(Operator.POST_DECREMENT);
        operators.add(Operator.POST_INCREMENT);
        operators.add(Operator.PRE_DECREMENT);
        operators.add(Operator.PRE_INCREMENT);
        operators.add(Operator.SUBTRACT);
    }
    
    @Override
    public final Value execute(String oper, Scope2 scope, List args){
        Operator operator = FunctionUtils.getOperator(oper);
        
        // Cases are enum ordinals, so reordering the Operator constants changes which branch runs;
        // each branch's argument check names the operator it expects.
        switch(operator.ordinal()){
            case 0:
                FunctionUtils.checkArgCount(Operator.ADD.name(), 2, args);
                Value v1 = scope.evaluateValue((Value) args.get(0));
                Value v2 = scope.evaluateValue((Value) args.get(1));
                
                // Concatenation wins if either side is an object or string: a StringValue "x" plus
                // a NumberValue gives "x" followed by the number's asString text, while 3 plus 4
                // falls through to 7.
                if((v1 instanceof ObjectValue) || (v1 instanceof StringValue) || (v2 instanceof ObjectValue) || (v2 instanceof StringValue)){
                	String s1 = v1.asString();
                	String s2 = v2.asString();
                	
                	return new StringValue(s1+s2);
                }
                
                return new NumberValue(v1.asNumber()+v2.asNumber());
                
            case 21:
                FunctionUtils.checkArgCount(Operator.DIVIDE.name(), 2, args);
                Value v3 = scope.evaluateValue((Value) args.get(0));
                Value v4 = scope.evaluateValue((Value) args.get(1));
                
                return new NumberValue(v3.asNumber()/v4.asNumber());
                
            case 59:
                FunctionUtils.checkArgCount(Operator.SUBTRACT.name(), 2, args);
                Value v5 = scope.evaluateValue((Value) args.get(0));
                Value v6 = scope.evaluateValue((Value) args.get(1));
                
                // Subtraction is done by adding the negated second operand: 5 and 3 give 5 + (-3)
                // = 2.
                NumberValue Nv2 = new NumberValue(-v6.asNumber());
                
                return new NumberValue(v5.asNumber() + Nv2.asNumber());
                
            case 52:
            case 53:
                // evaluates both arguments and yields the first
                FunctionUtils.checkArgCount(oper, 2, args);
                Value v7 = scope.evaluateValue((Value) args.get(0));
                scope.evaluateValue((Value) args.get(1));
                
                return v7;
                
            case 55:
            case 56:
                // The single argument's evaluated value is returned with no arithmetic applied.
                FunctionUtils.checkArgCount(oper, 1, args);
                
                return scope.evaluateValue((Value) args.get(0));
                
            case 44:
               FunctionUtils.checkArgCount(Operator.MODULUS.name(), 2, args);
               Value v9 = scope.evaluateValue((Value) args.get(0));
               Value v10 = scope.evaluateValue((Value) args.get(1));
                
               // Java's % gives the remainder the dividend's sign, so -7 and 3 give -1.
               return new NumberValue(v9.asNumber() % v10.asNumber());
                
            case 45:
               FunctionUtils.checkArgCount(Operator.MULTIPLY.name(), 2, args);
               Value v11 = scope.evaluateValue((Value) args.get(0));
               Value v12 = scope.evaluateValue((Value) args.get(1));
                
               return new NumberValue(v11.asNumber()*v12.asNumber());
                
            case 46:
               FunctionUtils.checkArgCount(Operator.NEGATE.name(), 1, args);
               Value v13 = scope.evaluateValue((Value) args.get(0));
                
               return new NumberValue(-v13.asNumber());
               
           // Any resolved operator without a branch here goes to the inherited unsupported
           // handler.
           default : return unsupported(oper);
        }
    }
}
