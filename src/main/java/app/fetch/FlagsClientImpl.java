/*
 * Implements FlagsClient by forwarding each call to a FlagsApi and turning the returned ApiCall
 * into a future through wrapCall. wrapCall converts the task with TaskFutures.toFuture. It then
 * uses ErrorMapper on the direct executor to replace a StatusException failure with a
 * CodedException carrying the status code.
 */
package app.fetch;

public final class FlagsClientImpl implements FlagsClient {
    private final FlagsApi backend;

    public FlagsClientImpl(FlagsApi backend) {
        BoundsMessages.checkNotNull(backend);
        this.backend = backend;
    }

    private static ListenableFuture2 wrapCall(ApiCall task) {
        // The direct executor runs ErrorMapper on whichever thread completes the failed future.
        return FutureRecovery.catchingAsync(TaskFutures.toFuture(task, null), StatusException.class, ErrorMapper.INSTANCE, ThreadPools.directExecutor());
    }

    @Override
    public final ListenableFuture2 fetchAll() {
        return wrapCall(backend.queryAll());
    }

    @Override
    public final ListenableFuture2 fetchFlags(String apiKey, String projectId) {
        BoundsMessages.checkNotNull(apiKey);
        BoundsMessages.checkNotNull(projectId);
        ApiCall task = backend.querySnapshot(apiKey, projectId, null);
        // The snapshot result first goes through SnapshotContinuation on the direct executor, and
        // the transformed task is then wrapped like the other calls.
        return wrapCall(task.transform(ThreadPools.directExecutor(), new SnapshotContinuation(this)));
    }

    @Override
    public final ListenableFuture2 insert(Record record) {
        return wrapCall(backend.insert(record));
    }

    @Override
    public final ListenableFuture2 fetchOne(String name) {
        BoundsMessages.checkNotNull(name);
        return wrapCall(backend.queryOne(name));
    }

    @Override
    public final ListenableFuture2 fetchByRequest(FlagCallback request) {
        return wrapCall(backend.queryByRequest(request));
    }
}
