/*
 * Retrofit endpoints for the user's deposit numbers (search, add, update, delete) and for account
 * and deposit listings. Each method is a Kotlin suspend function whose final Continuation names
 * the decoded response type. POST calls take a caller-serialized RequestBody, and GET calls pass
 * their inputs as query parameters.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.DepositResponse;
import com.evridor.wepod.data.model.response.GetAccountsResponse;
import com.evridor.wepod.data.model.response.SmartTransferDepositResponse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DepositApi {

    /**
     * Paging is sent as capitalized Offset and Size, unlike the lowercase names in the other APIs
     * here. A null searchQuery, offset or size drops that parameter.
     */
    @GET("api/Deposit/getUserDepositNumbers")
    Object getUserDepositNumbers(@Query("searchQuery") String searchQuery,
                                 @Query("Offset") Integer offset, @Query("Size") Integer size,
                                 Continuation<? super ArrayList<SmartTransferDepositResponse>> continuation);

    @POST("api/Deposit/updateDepositNumber")
    Object updateDepositNumber(@Body RequestBody body,
                               Continuation<? super SmartTransferDepositResponse> continuation);

    @POST("api/Deposit/addDepositNumber")
    Object addDepositNumber(@Body RequestBody body,
                            Continuation<? super SmartTransferDepositResponse> continuation);

    /**
     * Deletion declares no response model, only Object.
     */
    @POST("api/Deposit/deleteDepositNumber")
    Object deleteDepositNumber(@Body RequestBody body,
                               Continuation<Object> continuation);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path
     * segments in the base URL. The relative paths beside it do not do this.
     */
    @GET("/api/Deposit/getAccountList")
    Object getAccountList(@Query("typeCode") Integer typeCode,
                          Continuation<? super ArrayList<GetAccountsResponse>> continuation);

    @POST("api/Deposit/getDeposits")
    Object getDeposits(@Body RequestBody body,
                       Continuation<? super ArrayList<DepositResponse>> continuation);
}
