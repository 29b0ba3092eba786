/*
 * Common base for the typed flags. It keeps a memoized size and a VersionCounter next to the state
 * AbstractFlag provides, and routes value resolution through resolve.
 */
package app.fetch;

abstract class FlagBase extends AbstractFlag implements FlagValue {
    /**
     * Holds -1 until setMemoizedSize stores a value; volatile so writes from one thread reach
     * readers on others.
     */
    private volatile int memoizedSize;
    /**
     * Null until setField is called; unlike memoizedSize it is not volatile.
     */
    private VersionCounter field;

    FlagBase(String packageName, String flagName, FlagSource flagSource) {
        super("com.google.android.gms.measurement", flagName, flagSource);
        memoizedSize = -1;
        field = null;
    }

    @Override
    protected final Object resolveValue(ValueResolver resolver) {
        // Passes this flag, the resolver and an empty string to resolve, and returns its result
        // unchanged.
        return resolve(this, resolver, "");
    }

    @Override
    public final int getMemoizedSize() {
        return memoizedSize;
    }

    @Override
    public final VersionCounter getField() {
        return field;
    }

    @Override
    public final void setMemoizedSize(int i) {
        memoizedSize = i;
    }

    @Override
    public final void setField(VersionCounter fieldValue) {
        field = fieldValue;
    }
}
