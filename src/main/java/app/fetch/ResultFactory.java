/*
 * Turns a failed Status into an exception: a ResolvableApiException when status.Il is non-null,
 * otherwise a plain ApiException; both fit the declared return type.
 */
package app.fetch;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;

public final class ResultFactory {
    public static ApiException createResult(Status status) {
        ApiException exception;
        if(status.Il != null) {
            exception = new ResolvableApiException(status);
        } else {
            exception = new ApiException(status);
        }

        return exception;
    }
}
