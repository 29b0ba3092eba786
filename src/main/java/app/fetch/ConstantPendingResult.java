/*
 * Pending result whose failed result is fixed at construction: createFailedResult ignores the
 * given status and returns that same object, cast unchecked to R.
 */
package app.fetch;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

final class ConstantPendingResult<R extends ApiResult> extends BasePendingResult<R> {
    private final ApiResult failedResult;

    public ConstantPendingResult(ClientCallbacks client, ApiResult failedResult) {
        super(client);
        this.failedResult = failedResult;
    }

    @Override
    public final R createFailedResult(Status status) {
        return (R) this.failedResult;
    }
}
