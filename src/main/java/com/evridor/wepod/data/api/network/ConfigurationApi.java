/*
 * Reads configuration lists from the server: the client version for an OS type, and bank info
 * filtered by code, name or bin. It also reads transfer purposes for a destIban and the reasons
 * for secondary or reprinted card requests. getAllBanksInfo is a static helper that forwards to
 * getBanksInfo with no filters.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.core.data.model.BankInfoResponse;
import com.evridor.core.data.model.ClientVersionResponse;
import com.evridor.core.data.model.RequestSecondaryCardReasonResponse;
import com.evridor.core.data.model.SmartTransferReasonResponse;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface ConfigurationApi {
    /**
     * osType is a primitive and always sent, while a null source is left out, e.g. osType 1 with
     * source null yields ?osType=1.
     */
    @GET("api/Configuration/getClientVersion")
    Object getClientVersion(
            @Query("osType") int osType,
            @Query("source") Integer source,
            Continuation<? super ClientVersionResponse> $completion
    );

    @GET("api/Configuration/getBanksInfo")
    Object getBanksInfo(
            @Query("code") String code,
            @Query("name") String name,
            @Query("bin") String bin,
            Continuation<? super ArrayList<BankInfoResponse>> $completion
    );

    /**
     * Because it is static, this helper takes the API instance as thiz. Passing null for code,
     * name and bin sends the request with no query parameters at all.
     */
    static Object getAllBanksInfo(ConfigurationApi thiz, Continuation continuation) {
        return thiz.getBanksInfo(null, null, null, continuation);
    }

    @GET("api/Configuration/getTransferPurpose")
    Object getTransferPurpose(
            @Query("destIban") String destIban,
            Continuation<? super ArrayList<SmartTransferReasonResponse>> $completion
    );

    @GET("api/Configuration/getSecondaryCardRequestCauses")
    Object getSecondaryCardRequestCauses(
            Continuation<? super ArrayList<RequestSecondaryCardReasonResponse>> $completion
    );

    @GET("api/Configuration/getRePrintCardRequestCauses")
    Object getRePrintCardRequestCauses(
            Continuation<? super ArrayList<RequestSecondaryCardReasonResponse>> $completion
    );
}
