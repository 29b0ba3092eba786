/*
 * API call that runs an ApiMethod against the context's client and settles a TaskCompletionSource
 * with the outcome; its enabled flag, required features and version all come from the method.
 * Remote failures become a Status, which the ResultConverter turns into the exception set on the
 * task.
 */
package app.fetch;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.internal.PendingResultUtil.ResultConverter;
import com.google.android.gms.common.Feature;

public final class WriteApiCall extends ApiCallBase {
    private final TaskCompletionSource completionSource;
    private final ApiMethod apiMethod;
    private final ResultConverter resultConverter;

    public WriteApiCall(int type, ApiMethod method, TaskCompletionSource completionSource, ResultConverter converter) {
        super(type);
        this.completionSource = completionSource;
        this.apiMethod = method;
        this.resultConverter = converter;
        // Type 2 cannot be combined with a method whose isEnabled is true; construction fails with
        // IllegalArgumentException instead.
        if (type == 2 && method.isEnabled()) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void notifyClient(ResultRegistry registry, boolean flag) {
        registry.notifyListener(this.completionSource, flag);
    }

    @Override
    public final boolean isEnabled(ClientContext context) {
        return this.apiMethod.isEnabled();
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientContext context) {
        return this.apiMethod.getRequiredFeatures();
    }

    @Override
    public final void failWithStatus(Status status) {
        // trySetException leaves an already completed task unchanged, so a late failure cannot
        // overwrite an earlier outcome.
        this.completionSource.trySetException(resultConverter.convert(status));
    }

    @Override
    public final void failWithException(Exception exception) {
        this.completionSource.trySetException(exception);
    }

    @Override
    public final void executeOn(ClientContext context) throws DeadObjectException {
        try {
            this.apiMethod.execute(context.getClient(), this.completionSource);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e) {
            this.failWithStatus(new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage()));
        } catch (RuntimeException e) {
            this.failWithException(e);
        }

    }

    @Override
    public final int getVersion(ClientContext context) {
        return this.apiMethod.getVersion();
    }
}
