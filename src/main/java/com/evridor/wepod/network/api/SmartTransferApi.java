/*
 * Retrofit suspend calls for a transfer flow that classifies a typed input, lists the transfer
 * types for it, shows frequent transactions, and posts card-to-Sheba or deposit-to-Sheba
 * transfers. A nested helper supplies null defaults for frequentTransactions so that callers may
 * omit either filter.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.DepositToShebaResponseModel;
import com.evridor.wepod.model.SmartTransferDetectInputModel;
import com.evridor.wepod.model.response.SmartTransferFrequentTransitionResponse;
import com.evridor.wepod.model.response.SmartTransferTypeResponse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SmartTransferApi {


    /**
     * inputType is a primitive int here and so always sent, unlike the boxed InputType of
     * transferTypesList.
     */
    @GET("api/SmartTransfer/detectInputType")
    Object detectInputType(
            @Query("Input") String input,
            @Query("InputType") int inputType,
            Continuation<? super SmartTransferDetectInputModel> continuation
    );

    /**
     * This path sits under api/v2; any of the four boxed query values left null is omitted.
     */
    @GET("api/v2/SmartTransfer/transferTypesList")
    Object transferTypesList(@Query("Input") String input,
                             @Query("InputType") Integer inputType,
                             @Query("Amount") Long amount,
                             @Query("BankCode") String bankCode,
                             Continuation<? super ArrayList<SmartTransferTypeResponse>> continuation);


    @GET("api/SmartTransfer/frequentTransactions")
    Object frequentTransactions(@Query("FrequentType") Integer frequentType,
                                @Query("TopCount") Integer topCount,
                                Continuation<? super ArrayList<SmartTransferFrequentTransitionResponse>> continuation);

    /**
     * Static holder of the default-argument entry for frequentTransactions; the interface instance
     * is passed in as its first argument.
     */
    abstract class DefaultImpls {
        // Replaces the arguments flagged in the mask with their default value (null).
        public static Object frequentTransactions$default(SmartTransferApi smartTransferApi, Integer frequentType, Integer topCount, Continuation continuation, int mask, Object handler) {
            // A non-null handler stands for a super call with defaults, and that case is refused.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: frequentTransactions");
            } else {
                // Mask value 1 covers frequentType and value 2 covers topCount; for example, mask
                // 2 keeps frequentType and nulls topCount, while mask 3 nulls both.
                if ((mask & 1) != 0) {
                    frequentType = null;
                }
                if ((mask & 2) != 0) {
                    topCount = null;
                }
                // The nulled values then drop out of the request, because Retrofit skips null
                // query values.
                return smartTransferApi.frequentTransactions(frequentType, topCount, continuation);
            }

        }
    }

    /**
     * Both Sheba transfers post a caller-built body and share DepositToShebaResponseModel as their
     * reply.
     */
    @POST("api/SmartTransfer/cardToSheba")
    Object cardToSheba(@Body RequestBody body, Continuation<? super DepositToShebaResponseModel> continuation);

    @POST("api/SmartTransfer/depositToSheba")
    Object depositToSheba(@Body RequestBody body, Continuation<? super DepositToShebaResponseModel> continuation);
}
