package ir.fennolin.sdk_notif.internal.shared.registration.domain.contracts;

import ir.fennolin.sdk_notif.internal.registration.domain.models.RegistrationConfig;

import app.fetch.utq;

public interface RegistrationContract {
    /**
     * The continuation is typed to receive a Long client id.
     */
    Object getClientId(utq<? super Long> continuation);

    Object getRegistrationConfig(utq<? super RegistrationConfig> continuation);
}
