/*
 * Declares the wallet HTTP endpoints as Kotlin suspend calls. They cover credit reads,
 * transfer-history searches, invoice payment methods, wallet charging, settlement, and three
 * transfer families (wepod, sheba, pol), each with a start call and a confirm call plus an
 * inquiry. POST methods forward a caller-built RequestBody unchanged, while GET methods turn
 * arguments into query parameters. Nothing here enforces order between a start and its confirm, so
 * callers sequence them and carry identifiers across. Two response types come from the core data
 * model package.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.CashWithdrawalResponseModel;
import com.evridor.wepod.data.model.DepositWalletResponseModel;
import com.evridor.wepod.data.model.FilterTransferContactsResponse;
import com.evridor.wepod.data.model.InvoicePaymentMethodModel;
import com.evridor.wepod.data.model.TransactionIdModel;
import com.evridor.wepod.data.model.response.AccountCreditResponse;
import com.evridor.wepod.data.model.response.ChargeWalletTypeResponse;
import com.evridor.wepod.data.model.CreditResponseModel;
import com.evridor.wepod.data.model.response.PolTransferListResponse;
import com.evridor.core.data.model.PolTransferResponse;
import com.evridor.wepod.data.model.response.RequestShebaTransferOtpResponse;
import com.evridor.core.data.model.ShebaTransferResponse;
import com.evridor.wepod.data.model.TransferFromContactResponse;
import com.evridor.wepod.data.model.response.WepodTransferOtpResponse;
import com.evridor.wepod.data.model.WepodTransferResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface WalletApi {

    @GET("api/Wallet/getCreditWithSign")
    Object getCreditWithSign(
            Continuation<? super CreditResponseModel> continuation
            );

    @GET("api/Wallet/getAccountCredit")
    Object getAccountCredit(
            @Query("typeCode") int typeCode,
            Continuation<? super AccountCreditResponse> continuation
            );

    /**
     * size and the filters are boxed and dropped from the URL when null, but offset is a primitive
     * int and is always sent. A first page with no filters therefore sends just offset=0.
     */
    @GET("api/Wallet/getTransferToContacts")
    Object getTransferToContacts(
            @Query("size") Integer size,
            @Query("offset") int offset,
            @Query("uniqueId") String uniqueId,
            @Query("contactId") Long contactId,
            @Query("fromAmount") Double fromAmount,
            @Query("toAmount") Double toAmount,
            @Query("fromDate") String fromDate,
            @Query("toDate") String toDate,
            @Query("entityId") String entityId,
            Continuation<? super ArrayList<FilterTransferContactsResponse>> continuation
            );

    /**
     * Every argument here is boxed, so a call with all nulls sends no query string at all;
     * verified, when given, is sent as true or false.
     */
    @GET("api/wallet/getTransferFromContactToMeList")
    Object getTransferFromContactToMeList(
            @Query("id") Long id,
            @Query("uniqueId") String uniqueId,
            @Query("fromAmount") Double fromAmount,
            @Query("toAmount") Double toAmount,
            @Query("currencyCode") String currencyCode,
            @Query("fromDate") String fromDate,
            @Query("toDate") String toDate,
            @Query("verified") Boolean verified,
            @Query("offset") Integer offset,
            @Query("size") Integer size,
            Continuation<? super ArrayList<TransferFromContactResponse>> continuation
            );

    @GET("api/Wallet/getInvoicePaymentMethods")
    Object getInvoicePaymentMethods(
            @Query("invoiceId") long invoiceId,
            Continuation<? super ArrayList<InvoicePaymentMethodModel>> continuation
    );

    @GET("api/Wallet/GetTransactionId")
    Object getTransactionId(
            Continuation<? super TransactionIdModel> continuation
    );

    @POST("api/Wallet/chargeWalletByHash")
    Object chargeWalletByHash(
            @Body RequestBody params,
            Continuation<? super DepositWalletResponseModel> continuation
    );

    /**
     * featureName goes in the x-Feature-name header, and Retrofit leaves the header out when the
     * value is null. The confirm call below uses the same header and the same response type.
     */
    @POST("api/Wallet/wepodTransfer")
    Object wepodTransfer(
            @Header("x-Feature-name") String featureName,
            @Body RequestBody params,
            Continuation<? super WepodTransferResponse> continuation
    );

    /**
     * Sends the confirmation body for a wepod transfer. Its response type matches the start call,
     * so one model carries both stages.
     */
    @POST("api/Wallet/confirmWepodTransfer")
    Object confirmWepodTransfer(
            @Header("x-Feature-name") String featureName,
            @Body RequestBody params,
            Continuation<? super WepodTransferResponse> continuation
    );

    /**
     * Looks up a wepod transaction by id. Both arguments are dropped from the URL when null, so a
     * null typeCode queries by transactionId alone.
     */
    @GET("api/Wallet/wepodTransactionInquiry")
    Object wepodTransactionInquiry(
            @Query("transactionId") String transactionId,
            @Query("typeCode") Integer typeCode,
            Continuation<? super WepodTransferResponse> continuation
    );

    /**
     * amount is a primitive long, so Amount is always sent, for example Amount=100000 for 100000.
     */
    @GET("api/Wallet/chargeWalletTypesList")
    Object chargeWalletTypesList(@Query("Amount") long amount,
            Continuation<? super ArrayList<ChargeWalletTypeResponse>> continuation);

    @POST("api/Wallet/requestWepodTransferOtp")
    Object requestWepodTransferOtp(@Body RequestBody params,
            Continuation<? super WepodTransferOtpResponse> continuation);

    @POST("api/Wallet/requestShebaTransferOtp")
    Object requestShebaTransferOtp(@Body RequestBody params,
            Continuation<? super RequestShebaTransferOtpResponse> continuation);

    /**
     * Sheba transfers follow the wepod shape of start, confirm and inquiry, but send no feature
     * header; the OTP request above is a separate call.
     */
    @POST("api/Wallet/shebaTransfer")
    Object shebaTransfer(
            @Body RequestBody params,
            Continuation<? super ShebaTransferResponse> continuation
    );

    @POST("api/Wallet/confirmShebaTransfer")
    Object confirmShebaTransfer(
            @Body RequestBody params,
            Continuation<? super ShebaTransferResponse> continuation
    );

    @GET("api/Wallet/shebaTransactionInquiry")
    Object shebaTransactionInquiry(
            @Query("transactionId") String transactionId,
            @Query("typeCode") Integer typeCode,
            Continuation<? super ShebaTransferResponse> continuation
    );

    /**
     * Settlement starts by tool id and is completed by confirmSettlement; both calls return the
     * same cash withdrawal model.
     */
    @POST("api/Wallet/requestSettlementByToolId")
    Object requestSettlementByToolId(
            @Body RequestBody params,
            Continuation<? super CashWithdrawalResponseModel> continuation
    );

    @POST("api/Wallet/confirmSettlement")
    Object confirmSettlement(
            @Body RequestBody params,
            Continuation<? super CashWithdrawalResponseModel> continuation
    );

    /**
     * Its query key is the capitalised TransactionId, unlike the lowercase transactionId of the
     * wepod and sheba inquiries. It returns a single list-item model rather than a transfer
     * response.
     */
    @GET("api/Wallet/polTransactionInquiry")
    Object polTransactionInquiry(
            @Query(value = "TransactionId") String transactionId,
            Continuation<? super PolTransferListResponse> continuation);

    @POST("api/Wallet/polTransfer")
    Object polTransfer(@Body RequestBody requestBody,
            Continuation<? super PolTransferResponse> continuation);

    @POST("api/Wallet/confirmPolTransfer")
    Object confirmPolTransfer(@Body RequestBody requestBody,
            Continuation<? super PolTransferResponse> continuation);

    /**
     * Query keys mix capitalised filters with lowercase offset and size, and each is sent exactly
     * as written. Every argument is boxed, so nulls are dropped; TypeCode 2 with offset 0 and size
     * 20 and nothing else sends TypeCode=2&offset=0&size=20.
     */
    @GET("api/Wallet/polTransferList")
    Object polTransferList(
            @Query("TransactionId") String transactionId,
            @Query("DestIBan") String destIBan,
            @Query("FromAmount") Double fromAmount,
            @Query("ToAmount") Double toAmount,
            @Query("FromDate") String fromDate,
            @Query("ToDate") String toDate,
            @Query("offset") Integer offset,
            @Query("size") Integer size,
            @Query("TypeCode") Integer typeCode,
            Continuation<? super ArrayList<PolTransferListResponse>> continuation
    );

}
