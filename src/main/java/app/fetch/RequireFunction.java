/*
 * Script builtin 'require'. It takes exactly one argument, evaluates it to a string module name,
 * and returns the cached module or one made by the API registry's factory for that name. Names
 * with no factory give Value.UNDEFINED.
 */
package app.fetch;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class RequireFunction extends NativeFunction {
    private final ApiRegistry apis;
    final Map loadedModules = new HashMap();

    public RequireFunction(final ApiRegistry apis) {
       super("require");

       this.apis = apis;
    }

    @Override
    public final Value invoke(final Scope2 scope, final List arguments) {
        FunctionUtils.checkArity("require", 1, arguments);
        String s = scope.evaluateValue((Value)arguments.get(0)).asString();

        if (loadedModules.containsKey(s)) {
            return (Value)loadedModules.get(s);
        } else {
            Value value;
            if (apis.factories.containsKey(s)) {
                Callable api = (Callable)apis.factories.get(s);

                try {
                    value = (Value)api.call();
                } catch (Exception ex) {
                    String message = "Failed to create API implementation: " + s;
                    // The message names the module that failed; the factory's own exception is not
                    // chained.
                    throw new IllegalStateException(message);
                }
            } else {
                value = Value.UNDEFINED;
            }

            // Only NativeFunction results are cached, so any other value, including UNDEFINED, is
            // produced again by the factory on each require of the same name.
            if (value instanceof NativeFunction) {
                NativeFunction f = (NativeFunction)value;
                loadedModules.put(s, f);
            }

            return value;
        }
    }
}
