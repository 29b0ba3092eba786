/*
 * Maps the provider response into the domain ProviderModel. The raw provider value goes through
 * Provider's companion from, and the web socket address and peer name are copied unchanged.
 */
package ir.fennolin.sdk_notif.internal.provider.data.mappers;

import ir.fennolin.sdk_notif.internal.provider.data.models.PushSdkProviderResponseModel;
import ir.fennolin.sdk_notif.internal.provider.domain.constants.Provider;
import ir.fennolin.sdk_notif.internal.provider.domain.models.ProviderModel;

public final class PushSdkProviderMappersKt {

    public static ProviderModel toDomain(PushSdkProviderResponseModel data) {
        return new ProviderModel(
                Provider.Companion.from(data.getProvider()),
                data.getWebSocketAddress(),
                data.getPeerName()
        );
    }

}
