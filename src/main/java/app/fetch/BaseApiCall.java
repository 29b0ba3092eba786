/*
 * Abstract API call that carries an int type tag; each subclass runs itself against a
 * ClientContext, reports failure as a Status or as an Exception, and notifies a ResultRegistry.
 */
package app.fetch;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

public abstract class BaseApiCall {
    public final int featureId;

    public BaseApiCall(int featureId) {
        this.featureId = featureId;
    }

    public abstract void notifyClient(ResultRegistry registry, boolean flag);

    public abstract void failWithStatus(Status status);

    public abstract void failWithException(Exception exception);

    public abstract void executeOn(ClientContext context) throws DeadObjectException;
}
