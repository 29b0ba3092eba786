/*
 * Declares the smart-transfer HTTP endpoints for Retrofit. Each Java method takes a trailing
 * Kotlin Continuation, so Retrofit treats it as a suspend function, and Kotlin callers await the
 * typed result directly. GET methods carry their inputs as query parameters, while POST methods
 * send a caller-built RequestBody unchanged. The interface holds no state and leaves call order to
 * its callers.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.DepositToShebaResponseModel;
import com.evridor.wepod.data.model.SmartTransferDetectInputModel;
import com.evridor.wepod.data.model.UserTransferQRCode;
import com.evridor.wepod.data.model.response.InquiryTransferQRCode;
import com.evridor.wepod.data.model.response.SmartTransferFrequentTransitionResponse;
import com.evridor.wepod.data.model.response.SmartTransferTypeResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface SmartTransferApi {

    @GET("api/SmartTransfer/detectInputType")
    Object detectInputType(
            @Query("Input") String input,
            @Query("InputType") int inputType,
            Continuation<? super SmartTransferDetectInputModel> continuation
    );

    /**
     * Boxed parameters may be null, and Retrofit drops any query pair whose value is null. For
     * example, input "x" and amount 5000 with the rest null send only Input=x&Amount=5000. Query
     * keys are sent exactly as written, capitals included.
     */
    @GET("api/v2/SmartTransfer/transferTypesList")
    Object transferTypesList(
            @Query("Input") String input,
            @Query("InputType") Integer inputType,
            @Query("Amount") Long amount,
            @Query("BankCode") String bankCode,
            @Query("SourceAccountTypeCode") Integer sourceAccountTypeCode,
            Continuation<? super ArrayList<SmartTransferTypeResponse>> continuation
            );

    @GET("api/SmartTransfer/frequentTransactions")
    Object frequentTransactions(
            @Query("FrequentType") Integer frequentType,
            @Query("TopCount") Integer topCount,
            Continuation<? super ArrayList<SmartTransferFrequentTransitionResponse>> continuation
    );

    @POST("api/SmartTransfer/cardToSheba")
    Object cardToSheba(
            @Body RequestBody params,
            Continuation<? super DepositToShebaResponseModel> continuation
    );

    @POST("api/SmartTransfer/depositToSheba")
    Object depositToSheba(
            @Body RequestBody params,
            Continuation<? super DepositToShebaResponseModel> continuation
    );

    /**
     * Only this method wraps its model in Response, so the caller can read status and headers, and
     * a non-2xx reply arrives as a Response rather than being thrown as an HttpException.
     */
    @GET("api/SmartTransfer/getUserTransferqRCode")
    Object getUserTransferQRCode(
            Continuation<? super Response<UserTransferQRCode>> continuation
    );

    @POST("api/SmartTransfer/generateTransferqRCode")
    Object generateTransferQRCode(
            @Body RequestBody params,
            Continuation<? super UserTransferQRCode> continuation
    );

    @POST("api/SmartTransfer/inquiryTransferqRCode")
    Object inquiryTransferQRCode(
            @Body RequestBody params,
            Continuation<? super InquiryTransferQRCode> continuation
    );
}
