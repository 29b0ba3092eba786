/*
 * FlagSource that resolves its FlagStore through the shared registry on the first get, then
 * returns the stored one on later calls.
 */
package app.fetch;

final class LazyFlagStore implements FlagSource {

    private FlagStore flagStore;
    private volatile LazyContextValue value;

    @Override
    public FlagStore get(PhenotypeContext phenotypeContext, String str) {
        BoundsMessages.checkState(true);
        LazyContextValue lazyContextValue = this.value;
        if (lazyContextValue != FlagStore.DEFAULT_CONFIG) {
            this.flagStore = FlagStore.getRegistry().getFlagStore(phenotypeContext, lazyContextValue, "").openDelegate(phenotypeContext, "");
            // Writing the volatile sentinel after flagStore publishes the store to threads that
            // later see DEFAULT_CONFIG; two racing first calls both resolve, but both receive the
            // registry's single holder.
            this.value = FlagStore.DEFAULT_CONFIG;
        }
        return this.flagStore;
    }

    LazyFlagStore(LazyContextValue lazyContextValue, byte[] bArr) {
        this.value = lazyContextValue;
    }
}
