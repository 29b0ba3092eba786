package app.fetch;

/**
 * Does nothing and returns Unit. It fills a spot where a Function0 callback is required.
 */
public final class NoOpAction2 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
