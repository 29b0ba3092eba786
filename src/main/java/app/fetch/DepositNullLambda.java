/*
 * One-argument function that ignores its input and always returns null; INSTANCE is a shared copy.
 */
package app.fetch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepositNullLambda extends Lambda implements Function1 {
    public static final DepositNullLambda INSTANCE = new DepositNullLambda();

    public DepositNullLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return null;
    }
}
