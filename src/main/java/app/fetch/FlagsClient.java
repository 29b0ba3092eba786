/*
 * Asynchronous flag operations, each returning a future rather than a result; FlagsClientImpl
 * implements them.
 */
package app.fetch;

public interface FlagsClient {
    ListenableFuture2 fetchAll();
    ListenableFuture2 fetchFlags(String path, String configName);
    ListenableFuture2 insert(Record record);
    ListenableFuture2 fetchOne(String name);
    ListenableFuture2 fetchByRequest(FlagCallback callback);
}
