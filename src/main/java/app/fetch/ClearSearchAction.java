package app.fetch;

/**
 * Clear callback. Each call sends the single ClearSearchAction instance to onEvent.
 */
public final class ClearSearchAction implements Function0 {
    private Function1 onEvent;

    @Override
    public final Object invoke() {
        onEvent.invoke(AccountListAction.ClearSearchAction.INSTANCE);
        return Unit.INSTANCE;
    }

    public ClearSearchAction(Function1 onEvent) {
        this.onEvent = onEvent;
    }
}
