/*
 * A Relay whose accept passes each value straight to onNext.
 */
package ir.dorravo.utils.common.rx;

public final class PublishRelay<T> extends Relay<T> {
    @Override
    public final void accept(T t) {
        onNext(t);
    }
}
