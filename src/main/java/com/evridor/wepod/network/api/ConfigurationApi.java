/*
 * Declares Retrofit suspending GETs for reference data: bank info, the client version check, and
 * the reason lists for card reprints, secondary cards and transfers. getBanksInfo filters by code,
 * name or bin, and each is dropped from the query when null. DefaultImpls lets callers leave out
 * any of the three.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.BankInfoResponse;
import com.evridor.wepod.model.response.ClientVersionResponse;
import com.evridor.wepod.model.response.RequestSecondaryCardReasonResponse;
import com.evridor.wepod.model.response.SmartTransferReasonResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ConfigurationApi {

    @GET("api/Configuration/getBanksInfo")
    Object getBanksInfo(@Query("code") String code, @Query("name") String name, @Query("bin") String bin, kotlin.coroutines.Continuation<? super java.util.ArrayList<BankInfoResponse>> $completion);

    /**
     * osType is a primitive int and is always sent. A null source is left out of the query.
     */
    @GET("api/Configuration/getClientVersion")
    Object getClientVersion(@Query("osType") int osType, @Query("source") Integer source, kotlin.coroutines.Continuation<? super ClientVersionResponse> $completion);

    @GET("api/Configuration/getRePrintCardRequestCauses")
    Object getRePrintCardRequestCauses(kotlin.coroutines.Continuation<? super java.util.ArrayList<RequestSecondaryCardReasonResponse>> $completion);

    @GET("api/Configuration/getSecondaryCardRequestCauses")
    Object getSecondaryCardRequestCauses(kotlin.coroutines.Continuation<? super java.util.ArrayList<RequestSecondaryCardReasonResponse>> $completion);

    @GET("api/Configuration/getTransferPurpose")
    Object getTransferPurpose(kotlin.coroutines.Continuation<? super java.util.ArrayList<SmartTransferReasonResponse>> $completion);

    abstract class DefaultImpls {
        /**
         * A non-null ins is refused with UnsupportedOperationException, and n marks which filters
         * the caller left out.
         */
        public static Object getBanksInfo(final ConfigurationApi configurationApi, final String code, final String name, final String bin, kotlin.coroutines.Continuation $completion, final int n, final Object ins) {
            if (ins != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBanksInfo");
            }
            // Bits 1, 2 and 4 of n set code, name and bin to null. With n = 7, no filter is sent,
            // so the request has no query string at all.
            return configurationApi.getBanksInfo((n & 1) != 0 ? null : code, (n & 2) != 0 ? null : name, (n & 4) != 0 ? null : bin, $completion);
        }
    }

}
