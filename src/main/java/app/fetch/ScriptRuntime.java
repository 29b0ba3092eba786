/*
 * Sets up a small script runtime: an expression evaluator, a global scope with a child local
 * scope, a require function bound to a native module registry, and a runtime.counter starting at
 * 0. execute converts view states into values and evaluates the callable ones against the caller's
 * scope.
 */
package app.fetch;

public final class ScriptRuntime {
    final ExpressionEvaluator registry;
    final Scope2 globalScope, localScope;

    final NativeRegistry nativeRegistry;

    public ScriptRuntime() {
        this.registry = new ExpressionEvaluator();
        this.globalScope = new Scope2(null, registry);
        this.localScope = this.globalScope.createChild();

        this.nativeRegistry = new NativeRegistry();
        this.globalScope.assign(
                "require",
                new RequireFunction(nativeRegistry)
        );

        this.nativeRegistry.register("internal.platform", InternalPlatform::new);

        this.globalScope.assign("runtime.counter", new NumberValue(0.0));
    }

    public Value execute(Scope2 scope2, ViewState... states) {
        Value value = Value.UNDEFINED;
        // Each state overwrites the running value, so only the last state's result is returned,
        // and with no states the result is Value.UNDEFINED. Values other than FunctionCall or
        // Closure are returned as converted, without evaluation.
        for (ViewState viewState : states) {
            value = ViewStateConverter.convert(viewState);

            FunctionUtils.install(this.globalScope);

            if (value instanceof FunctionCall || value instanceof Closure) {
                value = this.registry.evaluate(scope2, value);
            }
        }

        return value;
    }
}
