/*
 * Script function named getValue that takes two arguments and evaluates both. It looks up the
 * first as a string key through the StringTransform. It returns the found string as a StringValue,
 * or else the evaluated second argument as the default.
 */
package app.fetch;

import java.util.List;
import java.util.Objects;

final class GetValueFunction extends NamedFunction {
    final StringTransform store;

    GetValueFunction(FlagScriptHost backend, String name, StringTransform store) {
        super("getValue");
        this.store = store;
        Objects.requireNonNull(backend);
    }

    @Override
    public final Value call(Scope2 scope, List args) {
        FunctionUtils.checkArgCount("getValue", 2, args);
        Value namespaceVal = scope.evaluateValue((Value) args.get(0));
        Value defaultVal = scope.evaluateValue((Value) args.get(1));
        String key = namespaceVal.asString();
        String value = this.store.transform(key);
        // Only a null from transform counts as missing; an empty string is still returned as a
        // found value.
        return value != null ? new StringValue(value) : defaultVal;
    }
}
