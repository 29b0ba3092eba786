/*
 * Passes downstream requests for FlatMapOperator's output to the main subscriber's
 * ProducerArbiter, which hands them to the current inner producer.
 */
package app.fetch;
import rx.Producer;

final class FlatMapProducer implements Producer {

    private FlatMapOperator operator;
    private FlatMapOperator.MainSubscriber subscriber;

    FlatMapProducer(FlatMapOperator operator, FlatMapOperator.MainSubscriber main) {
        this.operator = operator;
        this.subscriber = main;
    }

    @Override
    public final void request(long n) {
        FlatMapOperator.MainSubscriber main = subscriber;
        // Zero is ignored, and negative amounts throw.
        if (n > 0) {
            main.subscriptions.request(n);
        } else if (n < 0) {
            throw new IllegalArgumentException("n >= 0 required but it was ".concat(String.valueOf(n)));
        }
    }
}
