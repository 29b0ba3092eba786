/*
 * Receives start, progress and finish events for one upload, each tagged with its uniqueId.
 */
package app.fetch;

public interface ProgressCallback {
    void onStart(String uniqueId);

    void onProgress(int progress, String uniqueId);

    void onFinish(String uniqueId);

}
