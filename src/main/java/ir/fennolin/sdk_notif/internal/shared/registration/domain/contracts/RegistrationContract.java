/*
 * Declares suspend-style reads of the client ID and the registration config, each delivering its
 * result through a coroutine continuation.
 */
package ir.fennolin.sdk_notif.internal.shared.registration.domain.contracts;

import ir.fennolin.sdk_notif.internal.registration.domain.models.RegistrationConfig;

import kotlin.coroutines.Continuation;

public interface RegistrationContract {
    Object getClientId(Continuation<? super Long> continuation);

    Object getRegistrationConfig(Continuation<? super RegistrationConfig> continuation);
}
