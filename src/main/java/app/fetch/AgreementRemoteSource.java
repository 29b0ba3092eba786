/*
 * Adapts the agreement service to AgreementApi: each method passes its arguments and the caller's
 * Continuation straight to one API method and returns that result unchanged, which for a Kotlin
 * suspend call is either the finished value or the suspension marker.
 */
package app.fetch;

import com.evridor.core.data.model.AgreementModel;
import com.evridor.wepod.data.api.network.AgreementApi;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.RequestBody;

public final class AgreementRemoteSource implements AgreementService {
    private final AgreementApi api;

    @Inject
    public AgreementRemoteSource(AgreementApi api) {
        // Fails at construction with NullPointerException when no API is supplied.
        Intrinsics.checkNotNullParameter(api, "");
        this.api = api;
    }

    @Override
    public Object fetchLatestAgreement(Continuation<? super AgreementModel> $completion) {
        return api.getChequeAgreement($completion);
    }

    @Override
    public Object uploadDocument(RequestBody body, Continuation<Object> $completion) {
        return api.confirmChequeAgreement(body, $completion);
    }

    @Override
    public Object fetchAgreement(Long id, Continuation<? super AgreementModel> $completion) {
        // The nullable id is forwarded as is, without a null check.
        return api.getSavingPlanAgreement(id, $completion);
    }
}
