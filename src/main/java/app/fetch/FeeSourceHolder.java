package app.fetch;

import com.evridor.core.common.util.Response;
import com.evridor.core.data.model.ChangeMobileNumberFeeResponse;
import javax.inject.Inject;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the `UserAccountService` source that is used by the fee fetcher.
 */
public final class FeeSourceHolder {
    private final UserAccountService source;

    @Inject
    public FeeSourceHolder(UserAccountService source) {
        Intrinsics.checkNotNullParameter(source, "");
        this.source = source;
    }

    public static final UserAccountService getSource(FeeSourceHolder holder) {
        return holder.source;
    }

    /** The fee for changing the mobile number; what FeeFetcher emits. */
    public final Flow<Response<ChangeMobileNumberFeeResponse>> fetchFee() {
        return ResponseFlowKt.<ChangeMobileNumberFeeResponse>responseFlow(continuation -> source.inquiryChangeMobileFee(continuation));
    }
}
