/*
 * Serves transfer-reason, card-request-reason, bank and client configuration lookups from two
 * injected APIs: the lists come from ConfigurationApi and client configuration from
 * ServiceStoreApi. Each method is a single forwarding call whose result is returned unchanged.
 */
package app.fetch;

import com.evridor.core.data.api.ServiceStoreApi;
import com.evridor.core.data.model.BankInfoResponse;
import com.evridor.core.data.model.Configuration;
import com.evridor.core.data.model.RequestSecondaryCardReasonResponse;
import com.evridor.core.data.model.SmartTransferReasonResponse;
import com.evridor.wepod.data.api.network.ConfigurationApi;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationRemoteSource implements BankReasonService {
    private final ConfigurationApi configurationApi;
    private final ServiceStoreApi serviceStoreApi;

    @Inject
    public ConfigurationRemoteSource(ConfigurationApi configurationApi, ServiceStoreApi serviceStoreApi) {
        // Both APIs are checked, so a missing dependency fails at construction with
        // NullPointerException.
        Intrinsics.checkNotNullParameter(configurationApi, "");
        Intrinsics.checkNotNullParameter(serviceStoreApi, "");
        this.configurationApi = configurationApi;
        this.serviceStoreApi = serviceStoreApi;
    }

    @Override
    public Object getSmartTransferReasons(String correlationId, Continuation<? super ArrayList<SmartTransferReasonResponse>> $completion) {
        return configurationApi.getTransferPurpose(correlationId, $completion);
    }

    @Override
    public Object getRequestSecondaryCardReasons(Continuation<? super ArrayList<RequestSecondaryCardReasonResponse>> $completion) {
        return configurationApi.getRePrintCardRequestCauses($completion);
    }

    /**
     * Returns the same type as getRequestSecondaryCardReasons but reads a different API list,
     * getSecondaryCardRequestCauses.
     */
    @Override
    public Object getRequestSecondaryCardReasonsList(Continuation<? super ArrayList<RequestSecondaryCardReasonResponse>> $completion) {
        return configurationApi.getSecondaryCardRequestCauses($completion);
    }

    /**
     * Uses the static ConfigurationApi helper with the injected API as first argument.
     */
    @Override
    public Object getBankInfo(Continuation<? super ArrayList<BankInfoResponse>> $completion) {
        return ConfigurationApi.getAllBanksInfo(configurationApi, $completion);
    }

    /**
     * The constant 1 is always sent ahead of the caller's key, so only the key varies between
     * calls.
     */
    @Override
    public Object getConfiguration(int key, Continuation<? super Configuration> $completion) {
        return serviceStoreApi.getClientConfiguration(1, key, $completion);
    }
}
