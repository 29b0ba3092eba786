package app.fetch;

public interface ValueSource2 extends ListSupplier {
    @Override
    Object getValue();
}
