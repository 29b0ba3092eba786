/*
 * Holds the in-memory flag snapshot for one resolved name and keeps it in step with the disk copy
 * and the server. loadSnapshot reads the snapshot on first use under the instance lock and caches
 * it in the volatile snapshot field. It also schedules background work on the context executor:
 * committing the snapshot token, logging the read, checking file backing or fetching fresh data. A
 * fetch is written to disk and then handed to onSnapshotFetched, which swaps or compares the
 * in-memory copy. Each replacement or clearing of the snapshot increments versionCounter, and the
 * enabled setting decides whether fetched data replaces a cached snapshot and whether tokens are
 * committed.
 */
package app.fetch;

import android.os.StrictMode;
import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import kotlin.text.StringsKt;
import com.google.common.util.concurrent.Futures;

public final class FlagStore {
    public static final int INDEX = 0;
    /**
     * One registry for the whole process, mapping resolved names to holders so each name gets a
     * single store.
     */
    static final FlagStoreRegistry REGISTRY = new FlagStoreRegistry(null);
    /**
     * LazyFlagStore uses this as a marker meaning its store has already been resolved; its
     * transformer resolves every context to the empty name.
     */
    static final LazyContextValue DEFAULT_CONFIG = new LazyContextValue((Transformer) EmptyStringFunction.INSTANCE, false, false, false, false, SessionListeners.empty());
    private final PhenotypeContext environment;
    private final String accountName;
    private final String suffix;
    private final boolean enabled;
    private final SessionListeners listeners;
    /**
     * Null until loadSnapshot fills it and again after clearStaleSnapshot drops it; volatile so
     * unlocked readers see a fully published snapshot.
     */
    private volatile ParsedSnapshot snapshot;
    private final VersionCounter versionCounter;
    private final SnapshotStore snapshotLoader;

    FlagStore(PhenotypeContext phenotypeContext, LazyContextValue lazyContextValue, String str, byte[] bArr) {
        this.environment = phenotypeContext;
        String resolveName = lazyContextValue.resolveName(phenotypeContext.getContext());
        this.accountName = resolveName;
        this.suffix = "";
        this.enabled = lazyContextValue.isEnabled();
        this.listeners = lazyContextValue.getProvider();
        this.snapshot = null;
        this.versionCounter = new VersionCounter();
        this.snapshotLoader = new SnapshotStore(phenotypeContext, resolveName, "", false);
    }

    /**
     * Applies a fetched ConfigSnapshot once the fetch-and-store chain finishes. When enabled, or
     * when nothing is cached, the fetched snapshot replaces the cached one and the version goes
     * up. When not enabled and a snapshot is already cached, the cached one stays, and the flag
     * change handler is told only if the flag maps differ. Only the enabled path then commits the
     * snapshot token, with failures routed to ErrorForwarder.
     */
    private final void onSnapshotFetched(ListenableFuture2 listenableFuture2) {
        try {
            ConfigSnapshot configSnapshot = (ConfigSnapshot) Futures.getDone((Future) listenableFuture2);
            ParsedSnapshot fetched = ParsedSnapshot.fromProto(configSnapshot, new SnapshotFormat(6, 2));
            boolean z = this.enabled;
            BoundsMessages.checkNotNull(fetched);
            updated: {
                ParsedSnapshot current;
                compare: {
                    if (z || (current = this.snapshot) == null) {
                        // The field is checked again under the lock, so when not enabled a
                        // snapshot cached by another thread after the unlocked read is compared
                        // rather than overwritten.
                        synchronized (this) {
                            if (!z) {
                                current = this.snapshot;
                                if (current != null) {
                                    break compare;
                                }
                            }
                            this.snapshot = fetched;
                            this.versionCounter.increment();
                            break updated;
                        }
                    }
                }
                // A snapshot is already in use; only report when the fetched flags differ from it.
                if (!current.getFlagMap().equals(fetched.getFlagMap())) {
                    FlagChangeHandler flagChangeHandler = this.environment.getFlagChangeHandler();
                    if (flagChangeHandler != null) {
                        flagChangeHandler.onFlagsChanged();
                    }
                    return;
                }
            }
            if (this.enabled) {
                PhenotypeContext phenotypeContext = this.environment;
                Futures.catching(phenotypeContext.getPhenotypeClient().commitToConfiguration(configSnapshot.getSnapshotToken()), Throwable.class, new ErrorForwarder(this), phenotypeContext.getExecutor());
            }
        } catch (ExecutionException | CancellationException e) {
            // Failures caused by a SecurityException are dropped without a log; any other failure,
            // a cancellation included, is logged as a warning.
            if (!(e.getCause() instanceof SecurityException)) {
                String str = this.accountName;
                Log.w("FlagStore", new StringBuilder(String.valueOf(str).length() + 64).append("Unable to update local snapshot for ").append(str).append(", may result in stale flags.").toString(), e);
            }
        }
    }

    /**
     * Fetches a fresh snapshot, stores it through SnapshotStore.store, and only then calls
     * onSnapshotFetched with the fetch future. The listener runs whatever the outcome of the store
     * step, so a fetched snapshot still reaches memory when writing it to disk fails.
     */
    private final void refreshFromServer() {
        SnapshotStore snapshotStore = this.snapshotLoader;
        ListenableFuture2 fetchFuture = snapshotStore.fetch(this.suffix);
        AsyncTransformer storeSnapshot = (AsyncTransformer<ConfigSnapshot, ?>) snapshotStore::store;
        PhenotypeContext phenotypeContext = this.environment;
        Futures.transformAsync(fetchFuture, storeSnapshot, phenotypeContext.getExecutor()).addListener(() -> onSnapshotFetched(fetchFuture), phenotypeContext.getExecutor());
    }

    /**
     * Returns the cached snapshot, or on a miss reads it from disk while holding the instance
     * lock, so concurrent callers wait for a single read.
     */
    private final ParsedSnapshot loadSnapshot() {
        ParsedSnapshot parsedSnapshot = this.snapshot;
        if (parsedSnapshot == null) {
            synchronized (this) {
                parsedSnapshot = this.snapshot;
                if (parsedSnapshot == null) {
                    // StrictMode disk access is allowed only around the read, and the earlier
                    // policy is restored in finally even if read() throws.
                    StrictMode.ThreadPolicy allowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
                    try {
                        parsedSnapshot = this.snapshotLoader.read();
                    } finally {
                        StrictMode.setThreadPolicy(allowThreadDiskWrites);
                    }
                    // Override snapshots skip all the background work below and are returned as
                    // read.
                    if (!parsedSnapshot.isOverride()) {
                        PhenotypeContext phenotypeContext = this.environment;
                        phenotypeContext.getCommitConfig().initialize();
                        // Background work is scheduled when enabled, when file backed or when a
                        // snapshot token exists; otherwise a server refresh is queued and the
                        // snapshot is wrapped by withFallback over an empty ConfigSnapshot.
                        if (this.enabled || this.snapshotLoader.isFileBacked() || !parsedSnapshot.getSnapshotToken().isEmpty()) {
                            this.environment.getExecutor().execute(() -> {
                                // Re-enters loadSnapshot on the executor thread, which returns the
                                // snapshot cached by the outer call if one was stored, or reads it
                                // again otherwise.
                                ParsedSnapshot current = loadSnapshot();
                                String snapshotToken = current.getSnapshotToken();
                                PhenotypeContext context = this.environment;
                                CommitSettings commitSettings = context.getCommitConfig().getCommitSettings(false);
                                ListenableFuture2 commitFuture;
                                // With the request API an empty token still commits when the
                                // config package must be sent: token "" with sendConfigPackage
                                // true builds a request carrying only the snapshot info and
                                // accountName. Without that API an empty token means there is
                                // nothing to commit.
                                if (commitSettings.useRequestApi()) {
                                    if (StringsKt.isNullOrEmpty(snapshotToken) && !commitSettings.sendConfigPackage()) {
                                        return;
                                    }
                                    CommitRequestBuilder requestBuilder = CommitRequest.newBuilder();
                                    requestBuilder.setSnapshotInfo(current.getSnapshotInfo());
                                    if (!StringsKt.isNullOrEmpty(snapshotToken)) {
                                        requestBuilder.setSnapshotToken(snapshotToken);
                                    }
                                    if (commitSettings.sendConfigPackage()) {
                                        requestBuilder.setConfigPackage(this.accountName);
                                    }
                                    commitFuture = context.getPhenotypeClient().commitWithRequest((CommitRequest) requestBuilder.build());
                                } else {
                                    if (StringsKt.isNullOrEmpty(snapshotToken)) {
                                        return;
                                    }
                                    commitFuture = context.getPhenotypeClient().commitToConfiguration(snapshotToken);
                                }
                                // These status codes make the snapshot be fetched again unless it is file backed.
                                Futures.catchingAsync(commitFuture, PhenotypeApiException.class, exception -> {
                                    int statusCode = exception.getStatusCode();
                                    if ((statusCode == 29501 || statusCode == 29537 || statusCode == 29538 || statusCode == 29539 || statusCode == 29540
                                            || statusCode == 29541 || statusCode == 29542 || statusCode == 29543 || statusCode == 29544) && !this.snapshotLoader.isFileBacked()) {
                                        refreshFromServer();
                                    }
                                    // Returning a completed void future absorbs the API exception,
                                    // so a failed commit does not fail the chain; other exception
                                    // types are not caught here.
                                    return Futures.immediateVoidFuture();
                                }, context.getExecutor());
                            });
                            this.environment.getFlagReadLogger().logFlagsRead(parsedSnapshot.getExperimentToken(), this.listeners, this.accountName);
                            // With a non-empty suffix the name is also recorded through
                            // AccountFlagLoader on the executor, and a failed store only logs a
                            // warning.
                            if (!this.suffix.equals("")) {
                                this.environment.getExecutor().execute(() -> {
                                    PhenotypeContext context = this.environment;
                                    ListenableFuture2 storeFuture = AccountFlagLoader.load(context, this.accountName, this.suffix);
                                    storeFuture.addListener(() -> {
                                        try {
                                            Futures.getDone((Future) storeFuture);
                                        } catch (Exception e) {
                                            String str = this.accountName;
                                            Log.w("FlagStore", new StringBuilder(String.valueOf(str).length() + 73).append("Failed to store account on flag read for: ").append(str).append(" which may lead to stale flags.").toString(), e);
                                        }
                                    }, context.getExecutor());
                                });
                            }
                            if (this.snapshotLoader.isFileBacked()) {
                                this.environment.getExecutor().execute(() -> this.environment.getBackingVerifier().verifyBacking(ResultCode.FILE, this.enabled, FileBackingCheckFactory.INSTANCE));
                            }
                        } else {
                            this.environment.getExecutor().execute(() -> refreshFromServer());
                            parsedSnapshot = ParsedSnapshot.withFallback(ConfigSnapshot.getDefaultInstance(), parsedSnapshot);
                        }
                    }
                    // When not enabled, every snapshot read is cached. When enabled, a provisional
                    // snapshot is returned but not cached, so the next call reads from disk and
                    // schedules the background work again.
                    if (!this.enabled) {
                        this.snapshot = parsedSnapshot;
                    } else if (!parsedSnapshot.isProvisional()) {
                        this.snapshot = parsedSnapshot;
                    }
                }
            }
        }
        return parsedSnapshot;
    }

    /**
     * Logs a failed commit for this name and returns null, so it can serve as a Void fallback
     * result.
     */
    final Void onCommitFailed(Throwable throwable) {
        String valueOf = String.valueOf(this.accountName);
        Log.w("FlagStore", valueOf.length() != 0 ? "Failed to commit to updated flags for ".concat(valueOf) : new String("Failed to commit to updated flags for "), throwable);
        return null;
    }

    /**
     * Returns true only when not enabled, and then leaves the snapshot alone. When enabled it
     * returns false, but first drops a cached snapshot that is stale, invalidated or file backed
     * and bumps the version, so the next loadSnapshot reads from disk. For example, an enabled
     * store holding a stale snapshot ends with snapshot null, version one higher and result false.
     */
    final boolean clearStaleSnapshot() {
        if (!this.enabled) {
            return true;
        }
        ParsedSnapshot parsedSnapshot = this.snapshot;
        if (parsedSnapshot == null) {
            return false;
        }
        if (!parsedSnapshot.isStale() && !parsedSnapshot.isInvalidated() && !this.snapshotLoader.isFileBacked()) {
            return false;
        }
        // The unlocked check only avoids taking the lock; the conditions are tested again under it
        // because another thread may have cleared or replaced the snapshot in the meantime.
        synchronized (this) {
            ParsedSnapshot current = this.snapshot;
            if (current != null) {
                if (current.isStale() || current.isInvalidated() || this.snapshotLoader.isFileBacked()) {
                    this.snapshot = null;
                    this.versionCounter.increment();
                }
            }
        }
        return false;
    }

    /**
     * Looks the name up in the current snapshot's flag map; the first call can block on a disk
     * read and start the background work in loadSnapshot.
     */
    final Object getValue(String str, boolean z) {
        return loadSnapshot().getFlagMap().get(str);
    }

    public static FlagStoreRegistry getRegistry() {
        return REGISTRY;
    }

    final String getAccountName() {
        return this.accountName;
    }

    final VersionCounter getVersionCounter() {
        return this.versionCounter;
    }

    /**
     * Starts a server fetch without waiting; the result reaches memory later through
     * onSnapshotFetched.
     */
    final void refresh() {
        refreshFromServer();
    }
}
