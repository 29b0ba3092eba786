package app.fetch;

import app.fetch.uql;
import app.fetch.uvi;

/**
 * Runs action and always returns uql.INSTANCE, dropping whatever action returned.
 */
public final class ActionInvoker implements uvi {
    private uvi action;

    @Override
    public final Object invoke() {
        action.invoke();
        return uql.INSTANCE;
    }

    public ActionInvoker(uvi action) {
        this.action = action;
    }
}
