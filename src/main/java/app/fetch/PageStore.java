/*
 * Holds the injected UserAccountService, gives LoadPage access to it through a static accessor,
 * and through invoke turns a payDebt call for an invoice id into a flow of Response values built
 * by responseFlow.
 */
package app.fetch;

import com.evridor.core.common.util.Response;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import kotlinx.coroutines.flow.Flow;

public final class PageStore {
    private final UserAccountService repository;

    @Inject
    public PageStore(UserAccountService repository) {
        // A null repository throws here at construction, not on first use.
        Intrinsics.checkNotNullParameter(repository, "");
        this.repository = repository;
    }

    /**
     * Static so that LoadPage can read the private field through the store it was given.
     */
    public static final UserAccountService getRepository(PageStore pageStore) {
        return pageStore.repository;
    }

    /** Pays the invoice; what ChangeMobileNumberDuplicatedInvoiceConfirmViewModel collects. */
    public final Flow<Response<Object>> invoke(String invoiceId) {
        // The lambda only forwards invoiceId and the continuation to payDebt; when it runs is left
        // to responseFlow.
        return ResponseFlowKt.<Object>responseFlow(continuation -> repository.payDebt(invoiceId, continuation));
    }
}
