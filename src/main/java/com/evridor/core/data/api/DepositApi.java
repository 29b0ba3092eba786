package com.evridor.core.data.api;

import com.evridor.core.data.model.CustomerAggregatedAccount;
import com.evridor.core.data.model.CustomerDepositTransactionResponse;
import com.evridor.core.data.model.CustomerDepositTransferResponse;
import com.evridor.core.data.model.CustomerDepositsResponse;
import com.evridor.core.data.model.DepositResponse;
import com.evridor.core.data.model.GetAccountsResponse;
import com.evridor.core.data.model.SmartTransferDepositResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import app.fetch.NetworkUtils;
import kotlin.coroutines.Continuation;

/**
 * Endpoint paths have no leading slash, so Retrofit resolves them against the path of the base
 * URL. Path segments and query names go out exactly as written, casing included, and must match
 * the server.
 */
public interface DepositApi {
    @POST("api/Deposit/getDeposits")
    Object getDeposits(@Body RequestBody depositRequest, Continuation<? super ArrayList<DepositResponse>> continuation);

    /**
     * Sends an empty JSON object "{}" as the body instead of leaving the body out. The instance is
     * passed in explicitly because this is a static interface method.
     */
    static Object getDefaultDeposits(DepositApi depositApi, Continuation continuation) {
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        RequestBody emptyJson = NetworkUtils.toRequestBody(new JSONObject());
        return depositApi.getDeposits(emptyJson, continuation);
    }

    @GET("api/Deposit/getCustomerDeposits")
    Object getCustomerDeposits(Continuation<? super ArrayList<CustomerDepositsResponse>> continuation);

    @GET("api/Deposit/getAccountList")
    Object getAccountList(@Query("typeCode") Integer typeCode, Continuation<? super ArrayList<GetAccountsResponse>> continuation);

    @POST("api/Deposit/updateDepositNumber")
    Object updateDepositNumber(@Body RequestBody request, Continuation<? super SmartTransferDepositResponse> continuation);

    @POST("api/Deposit/deleteDepositNumber")
    Object deleteDepositNumber(@Body RequestBody request, Continuation<Object> continuation);

    /**
     * These query names are capitalized "Offset" and "Size", unlike the lowercase ones in
     * getCustomerDepositTransactions.
     */
    @GET("api/Deposit/getUserDepositNumbers")
    Object getUserDepositNumbers(@Query("searchQuery") String searchQuery, @Query("Offset") Integer offset, @Query("Size") Integer size, Continuation<? super ArrayList<SmartTransferDepositResponse>> continuation);

    @POST("api/Deposit/addDepositNumber")
    Object addDepositNumber(@Body RequestBody request, Continuation<? super SmartTransferDepositResponse> continuation);

    /**
     * Satna, Pol and Paya each pair a POST transfer with a GET inquiry by transactionId, and both
     * return CustomerDepositTransferResponse. This path alone starts with a capital C.
     */
    @POST("api/Deposit/CustomerDepositSatnaTransfer")
    Object customerDepositSatnaTransfer(@Body RequestBody request, Continuation<? super CustomerDepositTransferResponse> continuation);

    @GET("api/Deposit/customerDepositSatnaTransactionInquiry")
    Object customerDepositSatnaTransactionInquiry(@Query("transactionId") String transactionId, Continuation<? super CustomerDepositTransferResponse> continuation);

    @POST("api/Deposit/customerDepositPolTransfer")
    Object customerDepositPolTransfer(@Body RequestBody request, Continuation<? super CustomerDepositTransferResponse> continuation);

    @GET("api/Deposit/customerDepositPolTransactionInquiry")
    Object customerDepositPolTransactionInquiry(@Query("transactionId") String transactionId, Continuation<? super CustomerDepositTransferResponse> continuation);

    @POST("api/Deposit/customerDepositPayaTransfer")
    Object customerDepositPayaTransfer(@Body RequestBody request, Continuation<? super CustomerDepositTransferResponse> continuation);

    @GET("api/Deposit/customerDepositPayaTransactionInquiry")
    Object customerDepositPayaTransactionInquiry(@Query("transactionId") String transactionId, Continuation<? super CustomerDepositTransferResponse> continuation);

    @GET("api/Deposit/getCustomerAggregatedAccounts")
    Object getCustomerAggregatedAccounts(Continuation<? super List<CustomerAggregatedAccount>> continuation);

    /**
     * offset and size are primitive ints, so they are always sent. Null dates or amounts are left
     * out of the query.
     */
    @GET("api/Deposit/getCustomerDepositTransactions")
    Object getCustomerDepositTransactions(@Query("depositNumber") String depositNumber, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("fromAmount") Long fromAmount, @Query("toAmount") Long toAmount, @Query("offset") int offset, @Query("size") int size, Continuation<? super CustomerDepositTransactionResponse> continuation);
}
