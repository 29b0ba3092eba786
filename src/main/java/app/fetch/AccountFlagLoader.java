/*
 * Records an account name in a shared proto data store file by running AccountFlagUpdater on the
 * stored map. load() builds a store spec for a fixed module and relative path on every call. It
 * then lazily creates one process-wide ProtoDataStoreFactory under LOCK and reuses it afterwards.
 * That factory keeps the executor and storage of whichever context reaches it first, and the
 * future from updateData is returned as it is.
 */
package app.fetch;

public final class AccountFlagLoader {
    public static final int INDEX;
    private static final ProtoSerializer CONFIG;
    private static final Object LOCK;
    /**
     * Volatile so a factory published inside the lock is seen fully built by threads that take the
     * unlocked fast path.
     */
    private static volatile ProtoDataStoreFactory client;

    static {
        INDEX = 0;
        CONFIG = new ProtoSerializer(StringListMap.getDefaultInstance());
        LOCK = new Object();
        client = null;
    }

    static ListenableFuture2 load(PhenotypeContext phenotypeContext, String str, String str2) {
        DataStoreSpecBuilder specBuilder = DataStoreSpec.newBuilder();
        AndroidUriBuilder uriBuilder = AndroidUris.newBuilder(phenotypeContext.getContext());
        uriBuilder.setModule("phenotype");
        uriBuilder.setRelativePath("all_accounts.pb");
        specBuilder.setUri(uriBuilder.build());
        specBuilder.setSchema(StringListMap.getDefaultInstance());
        specBuilder.setSerializer(CONFIG);
        specBuilder.setUseExtensionRegistry(false);
        DataStoreSpec spec = specBuilder.build();
        ProtoDataStoreFactory factory = client;
        if (factory == null) {
            synchronized (LOCK) {
                // Re-read under the lock so two first callers cannot each build and publish their
                // own factory.
                factory = client;
                if (factory == null) {
                    ProtoDataStoreFactoryBuilder factoryBuilder = new ProtoDataStoreFactoryBuilder();
                    factoryBuilder.setExecutor(phenotypeContext.getExecutor());
                    factoryBuilder.setStorage(phenotypeContext.getStorage());
                    factoryBuilder.addObserverFactory(DataStoreObservers.create());
                    factory = factoryBuilder.build();
                    client = factory;
                }
            }
        }
        return factory.getDataStore(spec).updateData(new AccountFlagUpdater(str, ""), phenotypeContext.getExecutor());
    }
}
