/*
 * Each invoke builds a new MutableLiveData seeded with the owner's current valueSource value, cast
 * to ZoomValue.
 */
package app.fetch;
import androidx.lifecycle.MutableLiveData;

public final class LazyClientSupplier implements ValueProducer {
    public final Parser owner;

    public LazyClientSupplier(Parser parser) {
        this.owner = parser;
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>((ZoomValue) this.owner.valueSource.get());
    }
}
