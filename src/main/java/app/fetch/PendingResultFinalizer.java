/*
 * When the garbage collector finalizes this object, it passes the held result's zam() value to
 * BasePendingResult.zal, then runs the normal finalizer.
 */
package app.fetch;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Objects;

public final class PendingResultFinalizer {
    final BasePendingResult result;

    public PendingResultFinalizer(BasePendingResult result, byte[] bytes) {
        this.result = Objects.requireNonNull(result);
    }

    @Override
    protected final void finalize() throws Throwable {
        BasePendingResult.zal(this.result.zam());
        super.finalize();
    }
}
