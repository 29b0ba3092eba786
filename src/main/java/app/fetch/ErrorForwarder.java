/*
 * Forwards a Transformer call as a commit failure: the input is cast to Throwable and passed to
 * the owning FlagStore, and the result is always null.
 */
package app.fetch;

final class ErrorForwarder implements Transformer {
    private final FlagStore owner;

    @Override
    public final Object apply(Object obj) {
        this.owner.onCommitFailed((Throwable) obj);
        return null;
    }

    ErrorForwarder(FlagStore flagStore) {
        this.owner = flagStore;
    }
}
