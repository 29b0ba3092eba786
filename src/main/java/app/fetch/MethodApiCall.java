/*
 * API call that wraps an ApiCallback.Listener: executeOn runs the listener against the context's
 * client, and both failure paths hand the listener a Status through onFailure.
 */
package app.fetch;

import android.os.DeadObjectException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

public final class MethodApiCall extends BaseApiCall {
    protected final ApiCallback.Listener apiCallback;

    public MethodApiCall(int type, ApiCallback.Listener callback) {
        super(type);
        this.apiCallback = TrackerProvider.requireNonNull(callback, "Null methods are not runnable.");
    }

    @Override
    public final void notifyClient(ResultRegistry registry, boolean flag) {
        registry.notifyListener(this.apiCallback, flag);
    }

    @Override
    public final void failWithStatus(Status status) {
        try {
            this.apiCallback.onFailure(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }

    }

    @Override
    public final void executeOn(ClientContext context) throws DeadObjectException {
        // Runtime failures inside the listener are turned into a failure status instead of being
        // thrown; a DeadObjectException is checked, not a RuntimeException, so it still
        // propagates.
        try {
            this.apiCallback.run(context.getClient());
        } catch (RuntimeException e) {
            failWithException(e);
        }

    }

    @Override
    public final void failWithException(Exception exception) {
        String simpleName = exception.getClass().getSimpleName();
        String localizedMessage = exception.getLocalizedMessage();
        // Builds the message "SimpleName: message" under status code 10; for example,
        // IllegalArgumentException("bad") gives "IllegalArgumentException: bad" with capacity
        // 24+2+3=29, and a null message is written as "null".
        StringBuilder builder = new StringBuilder(String.valueOf(simpleName).length() + 2 + String.valueOf(localizedMessage).length());
        builder.append(simpleName).append(": ").append(localizedMessage);
        Status status = new Status(10, builder.toString());

        try {
            // An IllegalStateException from onFailure is logged and dropped, so reporting a
            // failure never throws that exception.
            apiCallback.onFailure(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }

    }
}
