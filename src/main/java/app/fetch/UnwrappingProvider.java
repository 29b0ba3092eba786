package app.fetch;

final class UnwrappingProvider implements ListSupplier
{
    @Override
    public final Object get() {
        int version = FlagsLibrary.VERSION;
        return (ResolvedValue)((OptionalValue)provider.get()).get();
    }
    UnwrappingProvider(ListSupplier listSupplier) {
        this.provider = listSupplier;
    }
    private final ListSupplier provider;
}
