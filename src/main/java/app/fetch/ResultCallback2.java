/*
 * Reports an outcome: onSuccess receives the result Intent, while onFailure carries nothing.
 */
package app.fetch;

import android.content.Intent;

public interface ResultCallback2 {
    void onSuccess(Intent data);

    void onFailure();
}
