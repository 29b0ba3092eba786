package ir.fennolin.sdk_notif.internal.registration.domain.usecases;

import ir.fennolin.sdk_notif.internal.registration.domain.repositories.RegistrationRepository;

import kotlin.coroutines.Continuation;

/**
 * Use case for getting Push Notification Receiver from RegistrationRepository
 */
public final class GetPushNotificationReceiverUseCase {

    /**
     * Set once in the constructor; every call goes through this repository.
     */
    private final RegistrationRepository repository;

    /**
     * @param repository Registration Repository
     */
    public GetPushNotificationReceiverUseCase(RegistrationRepository repository) {
        this.repository = repository;
    }

    /**
     * @return Push Notification Receiver name
     */
    public final Object invoke(Continuation<? super String> completion) {
        // Returns the repository's result unchanged, with no caching, so every call reaches the
        // repository.
        return this.repository.getPushNotificationReceiverName(completion);
    }
}
