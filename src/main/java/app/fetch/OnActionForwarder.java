/*
 * Wraps a Function0: each invoke runs the wrapped action once and returns Unit, discarding its
 * result.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnActionForwarder implements Function0 {

	private Function0 action;

	public OnActionForwarder(final Function0 action) {
		super();
		this.action = action;
	}

	@Override
	public final Object invoke() {
		this.action.invoke();
		return Unit.INSTANCE;
	}
}
