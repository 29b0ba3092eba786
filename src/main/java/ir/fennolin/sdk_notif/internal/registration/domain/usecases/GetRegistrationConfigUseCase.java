/*
 * Wraps the repository's registration config read as one callable step, passing the caller's
 * coroutine continuation straight through.
 */
package ir.fennolin.sdk_notif.internal.registration.domain.usecases;

import ir.fennolin.sdk_notif.internal.registration.domain.models.RegistrationConfig;
import ir.fennolin.sdk_notif.internal.registration.domain.repositories.RegistrationRepository;

import kotlin.coroutines.Continuation;

/**
 * Use case for getting Registration Config from RegistrationRepository
 */
public final class GetRegistrationConfigUseCase {

    private final RegistrationRepository repository;

    /**
     * @param repository Registration Repository
     */
    public GetRegistrationConfigUseCase(RegistrationRepository repository) {
        this.repository = repository;
    }

    /**
     * @return Registration Config
     */
    public final Object invoke(Continuation<? super RegistrationConfig> completion) {
        // The return is the repository's own: the config, or the coroutine suspension marker with
        // the config delivered later through the continuation.
        return this.repository.getRegistrationConfig(completion);
    }
}
