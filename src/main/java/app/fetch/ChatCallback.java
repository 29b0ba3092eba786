/*
 * Callback contract for chat operations, covering success, error and file-transfer events; every
 * method has an empty default body, so an implementer overrides only the events it cares about.
 */
package app.fetch;

public interface ChatCallback<T> {
    default void onSuccess(T result) {
    }

    default void onSuccess(T result, Integer code) {
    }

    default void onSuccess(T result, String message) {
    }

    default void onError(String message) {
    }

    default void onError(String message, Integer code) {
    }

    default void onDownloadError(String uniqueId) {
    }

    default void onProgressUpdate(String uniqueId, int progress) {
    }

    default void onUploadError(String uniqueId, Long errorCode) {
    }

    default void onLowFreeSpace(String uniqueId) {
    }
}
