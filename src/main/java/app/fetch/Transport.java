/*
 * Declares a transport contract. A caller can open and close a target, start a query with topK, a
 * read timeout, a retry limit, a Lease and a TransferCallback, and attach or detach EventSink
 * listeners for messages, progress, completion, errors and retry decisions.
 */
package app.fetch;

public interface Transport {

    void open(String url);

    void close();

    void setActive(boolean active);

    boolean seek(long position);

    void start(String query, int topK, long readTimeoutMs,
               int maxRetries, Lease lease, TransferCallback onResult);

    void attach(EventSink listener);

    void detach(EventSink listener);

    void send(String text);

    void submit(Event2 event, String session, int seq);

    void fail(String message);

    interface EventSink {
        void onMessage(String text);
        void onComplete(Event2 result);
        void onError(String message);
        void onRequest(String text, TransferCallback onResult, long timeoutMs);
        void onProgress(Event2 result, String session, int seq);
        void onFlag(boolean enabled);
        /**
         * Lets a listener decide per result whether a retry happens; DefaultEventSink always
         * answers false.
         */
        boolean shouldRetry(Event2 result);
    }

    /**
     * Reports the end of a transfer for an Event2 as success, as failure with its exception, or as
     * cancellation.
     */
    interface TransferCallback {
        void onSuccess(Event2 result);
        void onFailure(Event2 result, Exception error);
        void onCancel(Event2 result);
    }
}
