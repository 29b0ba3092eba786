package app.fetch;

public final class StoreHolder {
    private final RemoteDataSource store;

    @uow
    public StoreHolder(RemoteDataSource remoteDataSource) {
        uwz.o(remoteDataSource, "");
        this.store = remoteDataSource;
    }

    /**
     * Static accessor for the data source passed to the constructor.
     */
    public static final RemoteDataSource getStore(StoreHolder storeHolder) {
        return storeHolder.store;
    }
}
