package ir.fennolin.sdk_notif.internal.provider.domain.usecases;

import ir.fennolin.sdk_notif.internal.provider.domain.constants.Provider;
import ir.fennolin.sdk_notif.internal.provider.domain.repositories.ProviderRepository;

import kotlin.coroutines.Continuation;

/**
 * Use case for retrieving the currently stored push notification provider.
 */
public final class GetPushSdkProviderUsesCase {
    private final ProviderRepository repository;

    public GetPushSdkProviderUsesCase(ProviderRepository repository) {
        this.repository = repository;
    }

    /**
     * Executes the use case to retrieve the stored provider.
     *
     * @param $completion Continuation callback that receives the stored Provider
     * @return Suspended function result, the Provider
     */
    public Object invoke(Continuation<? super Provider> $completion) {
        // Returns whatever the repository returns, including the suspension marker; no default
        // provider is supplied here when none is stored.
        return repository.getProvider($completion);
    }
}
