/*
 * Describes configuration lookups as Retrofit suspend GET calls: bank info filtered by code, name
 * and bin, the client version for an OS type, and lists of card request causes and transfer
 * purposes. None of them takes a request body.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.BankInfoResponse;
import com.evridor.wepod.data.model.response.ClientVersionResponse;
import com.evridor.wepod.data.model.response.RequestSecondaryCardReasonResponse;
import com.evridor.wepod.data.model.response.SmartTransferReasonResponse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ConfigurationApi {
    @GET("api/Configuration/getBanksInfo")
    Object getBanksInfo(@Query("code") String code, @Query("name") String name, @Query("bin") String bin, Continuation<? super ArrayList<BankInfoResponse>> continuation);

    @GET("api/Configuration/getClientVersion")
    Object getClientVersion(@Query("osType") int osType, @Query("source") Integer source, Continuation<? super ClientVersionResponse> continuation);

    @GET("api/Configuration/getRePrintCardRequestCauses")
    Object getRePrintCardRequestCauses(Continuation<? super ArrayList<RequestSecondaryCardReasonResponse>> continuation);

    @GET("api/Configuration/getSecondaryCardRequestCauses")
    Object getSecondaryCardRequestCauses(Continuation<? super ArrayList<RequestSecondaryCardReasonResponse>> continuation);

    @GET("api/Configuration/getTransferPurpose")
    Object getTransferPurpose(Continuation<? super ArrayList<SmartTransferReasonResponse>> continuation);
}
