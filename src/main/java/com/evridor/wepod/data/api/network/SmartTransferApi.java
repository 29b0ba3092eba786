/*
 * Serves the smart transfer calls. They list transfer types for an input and amount, list frequent
 * transactions, detect what kind of input was entered, run deposit-based variants of those two,
 * and post cardToSheba or depositToSheba requests. Both posting calls return
 * DepositToShebaResponseModel. getFrequentTransactions is a static helper that calls
 * frequentTransactions with no filters.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.feature.smarttransfer.common.data.model.DepositToShebaResponseModel;
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferDetectInputModel;
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferFrequentTransitionResponse;
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferTypeResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface SmartTransferApi {
    /**
     * Every parameter is a boxed type, so any null one is left out of the URL, e.g. input x,
     * amount 5000 and the rest null give ?Input=x&Amount=5000.
     */
    @GET("api/v2/SmartTransfer/transferTypesList")
    Object transferTypesList(
            @Query("Input") String input,
            @Query("InputType") Integer inputType,
            @Query("Amount") Long amount,
            @Query("BankCode") String bankCode,
            @Query("SourceAccountTypeCode") Integer sourceAccountTypeCode,
            Continuation<? super ArrayList<SmartTransferTypeResponse>> $completion
    );

    @GET("api/SmartTransfer/frequentTransactions")
    Object frequentTransactions(
            @Query("FrequentType") Integer frequentType,
            @Query("TopCount") Integer topCount,
            Continuation<? super ArrayList<SmartTransferFrequentTransitionResponse>> $completion
    );

    /**
     * Because it is static, this helper takes the API instance as thiz. Passing null for
     * FrequentType and TopCount sends the request with no query string.
     */
    static Object getFrequentTransactions(SmartTransferApi thiz, Continuation continuation) {
        return thiz.frequentTransactions(null, null, continuation);
    }

    /**
     * inputType is a primitive int and always sent, unlike the nullable InputType of
     * transferTypesList.
     */
    @GET("api/SmartTransfer/detectInputType")
    Object detectInputType(
            @Query("Input") String input,
            @Query("InputType") int inputType,
            Continuation<? super SmartTransferDetectInputModel> $completion
    );

    /**
     * amount is a primitive long and always sent, while Input, BankCode and depositNumber drop out
     * when null.
     */
    @GET("api/SmartTransfer/CustomerDepositTransferTypeList")
    Object customerDepositTransferTypeList(
            @Query("Input") String input,
            @Query("Amount") long amount,
            @Query("BankCode") String bankCode,
            @Query("depositNumber") String depositNumber,
            Continuation<? super ArrayList<SmartTransferTypeResponse>> $completion
    );

    /**
     * The query key here is the lowercase input, unlike the capitalised Input used elsewhere in
     * this interface.
     */
    @GET("api/SmartTransfer/customerDepositDetectInputType")
    Object customerDepositDetectInputType(
            @Query("input") String input,
            Continuation<? super SmartTransferDetectInputModel> $completion
    );

    @POST("api/SmartTransfer/cardToSheba")
    Object cardToSheba(
            @Body RequestBody body,
            Continuation<? super DepositToShebaResponseModel> $completion
    );

    @POST("api/SmartTransfer/depositToSheba")
    Object depositToSheba(
            @Body RequestBody body,
            Continuation<? super DepositToShebaResponseModel> $completion
    );
}
