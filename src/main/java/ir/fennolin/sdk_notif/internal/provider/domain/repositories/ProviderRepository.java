package ir.fennolin.sdk_notif.internal.provider.domain.repositories;

import ir.fennolin.sdk_notif.internal.core.data.datasources.remote.ApiResult;
import ir.fennolin.sdk_notif.internal.provider.domain.constants.Provider;
import ir.fennolin.sdk_notif.internal.provider.domain.models.ProviderModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Repository interface for managing push notification provider data and operations.
 * <p>
 * This interface defines the contract for provider-related data access and persistence,
 * abstracting the data layer implementation from the domain layer. It provides methods
 * for storing, retrieving, and managing provider information, as well as a call
 * for fetching the current provider.
 */
public interface ProviderRepository {

    /**
     * Retrieves the last provider update timestamp.
     *
     * @param $completion Continuation callback that receives the timestamp
     * @return Suspended function result, the timestamp
     */
    Object getLastProviderUpdateTimestamp(Continuation<? super Long> $completion);

    /**
     * Clears the stored provider data.
     *
     * @param $completion Continuation callback that receives Unit on completion
     * @return Suspended function result, Unit on success
     */
    Object clearProvider(Continuation<? super Unit> $completion);

    /**
     * Saves provider information.
     *
     * @param provider The provider to be saved
     * @param $completion Continuation callback that receives Unit on completion
     * @return Suspended function result, Unit on success
     */
    Object saveProvider(Provider provider, Continuation<? super Unit> $completion);

    /**
     * Retrieves the currently stored provider.
     *
     * @param $completion Continuation callback that receives the Provider
     * @return Suspended function result, the Provider
     */
    Object getProvider(Continuation<? super Provider> $completion);

    /**
     * Calls the API to retrieve the current push notification provider.
     *
     * @param apiToken Authentication token for API requests
     * @param ssoId Single Sign-On identifier
     * @param $completion Continuation callback that receives ApiResult containing ProviderModel
     * @return Suspended function result, ApiResult with ProviderModel
     */
    Object callGetProvider(String apiToken, Long ssoId, Continuation<? super ApiResult<ProviderModel>> $completion);

    /**
     * Checks if Firebase is the active provider.
     *
     * @param $completion Continuation callback that receives Boolean value
     * @return Suspended function result, true if Firebase is the active provider
     */
    Object isFirebaseTheActiveProvider(Continuation<? super Boolean> $completion);

    /**
     * Checks if the force provider flag is set.
     *
     * @param $completion Continuation callback that receives Boolean value
     * @return Suspended function result, true if the provider is forced
     */
    Object isForceProvider(Continuation<? super Boolean> $completion);

    /**
     * Saves the force provider flag.
     *
     * @param isForce true to force the provider, false otherwise
     * @param $completion Continuation callback that receives Unit on completion
     * @return Suspended function result, Unit on success
     */
    Object saveIsForceProvider(boolean isForce, Continuation<? super Unit> $completion);

    /**
     * Clears the force provider flag.
     *
     * @param $completion Continuation callback that receives Unit on completion
     * @return Suspended function result, Unit on success
     */
    Object clearForceProvider(Continuation<? super Unit> $completion);

    /**
     * Clears all data stored in the repository.
     *
     * @param $completion Continuation callback that receives Unit on completion
     * @return Suspended function result, Unit on success
     */
    Object clearData(Continuation<? super Unit> $completion);
}
