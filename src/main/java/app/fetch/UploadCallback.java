/*
 * Receives an upload's error text, status codes with descriptions, and the final unique id with
 * its Uri.
 */
package app.fetch;

import android.net.Uri;

public interface UploadCallback {
    void onError(String error);

    void onStatus(int status, String description);

    void onUploaded(String uniqueId, Uri uri);
}
