/*
 * Supplier that calls the wrapped supplier and casts its result to OptionalValue. It then returns
 * the value inside, cast to ResolvedValue.
 */
package app.fetch;
import com.google.common.base.Supplier;

final class UnwrappingProvider implements Supplier
{
    @Override
    public final Object get() {
        int version = FlagsLibrary.VERSION;
        return (ResolvedValue)((OptionalValue)provider.get()).get();
    }
    UnwrappingProvider(Supplier listSupplier) {
        this.provider = listSupplier;
    }
    private final Supplier provider;
}
