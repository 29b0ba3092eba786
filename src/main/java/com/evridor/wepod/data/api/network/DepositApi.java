/*
 * Declares deposit account listing, saved deposit numbers and three transfer kinds as Retrofit
 * suspend calls. Each transfer kind pairs a POST that submits a caller-built body with a GET
 * inquiry keyed by transactionId. All six of those calls decode into
 * CustomerDepositTransferResponse. Saved deposit numbers are managed through POST bodies for add,
 * update and delete. Add and update return a SmartTransferDepositResponse, and delete is untyped.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.CustomerAggregatedAccount;
import com.evridor.wepod.data.model.CustomerDepositTransactionResponse;
import com.evridor.wepod.data.model.CustomerDepositTransferResponse;
import com.evridor.wepod.data.model.CustomerDepositsResponse;
import com.evridor.wepod.data.model.DepositResponse;
import com.evridor.wepod.data.model.GetAccountsResponse;
import com.evridor.wepod.data.model.SmartTransferDepositResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DepositApi {

    /**
     * This is the only call in this interface whose result is declared as List rather than
     * ArrayList.
     */
    @GET("api/Deposit/getCustomerAggregatedAccounts")
    public Object getCustomerAggregatedAccounts(
            Continuation<? super List<CustomerAggregatedAccount>> continuation
    );

    /**
     * searchQuery, Offset and Size are all nullable and each is left out of the URL when null. A
     * call with only Size=10 therefore sends just Size=10.
     */
    @GET("api/Deposit/getUserDepositNumbers")
    public Object getUserDepositNumbers(
            @Query("searchQuery") String searchQuery,
            @Query("Offset") Integer offset,
            @Query("Size") Integer size,
            Continuation<? super ArrayList<SmartTransferDepositResponse>> continuation
    );

    @POST("api/Deposit/updateDepositNumber")
    public Object updateDepositNumber(
            @Body RequestBody body,
            Continuation<? super SmartTransferDepositResponse> continuation
    );

    @POST("api/Deposit/deleteDepositNumber")
    public Object deleteDepositNumber(
            @Body RequestBody body,
            Continuation<Object> continuation
    );

    @POST("api/Deposit/addDepositNumber")
    public Object addDepositNumber(
            @Body RequestBody body,
            Continuation<? super SmartTransferDepositResponse> continuation
    );

    @POST("api/Deposit/getDeposits")
    public Object getDeposits(
            @Body RequestBody body,
            Continuation<? super ArrayList<DepositResponse>> continuation
    );

    /**
     * The Java parameter is named type, but the query key sent is typeCode. Null omits it.
     */
    @GET("api/Deposit/getAccountList")
    public Object getAccountList(
            @Query("typeCode") Integer type,
            Continuation<? super ArrayList<GetAccountsResponse>> continuation
    );

    @POST("api/Deposit/customerDepositPayaTransfer")
    public Object customerDepositPayaTransfer(
            @Body RequestBody body,
            Continuation<? super CustomerDepositTransferResponse> continuation
    );

    /**
     * Takes the transactionId string as its only query value and reuses the transfer's response
     * model for the inquiry result.
     */
    @GET("api/Deposit/customerDepositPayaTransactionInquiry")
    public Object customerDepositPayaTransactionInquiry(
            @Query("transactionId") String transactionId,
            Continuation<? super CustomerDepositTransferResponse> continuation
    );

    /**
     * The path segment is capitalized, unlike its sibling transfer paths, and it is sent exactly
     * as written.
     */
    @POST("api/Deposit/CustomerDepositSatnaTransfer")
    public Object customerDepositSatnaTransfer(
            @Body RequestBody body,
            Continuation<? super CustomerDepositTransferResponse> continuation
    );

    @GET("api/Deposit/customerDepositSatnaTransactionInquiry")
    public Object customerDepositSatnaTransactionInquiry(
            @Query("transactionId") String transactionId,
            Continuation<? super CustomerDepositTransferResponse> continuation
    );

    @POST("api/Deposit/customerDepositPolTransfer")
    public Object customerDepositPolTransfer(
            @Body RequestBody body,
            Continuation<? super CustomerDepositTransferResponse> continuation
    );

    /**
     * This is the inquiry half of the Pol pair, with the same transactionId query and result model
     * as the Paya and Satna inquiries.
     */
    @GET("api/Deposit/customerDepositPolTransactionInquiry")
    public Object customerDepositPolTransactionInquiry(
            @Query("transactionId") String transactionId,
            Continuation<? super CustomerDepositTransferResponse> continuation
    );

    @GET("api/Deposit/getCustomerDeposits")
    public Object getCustomerDeposits(
            Continuation<? super ArrayList<CustomerDepositsResponse>> continuation
    );

    /**
     * The date and amount bounds are nullable and dropped when null, but offset and size are
     * primitive and always sent. For example, depositNumber set with offset=20 and size=10 gives
     * depositNumber=...&offset=20&size=10. The result is a single response object, not a list.
     */
    @GET("api/Deposit/getCustomerDepositTransactions")
    public Object getCustomerDepositTransactions(
            @Query("depositNumber") String depositNumber,
            @Query("fromDate") String fromDate,
            @Query("toDate") String toDate,
            @Query("fromAmount") Long fromAmount,
            @Query("toAmount") Long toAmount,
            @Query("offset") int offset,
            @Query("size") int size,
            Continuation<? super CustomerDepositTransactionResponse> continuation
    );

}
